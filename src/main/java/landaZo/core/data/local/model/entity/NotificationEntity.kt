package landaZo.core.data.local.model.entity

import landaZo.core.data.remote.model.MessageRemote
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.domain.model.NotificationType

/**
 * A row of the notifications table; message, reply and users are stored as JSON.
 */
data class NotificationEntity(
    val id: String,
    val type: NotificationType,
    val read: Boolean,
    val updatedAt: Long,
    val conversationId: String?,
    val likerId: String?,
    val mentionerId: String?,
    val message: MessageRemote?,
    val replierId: String?,
    val reply: MessageRemote?,
    val totalCount: Int?,
    val users: List<UserRemote>?,
    val articleUrl: String?,
    val description: String?,
    val imageId: String?,
    val seen: Boolean?,
    val title: String?,
    val topicName: String?,
    val topicType: String?
)
