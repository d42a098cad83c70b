/*
 * Places a divider frame, read as JSON from remote config, in front of a batch of frames when the
 * previous batch ended in something other than a divider or rundown. This separates consecutive
 * batches for any non-zero type. The needsDividerInjection flag carries that decision from one
 * inject call to the next, so reset must run before the first batch of a new sequence.
 */
package com.wellarex.nypost.frames.injector

import com.google.gson.Gson
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.api.model.DividerFrameParams
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig
import com.wellarex.nypost.firebaseConfig.NYPRemoteConfigKeys
import com.wellarex.nypost.frames.params.RundownParams

class DividerInjector(
    private val remoteConfig: NewskitFirebaseRemoteConfig,
    private val gson: Gson,
) : ResetFrameInjector {

    /**
     * A missing value or JSON that Gson cannot parse yields null, which skips the divider.
     */
    private fun getDividerFrameParams(): DividerFrameParams? =
        remoteConfig.getString(NYPRemoteConfigKeys.DIVIDER_FRAME_PARAMS)?.let { json ->
            runCatching {
                gson.fromJson(json, DividerFrameParams::class.java)
            }.getOrNull()
        }

    private var needsDividerInjection = false

    override fun reset() {
        needsDividerInjection = false
    }

    override fun inject(
        type: Int,
        id: String,
        frames: List<FrameParams>,
        vendorExtensions: VendorExtensions?,
    ): List<FrameParams> {
        // Type 0 returns here and leaves the flag as it was.
        if (type == 0) {
            return frames
        }
        val mutableFrames = frames.toMutableList()

        // No divider goes in front of an empty batch or one that already starts with a divider or
        // rundown.
        val dividerFrame = getDividerFrameParams()
            .takeIf { needsDividerInjection }
            ?.takeIf {mutableFrames.firstOrNull() !is DividerFrameParams}
            ?.takeIf { mutableFrames.firstOrNull() !is RundownParams }
            ?.takeIf { mutableFrames.isNotEmpty() }

        if (dividerFrame != null) {
            mutableFrames.add(0, dividerFrame)
        }
        val lastItem = mutableFrames.lastOrNull()
        // An empty result leaves lastItem null, which sets the flag to true.
        needsDividerInjection = lastItem !is DividerFrameParams
            && lastItem !is RundownParams

        return mutableFrames.toList()
    }
}
