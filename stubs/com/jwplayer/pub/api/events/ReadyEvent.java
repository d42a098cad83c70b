// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

/** The player is set up, setupTime milliseconds after setup was asked for. */
public class ReadyEvent extends Event {
    private final double setupTime;

    public ReadyEvent(JWPlayer player, double setupTime) {
        super(player);
        this.setupTime = setupTime;
    }

    public double getSetupTime() {
        return setupTime;
    }
}
