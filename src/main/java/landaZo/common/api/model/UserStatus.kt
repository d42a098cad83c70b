/*
 * Sealed user state: either Guest, or SSOLoggedIn carrying the user's id.
 */
package landaZo.common.api.model

sealed class UserStatus {
    data object Guest : UserStatus()
    data class SSOLoggedIn(val userId: String) : UserStatus()
}
