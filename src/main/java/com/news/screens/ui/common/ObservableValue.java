/*
 * Holds a current value as an RxJava stream that always replays the latest value to each new
 * subscriber.
 */
package com.news.screens.ui.common;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

public class ObservableValue<T> {

    private final Subject subject;

    public ObservableValue(T initialValue) {

        // A replay buffer of one means a subscriber gets only the newest value. toSerialized makes
        // concurrent setNewValue calls reach subscribers one at a time.
        subject = ReplaySubject.createWithSize(1).toSerialized();
        subject.onNext(initialValue);
    }

    public void setNewValue(T value) {
        //noinspection unchecked
        subject.onNext(value);
    }

    public Observable<T> getObservable() {
        //noinspection unchecked
        return subject;
    }

}
