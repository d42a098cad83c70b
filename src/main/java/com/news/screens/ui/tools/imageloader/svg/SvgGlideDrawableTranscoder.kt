/*
 * Converts a decoded SVG into a PictureDrawable by recording the document into a Picture. This is
 * the second stage after the stream decoder turns bytes into an SVG.
 */
package com.news.screens.ui.tools.imageloader.svg

import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgGlideDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {

    override fun transcode(
            toTranscode: Resource<SVG>,
            options: Options
    ): Resource<PictureDrawable>? {
        // renderToPicture is called with no size arguments, so the picture gets the document's own
        // dimensions and is not resized to the target view.
        val picture = toTranscode.get().renderToPicture()
        return SimpleResource(PictureDrawable(picture))
    }

}
