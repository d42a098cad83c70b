// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): its player hands playback to ExoPlayer, behind a licence check that refuses every key.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class CompleteEvent extends Event {
    public CompleteEvent(JWPlayer player) {
        super(player);
    }
}
