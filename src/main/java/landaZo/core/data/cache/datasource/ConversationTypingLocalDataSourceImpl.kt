/*
 * Keeps, only in memory for the life of this instance, two separate sets of conversation ids:
 * those whose typing view was removed and those whose blitz view was removed. Adding an id already
 * present leaves its set unchanged.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource

internal class ConversationTypingLocalDataSourceImpl :
    ConversationTypingLocalDataSource {

    private val removedTypingConversations = mutableSetOf<String>()
    private val removedBlitzConversations = mutableSetOf<String>()

    /**
     * Returns the backing set itself, so ids added later show up through it.
     */
    override suspend fun getRemovedTypingConversations() = removedTypingConversations

    override suspend fun getRemovedBlitzConversations() = removedBlitzConversations

    override suspend fun addRemovedTyping(conversationId: String) {
        removedTypingConversations.add(conversationId)
    }

    override suspend fun addRemovedBlitz(conversationId: String) {
        removedBlitzConversations.add(conversationId)
    }
}
