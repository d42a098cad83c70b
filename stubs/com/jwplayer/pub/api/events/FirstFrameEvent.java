// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

/** The first frame showed, loadTime milliseconds after play was asked for. */
public class FirstFrameEvent extends Event {
    private final double loadTime;

    public FirstFrameEvent(JWPlayer player, double loadTime) {
        super(player);
        this.loadTime = loadTime;
    }

    public double getLoadTime() {
        return loadTime;
    }
}
