// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.UAirship;

/** Hands out notification ids in turn, from a counter kept in preferences. */
public final class NotificationIdGenerator {
    private static final int START = 1000;
    private static final int RANGE = 40;

    private NotificationIdGenerator() {
    }

    public static synchronized int nextID() {
        SharedPreferences prefs = UAirship.getApplicationContext()
                .getSharedPreferences("com.urbanairship.notification_ids", Context.MODE_PRIVATE);
        int id = prefs.getInt("next_id", START);
        int next = id + 1 >= START + RANGE ? START : id + 1;
        prefs.edit().putInt("next_id", next).apply();
        return id;
    }
}
