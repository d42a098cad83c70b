/*
 * Pairs a message id with its parent id as one value.
 */
package landaZo.common.model

data class ReportReasonsInfo(
    val messageId: String,
    val parentId: String
)
