/*
 * An internal pair of a message id and an optional parent id.
 */
package landaZo.common.api.model

internal data class ReportReasonsInfo(
    val messageId: String,
    val parentId: String?
)
