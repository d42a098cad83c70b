// Stand-in for the IAB Open Measurement SDK partner library (com.iab.omid.library.connatix, not served by any registry here): measures nothing.
package com.iab.omid.library.connatix;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
