package com.sylavel.newskit.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import javax.inject.Inject;

/**
 * A class used to access the device's active network status.
 */
public class Network {

    private final Context context;

    @Inject
    public Network(@NonNull Application context){
        this.context = context;
    }

    /**
     * Determines whether or not the device is currently online or not.
     * Online is defined as having a connection to data/wifi.
     *
     * @return A boolean, with value {@code true} if the device is connected, or {@code false} otherwise
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network, not as an
        // error.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A network that is still connecting counts as online, so this can be true before any data
        // flows.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns a descriptive value for the type of active Network interface - {@link ConnectionType#OFFLINE}
     * will be returned if this device does not have a {@code NetworkInfo} available, otherwise
     * the type is determined and returned.
     *
     * @return A descriptive {@link ConnectionType} - which are mapped from the Android
     * {@code ConnectivitManager} constants: <a href="https://developer.android.com/reference/android/net/ConnectivityManager.html">https://developer.android.com/reference/android/net/ConnectivityManager.html</a>
     */
    @NonNull
    public ConnectionType getConnectionType() {
        // State is read fresh on every call; nothing is cached between calls.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // Only a missing NetworkInfo gives OFFLINE; a network that is present but disconnected is
        // still mapped by its type.
        if (networkInfo != null) {
            int networkType = networkInfo.getType();
            // Scans in declaration order, and the first constant that lists the type wins.
            for (ConnectionType connectionType : ConnectionType.values()) {
                if (connectionType.getAndroidIdentifiers().contains(networkType)) {
                    return connectionType;
                }
            }
            // A type that no constant lists falls back to UNKNOWN, not OFFLINE.
            return ConnectionType.UNKNOWN;
        } else {
            return ConnectionType.OFFLINE;
        }
    }
}
