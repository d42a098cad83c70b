package landaZo.core.domain.model

/**
 * An entry of the user's notifications feed: a like, a reply, a mention or a topic.
 */
data class Notification(
    val id: String,
    val type: NotificationType,
    val read: Boolean,
    val updatedAt: Long,
    val conversationId: String?,
    val likerId: String?,
    val mentionerId: String?,
    val message: Message?,
    val replierId: String?,
    val reply: Message?,
    val totalCount: Int?,
    val users: List<User>,
    val articleUrl: String?,
    val description: String?,
    val imageId: String?,
    val seen: Boolean?,
    val title: String?,
    val topicName: String?,
    val topicType: String?
)
