// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served by any registry here): loads no ads.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import java.util.Arrays;

public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes = new AdSize[0];

    public AdManagerAdView(Context context) {
        super(context);
    }

    /** The sizes the slot takes; the first one is the view's ad size. */
    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
        setAdSize(adSizes.length > 0 ? adSizes[0] : null);
    }

    public void loadAd(AdManagerAdRequest request) {
        super.loadAd(request);
    }

    @Override
    public String toString() {
        return "AdManagerAdView(" + getAdUnitId() + ", " + Arrays.toString(adSizes) + ")";
    }
}
