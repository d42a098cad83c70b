/*
 * Marks a conversation read, syncs it, and loads new messages after a timestamp for a given user.
 * All three are suspend calls, and two of them allow null results.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest

internal interface ConversationRepository {
    suspend fun markConversationRead(
        postId: String,
        readConversationRequest: ReadConversationRequest
    ): Result<Any>

    suspend fun syncConversation(postId: String, asyncRequest: AsyncRequest): Result<Any?>
    /**
     * Both the Result and its value are nullable, so a caller must handle a null return, a failure
     * and a null success.
     */
    suspend fun loadNewMessages(
        postId: String,
        conversationId: String,
        timestamp: Long,
        myUserId: String
    ): Result<Any?>?
}
