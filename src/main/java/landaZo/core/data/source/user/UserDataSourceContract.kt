/*
 * Declares user storage in two halves. Local loads, saves, gets and clears the user and reads a
 * string preference by key. Remote fetches the user for a post.
 */
package landaZo.core.data.source.user

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.User

internal interface UserDataSourceContract {
    interface Local {

        /**
         * Has the same signature as getUser; the signatures alone do not tell the two apart.
         */
        suspend fun loadUser(): User?

        suspend fun saveUser(user: User?)

        /**
         * This is the only Local member that does not suspend.
         */
        fun clearUser()

        suspend fun getPreference(key: String?): String?

        suspend fun getUser(): User?
    }

    interface Remote : LandaZoBaseDataSource {

        suspend fun fetchUser(postId: String?): LandaZoResponse<*>
    }
}
