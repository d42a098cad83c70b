/*
 * Sends the current playlist item's title as its label, or an empty string when there is no item.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class MediaTitleEvent(event: Event?, triggerTime: List<TriggerTime>) :
    JwVideoEvent("JW Video Title", event, triggerTime) {
    override val label = currentPlaylistItem?.title ?: ""
}
