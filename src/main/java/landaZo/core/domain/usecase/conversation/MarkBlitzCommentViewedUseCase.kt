/*
 * Asks the comment repository to mark one new (blitz) comment of a post as viewed and does nothing
 * else itself; the base use case is given the IO dispatcher, error handler and logger.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Clears the new-comment (blitz) mark of a comment once it has been seen.
 */
internal class MarkBlitzCommentViewedUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<MarkBlitzCommentViewedUseCase.InParams, Unit>(
    dispatcher = dispatcher.io,
    errorHandler = errorHandler,
    owLogger = owLogger
) {

    /**
     * Both ids go to the repository unchanged, so the comment is identified within its post.
     */
    data class InParams(
        val postId: String,
        val commentId: String
    ) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        commentRepository.markBlitzCommentViewed(params.postId, params.commentId)
    }
}
