/*
 * Holds interstitial frequency settings parsed from remote-config JSON; a zero per-session maximum
 * lets no ad show.
 */
package com.wellarex.nypost.ads.interstitial

data class InterstitialFrequencyRules(
    val maxInterstitialAdsPerSession: Int = 0,
    val shouldCountCollectionScreen: Boolean = false,
    val initialFrequency: Int = Int.MAX_VALUE,
    val defaultFrequency: Int = Int.MAX_VALUE
)
