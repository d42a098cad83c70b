/*
 * Suspends to read the user's SSO key from the user repository, returned as is.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.UserRepository

internal class GetUserSSOKeyUseCase(
    private val userRepository: UserRepository
) {
    suspend fun execute() = userRepository.getUserSSOKey()
}
