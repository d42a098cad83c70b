/*
 * Holds per-comment reply paging counters and a hidden flag, embedded into comment query results.
 */
package landaZo.core.data.local.model

import landaZo.core.domain.appenum.CommentViewType

data class CommentEmbeddedViewState(
    private val viewType: CommentViewType,
    private val sortPath: String,
    val repliesCount: Int,
    val totalRepliesCount: Int,
    val nextOffset: Int,
    val hasNext: Boolean,
    val isHide: Boolean
)
