/*
 * Labels the ready event's setup time, truncated to a whole number. Any other event type, or a
 * null setup time, gives "0".
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.Event
import com.jwplayer.pub.api.events.ReadyEvent

class SetupDurationEvent(event: Event, triggerTime: List<TriggerTime>) :
    JWPlayerEvent(
        "JW Video Session Performance",
        "JW Video Setup Duration",
        triggers = triggerTime
    ) {
    override val label: String = (event as? ReadyEvent)?.setupTime?.toInt()?.toString() ?: "0"
}
