/*
 * Decodes one required integer from the JSON key "count" with kotlinx.serialization.
 */
package landaZo.core.data.remote.model.realtime

import kotlinx.serialization.Serializable

@Serializable
data class RealtimeOnlineViewingUsersRemote(
    val count: Int,
)
