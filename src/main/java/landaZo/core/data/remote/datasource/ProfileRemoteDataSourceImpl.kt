/*
 * Reads a user's profile and posts, follows or unfollows that user, and exchanges tokens for a
 * single-use token, each through one ProfileService call scoped by a post id. Responses are
 * converted to domain models with RemoteMapper and wrapped in LandaZoResponse.Success. The methods
 * share no state besides the injected service, so they can be called in any order.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.ProfileService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.profile.ProfileDataSourceContract
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostsResponse
import landaZo.core.domain.model.Profile

/**
 * Every method turns any Exception into an error response, so callers get a LandaZoResponse instead
 * of an exception.
 */
class ProfileRemoteDataSourceImpl(private val profileService: ProfileService) :
    ProfileDataSourceContract.Remote {

    override suspend fun getPosts(
        postId: String,
        userId: String,
        cursor: Cursor
    ): LandaZoResponse<PostsResponse> {
        return try {
            val profilePosts = arrayListOf<Post>()

            // Paging comes straight from the domain Cursor, whose offset and pageSize are sent to
            // the service unchanged.
            val response =
                profileService.getPosts(
                    postId,
                    userId,
                    cursor.offset,
                    cursor.pageSize
                )
            // PostMapper receives the response's users list along with each item, and any item it
            // maps to null is dropped. With 10 items of which 2 map to null, 8 posts come back,
            // while the returned cursor is still taken from the server response.
            response.items.forEach {
                RemoteMapper.PostMapper.map(it, response.users)?.let { post ->
                    profilePosts.add(post)
                }
            }

            return LandaZoResponse.Success(
                PostsResponse(
                    profilePosts,
                    RemoteMapper.CursorMapper.map(response.cursor)
                )
            )
        } catch (exception: Exception) {
            exception.toErrorResponse()
        }
    }

    override suspend fun getProfile(
        postId: String,
        userId: String
    ): LandaZoResponse<Profile> {
        return try {
            val response = profileService.getProfile(postId, userId)
            return LandaZoResponse.Success(RemoteMapper.ProfileMapper.map(response))
        } catch (exception: Exception) {
            exception.toErrorResponse()
        }
    }

    override suspend fun follow(
        postId: String,
        userId: String
    ): LandaZoResponse<Unit> {
        return try {
            // follow sends the user id inside a FollowRequest body, while unfollow passes it as a
            // plain argument. In both cases Success(Unit) is returned only if the service call
            // does not throw.
            profileService.follow(postId, FollowRequest(userId))
            return LandaZoResponse.Success(Unit)
        } catch (exception: Exception) {
            exception.toErrorResponse()
        }
    }

    override suspend fun unFollow(
        postId: String,
        userId: String
    ): LandaZoResponse<Unit> {
        return try {
            profileService.unfollow(postId, userId)
            return LandaZoResponse.Success(Unit)
        } catch (exception: Exception) {
            exception.toErrorResponse()
        }
    }

    override suspend fun getSingleUseToken(
        postId: String,
        accessToken: String,
        owToken: String
    ): LandaZoResponse<String> {
        return try {
            // Both tokens go into one SingleUseTokenRequest, and only the singleUseToken field of
            // the reply is returned.
            val response =
                profileService.getSingleUseToken(
                    postId,
                    SingleUseTokenRequest(
                        accessToken,
                        owToken
                    )
                )
            return LandaZoResponse.Success(response.singleUseToken)
        } catch (exception: Exception) {
            exception.toErrorResponse()
        }
    }
}
