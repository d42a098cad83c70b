/*
 * Comment and reply counts, serialized with kotlinx.serialization; both fields required.
 */
package landaZo.common.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCounters(
    val comments: Int,
    val replies: Int
)
