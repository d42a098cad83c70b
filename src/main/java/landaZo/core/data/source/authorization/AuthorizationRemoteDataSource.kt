/*
 * Declares the remote authorization calls for a post: token refresh, logout, and calls that start
 * and complete an SSO login. Only refreshToken requires a non-null post id.
 */
package landaZo.core.data.source.authorization

import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource

internal interface AuthorizationRemoteDataSource : LandaZoBaseDataSource {

    suspend fun refreshToken(postId: String): LandaZoResponse<*>

    suspend fun logoutUser(postId: String?): LandaZoResponse<*>

    /**
     * Unlike refreshToken and logoutUser, both SSO calls may return null instead of a
     * LandaZoResponse, so callers must handle a missing response as well as a failed one.
     */
    suspend fun startSSOLogin(postId: String?, startSSORequest: StartSSORequest?): LandaZoResponse<*>?

    suspend fun completeSSOLogin(
        postId: String?,
        completeSSORequest: CompleteSSORequest?,
    ): LandaZoResponse<*>?
}
