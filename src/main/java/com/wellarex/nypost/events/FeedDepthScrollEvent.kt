/*
 * Firebase "scroll" event that reports feed depth from measurements the caller supplies. Each read
 * of params builds a new bundle of string values. The three measurements are formatted to two
 * decimals, the quartile and post id are added only when present, and the surface text comes from
 * FeedScrollPageSurface.analyticsValue.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.ui.collections.FeedScrollPageSurface
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable
import java.util.Locale

class FeedDepthScrollEvent(
    private val metricsScrollPercent: Double,
    private val scrolledPixels: Double,
    private val contentHeight: Double,
    private val scrollTrigger: String,
    private val scrollQuartile: Int?,
    private val pageSurface: FeedScrollPageSurface,
    private val screenId: String,
    override val info: ContainerInfo?
) : Event(), FirebaseTrackable {
    override val eventName: String = "scroll"

    override val params: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("scroll_interaction", "feed_depth")
            bundle.putString("scroll_trigger", scrollTrigger)
            // The quartile is sent as text, so 3 becomes "3"; a null quartile leaves the key out.
            scrollQuartile?.let {
                bundle.putString("scroll_quartile", it.toString())
            }
            // Locale.US keeps a dot as the decimal separator on every device locale, so 42.5
            // becomes "42.50".
            bundle.putString(
                "scroll_percent",
                String.format(Locale.US, "%.2f", metricsScrollPercent)
            )
            bundle.putString(
                "scrolled_pixels",
                String.format(Locale.US, "%.2f", scrolledPixels)
            )
            bundle.putString(
                "content_height",
                String.format(Locale.US, "%.2f", contentHeight)
            )
            bundle.putString("page_surface", pageSurface.analyticsValue)
            // An empty screen id leaves out both post_id and the item name key.
            if (screenId.isNotEmpty()) {
                bundle.putString("post_id", screenId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenId)
            }
            return bundle
        }
}
