/*
 * Serializable remote model whose labels key must appear in the input but may be null.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalCommentDataRemote(
    val labels: CommentLabelsRemote?
)
