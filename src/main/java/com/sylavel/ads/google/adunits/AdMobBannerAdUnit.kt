/*
 * Banner ad unit subtype whose NAME constant is "admob-banner".
 */
package com.sylavel.ads.google.adunits

open class AdMobBannerAdUnit: AdMobAdUnit() {
    companion object {
        const val NAME = "admob-banner"
    }
}
