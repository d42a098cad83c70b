/*
 * Holds deferred callbacks; runAndClear runs them in list order, then empties the list so each
 * runs once.
 */
package com.longtailvideo.jwplayer.vast.omid;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    final List<Runnable> listeners = new ArrayList<>();

    public final void runAndClear() {
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
