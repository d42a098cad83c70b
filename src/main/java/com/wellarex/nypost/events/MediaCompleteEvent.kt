/*
 * Firebase "media_complete" event that reports scroll percent, scrolled pixels and content height
 * measured by the caller. Each read of params builds a new bundle and formats the three numbers to
 * two decimals in Locale.US, so 37.456 becomes "37.46".
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable
import java.util.Locale

class MediaCompleteEvent(
        private val scrolledPercent: Double,
        private val scrolledPixels: Double,
        private val contentHeight: Double,
        private val postId: String,
        private val originId: String?,
        override val info: ContainerInfo?
): Event(), FirebaseTrackable {

    override val eventName = "media_complete"

    override val params: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("scroll_percent", String.format(Locale.US, "%.2f", scrolledPercent))
            bundle.putString("scrolled_pixels", String.format(Locale.US, "%.2f", scrolledPixels))
            bundle.putString("content_height", String.format(Locale.US, "%.2f", contentHeight))
            // An empty post id is left out; origin_id below is left out when it is null or empty.
            if (postId.isNotEmpty()) {
                bundle.putString("post_id", postId)
            }
            originId?.takeIf { it.isNotEmpty() }?.also {
                bundle.putString("origin_id", it)
            }
            return bundle
        }
}
