package landaZo.core.presentation.flow.conversation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import landaZo.core.presentation.model.ConversationItem

/**
 * Manager class for handling loading items state and injection.
 * 
 * This class provides functionality to:
 * - Inject loading items after comments when their reply counts are increasing
 * - Track loading state per parent comment with initial reply count baseline
 * - Create loading items with proper indentation
 * 
 * Loading items are automatically removed once the reply count increases beyond the initial
 * baseline, indicating that replies have been successfully loaded.
 */
internal class ConversationLoadingItemsManager {
    /**
     * Represents the loading state of parent comments.
     *
     * @param loadingParents Number of loading items to show, per parent comment ID
     * @param initialReplyCount The reply count when loading was initiated (baseline), per parent comment ID
     */
    data class LoadingItemsState(
        val loadingParents: Map<String, Int> = emptyMap(),
        val initialReplyCount: Map<String, Int> = emptyMap()
    )

    private val _loadingItemsState = MutableStateFlow(LoadingItemsState())
    val loadingItemsState: StateFlow<LoadingItemsState> = _loadingItemsState.asStateFlow()

    /**
     * Starts displaying loading items for the specified parent comment while replies are being loaded.
     * Stores the current reply count as baseline.
     * 
     * @param parentId The ID of the parent comment that is loading
     * @param itemsToLoad Number of shimmer items to display
     * @param baselineReplyCount Current number of replies for this parent (baseline)
     */
    fun startLoading(parentId: String, itemsToLoad: Int, baselineReplyCount: Int) {
        /**
         * A second call for the same parent replaces both its item count and its baseline.
         */
        _loadingItemsState.value = _loadingItemsState.value.copy(
            loadingParents = _loadingItemsState.value.loadingParents + (parentId to itemsToLoad),
            initialReplyCount = _loadingItemsState.value.initialReplyCount + (parentId to baselineReplyCount)
        )
    }

    /**
     * Stops displaying loading items for the specified parent comment.
     * 
     * @param parentId The ID of the parent comment to stop loading for
     */
    fun stopLoading(parentId: String) {
        // Removing a parent that is not loading leaves both maps unchanged.
        _loadingItemsState.value = _loadingItemsState.value.copy(
            loadingParents = _loadingItemsState.value.loadingParents - parentId,
            initialReplyCount = _loadingItemsState.value.initialReplyCount - parentId
        )
    }

    /**
     * Calculates current reply counts for each parent from the list of conversation items.
     * 
     * @param items The list of conversation items to analyze
     * @return Map of parent ID to current reply count
     */
    fun calculateReplyCountsByParent(items: List<ConversationItem>): Map<String, Int> {
        val replyCountsByParent = mutableMapOf<String, Int>()
        
        // Only comments with a parentId are counted, so top-level comments never appear as keys.
        // Example: parentIds a, a, b, null give {a=2, b=1}.
        items.forEach { item ->
            if (item is ConversationItem.CommentItem && item.parentId != null) {
                val parentId = item.parentId
                replyCountsByParent[parentId] = (replyCountsByParent[parentId] ?: 0) + 1
            }
        }
        
        return replyCountsByParent
    }

    /**
     * Gets active loading parents that should still show loading items.
     * A parent's loading items are removed when the reply count has increased beyond the baseline.
     * 
     * @param currentReplyCountsByParent Current reply counts for each parent
     * @return Map of parent IDs that should show loading items
     */
    fun getActiveLoadingParents(currentReplyCountsByParent: Map<String, Int>): Map<String, Int> {
        // Filtering leaves the stored state untouched. A dropped parent stays in loadingParents
        // until stopLoading, so it shows loading items again if a later list falls back to its
        // baseline. Example: baseline 3, current 3 keeps loading; current 4 drops it.
        return _loadingItemsState.value.loadingParents.filter { (parentId, _) ->
            val currentCount = currentReplyCountsByParent[parentId] ?: 0
            // A parent with no stored baseline is treated as 0, so any reply ends its loading.
            val initialCount = _loadingItemsState.value.initialReplyCount[parentId] ?: 0
            
            // Keep loading items if current count hasn't increased beyond initial count
            currentCount <= initialCount
        }
    }

    /**
     * Injects loading items into the list of conversation items for parents that are currently loading.
     * 
     * Automatically calculates active loading parents and removes loading items for parents
     * where the reply count has increased beyond the initial baseline.
     * 
     * @param items The original list of conversation items
     * @return List with loading items injected for loading parents
     */
    fun processItemsWithLoading(items: List<ConversationItem>): List<ConversationItem> {
        val currentReplyCountsByParent = calculateReplyCountsByParent(items)
        val activeLoadingParents = getActiveLoadingParents(currentReplyCountsByParent)
        
        // Returns the same list instance when nothing is loading.
        if (activeLoadingParents.isEmpty()) {
            return items
        }

        return injectLoadingItems(items, activeLoadingParents)
    }

