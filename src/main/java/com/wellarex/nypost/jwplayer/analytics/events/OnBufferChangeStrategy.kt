/*
 * Adds a buffer-time event triggered on first frame, but only when the collected set holds none
 * yet. Later buffer changes therefore keep the first one.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnBufferChangeStrategy : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        val bufferList = events.filterIsInstance(BufferTimeEvent::class.java)
        if(bufferList.isEmpty()) {
            events.add(
                BufferTimeEvent(
                    event = event,
                    triggerTime = listOf(TriggerTime.ON_FIRST_FRAME)
                )
            )
        }
    }
}
