/*
 * Creates and returns a fresh TrustedBiddingData.Builder on every call, with no fields set, so the
 * caller fills them.
 */
package com.quadator.connatixplayersdk.com.facebook.appevents.gps.pa;

import android.adservices.customaudience.TrustedBiddingData;

public abstract /* synthetic */ class PACustomAudienceClient$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ TrustedBiddingData.Builder m() {
        return new TrustedBiddingData.Builder();
    }
}
