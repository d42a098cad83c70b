/*
 * Reports the captured playlist item's duration as its label, or the text "null" when no item was
 * captured.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class MediaDurationEvent(event: Event?, triggerTime: List<TriggerTime>) :
    JwVideoEvent("JW Video Duration", event, triggerTime) {
        override val label: String = currentPlaylistItem?.duration.toString()
}
