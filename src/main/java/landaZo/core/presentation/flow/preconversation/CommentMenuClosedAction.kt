/*
 * Tells the fragment's view model that a comment menu was closed, tagging the event with the
 * comment id captured at construction.
 */
package landaZo.core.presentation.flow.preconversation

import landaZo.core.domain.model.CommentMenuState

internal class CommentMenuClosedAction(
    private val fragment: PreConversationFragment,
    private val commentMenuState: CommentMenuState,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.inputs
            .onUIEvent(PreConversationUIEvent.OnCommentMenuActionClosed(commentMenuState.data.commentId))
    }
}
