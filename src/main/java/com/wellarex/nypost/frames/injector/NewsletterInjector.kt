/*
 * Drops inline newsletter frames that NewsletterDismissHolder reports as dismissed and keeps every
 * other frame in order. A null newsletterId is looked up as an empty string.
 */
package com.wellarex.nypost.frames.injector

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder
import com.wellarex.nypost.frames.params.NewsletterInlineFrameParams

class NewsletterInjector(
    private val newsletterDismissHolder: NewsletterDismissHolder
) : ResetFrameInjector {
    private var frameCount: Int = 0

    override fun reset() {
        frameCount = 0
    }

    override fun inject(
        type: Int,
        id: String,
        frames: List<FrameParams>,
        vendorExtensions: VendorExtensions?
    ): List<FrameParams> = frames.filter { frameParams ->
        if (frameParams is NewsletterInlineFrameParams) {
            !newsletterDismissHolder.isDismissed(frameParams.newsletterId.orEmpty())
        } else {
            true
        }
    }
}
