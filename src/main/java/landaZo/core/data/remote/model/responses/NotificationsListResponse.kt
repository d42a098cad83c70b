/*
 * Models one decoded notifications payload: the notification items, three counts and a cursor
 * object.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the unread and unseen counts read snake_case JSON keys; the other properties keep their own
 * names as keys.
 */
@Serializable
data class NotificationsListResponse(
    val notifications: List<NotificationResponse>,
    @SerialName("total_unread") val totalUnread: Int,
    @SerialName("total_unseen") val totalUnseen: Int,
    val total: Int,
    val cursor: CursorResponse
)
