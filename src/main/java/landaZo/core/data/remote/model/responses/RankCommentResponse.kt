/*
 * Models a decoded JSON payload that pairs rank information with a conversation id and an
 * operation string.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.RankInfo

/**
 * The JSON key "comment" fills rankInfo, so the property name is not the key.
 */
@Serializable
data class RankCommentResponse(
    @SerialName("comment") val rankInfo: RankInfo,
    @SerialName("conversation_id") val conversationId: String,
    val operation: String
)
