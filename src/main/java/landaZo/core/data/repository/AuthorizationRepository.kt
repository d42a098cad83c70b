/*
 * Runs the single sign-on exchange and tracks login status. startSSO sends the spot id and secret,
 * and completeSSO sends codeB, both to the remote source keyed by the post id. Login status lives
 * in the local source and can be read once or observed as LiveData. Refreshing the user token maps
 * the remote user to the domain model and, for a registered user, stores the logged-in status.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import landaZo.common.internal.model.LoginStatus
import landaZo.core.data.local.datasource.AuthorizationLocalDataSource
import landaZo.core.data.mappers.toDomain
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSource
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.domain.model.User

internal class AuthorizationRepository(
    private val authorizationRemoteDataSource: AuthorizationRemoteDataSource,
    private val authorizationLocalDataSource: AuthorizationLocalDataSource,
) {

    suspend fun startSSO(spotId: String, postId: String?, secret: String?) =
        authorizationRemoteDataSource.startSSO(
            postId,
            StartSSORequest(
                spotId,
                secret,
            ),
        )

    suspend fun completeSSO(postId: String?, codeB: String) =
        authorizationRemoteDataSource.completeSSO(
            postId,
            CompleteSSORequest(
                codeB,
            ),
        )

    fun observeLoginStatus(): LiveData<LoginStatus> = authorizationLocalDataSource.observeLoginStatus()

    fun getLoginStatus(): LoginStatus = authorizationLocalDataSource.getLoginStatus()

    suspend fun refreshUserToken(postId: String?): User {
        val userRemote = authorizationRemoteDataSource.refreshUserToken(postId)
        val user = userRemote.toDomain()
        // Only a registered user moves the status to LOGGEDIN; an unregistered user leaves
        // whatever status was stored.
        if (user.registered) {
            updateLoginStatus(LoginStatus.LOGGEDIN)
        }
        return user
    }

    fun updateLoginStatus(loginStatus: LoginStatus) {
        authorizationLocalDataSource.updateLoginStatus(loginStatus)
    }

    /**
     * Only the remote source is called here; the local login status is not changed, so callers
     * must update it themselves.
     */
    suspend fun logout(postId: String?) {
        authorizationRemoteDataSource.logout(postId)
    }
}
