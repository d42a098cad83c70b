/*
 * Wraps a playlist item event as a new player event for the same player.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event
import com.jwplayer.pub.api.events.PlaylistItemEvent

class NextVideoEvent(private val event: PlaylistItemEvent) : Event(event.player)
