/*
 * Decodes JSON with optional id and conversation_id keys into nullable strings, which stay null
 * when a key is absent.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportCommentResponse(
    @SerialName("id")
    val id: String? = null,
    @SerialName("conversation_id")
    val conversationId: String? = null,
)
