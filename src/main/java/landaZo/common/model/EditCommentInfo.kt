/*
 * Identifies the comment to edit by its id alone.
 */
package landaZo.common.model

public data class EditCommentInfo(val commentId: String)
