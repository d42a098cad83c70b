/*
 * Turns scrolling of a feed page into depth analytics events on the event bus: quartile events
 * while the user scrolls and one exit event per visible session. The tracker binds listeners to
 * the chosen RecyclerView and its nearest NestedScrollView ancestor. Every scroll or layout
 * callback recomputes a depth snapshot and a read progress in the 0..1 range, keeps the last
 * snapshot with enough content height, and hands the progress to the quartile logic. Call attach
 * first; call onHostWillAppear and onHostWillDisappear around visibility; call
 * onDetachedFromWindow to send any pending exit and unbind.
 */
package com.wellarex.nypost.ui.collections

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.ui.container.Container
import com.wellarex.nypost.events.FeedDepthScrollEvent
import com.wellarex.nypost.ui.article.ArticleScrollDepthCalculator
import com.wellarex.nypost.ui.article.ArticleScrollDepthMetrics
import com.wellarex.nypost.ui.article.verticalScrollReadProgress01

/**
 * Feed scroll depth and quartile analytics.
 *
 * Tracks the primary feed [RecyclerView] and its nearest [NestedScrollView] ancestor, if any.
 * Read progress comes from [verticalScrollReadProgress01] when the RecyclerView geometry is usable;
 * with degenerate geometry (`range <= extent`) it is estimated from scroll deltas. On exit, the
 * first meaningful snapshot (content height of at least 200px) is sent.
 *
 * [attach] binds right away and, on the next main-thread post, rebinds if a RecyclerView with a
 * larger scroll range (or, with an empty range, a larger area) appears.
 */
