/*
 * Wraps any AdProvider so that each ad request is logged with Timber before it is passed on
 * unchanged. Views, drawables and listener callbacks all come straight from the wrapped provider.
 * The wrapper reports the same adUnitType as the provider it wraps, so it can be registered in
 * that provider's place.
 */
package com.wellarex.nypost.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider

import timber.log.Timber

/**
 * Delegates every call to [adProvider], logging each request first.
 */
class AdsProviderWrapper<T : AdUnit> private constructor(private val adProvider: AdProvider<T>) :
    AdProvider<T>(adProvider.adUnitType) {

    override fun loadAd(context: Context, adUnit: T, listener: AdLoadListener?): View {
        Timber.d("Loading Ads from  ${adProvider.adUnitType.simpleName} - ${adUnit.adUnitInfo}")
        return adProvider.loadAd(context, adUnit, listener)
    }

    override fun cleanupAd(adView: View) {
        Timber.d("cleanupAd Ads from  ${adProvider.adUnitType.simpleName}")
        adProvider.cleanupAd(adView)
    }

    override fun prepareInterstitialAd(context: Context, adUnit: T, listener: InterstitialLoadListener?) {
        Timber.d("prepareInterstitialAd Ads from  ${adProvider.adUnitType.simpleName} - ${adUnit.adUnitInfo}")
        adProvider.prepareInterstitialAd(context, adUnit, listener)
    }

    override fun getPlaceholderResource(context: Context, adSize: String): Drawable {
        Timber.d("getPlaceholderResource Ads from  ${adProvider.adUnitType.simpleName}")
        return adProvider.getPlaceholderResource(context, adSize)
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to build a wrapper. The declared
         * return type is plain AdProvider, so callers never depend on the wrapper type.
         */
        @JvmStatic
        fun <T : AdUnit> getInstance(adProvider: AdProvider<T>): AdProvider<T> = AdsProviderWrapper(adProvider)
    }
}
