/*
 * Turns a read-more toggle into a CommentsAction for the captured comment. A toggle of true sends
 * READ_LESS and false sends READ_MORE. The action goes through the adapter's
 * commentsActionListener.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

// Обработчик переключения "читать далее" в TextContentDecorator.setupTextContent() для ConversationAdapter
internal class ReadMoreToggleListener(
    val adapter: ConversationAdapter,
    val comment: Comment
) : (Boolean) -> Unit {

    override fun invoke(toggle: Boolean) {
        val actionType = if (toggle) CommentsActionType.READ_LESS else CommentsActionType.READ_MORE
        adapter.commentsActionListener.invoke(CommentsAction(actionType, comment))
    }
}
