/*
 * Loads one ad by trying a list of ad units in order, and moves on to the next unit whenever a
 * load fails. Implementers supply the units, the index being tried, the AdManager and a Context.
 * loadAd and onError call each other until a view is produced or the list is used up, and then
 * onAdLoadError runs.
 */
package com.wellarex.nypost.ads

import android.content.Context
import android.view.View

import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider

import timber.log.Timber

interface NYPAdLoader : AdLoadListener {

    var adUnits: List<AdUnit>
    var currentProviderIndex: Int

    val adManager : AdManager
    val adContext : Context

    fun loadAd() : View? {
        val currentAdUnit = currentAdUnit

        if (currentAdUnit == null) {
            Timber.w("loadAd called with a null currentUnit, skipping.")
            return null
        }

        // If the unit has no size or the manager has no provider for its name, onError runs and
        // null is returned. This loader is passed as the listener, so the provider can report
        // failures through onError.
        return currentAdProvider?.takeIf { currentAdUnit.size != null }?.loadAd(
            adContext,
            currentAdUnit,
            this
        )?.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } ?: run {
            onError()
            return null
        }
    }

    // Falls back to the next ad unit until none are left.
    override fun onError() {
        Timber.d("Error loading ad with provider: ${adUnits[currentProviderIndex].name}")
        if (currentProviderIndex < adUnits.size - 1) {
            // With three units that all fail, starting at index 0, the loader tries index 1, then
            // index 2, and then calls onAdLoadError. A view from the retried loadAd is not
            // returned to the first caller.
            currentProviderIndex++
            loadAd()
        } else {
            onAdLoadError()
        }
    }

    fun onAdLoadError()

    /**
     * Null when currentProviderIndex is outside adUnits.
     */
    val currentAdUnit: AdUnit?
        get() = adUnits.getOrNull(currentProviderIndex)

    @Suppress("UNCHECKED_CAST")
    val currentAdProvider: AdProvider<AdUnit>?
        get() = currentAdUnit?.name?.let { adManager.getProvider(it) as AdProvider<AdUnit>? }
}
