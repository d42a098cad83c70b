/*
 * Decodes a conversation read response with kotlinx.serialization, where only the conversation is
 * required and the other fields fall back to null when their keys are missing.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import landaZo.core.data.remote.model.ConversationRemote
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.UserRemote

/**
 * Reported comments are kept as raw JsonElement values keyed by string, so their inner structure
 * is not decoded here.
 */
@Serializable
data class ReadConversationResponse(
    val conversation: ConversationRemote,
    val user: UserRemote? = null,
    @SerialName("extract_data")
    val extractData: ExtractDataRemote? = null,
    @SerialName("reported_comments")
    val reportedComments: Map<String, JsonElement>? = null
)
