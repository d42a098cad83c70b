/*
 * Sends a rank change for one comment on a post through the comment repository. It runs as a
 * suspending use case, passing the IO dispatcher, error handler and logger to its base class. The
 * params carry the post id, the comment id and the rank operation. The last two are packed into a
 * RankCommentRequest, while the post id goes to the repository on its own.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.RankOperation
import landaZo.core.domain.model.Comment
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class RankCommentUseCase constructor(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<RankCommentUseCase.InParams, Unit>(
    dispatcher.io, errorHandler, owLogger
) {

    /**
     * Returns Unit, and nothing here catches what the repository call throws.
     */
    override suspend fun invoke(params: InParams) {
        commentRepository.rankComment(
            params.postId,
            RankCommentRequest(
                params.commentId, params.operation
            )
        )
    }

    /**
     * The secondary constructor reduces a full Comment to its id, so both forms build the same
     * params and the same request.
     */
    data class InParams(
        val postId: String,
        val commentId: String,
        val operation: RankOperation
    ) : UseCaseParams {
        /** The older thread screen's form, with the comment itself. */
        @Suppress("UNUSED_PARAMETER")
        constructor(postId: String, comment: Comment, operation: RankOperation, isThread: Boolean) :
            this(postId, comment.id, operation)
    }
}
