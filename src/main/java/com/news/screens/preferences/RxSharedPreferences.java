/*
 * Wraps one SharedPreferences and hands out Preference objects that all share one stream of
 * changed keys. The stream registers a single change listener when its first subscriber arrives.
 * Through share, that listener is removed when the last subscriber leaves. Each Preference gets
 * the preferences, its key, a default, an adapter and that stream.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * Makes {@link Preference}s over one SharedPreferences; each one emits again when its key changes.
 */
public final class RxSharedPreferences {
    private final SharedPreferences preferences;
    private final Observable<String> keyChanges;

    private RxSharedPreferences(final SharedPreferences preferences) {
        this.preferences = preferences;
        this.keyChanges = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            final SharedPreferences.OnSharedPreferenceChangeListener listener =
                    (prefs, key) -> emitter.onNext(key == null ? "" : key);
            // Unregistering on dispose stops the SharedPreferences from calling the listener after
            // no one subscribes.
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }).share();
    }

    @NonNull
    public static RxSharedPreferences create(@NonNull SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    @NonNull
    public Preference<Float> getFloat(@NonNull String key, @NonNull Float defaultValue) {
        return new Preference<>(preferences, key, defaultValue, FLOAT_ADAPTER, keyChanges);
    }

    @NonNull
    public Preference<Map<String, String>> getStringMap(@NonNull String key) {
        // The raw Adapter cast lets the StringMapAdapter be passed where the map type is expected.
        // The default is Collections.emptyMap(), which cannot be modified.
        return new Preference<Map<String, String>>(preferences, key, Collections.emptyMap(), (Preference.Adapter) new StringMapAdapter(), keyChanges);
    }

    private static final Preference.Adapter<Float> FLOAT_ADAPTER = new Preference.Adapter<Float>() {
        @Override
        public Float get(String key, SharedPreferences preferences) {
            return preferences.getFloat(key, 0f);
        }

        @Override
        public void set(String key, Float value, SharedPreferences.Editor editor) {
            editor.putFloat(key, value);
        }
    };
}
