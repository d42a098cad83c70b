/*
 * Passes the post, comment and view type straight to CommentRepository.hideCommentReplies.
 * BaseUseCase runs the call on the IO dispatcher it is given, together with the given error
 * handler and logger.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Hides a comment's replies in one view of a post's conversation.
 */
internal class HideCommentRepliesUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<HideCommentRepliesUseCase.InParams, Unit>(
    dispatcher = dispatcher.io,
    errorHandler = errorHandler,
    owLogger = owLogger
) {

    /**
     * The view type limits the hiding to one view, so the same comment can still show its replies
     * in other views.
     */
    data class InParams(
        val postId: String,
        val commentId: String,
        val viewType: CommentViewType
    ) : UseCaseParams

    /**
     * Returns Unit, so a caller learns of the result only through the repository's changed state.
     */
    override suspend fun invoke(params: InParams) {
        commentRepository.hideCommentReplies(params.postId, params.commentId, params.viewType)
    }
}
