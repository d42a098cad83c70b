package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

/**
 * A type wrapper around {@link SharedPreferences}.
 *
 * @param <T> The underlying value type.
 */
public class Preference<T> {
    public interface Adapter<T> {
        /**
         * Retrieve the current value from {@code preferences}.
         */
        T get(String key, SharedPreferences preferences);

        /**
         * Store {@code value} to the {@code editor}.
         */
        void set(String key, T value, SharedPreferences.Editor editor);
    }

    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;
    private final Adapter<T> adapter;
    private final Observable<T> values;

    Preference(SharedPreferences preferences, String key, T defaultValue, Adapter<T> adapter, Observable<String> updates) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        // The startWith value is never filtered by key and only triggers one emission of the
        // current value on subscribe. After that, each update equal to key emits again. Every
        // emission re-reads storage through get(), so it shows the stored value at that moment.
        this.values = updates.filter(key::equals)
                .startWith("<init>")
                .toFlowable(BackpressureStrategy.LATEST)
                .toObservable()
                .map(next -> get());
    }

    /**
     * Return the default value for this preference.
     */
    public T defaultValue() {
        return defaultValue;
    }

    /**
     * Return the current value for this preference.
     */
    public T get() {
        // The default is returned only when no key is stored. A stored value is always read
        // through the adapter.
        if (!preferences.contains(key)) {
            return defaultValue;
        }

        return adapter.get(key, preferences);
    }

    /**
     * Set the new value for this preference. May be null to clear the value.
     */
    public void set(T value) {
        final SharedPreferences.Editor editor = preferences.edit();

        // Null removes the key, so get() falls back to defaultValue and isSet() returns false.
        if (value == null) {
            editor.remove(key);
        } else {
            adapter.set(key, value, editor);
        }

        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }

    /**
     * Returns true if a value for this preference is stored.
     */
    public boolean isSet() {
        return preferences.contains(key);
    }

    /**
     * Observe changes in the preference.
     */
    public Observable<T> asObservable() {
        return values;
    }
}
