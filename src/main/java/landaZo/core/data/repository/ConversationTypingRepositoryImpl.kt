/*
 * Passes every read and every add of removed typing and blitz conversation ids straight to the
 * local data source, with no filtering or caching of its own. The sets it returns are whatever the
 * source returns, and each add call completes when the source's add does.
 */
package landaZo.core.data.repository

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource
import landaZo.core.domain.repository.ConversationTypingRepository

internal class ConversationTypingRepositoryImpl(
    private val localDataSource: ConversationTypingLocalDataSource
) : ConversationTypingRepository {
    override suspend fun getRemovedTypingConversations(): Set<String> {
        return localDataSource.getRemovedTypingConversations()
    }

    override suspend fun getRemovedBlitzConversations(): Set<String> {
        return localDataSource.getRemovedBlitzConversations()
    }

    override suspend fun addRemovedTyping(conversationId: String) {
        return localDataSource.addRemovedTyping(conversationId)
    }

    override suspend fun addRemovedBlitz(conversationId: String) {
        return localDataSource.addRemovedBlitz(conversationId)
    }
}
