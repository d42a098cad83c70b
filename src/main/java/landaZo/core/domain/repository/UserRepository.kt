/*
 * Loads, saves and refreshes User records and reads boolean preferences, all as suspend calls
 * returning Result. Session clearing is the only synchronous call.
 */
package landaZo.core.domain.repository

import landaZo.core.domain.model.User

internal interface UserRepository {

    suspend fun loadUser(postId: String, forceFetchFromRemote: Boolean): Result<User?>

    /**
     * This overload omits forceFetchFromRemote.
     */
    suspend fun loadUser(postId: String): Result<User?>

    suspend fun loadCurrentUser(): Result<User?>

    suspend fun saveUser(user: User): Result<User>

    suspend fun readUserPreference(key: String): Result<Boolean?>

    fun clearUserSession()

    /**
     * Result<Void?> signals only success or failure.
     */
    suspend fun clearUser(): Result<Void?>

    suspend fun refreshUser(): Result<User>
}
