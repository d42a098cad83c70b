/*
 * Describes one notification as decoded from a remote JSON payload with kotlinx.serialization,
 * mapping snake_case keys onto Kotlin properties. Only id, type, read and updatedAt are non-null;
 * the other fields may come back as null.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.MessageRemote
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.domain.model.NotificationType
import landaZo.core.utils.serialization.kserializer.NotificationTypeSerializer

/**
 * No property has a default value, so with default Json settings every key must be present, even
 * if null. The type field has no SerialName, so it reads the key "type" through
 * NotificationTypeSerializer.
 */
@Serializable
data class NotificationResponse(
    @SerialName("id")
    val id: String,
    @Serializable(with = NotificationTypeSerializer::class)
    val type: NotificationType,
    @SerialName("read")
    val read: Boolean,
    @SerialName("updated_at")
    val updatedAt: Long,
    @SerialName("conversation_id")
    val conversationId: String?,
    @SerialName("liker_id")
    val likerId: String?,
    @SerialName("mentioner_id")
    val mentionerId: String?,
    @SerialName("message")
    val message: MessageRemote?,
    @SerialName("replier_id")
    val replierId: String?,
    @SerialName("reply")
    val reply: MessageRemote?,
    @SerialName("total_count")
    val totalCount: Int?,
    @SerialName("users")
    val users: List<UserRemote>?,
    @SerialName("article_url")
    val articleUrl: String?,
    @SerialName("description")
    val description: String?,
    @SerialName("image_id")
    val imageId: String?,
    @SerialName("seen")
    val seen: Boolean?,
    @SerialName("title")
    val title: String?,
    @SerialName("topic_name")
    val topicName: String?,
    @SerialName("topic_type")
    val topicType: String?,
)
