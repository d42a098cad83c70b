/*
 * Connects login state with the sign-in flows for a post. Login status is stored in the local
 * source and observed as LiveData, while the remote source handles starting SSO with a secret,
 * completing it with a code, and refreshing the token. A successful refresh for a registered user
 * marks the status LOGGEDIN, so anyone observing observeLoginStatus sees the change.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import landaZo.common.login.LoginStatus
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.AuthorizationRepository

class AuthorizationRepositoryImpl(
  private val authorizationRemoteDataSource: AuthorizationRemoteDataSource,
  private val authorizationLocalDataSource: AuthorizationLocalDataSource
) : AuthorizationRepository {

  override fun setLoginStatus(loginStatus: LoginStatus) {
    authorizationLocalDataSource.saveLoginStatus(loginStatus)
  }

  override fun observeLoginStatus(): LiveData<LoginStatus> {
    return authorizationLocalDataSource.getLoginStatus()
  }

  /**
   * Delegates to the remote logoutUser call for the post and returns its response directly.
   */
  override suspend fun requestAuthorizationCode(postId: String) =
    authorizationRemoteDataSource.logoutUser(postId)

  /**
   * spotId and secret are wrapped in a StartSSORequest, and postId is passed separately.
   */
  override suspend fun loginWithSecret(
    spotId: String, postId: String, secret: String
  ) =
    authorizationRemoteDataSource.startSSOLogin(postId, StartSSORequest(spotId, secret))

  override suspend fun loginWithCode(
    postId: String, code: String
  ) =
    authorizationRemoteDataSource.completeSSOLogin(postId, CompleteSSORequest(code))

  override suspend fun refreshUserToken(postId: String): LandaZoResponse<User> =
    authorizationRemoteDataSource.refreshToken(postId).also {
      // A failed refresh or an unregistered user leaves the stored status untouched, and the
      // response is returned either way.
      if (it is LandaZoResponse.Success && it.data.registered)
        setLoginStatus(LoginStatus.LOGGEDIN)
    }
}
