/*
 * Marks one comment of a post as viewed by forwarding both ids to the repository's blitz viewed
 * call. The dispatcher's IO context, error handler and logger go to BaseUseCase.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class MarkedViewedCommentUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<MarkedViewedCommentUseCase.InParams, Unit>(dispatcher.IO, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams) {
        commentRepository.markBlitzCommentViewed(params.postId, params.commentId)
    }

    /**
     * Both ids are passed through unchanged, and nothing here checks them for blank values.
     */
    data class InParams(
        val postId: String,
        val commentId: String,
    ) : UseCaseParams
}
