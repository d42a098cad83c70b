/*
 * Asks the view model's hide-replies use case to collapse one comment's replies, passing the
 * current post and the comment view type.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.HideCommentRepliesUseCase
import landaZo.core.presentation.model.ConversationItem

internal class HideRepliesAction<VIEW_STATE : landaZo.core.sample.ui.BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
    private val comment: ConversationItem.CommentItem,
) {
    /**
     * The post id and view type are read when the action runs, not when it is built, so they match
     * the view model's state at that moment. The use case's response is returned unchanged.
     */
    suspend operator fun invoke(): UseCaseResponse<Unit> =
        viewModel.hideCommentRepliesUseCase(
            HideCommentRepliesUseCase.InParams(
                viewModel.currentPostId,
                comment.id,
                viewModel.getCommentViewType()
            )
        )
}
