package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.common.internal.model.LoginStatus
import landaZo.core.data.errors.exceptions.EmptyUserException
import landaZo.core.data.local.datasource.UserLocalDataSource
import landaZo.core.data.mappers.toDomain
import landaZo.core.data.remote.datasource.UserRemoteDataSource
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.domain.model.User

/**
 * Manage user's data.
 *
 * @property userRemoteDataSource use for handle the remote data source [getUser].
 * @property userLocalDataSource use for handle the local data source [getUser].
 */
internal class UserRepository(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val authorizationRepository: AuthorizationRepository,
) {

    private val mutex = Mutex()

    /**
     * Retrieves the user data from cache or fetches it from the remote data source.
     *
     * This method first attempts to retrieve the user data from the local cache. If the user data is found in the cache,
     * it is returned. If the user data is not found in the cache or if [forceFetchFromRemote] is provided, the function
     * fetches the user data from the remote data source.
     *
     * When [saveLocally] is true, the fetched user data is saved into the local cache for future use by calling [saveUser].
     * The fetched user data is then mapped to a [User] domain model and returned.
     *
     * @param postId The unique identifier of the post that this user data is associated with.
     * @param forceFetchFromRemote If this value is true it will bypass cache and do api call to get fresh data (PT, User Display name, user Avatar, etc.)
     * @param saveLocally If this value is true the fetched user is stored in the local cache.
     * @throws EmptyUserException If the fetched user data is null.
     * @return Returns a [User] object from the cache or with the data fetched from the remote data source.
     */
    suspend fun getUser(postId: String, forceFetchFromRemote: Boolean, saveLocally: Boolean): User? {
        // The lock serializes callers, so concurrent requests cannot both miss the cache and each
        // run a remote fetch that writes the token and user. The cache is read even when a refresh
        // is forced.
        mutex.withLock {
            val user = userLocalDataSource.getUser()
            // A forced refresh ignores any cached user.
            if (forceFetchFromRemote) return fetchUserData(postId, saveLocally)
            return user ?: fetchUserData(postId, saveLocally)
        }
    }

    private suspend fun fetchUserData(postId: String, saveLocally: Boolean): User {
        val userResponse = userRemoteDataSource.getUser(postId)
        // The token header may be absent. It is then passed on as null.
        val authToken = userResponse.headers()[AUTHORIZATION_HEADER]
        // The token is stored before the body is checked, so it is kept even when the call below
        // throws.
        userLocalDataSource.storeAuthToken(authToken)
        val user = userResponse.body()?.toDomain() ?: throw EmptyUserException() // fatal error
        // When saveLocally is false, neither the cached user nor the login status changes.
        if (saveLocally) saveUser(user)
        return user
    }

    suspend fun saveUser(user: User) {
        // Login status follows the registered flag: registered users become LOGGEDIN, all others
        // LOGOUT.
        authorizationRepository.updateLoginStatus(
            if (user.registered) LoginStatus.LOGGEDIN else LoginStatus.LOGOUT
        )
        userLocalDataSource.upsertUser(user)
    }

    /**
     * Updates the display name of the given [User] in the local data source.
     * This function assumes the [User] already exists in the local cache and
     * simply upserts the updated user record. The user's id will be used to
     * identify the existing user in the database.
     *
     * @param user The [User] instance containing the updated display name.
     */
    suspend fun updateUserDisplayName(user: User) {
        userLocalDataSource.upsertUser(user)
    }

    suspend fun saveUsers(users: List<User>) = userLocalDataSource.upsertUsers(users)

    /**
     * Reads the cache without taking the lock, so a fetch in progress may not be visible yet.
     */
    fun getUserId(): String? = userLocalDataSource.getUser()?.id

    fun getUserSSOKey(): String? = userLocalDataSource.getUser()?.ssoPrimaryKey

    fun isUserRegistered(): Boolean = userLocalDataSource.isRegistered()

    fun clearUserData() {
        userLocalDataSource.clearUser()
    }

    suspend fun muteUser(postId: String, muteUserRequest: MuteUserRequest) {
        userRemoteDataSource.muteUser(postId, muteUserRequest)
        // The local mute is applied only if the remote call returns without throwing.
        userLocalDataSource.muteUser(muteUserRequest.userId)
    }

    suspend fun clearUsersFromCache() = userLocalDataSource.clearAllUsers()
    
    suspend fun updateOnlineStatusFromRealtime(onlineUserIds: List<String>) {
        userLocalDataSource.updateOnlineStatus(onlineUserIds)
    }

    suspend fun getUserMentions(postId: String, query: String, count: Int) =
        userRemoteDataSource.getUserMentions(postId, query, count)

    private companion object {
        const val AUTHORIZATION_HEADER = "authorization"
    }

    // The older conversation/GetConversationUseCase's call: keeps the conversation's current-user SSO key.
    fun saveUserSSOKey(key: String) = userLocalDataSource.updateUserSSOKey(key)
}
