/*
 * Declares what an interstitial ad implementation must offer and has no logic of its own; every
 * VendorExtensions parameter is nullable, so implementations must cope with a screen that has
 * none.
 */
package com.sylavel.newskit.ui.article

import android.app.Activity
import android.content.Context
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit

/**
 * Prepares, decides on and shows the interstitial ad between articles.
 */
interface InterstitialTrigger {

    fun prepareInterstitialAd(activity: Activity, vendorExtensions: VendorExtensions?, listener: AdLoadListener?)

    /**
     * The return type is nullable, so callers must handle both null and an empty list.
     */
    fun getInterstitialAdUnits(vendorExtensions: VendorExtensions?): List<AdUnit>?

    fun showInterstitialAd(activity: Activity)

    fun shouldShowInterstitialAd(context: Context, adNumber: Int, extensions: VendorExtensions?): Boolean

    fun cleanupInterstitialAd()
}
