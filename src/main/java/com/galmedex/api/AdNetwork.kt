/*
 * Lists the supported ad networks with their display names; custom() renames the single shared
 * CUSTOM entry.
 */
package com.galmedex.api

import com.galmedex.IdSanitizer

/**
 * Ad networks that are supported.
 */
enum class AdNetwork(internal var adNetworkName: String) {
    GAM("Google Ad Manager"),
    ADMOB("AdMob"),
    APPLOVIN("AppLovin"),
    CUSTOM("Custom");

    companion object {
        @JvmStatic
        fun custom(adPlatformName: String): AdNetwork {
            // Later calls overwrite this name for every holder of CUSTOM.
            CUSTOM.adNetworkName = IdSanitizer.sanitize(adPlatformName)
            return CUSTOM
        }
    }
}
