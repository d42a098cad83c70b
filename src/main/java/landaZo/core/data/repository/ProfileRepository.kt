package landaZo.core.data.repository

import landaZo.core.data.remote.datasource.ProfileRemoteDataSource

internal class ProfileRepository(
    private val remote: ProfileRemoteDataSource
) {

    /**
     * Only the single-use token field of the remote response is returned.
     */
    suspend fun getSingleUseToken(postId: String, accessToken: String, owToken: String?) =
        remote.getSingleUseToken(postId, accessToken, owToken).singleUseToken

    suspend fun follow(postId: String, userId: String) = remote.follow(postId, userId)

    suspend fun unFollow(postId: String, userId: String) = remote.unFollow(postId, userId)
}