class FeedScrollAnalyticsTracker(
    private val eventBus: EventBus,
    private val screenId: String,
    private val pageSurface: FeedScrollPageSurface,
    private val containerInfoProvider: () -> ContainerInfo?,
) {
    /**
     * Null until attach finds a RecyclerView, and reset to null by detachRecyclerOnly; the scroll
     * and layout listeners are registered only on this view.
     */
    private var attachedRecycler: RecyclerView? = null
    /**
     * Replaced only when a newly bound RecyclerView has a NestedScrollView ancestor, so a rebind
     * to a recycler without one keeps the earlier nested view bound.
     */
    private var attachedNestedScrollView: NestedScrollView? = null

    /**
     * One flag per quartile, passed with the progress to FeedScrollQuartileEvaluator; cleared on
     * attach, when the zero quartile fires and after a pagination merge, so quartiles can be
     * reported again.
     */
    private val quartileFired = BooleanArray(4)

    /** Set once progress passes 5%; a return to near zero then fires the zero quartile. */
    private var zeroQuartileArmed = false

    /** Last snapshot with a meaningful content height. */
    private var lastMeaningfulMetrics: ArticleScrollDepthMetrics? = null
    /**
     * Set before an exit event is built, so one that finds no meaningful snapshot still blocks
     * later exits until onHostWillAppear or attach clears it.
     */
    private var exitSentThisSession = false

    /**
     * Fallback scroll estimate from accumulated dy and the first child's top, used when the
     * RecyclerView's scroll range is not larger than its extent.
     */
    private var scrollPixelEstimateFromDy = 0
    /**
     * Highest value the dy estimate has reached; it never drops when the user scrolls back up, so
     * the fallback reports the deepest point seen.
     */
    private var maxDeepestPixelsFromDy = 0
    /**
     * Largest fallback content height seen so far; it only grows within a session, so the
     * estimated progress cannot rise just because the estimate shrank.
     */
    private var observedContentHeightPx: Int = 0

    /**
     * Accumulates dy before recomputing, so the fallback branch already sees this frame's
     * movement.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            accumulateFramesFallbackDy(dy)
            onRecyclerLayoutOrScroll(recyclerView)
        }
    }

    /**
     * Layout passes can change range and extent without a scroll, for example when items load, so
     * progress is recomputed here too.
     */
    private val recyclerLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        (v as? RecyclerView)?.let { onRecyclerLayoutOrScroll(it) }
    }

    /**
     * Set through setOnScrollChangeListener, the single listener slot of NestedScrollView, so
     * binding replaces any other listener on that view.
     */
    private val nestedScrollListener =
        NestedScrollView.OnScrollChangeListener { nestedScrollView, _, scrollY, _, _ ->
            onNestedScroll(nestedScrollView, scrollY)
        }

    /**
     * Recomputes from the current scrollY when the content child's size changes without scrolling.
     */
    private val nestedLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        (v as? NestedScrollView)?.let { onNestedScroll(it, it.scrollY) }
    }

    /**
     * Call after [screenRoot] contains the page UI.
     */
    fun attach(screenRoot: ViewGroup, container: Container) {
        // Unbinds earlier views before the counters are reset, so no stale callback writes into
        // the fresh session.
        detachAll()
        quartileFired.fill(false)
        exitSentThisSession = false
        zeroQuartileArmed = false
        lastMeaningfulMetrics = null
        scrollPixelEstimateFromDy = 0
        maxDeepestPixelsFromDy = 0
        observedContentHeightPx = 0

        // With no RecyclerView anywhere, nothing is bound and the deferred recheck is not posted.
        val primary = pickRecycler(container, screenRoot) ?: return
        bindToRecycler(primary)

        // Runs after the current layout pass, when late-inflated lists may have real sizes.
        // Example: the first pick has range 0 and area 1080x500; a later one with range 0 but
        // 1080x1800 wins on area, and one with range 4000 wins on range.
        screenRoot.post {
            val better = pickRecycler(container, screenRoot)
            val curr = attachedRecycler
            if (better != null && curr != null) {
                val betterRange = better.computeVerticalScrollRange()
                val currRange = curr.computeVerticalScrollRange()
                val betterArea = better.height * better.width
                val currArea = curr.height * curr.width
                val shouldRebind =
                    better !== curr &&
                        (
                            betterRange > currRange ||
                                (currRange == 0 && betterArea > currArea)
                            )
                if (shouldRebind) {
                    // Only the recycler listeners are removed; bindToRecycler swaps the nested
                    // view only if the new recycler has a NestedScrollView ancestor.
                    detachRecyclerOnly()
                    bindToRecycler(better)
                }
            }
        }

        // Runs synchronously, before the posted recheck, so progress is computed once more after
        // the state reset.
        attachedRecycler?.let { onRecyclerLayoutOrScroll(it) }
    }

    /**
     * Tries the filtered primary-feed search first, then falls back to the largest scroll range
     * under the container and then under the screen root.
     */
    private fun pickRecycler(
        container: Container,
        screenRoot: ViewGroup,
    ): RecyclerView? =
        pickPrimaryFeedRecyclerForDepth(container, screenRoot)
            ?: findBestFeedRecyclerView(container)
            ?: findBestFeedRecyclerView(screenRoot)

    /**
     * Listeners are added without checking for duplicates, so callers detach the previous recycler
     * first.
     */
    private fun bindToRecycler(recycler: RecyclerView) {
        attachedRecycler = recycler
        recycler.addOnScrollListener(scrollListener)
        recycler.addOnLayoutChangeListener(recyclerLayoutChangeListener)

        findNestedScrollAncestor(recycler)?.let { nested ->
            attachedNestedScrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            // The old nested view is cleared before the new one is stored, so only one
            // NestedScrollView reports into this tracker.
            attachedNestedScrollView?.removeOnLayoutChangeListener(nestedLayoutChangeListener)
            attachedNestedScrollView = nested
            nested.setOnScrollChangeListener(nestedScrollListener)
            nested.addOnLayoutChangeListener(nestedLayoutChangeListener)
        }

        // Computes an initial snapshot right away so an exit without any scrolling still has data.
        onRecyclerLayoutOrScroll(recycler)
    }

    private fun detachRecyclerOnly() {
        attachedRecycler?.removeOnScrollListener(scrollListener)
        attachedRecycler?.removeOnLayoutChangeListener(recyclerLayoutChangeListener)
        attachedRecycler = null
    }

    /**
     * Call when the page becomes visible; allows a new exit event to be sent.
     */
    fun onHostWillAppear() {
        // Only the exit gate is reopened; quartile flags and snapshots survive, so quartiles
        // already reported are not repeated on return.
        exitSentThisSession = false
    }

    /**
     * Call when the page leaves the foreground. Does not unbind scroll listeners.
     */
    fun onHostWillDisappear() {
        // Listeners stay bound, so scrolling while hidden keeps updating the snapshot and can
        // still emit quartiles.
        sendExitIfNeeded()
    }

    /**
     * Call after a successful **append** pagination on the current page so the quartiles
     * and the near-zero quartile can fire again from the new merged scroll range.
     */
    fun beginNewQuartileCycleAfterPaginationMerge() {
        // The zero quartile is disarmed too, so the merge's range change cannot make it fire on
        // its own.
        quartileFired.fill(false)
        zeroQuartileArmed = false
        attachedRecycler?.let {
            // Seeds the dy estimate from the deepest point so far, so the fallback does not
            // restart from zero when the merged list changes its geometry.
            scrollPixelEstimateFromDy = framesFallbackDeepestScrollPx(it)
            maxDeepestPixelsFromDy = scrollPixelEstimateFromDy
        }
    }

    fun onDetachedFromWindow() {
        // The exit is sent while listeners and views are still bound, because the exit snapshot
        // reads from them.
        sendExitIfNeeded()
        detachAll()
    }

    private fun detachAll() {
        detachRecyclerOnly()
        attachedNestedScrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        attachedNestedScrollView?.removeOnLayoutChangeListener(nestedLayoutChangeListener)
        attachedNestedScrollView = null
    }

    private fun accumulateFramesFallbackDy(dy: Int) {
        // Clamped at zero so over-scrolling upward cannot go negative. Example: estimate 100, dy
        // -150 gives 0, while the max stays at 100.
        scrollPixelEstimateFromDy = (scrollPixelEstimateFromDy + dy).coerceAtLeast(0)
        maxDeepestPixelsFromDy = maxOf(maxDeepestPixelsFromDy, scrollPixelEstimateFromDy)
    }

    /**
     * Measures how far the first visible child has moved above the top padding. Example:
     * paddingTop 16 and child top -84 give 100; child top 40 gives -24, clamped to 0.
     */
    private fun firstChildScrollOffsetPx(rv: RecyclerView): Int {
        if (rv.childCount <= 0) return 0
        val top = rv.getChildAt(0).top
        val paddingTop = rv.paddingTop
        return (-(top - paddingTop)).coerceAtLeast(0)
    }

    /** Best-effort forward scroll when [RecyclerView.computeVerticalScrollOffset] is unreliable. */
    private fun framesFallbackDeepestScrollPx(rv: RecyclerView): Int {
        // Takes the larger of the dy history and the child position, because either alone can
        // under-count after recycling or a rebind.
        val fromChild = firstChildScrollOffsetPx(rv)
        return maxOf(maxDeepestPixelsFromDy, fromChild)
    }

    /**
     * Updates the last meaningful snapshot and emits quartiles, estimating content height
     * when the RecyclerView's scroll range is degenerate.
     */
    private fun onRecyclerLayoutOrScroll(recyclerView: RecyclerView) {
        // Range, extent and offset come from the layout manager; some layouts report a range no
        // larger than the extent, which sends control to the estimate branch.
        val range = recyclerView.computeVerticalScrollRange()
        val extent = recyclerView.computeVerticalScrollExtent()
        val viewportH = recyclerView.height.coerceAtLeast(1)

        var snapshot: ArticleScrollDepthMetrics
        val readProgress: Double
        if (range > extent && extent > 0) {
            snapshot = computeRecyclerMetrics(recyclerView)
            // When the list cannot scroll further down the progress is forced to 1.0, so the last
            // quartile is reached even if the offset stops short of range minus extent.
            readProgress = if (recyclerView.canScrollVertically(1)) {
                verticalScrollReadProgress01(
                    recyclerView.computeVerticalScrollOffset(),
                    range,
                    extent.coerceAtLeast(1),
                )
            } else {
                1.0
            }
        } else {
            // Uses the larger of the estimate and the reported offset, so whichever source moved
            // further wins.
            val deepest = maxOf(
                framesFallbackDeepestScrollPx(recyclerView),
                recyclerView.computeVerticalScrollOffset(),
            )
            // Assumes at least two viewports of content past the deepest point. Example: deepest
            // 300 and viewport 1000 give 2300, and a range not above extent adds nothing.
            observedContentHeightPx = maxOf(
                observedContentHeightPx,
                maxOf(deepest + viewportH * 2, if (range > extent) range else 0),
            )
            val estimatedContentHeight = observedContentHeightPx.coerceAtLeast(viewportH)
            snapshot = ArticleScrollDepthCalculator.computeScrollDepthMetricsFromPixelOffset(
                deepest,
                estimatedContentHeight,
                viewportH,
            )
            // Continuing the example, maxScrollPx is 1300 and a deepest of 300 gives progress
            // about 0.23.
            val maxScrollPx = (estimatedContentHeight - viewportH).coerceAtLeast(0)
            // Requires deepest above zero, so a short list that never scrolled is not treated as
            // read to the end.
            val atBottom = !recyclerView.canScrollVertically(1) && deepest > 0
            readProgress = if (atBottom) {
                1.0
            } else if (maxScrollPx > 0) {
                (deepest.toDouble() / maxScrollPx).coerceIn(0.0, 1.0)
            } else {
                // With nothing to scroll, progress is all or nothing depending on whether any
                // movement was seen.
                if (deepest <= 0) 0.0 else 1.0
            }
            if (atBottom && maxScrollPx > 0) {
                // At the bottom, report the deepest possible offset for the estimated content height.
                snapshot =
                    ArticleScrollDepthCalculator.computeScrollDepthMetricsFromPixelOffset(
                        maxScrollPx,
                        estimatedContentHeight,
                        viewportH,
                    )
            }
        }
        // Quartiles are still emitted for small snapshots; only the stored exit fallback is
        // filtered.
        if (isMeaningfulSnapshot(snapshot)) {
            lastMeaningfulMetrics = snapshot
        }

        emitQuartilesIfNeeded(snapshot, readProgress)
    }

    private fun onNestedScroll(nestedScrollView: NestedScrollView, scrollY: Int) {
        val snapshot = computeNestedScrollMetrics(nestedScrollView, scrollY)
        // A nested view whose content fits in its viewport does not replace the recycler's
        // snapshot.
        if (isMeaningfulNestedGeometry(nestedScrollView, snapshot)) {
            lastMeaningfulMetrics = snapshot
        }

        val contentChild =
            if (nestedScrollView.childCount > 0) {
                nestedScrollView.getChildAt(0)
            } else {
                null
            }
        // Content height is floored at 1 here, while computeNestedScrollMetrics floors it at the
        // viewport height, so the progress input and the snapshot can use different heights.
        val contentHeight =
            (contentChild?.height ?: 0).coerceAtLeast(1)
        val viewPortHeight = nestedScrollView.height.coerceAtLeast(1)
        // Example: content 3000, viewport 1000 give maxScrollY 2000; scrollY 2500 is clamped to
        // 2000.
        val maxScrollY = (contentHeight - viewPortHeight).coerceAtLeast(0)
        val clampedScrollY = scrollY.coerceIn(0, maxScrollY)
        // Requires real scrollable distance so a view with fitting content does not report full
        // progress.
        val streamingAtBottom = !nestedScrollView.canScrollVertically(1) && maxScrollY > 0
        val nestedReadProgress =
            if (streamingAtBottom) {
                1.0
            } else {
                verticalScrollReadProgress01(
                    clampedScrollY,
                    contentHeight,
                    viewPortHeight,
                )
            }
        emitQuartilesIfNeeded(snapshot, nestedReadProgress)
    }

    private fun emitQuartilesIfNeeded(
        snapshot: ArticleScrollDepthMetrics,
        readProgress: Double,
    ) {
        // Arming above 5% and firing at or below 2% leaves a gap, so small jitter near the top
        // cannot fire the zero quartile again and again.
        if (readProgress > 0.05) {
            zeroQuartileArmed = true
        }

        // Read once per call so the zero quartile and any other quartiles emitted in the same call
        // carry the same container info.
        val info = containerInfoProvider()

        // Example: progress reaches 0.3 and arms; a later 0.01 sends quartile 0, clears the flags
        // and disarms until progress passes 0.05 again.
        if (zeroQuartileArmed && readProgress <= 0.02) {
            zeroQuartileArmed = false
            quartileFired.fill(false)
            eventBus.send(
                FeedDepthScrollEvent(
                    metricsScrollPercent = snapshot.scrolledPercent,
                    scrolledPixels = snapshot.scrolledPixels,
                    contentHeight = snapshot.contentHeight,
                    scrollTrigger = "quartile",
                    scrollQuartile = 0,
                    pageSurface = pageSurface,
                    screenId = screenId,
                    info = info,
                ),
            )
        }

        // The evaluator gets the shared flags, so a quartile already reported in this cycle is not
        // repeated while the flags stay set.
        for (p in FeedScrollQuartileEvaluator.consumeNewlyReachedQuartiles(readProgress, quartileFired)) {
            eventBus.send(
                FeedDepthScrollEvent(
                    metricsScrollPercent = snapshot.scrolledPercent,
                    scrolledPixels = snapshot.scrolledPixels,
                    contentHeight = snapshot.contentHeight,
                    scrollTrigger = "quartile",
                    scrollQuartile = p.toInt(),
                    pageSurface = pageSurface,
                    screenId = screenId,
                    info = info,
                ),
            )
        }
    }

    /**
     * Mirrors the two branches of onRecyclerLayoutOrScroll but returns null instead of a small
     * snapshot, and leaves observedContentHeightPx unchanged.
     */
    private fun computeExitSnapshotForRecycler(r: RecyclerView): ArticleScrollDepthMetrics? {
        val range = r.computeVerticalScrollRange()
        val extent = r.computeVerticalScrollExtent()
        if (range > extent && extent > 0) {
            val metrics = computeRecyclerMetrics(r)
            return if (isMeaningfulRecyclerGeometry(r, metrics)) metrics else null
        }
        val viewportH = r.height.coerceAtLeast(1)
        val deepest = framesFallbackDeepestScrollPx(r)
        // Unlike the scroll path, the raw range is included even when it is not above the extent;
        // the result is floored at one viewport.
        val estimatedContentHeight = maxOf(
            observedContentHeightPx,
            maxOf(deepest + viewportH * 2, range),
        ).coerceAtLeast(viewportH)
        val metrics = ArticleScrollDepthCalculator.computeScrollDepthMetricsFromPixelOffset(
            deepest,
            estimatedContentHeight,
            viewportH,
        )
        return if (isMeaningfulSnapshot(metrics)) metrics else null
    }

    private fun sendExitIfNeeded() {
        if (exitSentThisSession) return
        // Set first so a second call in the same session returns at once, even when this one finds
        // no snapshot.
        exitSentThisSession = true

        // The nested view counts only when its content is taller than its viewport and the
        // snapshot passes the 200px minimum.
        val nested = attachedNestedScrollView?.takeIf { isMeaningfulNestedGeometry(it, computeNestedScrollMetrics(it, it.scrollY)) }
        val nestedSnap = nested?.let { computeNestedScrollMetrics(it, it.scrollY) }

        val primaryRecycler = attachedRecycler
        val recyclerSnap = primaryRecycler?.let { computeExitSnapshotForRecycler(it) }

        // Also check the provided recycler and its nested scroll parent.
        val backupRecyclerSnap = recyclerViewProvider()?.let { computeExitSnapshotForRecycler(it) }

        // The provider returns the attached recycler, so these checks read the same views as the
        // primary ones.
        val backupNested = recyclerViewProvider()?.let { rv ->
            findNestedScrollAncestor(rv)
        }?.let { endRootNest ->
            endRootNest.takeIf { isMeaningfulNestedGeometry(it, computeNestedScrollMetrics(it, it.scrollY)) }
            ?.let { computeNestedScrollMetrics(it, it.scrollY) }
        }

        // Order sets priority: live nested snapshot, live recycler snapshot, the provider-based
        // pair, then the stored snapshot; if none passes the 200px minimum, nothing is sent.
        val chosen =
            listOfNotNull(nestedSnap, recyclerSnap, backupRecyclerSnap, backupNested, lastMeaningfulMetrics)
            .firstOrNull { isMeaningfulSnapshot(it) } ?: return

        eventBus.send(
            FeedDepthScrollEvent(
                metricsScrollPercent = chosen.scrolledPercent,
                scrolledPixels = chosen.scrolledPixels,
                contentHeight = chosen.contentHeight,
                scrollTrigger = "exit",
                scrollQuartile = null,
                pageSurface = pageSurface,
                screenId = screenId,
                info = containerInfoProvider(),
            ),
        )
    }

    /**
     * Extent is floored at 1 so a view with zero extent is not passed a zero viewport.
     */
    private fun computeRecyclerMetrics(recyclerView: RecyclerView): ArticleScrollDepthMetrics =
        ArticleScrollDepthCalculator.computeScrollDepthMetricsFromPixelOffset(
            recyclerView.computeVerticalScrollOffset(),
            recyclerView.computeVerticalScrollRange(),
            recyclerView.computeVerticalScrollExtent().coerceAtLeast(1),
        )

    private fun computeNestedScrollMetrics(
        nestedScrollView: NestedScrollView,
        scrollY: Int,
    ): ArticleScrollDepthMetrics {
        val viewportHeight = nestedScrollView.height.coerceAtLeast(1)
        val contentChild =
            if (nestedScrollView.childCount > 0) {
                nestedScrollView.getChildAt(0)
            } else {
                null
            }

        // Content is never smaller than the viewport, so maxScrollY is at least zero and the clamp
        // range is valid.
        val contentHeight = (contentChild?.height ?: 0).coerceAtLeast(viewportHeight)
        val maxScrollY = (contentHeight - viewportHeight).coerceAtLeast(0)
        val clampedScrollY = scrollY.coerceIn(0, maxScrollY)

        return ArticleScrollDepthCalculator.computeScrollDepthMetricsFromPixelOffset(
            clampedScrollY,
            contentHeight,
            viewportHeight,
        )
    }

    private fun isMeaningfulRecyclerGeometry(
        recyclerView: RecyclerView,
        snapshot: ArticleScrollDepthMetrics,
    ): Boolean {
        val range = recyclerView.computeVerticalScrollRange()
        val extent = recyclerView.computeVerticalScrollExtent()
        // A zero or non-scrolling range makes the recycler's own geometry unusable for an exit
        // snapshot.
        if (range <= 0 || range <= extent) return false
        return isMeaningfulSnapshot(snapshot)
    }

    private fun isMeaningfulNestedGeometry(
        nestedScrollView: NestedScrollView,
        snapshot: ArticleScrollDepthMetrics,
    ): Boolean {
        val viewportHeight = nestedScrollView.height
        val contentChild =
            if (nestedScrollView.childCount > 0) {
                nestedScrollView.getChildAt(0)
            } else {
                null
            }
        val contentHeight = contentChild?.height ?: 0
        // A zero-height viewport means the view is not laid out; content that fits means there is
        // nothing to scroll.
        if (viewportHeight <= 0 || contentHeight <= viewportHeight) return false
        return isMeaningfulSnapshot(snapshot)
    }

    private fun isMeaningfulSnapshot(snapshot: ArticleScrollDepthMetrics): Boolean =
        snapshot.contentHeight >= MIN_MEANINGFUL_CONTENT_HEIGHT

    private fun recyclerViewProvider(): RecyclerView? = attachedRecycler

    companion object {
        private const val MIN_MEANINGFUL_CONTENT_HEIGHT = 200.0

        /**
         * Ties and an empty list follow maxByOrNull: the first maximum wins, and no RecyclerView
         * gives null.
         */
        fun findBestFeedRecyclerView(root: View?): RecyclerView? =
            collectRecyclerViews(root).maxByOrNull { it.computeVerticalScrollRange() }

        /**
         * Picks a laid-out, attached RecyclerView that is not nested inside another RecyclerView
         * below [screenRoot], preferring the largest scrollable distance (range - extent) and then
         * the largest area.
         */
        fun pickPrimaryFeedRecyclerForDepth(container: View?, screenRoot: ViewGroup): RecyclerView? {
            // The container and screen root can overlap, so the same RecyclerView may be collected
            // twice before distinct removes duplicates.
            val all = (collectRecyclerViews(container) + collectRecyclerViews(screenRoot)).distinct()
            if (all.isEmpty()) return null
            val pool = all.filter { it.height > 0 && it.isAttachedToWindow }
            val nonChildOfPage =
                pool.filter { !hasRecyclerViewAncestorBefore(it, screenRoot) }
            // Each step widens the pool only when the narrower one is empty: top-level lists, then
            // any laid-out attached list, then all.
            val candidates = when {
                nonChildOfPage.isNotEmpty() -> nonChildOfPage
                pool.isNotEmpty() -> pool
                else -> all
            }
            // Example: range 3000 with extent 1000 scores 2000 and beats a 1500 score regardless
            // of size; area only breaks ties.
            return candidates.maxWithOrNull(
                compareBy<RecyclerView> { r ->
                    (r.computeVerticalScrollRange() - r.computeVerticalScrollExtent())
                        .coerceAtLeast(0)
                }.thenBy { it.height * it.width },
            )
        }

        private fun hasRecyclerViewAncestorBefore(view: View, screenRoot: View): Boolean {
            // Starts at the parent so the view itself is not counted; if screenRoot is not above
            // the view, the walk continues to the top of the hierarchy.
            var ancestor: View? = view.parent as? View ?: return false
            while (ancestor != null && ancestor !== screenRoot) {
                if (ancestor is RecyclerView) {
                    return true
                }
                ancestor = ancestor.parent as? View
            }
            return false
        }

        private fun collectRecyclerViews(root: View?): List<RecyclerView> {
            if (root == null) return emptyList()
            val result = mutableListOf<RecyclerView>()
            // Pre-order walk that includes the root and keeps descending into RecyclerViews, so
            // nested lists are collected as well.
            fun walk(v: View?) {
                if (v == null) return
                if (v is RecyclerView) {
                    result.add(v)
                }
                if (v is ViewGroup) {
                    for (i in 0 until v.childCount) {
                        walk(v.getChildAt(i))
                    }
                }
            }

            walk(root)
            return result
        }

        private fun findNestedScrollAncestor(start: View): NestedScrollView? {
            // Returns the nearest ancestor and is not bounded by the screen root.
            var parent: View? = start.parent as? View
            while (parent != null) {
                if (parent is NestedScrollView) return parent
                parent = parent.parent as? View
            }
            return null
        }
    }
}
