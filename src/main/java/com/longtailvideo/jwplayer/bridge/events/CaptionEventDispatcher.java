/*
 * Delivers caption events to their VideoPlayerEvents listeners, casting the event and each
 * listener to the concrete classes for its CaptionEventType. It runs on the handler once
 * EventDispatcher has found listeners for the type, and addListener has already checked each
 * listener's interface.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.core.bridge.types.CaptionEventType;

import java.util.Set;

/**
 * EventDispatcher for {@link VideoPlayerEvents} for captions.
 */
public final class CaptionEventDispatcher extends EventDispatcher<CaptionEventType> {
    public CaptionEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    final void notifyListeners(Enum type, Set listeners, Event event) {
        CaptionEventType eventType = (CaptionEventType) type;
        switch (eventType) {
            case CAPTIONS_LIST:
                CaptionsListEvent captionList = (CaptionsListEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnCaptionsListListener) elem).onCaptionsList(captionList);
                }
                // Each break keeps the next case from casting this event to the wrong class.
                break;
            case CAPTIONS_CHANGED:
                CaptionsChangedEvent captionsChanged = (CaptionsChangedEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnCaptionsChangedListener) elem).onCaptionsChanged(captionsChanged);
                }
                break;
            // As the last case this needs no break; adding a case after it requires one here.
            case CAPTION_TEXT:
                CaptionTextEvent captionText = (CaptionTextEvent) event;
                for (Object elem : listeners) {
                    ((VideoPlayerEvents.OnCaptionTextListener) elem).onCaptionText(captionText);
                }
        }
    }
}
