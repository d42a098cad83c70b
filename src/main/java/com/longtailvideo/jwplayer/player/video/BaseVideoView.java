/*
 * Builds and manages the on-screen video output for a player. On the handler's thread it wraps a
 * texture-based or surface-based renderer, with a black cover view on top, in an aspect-ratio
 * frame and inserts that frame into the player view. The player handle comes in through setPlayer
 * and receives the renderer's Surface through the surface callback, which waits on the
 * surfaceReady latch that addVideoView creates and onRendererReady counts down. Video size changes
 * set the frame's aspect ratio and resize mode from the stretching setting. Subclasses reuse
 * createVideoView and the shared savedState and placeholderShown fields.
 */
package com.longtailvideo.jwplayer.player.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.config.PlayerSettings;
import com.longtailvideo.jwplayer.player.PlayerCore2;
import com.longtailvideo.jwplayer.player.PlayerSurfaceHandle;
import com.longtailvideo.jwplayer.player.video.surface.SurfaceViewRenderer;
import com.longtailvideo.jwplayer.player.video.surface.TextureViewRenderer;
import com.longtailvideo.jwplayer.player.video.surface.VideoSurface;

import java.util.concurrent.CountDownLatch;

public abstract class BaseVideoView implements PlayerCore2.PlayerListener {

    protected final Context context;
    protected final JWPlayerView playerView;
    protected final Handler handler;
    protected final PlayerSettings settings;
    /**
     * Null until setPhoneInfo's counterpart setPlayer is called; the surface callbacks check it
     * before handing over a surface.
     */
    protected PlayerSurfaceHandle player;
    /**
     * Created on the handler's thread by addVideoView or createVideoView, so it stays null until
     * that posted task runs.
     */
    protected VideoSurface videoSurface;

    /**
     * Set by show(); while false, an autostart addVideoView adds the frame hidden.
     */
    boolean isShown = false;

    protected AspectRatioFrameLayout aspectRatioLayout;
    /**
     * Black view stacked above the renderer inside the frame; setCoverVisibility drives it.
     */
    private View blackCover;

    // Counted down once the renderer is ready; the surface callback waits on it before handing over the surface
    CountDownLatch surfaceReady;

