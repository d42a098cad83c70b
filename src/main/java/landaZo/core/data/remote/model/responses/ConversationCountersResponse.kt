/*
 * Deserializes a counts object that maps each string key to its ConversationCounters value.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.Serializable
import landaZo.common.api.model.ConversationCounters

@Serializable
data class ConversationCountersResponse(
    val counts: Map<String, ConversationCounters>
)
