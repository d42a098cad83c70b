package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.ProfileService
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest

internal class ProfileRemoteDataSource(private val profileService: ProfileService) {

    /**
     * SingleUseTokenRequest is built positionally: accessToken first, then owToken. Swapping the
     * arguments silently swaps the tokens.
     */
    suspend fun getSingleUseToken(postId: String, accessToken: String, owToken: String?) =
        profileService.getSingleUseTokenAsync(
            postId = postId,
            singleUseTokenRequest = SingleUseTokenRequest(accessToken, owToken)
        )
}
