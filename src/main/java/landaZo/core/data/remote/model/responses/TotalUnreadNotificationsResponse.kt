package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How many of the user's notifications are still unread after marking some as read.
 */
@Serializable
data class TotalUnreadNotificationsResponse(
    @SerialName("total_unread") val totalUnread: Int = 0
)
