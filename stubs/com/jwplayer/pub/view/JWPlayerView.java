// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): its player hands playback to ExoPlayer, behind a licence check that refuses every key.
package com.jwplayer.pub.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.JWPlayer;

/** The view a player shows its video in. */
public class JWPlayerView extends FrameLayout {

    /** Told when the view's player can be used. */
    public interface JWPlayerReadyListener {
        void onPlayerReady(JWPlayer player);
    }

    private final SurfaceView surfaceView;
    private ExoJWPlayer player;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public JWPlayer getPlayer() {
        if (player == null) {
            player = new ExoJWPlayer(getContext(), surfaceView);
        }
        return player;
    }

    /**
     * Hands the player to the listener on the main thread; the player is released when the
     * lifecycle owner is destroyed.
     */
    public void getPlayerAsync(Context context, LifecycleOwner lifecycleOwner, JWPlayerReadyListener listener) {
        JWPlayer ready = getPlayer();
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                if (player != null) {
                    player.release();
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> listener.onPlayerReady(ready));
    }
}
