/*
 * Forwards each profile call to the remote data source unchanged and returns its result; it holds
 * no state beyond that source.
 */
package landaZo.core.data.repository

import landaZo.core.data.source.profile.ProfileDataSourceContract
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.repository.ProfileRepository

internal class ProfileRepositoryImpl(
    private val remote: ProfileDataSourceContract.Remote,
) : ProfileRepository {

    /**
     * The cursor is passed on untouched, so which page comes back depends only on how the remote
     * source reads it.
     */
    override suspend fun loadUserActivityPage(
        postId: String,
        userId: String,
        cursor: Cursor,
    ) = remote.fetchProfileComments(postId, userId, cursor)

    override suspend fun loadUserProfile(postId: String, userId: String) =
        remote.fetchUserProfile(postId, userId)

    override suspend fun followUser(postId: String, userId: String) =
        remote.fetchUserActivity(postId, userId)

    override suspend fun unfollowUser(postId: String, userId: String) =
        remote.fetchUserSettings(postId, userId)

    /**
     * Both tokens go to the remote source in the order received.
     */
    override suspend fun authenticateWithTokens(postId: String, accessToken: String, owToken: String) =
        remote.authenticateProfile(postId, accessToken, owToken)
}
