/*
 * Mutes a user within a post's comments by wrapping the user id in a mute request and sending it
 * through the comment repository. The base use case is given the I/O dispatcher, an error handler
 * and a logger.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class MuteCommentUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<MuteCommentUseCase.InParams, Unit>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams) {
        // Only the user id goes into the request. The post id and thread flag reach the repository
        // as separate arguments.
        val request = MuteUserRequest(userId = params.userId)
        commentRepository.muteComment(
            postId = params.postId,
            request = request,
            isThread = params.isThread,
        )
    }

    /**
     * isThread is passed straight to the repository and is not inspected here.
     */
    class InParams(val userId: String, val postId: String, val isThread: Boolean) : UseCaseParams
}
