/*
 * Serializable user status, either guest or logged in, encoded by constant name.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.Serializable

@Serializable
enum class UserStatus {
    GUEST, LOGGED_IN
}
