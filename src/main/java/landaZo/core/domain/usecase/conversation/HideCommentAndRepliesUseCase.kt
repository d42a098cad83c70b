/*
 * Hides the replies under one comment by sending the post id, the comment id and a view type to
 * the comment repository. The dispatcher's IO context, error handler and logger go to BaseUseCase,
 * and nothing is returned.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class HideCommentAndRepliesUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<HideCommentAndRepliesUseCase.InParams, Unit>(dispatcher.IO, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams) {
        // isThread picks the thread view or the conversation view whose replies are hidden.
        commentRepository.hideCommentReplies(params.postId, params.comment.id, if (params.isThread) CommentViewType.THREAD else CommentViewType.CONVERSATION)
    }

    /**
     * Of comment, invoke reads only its id, next to postId.
     */
    data class InParams(
        val postId: String,
        val comment: Comment,
        val isThread: Boolean,
    ) : UseCaseParams
}
