/*
 * Keeps a sliding window over one post's comments as inclusive lower and upper sort keys in a
 * state flow, and itemsFlow turns each new pair of bounds into a fresh repository observation. The
 * paging methods fetch pages beyond either edge, move that edge, add the page size to a running
 * count, and then trim the opposite side back toward maxWindowSize. Failed repository calls in
 * paging are treated as empty pages, so a failure looks the same as reaching the end.
 * currentWindowCount is plain mutable state kept in step with bounds by hand.
 */
package landaZo.core.domain.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.model.conversation.Bounds
import landaZo.core.domain.model.conversation.CommentsWindow

internal class CommentsManager(
    private val postId: String,
    private val viewType: CommentViewType,
    private val commentRepository: CommentRepository,
    private val pageSize: Int,
    private val maxWindowSize: Int
) {

    /**
     * Both bounds start as null, the same value resetAndLoadInitial restores when it gets nothing
     * back.
     */
    private val bounds = MutableStateFlow(
        Bounds(
            lowerInclusive = null,
            upperInclusive = null
        )
    )

    /**
     * Estimated number of items between the bounds, built from page sizes rather than read back
     * from the repository; expandWindowForLoadedReplies moves the upper bound without changing it.
     */
    private var currentWindowCount: Int = 0

    /**
     * transformLatest cancels the previous observeWindow collection whenever bounds emits, so rows
     * from stale bounds stop flowing; StateFlow skips re-emitting equal bounds.
     */
    val itemsFlow: Flow<CommentsWindow> = bounds.transformLatest { b ->
        emitAll(
            commentRepository.observeWindow(
                postId = postId,
                lowerInclusive = b.lowerInclusive,
                upperInclusive = b.upperInclusive,
                viewType = viewType
            )
        )
    }

    suspend fun resetAndLoadInitial() {
        // A thrown error becomes an empty page, which clears the window below instead of failing
        // the call.
        val page = runCatching {
            commentRepository.getPageAfter(
                postId = postId,
                cursor = null,
                pageSize = pageSize,
                viewType = viewType
            )
        }.getOrDefault(emptyList())

        if (page.isEmpty()) {
            bounds.value = Bounds(null, null)
            currentWindowCount = 0
            return
        }

        bounds.value = Bounds(
            lowerInclusive = page.first(),
            upperInclusive = page.last()
        )
        currentWindowCount = page.size
    }

    suspend fun loadNextPage(): Boolean {
        val upper = bounds.value.upperInclusive
        val page = runCatching {
            commentRepository.getPageAfter(
                postId = postId,
                cursor = upper,
                pageSize = pageSize,
                viewType = viewType
            )
        }.getOrDefault(emptyList())

        // Returning false here leaves both bounds and the count untouched.
        if (page.isEmpty()) return false

        bounds.value = bounds.value.copy(upperInclusive = page.last())
        currentWindowCount += page.size

        trimFromLowerIfNeeded()

        // A short page, e.g. 7 items with pageSize 20, returns false to signal no further page is
        // expected.
        return page.size >= pageSize
    }

    suspend fun loadPreviousPage(): Boolean {
        val lower = bounds.value.lowerInclusive
        val page = runCatching {
            commentRepository.getPageBefore(
                postId = postId,
                cursor = lower,
                pageSize = pageSize,
                viewType = viewType
            )
        }.getOrDefault(emptyList())

        if (page.isEmpty()) return false

        // Takes the returned page's last element as the new lower edge.
        bounds.value = bounds.value.copy(lowerInclusive = page.last())
        currentWindowCount += page.size

        trimFromUpperIfNeeded()

        // Unlike loadNextPage, any non-empty page returns true, even a short one.
        return true
    }

    /**
     * Fetches up to maxWindowSize items in one call and replaces both bounds; an empty or failed
     * result keeps the current window.
     */
    suspend fun jumpToNewestWindow() {
        val page = runCatching {
            commentRepository.getPageAfter(
                postId = postId,
                cursor = null,
                pageSize = maxWindowSize,
                viewType = viewType
            )
        }.getOrDefault(emptyList())

        if (page.isEmpty()) return

        bounds.value = Bounds(
            lowerInclusive = page.first(),
            upperInclusive = page.last()
        )
        currentWindowCount = page.size
    }

    suspend fun expandWindowForLoadedReplies(parentId: String?) {
        // Not wrapped in runCatching, so repository errors reach the caller; a null result leaves
        // bounds unchanged.
        val maxPath = commentRepository.getMaxChildSortPath(
            postId = postId,
            parentId = parentId,
            viewType = viewType
        ) ?: return

        val currentUpper = bounds.value.upperInclusive
        // Only ever widens upward, so an existing upper bound at or past maxPath is kept.
        if (currentUpper != null && maxPath <= currentUpper) {
            return
        }

        bounds.value = bounds.value.copy(upperInclusive = maxPath)
    }

    private suspend fun trimFromLowerIfNeeded() {
        // E.g. maxWindowSize 100 and count 120 give overflow 20: the 20 items after lower are
        // fetched and lower moves to the 20th.
        val overflow = currentWindowCount - maxWindowSize
        if (overflow <= 0) return

        val lower = bounds.value.lowerInclusive ?: return

        val page = runCatching {
            commentRepository.getPageAfter(
                postId = postId,
                cursor = lower,
                pageSize = overflow,
                viewType = viewType
            )
        }.getOrDefault(emptyList())

        if (page.isEmpty()) return

        // The new lower bound is inclusive, so that item stays inside the window.
        bounds.value = bounds.value.copy(lowerInclusive = page.last())
        currentWindowCount -= page.size
    }

    // Keeps the lower bound and pulls the upper bound down so the window holds at most maxWindowSize items.
    private suspend fun trimFromUpperIfNeeded() {
        val overflow = currentWindowCount - maxWindowSize
        if (overflow <= 0) return

        val lower = bounds.value.lowerInclusive ?: return

        val page = runCatching {
            commentRepository.getPageAfter(
                postId = postId,
                cursor = lower,
                pageSize = (maxWindowSize - 1).coerceAtLeast(0),
                viewType = viewType
            )
        }.getOrDefault(emptyList())
        // With nothing returned, the window collapses to the lower key alone.
        val newUpper = page.lastOrNull() ?: lower

        bounds.value = bounds.value.copy(upperInclusive = newUpper)
        // E.g. maxWindowSize 50 and 49 items fetched give a count of 50; an empty page gives 1.
        currentWindowCount = (page.size + 1).coerceAtMost(maxWindowSize)
    }
}
