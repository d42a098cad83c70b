/*
 * Pairs a parentId with an integer visibleCount value.
 */
package landaZo.core.data.local.model

internal data class ParentVisibleCountRow(
    val parentId: String,
    val visibleCount: Int
)
