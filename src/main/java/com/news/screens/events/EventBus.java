/*
 * Broadcasts Event objects to every current subscriber of observable(); events sent before a
 * subscriber subscribes are not replayed to it.
 */
package com.news.screens.events;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventBus {
    private final Subject<Event> bus = PublishSubject.create();

    public void send(Event event) {
        bus.onNext(event);
    }

    public Subject<Event> observable() {
        return bus;
    }
}
