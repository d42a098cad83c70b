/*
 * Holds the settings of a banner frame: an optional image and an optional target made of a target
 * type and a URL. The copy constructor rebuilds both nested values through constructors that take
 * the source object. Equality adds the image and target checks to the superclass check.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.TargetType

import java.io.Serializable
import java.util.Objects

open class BannerFrameParams : FrameParams, ImagesOwner {

    var image: Image? = null
    var target: Target? = null

    constructor() : super()

    constructor(from: BannerFrameParams) : super(from) {
        image = from.image?.let(::Image)
        target = from.target?.let(::Target)
    }

    /**
     * Yields a one-element list holding the image's URL when an image is set, and an empty list
     * when the image is null.
     */
    override val imageUrls: List<String> get() = image?.let { listOf(it.url) } ?: emptyList()

    open class Target : Serializable {
        var type: TargetType? = null
        var url: String? = null

        constructor()

        constructor(from: Target) {
            type = from.type
            url = from.url
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Target) return false

            if (type != other.type) return false
            if (url != other.url) return false

            return true
        }

        // Hashes the same two fields that equals compares, so equal targets hash alike.
        override fun hashCode(): Int = Objects.hash(type, url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerFrameParams) return false
        if (!super.equals(other)) return false

        if (image != other.image) return false
        if (target != other.target) return false

        return true
    }

    override fun hashCode(): Int = Objects.hash(image, target)
}
