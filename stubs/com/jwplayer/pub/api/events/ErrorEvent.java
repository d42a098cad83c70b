// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

/** Playback failed, or the player could not be set up. */
public class ErrorEvent extends Event {
    private final String message;

    public ErrorEvent(JWPlayer player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
