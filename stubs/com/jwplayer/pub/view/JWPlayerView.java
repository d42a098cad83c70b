// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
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

    private ExoJWPlayer player;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JWPlayer getPlayer() {
        if (player == null) {
            player = new ExoJWPlayer(getContext());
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
