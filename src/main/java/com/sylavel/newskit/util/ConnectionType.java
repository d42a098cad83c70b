/*
 * Enumerates connection categories, each with an analytics label and the Android network type
 * numbers it covers. Network.getConnectionType walks values() in declaration order and returns the
 * first constant whose list contains the active type.
 */
package com.sylavel.newskit.util;

import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Provides a map of Android connectivity identifiers to readable descriptions
 */
public enum ConnectionType {

    BLUETOOTH("bluetooth", ConnectivityManager.TYPE_BLUETOOTH),
    ETHERNET("ethernet", ConnectivityManager.TYPE_ETHERNET),
    /**
     * OFFLINE lists no identifiers, so no network type maps to it; it is returned only when there
     * is no active network info.
     */
    OFFLINE("offline"),
    /**
     * MOBILE matches the raw numbers 0, 2, 3 and 5 as well as TYPE_MOBILE_DUN.
     */
    MOBILE("cellular", ConnectivityManager.TYPE_MOBILE_DUN, 0, 2, 3, 5),
    UNKNOWN("unknown", ConnectivityManager.TYPE_DUMMY),
    VPN("vpn", 17),
    WIFI("wifi", ConnectivityManager.TYPE_WIFI),
    WIMAX("wimax", ConnectivityManager.TYPE_WIMAX);

    @NonNull
    private final List<Integer> androidIdentifiers;

    @NonNull
    private final String analytics;

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list, and no arguments gives an empty
     * list.
     */
    ConnectionType(@NonNull String analytics, Integer...androidIdentifiers) {
        this.androidIdentifiers = Arrays.asList(androidIdentifiers);
        this.analytics = analytics;
    }

    @NonNull
    public List<Integer> getAndroidIdentifiers() {
        return androidIdentifiers;
    }

    @NonNull
    public String getAnalytics() {
        return analytics;
    }
}
