/*
 * Bundles the data for creating a comment into a serializable class whose properties map to
 * snake_case keys such as parent_id and additional_data.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.MetaData
import landaZo.core.domain.model.AdditionalCommentData

/**
 * Only parentId, conversationId and stars have defaults; additionalData may be null, but it has no
 * default, so callers must still pass it explicitly.
 */
@Serializable
data class CreateCommentRequest(

    @SerialName("parent_id")
    val parentId: String? = null,

    @SerialName("conversation_id")
    val conversationId: String? = null,

    @SerialName("content")
    val content: List<ContentRemote>,

    @SerialName("metadata")
    val metadata: MetaData,

    @SerialName("additional_data")
    val additionalData: AdditionalCommentData?,

    @SerialName("stars")
    val stars: Int? = null,

    /**
     * Indicates if comments must be shown only after moderation approval
     */
    @SerialName("premoderate")
    val preModerate: Boolean
)
