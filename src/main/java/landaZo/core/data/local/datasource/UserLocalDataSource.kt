/*
 * Stores the current user in an in-memory field, in shared preferences and in the user table.
 * upsertUser writes all three. getUser reads memory first and falls back to preferences. clearUser
 * resets only memory and preferences; clearAllUsers empties the table.
 */
package landaZo.core.data.local.datasource

import landaZo.core.data.local.database.UserDao
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.mappers.toEntity
import landaZo.core.data.mappers.toEntityList
import landaZo.core.data.mappers.toEntityListWithoutOnline
import landaZo.core.data.mappers.toEntityWithoutOnline
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.domain.model.User

internal class UserLocalDataSource(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val userDao: UserDao,
) {
    private var user: User? = null

    fun isRegistered() = user?.registered == true

    /**
     * Callers get a copy, so reassigning its fields leaves the cache unchanged. Until upsertUser
     * runs, the field is null, so the user comes from preferences.
     */
    fun getUser(): User? = user?.copy() ?: sharedPreferencesProvider.getUser()

    suspend fun upsertUser(user: User) {
        this.user = user
        sharedPreferencesProvider.saveUser(user)
        userDao.upsert(user.toEntity())
    }

    fun updateUserSSOKey(key: String) {
        // Changes only the in-memory user, and does nothing when it is null. Preferences and the
        // database keep the old key.
        user?.ssoPrimaryKey = key
    }

    fun storeAuthToken(authorizationHeader: String?) {
        authorizationHeader?.let { sharedPreferencesProvider.saveAuthToken(it) }
    }

    fun clearUser() {
        user = null
        sharedPreferencesProvider.saveUser(user = null)
    }

    suspend fun clearAllUsers() {
        userDao.clearAll()
    }

    suspend fun upsertUsersFromConversation(currentUser: UserRemote?, users: Map<String, UserRemote>) {
        val currentUserList = currentUser?.let { listOf(it.toEntityWithoutOnline()) } ?: emptyList()
        val usersNew = users.toEntityListWithoutOnline()
        val allUsers = currentUserList + usersNew
        // The DAO is skipped when there is no current user and the map is empty.
        if (allUsers.isNotEmpty()) {
            userDao.upsertAllWithoutOnline(allUsers)
        }
    }

    suspend fun upsertUsers(users: List<User>) {
        userDao.upsertAll(users.toEntityList())
    }

    suspend fun muteUser(userId: String) {
        userDao.mute(userId)
    }

    suspend fun updateOnlineStatus(onlineUserIds: List<String>) {
        userDao.updateOnlineStatus(onlineUserIds)
    }
}
