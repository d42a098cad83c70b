/*
 * Describes a single-image frame with caption and credit texts. Copies get their own Text and
 * Image objects, equality covers all three fields plus the base fields, and imageUrls exposes the
 * image address.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class ImageFrameParams : FrameParams, ImagesOwner {
    var caption: Text? = null
    var credit: Text? = null
    var image: Image? = null

    constructor()

    constructor(from: ImageFrameParams) : super(from) {
        caption = from.caption?.let { Text(it) }
        credit = from.credit?.let { Text(it) }
        image = from.image?.let { Image(it) }
    }

    /**
     * Returns a one-item list with the image url when an image is set, else an empty list.
     */
    override val imageUrls: List<String> get() {
        return image?.let { listOf(it.url) } ?: emptyList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFrameParams) return false
        if (!super.equals(other)) return false

        if (caption != other.caption) return false
        if (credit != other.credit) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + Objects.hash(caption, credit, image)
    }
}
