/*
 * Lets playback go on without a visible video view. usePlaceholderSurface saves the player's
 * state, points the player at an offscreen placeholder surface and tears down the real view;
 * restorePlayback restores that state and rebuilds the view. Both share savedState and
 * placeholderShown, so restorePlayback does nothing unless a placeholder switch ran with a player
 * set.
 */
package com.longtailvideo.jwplayer.player.video;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.video.PlaceholderSurface;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.config.PlayerSettings;

public final class PlaceholderVideoView extends BaseVideoView {

    /**
     * Created once on first use and reused across later switches.
     */
    private PlaceholderSurface placeholderSurface;

    public PlaceholderVideoView(Context context, JWPlayerView playerView, Handler handler, PlayerSettings settings) {
        super(context, playerView, handler, settings);
    }

    @Override
    public void usePlaceholderSurface() {
        if (player != null) {
            placeholderShown = true;
            savedState = player.saveState(0);
            if (placeholderSurface == null) {
                placeholderSurface = PlaceholderSurface.newInstanceV17(context, false);
            }
            // The player moves to the placeholder before the real surface is released.
            player.setSurface(placeholderSurface);
            releaseVideoView();
        }
    }

    @Override
    public void restorePlayback() {
        if (placeholderShown) {
            if (player != null) {
                player.restoreState(0, savedState);
            }
            if (videoSurface == null) {
                createVideoView(settings.playerConfig.useTextureView());
            }
            // Reset so a repeated call without a new switch does nothing.
            savedState = -1;
            placeholderShown = false;
        }
    }

    @Override
    public void onBackgroundChanged(boolean background) {
        if (background) {
            releaseVideoView();
        }
    }

    /**
     * Clears the renderer's callback before releasing its surface and drops it synchronously; only
     * removing the frame from the player view is posted to the handler.
     */
    private void releaseVideoView() {
        isShown = false;
        if (videoSurface != null) {
            videoSurface.setCallback(null);
            videoSurface.getSurface().release();
            aspectRatioLayout.removeView(videoSurface.getView());
            videoSurface = null;
        }
        handler.post(() -> {
            if (aspectRatioLayout != null)  {
                playerView.removeView(aspectRatioLayout);
            }
        });
    }
}
