package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.core.bridge.types.EventType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A class that manages the listeners of each event type through
 * {@link #addListener(Enum, EventListener)} and {@link #removeListener(Enum, EventListener)}. This class is
 * also used to send events to said listeners. A listener must implement the listener interface of its event type.
 *
 * @param <T> The event type category handled by this dispatcher.
 */
public abstract class EventDispatcher<T extends Enum<T> & EventType> implements ListenerRegistry<T> {
    /**
     * Keyed by the type's ordinal, not the enum constant; each value is a CopyOnWriteArraySet.
     * Ordinals are unique only within one enum, so one dispatcher must only see types of one enum.
     */
    private final Map listenersByType = new HashMap();
    private final Handler handler;

    /**
     * Create a dispatcher using the specified Handler. Listeners are notified
     * via a Runnable posted to it.
     *
     * @param handler The Handler to dispatch events through.
     */
    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * Fire an event to the listeners of its type, if any. Handled by {@link #notifyListeners(Enum, Set, Event)}.
     *
     * @param type  Event type constant for the event being fired.
     * @param event The event object to dispatch to all subscribing listeners.
     */
    public final void dispatchEvent(Enum type, Event event) {
        // This is the live set. The posted Runnable iterates a snapshot taken when its loop
        // starts, so changes made between post and run are seen.
        Set listeners = (Set) listenersByType.get(type.ordinal());
        // With no listeners nothing is posted. The event is dropped, not kept for listeners added
        // later.
        if (listeners != null && listeners.size() != 0) {
            handler.post(() -> notifyListeners(type, listeners, event));
        }
    }

    @Override
    public final boolean addListener(Enum type, EventListener listener) {
        checkListenerType(type, listener);
        int id = type.ordinal();
        ensureSet(id);
        CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) listenersByType.get(id);
        Objects.requireNonNull(listeners);
        // A duplicate add returns false and keeps one entry, so a listener is notified once per
        // event.
        return listeners.add(listener);
    }

    @Override
    public final boolean removeListener(Enum type, EventListener listener) {
        checkListenerType(type, listener);
        int id = type.ordinal();
        // A type that never had a listener gets an empty set here, so removing from it returns
        // false instead of failing.
        ensureSet(id);
        CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) listenersByType.get(id);
        Objects.requireNonNull(listeners);
        return listeners.remove(listener);
    }

    private static void checkListenerType(Enum type, EventListener listener) {
        // A null type or null listener ends in NullPointerException; a null listener fails
        // isInstance and then has getClass called on it.
        Class listenerClass = ((EventType) type).getListenerClass();
        if (!listenerClass.isInstance(listener)) {
            throw new RuntimeException(listener.getClass().getSimpleName() + " must implement the " + listenerClass.getSimpleName() + " interface!");
        }
    }

    private void ensureSet(int id) {
        if (listenersByType.get(id) == null) {
            listenersByType.put(id, new CopyOnWriteArraySet());
        }

    }

    /**
     * Notify a listener set with an event of the given type.
     */
    abstract void notifyListeners(Enum type, Set listeners, Event event);
}
