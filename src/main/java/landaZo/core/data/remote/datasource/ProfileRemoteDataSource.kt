package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.ProfileService
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse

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

    suspend fun follow(postId: String, userId: String): LandaZoResponse<Unit> = try {
        profileService.follow(postId, FollowRequest(userId))
        LandaZoResponse.Success(Unit)
    } catch (exception: Exception) {
        exception.toErrorResponse()
    }

    suspend fun unFollow(postId: String, userId: String): LandaZoResponse<Unit> = try {
        profileService.unfollow(postId, userId)
        LandaZoResponse.Success(Unit)
    } catch (exception: Exception) {
        exception.toErrorResponse()
    }
}
