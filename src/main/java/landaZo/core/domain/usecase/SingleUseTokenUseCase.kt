/*
 * Fetches a single-use token for a post from the profile repository. It strips "Bearer " from the
 * access token and passes the optional owToken on unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.ProfileRepository

internal class SingleUseTokenUseCase(private val profileRepository: ProfileRepository) {

    suspend fun execute(params: InParams): String? {
        // The repository expects the raw token without the "Bearer " prefix
        val token = params.accessToken.replace("Bearer ", "")
        return profileRepository.getSingleUseToken(params.postId, token, params.owToken)
    }

    class InParams(val postId: String, val accessToken: String, val owToken: String?)

}
