/*
 * Adds the same five session-ending events as the dismiss strategy, with the same three triggers:
 * complete, dismiss and previous video. Position-based values are read from the given event when
 * each event is built.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnVideoCompleteStrategy : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        val defaultTriggers = mutableListOf(
            TriggerTime.ON_COMPLETE,
            TriggerTime.ON_DISMISS
        ).apply {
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
