/*
 * Keeps one watched-percentage event in the set, holding the largest share of the video watched so
 * far. The first call adds it. Later time events replace it only when their position over duration
 * is larger.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnTimeCollectorStrategy : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        // Lazy, so the event is built only when it will actually be added.
        val percentageEvent by lazy {
            WatchedPercentageEvent(
                event, listOf(
                    TriggerTime.ON_COMPLETE,
                    TriggerTime.ON_DISMISS, TriggerTime.ON_PREVIOUS_VIDEO, TriggerTime.ON_NEXT_VIDEO
                )
            )
        }

        val existingEvent = events.filterIsInstance<WatchedPercentageEvent>().firstOrNull()

        if (existingEvent == null) {
            events.add(percentageEvent)
        } else {
            (event as? com.jwplayer.pub.api.events.TimeEvent)?.let { timeEvent ->
                val currentPercentage = timeEvent.position / timeEvent.duration
                if (currentPercentage > existingEvent.percentage) {
                    events.remove(existingEvent)
                    events.add(percentageEvent)
                }
            }
        }
    }
}
