/*
 * Immutable notification record for the presentation layer, with two computed flags that report
 * whether every attached content item is an animation or an image.
 */
package landaZo.core.presentation.flow.model

import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.NotificationType

internal data class NotificationItem(

    val id: String,
    val conversationId: String,
    val type: NotificationType,
    val displayName: String?,
    val imageId: String?,
    val content: List<Content>?,
    val timestamp: Long,
    val isRead: Boolean,
    val isEnabled: Boolean,
    val totalCount: Int?,
    val articleUrl: String?,
    val description: String?,
    val seen: Boolean?,
    val title: String?,
    val topicName: String?,
    val topicType: String?
) {

    /**
     * False when content is null, but an empty list yields true, because all() over no elements is
     * true.
     */
    val containsOnlyGif: Boolean
        get() = content?.all { it.type == ContentType.ANIMATION } ?: false

    /**
     * Same rule as containsOnlyGif for IMAGE, so a mixed list makes both flags false.
     */
    val containsOnlyImage: Boolean
        get() = content?.all { it.type == ContentType.IMAGE } ?: false
}
