/*
 * When invoked, wraps the captured comment in a HIDE_REPLIES CommentsAction and passes it to the
 * adapter's commentsActionListener, which is read again on each call.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

// Обработчик действия HIDE_REPLIES в BaseViewHolder.bindCommentVM() для ConversationAdapter
internal class CommentHideRepliesAction(
    val adapter: ConversationAdapter,
    val comment: Comment
) : () -> Unit {
    override fun invoke() {
        adapter.commentsActionListener.invoke(CommentsAction(CommentsActionType.HIDE_REPLIES, comment))
    }
}
