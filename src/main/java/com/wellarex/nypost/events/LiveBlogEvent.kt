/*
 * Firebase "live_blog" event with a single item_name parameter. The bundle is built once at
 * construction and returned on every read, and container info is always null.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class LiveBlogEvent(
    itemName: String,
) : Event(), FirebaseTrackable {
    override val info: ContainerInfo? = null
    override val eventName: String = "live_blog"
    override val params: Bundle = bundleOf(
        "item_name" to itemName,
    )
}
