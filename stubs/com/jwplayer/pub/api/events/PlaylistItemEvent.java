// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

/** The player moved to an item of its playlist. */
public class PlaylistItemEvent extends Event {
    private final int index;
    private final PlaylistItem playlistItem;

    public PlaylistItemEvent(JWPlayer player, int index, PlaylistItem playlistItem) {
        super(player);
        this.index = index;
        this.playlistItem = playlistItem;
    }

    public int getIndex() {
        return index;
    }

    public PlaylistItem getPlaylistItem() {
        return playlistItem;
    }
}
