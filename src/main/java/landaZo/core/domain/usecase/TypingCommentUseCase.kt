/*
 * Tells the server that a message is being typed, sending its id with the conversation id stored
 * locally for the post.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider

internal class TypingCommentUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) {
    suspend fun execute(
        postId: String,
        messageId: String
    ) {
        commentRepository.typingComment(
            postId, TypingCommentRequest(
                sharedPreferencesProvider.getConversationId(postId),
                messageId
            )
        )
    }
}
