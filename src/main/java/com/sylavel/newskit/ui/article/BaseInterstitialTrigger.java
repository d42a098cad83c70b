/*
 * Loads one interstitial ad by walking a list of ad units in order, falling back to the next unit
 * whenever one cannot be loaded, and shows it on request. prepareInterstitialAd resets state and
 * starts with the first unit from getInterstitialAdUnits. createInterstitial looks up the provider
 * for a unit's name through the AdManager and asks it to load. loadNextInterstitial advances
 * adUnitIndex, or reports onError once the list is used up. The adIsLoading and showInterstitial
 * flags let showInterstitialAd be called mid-load: the request is remembered and served from the
 * load callback.
 */
package com.sylavel.newskit.ui.article;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.Interstitial;
import com.sylavel.newskit.ads.InterstitialLoadListener;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

import java.lang.ref.WeakReference;
import java.util.List;

import timber.log.Timber;

/**
 * AdUnits are tried in the order listed, skipping upon failure to load.  If all AdUnits fail,
 * trigger the error callback.
 *
 */
public class BaseInterstitialTrigger implements InterstitialTrigger {

    /**
     * Ad from the last successful load; null before any load, after a load error and after
     * cleanup.
     */
    private Interstitial interstitialAd;
    /**
     * Units from the current prepare call, with adUnitIndex pointing at the one being loaded; the
     * index only moves forward until cleanup or the next prepare sets it back to 0.
     */
    private List<AdUnit> adUnits;
    private int adUnitIndex;
    private boolean adIsLoading;
    /**
     * Set when showInterstitialAd arrives while adIsLoading is true; the success callback clears
     * it and shows the ad.
     */
    private boolean showInterstitial;

    @NonNull
    private final AdManager adManager;
    @NonNull
    private final Context context;

    public BaseInterstitialTrigger(@NonNull Context context, @NonNull NKAppConfig config) {
        this.context = context;
        this.adManager = config.getAdManager();
    }

    protected Interstitial getInterstitial() {
        return interstitialAd;
    }

    @Override
    public void prepareInterstitialAd(@NonNull Activity activity, VendorExtensions vendorExtensions, AdLoadListener listener) {

        Timber.e("Prepare interstitial");

        // Clean up any existing interstitial AdUnit
        if (interstitialAd != null) {
            cleanupInterstitialAd();
        }

        List<AdUnit> newAdUnits = getInterstitialAdUnits(vendorExtensions);
        // A null or empty unit list leaves adUnits and adIsLoading untouched and fires no listener
        // callback; with the base getInterstitialAdUnits, which returns null, every call ends
        // here.
        if (newAdUnits == null || newAdUnits.isEmpty()) return;

        adUnits = newAdUnits;
        adUnitIndex = 0;
        adIsLoading = true;

        // Create the interstitial AdUnit
        createInterstitial(activity, newAdUnits.get(0), listener);
    }

    private void loadNextInterstitial(Activity activity, AdLoadListener adLoadListener) {
        // Example: with three units and adUnitIndex 1, 3 > 2 holds, so the index becomes 2 and the
        // third unit is tried; at index 2, 3 > 3 fails and onError is reported.
        if (adUnits != null && adUnits.size() > adUnitIndex + 1) {
            // There are more AdUnits in the list, load one of those instead
            adUnitIndex++;
            createInterstitial(activity, adUnits.get(adUnitIndex), adLoadListener);
        } else {
            adIsLoading = false;
            // There are no more AdUnits left in the list
            if (adLoadListener != null) adLoadListener.onError();
        }
    }

    private void createInterstitial(Activity activity, AdUnit adUnit, AdLoadListener adLoadListener) {

        // Null units, null names and unknown providers are skipped the same way as a failed load,
        // by moving on to the next unit.
        if (adUnit == null) {
            loadNextInterstitial(activity, adLoadListener);
            Timber.w("createInterstitial called with a null AdUnit, skipping.");
            return;
        }

        final String adUnitName = adUnit.getName();
        if (adUnitName == null) {
            Timber.w("createInterstitial called with a null AdUnit name, skipping.");
            loadNextInterstitial(activity, adLoadListener);
            return;
        }

        Timber.e("Loading interstitial with adUnit: %s", adUnitName);

        AdProvider adProvider = adManager.getProvider(adUnitName);
        if (adProvider == null) {
            Timber.e("ERROR loading interstitial, adProvider not found for adUnit: %s", adUnitName);
            loadNextInterstitial(activity, adLoadListener);
            return;
        }

        // The load callbacks use only this weak reference, so the listener object itself does not
        // hold the Activity while the provider loads.
        final WeakReference<Activity> weakActivity = new WeakReference<>(activity);

        adProvider.prepareInterstitialAd(activity, adUnit, new InterstitialLoadListener() {
            @Override
            public void onInterstitialLoaded(Interstitial newInterstitial) {
                Timber.e("SUCCESS loading interstitial with adUnit: %s", adUnitName);
                adIsLoading = false;

                interstitialAd = newInterstitial;

                // interstitialAd is stored before onSuccess, so a showInterstitialAd call
                // made inside onSuccess finds the ad.
                if (adLoadListener != null) {
                    adLoadListener.onSuccess();
                }

                // Serves a show request that arrived during the load; it is dropped if the
                // Activity has since been collected.
                if (showInterstitial) {
                    showInterstitial = false;
                    if (weakActivity.get() != null) {
                        showInterstitialAd(weakActivity.get());
                    }
                }
            }

            @Override
            public void onInterstitialLoadError() {
                Timber.e("ERROR loading interstitial with adUnit: %s", adUnitName);
                // If the Activity is gone, no further unit is tried and the listener gets neither
                // onSuccess nor onError.
                cleanupInterstitialView();
                if (weakActivity.get() != null) {
                    loadNextInterstitial(weakActivity.get(), adLoadListener);
                }
            }
        });
    }

    @Override
    public List<AdUnit> getInterstitialAdUnits(VendorExtensions vendorExtensions) {
        // Base version supplies no units, so prepareInterstitialAd does nothing unless a subclass
        // returns a list here.
        return null;
    }


    @Override
    public void showInterstitialAd(@NonNull Activity activity) {
        if(adIsLoading){
            Timber.i("Ad is loading, it will be shown once it finishes loading.");
            showInterstitial = true;
            return;
        }
        if (interstitialAd == null) {
            Timber.e("Error showing interstitial. Confirm that prepareInterstitialAd() was called before trying to show the ad.");
            return;
        }

        interstitialAd.show(activity);
    }

    @Override
    public boolean shouldShowInterstitialAd(@NonNull Context context, int adNumber, VendorExtensions extensions) {
        return false;
    }


    @Override
    public void cleanupInterstitialAd() {

        Timber.i("Cleaning interstitial Ad");
        cleanupInterstitialView();
        cleanupAdUnits();
    }

    private void cleanupInterstitialView() {

        Timber.i("Cleaning interstitial view");
        interstitialAd = null;
    }

    private void cleanupAdUnits() {

        Timber.i("Cleaning interstitial adUnits");
        if (adUnits != null) {
            // Clears the list object itself before dropping the reference, so the list that
            // getInterstitialAdUnits returned is emptied too.
            adUnits.clear();
            adUnits = null;
        }
        adUnitIndex = 0;
    }
}
