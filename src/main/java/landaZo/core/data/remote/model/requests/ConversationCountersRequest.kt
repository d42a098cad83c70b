/*
 * Carries id strings serialized under the key conversation_ids, although the property is named
 * postIds.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationCountersRequest(
    @SerialName("conversation_ids")
    val postIds: List<String>
)
