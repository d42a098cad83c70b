/*
 * Returns a newly constructed CustomAudience.Builder on every call, and sets no fields before
 * handing it back.
 */
package com.quadator.connatixplayersdk.com.facebook.appevents.gps.pa;

import android.adservices.customaudience.CustomAudience;

public abstract /* synthetic */ class PACustomAudienceClient$$ExternalSyntheticApiModelOutline2 {
    public static /* synthetic */ CustomAudience.Builder m() {
        return new CustomAudience.Builder();
    }
}
