/*
 * Declares the remote profile calls for a post: authenticate with an access token and an owToken,
 * and fetch a user's profile, settings, activity and comments. Every parameter is nullable and
 * every call returns an untyped LandaZoResponse, so callers must check and cast results.
 */
package landaZo.core.data.source.profile

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.Cursor

internal interface ProfileDataSourceContract {
    interface Remote : LandaZoBaseDataSource {

        suspend fun authenticateProfile(
            postId: String?,
            accessToken: String?,
            owToken: String?
        ): LandaZoResponse<*>

        suspend fun fetchUserProfile(
            postId: String?,
            userId: String?
        ): LandaZoResponse<*>

        suspend fun fetchUserSettings(
            postId: String?,
            userId: String?
        ): LandaZoResponse<*>

        suspend fun fetchUserActivity(
            postId: String?,
            userId: String?
        ): LandaZoResponse<*>

        /**
         * The Cursor is nullable, so callers may send no cursor at all; the signature does not say
         * what the remote returns then.
         */
        suspend fun fetchProfileComments(
            postId: String?,
            userId: String?,
            cursor: Cursor?
        ): LandaZoResponse<*>
    }
}
