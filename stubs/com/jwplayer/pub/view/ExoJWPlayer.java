// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): its player hands playback to ExoPlayer, behind a licence check that refuses every key.
package com.jwplayer.pub.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import androidx.appcompat.app.ActionBar;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.MimeTypes;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A JWPlayer that plays through ExoPlayer and turns ExoPlayer's callbacks into the player's
 * events. Setup first runs the licence check; when it refuses, the error goes to the ERROR
 * listeners and nothing is played. Ad configs are kept but fill no ads.
 */
final class ExoJWPlayer implements JWPlayer {
    private static final long TIME_EVENT_INTERVAL_MS = 1000;

    private final Context context;
    private final SurfaceView surfaceView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<EventType, List<EventListener>> listeners = new EnumMap<>(EventType.class);
    private final Player.Listener exoListener = new ExoListener();
    private final Runnable timeTicker = this::tick;

    private PlayerConfig config = new PlayerConfig.Builder().build();
    private ExoPlayer exoPlayer;
    private PlayerState state = PlayerState.IDLE;
    private FullscreenHandler fullscreenHandler;
    private boolean fullscreen;
    private AnalyticsListener analyticsListener;
    private WeakReference<Activity> pipActivity = new WeakReference<>(null);
    private boolean inPictureInPicture;
    private long playRequestedAt;

    ExoJWPlayer(Context context, SurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
    }

    @Override
    public void setup(PlayerConfig config) {
        this.config = config;
        releaseExoPlayer();
        state = PlayerState.IDLE;
        long setupStartedAt = SystemClock.elapsedRealtime();
        String licenceError = LicenseUtil.checkLicense(context);
        if (licenceError != null) {
            state = PlayerState.ERROR;
            mainHandler.post(() -> dispatch(EventType.ERROR, new ErrorEvent(this, licenceError, null)));
            return;
        }
        startPlayback(setupStartedAt);
    }

    private void startPlayback(long setupStartedAt) {
        List<PlaylistItem> items = getPlaylist();
        exoPlayer = new ExoPlayer.Builder(context).build();
        if (analyticsListener != null) {
            exoPlayer.addAnalyticsListener(analyticsListener);
        }
        exoPlayer.addListener(exoListener);
        exoPlayer.setVideoSurfaceView(surfaceView);
        List<MediaItem> mediaItems = new ArrayList<>();
        for (PlaylistItem item : items) {
            mediaItems.add(toMediaItem(item));
        }
        if (!mediaItems.isEmpty()) {
            int index = Math.max(0, Math.min(config.getPlaylistIndex(), mediaItems.size() - 1));
            long startMs = (long) (items.get(index).getStartTime() * 1000);
            exoPlayer.setMediaItems(mediaItems, index, startMs);
            exoPlayer.prepare();
        }
        dispatch(EventType.READY, new ReadyEvent(this, SystemClock.elapsedRealtime() - setupStartedAt));
        if (config.getAutostart()) {
            play();
        }
    }

