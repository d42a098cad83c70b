/*
 * Returns a new, empty AdData.Builder on each call, with every field left for the caller to set.
 */
package com.quadator.connatixplayersdk.com.facebook.appevents.gps.pa;

import android.adservices.common.AdData;

public abstract /* synthetic */ class PACustomAudienceClient$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ AdData.Builder m() {
        return new AdData.Builder();
    }
}
