/*
 * Declares the remote conversation calls for a post: an async fetch of comments from an
 * AsyncRequest, a fetch of updates that takes a timestamp and the caller's user id, and marking
 * the conversation read.
 */
package landaZo.core.data.source.conversation

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.RealtimeData

internal interface ConversationRemoteDataSource {

    suspend fun fetchConversationAsync(
        postId: String,
        asyncRequest: AsyncRequest
    ): LandaZoResponse<List<Comment>?>

    /**
     * Takes the timestamp as a Long and returns RealtimeData?, the type that
     * CommentLocalDataSource.saveRealtimeData and updateRealtimeAvailability accept.
     */
    suspend fun fetchConversationUpdates(
        postId: String,
        conversationId: String,
        timestamp: Long,
        myUserId: String
    ): LandaZoResponse<RealtimeData?>


    suspend fun markConversationRead(
        postId: String,
        readConversationRequest: ReadConversationRequest
    ): LandaZoResponse<*>

}
