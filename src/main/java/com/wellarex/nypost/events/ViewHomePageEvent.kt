package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ViewHomePageEvent(private val info: ContainerInfo?) : Event(), FirebaseTrackable {
    private val eventName = "view_home_page"

    override fun getInfo() = info

    override fun getEventName() = eventName

    /**
     * There are no params; each call returns a new empty Bundle. Only the event name and the
     * container info go out.
     */
    override fun getParams(): Bundle = Bundle()
}
