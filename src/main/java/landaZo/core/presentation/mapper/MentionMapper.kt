package landaZo.core.presentation.mapper

import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.UserMention
import landaZo.core.presentation.flow.comment.mentions.ReplaceableSpanModel
import landaZo.core.presentation.flow.comment.mentions.UserMentionItem

/**
 * A suggested user in the mentions list.
 */
internal fun UserMention.toUiModel(): UserMentionItem = UserMentionItem(id, displayName, userName, imageId, isOnline)

/**
 * The span of a mention the user picked from the list: the mention's id is the user's id.
 */
internal fun UserMentionItem.toNewReplaceableSpanModel(): ReplaceableSpanModel =
    ReplaceableSpanModel(id = id, userId = id, displayText = displayName, type = ContentType.USER_MENTION)

/**
 * The span of a mention already in a comment's content.
 */
internal fun Content.toReplaceableModel(): ReplaceableSpanModel =
    ReplaceableSpanModel(id = id, userId = userId, displayText = displayName, type = type)