    /**
     * Injects loading items into the list for the specified active loading parents.
     *
     * If a "show more replies" item exists for a loading parent, the loading items are injected
     * before it; otherwise they are injected directly after the parent comment.
     * 
     * @param items The original list of conversation items
     * @param activeLoadingParents Map of parent IDs to number of items to load
     * @return List with loading items injected in appropriate positions
     */
    fun injectLoadingItems(
        items: List<ConversationItem>,
        activeLoadingParents: Map<String, Int>
    ): List<ConversationItem> {
        if (activeLoadingParents.isEmpty()) return items

        // Find all parent comments that have show more replies items
        val parentsWithShowMore = findParentsWithShowMoreReplies(items)
        
        val result = mutableListOf<ConversationItem>()
        
        // A single pass keeps the original order. Loading items go right after their parent
        // comment, or before that parent's show-more item.
        for (item in items) {
            when (item) {
                is ConversationItem.CommentItem -> {
                    result.add(item)
                    handleCommentItemLoadingInjection(item, activeLoadingParents, parentsWithShowMore, result)
                }
                is ConversationItem.ShowMoreRepliesItem -> {
                    // The show-more item is always added, whether or not its parent is loading.
                    handleShowMoreItemLoadingInjection(item, activeLoadingParents, result)
                }
                else -> {
                    result.add(item)
                }
            }
        }
        
        return result
    }

    /**
     * Finds the parent IDs referenced by show more replies items.
     */
    private fun findParentsWithShowMoreReplies(items: List<ConversationItem>): Set<String> {
        return items.filterIsInstance<ConversationItem.ShowMoreRepliesItem>()
            .map { it.parentId }
            .toSet()
    }

    /**
     * Handles loading item injection logic for comment items.
     * Only injects loading items if the comment has no "show more replies" item;
     * otherwise they are injected before that item.
     */
    private fun handleCommentItemLoadingInjection(
        item: ConversationItem.CommentItem,
        loadingParents: Map<String, Int>,
        parentsWithShowMore: Set<String>,
        result: MutableList<ConversationItem>
    ) {
        // Only inject loading items if this parent is loading AND has no show more item
        val itemsToLoad = loadingParents[item.id] ?: return
        // Skipped here because handleShowMoreItemLoadingInjection places this parent's loading
        // items before its show-more item, so they are never injected twice.
        if (parentsWithShowMore.contains(item.id)) return
        
        injectLoadingItemsAfterComment(item, itemsToLoad, result)
    }

    /**
     * Injects loading items after a comment item.
     */
    private fun injectLoadingItemsAfterComment(
        item: ConversationItem.CommentItem,
        count: Int,
        result: MutableList<ConversationItem>
    ) {
        // Loading items after a comment sit one level deeper and build on the comment's own mask.
        val childDepth = item.depth + 1
        val baseIndentMask = item.indentMask

        // A count of zero or less adds nothing. Only the final item gets isLastItem, so it draws
        // no connecting line.
        repeat(count) { index ->
            val isLastItem = (index == count - 1)
            result.add(createLoadingItem(item.id, item, childDepth, baseIndentMask, index, isLastItem))
        }
    }

    /**
     * Handles loading item injection logic for show more replies items.
     */
    private fun handleShowMoreItemLoadingInjection(
        item: ConversationItem.ShowMoreRepliesItem,
        loadingParents: Map<String, Int>,
        result: MutableList<ConversationItem>
    ) {
        // Inject loading items before if show more is for a loading parent
        if (loadingParents.containsKey(item.parentId)) {
            // Cannot be null because containsKey was checked just above and the map holds non-null
            // Ints.
            val count = loadingParents[item.parentId]!!
            injectLoadingItemsBeforeShowMoreRepliesItem(item, count, result)
        }
        
        // Add show more item
        result.add(item)
    }

    /**
     * Injects loading items before a show more replies item.
     */
    private fun injectLoadingItemsBeforeShowMoreRepliesItem(
        item: ConversationItem.ShowMoreRepliesItem,
        count: Int,
        result: MutableList<ConversationItem>
    ) {
        // With no comment on the show-more item nothing is injected for this parent. The comment
        // branch also skipped it because a show-more item exists.
        val comment = item.comment ?: return
        
        // Unlike the after-comment path, these reuse the show-more item's own depth and mask
        // rather than depth + 1.
        repeat(count) { index ->
            result.add(createLoadingItem(item.parentId, comment, item.depth, item.indentMask, index, isLastItem = index == count - 1))
        }
    }

    /**
     * Creates a loading item with unique ID and proper indentation.
     */
    private fun createLoadingItem(
        parentId: String,
        parentComment: ConversationItem.CommentItem,
        depth: Int,
        parentMask: Int,
        index: Int,
        isLastItem: Boolean
    ): ConversationItem.LoadingItem {
        // Ids are built from parent and index, e.g. parent "c1" with count 3 gives loading_c1_0,
        // loading_c1_1 and loading_c1_2.
        val indentMask = calculateIndentMask(parentMask, depth, isLastItem)
        return ConversationItem.LoadingItem(
            id = "loading_${parentId}_$index",
            parentComment = parentComment,
            depth = depth,
            indentMask = indentMask
        )
    }

    /**
     * Calculates the indent mask for a loading item.
     * 
     * - For the last item in a group: full parent mask (no line after)
     * - For intermediate items: parent mask + line at depth-1 position
     * 
     * The depth parameter is the child's depth. To draw a line after this loading item,
     * we mark position (depth-1), which corresponds to where level (depth-1) indent is drawn.
     */
    private fun calculateIndentMask(parentMask: Int, depth: Int, isLastItem: Boolean): Int {
        // Example: parentMask 0b01, depth 2. An intermediate item gives 0b01 or 0b10 = 0b11, and
        // the last item gives 0b01.
        return if (isLastItem) {
            // Last item: no line after
            parentMask
        } else {
            // Intermediate items: draw a line after this loading item to connect to next
            // The line should be at position (depth - 1) which is where the indent 
            // corresponding to level (depth - 1) is drawn
            parentMask or (1 shl (depth - 1))
        }
    }
}
