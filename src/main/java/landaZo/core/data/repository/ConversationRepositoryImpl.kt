/*
 * Passes conversation calls straight to the remote data source and keeps no state of its own.
 */
package landaZo.core.data.repository

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.source.conversation.ConversationRemoteDataSource
import landaZo.core.domain.repository.ConversationRepository

internal class ConversationRepositoryImpl(
    private val conversationRemoteDataSource: ConversationRemoteDataSource,
) : ConversationRepository {

    /**
     * Discards whatever fetchConversationAsync returns, so callers get only Unit or any thrown
     * exception.
     */
    override suspend fun syncConversation(postId: String, asyncRequest: AsyncRequest) {
        conversationRemoteDataSource.fetchConversationAsync(postId, asyncRequest)
    }

    override suspend fun markConversationRead(postId: String, readConversationRequest: ReadConversationRequest) =
        conversationRemoteDataSource.markConversationRead(postId, readConversationRequest)

    /**
     * Returns the remote result unchanged; timestamp and myUserId are passed through as given, so
     * the remote source decides what they mean.
     */
    override suspend fun loadNewMessages(postId: String, conversationId: String, timestamp: Long, myUserId: String) =
        conversationRemoteDataSource.fetchConversationUpdates(postId, conversationId, timestamp, myUserId)
}
