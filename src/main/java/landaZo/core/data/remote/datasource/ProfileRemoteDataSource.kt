/*
 * Calls ProfileService for single-use tokens, follow state, profiles and a user's posts; the last
 * four catch any Exception and turn it into an error LandaZoResponse via toErrorResponse, while
 * getSingleUseToken lets failures propagate.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.ProfileService
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.PostsResponse
import landaZo.core.domain.model.Profile

internal class ProfileRemoteDataSource(private val profileService: ProfileService) {

    suspend fun getSingleUseToken(postId: String, accessToken: String, owToken: String?) =
        profileService.getSingleUseTokenAsync(
            postId = postId,
            singleUseTokenRequest = SingleUseTokenRequest(accessToken, owToken)
        )

    suspend fun follow(postId: String, userId: String): LandaZoResponse<Unit> = try {
        // The service result is ignored; reaching the next line means the call did not throw,
        // which is reported as Success(Unit).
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

    suspend fun getProfile(postId: String, userId: String): LandaZoResponse<Profile> = try {
        LandaZoResponse.Success(profileService.getProfile(postId, userId).toDomain())
    } catch (exception: Exception) {
        exception.toErrorResponse()
    }

    suspend fun getPosts(postId: String, userId: String, cursor: Cursor): LandaZoResponse<PostsResponse> = try {
        // Only the cursor's offset and pageSize are sent to the service.
        LandaZoResponse.Success(profileService.getPosts(postId, userId, cursor.offset, cursor.pageSize).toDomain())
    } catch (exception: Exception) {
        exception.toErrorResponse()
    }
}
