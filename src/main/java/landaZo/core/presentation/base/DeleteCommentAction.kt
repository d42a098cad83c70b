/*
 * Deletes a comment through the view model's delete use case and returns the response as is. It
 * passes the current post id, the comment id, the parent id (an empty string when null) and the
 * thread flag.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.model.Comment
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase

internal class DeleteCommentAction(
    private val viewModel: BaseConversationViewModel<*>,
    private val comment: Comment
) : suspend () -> UseCaseResponse<Unit> {

    override suspend fun invoke(): UseCaseResponse<Unit> {
        return viewModel.deleteCommentUseCase.invoke(
            DeleteCommentUseCase.InParams(
                viewModel.currentPostId,
                comment.id,
                comment.parentId.orEmpty(),
                viewModel.isThread
            )
        )
    }
}
