/*
 * Asks the comment repository for a share link to one message in a post's conversation. The
 * message id and parent id are wrapped in an ActionCommentRequest, and the link returned may be
 * null.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class GetShareLinkUseCase internal constructor(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetShareLinkUseCase.InParams, String?>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams): String? {
        return commentRepository.getShareLink(
            params.postId,
            ActionCommentRequest(
                params.messageId,
                params.parentId
            )
        )
    }

    data class InParams(val postId: String, val messageId: String, val parentId: String) : UseCaseParams
}
