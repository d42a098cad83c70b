/*
 * Constructs and returns a new JoinCustomAudienceRequest.Builder each time it is called, and
 * leaves every property of the request for the caller to set.
 */
package com.quadator.connatixplayersdk.com.facebook.appevents.gps.pa;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract /* synthetic */ class PACustomAudienceClient$$ExternalSyntheticApiModelOutline3 {
    public static /* synthetic */ JoinCustomAudienceRequest.Builder m() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
