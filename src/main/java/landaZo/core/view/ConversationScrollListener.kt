/*
 * Watches vertical scrolling of a RecyclerView that uses a LinearLayoutManager and asks for more
 * items when the user nears an edge. Scrolling down within prefetchDistance items of the end calls
 * onLoadNext, and scrolling up within prefetchDistance of the start calls onLoadPrevious. A flag
 * per edge makes each edge fire once until the view leaves that zone, and reset clears both flags.
 * onDyNotZero runs on every vertical scroll before any of these checks.
 */
package landaZo.core.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ConversationScrollListener(
    private val prefetchDistance: Int,
    private val onLoadNext: () -> Unit,
    private val onLoadPrevious: () -> Unit,
    private val onDyNotZero: () -> Unit,
) : RecyclerView.OnScrollListener() {
    private var hasLoadedAtCurrentBottom = false
    private var hasLoadedAtCurrentTop = false

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy == 0) {
            return
        }
        onDyNotZero()
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val totalItem = layoutManager.itemCount
        if (totalItem == 0) return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible =
            maxOf(
                layoutManager.findLastVisibleItemPosition(),
                layoutManager.findLastCompletelyVisibleItemPosition(),
            )
        // With 50 items and prefetchDistance 5 the threshold is 44, so seeing item 44 counts as
        // near the bottom; coerceAtLeast keeps the threshold at 0 for short lists.
        val nearBottom = lastVisible >= (totalItem - 1 - prefetchDistance).coerceAtLeast(0)
        val nearTop = firstVisible <= prefetchDistance
        if (!nearBottom) hasLoadedAtCurrentBottom = false
        if (!nearTop) hasLoadedAtCurrentTop = false
        if (dy > 0 && nearBottom && !hasLoadedAtCurrentBottom) {
            hasLoadedAtCurrentBottom = true
            onLoadNext()
        } else if (dy < 0 && nearTop && !hasLoadedAtCurrentTop) {
            hasLoadedAtCurrentTop = true
            onLoadPrevious()
        }
    }

    fun reset() {
        hasLoadedAtCurrentTop = false
        hasLoadedAtCurrentBottom = false
    }
}
