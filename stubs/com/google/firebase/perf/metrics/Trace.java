// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf, not served by any registry here): measures nothing; traces are written to the log under the tag FirebasePerformance.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named span of time with attributes and counters; on stop it is written to the log. */
public final class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current == null ? 0 : current) + incrementBy);
    }

    public void stop() {
        if (startMillis < 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startMillis;
        startMillis = -1;
        Log.d("FirebasePerformance", "Trace " + name + " " + duration + " ms " + attributes + " " + metrics);
    }
}
