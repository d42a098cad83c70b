/*
 * Receives license details from the web player through a JavaScript interface named
 * "InitializationHandler", stores the license type and timestamp, and sets the key on the shared
 * player session. Once a key arrives, any event held on the session's router is dispatched and
 * cleared.
 */
package com.longtailvideo.jwplayer.bridge;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.R;
import com.longtailvideo.jwplayer.core.EventRouter;
import com.longtailvideo.jwplayer.core.PendingEvent;
import com.longtailvideo.jwplayer.core.PlayerSession;
import com.longtailvideo.jwplayer.license.LicenseKey;
import com.longtailvideo.jwplayer.license.keys.LicenseStore;
import com.longtailvideo.jwplayer.license.keys.LicenseType;

import java.util.Arrays;
import java.util.Locale;

public final class InitializationBridge {
    private final Context context;
    private final PlayerSession playerState;

    /**
     * Registration is posted to the handler, so the interface exists only after that runnable
     * runs.
     */
    public InitializationBridge(Context context, WebView webView, Handler handler, PlayerSession playerState) {
        this.context = context;
        this.playerState = playerState;
        handler.post(() -> webView.addJavascriptInterface(this, "InitializationHandler"));
    }

    /**
     * The type is matched regardless of case, so "ads" or "Ads" both become "LEGACY_ADS"; a name
     * with no LicenseType constant makes valueOf throw before anything is stored or dispatched.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public final void storeKeyInformation(String type, String key, long timestamp) {
        // The web player reports legacy ad licenses as "ADS"
        if (type.toUpperCase(Locale.US).equals("ADS")) {
            type = "LEGACY_ADS";
        }

        LicenseType licenseType = LicenseType.valueOf(type.toUpperCase(Locale.US));
        LicenseKey licenseKey = new LicenseKey(licenseType, key, timestamp);
        // Only the type and timestamp are persisted here; the key string is kept only on the
        // session.
        LicenseStore.store(context, licenseType, timestamp);
        playerState.licenseKey = licenseKey;
        EventRouter router = playerState.router;
        PendingEvent pendingEvent = router.pendingEvent;
        // The held event is dispatched once and then cleared, so a later call does not replay it.
        if (pendingEvent != null) {
            router.dispatcher.dispatch(pendingEvent.type, pendingEvent.data, false, pendingEvent.extra);
            router.pendingEvent = null;
        }

        // Only these three license type names cause the console message to be logged.
        if (Arrays.asList("FREE", "PLATINUM", "PREMIUM").contains(licenseKey.type.name())) {
            Log.e("Important", context.getResources().getString(R.string.eos_console_message));
        }

        context.getResources().getString(R.string.amazon_sdk_notice);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public final void storeWebplayerVersion(String version) {
    }
}
