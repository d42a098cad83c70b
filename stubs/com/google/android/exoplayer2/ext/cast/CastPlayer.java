// Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer2.ext.cast, not served by any registry here): plays nothing on a cast device.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * A player for the current cast session. It follows the cast context's sessions and tells its
 * listener when one starts or ends; it keeps the playlist, position and play state it is given,
 * but sends no media to a receiver, so it is ready only while a session is there.
 */
public final class CastPlayer extends SimpleBasePlayer {
    private final CastContext castContext;
    private final SessionManagerListener<CastSession> sessionListener = new SessionListener();
    private SessionAvailabilityListener availabilityListener;
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private int currentIndex;
    private long positionMs;
    private boolean playWhenReady;
    private boolean prepared;

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
        this.castContext = castContext;
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    }

    public boolean isCastSessionAvailable() {
        return castContext.getSessionManager().getCurrentCastSession() != null;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        this.availabilityListener = listener;
    }

    @Override
    protected State getState() {
        List<MediaItemData> playlist = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            playlist.add(new MediaItemData.Builder(i).setMediaItem(mediaItems.get(i)).build());
        }
        // The state comes only from prepare and whether a session exists: READY as soon as one
        // does, BUFFERING without one. ExoPlayer's CastPlayer reads it from the receiver's media
        // status instead, and the position here never moves on as time passes.
        int playbackState = !prepared || mediaItems.isEmpty() ? Player.STATE_IDLE
                : isCastSessionAvailable() ? Player.STATE_READY : Player.STATE_BUFFERING;
        return new State.Builder()
                .setAvailableCommands(new Commands.Builder()
                        .addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_SET_MEDIA_ITEM,
                                COMMAND_CHANGE_MEDIA_ITEMS, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                                COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE, COMMAND_RELEASE)
                        .build())
                .setPlaylist(playlist)
                .setCurrentMediaItemIndex(mediaItems.isEmpty() ? 0 : currentIndex)
                .setContentPositionMs(positionMs)
                .setPlaybackState(playbackState)
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .build();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> items, int startIndex, long startPositionMs) {
        // The items are only kept here. ExoPlayer's CastPlayer loads them into the receiver's
        // queue through the session's remote media client, so here nothing ever plays on the cast
        // device.
        mediaItems.clear();
        mediaItems.addAll(items);
        currentIndex = startIndex == C_INDEX_UNSET ? 0 : startIndex;
        positionMs = startPositionMs == com.google.android.exoplayer2.C.TIME_UNSET ? 0 : startPositionMs;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        prepared = true;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        prepared = false;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long seekPositionMs, int seekCommand) {
        if (mediaItemIndex != C_INDEX_UNSET) {
            currentIndex = mediaItemIndex;
        }
        positionMs = Math.max(0, seekPositionMs);
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        availabilityListener = null;
        return Futures.immediateVoidFuture();
    }

    private static final int C_INDEX_UNSET = com.google.android.exoplayer2.C.INDEX_UNSET;

    private final class SessionListener implements SessionManagerListener<CastSession> {
        private void available() {
            invalidateState();
            if (availabilityListener != null) {
                availabilityListener.onCastSessionAvailable();
            }
        }

        private void unavailable() {
            invalidateState();
            if (availabilityListener != null) {
                availabilityListener.onCastSessionUnavailable();
            }
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            available();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            available();
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            unavailable();
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            unavailable();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }
    }
}
