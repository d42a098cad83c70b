/*
 * Stores the watched share as position over duration, a fraction rather than a percent, rounded
 * half up to two places. For example, 37 of 120 is 0.3083, stored as 0.31.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event
import java.math.BigDecimal
import java.math.RoundingMode

class WatchedPercentageEvent(event: Event, triggerTime: List<TriggerTime>) :
    JWPlayerEvent("JW Video Sessions Engagement", "JW Video Watched Percentage", triggers = triggerTime) {

    /**
     * Going through toString keeps BigDecimal from exposing binary float digits. A non-TimeEvent
     * or zero duration gives 0.0.
     */
    val percentage: Double = (event as? com.jwplayer.pub.api.events.TimeEvent)?.let { timeEvent ->
        (
                if (timeEvent.duration != 0.0) (timeEvent.position / timeEvent.duration)
                else null
                )?.let { percent ->
            BigDecimal(percent.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
        } ?: 0.0
    } ?: 0.0

    override val label: String = percentage.toString()
}
