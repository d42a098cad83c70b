/*
 * Records the moment of construction in UTC as the session start, formatted from year down to
 * seconds.
 */
package com.wellarex.nypost.jwplayer.analytics.events

class StartSessionTimeEvent(triggerTime: List<TriggerTime>) : TimeEvent(
    category = "Session Time",
    action = "Session Start Time",
    formatPattern = "yyyy-MM-dd HH:mm:ss",
    timeZoneID = "UTC",
    triggerTime = triggerTime
)
