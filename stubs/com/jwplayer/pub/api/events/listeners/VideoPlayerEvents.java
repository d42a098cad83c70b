// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.TimeEvent;

/** The listeners of playback events, one per event type. */
public interface VideoPlayerEvents {
    interface OnReadyListener extends EventListener {
        void onReady(ReadyEvent event);
    }

    interface OnPlaylistItemListener extends EventListener {
        void onPlaylistItem(PlaylistItemEvent event);
    }

    interface OnPlayListener extends EventListener {
        void onPlay(PlayEvent event);
    }

    interface OnPauseListener extends EventListener {
        void onPause(PauseEvent event);
    }

    interface OnBufferChangeListener extends EventListener {
        void onBufferChange(BufferChangeEvent event);
    }

    interface OnFirstFrameListener extends EventListener {
        void onFirstFrame(FirstFrameEvent event);
    }

    interface OnTimeListener extends EventListener {
        void onTime(TimeEvent event);
    }

    interface OnCompleteListener extends EventListener {
        void onComplete(CompleteEvent event);
    }

    interface OnIdleListener extends EventListener {
        void onIdle(IdleEvent event);
    }

    interface OnErrorListener extends EventListener {
        void onError(ErrorEvent event);
    }
}
