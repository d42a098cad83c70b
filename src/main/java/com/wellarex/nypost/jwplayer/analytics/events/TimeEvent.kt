/*
 * Base for events labeled with the time they were created, formatted with a given pattern in a
 * given zone that defaults to EST. The label is computed once, at construction.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

sealed class TimeEvent(
    category: String,
    action: String,
    formatPattern: String,
    timeZoneID: String = "EST",
    triggerTime: List<TriggerTime>
) : JWPlayerEvent(category = category, action = action, triggers = triggerTime) {

    /**
     * TimeZone.getTimeZone falls back to GMT for an unknown ID.
     */
    private val mTimeZone: TimeZone = TimeZone.getTimeZone(timeZoneID)

    private val simpleDateFormat = SimpleDateFormat(formatPattern, Locale.US)
        .apply {
            timeZone = mTimeZone
        }

    /**
     * The instant is the same whatever zone the Calendar uses; only the formatter's zone changes
     * the text.
     */
    private val dateTime: Date = Calendar
        .getInstance(mTimeZone)
        .time

    override val label: String = simpleDateFormat.format(dateTime)


}
