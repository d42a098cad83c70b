// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): its player hands playback to ExoPlayer, behind a licence check that refuses every key.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

/** Playback failed, or the player could not be set up. */
public class ErrorEvent extends Event {
    private final String message;
    private final Exception exception;

    public ErrorEvent(JWPlayer player, String message, Exception exception) {
        super(player);
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }
}
