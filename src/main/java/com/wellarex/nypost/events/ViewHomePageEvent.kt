/*
 * Firebase view_home_page event with no parameters: each read returns a new empty bundle, and only
 * the container info varies between instances.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ViewHomePageEvent(override val info: ContainerInfo?) : Event(), FirebaseTrackable {
    override val eventName = "view_home_page"

    override val params: Bundle get() = Bundle()
}
