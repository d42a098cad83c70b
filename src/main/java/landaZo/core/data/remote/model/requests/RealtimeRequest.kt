/*
 * Builds the serializable body of a realtime poll for one conversation. The outer object pairs a
 * Unix timestamp in seconds with a data object whose ten slash-named keys each hold a single-entry
 * list naming that conversation. The convenience constructors fill every key from just a
 * conversation id and optional message ids, so callers need not assemble the nested lists
 * themselves.
 */
package landaZo.core.data.remote.model.requests

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RealtimeRequest(
    val timestamp: Long,
    val data: RealtimeDataRequest
) {
    /**
     * The time default is evaluated on each call and divides milliseconds by 1000 with integer
     * division, so 1700000000999 ms becomes 1700000000 seconds.
     */
    constructor(
        conversationId: String,
        messageIds: List<String>? = null,
        time: Long = Date(System.currentTimeMillis()).time / 1000
    ) : this(time, RealtimeDataRequest(conversationId, messageIds))

    @Serializable
    internal data class RealtimeDataRequest(
        @SerialName("conversation/notifications-count")
        val notificationsCount: List<ConversationData>,
        @SerialName("conversation/count-messages")
        val messagesCount: List<ConversationData>,
        @SerialName("conversation/typing-v2-count")
        val typingCount: List<ConversationData>,
        @SerialName("online/users")
        val onlineUsers: List<ConversationData>,
        @SerialName("online/users-count")
        val onlineViewingUsers: List<ConversationData>,
        @SerialName("conversation/new-messages")
        val newMessages: List<ConversationData>,
        @SerialName("conversation/updated-messages")
        val updatedMessages: List<ConversationData>,
        @SerialName("conversation/deleted-messages")
        val deletedMessages: List<ConversationData>,
        @SerialName("conversation/typing-v2-users")
        val typingUsers: List<ConversationData>,
        @SerialName("conversation/is-read-only")
        val isReadOnly: List<ConversationData>
    ) {
        // Arguments are positional: the third, eighth and ninth (typingCount, deletedMessages,
        // typingUsers) carry the message ids, with null turned into an empty list so those entries
        // always hold a list; the other seven leave message_ids at its null default.
        constructor(conversationId: String, messageIds: List<String>? = null) : this(
            listOf(ConversationData(conversationId)),
            listOf(ConversationData(conversationId)),
            listOf(ConversationData(conversationId, messageIds ?: emptyList())),
            listOf(ConversationData(conversationId)),
            listOf(ConversationData(conversationId)),
            listOf(ConversationData(conversationId)),
            listOf(ConversationData(conversationId)),
            listOf(ConversationData(conversationId, messageIds ?: emptyList())),
            listOf(ConversationData(conversationId, messageIds ?: emptyList())),
            listOf(ConversationData(conversationId))
        )
    }

    /**
     * A single conversation reference; message_ids is nullable so entries that need no ids can
     * rely on the default.
     */
    @Serializable
    internal data class ConversationData(
        @SerialName("conversation_id")
        val conversationId: String,
        @SerialName("message_ids")
        val messageIds: List<String>? = null
    )
}
