/*
 * Firebase event for expanding or closing photos: the constructor flag sets the action, and a
 * settable caption becomes item_name. params builds a new bundle on each read, so set the caption
 * and container info first.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ExpandPhotosEvent(private val expand: Boolean) : Event(),
    FirebaseTrackable {

        override val eventName: String
            get() = "expand_photos"

        override val params: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("item_name", itemName)
                bundle.putString("action", action)
                return bundle
            }

        var containerInfo: ContainerInfo? = null

        override val info: ContainerInfo?
            get() = containerInfo

        private var itemName: String = ""

        fun setItemName(value: String) {
            // An empty caption is replaced with a placeholder text.
            itemName = if (value.isEmpty()) "no caption provided" else value
        }

        val action: String get() = if (expand) "expand" else "close"
}
