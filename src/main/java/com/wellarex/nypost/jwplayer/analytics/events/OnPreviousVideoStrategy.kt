/*
 * Adds a single end-session-time event. Its triggers are complete, dismiss and previous video, the
 * same three that the dismiss and complete strategies use.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnPreviousVideoStrategy : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        events.addAll(
            listOf(
                EndSessionTimeEvent(
                    listOf(
                        TriggerTime.ON_COMPLETE,
                        TriggerTime.ON_DISMISS,
                        TriggerTime.ON_PREVIOUS_VIDEO
                    )
                )

            )
        )
    }
}
