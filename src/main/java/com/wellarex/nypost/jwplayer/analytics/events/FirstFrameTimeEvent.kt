/*
 * Performance event whose label is the first frame's load time as a whole number, or the text
 * "null" when the event is not a FirstFrameEvent.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event
import com.jwplayer.pub.api.events.FirstFrameEvent

class FirstFrameTimeEvent(event: Event?, triggerTime: List<TriggerTime>) :
    JWPlayerEvent(
        category = "JW Video Session Performance",
        action = "JW Video First Frame Time",
        triggers = triggerTime
    ) {

    override val label: String = (event as? FirstFrameEvent)?.loadTime?.toInt().toString()
}
