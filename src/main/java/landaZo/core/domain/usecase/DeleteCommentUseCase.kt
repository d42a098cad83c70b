/*
 * Deletes a comment: execute builds an ActionCommentRequest from the message and parent ids in
 * InParams and passes it, with the post id and the thread flag, to
 * CommentRepository.deleteComment, returning nothing of its own.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase

class DeleteCommentUseCase(
    private val commentRepository: CommentRepository
) : BaseUseCase<DeleteCommentUseCase.InParams, Unit>() {
    override suspend fun execute(params: InParams) {
        val request = ActionCommentRequest(
            messageId = params.messageId,
            parentId = params.parentId
        )

        commentRepository.deleteComment(postId = params.postId, request = request, isThread = params.isThread)
    }

    class InParams(
        val postId: String,
        val messageId: String,
        val parentId: String,
        val isThread: Boolean
    )
}
