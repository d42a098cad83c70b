/*
 * Error body returned when creating a comment, holding tag strings and a verdict status, both
 * nullable.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.Serializable
import landaZo.core.domain.appenum.VerdictStatus

@Serializable
data class CreateCommentError(
    val tags: List<String>?,
    val verdict: VerdictStatus?
)
