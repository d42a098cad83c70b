/*
 * Firebase analytics event more_on_link_click, carrying the item name and link URL as parameters;
 * container info can be given at construction or set later.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class MoreOnLinkClick(private val itemName: String, private val linkUrl: String, private var containerInfo: ContainerInfo? = null) : Event(),
    FirebaseTrackable {

    /**
     * Replaces any container info passed to the constructor, and info returns the latest value on
     * each read.
     */
    fun setContainerInfo(screenData: ContainerInfo?) {
        containerInfo = screenData
    }

    override val eventName: String get() = "more_on_link_click"

    override val params: Bundle get() = Bundle().apply {
        putString("item_name", itemName)
        putString("link_url", linkUrl)
    }

    override val info: ContainerInfo? get() = containerInfo
}
