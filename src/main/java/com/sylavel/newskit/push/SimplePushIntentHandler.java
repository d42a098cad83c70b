/*
 * Reacts to push intents by starting offline prefetch work. handleIntent reads the INTENT_TYPE
 * string extra and, for the two prefetch types, asks the injected OfflineManager to prefetch
 * either content or the manifest. Before either call it builds a NetworkData from the active
 * network at that moment, so the manager receives the current connection state.
 */
package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.news.screens.repository.offline.NetworkData;
import com.news.screens.repository.offline.OfflineManager;

import timber.log.Timber;

public class SimplePushIntentHandler implements PushIntentHandler {
    private final OfflineManager offlineManager;

    public SimplePushIntentHandler(@NonNull OfflineManager offlineManager) {
        this.offlineManager = offlineManager;
    }

    @Override
    public void handleIntent(@NonNull final Context context, @NonNull final Intent intent) {
        // Intents without this extra return early. Any other value matches no case and is ignored
        // without logging.
        String propAction = intent.getStringExtra("INTENT_TYPE");
        if (propAction == null) {
            return;
        }
        switch (propAction) {
            case "INTENT_TYPE_PREFETCH":
                // getNetworkData is called only inside a matching case, so unknown actions never
                // query connectivity.
                offlineManager.checkAndPrefetch(getNetworkData(context, propAction));
                break;
            case "INTENT_TYPE_PREFETCH_MANIFEST":
                offlineManager.checkAndPrefetchManifest(getNetworkData(context, propAction));
                break;
        }
    }

    @NonNull
    public NetworkData getNetworkData(Context context, String propAction) {
        Timber.d("SimplePushIntentHandler: %s", propAction);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This stays null when the system service is unavailable or there is no active network,
        // and NetworkData is then built from null.
        NetworkInfo activeNetwork = null;
        if(connectivityManager != null) {
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        }
        return new NetworkData(activeNetwork);
    }
}
