/*
 * Immutable pair of a post id and a message id, compared by value.
 */
package landaZo.core.presentation.flow.commentThread

internal data class ThreadData(
    val postId: String,
    val messageId: String,
)
