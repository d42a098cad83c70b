/*
 * Constructs a RouteDiscoveryPreference.Builder from the given list and active-scan flag, and
 * returns the builder without building it.
 */
package com.quadator.connatixplayersdk.androidx.mediarouter.media;

import android.media.RouteDiscoveryPreference;

import java.util.List;

public abstract /* synthetic */ class MediaRouter2Utils$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ RouteDiscoveryPreference.Builder m(List list, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(list, activeScan);
    }
}
