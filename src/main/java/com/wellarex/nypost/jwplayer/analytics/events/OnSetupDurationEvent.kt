/*
 * Adds a setup-duration event built from the incoming event and fired on ready. Its label is 0
 * unless the event is a ReadyEvent.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnSetupDurationEvent : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        events.addAll(
            listOf(
                SetupDurationEvent(
                  event,  listOf(
                        TriggerTime.ON_READY
                  )
                )

            )
        )
    }
}
