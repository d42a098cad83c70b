/*
 * Delivers the two audio track event types to their VideoPlayerEvents listeners, casting the event
 * and each listener to the concrete classes for the type. It runs on the handler after
 * EventDispatcher finds at least one listener for the type.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.core.bridge.types.AudioEventType;

import java.util.Set;

/**
 * EventDispatcher for {@link VideoPlayerEvents} for audio tracks.
 */
public final class AudioEventDispatcher extends EventDispatcher<AudioEventType> {
    public AudioEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    final void notifyListeners(Enum type, Set listeners, Event event) {
        AudioEventType eventType = (AudioEventType) type;
        // Track list and track change events use separate listener interfaces; a listener gets
        // only the one it registered for.
        switch (eventType) {
            case AUDIO_TRACKS:
                AudioTracksEvent tracksEvent = (AudioTracksEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnAudioTracksListener) elem).onAudioTracks(tracksEvent);
                }
                break;
            case AUDIO_TRACK_CHANGED:
                AudioTrackChangedEvent trackChangedEvent = (AudioTrackChangedEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnAudioTrackChangedListener) elem).onAudioTrackChanged(trackChangedEvent);
                }
                // Any other type does nothing.
                break;
        }
    }
}
