// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.license;

import android.content.Context;

/**
 * Keeps the app's licence key. A key can only be validated by the licence server, which is not
 * here, so the check refuses every key: a player set up behind it reports the licence error.
 */
public class LicenseUtil {
    private static final String PREFS = "jwplayer_license";
    private static final String KEY = "license_key";

    public void setLicenseKey(Context context, String licenseKey) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY, licenseKey).apply();
    }

    /** Why the stored key does not allow playback; never null. */
    public static String checkLicense(Context context) {
        String key = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY, null);
        if (key == null || key.trim().isEmpty()) {
            return "Missing license key";
        }
        return "Invalid license key: the licence server that validates keys cannot be reached";
    }
}
