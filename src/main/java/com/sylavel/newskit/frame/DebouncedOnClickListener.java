/*
 * Forwards a click to onDebouncedClick only when at least debounceMillis have passed since the
 * last accepted click on the same view; other clicks are logged and dropped. Click times are kept
 * per view in a WeakHashMap, so the listener does not hold on to views.
 */
package com.sylavel.newskit.frame;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

import timber.log.Timber;

public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long debounceMillis;
    @NonNull
    private final Map<View, Long> viewClickMap = new WeakHashMap<>();

    public DebouncedOnClickListener(long debounceMillis) {
        this.debounceMillis = debounceMillis;
    }

    public DebouncedOnClickListener() {
        this(500); // Default to 500ms debounce
    }

    @Override
    public void onClick(@NonNull View v) {
        // Only accepted clicks update the time. For example, with 500 ms, clicks at 1000, 1300 and
        // 1500 ms are accepted, dropped and accepted, because 1500 ≥ 1000 + 500.
        Long oldTimestamp = viewClickMap.get(v);
        Long newTimestamp = System.currentTimeMillis();

        if (oldTimestamp == null || newTimestamp >= (oldTimestamp + debounceMillis)) {
            // The debounce conditions have been met
            viewClickMap.put(v, newTimestamp);
            onDebouncedClick(v);
        } else {
            // Too quick, discard
            Timber.d("Debouncing click!");
        }
    }

    public abstract void onDebouncedClick(View v);
}
