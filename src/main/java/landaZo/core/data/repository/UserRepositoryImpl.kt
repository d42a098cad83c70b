/*
 * Serves user data from a local store and a remote source. Reads, saves and session clearing go
 * straight to the local source. A remote fetch saves a non-null user locally before returning it.
 * getUser holds a mutex, so concurrent callers check the local copy and possibly fetch one at a
 * time.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.user.UserDataSourceContract.Local
import landaZo.core.data.source.user.UserDataSourceContract.Remote
import landaZo.core.domain.exceptions.EmptyUserException
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.UserRepository

class UserRepositoryImpl(
    private val userRemoteDataSource: Remote,
    private val userLocalDataSource: Local
) : UserRepository {

    private val mutex = Mutex()

    override suspend fun readUserPreference(key: String) {
        userLocalDataSource.getPreference(key)
    }

    override suspend fun loadCurrentUser(): User? {
        return userLocalDataSource.loadUser()
    }

    override suspend fun saveUser(user: User) {
        userLocalDataSource.saveUser(user)
    }

    override suspend fun getUserId(): String? {
        val oldUser = userLocalDataSource.getUser()
        return oldUser?.id
    }

    override suspend fun getUserSSOKey(): String? {
        val oldUser = userLocalDataSource.getUser()
        return oldUser?.ssoPrimaryKey
    }

    override fun clearUserSession() {
        userLocalDataSource.clearUser()
    }

    /**
     * A success with null data becomes an EmptyUserException error, and a remote error is
     * rewrapped with the same error value.
     */
    override suspend fun fetchUserData(postId: String): LandaZoResponse<User> {
        return when (val response = userRemoteDataSource.fetchUser(postId)) {
            is LandaZoResponse.Success -> {
                val user = response.data
                if (user != null) {
                    userLocalDataSource.saveUser(user)
                    LandaZoResponse.Success(user)
                } else {
                    LandaZoResponse.Error(EmptyUserException())
                }
            }
            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
    }

    override suspend fun getUser(
        postId: String,
        forceFetchFromRemote: Boolean
    ): LandaZoResponse<User> {
        // The lock covers both the local read and any remote fetch, so a second caller waits until
        // the first caller's fetch has finished.
        mutex.withLock {
            val user = userLocalDataSource.getUser()

            // The remote source is used when forced or when no local user exists; otherwise the
            // local user is returned with no network call.
            return if (forceFetchFromRemote || user == null) {
                fetchUserData(postId)
            } else {
                LandaZoResponse.Success(user)
            }
        }
    }
}
