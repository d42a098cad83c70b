/*
 * Extends image frame parameters with a dark-mode URL and a click flag. The copy constructor
 * copies both, and equality and hashing include them.
 */
package com.wellarex.nypost.frames.params

import com.sylavel.newskit.data.api.model.ImageFrameParams
import java.util.Objects

class NYPImageFrameParams : ImageFrameParams {

    var darkVariantURL: String? = null

    /**
     * The light variant is the base image's URL, or null when no image is set.
     */
    val lightVariantURL: String?
        get() = image?.url

    private var notClickable: Boolean? = null

    /**
     * Returns true unless notClickable is explicitly true: null gives true, false gives true, and
     * true gives false.
     */
    fun isClickeable(): Boolean {
        return notClickable?.let { !it } ?: run { true }
    }

    constructor() : super()

    constructor(from: NYPImageFrameParams) : super(from) {
        notClickable = from.notClickable
        darkVariantURL = from.darkVariantURL
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NYPImageFrameParams) return false
        if (this === other) return true
        if (!super.equals(other)) return false
        return caption == other.caption &&
                credit == other.credit &&
                image == other.image &&
                notClickable == other.notClickable &&
                darkVariantURL == other.darkVariantURL
    }

    override fun hashCode(): Int = 31 * super.hashCode() + Objects.hash(
        caption, credit, image, notClickable, darkVariantURL
    )
}
