/*
 * Looks up a comment with its user for the current post. If one is found, it tells the view
 * model's action callback that writing a reply was pressed, passing the comment's reply info in
 * its common form.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.CoroutineScope
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.core.data.remote.model.toCommon
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.getReplyCommentInfo
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase
import landaZo.core.domain.usecase.getData

internal class NavigateToAddReplyAction<VIEW_STATE : landaZo.core.sample.ui.BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
    private val commentId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The lookup result is unwrapped with getData. When that yields null, the let block is
        // skipped, so no WriteReplyPressed callback is sent. The callback is tagged with the view
        // model's current view type.
        viewModel.getCommentWithUserByIdUseCase(
            GetCommentWithUserByIdUseCase.InParams(
                viewModel.currentPostId,
                commentId
            )
        ).getData<Comment?>()?.let { comment ->
            viewModel.notifyViewAction(
                OWViewActionCallbackType.WriteReplyPressed(comment.getReplyCommentInfo().toCommon()),
                viewModel.currentViewType
            )
        }
    }
}
