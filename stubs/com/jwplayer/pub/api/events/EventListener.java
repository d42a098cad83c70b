// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): its player hands playback to ExoPlayer, behind a licence check that refuses every key.
package com.jwplayer.pub.api.events;

/** Any listener of player events. */
public interface EventListener {
}
