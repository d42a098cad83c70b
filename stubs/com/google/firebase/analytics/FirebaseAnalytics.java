// Stand-in for Firebase Analytics (com.google.firebase.analytics, not served by any registry here): sends nothing; each call is written to the log under the tag FA.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    private final SharedPreferences prefs;
    /**
     * Starts true in each process and lives only in memory, unlike the SDK, which persists the
     * setting across sessions. Here it gates only logEvent.
     */
    private boolean collectionEnabled = true;

    private FirebaseAnalytics(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("firebase_analytics_standin", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.d(TAG, "Setting app measurement enabled: " + enabled);
    }

    public void setSessionTimeoutDuration(long milliseconds) {
        Log.d(TAG, "Setting session timeout: " + milliseconds);
    }

    /**
     * Only logged here; the SDK would attach the id to later events.
     */
    public void setUserId(String id) {
        Log.d(TAG, "Setting user id: " + id);
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "Setting user property: " + name + "=" + value);
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.d(TAG, "Logging event: " + name + " " + params);
        }
    }

    /** This install's id: made once and kept in the app's preferences. */
    public Task<String> getAppInstanceId() {
        String id = prefs.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_NAME = "item_name";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
