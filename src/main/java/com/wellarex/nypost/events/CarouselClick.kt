/*
 * Firebase "carousel_clicks" event. Each read of params builds a Bundle with item_name and, under
 * action, the container title, which becomes an empty string when info or its title is null.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class CarouselClick(
    private val itemName: String,
    override val info: ContainerInfo?
) : Event(), FirebaseTrackable {

    override val eventName: String
        get() = "carousel_clicks"

    override val params: Bundle
    get() = Bundle().apply {
        putString("item_name", itemName)
        putString("action", info?.title.orEmpty())
    }
}
