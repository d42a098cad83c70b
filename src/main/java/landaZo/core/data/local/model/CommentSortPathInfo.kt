/*
 * Pairs a comment id with a view type and sort path.
 */
package landaZo.core.data.local.model

import landaZo.core.domain.appenum.CommentViewType

data class CommentSortPathInfo(
    private val commentId: String,
    val viewType: CommentViewType,
    val sortPath: String
)
