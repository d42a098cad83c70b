/*
 * Base for "JW Video" events. At construction it captures the player's current playlist item, or
 * null when the event or its player is null.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event
import com.jwplayer.pub.api.media.playlists.PlaylistItem

sealed class JwVideoEvent(action: String, event: Event?, triggerTime: List<TriggerTime>) : JWPlayerEvent(
    category = "JW Video",
    action = action,
    triggers = triggerTime
) {
    protected val currentPlaylistItem: PlaylistItem? = event?.player?.let {
        it.playlist[it.playlistIndex]
    }
}
