/*
 * Storage contract for the ids of conversations whose typing or blitz view was removed, and for
 * reading them back as sets.
 */
package landaZo.core.data.source.conversation

internal interface ConversationTypingLocalDataSource {
    suspend fun getRemovedTypingConversations(): Set<String>
    suspend fun getRemovedBlitzConversations(): Set<String>
    suspend fun addRemovedTyping(conversationId: String)
    suspend fun addRemovedBlitz(conversationId: String)
}
