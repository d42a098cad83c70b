/*
 * Holds the current User in memory and persists only its id and its registered flag to shared
 * preferences. The user itself is never restored from preferences, so loadUser and getUser see
 * only a user saved through this instance.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.source.user.UserDataSourceContract
import landaZo.core.domain.model.User

internal class UserLocalDataSourceImpl(private val sharedPreferencesProvider: SharedPreferencesProvider) :
    UserDataSourceContract.Local {

    private var user: User? = null

    /**
     * Sets the key on the cached user in place, and does nothing when no user is cached.
     */
    override suspend fun getPreference(key: String) {
        user?.ssoPrimaryKey = key
    }

    override suspend fun loadUser(): Boolean {
        return user?.registered == true
    }

    override suspend fun saveUser(user: User) {
        this.user = user
        user.id?.let { sharedPreferencesProvider.saveUserId(it) }
        sharedPreferencesProvider.saveRegistered(user.registered)
    }

    override fun clearUser() {
        this.user = null
        sharedPreferencesProvider.saveRegistered(false)
        sharedPreferencesProvider.saveUserId("")
    }

    /**
     * Returns a data-class copy, so reassigning a property on the result, such as ssoPrimaryKey,
     * leaves the cached user unchanged.
     */
    override suspend fun getUser(): User? = user?.copy()
}
