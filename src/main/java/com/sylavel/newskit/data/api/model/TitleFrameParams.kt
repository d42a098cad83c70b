/*
 * Parameters for a title frame: optional title Text, Image and TitleFrame.Mode. The copy
 * constructor clones title and image and reuses mode, and equals and hashCode cover all three on
 * top of the parent.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.TitleFrame
import java.util.Objects

open class TitleFrameParams : FrameParams, ImagesOwner {
    var title: Text? = null
    var image: Image? = null
    var mode: TitleFrame.Mode? = null

    constructor() : super()

    constructor(from: TitleFrameParams) : super(from) {
        this.title = from.title?.let { Text(it) }
        this.image = from.image?.let { Image(it) }
        this.mode = from.mode
    }

    /**
     * Computed on each read: with an image it is a one-element list holding image.url, and without
     * one it is empty.
     */
    override val imageUrls: List<String>
        get() = image?.let { listOf(it.url) } ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleFrameParams) return false
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (image != other.image) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(title, image, mode)
        return result
    }
}
