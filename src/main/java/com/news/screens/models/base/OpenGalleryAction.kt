/*
 * Action that opens an image gallery for its list of images, using the slide_from_bottom enter
 * animation and no exit animation. execute returns early when there is no frame, no context or an
 * empty list. Otherwise it starts the gallery intent built by the frame's intent helper.
 */
package com.news.screens.models.base

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.R
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.ImageData

@Suppress("unused")
open class OpenGalleryAction : Action {
    lateinit var imageData: List<ImageData>

    constructor()

    constructor(other: OpenGalleryAction): super(other) {
        imageData = other.imageData.toList()
    }

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        val frame = frameViewHolder.frame ?: return
        val context = frameViewHolder.itemView.context ?: return
        // imageData is lateinit, so this throws if it was never set.
        if (imageData.isEmpty()) return
        val options = ActivityOptionsCompat.makeCustomAnimation(
            /* context = */ context,
            /* enterResId = */ R.anim.slide_from_bottom,
            /* exitResId = */ 0
        ).toBundle()

        context.startActivity(
            frame.intentHelper.createImageGalleryIntent(
                /* images = */ imageData,
                /* styles = */ frame.colorStyles,
                containerInfo = frame.containerInfo
            ),
            options
        )
    }
}
