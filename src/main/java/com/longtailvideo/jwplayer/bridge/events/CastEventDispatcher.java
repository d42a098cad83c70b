/*
 * Delivers cast events to OnCastListener listeners on the handler thread. Any type other than CAST
 * is ignored.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.longtailvideo.jwplayer.core.bridge.types.CastEventType;

import java.util.Set;

/**
 * A EventDispatcher for {@link CastingEvents}.
 */
public final class CastEventDispatcher extends EventDispatcher<CastEventType> {
    public CastEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    final void notifyListeners(Enum type, Set listeners, Event event) {
        CastEventType eventType = (CastEventType) type;
        // An equality check is enough because CAST is the only type handled here.
        if (eventType == CastEventType.CAST) {
            CastEvent castEvent = (CastEvent) event;
            for (Object elem : listeners) {
                ((CastingEvents.OnCastListener) elem).onCast(castEvent);
            }
        }
    }
}
