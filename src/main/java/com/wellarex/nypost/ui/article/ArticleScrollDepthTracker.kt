/*
 * Registers scroll and layout listeners on the article's list hosts and records the deepest
 * vertical offset reached and the latest scroll range and extent. On request it turns those values
 * into depth metrics. Each listener callback goes through captureVerticalScrollFromRecycler, which
 * updates deepestScrollOffset and the cached geometry. getMetrics refreshes that geometry, works
 * out the viewport and content heights, and passes them to the calculator. reset clears the depth
 * and geometry but keeps the listeners. unregisterListeners drops the listeners and per-list state
 * but keeps the deepest offset and the cached geometry, so depth survives re-registration.
 */
package com.wellarex.nypost.ui.article

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Tracks how much of the article body the user has revealed by vertical scrolling.
 *
 * Scroll range, extent and the deepest scroll offset of the tracked [RecyclerView] hosts are cached
 * and turned into [ArticleScrollDepthMetrics] by [ArticleScrollDepthCalculator].
 * When the body has no scrollable room (`maxOffset` is 0),
 * [ArticleScrollDepthCalculator.readProgressFromOffsetAndGeometry] derives the read progress from the
 * deepest offset and the cached scroll range.
 */
class ArticleScrollDepthTracker(
    private val articleView: View,
    private val containerViewProvider: () -> View?
) {

    /**
     * Last values seen per list, compared on each capture so that repeated callbacks with an
     * unchanged offset, range and extent return early.
     */
    private data class RecyclerScrollCaptureSnapshot(
        val effectiveOffset: Int,
        val scrollRange: Int,
        val scrollExtent: Int
    )

    private var cachedVerticalScrollRange = 0
    private var cachedVerticalScrollExtent = 0
    /**
     * Only ever raised by captures through max; reset is the one place that lowers it.
     */
    private var deepestScrollOffset = 0
    private var articleScrollListenerRegistered = false
    private var verticalScrollHost: RecyclerView? = null
    /**
     * Per-list sum of scroll deltas, replaced by the layout offset whenever that offset is
     * positive. It serves as the offset when computeVerticalScrollOffset reports 0.
     */
    private val recyclerDyRunningSumByRv = mutableMapOf<RecyclerView, Int>()
    private val lastRecyclerCaptureSnapshot = mutableMapOf<RecyclerView, RecyclerScrollCaptureSnapshot>()
    private val trackedRecyclerViews = mutableListOf<RecyclerView>()

    private val recyclerScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                captureVerticalScrollFromRecycler(recyclerView, dy)
            }
        }

    private val recyclerViewLayoutListener =
        View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val rv = v as? RecyclerView ?: return@OnLayoutChangeListener
            // A layout pass has no delta, so 0 is passed: only the layout offset and geometry are
            // re-read.
            captureVerticalScrollFromRecycler(rv, 0)
        }

    /**
     * Listeners and the tracked list set are left in place, so tracking continues from depth 0.
     */
    fun reset() {
        deepestScrollOffset = 0
        cachedVerticalScrollRange = 0
        cachedVerticalScrollExtent = 0
        recyclerDyRunningSumByRv.clear()
        lastRecyclerCaptureSnapshot.clear()
    }

    fun hasCachedScrollRange(): Boolean = cachedVerticalScrollRange > 0

    /**
     * Refreshes geometry from the tracked recycler with the largest scroll range, then fallbacks,
     * and computes the current metrics.
     */
    fun getMetrics(): ArticleScrollDepthMetrics {
        // The list with the largest current range is preferred. The fallbacks are used only when
        // no list is tracked.
        val fromLargest =
            trackedRecyclerViews.maxByOrNull { it.computeVerticalScrollRange() }
        val recycler =
            fromLargest
                ?: verticalScrollHost
                ?: resolveArticleScrollRecycler()
                ?: containerViewProvider() as? RecyclerView
        recycler?.let { refreshScrollGeometry(it) }
        // Depth has been recorded but no range is cached yet, for example when the chosen list
        // reported range 0, so the resolver's list gets a second try.
        if (deepestScrollOffset > 0 && cachedVerticalScrollRange == 0) {
            resolveArticleScrollRecycler()?.let { refreshScrollGeometry(it) }
        }
        return computeArticleScrollDepthMetrics()
    }

    fun registerListeners() {
        val trackedHosts =
            ArticleScrollHostResolver
                .collectArticleScrollRecyclerViews(articleView, containerViewProvider())
                .distinct()
                .toMutableList()
        if (trackedHosts.isEmpty()) {
            resolveArticleScrollRecycler()?.let { trackedHosts.add(it) }
        }
        if (trackedHosts.isEmpty()) return

        val newSet = trackedHosts.toSet()
        val oldSet = trackedRecyclerViews.toSet()
        // If the same hosts are already registered, it returns so that their delta sums and
        // snapshots are not cleared.
        if (articleScrollListenerRegistered && trackedRecyclerViews.size == trackedHosts.size && newSet == oldSet) {
            return
        }

        // Clears the previous hosts and their per-list state first. deepestScrollOffset and the
        // cached range survive.
        unregisterListeners()
        for (host in trackedHosts) {
            host.addOnScrollListener(recyclerScrollListener)
            host.addOnLayoutChangeListener(recyclerViewLayoutListener)
            trackedRecyclerViews.add(host)
        }
        verticalScrollHost =
            trackedHosts.maxByOrNull { it.computeVerticalScrollRange() } ?: trackedHosts.first()
        articleScrollListenerRegistered = true
        // Seeds the offset and geometry right away, without waiting for the first scroll or layout
        // callback.
        trackedHosts.forEach { captureVerticalScrollFromRecycler(it, 0) }
    }

    fun unregisterListeners() {
        for (host in trackedRecyclerViews) {
            host.removeOnScrollListener(recyclerScrollListener)
            host.removeOnLayoutChangeListener(recyclerViewLayoutListener)
        }
        trackedRecyclerViews.clear()
        recyclerDyRunningSumByRv.clear()
        lastRecyclerCaptureSnapshot.clear()
        verticalScrollHost = null
        articleScrollListenerRegistered = false
    }

    /**
     * Prefer the container recycler, else the nearest recycler ancestor of the article view.
     */
    private fun resolveArticleScrollRecycler(): RecyclerView? {
        return ArticleScrollHostResolver.findArticleScrollRecycler(articleView, containerViewProvider())
    }

    private fun refreshScrollGeometry(recyclerView: RecyclerView) {
        val (range, extent) = recyclerView.verticalScrollRangeAndExtent()
        // A range of 0 leaves the cache unchanged, so a list that is not laid out yet does not
        // erase earlier geometry.
        if (range > 0) {
            cachedVerticalScrollRange = range
            if (extent > 0) {
                cachedVerticalScrollExtent = extent
            } else if (recyclerView.height > 0) {
                // Height is capped at the range. For example, height 1800 with range 1200 caches
                // an extent of 1200.
                cachedVerticalScrollExtent = min(recyclerView.height, range).coerceAtLeast(1)
            }
        }
    }

    /**
     * Viewport height for the metrics: live extent or height (at least 48px) of the tracked recycler with the
     * largest range or the host, else the cached extent, the host height, or 90% of the screen height,
     * capped by the cached scroll range when it is known.
     */
    private fun resolveScrollViewportForMetrics(): Int {
        val range = cachedVerticalScrollRange.coerceAtLeast(0)

        val probe =
            trackedRecyclerViews.maxByOrNull { it.computeVerticalScrollRange() }
                ?: verticalScrollHost
        probe?.let { r ->
            val rng = r.computeVerticalScrollRange().coerceAtLeast(1)
            val ext = r.computeVerticalScrollExtent()
            // Extents and heights below 48 px are treated as unmeasured and fall through to the
            // next source.
            if (ext >= 48) {
                return ext.coerceIn(1, max(rng, ext))
            }
            val height = r.height
            if (height >= 48) {
                return height.coerceIn(1, max(rng, height))
            }
        }

        // The cached extent has no cap at the range here, unlike the host-height and screen
        // fallbacks.
        if (cachedVerticalScrollExtent >= 48) {
            return cachedVerticalScrollExtent.coerceAtLeast(1)
        }
        verticalScrollHost?.let { h ->
            if (h.height >= 48) {
                return when {
                    range > 0 -> min(h.height, range).coerceAtLeast(1)
                    else -> h.height
                }
            }
        }
        // Example: heightPixels 2000 gives a fallback of 1800. With a cached range of 1200 the
        // result is 1200.
        val metrics = articleView.resources.displayMetrics
        val fallback =
            (metrics.heightPixels * 0.9f)
                .toInt().coerceAtLeast(48)
        return if (range > 0) {
            min(fallback, range).coerceAtLeast(1)
        } else {
            fallback
        }
    }

    /**
     * Denominator for “how far through the article” — not raw [computeVerticalScrollExtent].
     * At least [viewportHeight] + 1. Uses [cachedVerticalScrollRange] and, when that does not exceed the
     * viewport, peak scroll + viewport.
     */
    private fun resolveContentHeightForMetrics(viewportHeight: Int): Int {
        val strictMin = viewportHeight + 1
        val fromRange = cachedVerticalScrollRange
        // Example: viewport 1800, cached range 1500, deepest offset 400 gives max(1500, 400 +
        // 1800) = 2200, so a short or stale range still fits the deepest point reached.
        val peakAware =
            if (fromRange <= viewportHeight && deepestScrollOffset > 0) {
                max(fromRange, deepestScrollOffset + viewportHeight)
            } else {
                fromRange
            }
        // Because the result is at least viewport + 1, maxOffset computed from it is at least 1.
        return max(peakAware.coerceAtLeast(0), strictMin).coerceAtLeast(1)
    }

    private fun computeArticleScrollDepthMetrics(): ArticleScrollDepthMetrics {
        val viewportH = resolveScrollViewportForMetrics()
        val contentH = resolveContentHeightForMetrics(viewportH)
        // Example: content 5000 and viewport 1800 give a maxOffset of 3200, and the deepest offset
        // is measured against that.
        val maxOffset = (contentH - viewportH).coerceAtLeast(0)
        return if (maxOffset > 0) {
            ArticleScrollDepthCalculator.computeScrollDepthMetricsFromPixelOffset(
                deepestScrollOffsetPx = deepestScrollOffset,
                contentHeightPx = contentH,
                viewportHeightPx = viewportH
            )
        } else {
            val progress =
                ArticleScrollDepthCalculator.readProgressFromOffsetAndGeometry(
                    maxScrollPx = maxOffset,
                    deepestScrollOffset = deepestScrollOffset,
                    cachedVerticalScrollRange = cachedVerticalScrollRange
                )
            ArticleScrollDepthCalculator.computeScrollDepthMetricsFromReadProgress(
                readProgress01 = progress,
                contentHeightPx = contentH,
                viewportHeightPx = viewportH
            )
        }
    }

    private fun captureVerticalScrollFromRecycler(recyclerView: RecyclerView, dy: Int) {
        if (dy != 0) {
            recyclerDyRunningSumByRv[recyclerView] =
                (recyclerDyRunningSumByRv[recyclerView] ?: 0) + dy
        }
        val fromLayout = recyclerView.computeVerticalScrollOffset()
        // A positive layout offset overwrites the running sum, so delta drift is corrected. When
        // the layout reports 0, the sum carries the offset instead.
        if (fromLayout > 0) {
            recyclerDyRunningSumByRv[recyclerView] = fromLayout
        }
        val fromDySum = recyclerDyRunningSumByRv[recyclerView]?.coerceAtLeast(0) ?: 0
        // Example: sum 300 and layout offset 0 give an effective offset of 300.
        val effectiveOffset = max(fromLayout, fromDySum)
        val (scrollRange, scrollExtent) = recyclerView.verticalScrollRangeAndExtent()
        val snapshot = RecyclerScrollCaptureSnapshot(effectiveOffset, scrollRange, scrollExtent)
        // Identical snapshots skip the depth update and the geometry refresh.
        if (lastRecyclerCaptureSnapshot[recyclerView] == snapshot) {
            return
        }
        lastRecyclerCaptureSnapshot[recyclerView] = snapshot

        deepestScrollOffset = max(deepestScrollOffset, effectiveOffset)
        refreshScrollGeometry(recyclerView)
    }

}
