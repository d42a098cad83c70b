/*
 * Deletes a comment on a post, then lowers the conversation's message count by one and, for an
 * approved comment with stars, removes its review from the conversation.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class DeleteCommentUseCase(
    private val commentRepository: CommentRepository,
    private val conversationRepository: ConversationRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<DeleteCommentUseCase.InParams, Unit>(
    dispatcher = dispatcher.io,
    errorHandler = errorHandler,
    owLogger = owLogger
) {

    data class InParams(
        val postId: String,
        val messageId: String,
        val parentId: String,
        val isThread: Boolean
    ) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        val viewType = if (params.isThread) CommentViewType.THREAD else CommentViewType.CONVERSATION
        val request = ActionCommentRequest(
            messageId = params.messageId,
            parentId = params.parentId
        )
        // Read before deleteComment so that the stars and approval status can still be used after
        // the comment is deleted; the result may be null.
        val comment = commentRepository.getCommentWithRelationsById(
            params.postId,
            params.messageId,
            viewType
        )
        commentRepository.deleteComment(params.postId, request)

        // Without a conversation for this post id the method stops here, so neither the count nor
        // the review is updated.
        val conversation = conversationRepository.getConversationById(params.postId) ?: return
        // Clamped at zero: a count of 0 stays 0 instead of becoming -1.
        val newCount = (conversation.messagesCount - 1).coerceAtLeast(0)
        conversationRepository.updateMessagesCount(params.postId, newCount)

        // Only an approved comment with more than zero stars removes a review, with the stars
        // converted to Int.
        comment?.stars?.takeIf { comment.status.isApproved }
            ?.takeIf { it > 0 }
            ?.let { stars ->
                conversationRepository.removeReview(conversation, stars.toInt())
            }
    }
}
