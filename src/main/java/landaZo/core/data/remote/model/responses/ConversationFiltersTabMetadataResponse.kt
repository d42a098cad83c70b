/*
 * Deserializes a tabs array into a list of ConversationFilterTabMetadataRemote, keeping the JSON
 * array's order.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.config.ConversationFilterTabMetadataRemote

@Serializable
data class ConversationFiltersTabMetadataResponse(
    val tabs: List<ConversationFilterTabMetadataRemote>
)
