/*
 * Firebase event for an inline link click that sends the link's item name and URL. Container info
 * can be given to the constructor or set later with setContainerInfo; info returns whichever value
 * was set last. params builds a new bundle on each read.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class InlineLinkClick(
    private val itemName: String,
    private val linkUrl: String,
    private var containerInfo: ContainerInfo? = null
) : Event(), FirebaseTrackable {

    fun setContainerInfo(containerInfo: ContainerInfo?) {
        this.containerInfo = containerInfo
    }

    override val eventName: String
        get() = "inline_link_click"

    override val params: Bundle
        get() = Bundle().apply {
            putString("item_name", itemName)
            putString("link_url", linkUrl)
        }

    override val info: ContainerInfo?
        get() = containerInfo
}
