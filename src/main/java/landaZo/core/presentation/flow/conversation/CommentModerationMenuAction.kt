/*
 * When invoked, wraps the captured comment in a CALL_MODERATION_MENU CommentsAction and sends it
 * through the adapter's commentsActionListener, which is looked up again on every call.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

// Обработчик действия CALL_MODERATION_MENU в BaseViewHolder.bindCommentVM() для ConversationAdapter
internal class CommentModerationMenuAction(
    val adapter: ConversationAdapter,
    val comment: Comment
) : () -> Unit {
    override fun invoke() {
        adapter.commentsActionListener.invoke(CommentsAction(CommentsActionType.CALL_MODERATION_MENU, comment))
    }
}
