/*
 * Holds a comment's nesting depth, reply counts and hidden flag for the replies toggle.
 */
package landaZo.core.view

internal data class RepliesData(
    val depth: Int,
    val repliesCount: Int,
    val repliesShownAmount: Int,
    val loadedRepliesCount: Int,
    val areRepliesHidden: Boolean
)
