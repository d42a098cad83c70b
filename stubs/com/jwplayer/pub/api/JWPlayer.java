// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.appcompat.app.ActionBar;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

/** A player: set up with a config, driven by play, pause and stop, reporting through events. */
public interface JWPlayer {
    void setup(PlayerConfig config);

    PlayerConfig getConfig();

    List<PlaylistItem> getPlaylist();

    int getPlaylistIndex();

    /** Seconds into the current item. */
    double getPosition();

    /** Length of the current item in seconds; 0 while unknown. */
    double getDuration();

    PlayerState getState();

    void play();

    void pause();

    void stop();

    void addListeners(EventListener listener, EventType... eventTypes);

    void setFullscreenHandler(FullscreenHandler handler);

    void setFullscreen(boolean fullscreen, boolean allowRotation);

    /** An ExoPlayer analytics listener for the media the player plays. */
    void setAnalyticsListener(AnalyticsListener listener);

    void registerActivityForPip(Activity activity, ActionBar actionBar);

    void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig);
}
