/*
 * Runs the ad, newsletter and divider injectors in that order, each receiving the previous output.
 * For type 1 it then collapses adjacent dividers. reset forwards to all three.
 */
package com.wellarex.nypost.frames.injector

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.api.model.DividerFrameParams

class NYPFrameInjector(
    private val adFrameInjector: AdFrameInjector,
    private val newsletterInjector: NewsletterInjector,
    private val dividerInjector: DividerInjector
) : ResetFrameInjector {

    override fun reset() {
        adFrameInjector.reset()
        newsletterInjector.reset()
        dividerInjector.reset()
    }

    /**
     * Example for type 1: divider, divider, story becomes divider, story, because only the last
     * divider of each run survives.
     */
    override fun inject(
        type: Int,
        id: String,
        frames: List<FrameParams>,
        vendorExtensions: VendorExtensions?
    ): List<FrameParams> = adFrameInjector.inject(
        type,
        id,
        frames,
        vendorExtensions,
    ).let {
        newsletterInjector.inject(
            type,
            id,
            it,
            vendorExtensions,
        )
    }.let {
        // The divider injector runs last, so its first- and last-frame checks see the list after
        // ad insertion and newsletter filtering.
        dividerInjector.inject(
            type,
            id,
            it,
            vendorExtensions,
        )
    }.let { injected ->
        // For type 1, a divider directly followed by another divider is dropped
        injected.filterIndexed { index, frame ->
            type != 1 || frame !is DividerFrameParams
                || injected.getOrNull(index + 1) !is DividerFrameParams
        }
    }
}
