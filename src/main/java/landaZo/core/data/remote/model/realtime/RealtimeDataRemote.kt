/*
 * Describes the decoded shape of a realtime payload, where each slash-named channel in the JSON
 * maps to one property. Every channel is a nullable map from a string key to a nullable list of
 * typed entries, so a whole channel or a single key's list can be null.
 */
package landaZo.core.data.remote.model.realtime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.CommentRemote

/**
 * SerialName binds each property to its JSON key, so a property can be renamed freely but changing
 * the string breaks decoding. No property has a default value, so kotlinx.serialization requires
 * every key unless the Json instance is set to accept missing nullable fields.
 */
@Serializable
data class RealtimeDataRemote(
    @SerialName(value = "conversation/notifications-count")
    val notificationsCount: Map<String, List<RealtimeNotificationsCount>?>?,

    @SerialName(value = "conversation/count-messages")
    val messagesCount: Map<String, List<RealtimeMessagesCount>?>?,

    @SerialName(value = "conversation/typing-v2-count")
    val typingCount: Map<String, List<RealtimeTypingCount>?>?,

    @SerialName(value = "online/users")
    val onlineUsers: Map<String, List<RealtimeUserRemote>?>?,

    @SerialName(value = "online/users-count")
    val onlineViewingUsers: Map<String, List<RealtimeOnlineViewingUsersRemote>?>?,

    @SerialName(value = "conversation/typing-v2-users")
    val typingUsers: Map<String, List<RealtimeTypingUserRemote>?>?,

    @SerialName(value = "conversation/new-messages")
    val newMessages: Map<String, List<CommentRemote>?>?,

    @SerialName(value = "conversation/updated-messages")
    val updatedMessages: Map<String, List<CommentRemote>?>?,

    @SerialName(value = "conversation/deleted-messages")
    val deletedMessages: Map<String, List<CommentRemote>?>?,

    @SerialName(value = "conversation/is-read-only")
    val isReadOnly: Map<String, List<ReadOnly>?>?
)
