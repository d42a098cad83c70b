/*
 * Delivers control events to their VideoPlayerEvents listeners, casting the event and each
 * listener to the concrete classes for its ControlsEventType. It runs on the handler after
 * EventDispatcher finds listeners for the type. A type with no case here does nothing.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ControlsEvent;
import com.jwplayer.pub.api.events.DisplayClickEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.core.bridge.types.ControlsEventType;

import java.util.Set;

/**
 * A EventDispatcher for {@link VideoPlayerEvents}.
 */
public final class ControlsEventDispatcher extends EventDispatcher<ControlsEventType> {
    public ControlsEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    final void notifyListeners(Enum type, Set listeners, Event event) {
        ControlsEventType eventType = (ControlsEventType) type;
        switch (eventType) {
            case CONTROLS:
                ControlsEvent controlsEvent = (ControlsEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnControlsListener) elem).onControls(controlsEvent);
                }
                // Each break keeps a later case from casting this event to the wrong class, which
                // would throw ClassCastException.
                break;
            case DISPLAY_CLICK:
                DisplayClickEvent displayClickEvent = (DisplayClickEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnDisplayClickListener) elem).onDisplayClick(displayClickEvent);
                }
                break;
            // The listener method for this type is onControlBarVisibilityChanged, which does not
            // follow the type's name like the other cases.
            case CONTROLBAR_VISIBILITY:
                ControlBarVisibilityEvent controlBarVisibilityEvent = (ControlBarVisibilityEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnControlBarVisibilityListener) elem).onControlBarVisibilityChanged(controlBarVisibilityEvent);
                }
                break;
        }
    }
}
