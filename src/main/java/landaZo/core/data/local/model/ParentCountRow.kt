/*
 * Pairs a parentId with an integer count value.
 */
package landaZo.core.data.local.model

internal data class ParentCountRow(
    val parentId: String,
    val count: Int
)
