/*
 * Loads a post's user through the repository; by default it does not force a remote fetch and asks
 * for the result to be saved locally.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.UserRepository

internal class GetUserUseCase(
    private val userRepository: UserRepository
) {
    suspend fun execute(
        postId: String,
        forceFetchFromRemote: Boolean = false,
        saveLocally: Boolean = true
    ) = userRepository.getUser(
        postId,
        forceFetchFromRemote,
        saveLocally
    )
}
