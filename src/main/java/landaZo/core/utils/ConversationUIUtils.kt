/*
 * Rebuilds the flat conversation list for display, giving each comment its indent mask and reply
 * counts and inserting show-more-replies rows where a thread has replies not yet shown. addUIItems
 * walks the items in order, keeping a stack of open threads (Frame) plus a map from parent depth
 * to frame. closeUntil pops threads as the walk returns to a shallower depth, and computeMask
 * reads the map to decide which ancestor guide lines continue. The walk depends on items arriving
 * in depth-first order, with each reply after its parent.
 */
package landaZo.core.utils

import kotlin.collections.ArrayDeque
import landaZo.core.domain.appenum.TextMinimizedState
import landaZo.core.domain.model.conversation.ThreadWindowMetaData
import landaZo.core.presentation.model.ConversationItem

/**
 * Holds one open thread: the parent comment's id and depth, how many direct replies have been
 * emitted so far (seenDirect, the only mutable field), and the loaded, total and paging values
 * from its metadata.
 */
private data class Frame(
    val parentId: String,
    val parentDepth: Int,
    var seenDirect: Int,
    val loadedDirect: Int,
    val totalDirect: Int,
    val hasNext: Boolean,
    val isHidden: Boolean,
    val nextOffset: Int,
    val parentComment: ConversationItem.CommentItem?
)

// Sets a bit for each ancestor level (up to 4) whose thread continues below the given depth
private fun computeMask(stack: HashMap<Int, Frame>, depth: Int, includeCurrentAppend: Boolean): Int {
    /**
     * Bit d-1 stands for ancestor level d. Example: a parent at depth 0 with 2 loaded, 2 total and
     * no next page, and its second reply at depth 1 with seenDirect 1: shown becomes 2, which is
     * not below 2, so bit 0 stays clear.
     */
    var mask = 0
    for (d in 1..minOf(4, depth)) {
        val frame = stack[d - 1]
        val hasMore = if (frame != null) {
            val shown = if (includeCurrentAppend && d == depth) frame.seenDirect + 1 else frame.seenDirect
            shown < frame.loadedDirect || frame.hasNext || frame.loadedDirect < frame.totalDirect
        } else {
            // With no frame, levels above the item's own are treated as continuing, but the item's
            // own level is not.
            d < depth
        }
        if (hasMore) mask = mask or (1 shl (d - 1))
    }
    return mask
}

// Pops open threads at or below the given depth, appending a "show more replies" item where needed
private fun closeUntil(
    stack: ArrayDeque<Frame>,
    stackMap: HashMap<Int, Frame>,
    uiItems: ArrayList<ConversationItem>,
    depth: Int
) {
    // Stops at the first frame shallower than depth. Passing Int.MIN_VALUE closes every frame.
    while (stack.isNotEmpty() && depth <= stack.last().parentDepth) {
        val frame = stack.removeLast()
        stackMap.remove(frame.parentDepth)
        val closingDepth = frame.parentDepth
        // A row is added only for a visible thread with replies where something remains: a next
        // page, fewer loaded than total, or loaded replies not yet emitted. For example, seen 3,
        // loaded 3, total 5 adds a row.
        val shouldShow = !frame.isHidden &&
            (frame.hasNext || frame.loadedDirect < frame.totalDirect || frame.seenDirect < frame.loadedDirect) &&
            frame.totalDirect > 0
        if (shouldShow) {
            // The mask is taken one level below the closed parent, with the parent's own bit
            // cleared because this row ends that thread.
            val parentQuals = computeMask(stackMap, closingDepth + 1, includeCurrentAppend = false) and (1 shl closingDepth).inv()
            uiItems.add(
                ConversationItem.ShowMoreRepliesItem(
                    id = "VIEW_MORE_REPLIES_ID_${frame.parentId}",
                    depth = closingDepth + 1,
                    repliesCount = frame.totalDirect,
                    parentId = frame.parentId,
                    repliesShownAmount = frame.seenDirect,
                    loadedRepliesCount = frame.loadedDirect,
                    offset = frame.nextOffset,
                    comment = frame.parentComment,
                    indentMask = parentQuals
                )
            )
        }
    }
}

@Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
internal fun addUIItems(
    items: List<ConversationItem>,
    metaByParent: Map<String, ThreadWindowMetaData>,
    textMinimizedMap: Map<String, TextMinimizedState>
): List<ConversationItem> {
    val uiItems = ArrayList<ConversationItem>(items.size)
    val stack = ArrayDeque<Frame>()
    val stackMap = HashMap<Int, Frame>()

    items.forEach { item ->
        when (item) {
            is ConversationItem.CommentItem -> {
                // Threads at or deeper than this comment's depth are finished first, so their
                // show-more rows come before this comment.
                closeUntil(stack, stackMap, uiItems, item.depth)

                val qualifiers = computeMask(stackMap, item.depth, includeCurrentAppend = true)
                // The parent's count is bumped after the mask is computed, because
                // includeCurrentAppend already counted this comment there.
                stackMap[item.depth - 1]?.let { parent -> parent.seenDirect += 1 }

                val meta = metaByParent[item.id]
                // Metadata takes precedence. Without it, the shown and loaded counts both fall
                // back to repliesShownAmount.
                val shownCount = meta?.visibleDirectCount ?: item.repliesShownAmount
                val loadedCount = meta?.loadedDirectCount ?: item.repliesShownAmount
                val totalCount  = meta?.repliesCount ?: item.repliesCount

                // Without metadata, a comment with replies but none loaded is marked not hidden.
                // Otherwise the item's own flag is kept.
                val isHiddenMeta = when {
                    meta != null -> meta.isHidden
                    totalCount > 0 && loadedCount == 0 -> false
                    else -> item.isThreadHidden
                }
                // Only an entry in textMinimizedMap overrides the item's flag, and any state other
                // than Minimized sets it false.
                val isMinimized = textMinimizedMap[item.id]?.let { it == TextMinimizedState.Minimized }
                val updated = item.copy(
                    repliesCount = totalCount,
                    repliesShownAmount = shownCount,
                    loadedRepliesCount = loadedCount,
                    indentMask = qualifiers,
                    isThreadHidden = isHiddenMeta,
                    isTextMinimized = isMinimized ?: item.isTextMinimized
                )
                uiItems.add(updated)

                // Only comments with metadata open a frame. Replies to other comments are not
                // counted, and no show-more row is made for them here.
                meta?.let {
                    val frame = Frame(
                        parentId = item.id,
                        parentDepth = item.depth,
                        seenDirect = 0,
                        loadedDirect = it.loadedDirectCount,
                        totalDirect = it.repliesCount,
                        hasNext = it.hasNext,
                        isHidden = it.isHidden,
                        nextOffset = it.nextOffset,
                        parentComment = updated
                    )
                    stack.addLast(frame)
                    stackMap[frame.parentDepth] = frame
                }
            }

            is ConversationItem.ShowMoreRepliesItem -> {
                closeUntil(stack, stackMap, uiItems, item.depth)
                // Existing show-more rows keep their place. Their own level bit is cleared because
                // they close that level.
                val qualifiers = computeMask(stackMap, item.depth, includeCurrentAppend = false) and (1 shl (item.depth - 1)).inv()
                uiItems.add(item.copy(indentMask = qualifiers))
            }

            else -> uiItems.add(item)
        }
    }

    // Closes every thread still open at the end, so trailing show-more rows are appended.
    closeUntil(stack, stackMap, uiItems, Int.MIN_VALUE)

    return uiItems
}
