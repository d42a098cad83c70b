/*
 * Reveals the replies hidden under one comment through the repository's showHiddenComments call.
 * It maps isThread to a view type and passes no count, so the request is not limited to a number
 * of replies.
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

internal class ShowHiddenRepliesUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<ShowHiddenRepliesUseCase.InParams, Unit>(dispatcher.IO, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams) {
        // Takes the same arguments as HideCommentAndRepliesUseCase; a null count shows them all.
        commentRepository.showHiddenComments(params.postId, params.comment.id, if (params.isThread) CommentViewType.THREAD else CommentViewType.CONVERSATION, null)
    }

    /**
     * For example, isThread false sends CommentViewType.CONVERSATION, and true sends
     * CommentViewType.THREAD.
     */
    data class InParams(
        val postId: String,
        val comment: Comment,
        val isThread: Boolean,
    ) : UseCaseParams
}
