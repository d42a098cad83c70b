package landaZo.core.presentation.mapper

import landaZo.common.api.helpers.isSameSpotId
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationType
import landaZo.core.presentation.flow.model.NotificationItem

/**
 * A notification as a feed row. It shows the first user's name and the reply's content (or the message's);
 * a topic notification, or one whose conversation belongs to spotId, can be opened.
 */
internal fun Notification.toUIModel(spotId: String?): NotificationItem = NotificationItem(
    id = id,
    conversationId = conversationId.orEmpty(),
    type = type,
    displayName = users.firstOrNull()?.displayName,
    imageId = imageId ?: users.firstOrNull()?.imageId,
    content = (reply ?: message)?.content,
    timestamp = updatedAt,
    isRead = read,
    isEnabled = type == NotificationType.Topic || conversationId?.isSameSpotId(spotId) == true,
    totalCount = totalCount,
    articleUrl = articleUrl,
    description = description,
    seen = seen,
    title = title,
    topicName = topicName,
    topicType = topicType,
)
