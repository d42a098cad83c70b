/*
 * Time event for the session day with the "yyyy-MM-dd" pattern, leaving the time zone argument to
 * TimeEvent's default.
 */
package com.wellarex.nypost.jwplayer.analytics.events

class EasternTimeZoneDayEvent(triggerTime: List<TriggerTime>) : TimeEvent(
    "JW Video Session Time",
    "Eastern Time Zone Day",
    "yyyy-MM-dd",
    triggerTime = triggerTime
)
