/*
 * Serializable section and id list; both keys are required but may hold null.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CommentLabelsRemote(
    val section: String?,
    val ids: List<String>?
)
