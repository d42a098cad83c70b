// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served by any registry here): bids on nothing.
package com.amazon.device.ads;

import android.content.Context;

/** Keeps the app key, ad network and testing flag the app registers. */
public final class AdRegistration {
    private static AdRegistration instance;
    private static DTBAdNetworkInfo adNetworkInfo;
    private static boolean testing;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) {
            instance = new AdRegistration(appKey);
        }
        return instance;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
        adNetworkInfo = info;
    }

    public static void enableTesting(boolean enabled) {
        testing = enabled;
    }
}
