/*
 * Describes a GIF frame: a caption, an image, and whether it plays on its own and repeats. Copying
 * and equality cover all four fields on top of the base FrameParams.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class GifFrameParams : FrameParams {
    var caption: Text? = null
    var image: Image? = null
    /**
     * Gson reads these from the JSON keys autoplay and looping; both stay false unless set.
     */
    @SerializedName("autoplay") var isAutoPlay: Boolean = false
    @SerializedName("looping") var isLooping: Boolean = false

    constructor()

    constructor(from: GifFrameParams) : super(from) {
        caption = from.caption?.let { Text(it) }
        image = from.image?.let { Image(it) }
        isAutoPlay = from.isAutoPlay
        isLooping = from.isLooping
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GifFrameParams) return false
        if (!super.equals(other)) return false

        if (caption != other.caption) return false
        if (image != other.image) return false
        if (isAutoPlay != other.isAutoPlay) return false
        if (isLooping != other.isLooping) return false

        return true
    }

    override fun hashCode(): Int {
        // Both flags are boxed into the hash, so toggling either changes it, matching equals.
        return 31 * super.hashCode() + Objects.hash(caption, image, isAutoPlay, isLooping)
    }
}
