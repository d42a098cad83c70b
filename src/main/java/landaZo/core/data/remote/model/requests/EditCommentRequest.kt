/*
 * Describes the request body for editing a comment, serialized with kotlinx.serialization, where
 * SerialName maps properties to snake_case wire names when they differ.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.MetaData
import landaZo.core.domain.model.AdditionalCommentData

/**
 * Only parentId, conversationId and stars default to null; additionalData is nullable but must
 * still be passed explicitly.
 */
@Serializable
data class EditCommentRequest(
    @SerialName("parent_id")
    val parentId: String? = null,
    @SerialName("conversation_id")
    val conversationId: String? = null,
    val content: List<ContentRemote>,
    val metadata: MetaData,
    @SerialName("additional_data")
    val additionalData: AdditionalCommentData?,
    @SerialName("message_id")
    val messageId: String,
    val stars: Int? = null,
    @SerialName("premoderate")
    val preModerate: Boolean
)
