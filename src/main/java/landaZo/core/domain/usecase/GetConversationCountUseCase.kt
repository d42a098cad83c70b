package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository

/**
 * Delegates the call to [CommentRepository.getConversationCount] to load
 * the comments count for a spot im conversation.
 *
 */
internal class GetConversationCountUseCase(private val commentRepository: CommentRepository) {

    data class InParams(
        val conversationId: String
    )

    /**
     * Not suspend; whatever the repository returns is passed through with no error mapping.
     */
    fun getConversationCount(params: InParams) =
        commentRepository.getConversationCount(params.conversationId)
}
