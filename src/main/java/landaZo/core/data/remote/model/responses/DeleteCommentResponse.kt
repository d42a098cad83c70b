/*
 * Gson model of the reply to a comment deletion, mapping snake_case JSON keys to counts, ids, an
 * integer etag and a soft-deleted flag.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

data class DeleteCommentResponse(
    @SerializedName("comments_count") val commentsCount: Int,
    @SerializedName("conversation_id") val conversationId: String,
    @SerializedName("etag") val etag: Int,
    @SerializedName("id") val id: String,
    @SerializedName("messages_count") val messagesCount: Int,
    @SerializedName("soft_deleted") val softDeleted: Boolean
)
