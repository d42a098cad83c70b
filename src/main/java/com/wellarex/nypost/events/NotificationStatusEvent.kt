/*
 * Push-notification toggle event sent to Firebase as push_notification, carrying the state as on
 * or off and the tag as item_name. It has no container info, and the category appears only in
 * toString.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.addCustom
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class NotificationStatusEvent(private val category: String, val tag: String, val status: Boolean) : Event(), FirebaseTrackable {

    override val eventName: String get() = "push_notification"

    override val params: Bundle get() = Bundle().apply {
        addCustom("toggle_state", if (status) "on" else "off")
        putString("item_name", tag)
    }

    override fun toString(): String = "category: $category" +
            "\ntag: $tag" +
            "\nstatus: $status" +
            "\ntimestamp: $timestamp"

    override val info: ContainerInfo? get() = null
}
