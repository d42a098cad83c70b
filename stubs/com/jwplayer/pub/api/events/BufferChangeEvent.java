// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): its player hands playback to ExoPlayer, behind a licence check that refuses every key.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

/** How much of the current item is buffered, with its length in seconds. */
public class BufferChangeEvent extends Event {
    private final int bufferPercent;
    private final double duration;

    public BufferChangeEvent(JWPlayer player, int bufferPercent, double duration) {
        super(player);
        this.bufferPercent = bufferPercent;
        this.duration = duration;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public double getDuration() {
        return duration;
    }
}
