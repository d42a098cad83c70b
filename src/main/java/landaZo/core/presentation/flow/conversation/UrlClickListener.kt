/*
 * When invoked, sends a CLICK_ON_URL CommentsAction that carries both the captured comment and the
 * clicked url to the adapter's commentsActionListener.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

// Обработчик нажатия на ссылку в TextContentDecorator.setupTextContent() для ConversationAdapter
internal class UrlClickListener(
    val adapter: ConversationAdapter,
    val comment: Comment
) : (String) -> Unit {
    override fun invoke(url: String) {
        adapter.commentsActionListener.invoke(CommentsAction(CommentsActionType.CLICK_ON_URL, comment, url))
    }
}
