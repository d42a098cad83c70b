/*
 * Serializable message payload with nullable id and type, a content list and a timestamp.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageRemote(
    val id: String?,
    val content: List<ContentRemote>,
    val timestamp: Long,
    val type: String?
)
