/*
 * Contract for strategies that turn a player event into pending analytics events.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

sealed class CollectorStrategy {

    abstract fun collect(event: Event, events: MutableSet<JWPlayerEvent>)
}
