/*
 * Requests a share link for a comment item through the view model's use case and returns the
 * response. It passes the current post id, the comment id and the parent id (an empty string when
 * null), and the result type allows a null link.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.presentation.model.ConversationItem

internal class GetShareLinkAction(
    private val viewModel: BaseConversationViewModel<*>,
    private val comment: ConversationItem.CommentItem
) : suspend () -> UseCaseResponse<String?> {

    override suspend fun invoke(): UseCaseResponse<String?> {
        return viewModel.getShareLinkUseCase.invoke(
            GetShareLinkUseCase.InParams(
                viewModel.currentPostId,
                comment.id,
                comment.parentId.orEmpty()
            )
        )
    }
}
