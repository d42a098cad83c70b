/*
 * Profile operations keyed by post and user cover paged activity, profile loading, follow and
 * unfollow, and token authentication. Each is a suspend call returning a Result.
 */
package landaZo.core.domain.repository

import landaZo.core.domain.model.Cursor

internal interface ProfileRepository {
    /**
     * Paging is driven by the Cursor the caller passes in.
     */
    suspend fun loadUserActivityPage(
        postId: String,
        userId: String,
        cursor: Cursor
    ): Result<Any>

    suspend fun loadUserProfile(postId: String, userId: String): Result<Any?>
    suspend fun followUser(postId: String, userId: String): Result<Any>
    suspend fun unfollowUser(postId: String, userId: String): Result<Any>
    /**
     * Needs both an access token and an owToken, and a success may carry null.
     */
    suspend fun authenticateWithTokens(
        postId: String,
        accessToken: String,
        owToken: String
    ): Result<Any?>
}
