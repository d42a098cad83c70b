/*
 * Marks one comment, by id, as viewed for the view model's current post, using the blitz-comment
 * use case.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.MarkBlitzCommentViewedUseCase

internal class MarkedCommentAsViewedAction<VIEW_STATE : landaZo.core.sample.ui.BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
    private val commentId: String
) {
    /**
     * currentPostId is read when the action is invoked, so commentId is paired with whichever post
     * is current then. The response goes back to the caller.
     */
    suspend operator fun invoke(): UseCaseResponse<Unit> =
        viewModel.markBlitzCommentViewedUseCase(
            MarkBlitzCommentViewedUseCase.InParams(
                viewModel.currentPostId,
                commentId
            )
        )
}
