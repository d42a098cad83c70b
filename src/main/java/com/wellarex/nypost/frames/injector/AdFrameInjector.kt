/*
 * Inserts ad frames at a fixed frequency, but only for type 0 and only when the vendor extensions
 * are NYPVendorExtensions whose river ad configuration sets both startingIndex and frequency. In
 * every other case the input list comes back as is. Frames of type "screen" pass through
 * untouched, ads from an earlier pass are removed, and fresh ads are built from the configuration.
 * The counting lives only inside one call, so reset has nothing to clear.
 */
package com.wellarex.nypost.frames.injector

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions
import com.wellarex.nypost.frames.params.NYPAdFrameParams
import com.wellarex.nypost.ui.NYPVendorExtensions

class AdFrameInjector : ResetFrameInjector {
    override fun inject(
        type: Int,
        id: String,
        frames: List<FrameParams>,
        vendorExtensions: VendorExtensions?
    ): List<FrameParams> {
        val nypVendorExtensions = vendorExtensions as? NYPVendorExtensions
        val validExtensions = nypVendorExtensions?.let {
            // Any type other than 0 gives null here, so inject returns frames unchanged.
            it.takeIf { type == 0 }
        }
        return validExtensions?.riverAdConfiguration?.let {
            getInjectedFrames(frames, it, 0, it.startingIndex)
        } ?: frames
    }

    override fun reset() {
    }

    private fun getInjectedFrames(
        frames: List<FrameParams>,
        adConfiguration: NYPVendorExtensions.AdConfiguration,
        frameCount: Int,
        startingIndex: Int?
    ): List<FrameParams> {
        if (startingIndex == null || adConfiguration.frequency == null) return frames

        val result = mutableListOf<FrameParams>()
        var mutableFrameCount = frameCount

        frames.forEach { frameParams ->
            if ("screen".equals(frameParams.type, true)) {
                // Screen frames are kept whatever their position and still add to result.size.
                result.add(frameParams)
                return@forEach
            }

            // Ads injected by an earlier pass are dropped and placed again
            val isInjected = frameParams.id?.equals(INJECTED_AD_FRAME_ID) == true
            if (!isInjected) {
                // Because screen frames count too, startingIndex is a position in the output, not
                // a count of content frames.
                if (result.size < startingIndex) {
                    result.add(frameParams)
                    return@forEach
                }
                adConfiguration.frequency?.let {
                    // The counter starts at 0, so the first frame past startingIndex gets an ad.
                    // Example: startingIndex 2, frequency 3, frames A B C D E F give A B ad C D E
                    // ad F.
                    if (mutableFrameCount % it == 0) {
                        result.add(getAdFrameParams(adConfiguration))
                        mutableFrameCount = 0
                    }
                    result.add(frameParams)
                    mutableFrameCount++
                }
            }
        }

        return result
    }

    private fun getAdFrameParams(
        adConfiguration: NYPVendorExtensions.AdConfiguration
    ): NYPAdFrameParams = NYPAdFrameParams().apply {
        type = "ad"
        id = INJECTED_AD_FRAME_ID
        // With no ad entry in the configuration, both layouts fall back to "AdFrame" and adUnitId
        // and providers stay null.
        portraitLayoutID =
            adConfiguration.ad?.portraitLayoutID ?: "AdFrame"
        landscapeLayoutID =
            adConfiguration.ad?.landscapeLayoutID ?: "AdFrame"
        adUnitId = adConfiguration.ad?.adUnitId
        providers = adConfiguration.ad?.providers
        styleID = "adFrame"
    }

    companion object {
        private const val INJECTED_AD_FRAME_ID = "injectedAdId"
    }
}
