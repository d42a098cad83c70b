/*
 * Sponsor frame params holding a private text and image that are read through getters.
 * lightVariantURL is the image's URL, or null when there is no image.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class FranchiseSportsSponsorFrameParams : FrameParams() {

    private var text: Text? = null

    private var image: Image? = null

    fun getText(): Text? =
        text

    fun getImage(): Image? =
        image

    val lightVariantURL: String?
        get() = image?.url
}
