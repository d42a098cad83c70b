/*
 * Firebase "leave_comment" event. Each read of params builds a Bundle that puts the constructor's
 * itemName under post_id, together with a fixed stage text, and info is always null because no
 * container is carried.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ClickLeaveCommentEvent(private val itemName: String) : Event(), FirebaseTrackable {

    override val eventName: String
        get() = "leave_comment"

    override val params: Bundle
        get() = Bundle().apply {
            putString("post_id", itemName)
            putString("stage", "left a comment")
        }

    override val info: ContainerInfo?
        get() = null
}
