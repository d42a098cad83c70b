/*
 * Returns a comment with its user. It first tries the repository's cached copy by comment id and
 * falls back to a remote fetch under the post. The base use case runs this on the IO dispatcher.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.GetCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetCommentWithUserByIdUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetCommentWithUserByIdUseCase.InParams, Comment?>(
    dispatcher.io,
    errorHandler,
    owLogger
) {
    override suspend operator fun invoke(params: InParams): Comment? {
        // The cache lookup uses only commentId. postId matters only for the remote fetch below.
        val cachedComment = commentRepository.getCommentWithUserById(params.commentId)

        if (cachedComment != null) {
            return cachedComment
        } else {
            // The comment id travels to the remote request as messageId.
            val request = GetCommentRequest(messageId = params.commentId)
            return commentRepository.fetchComment(postId = params.postId, getCommentRequest = request)
        }
    }

    data class InParams(
        val postId: String,
        val commentId: String
    ) : UseCaseParams
}
