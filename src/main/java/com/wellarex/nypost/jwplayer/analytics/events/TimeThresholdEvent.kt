/*
 * Labels "1" when the player's position is above three seconds at construction, else "0". Exactly
 * 3, or a null event or player, gives "0".
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event

class TimeThresholdEvent(event: Event?, triggerTime: List<TriggerTime>) :
    JWPlayerEvent("Sessions Engagement", "Time Threshold 3 seconds", triggers = triggerTime) {
    override val label: String = event?.player?.position.let {
        if (it ?: 0.0 > 3) {
            "1"
        } else {
            "0"
        }
    }
}
