/*
 * Declares local storage for the login status: a plain setter writes it, and a LiveData, whose
 * value may be null, lets callers observe it.
 */
package landaZo.core.data.source.authorization

import androidx.lifecycle.LiveData
import landaZo.common.login.LoginStatus

internal interface AuthorizationLocalDataSource {

    fun saveLoginStatus(loginStatus: LoginStatus)

    fun getLoginStatus(): LiveData<LoginStatus?>
}
