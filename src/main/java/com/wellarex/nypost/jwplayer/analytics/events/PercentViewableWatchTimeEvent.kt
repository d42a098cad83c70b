/*
 * Labels the player's position as a whole percent of its duration, read once at construction. For
 * example, 45 of 120 gives 37.5, which rounds to 38.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event
import kotlin.math.roundToInt

class PercentViewableWatchTimeEvent(event: Event?, triggerTime: List<TriggerTime>) :
    JWPlayerEvent("Sessions Engagement", "Percent Viewable Watch Time", triggers = triggerTime) {

    override val label: String = event?.player?.let {
        // Zero duration, or a missing event or player, gives "0".
        if (it.duration != 0.0) {
            (it.position * 100 / it.duration).roundToInt().toString()
        } else "0"
    } ?: "0"
}
