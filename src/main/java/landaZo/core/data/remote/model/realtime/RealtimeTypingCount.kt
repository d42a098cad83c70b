/*
 * Serializable model that reads an integer from the JSON key "Overall" into count.
 */
package landaZo.core.data.remote.model.realtime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealtimeTypingCount(
    @SerialName("Overall")
    val count: Int
)
