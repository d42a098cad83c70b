/*
 * Changes the provider map inherited from the Google ads extension. The "dfp-banner" entry is
 * replaced with NYPGoogleAdProvider and an "amazon" entry is added, and both are wrapped in
 * AdsProviderWrapper so their requests get logged.
 */
package com.wellarex.nypost.ads

import android.content.Context

import com.sylavel.ads.google.NewskitGoogleAdsExtension
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.newskit.ads.providers.AdProvider
import com.wellarex.nypost.ads.amazon.AmazonAdProvider
import com.wellarex.nypost.ads.google.NYPGoogleAdProvider

/**
 * Only the application context reaches the parent, so an Activity passed in is not held by it.
 */
class NYPAdsExtension(context: Context) : NewskitGoogleAdsExtension(context.applicationContext, false) {
    override fun adProviders(): Map<String, AdProvider<*>> {
        val providers = super.adProviders().toMutableMap()
        providers.remove("dfp-banner")

        providers["dfp-banner"] = AdsProviderWrapper.getInstance(
            NYPGoogleAdProvider(
                DFPAdUnit::class.java,
                false,
                NewskitGoogleAdsExtension.defaultAdUnitSizeMappings
            )
        )

        providers["amazon"] = AdsProviderWrapper.getInstance(
            AmazonAdProvider(
                false,
                NewskitGoogleAdsExtension.defaultAdUnitSizeMappings
            )
        )

        // Returned as a read-only copy of the edited map.
        return providers.toMap()
    }
}
