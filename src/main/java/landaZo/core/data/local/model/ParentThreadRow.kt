/*
 * Row holding a comment id, nullable parentId, depth and reply paging fields.
 */
package landaZo.core.data.local.model

internal data class ParentThreadRow(
    val id: String,
    val parentId: String?,
    val depth: Int,
    val repliesCount: Int,
    val nextOffset: Int,
    val hasNext: Boolean
)
