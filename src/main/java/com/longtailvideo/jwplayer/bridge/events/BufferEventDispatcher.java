/*
 * Delivers buffer change events to OnBufferChangeListener listeners on the handler thread. The
 * single case casts the event once, so a wrong event class throws before any listener runs.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.core.bridge.types.BufferEventType;

import java.util.Set;

/**
 * EventDispatcher for {@link VideoPlayerEvents} for buffer events.
 */
public final class BufferEventDispatcher extends EventDispatcher<BufferEventType> {
    public BufferEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    final void notifyListeners(Enum type, Set listeners, Event event) {
        BufferEventType eventType = (BufferEventType) type;
        switch (eventType) {
            // The last case needs no break; any other type does nothing.
            case BUFFER_CHANGE:
                BufferChangeEvent bufferChange = (BufferChangeEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnBufferChangeListener) elem).onBufferChange(bufferChange);
                }
        }
    }
}
