/*
 * Wraps the conversation DAO so callers can store, read and watch conversation rows by id. Each
 * method forwards to one DAO call, with no mapping or caching of its own.
 */
package landaZo.core.data.local.datasource

import kotlinx.coroutines.flow.Flow
import landaZo.core.data.local.database.ConversationDao
import landaZo.core.data.local.model.entity.ConversationEntity
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote

internal class ConversationLocalDataSource(private val conversationDao: ConversationDao) {
    suspend fun upsertConversation(conversation: ConversationEntity) {
        conversationDao.upsert(conversation)
    }

    suspend fun getById(conversationId: String): ConversationEntity? =
        conversationDao.getById(conversationId)

    /**
     * Unlike getById, this returns a Flow, so collectors can react to later writes such as
     * updateMessagesCount or updateSummary. Its element is nullable, so collectors must handle a
     * missing conversation.
     */
    fun observeById(conversationId: String): Flow<ConversationEntity?> =
        conversationDao.observeById(conversationId)

    suspend fun updateMessagesCount(
        conversationId: String,
        messagesCount: Int,
    ) {
        conversationDao.updateMessagesCount(
            conversationId = conversationId,
            messagesCount = messagesCount,
        )
    }

    /**
     * The remote summary model is passed through unmapped, and null is forwarded as it is.
     */
    suspend fun updateSummary(
        conversationId: String,
        summary: StarRatingSummaryRemote?,
    ) {
        conversationDao.updateSummary(conversationId = conversationId, summary = summary)
    }

    suspend fun clear() {
        conversationDao.clearAll()
    }
}
