// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.events;

public enum EventType {
    READY,
    PLAYLIST_ITEM,
    BEFORE_PLAY,
    PLAY,
    PAUSE,
    BUFFER_CHANGE,
    FIRST_FRAME,
    TIME,
    COMPLETE,
    IDLE,
    ERROR,
    AD_BREAK_START,
    AD_BREAK_END,
    AD_ERROR
}
