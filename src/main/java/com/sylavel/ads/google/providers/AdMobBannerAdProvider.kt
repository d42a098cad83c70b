/*
 * Banner flavour of AdMobAdProvider: views are plain AdView instances, and interstitials load
 * through InterstitialAd with the shared request builder and adapter. The adapter calls back into
 * prepareInterstitialAd after each dismissal to load the next ad.
 */
package com.sylavel.ads.google.providers

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.newskit.ads.InterstitialLoadListener

import timber.log.Timber

open class AdMobBannerAdProvider<T: AdMobBannerAdUnit>(adUnitType: Class<T>,
                                                       isDevMode: Boolean,
                                                       adSizeMappings: Map<String, AdSize>)
    : AdMobAdProvider<T>(adUnitType, isDevMode, adSizeMappings) {

    override fun prepareInterstitialAd(context: Context,
                                       adUnit: T,
                                       listener: InterstitialLoadListener?) {
        Timber.d("AdMobBannerAdProvider %s", adUnit)
        // With a null unitId nothing loads and the listener is not called; buildAdRequest can
        // throw here in dev mode.
        adUnit.unitId?.also { unitId ->
            val request = buildAdRequest(context, adUnit)
            InterstitialAd.load(context,
                unitId,
                request,
                InterstitialLoadListenerAdapter(adUnit, listener))
        }
    }

    override fun createAdMobView(context: Context) = AdView(context)

}
