/*
 * Labels the player's position at construction, truncated to a whole number. For example, 12.9
 * gives 12, and a missing event or player gives 0.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class WatchDurationEvent(event: Event?, triggerTime: List<TriggerTime>) :
    JWPlayerEvent("Sessions Engagement", "Watch Duration", triggers = triggerTime) {
    override val label: String = (if (event != null && event.player != null) {
        (event.player?.position ?: 0.0)
    } else 0.0).toInt().toString()
}
