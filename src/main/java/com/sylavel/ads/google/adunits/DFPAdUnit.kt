/*
 * Ad unit subtype for DFPAdProvider, with NAME "dfp-banner".
 */
package com.sylavel.ads.google.adunits

open class DFPAdUnit: AdMobAdUnit() {
    companion object {
        const val NAME = "dfp-banner"
    }
}
