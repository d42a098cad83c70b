/*
 * Logs out through the authorization repository and clears local session data only when the
 * response is a Success. The response is returned unchanged either way.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AuthorizationRepository

class LogoutUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase,
) {

    suspend fun execute(postId: String): LandaZoResponse<*> {
        val response = authorizationRepository.logout(postId)
        // On failure the local session data is left as it was.
        if (response is LandaZoResponse.Success) {
            resetLocalSessionDataUseCase.execute()
        }
        return response
    }
}
