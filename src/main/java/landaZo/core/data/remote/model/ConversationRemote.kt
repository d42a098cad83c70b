/*
 * Holds one page of a conversation as decoded from JSON by kotlinx.serialization: its comments, a
 * string-keyed map of users, paging fields such as offset and has_next, and optional sort and
 * star-rating data.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote
import landaZo.core.utils.serialization.kserializer.OWConversationSortOptionSerializer

/**
 * No property has a default, so under default Json settings every key, even those of nullable
 * fields, must be present; sort_by is read through a custom serializer.
 */
@Serializable
data class ConversationRemote(
    val comments: List<CommentRemote>,
    @SerialName("conversation_id")
    val conversationId: String,
    @SerialName("has_next")
    val hasNext: Boolean,
    @SerialName("max_depth")
    val maxDepth: Int,
    @SerialName("messages_count")
    val messagesCount: Int,
    val offset: Int,
    @Serializable(with = OWConversationSortOptionSerializer::class)
    @SerialName("sort_by")
    val sortBy: OWConversationSortOption?,
    val users: Map<String, UserRemote>,
    @SerialName("community_question")
    val communityQuestion: String,
    @SerialName("read_only")
    val readOnly: Boolean,

    @SerialName("star_rating_summary")
    val starRatingSummary: StarRatingSummaryRemote?
)
