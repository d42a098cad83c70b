/*
 * When invoked, passes only the comment held in the captured CommentMenuData to the fragment's
 * conversationPresenter.onCommentMenuAction. The rest of the data is not read here.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.domain.model.CommentMenuData

// Обработчик действия меню комментария в ConversationFragment.observeLiveData()
internal class CommentMenuActionCallback(
    val fragment: ConversationFragment,
    val data: CommentMenuData
) : () -> Unit {
    override fun invoke() {
        fragment.conversationPresenter.onCommentMenuAction(data.comment)
    }
}
