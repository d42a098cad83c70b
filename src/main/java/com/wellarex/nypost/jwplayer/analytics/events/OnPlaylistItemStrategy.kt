/*
 * Adds six session metadata events, including media ID, title, duration and a UTC start time. All
 * six fire on complete or dismiss. The ID, title and duration are taken from the given event when
 * they are built.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnPlaylistItemStrategy : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        val defaultTriggers = listOf(
            TriggerTime.ON_COMPLETE,
            TriggerTime.ON_DISMISS
        )
        events.addAll(
            listOf(
                EasternTimeZoneDayEvent(defaultTriggers),
                DeviceTypeEvent(defaultTriggers),
                MediaIDEvent(event, defaultTriggers),
                MediaTitleEvent(event, defaultTriggers),
                MediaDurationEvent(event, defaultTriggers),
                StartSessionTimeEvent(defaultTriggers)
            )
        )
    }
}
