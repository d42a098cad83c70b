package landaZo.core.domain.model

import landaZo.common.internal.helpers.isNonEmpty
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo

fun Comment.getEditCommentInfo(): EditCommentInfo = EditCommentInfo(
    labels = this.labels,
    content = this.content,
    id = this.id,
    stars = this.stars,
    status = this.status
)

/**
 * Root falls back to this comment's id. parentId is set to this comment's id only when this
 * comment has a non-empty parentId, else null. Depth goes one deeper.
 */
fun Comment.getReplyCommentInfo(): ReplyCommentInfo =
    ReplyCommentInfo(
        rootOrId = rootComment ?: id,
        conversationId = this.conversationId,
        displayName = this.commentUser?.displayName ?: "",
        // first content part that carries text
        replyText = content.firstOrNull { it.text != null }?.text ?: "",
        parentId = if (parentId.isNonEmpty()) id else null,
        depth = depth.plus(1)
    )
