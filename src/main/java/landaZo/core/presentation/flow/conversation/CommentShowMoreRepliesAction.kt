/*
 * When invoked, wraps the captured comment in a SHOW_MORE_REPLIES CommentsAction and passes it to
 * the adapter's commentsActionListener, which is read again every time it is called.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

// Обработчик действия SHOW_MORE_REPLIES в BaseViewHolder.bindCommentVM() для ConversationAdapter
internal class CommentShowMoreRepliesAction(
    val adapter: ConversationAdapter,
    val comment: Comment
) : () -> Unit {
    override fun invoke() {
        adapter.commentsActionListener.invoke(CommentsAction(CommentsActionType.SHOW_MORE_REPLIES, comment))
    }
}
