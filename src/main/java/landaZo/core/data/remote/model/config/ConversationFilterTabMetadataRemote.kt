package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.OWConversationSortOption

/**
 * One filter tab of a conversation ("all", "my_comments", a custom tab...): its label, how many
 * comments it holds and the sort orders it offers.
 */
@Serializable
data class ConversationFilterTabMetadataRemote(
    @SerialName("id") val id: String,
    @SerialName("label") val label: String = "",
    @SerialName("count") val count: Int = 0,
    @SerialName("sort_options") val sortOptions: List<OWConversationSortOption>? = null
)
