/*
 * Names the playback points that an event's trigger list can hold.
 */
package com.wellarex.nypost.jwplayer.analytics.events

enum class TriggerTime {
    ON_COMPLETE,
    ON_DISMISS,
    ON_FIRST_FRAME,
    ON_PREVIOUS_VIDEO,
    ON_NEXT_VIDEO,
    ON_PLAYLIST_ITEM,
    ON_BUFFER_CHANGE,
    ON_TIME,
    ON_READY
}
