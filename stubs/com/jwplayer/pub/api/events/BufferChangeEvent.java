// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

/** The current item's buffering, with its length in seconds. */
public class BufferChangeEvent extends Event {
    private final double duration;

    public BufferChangeEvent(JWPlayer player, double duration) {
        super(player);
        this.duration = duration;
    }

    public double getDuration() {
        return duration;
    }
}
