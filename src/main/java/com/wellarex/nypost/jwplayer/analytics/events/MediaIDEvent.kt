/*
 * Sends the current playlist item's media ID as its label, or an empty string when there is no
 * item.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class MediaIDEvent(event: Event?, triggerTime: List<TriggerTime>) :
    JwVideoEvent("JW Video ID", event, triggerTime) {
    override val label = currentPlaylistItem?.mediaId ?: ""

}
