/*
 * Holds the current login status and publishes it through LiveData, starting at LOGOUT so that
 * observers get a value at once. LiveData's setValue must run on the main thread, so both
 * construction and saveLoginStatus must be called there.
 */
package landaZo.core.data.cache.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.common.login.LoginStatus
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource

internal class AuthorizationLocalDataSourceImpl : AuthorizationLocalDataSource {

    private var loginStatus: LoginStatus? = null

    private val loginStatusLiveData = MutableLiveData<LoginStatus?>()

    init {
        val initialStatus = LoginStatus.LOGOUT
        loginStatus = initialStatus
        loginStatusLiveData.value = initialStatus
    }

    override fun saveLoginStatus(loginStatus: LoginStatus) {
        this.loginStatus = loginStatus
        loginStatusLiveData.value = loginStatus
    }

    override fun getLoginStatus(): LiveData<LoginStatus?> {
        return loginStatusLiveData
    }
}
