package com.sylavel.newskit.ads

/**
 * Told when an interstitial ad has loaded, or failed to.
 */
interface InterstitialLoadListener {
    fun onInterstitialLoaded(interstitial: Interstitial)
    fun onInterstitialLoadError()
}
