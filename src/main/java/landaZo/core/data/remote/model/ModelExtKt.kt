/*
 * Converts comment-info models between the common API package and the remote model package. Reply
 * info maps positionally in both directions, and create info maps only toward the common side.
 * Edit info carries just its id each way, so remote content and status are lost on conversion.
 */
@file:JvmName("ModelExtKt")

package landaZo.core.data.remote.model

import landaZo.common.api.model.CreateCommentInfo
import landaZo.common.api.model.EditCommentInfo
import landaZo.common.api.model.ReplyCommentInfo
import landaZo.core.data.remote.model.CreateCommentInfo as CreateCommentInfoRemote
import landaZo.core.data.remote.model.EditCommentInfo as EditCommentInfoRemote
import landaZo.core.data.remote.model.ReplyCommentInfo as ReplyCommentInfoRemote
import landaZo.core.domain.appenum.CommentStatus

internal fun ReplyCommentInfo.toRemote(): ReplyCommentInfoRemote = ReplyCommentInfoRemote(
    parentId,
    conversationId,
    commentCreatorName,
    replyMessage,
    replyToId,
    commentLevel
)

// The remaining remote fields keep their defaults
internal fun EditCommentInfo.toRemote(): EditCommentInfoRemote {
    // Content is sent empty and status as Unknown, regardless of the source object.
    return EditCommentInfoRemote(
        content = emptyList(),
        messageId = commentId,
        status = CommentStatus.Unknown
    )
}

/**
 * The arguments are positional, so their order must match ReplyCommentInfo's constructor.
 */
internal fun ReplyCommentInfoRemote.toCommon(): ReplyCommentInfo = ReplyCommentInfo(
    parentId,
    conversationId,
    commentCreatorName,
    replyMessage,
    replyToId,
    commentLevel
)

internal fun CreateCommentInfoRemote.toCommon(): CreateCommentInfo = CreateCommentInfo(
    articleTitle,
    articleImageUrl
)

internal fun EditCommentInfoRemote.toCommon(): EditCommentInfo {
    return EditCommentInfo(
        messageId
    )
}
