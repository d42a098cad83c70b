/*
 * Forwards conversation requests for a post to ConversationService. The async fetch only sends the
 * request and returns Unit. Reads and realtime fetches pass the service response through
 * RemoteMapper, so callers receive mapped results. No state is kept between calls.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.ConversationService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.source.conversation.ConversationRemoteDataSource

internal class ConversationRemoteDataSourceImpl(
    private val conversationService: ConversationService
) : ConversationRemoteDataSource {

    override suspend fun fetchConversationAsync(
        postId: String,
        asyncRequest: AsyncRequest
    ) {
        conversationService.sendAsyncRequest(postId, asyncRequest)
    }

    override suspend fun readConversation(
        postId: String,
        readConversationRequest: ReadConversationRequest
    ) =
        RemoteMapper.ConversationMapper.mapToDomain(
            conversationService.readConversation(postId, readConversationRequest)
        )

    /**
     * Wraps conversationId and timestamp into the RealtimeRequest body. It then passes the same
     * conversationId, plus myUserId, to the mapper along with the raw response.
     */
    override suspend fun readRealtimeData(
        postId: String,
        conversationId: String,
        timestamp: Long,
        myUserId: String
    ) =
        RemoteMapper.RealtimeMapper.mapToRealtimeData(
            conversationService.getRealtimeData(
                postId,
                RealtimeRequest(conversationId, time = timestamp)
            ),
            conversationId,
            myUserId
        )
}
