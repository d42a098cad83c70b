/*
 * Refreshes the user token for a post through the authorization repository. When the response is a
 * Success, it saves the returned user through the user repository.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.model.User

class RefreshUserTokenUseCase(
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository,
) {

    suspend fun execute(postId: String): LandaZoResponse<User> {
        val response = authorizationRepository.refreshUserToken(postId)
        // Only a successful response is saved. The original response is returned in every case.
        if (response is LandaZoResponse.Success) {
            userRepository.saveUser(response.data)
        }
        return response
    }
}
