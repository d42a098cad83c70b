/*
 * Counts play attempts by incrementing the counter already in the set, or adding a new counter if
 * none exists.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnPlayAttemptEvent : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        // apply runs on either the found counter or null, so the check below chooses the path.
        events.filterIsInstance<PlaysAttemptEvent>().firstOrNull().apply {
            if (this != null) {
                this.increment();
            } else {
                events.add(PlaysAttemptEvent())
            }
        }
    }
}
