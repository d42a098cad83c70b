/*
 * Returns the stored user id, or an empty string when the repository has none.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.UserRepository

internal class GetUserIdUseCase(
    private val userRepository: UserRepository
) {
    fun execute(): String = userRepository.getUserId() ?: ""
}
