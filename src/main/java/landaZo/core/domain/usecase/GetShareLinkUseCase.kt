/*
 * Asks the comment repository for a share link to one message in a post, packing the message and
 * parent ids into an action request.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase

internal class GetShareLinkUseCase(
    private val commentRepository: CommentRepository
) : BaseUseCase<GetShareLinkUseCase.InParams, String>() {

    class InParams(
        val postId: String,
        val messageId: String,
        val parentId: String
    )

    override suspend fun execute(params: InParams): String {
        /**
         * The request takes the message id first, then the parent id.
         */
        val request = ActionCommentRequest(params.messageId, params.parentId)
        return commentRepository.getShareLink(params.postId, request)
    }
}
