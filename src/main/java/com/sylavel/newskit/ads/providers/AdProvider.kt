/*
 * Sets the contract for one ad source, typed by the ad unit class it accepts. A provider can
 * preload an interstitial, build a View for an ad unit, clean that View up, and supply a
 * placeholder drawable for a size string.
 */
package com.sylavel.newskit.ads.providers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit

abstract class AdProvider<T : AdUnit>(val adUnitType: Class<T>) {

    abstract fun prepareInterstitialAd(
        context: Context,
        adUnit: T,
        listener: InterstitialLoadListener?
    )

    abstract fun loadAd(
        context: Context,
        adUnit: T,
        listener: AdLoadListener?
    ): View

    abstract fun cleanupAd(adView: View)

    /**
     * Return a drawable to be displayed as an ad placeholder, while the ad is loading.
     */
    abstract fun getPlaceholderResource(context: Context, adSize: String): Drawable
}
