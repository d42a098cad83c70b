/*
 * Decodes one required integer from the JSON key "unseen" with kotlinx.serialization.
 */
package landaZo.core.data.remote.model.realtime

import kotlinx.serialization.Serializable

@Serializable
data class RealtimeNotificationsCount(
    val unseen: Int
)
