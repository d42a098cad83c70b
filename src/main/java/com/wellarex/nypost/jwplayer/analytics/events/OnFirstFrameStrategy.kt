/*
 * Adds a first-frame-time event built from the incoming event, triggered on first frame, each time
 * it runs.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnFirstFrameStrategy : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        events.add(
            FirstFrameTimeEvent(
                event = event,
                triggerTime = listOf(TriggerTime.ON_FIRST_FRAME)
            )
        )
    }
}
