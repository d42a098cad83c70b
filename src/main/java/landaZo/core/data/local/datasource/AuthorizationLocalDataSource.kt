/*
 * Keeps the login status in memory only, starting at LOGOUT on each new instance, and mirrors it
 * into LiveData for observers.
 */
package landaZo.core.data.local.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import landaZo.common.internal.model.LoginStatus

internal class AuthorizationLocalDataSource {

    private var loginStatus: LoginStatus = LoginStatus.LOGOUT;
    private val loginStatusLiveData = MutableLiveData(loginStatus)

    fun observeLoginStatus(): LiveData<LoginStatus> {
        // Observers are not told when the same status is posted twice in a row.
        return loginStatusLiveData.distinctUntilChanged()
    }

    /**
     * Reads the field rather than the LiveData, because postValue delivers its value later.
     */
    fun getLoginStatus(): LoginStatus {
        return loginStatus
    }

    fun updateLoginStatus(loginStatus: LoginStatus) {
        this.loginStatus = loginStatus
        loginStatusLiveData.postValue(loginStatus)
    }

}
