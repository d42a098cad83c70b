// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served by any registry here): loads no ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A full-screen ad. None is ever loaded: load reports no fill. */
public abstract class InterstitialAd {
    /** The unit ids of the loads asked for, in order (what an ad server would have received). */
    public static final List<String> REQUESTED = new CopyOnWriteArrayList<>();

    /** Reports no fill to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        REQUESTED.add(adUnitId);
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public abstract void show(Activity activity);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
