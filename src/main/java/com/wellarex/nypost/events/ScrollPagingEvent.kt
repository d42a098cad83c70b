/*
 * Firebase scroll event giving the item name and the page index as a string, so page 3 is sent as
 * "3"; the bundle is built once, at construction.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ScrollPagingEvent(itemName: String, pageIndex: Int, override val info: ContainerInfo? = null) :
        Event(), FirebaseTrackable {

    override val eventName: String = "scroll"
    override val params: Bundle = bundleOf(
            "item_name" to itemName,
            "scroll_page" to "$pageIndex"
    )

}
