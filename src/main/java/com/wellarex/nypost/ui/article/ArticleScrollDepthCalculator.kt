/*
 * Turns scroll positions into article scroll-depth metrics. Both compute functions clamp their
 * input and convert it to scrolled pixels. They then take the percent against the full content
 * height and floor both values to hundredths.
 */
package com.wellarex.nypost.ui.article

import kotlin.math.min

object ArticleScrollDepthCalculator {

    internal fun floorToHundredths(value: Double): Double {
        // This floors rather than rounds, so 12.349 becomes 12.34.
        return kotlin.math.floor(value * 100.0) / 100.0
    }

    /**
     * From deepest scroll offset in px vs total scrollable height in px.
     */
    fun computeScrollDepthMetricsFromPixelOffset(
            deepestScrollOffsetPx: Int,
            contentHeightPx: Int,
            viewportHeightPx: Int
    ): ArticleScrollDepthMetrics {
        // Kept at least 1, so a zero or negative height never causes a division by zero.
        val scrollableH = contentHeightPx.coerceAtLeast(1)
        val maxScrollPx = (contentHeightPx - viewportHeightPx).coerceAtLeast(0)
        val scrolledPixels = when {
            // Without a scroll range, the raw offset is capped at the content height. For example,
            // content 500 with offset 100 gives 20.0 percent.
            maxScrollPx > 0 -> deepestScrollOffsetPx
                    .coerceIn(0, maxScrollPx)
                    .toDouble()
            else -> min(
                    deepestScrollOffsetPx.coerceAtLeast(0).toDouble(),
                    scrollableH.toDouble()
            )
        }
        // The percent is taken against content height, not the scroll range. For example, content
        // 2000, viewport 800 and offset 1500 clamp to 1200 px, which gives 60.0.
        val scrolledPercent = min(100.0, (scrolledPixels / scrollableH) * 100.0)
        return ArticleScrollDepthMetrics(
                scrolledPercent = floorToHundredths(scrolledPercent),
                scrolledPixels = floorToHundredths(scrolledPixels),
                contentHeight = scrollableH.toDouble()
        )
    }

    /**
     * From read progress 0..1 (deepest scroll vs scrollable range) and current geometry.
     */
    fun computeScrollDepthMetricsFromReadProgress(
            readProgress01: Double,
            contentHeightPx: Int,
            viewportHeightPx: Int
    ): ArticleScrollDepthMetrics {
        val scrollableH = contentHeightPx.coerceAtLeast(1)
        val clamped = readProgress01.coerceIn(0.0, 1.0)
        val maxScrollPx = (contentHeightPx - viewportHeightPx).coerceAtLeast(0)
        val scrolledPixels = when {
            // For example, progress 0.5 with content 2000 and viewport 800 gives 600 px and 30.0
            // percent. When the content fits the viewport, progress scales the content height
            // instead.
            maxScrollPx > 0 -> (clamped * maxScrollPx).toDouble()
            else -> min(
                    clamped * scrollableH,
                    scrollableH.toDouble()
            )
        }
        val scrolledPercent = min(100.0, (scrolledPixels / scrollableH) * 100.0)
        return ArticleScrollDepthMetrics(
                scrolledPercent = floorToHundredths(scrolledPercent),
                scrolledPixels = floorToHundredths(scrolledPixels),
                contentHeight = scrollableH.toDouble()
        )
    }

    /**
     * Read progress 0..1 from the deepest offset; without a scroll range, 1.0 if anything
     * was measured or scrolled, else 0.0.
     */
    internal fun readProgressFromOffsetAndGeometry(
            maxScrollPx: Int,
            deepestScrollOffset: Int,
            cachedVerticalScrollRange: Int
    ): Double {
        return when {
            // For example, offset 600 over a maximum of 1200 gives 0.5.
            maxScrollPx > 0 -> (deepestScrollOffset.toDouble() / maxScrollPx).coerceIn(0.0, 1.0)
            cachedVerticalScrollRange > 0 || deepestScrollOffset > 0 -> 1.0
            else -> 0.0
        }
    }
}
