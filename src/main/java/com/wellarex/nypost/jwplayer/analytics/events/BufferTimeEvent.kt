/*
 * Performance event whose label is the buffer change's duration as a whole number, or the text
 * "null" for any other or null event.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.BufferChangeEvent
import com.jwplayer.pub.api.events.Event

class BufferTimeEvent(event: Event?, triggerTime: List<TriggerTime>) :
    JWPlayerEvent(
        category = "JW Video Session Performance",
        action = "JW Video Buffer Time",
        triggers = triggerTime
    ) {
    override val label: String = (event as? BufferChangeEvent)?.duration?.toInt().toString()
}
