/*
 * Internal holder pairing a message id with a count that defaults to one.
 */
package landaZo.core.data.remote.model.requests

internal data class GetCommentRequest(
    val messageId: String,
    val count: Int = 1
)