    /**
     * onSurfaceReady blocks its calling thread until onRendererReady counts the latch down, then
     * passes the renderer's surface to the player; with no latch created it does nothing, and an
     * interrupt only prints the stack trace without handing the surface over.
     */
    private SurfaceCallback surfaceCallback = new SurfaceCallback() {
        @Override
        public void onSurfaceReady() {
            try {
                if (surfaceReady != null) {
                    surfaceReady.await();
                    if (player != null) {
                        player.setSurface(videoSurface.getSurface());
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceDestroyed() {
            if (player != null) {
                player.setSurface((Surface) null);
            }
        }
    };

    /**
     * Player state token saved before switching to a placeholder surface; -1 means nothing is
     * saved.
     */
    protected int savedState = -1;
    /**
     * While true, a placeholder surface stands in for the video view and addVideoView builds
     * nothing.
     */
    protected boolean placeholderShown;

    public BaseVideoView(Context context, JWPlayerView playerView, Handler handler, PlayerSettings settings) {
        this.context = context;
        this.playerView = playerView;
        this.handler = handler;
        this.settings = settings;
    }

    @Override
    public final void setPlayer(PlayerSurfaceHandle player) {
        this.player = player;
    }

    @Override
    public final void addVideoView(boolean autostart) {
        // A fresh latch is made on every call, even when the guard below returns early, so
        // onRendererReady has a latch to count down once this has run.
        surfaceReady = new CountDownLatch(1);

        if (videoSurface != null || placeholderShown) {
            return;
        }

        // Read on the caller's thread before the view work is posted.
        boolean useTextureView = settings.playerConfig.useTextureView();
        handler.post(() -> {
            // The same match-parent, centered params are shared by the frame, the renderer view
            // and the cover.
            final ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;

            aspectRatioLayout = new AspectRatioFrameLayout(context);
            aspectRatioLayout.setLayoutParams(params);

            videoSurface = useTextureView ? new TextureViewRenderer(context)
                    : new SurfaceViewRenderer(context);

            videoSurface.getView().setLayoutParams(params);
            videoSurface.setCallback(surfaceCallback);

            blackCover = new View(context);
            blackCover.setBackgroundColor(Color.BLACK);
            blackCover.setLayoutParams(params);

            // The cover is added after the renderer so the frame layout draws it on top.
            aspectRatioLayout.addView(videoSurface.getView());
            aspectRatioLayout.addView(blackCover);

            // The new frame goes right after the last existing aspect-ratio frame, or at index 0
            // when there is none (-1 + 1); for children [A, frame, B] the loop ends at 1 and the
            // frame is inserted at 2.
            int targetIndex = -1;

            for (int i = 0; i < playerView.getChildCount(); i++) {
                View childAt = playerView.getChildAt(i);
                if (childAt instanceof AspectRatioFrameLayout) {
                    targetIndex = i;
                }
            }
            // The frame stays hidden until show() makes it visible.
            if (autostart && !isShown) {
                aspectRatioLayout.setVisibility(View.GONE);
            }
            playerView.addView(aspectRatioLayout, targetIndex + 1);
        });
    }

    /**
     * Builds the same frame, renderer and cover as addVideoView, but without resetting the latch
     * or checking the existing-view and placeholder guards.
     */
    protected final void createVideoView(boolean useTextureView) {
        handler.post(() -> {
            final ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;

            aspectRatioLayout = new AspectRatioFrameLayout(context);
            aspectRatioLayout.setLayoutParams(params);

            videoSurface = useTextureView ? new TextureViewRenderer(context)
                : new SurfaceViewRenderer(context);

            videoSurface.getView().setLayoutParams(params);
            videoSurface.setCallback(surfaceCallback);

            blackCover = new View(context);
            blackCover.setBackgroundColor(Color.BLACK);
            blackCover.setLayoutParams(params);

            aspectRatioLayout.addView(videoSurface.getView());
            aspectRatioLayout.addView(blackCover);

            int targetIndex = -1;

            for(int i = 0; i < playerView.getChildCount(); i++) {
                View childAt = playerView.getChildAt(i);
                if(childAt instanceof AspectRatioFrameLayout) {
                    targetIndex = i;
                }
            }
            if(false && !isShown) {
                aspectRatioLayout.setVisibility(View.GONE);
            }
            playerView.addView(aspectRatioLayout, targetIndex + 1);
        });

    }

    @Override
    public final void onRendererReady() {
        // Releases an onSurfaceReady call waiting on the latch that addVideoView created.
        surfaceReady.countDown();
    }

    @Override
    public final void onVideoSurfaceReady() {
        // Hands over the surface directly when it is already valid, without waiting on the latch.
        if (videoSurface != null) {
            Surface surface = videoSurface.getSurface();
            if (surface.isValid()) {
                player.setSurface(surface);
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        int width = size.width;
        int height = size.height;
        // Ratio is width times pixel aspect ratio over height, or 0 if either side is 0; 1920x1080
        // with ratio 1.0 gives about 1.778, and 720x576 with ratio 1.422 gives about 1.778 too.
        float videoAspectRatio =
                (height == 0 || width == 0) ? 0 : (width * size.pixelWidthHeightRatio) / height;
        // none and uniform fit the video inside the frame, fill zooms to cover it, exactfit
        // stretches to the frame without setting the ratio, and any other value changes nothing.
        switch (settings.playerConfig.getStretching()) {
            case "none":
            case "uniform":
                handler.post(() -> {
                    aspectRatioLayout.setAspectRatio(videoAspectRatio);
                    aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                });
                break;
            case "fill":
                handler.post(() -> {
                    aspectRatioLayout.setAspectRatio(videoAspectRatio);
                    aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                });
                break;
            case "exactfit":
                handler.post(() -> aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL));
                break;
        }
    }

    @Override
    public final void setCoverVisibility(int visibility) {
        // Posted, so it runs after view-building tasks already queued; before the cover exists it
        // does nothing.
        handler.post(() -> {
            if (blackCover != null) {
                blackCover.setVisibility(visibility);
            }
        });
    }

    @Override
    public final void show() {
        // Runs on the caller's thread; if the frame is not built yet, the flag alone keeps a later
        // autostart addVideoView from hiding it.
        isShown = true;
        if (aspectRatioLayout != null) {
            aspectRatioLayout.setVisibility(View.VISIBLE);
        }
    }
}
