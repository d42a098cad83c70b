/*
 * Same flow as the banner provider, but views are AdManagerAdView instances and units must be
 * DFPAdUnit. Interstitials still load through InterstitialAd with InterstitialLoadListenerAdapter,
 * which re-enters prepareInterstitialAd after dismissal.
 */
package com.sylavel.ads.google.providers

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.newskit.ads.InterstitialLoadListener

import timber.log.Timber

open class DFPAdProvider<T: DFPAdUnit>(adUnitType: Class<T>,
                                       isDevMode: Boolean,
                                       adSizeMappings: Map<String, AdSize>) : AdMobAdProvider<T>(adUnitType, isDevMode, adSizeMappings) {

    override fun createAdMobView(context: Context) = AdManagerAdView(context)

    override fun prepareInterstitialAd(context: Context,
                                       adUnit: T,
                                       listener: InterstitialLoadListener?) {
        Timber.d("DFPAdProvider Interstitial ad %s", adUnit)
        // A null unitId skips loading without notifying the listener; otherwise the request passes
        // through buildAdRequest and its dev-mode test-device check.
        adUnit.unitId?.also{unitId ->
            val request = buildAdRequest(context, adUnit)
            InterstitialAd.load(context,
            unitId,
            request,
            InterstitialLoadListenerAdapter(adUnit, listener))

        }
    }
}
