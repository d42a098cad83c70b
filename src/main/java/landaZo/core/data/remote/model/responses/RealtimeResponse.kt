package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.realtime.RealtimeDataRemote

/**
 * Data class representing a real-time response payload.
 * Includes the next fetch time, server timestamp, and realtime data.
 *
 * @property data The realtime response data
 * @property nextFetchTime The time for the next scheduled fetch.
 * @property serverTime The server's timestamp of the response.
 */
@Serializable
data class RealtimeResponse(
    val data: RealtimeDataRemote?,
    @SerialName("next_fetch")
    val nextFetchTime: Long,
    @SerialName("timestamp")
    val serverTime: Long
)
