/*
 * Converts notifications from responses to stored entities and from entities to the domain model,
 * copying each field by name. Entities keep the message, reply and users as received, and these
 * are converted only when an entity is read into a Notification.
 */
package landaZo.core.data.mappers

import landaZo.core.data.local.model.entity.NotificationEntity
import landaZo.core.data.remote.model.MessageRemote
import landaZo.core.data.remote.model.responses.NotificationResponse
import landaZo.core.domain.model.Message
import landaZo.core.domain.model.Notification

internal fun MessageRemote.toDomain(): Message = Message(
    id = id.orEmpty(),
    content = content.toDomain(),
    timestamp = timestamp,
    type = type.orEmpty()
)

/**
 * A null list maps to an empty list rather than null.
 */
internal fun List<NotificationResponse>?.toEntity(): List<NotificationEntity> =
    this?.map { notification -> notification.toEntity() } ?: emptyList()

internal fun NotificationResponse.toEntity(): NotificationEntity = NotificationEntity(
    id = id,
    type = type,
    read = read,
    updatedAt = updatedAt,
    conversationId = conversationId,
    likerId = likerId,
    mentionerId = mentionerId,
    message = message,
    replierId = replierId,
    reply = reply,
    totalCount = totalCount,
    users = users,
    articleUrl = articleUrl,
    description = description,
    imageId = imageId,
    seen = seen,
    title = title,
    topicName = topicName,
    topicType = topicType
)

/**
 * Message and reply are converted only when present, while users is always converted.
 */
internal fun NotificationEntity.toDomain(): Notification = Notification(
    id = id,
    type = type,
    read = read,
    updatedAt = updatedAt,
    conversationId = conversationId,
    likerId = likerId,
    mentionerId = mentionerId,
    message = message?.toDomain(),
    replierId = replierId,
    reply = reply?.toDomain(),
    totalCount = totalCount,
    users = users.toDomain(),
    articleUrl = articleUrl,
    description = description,
    imageId = imageId,
    seen = seen,
    title = title,
    topicName = topicName,
    topicType = topicType
)
