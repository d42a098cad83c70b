/*
 * Picks a collecting strategy from the player event's runtime type and lets it add to the pending
 * set.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.BufferChangeEvent
import com.jwplayer.pub.api.events.Event
import com.jwplayer.pub.api.events.FirstFrameEvent
import com.jwplayer.pub.api.events.PlaylistItemEvent
import com.jwplayer.pub.api.events.ReadyEvent
import timber.log.Timber

class EventCollector {

    fun collect(event: Event, events: MutableSet<JWPlayerEvent>) {
        // Qualified names keep the player library's CompleteEvent and TimeEvent apart from this
        // package's classes of the same names. The first matching branch wins, and each call
        // builds a new strategy.
        val strategy = when (event) {
            is com.jwplayer.pub.api.events.CompleteEvent -> {
                OnVideoCompleteStrategy()
            }
            is PlaylistItemEvent -> {
                OnPlaylistItemStrategy()
            }
            is DismissEvent -> {
                OnDismissStrategy()
            }
            is BufferChangeEvent -> {
                OnBufferChangeStrategy()
            }
            is FirstFrameEvent -> {
                OnFirstFrameStrategy()
            }
            is com.jwplayer.pub.api.events.TimeEvent -> {
                OnTimeCollectorStrategy()
            }
            is PreviousVideoEvent -> {
                OnPreviousVideoStrategy()
            }
            is NextVideoEvent -> {
                OnNextVideoStrategy()
            }
            is ReadyEvent -> {
                OnSetupDurationEvent()
            }
            is PlayAttemptEvent -> {
                OnPlayAttemptEvent()
            }
            else -> {
                null
            }
        }
        // collect returns Unit, so the Elvis part runs only when no branch matched; such events
        // are logged and the set is left unchanged.
        strategy?.collect(event, events) ?: Timber.d("Un-collected jwplayer event: $event")
    }
}
