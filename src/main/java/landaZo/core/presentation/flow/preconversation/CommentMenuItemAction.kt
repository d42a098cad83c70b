/*
 * Menu action that, when invoked, passes the comment held in the menu data to the fragment's view
 * model.
 */
package landaZo.core.presentation.flow.preconversation

import landaZo.core.domain.model.CommentMenuData

internal class CommentMenuItemAction(
    private val fragment: PreConversationModeFragment,
    private val data: CommentMenuData,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onCommentMenuClicked(data.comment)
    }
}
