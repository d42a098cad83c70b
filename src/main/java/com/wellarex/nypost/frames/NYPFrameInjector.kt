package com.wellarex.nypost.frames

import com.news.screens.frames.FrameInjector
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions
import com.wellarex.nypost.frames.params.NYPAdFrameParams
import com.wellarex.nypost.ui.NYPVendorExtensions

/**
 * This class will inject frames into the provided frames array at some regular interval.
 */
class NYPFrameInjector : FrameInjector {

    /**
     * Injects ad frames into the provided frames using the river ad configuration of the
     * vendor extensions. Nothing is injected when [type] is 0 or no river ad configuration is given.
     * @param type the injection type; 0 disables the injection
     * @param id the id of the container the frames belong to
     * @param frames a list of frames which the given layout manager is expected to process
     * @param vendorExtensions the vendor extensions holding the river ad configuration
     */
    override fun inject(
        type: Int,
        id: String,
        frames: List<FrameParams>,
        vendorExtensions: VendorExtensions?
    ): List<FrameParams> {
        // Any non-zero type enables injection, but only NYPVendorExtensions carries the river ad
        // configuration; every other case returns the input list itself.
        if (type != 0 && vendorExtensions is NYPVendorExtensions) {
            val allowedToInsertAd = vendorExtensions.riverAdConfiguration ?: return frames
            // Starting the count at 0 puts an ad before the first frame past the starting index.
            return injectAds(
                frames,
                allowedToInsertAd,
                0,
                allowedToInsertAd.startingIndex
            )
        }
        return frames
    }

    companion object {
        /**
         * This method will inject necessary frames into the provided frame array at some regular
         * interval. The interval for the injections is the frequency number + 1 (number of frames
         * displayed using modular arithmetic, 1 being for the injected frame).
         * @param frames a list of frames which the given layout manager is expected to process
         * @param adConfiguration contains frequency info for injection
         * @param count used for tracking processing frames
         * @param startingIndex is the number of frames to skip before inserting the first frame
         */
        fun injectAds(
            frames: List<FrameParams>,
            adConfiguration: NYPVendorExtensions.AdConfiguration,
            count: Int,
            startingIndex: Int?
        ): List<FrameParams> {

            // Without both values there is no interval, so the original list is returned as is,
            // not a copy.
            if (startingIndex == null || adConfiguration.frequency == null)
                return frames

            var currentCount = count
            val enrichedFrames: MutableList<FrameParams> = ArrayList()
            for (frame in frames) {
                // Screen frames are always kept and count toward the output size, so they also
                // count toward startingIndex.
                if ("screen".equals(frame.type, ignoreCase = true)) {
                    enrichedFrames.add(frame) // Adds the stream layout.
                } else if (frame.id != null && frame.id == "injectedAdId") {
                    // Ads injected on an earlier pass are dropped here and then placed again, so
                    // enriching an already enriched list does not double them.
                    continue
                } else if (enrichedFrames.size < startingIndex) {
                    enrichedFrames.add(frame) // Adds the frames before the injections starts
                } else {
                    val frequency = adConfiguration.frequency
                    if (frequency != null) {
                        // The frequency must be at least 1 after toInt(), or the modulo throws.
                        // Example: startingIndex 2, frequency 3, frames A–G give A, B, ad, C, D,
                        // E, ad, F, G.
                        if (currentCount % frequency.toInt() == 0) {
                            enrichedFrames.add(createAdFrameParams(adConfiguration))
                            currentCount = 0
                        }
                        enrichedFrames.add(frame) // Adds the frame
                        currentCount++
                    }
                }
            }
            return enrichedFrames
        }

        /**
         * Method for generating an advertisement frame params.
         * @param adConfiguration: Used to get the data for the advertisement
         * @return the generated frame params
         */
        private fun createAdFrameParams(adConfiguration: NYPVendorExtensions.AdConfiguration): NYPAdFrameParams {
            val adFrameParams = NYPAdFrameParams()
            adFrameParams.apply {
                type = "ad"
                // This id is what the injector and getAdjustedFrameCount look for to recognise
                // injected ads.
                id = "injectedAdId"

                // "AdFrame" is used when there is no ad or it has no layout id.
                portraitLayoutID =
                    adConfiguration.ad?.portraitLayoutID ?: "AdFrame"

                landscapeLayoutID = adConfiguration.ad?.landscapeLayoutID
                    ?: "AdFrame"

                adUnitId = adConfiguration.ad?.adUnitId
                providers = adConfiguration.ad?.providers

                styleID = "adFrame"
            }

            return adFrameParams
        }

        /**
         * Counts the frames that follow the last injected ad frame, leaving out the screen frames,
         * less the starting index.
         * @param frames frames from which the intervals to inject an ad will be calculated
         * @param startingIndex specifies if an offset for the end point interval is to be provided
         * @return the number of frames counted, or the frames size when there are no frames
         */
        fun getAdjustedFrameCount(frames: List<FrameParams>, startingIndex: Int?): Int {
            val frameCount: Int
            if (frames.isNotEmpty()) {
                var offset = 0
                val hideInjectedAdId: FrameParams? =
                    frames.findLast { frameParam: FrameParams -> frameParam.id?.startsWith("injectedAdId") == true }
                val adFrameIndex =
                    frames.indexOf(if (hideInjectedAdId != null) hideInjectedAdId else frames[0])
                // When an ad was found, counting starts after it. When there is none, counting
                // starts at index 0.
                if (hideInjectedAdId != null) offset = 1
                val childCount = frames.size
                val screenFrames = frames.filter { "screen".equals(it.type, ignoreCase = true) }
                // Screen frames are taken off the end of the list. Example: 10 frames, last ad at
                // 4, one screen frame, startingIndex 2 gives subList(5, 9).size 4 - 2 = 2. The
                // result can be negative.
                frameCount =
                    frames.subList(adFrameIndex + offset, maxOf(adFrameIndex + offset, childCount - screenFrames.size)).size - (startingIndex
                        ?: 0)
            } else {
                frameCount = frames.size
            }
            return frameCount
        }
    }
}
