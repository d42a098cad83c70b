/*
 * Domain-side contract for recording, and reading back, the ids of conversations whose typing or
 * blitz view was removed.
 */
package landaZo.core.domain.repository

internal interface ConversationTypingRepository {
    suspend fun getRemovedTypingConversations(): Set<String>
    suspend fun getRemovedBlitzConversations(): Set<String>
    suspend fun addRemovedTyping(conversationId: String)
    suspend fun addRemovedBlitz(conversationId: String)
}
