/*
 * Forwards SSO, logout and token-refresh calls to AuthorizationService; completeSSO also stores
 * the authorization header from the raw Retrofit Response in shared preferences before returning
 * the body.
 */
package landaZo.core.data.remote.datasource

import retrofit2.Response
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote

internal class AuthorizationRemoteDataSource(
    private val authorizationService: AuthorizationService,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) {

    suspend fun startSSO(
        postId: String?,
        startSSORequest: StartSSORequest
    ) = authorizationService.startSSOAsync(
        postId = postId,
        startSSORequest = startSSORequest
    )

    suspend fun completeSSO(
        postId: String?,
        completeSSORequest: CompleteSSORequest
    ): CompleteSSORemote {
        val response = authorizationService.completeSSOAsync(
            postId = postId,
            completeSSORequest = completeSSORequest
        )
        // Runs before the body check, so a token in the header is saved even when the body is null
        // and checkNotNull then throws IllegalStateException.
        saveTokenLocally(response)
        return checkNotNull(response.body()) {
            "Failed to complete SSO: response body is null"
        }
    }

    suspend fun logout(
        postId: String?
    ) {
        authorizationService.logoutAsync(postId = postId)
    }

    suspend fun refreshUserToken(
        postId: String?
    ) = authorizationService.refreshUserTokenAsync(
        postId = postId
    )

    private fun saveTokenLocally(userResponse: Response<*>) {
        // OkHttp header lookup ignores case; if the header is absent nothing is written and any
        // token stored earlier stays.
        userResponse.headers()["authorization"]?.let {
            sharedPreferencesProvider.saveAuthToken(it)
        }
    }
}