    private static MediaItem toMediaItem(PlaylistItem item) {
        List<MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>();
        for (Caption caption : item.getTracks()) {
            if (caption.getFile() == null) {
                continue;
            }
            String mimeType = caption.getFile().toLowerCase().endsWith(".srt")
                    ? MimeTypes.APPLICATION_SUBRIP : MimeTypes.TEXT_VTT;
            subtitles.add(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(caption.getFile()))
                    .setMimeType(mimeType)
                    .setLabel(caption.getLabel())
                    .setSelectionFlags(caption.isDefault() ? C.SELECTION_FLAG_DEFAULT : 0)
                    .build());
        }
        return new MediaItem.Builder()
                .setUri(item.getFile())
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(item.getTitle()).build())
                .setSubtitleConfigurations(subtitles)
                .build();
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
        return exoPlayer != null ? exoPlayer.getCurrentMediaItemIndex() : config.getPlaylistIndex();
    }

    @Override
    public double getPosition() {
        return exoPlayer != null ? exoPlayer.getCurrentPosition() / 1000.0 : 0;
    }

    @Override
    public double getDuration() {
        if (exoPlayer == null || exoPlayer.getDuration() == C.TIME_UNSET) {
            return 0;
        }
        return exoPlayer.getDuration() / 1000.0;
    }

    @Override
    public PlayerState getState() {
        return state;
    }

    @Override
    public void play() {
        if (exoPlayer == null) {
            return;
        }
        dispatch(EventType.BEFORE_PLAY, new BeforePlayEvent(this));
        playRequestedAt = SystemClock.elapsedRealtime();
        if (exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
            exoPlayer.prepare();
        }
        exoPlayer.play();
    }

    @Override
    public void pause() {
        if (exoPlayer == null || (state != PlayerState.PLAYING && state != PlayerState.BUFFERING)) {
            return;
        }
        exoPlayer.pause();
        state = PlayerState.PAUSED;
        dispatch(EventType.PAUSE, new PauseEvent(this));
    }

    @Override
    public void stop() {
        if (exoPlayer == null) {
            return;
        }
        exoPlayer.stop();
        mainHandler.removeCallbacks(timeTicker);
        state = PlayerState.IDLE;
        dispatch(EventType.IDLE, new IdleEvent(this));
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

    @Override
    public void setAnalyticsListener(AnalyticsListener listener) {
        if (exoPlayer != null && analyticsListener != null) {
            exoPlayer.removeAnalyticsListener(analyticsListener);
        }
        analyticsListener = listener;
        if (exoPlayer != null && listener != null) {
            exoPlayer.addAnalyticsListener(listener);
        }
    }

    @Override
    public void registerActivityForPip(Activity activity, ActionBar actionBar) {
        pipActivity = new WeakReference<>(activity);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPictureInPicture = isInPictureInPictureMode && pipActivity.get() != null;
    }

    void release() {
        releaseExoPlayer();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void releaseExoPlayer() {
        mainHandler.removeCallbacks(timeTicker);
        if (exoPlayer != null) {
            exoPlayer.removeListener(exoListener);
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    private void tick() {
        if (exoPlayer == null || state != PlayerState.PLAYING) {
            return;
        }
        dispatch(EventType.TIME, new TimeEvent(this, getPosition(), getDuration()));
        mainHandler.postDelayed(timeTicker, TIME_EVENT_INTERVAL_MS);
    }

    private void dispatch(EventType type, Event event) {
        List<EventListener> forType = listeners.get(type);
        if (forType == null) {
            return;
        }
        for (EventListener listener : forType) {
            deliver(type, event, listener);
        }
    }

    private static void deliver(EventType type, Event event, EventListener l) {
        switch (type) {
            case READY:
                if (l instanceof VideoPlayerEvents.OnReadyListener) ((VideoPlayerEvents.OnReadyListener) l).onReady((ReadyEvent) event);
                break;
            case PLAYLIST_ITEM:
                if (l instanceof VideoPlayerEvents.OnPlaylistItemListener) ((VideoPlayerEvents.OnPlaylistItemListener) l).onPlaylistItem((PlaylistItemEvent) event);
                break;
            case BEFORE_PLAY:
                if (l instanceof AdvertisingEvents.OnBeforePlayListener) ((AdvertisingEvents.OnBeforePlayListener) l).onBeforePlay((BeforePlayEvent) event);
                break;
            case PLAY:
                if (l instanceof VideoPlayerEvents.OnPlayListener) ((VideoPlayerEvents.OnPlayListener) l).onPlay((PlayEvent) event);
                break;
            case PAUSE:
                if (l instanceof VideoPlayerEvents.OnPauseListener) ((VideoPlayerEvents.OnPauseListener) l).onPause((PauseEvent) event);
                break;
            case BUFFER_CHANGE:
                if (l instanceof VideoPlayerEvents.OnBufferChangeListener) ((VideoPlayerEvents.OnBufferChangeListener) l).onBufferChange((BufferChangeEvent) event);
                break;
            case FIRST_FRAME:
                if (l instanceof VideoPlayerEvents.OnFirstFrameListener) ((VideoPlayerEvents.OnFirstFrameListener) l).onFirstFrame((FirstFrameEvent) event);
                break;
            case TIME:
                if (l instanceof VideoPlayerEvents.OnTimeListener) ((VideoPlayerEvents.OnTimeListener) l).onTime((TimeEvent) event);
                break;
            case COMPLETE:
                if (l instanceof VideoPlayerEvents.OnCompleteListener) ((VideoPlayerEvents.OnCompleteListener) l).onComplete((CompleteEvent) event);
                break;
            case IDLE:
                if (l instanceof VideoPlayerEvents.OnIdleListener) ((VideoPlayerEvents.OnIdleListener) l).onIdle((IdleEvent) event);
                break;
            case ERROR:
                if (l instanceof VideoPlayerEvents.OnErrorListener) ((VideoPlayerEvents.OnErrorListener) l).onError((ErrorEvent) event);
                break;
            default:
                // Ad breaks never start: no ads are filled.
                break;
        }
    }

    private final class ExoListener implements Player.Listener {
        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            int index = exoPlayer.getCurrentMediaItemIndex();
            List<PlaylistItem> items = getPlaylist();
            if (index >= 0 && index < items.size()) {
                dispatch(EventType.PLAYLIST_ITEM, new PlaylistItemEvent(ExoJWPlayer.this, index, items.get(index)));
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                state = PlayerState.PLAYING;
                dispatch(EventType.PLAY, new PlayEvent(ExoJWPlayer.this));
                mainHandler.removeCallbacks(timeTicker);
                mainHandler.post(timeTicker);
            } else {
                mainHandler.removeCallbacks(timeTicker);
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_BUFFERING) {
                state = PlayerState.BUFFERING;
                dispatch(EventType.BUFFER_CHANGE,
                        new BufferChangeEvent(ExoJWPlayer.this, exoPlayer.getBufferedPercentage(), getDuration()));
            } else if (playbackState == Player.STATE_ENDED) {
                state = PlayerState.COMPLETE;
                dispatch(EventType.COMPLETE, new CompleteEvent(ExoJWPlayer.this));
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            dispatch(EventType.FIRST_FRAME,
                    new FirstFrameEvent(ExoJWPlayer.this, SystemClock.elapsedRealtime() - playRequestedAt));
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            state = PlayerState.ERROR;
            dispatch(EventType.ERROR, new ErrorEvent(ExoJWPlayer.this, error.getMessage(), error));
        }
    }
}
