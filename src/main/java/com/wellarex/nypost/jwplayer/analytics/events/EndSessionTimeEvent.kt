/*
 * Time event for the session end time, passing the pattern "yyyy-MM-dd HH:mm:ss" and "UTC" to
 * TimeEvent.
 */
package com.wellarex.nypost.jwplayer.analytics.events

class EndSessionTimeEvent(triggerTime: List<TriggerTime>) : TimeEvent(
    "JW Video Session Time",
    "Session JW Video Sessions End Time",
    "yyyy-MM-dd HH:mm:ss",
    "UTC",
    triggerTime
)
