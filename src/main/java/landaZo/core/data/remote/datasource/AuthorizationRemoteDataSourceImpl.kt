/*
 * Wraps AuthorizationService's SSO start, SSO completion, token refresh and logout calls for a
 * post, turning each result into LandaZoResponse.Success and any thrown exception into an error
 * via toErrorResponse. The SSO calls return the remote user model, while refreshToken maps the
 * service result to the domain User through RemoteMapper.UserMapper.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource
import landaZo.core.domain.model.User

internal class AuthorizationRemoteDataSourceImpl(private val authorizationService: AuthorizationService) : AuthorizationRemoteDataSource {

    override suspend fun completeSSOLogin(postId: String, completeSSORequest: CompleteSSORequest): LandaZoResponse<UserRemote> =
        try {
            // Returned as UserRemote without mapping, unlike refreshToken.
            LandaZoResponse.Success(authorizationService.completeSSO(postId, completeSSORequest))
        } catch (ex: Exception) {
            ex.toErrorResponse()
        }

    override suspend fun startSSOLogin(postId: String, startSSORequest: StartSSORequest): LandaZoResponse<UserRemote> =
        try {
            LandaZoResponse.Success(authorizationService.startSSO(postId, startSSORequest))
        } catch (ex: Exception) {
            ex.toErrorResponse()
        }

    override suspend fun refreshToken(postId: String): LandaZoResponse<User> =
        try {
            // A mapping failure is caught the same way as a network failure.
            val response = RemoteMapper.UserMapper.map(authorizationService.refreshUserToken(postId))
            (LandaZoResponse.Success(response))
        } catch (ex: Exception) {
            ex.toErrorResponse()
        }

    override suspend fun logoutUser(postId: String): LandaZoResponse<Unit> =
        try {
            // The logout result is discarded, so success means only that the call did not throw.
            authorizationService.logout(postId)
            LandaZoResponse.Success(Unit)
        } catch (ex: Exception) {
            ex.toErrorResponse()
        }
}
