package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.utils.serialization.kserializer.OWConversationSortOptionSerializer

/**
 * Reads one page of a conversation: [count] comments from [offset] in [sortBy] order, with
 * [childCount] replies each down to [depth], optionally below [parentId] or around [messageId],
 * in the filter tab [tabType].
 */
@Serializable
data class ReadConversationRequest(
    val offset: Int = 0,
    val count: Int = 50,
    @SerialName("child_count") val childCount: Int? = null,
    @Serializable(with = OWConversationSortOptionSerializer::class)
    @SerialName("sort_by") val sortBy: OWConversationSortOption? = null,
    @SerialName("parent_id") val parentId: String? = null,
    @SerialName("message_id") val messageId: String? = null,
    @SerialName("extract_data") val extractData: Boolean = false,
    val depth: Int = 2,
    @SerialName("tab_type") val tabType: String? = null,
    @SerialName("with_star_rating") val withStarRating: Boolean = false,
    @SerialName("sort_mapping") val sortMapping: Map<String, Map<String, String>>? = null
)
