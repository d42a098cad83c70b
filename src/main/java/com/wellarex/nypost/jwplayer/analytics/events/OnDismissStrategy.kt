/*
 * Adds five session-ending events to the collected set: end time, a three-second threshold, watch
 * duration, viewable percentage and completion. The threshold, duration and percentage events read
 * the player's position from the given event when they are built. All five share one trigger list.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnDismissStrategy : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        val defaultTriggers = mutableListOf(
            TriggerTime.ON_COMPLETE,
            TriggerTime.ON_DISMISS
        ).apply {
            // Appending here leaves three triggers: complete, dismiss and previous video.
            add(TriggerTime.ON_PREVIOUS_VIDEO)
        }

        events.addAll(
            listOf(
                EndSessionTimeEvent(defaultTriggers),
                TimeThresholdEvent(
                    event, defaultTriggers
                ),
                WatchDurationEvent(
                    event, defaultTriggers
                ),
                PercentViewableWatchTimeEvent(
                    event,
                    defaultTriggers
                ),
                CompleteEvent(
                   defaultTriggers
                )

            )
        )
    }
}
