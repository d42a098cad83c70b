/*
 * Forwards profile, follow and post calls to the remote source with their arguments unchanged.
 * Only the token call unwraps its response.
 */
package landaZo.core.data.repository

import landaZo.core.data.remote.datasource.ProfileRemoteDataSource
import landaZo.core.domain.model.Cursor

internal class ProfileRepository(
    private val remote: ProfileRemoteDataSource
) {

    /**
     * Returns just the singleUseToken field. A null owToken is passed on as is.
     */
    suspend fun getSingleUseToken(postId: String, accessToken: String, owToken: String?) =
        remote.getSingleUseToken(postId, accessToken, owToken).singleUseToken

    suspend fun follow(postId: String, userId: String) = remote.follow(postId, userId)

    suspend fun unFollow(postId: String, userId: String) = remote.unFollow(postId, userId)

    suspend fun getProfile(postId: String, userId: String) = remote.getProfile(postId, userId)

    suspend fun getPosts(postId: String, userId: String, cursor: Cursor) = remote.getPosts(postId, userId, cursor)
}
