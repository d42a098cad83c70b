// Stand-in for the Ogury SDK (com.ogury, not served by any registry here): starts, and serves no ads.
package com.ogury.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ogury.core.OguryError;

public final class Ogury {
    private Ogury() {
    }

    /** Starts on the main thread; an empty asset key fails as the SDK's own check does. */
    public static void start(Context context, String assetKey, OguryOnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (assetKey == null || assetKey.trim().isEmpty()) {
                listener.onFailed(new OguryError("The asset key is empty"));
            } else {
                listener.onStarted();
            }
        });
    }
}
