/*
 * Delegates conversation reads, realtime reads, async posts and tab metadata to
 * ConversationService, each keyed by the post id; only readRealtimeData builds its request itself.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.ConversationService
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest

internal class ConversationRemoteDataSource(private val conversationService: ConversationService) {

    suspend fun readConversation(
        postId: String,
        request: ReadConversationRequest
    ) = conversationService.readConversationAsync(
        postId = postId,
        request = request
    )

    /**
     * The conversation id and timestamp are wrapped into a RealtimeRequest, with the timestamp
     * sent as its time field.
     */
    suspend fun readRealtimeData(
        postId: String,
        conversationId: String,
        timestamp: Long
    ) = conversationService.readRealtimeDataAsync(
        postId = postId,
        request = RealtimeRequest(
            conversationId = conversationId,
            time = timestamp
        )
    )

    /**
     * Block body, so the call's result is not returned.
     */
    suspend fun async(postId: String, asyncRequest: AsyncRequest) {
        conversationService.async(
            postId = postId,
            asyncRequest = asyncRequest
        )
    }

    suspend fun conversationFilterTabsMetadata(postId: String) =
        conversationService.conversationFilterTabsMetadataAsync(postId = postId)
}
