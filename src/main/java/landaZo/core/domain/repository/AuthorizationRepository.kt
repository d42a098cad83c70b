/*
 * Exposes login state as observable LiveData and offers suspend calls for requesting a code,
 * logging in with a code or secret, and logging out.
 */
package landaZo.core.domain.repository

import androidx.lifecycle.LiveData
import landaZo.common.login.LoginStatus

internal interface AuthorizationRepository {

    val loginStatus: LiveData<LoginStatus>

    /**
     * Result<Any?> allows a successful call to carry a null value.
     */
    suspend fun requestAuthorizationCode(postId: String): Result<Any?>
    suspend fun loginWithCode(
        postId: String,
        codeB: String
    ): Result<Any?>

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun setLoginStatus(loginStatus: LoginStatus)

    suspend fun logout(postId: String): Result<Any>

    suspend fun loginWithSecret(
        spotId: String,
        postId: String,
        secret: String
    ): Result<Any>
}
