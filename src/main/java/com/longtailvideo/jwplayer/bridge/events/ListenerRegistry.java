package com.longtailvideo.jwplayer.bridge.events;

import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.core.bridge.types.EventType;

/***
 * An interface which specifies basic listener registration functions.
 * This is implemented by {@link EventDispatcher} which contains the actual implementation for managing state.
 */
public interface ListenerRegistry<T extends Enum<T> & EventType> {
    /**
     * Returns true only if the listener set changed. Throws when the listener does not implement
     * the type's listener class.
     */
    boolean addListener(Enum type, EventListener listener);

    boolean removeListener(Enum type, EventListener listener);
}
