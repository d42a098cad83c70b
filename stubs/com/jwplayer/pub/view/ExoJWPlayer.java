// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A JWPlayer whose setup runs the licence check. The check refuses every key, so the error goes
 * to the ERROR listeners, the player stays in the ERROR state and nothing is played.
 */
final class ExoJWPlayer implements JWPlayer {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<EventType, List<EventListener>> listeners = new EnumMap<>(EventType.class);

    private PlayerConfig config = new PlayerConfig.Builder().build();
    private PlayerState state = PlayerState.IDLE;
    private FullscreenHandler fullscreenHandler;
    private boolean fullscreen;

    ExoJWPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setup(PlayerConfig config) {
        this.config = config;
        // Unlike the JW Player SDK, which validates the key and then loads and plays the playlist,
        // this stub always ends setup in the ERROR state. The licence message is posted to the
        // main thread for the ERROR listeners, so a listener added after setup but before that
        // post runs still hears it.
        state = PlayerState.ERROR;
        String licenceError = LicenseUtil.checkLicense(context);
        mainHandler.post(() -> {
            List<EventListener> forType = listeners.get(EventType.ERROR);
            ErrorEvent event = new ErrorEvent(this, licenceError);
            for (EventListener listener : forType == null ? Collections.<EventListener>emptyList() : forType) {
                if (listener instanceof VideoPlayerEvents.OnErrorListener) {
                    ((VideoPlayerEvents.OnErrorListener) listener).onError(event);
                }
            }
        });
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public List<PlaylistItem> getPlaylist() {
        List<PlaylistItem> playlist = config.getPlaylist();
        return playlist == null ? Collections.emptyList() : playlist;
    }

    @Override
    public int getPlaylistIndex() {
        return config.getPlaylistIndex();
    }

    /**
     * This stub always gives 0 for the position and the duration, whereas the SDK reports the
     * current playback position and the media duration in seconds.
     */
    @Override
    public double getPosition() {
        return 0;
    }

    @Override
    public double getDuration() {
        return 0;
    }

    @Override
    public PlayerState getState() {
        return state;
    }

    /** Nothing is set up to play. */
    @Override
    public void play() {
    }

    /**
     * Does nothing here, unlike the SDK, which pauses or stops playback.
     */
    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void addListeners(EventListener listener, EventType... eventTypes) {
        for (EventType type : eventTypes) {
            List<EventListener> forType = listeners.get(type);
            if (forType == null) {
                forType = new CopyOnWriteArrayList<>();
                listeners.put(type, forType);
            }
            if (!forType.contains(listener)) {
                forType.add(listener);
            }
        }
    }

    @Override
    public void setFullscreenHandler(FullscreenHandler handler) {
        this.fullscreenHandler = handler;
    }

    /** Tells the fullscreen handler when the mode changes. */
    @Override
    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        if (this.fullscreen == fullscreen) {
            return;
        }
        this.fullscreen = fullscreen;
        FullscreenHandler handler = fullscreenHandler;
        if (handler != null) {
            handler.onAllowRotationChanged(allowRotation);
            if (fullscreen) {
                handler.onFullscreenRequested();
            } else {
                handler.onFullscreenExitRequested();
            }
        }
    }

    /** No media plays, so there is nothing to report to the listener. */
    @Override
    public void setAnalyticsListener(AnalyticsListener listener) {
    }

    @Override
    public void registerActivityForPip(Activity activity, ActionBar actionBar) {
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
    }

    void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
