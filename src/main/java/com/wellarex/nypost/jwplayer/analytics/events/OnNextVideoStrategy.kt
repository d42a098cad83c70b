/*
 * Collects nothing, so the set stays unchanged whenever it runs.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class OnNextVideoStrategy : CollectorStrategy() {
    override fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
    }
}
