// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served by any registry here): bids on nothing.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the sizes and custom targets asked for; every bid request ends in no fill. */
public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();
    private final Map<String, String> customTargets = new LinkedHashMap<>();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    public void putCustomTarget(String key, String value) {
        customTargets.put(key, value);
    }

    /** Reports no fill to the callback on the main thread. */
    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new AdError("No fill")));
    }
}
