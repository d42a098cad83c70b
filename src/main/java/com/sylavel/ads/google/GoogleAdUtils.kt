package com.sylavel.ads.google

import com.google.android.gms.ads.AdSize
import com.sylavel.newskit.ads.adunits.AdUnit

object GoogleAdUtils {

    /**
     * Returns an AdSize based on the sizeName in the ad unit if possible
     */
    @JvmStatic
    fun adSizeForAdUnit(adUnit: AdUnit?): AdSize? {
        // Null when the unit or its size is null, or the name is missing from the default
        // mappings. Mappings passed to the extension are not consulted.
        return adUnit?.size?.let { sizeName ->
            NewskitGoogleAdsExtension.defaultAdUnitSizeMappings[sizeName]
        }
    }
}
