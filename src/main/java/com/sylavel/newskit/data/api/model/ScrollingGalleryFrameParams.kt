/*
 * Describes a container frame that shows child frames in a scrolling gallery, adding paging, peek
 * and spacing settings to ContainerFrameParams. The list getters turn a stored null into an empty
 * list, so getChildFrames and the copy constructor always get a list. The copy constructor builds
 * fresh lists but shares the FrameParams elements, the ScrollingGalleryBehavior and the
 * PageIndicatorsModifier with its source. Equality defers to the superclass before it checks this
 * class's settings.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

import java.util.Objects

open class ScrollingGalleryFrameParams : ContainerFrameParams {

    /**
     * The getter maps a stored null to an empty list, so a gallery parsed without frames reports
     * no children rather than null.
     */
    var frames: List<FrameParams>? = null
        get() = field ?: emptyList()

    var style: String? = null
    var scrollBehavior: ScrollingGalleryBehavior? = null
    var peekRatio = 1f
    var peekDisablePositions: List<Int>? = null
        get() = field ?: emptyList()
    var framesPerPage = 1
    var gutter = 0
    var savePosition = false
    var pageIndicatorsModifier: PageIndicatorsModifier? = null
    var framesWidth = 0

    constructor() : super() {
        // Intentionally Blank
    }

    constructor(from: ScrollingGalleryFrameParams) : super(from) {
        this.frames = from.frames?.toList()
        this.style = from.style
        this.scrollBehavior = from.scrollBehavior
        this.peekRatio = from.peekRatio
        this.peekDisablePositions = from.peekDisablePositions?.toList()
        this.framesPerPage = from.framesPerPage
        this.gutter = from.gutter
        this.savePosition = from.savePosition
        this.pageIndicatorsModifier = from.pageIndicatorsModifier
        this.framesWidth = from.framesWidth
    }

    override fun getChildFrames() = frames ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingGalleryFrameParams) return false
        if (!super.equals(other)) return false

        if (style != other.style) return false
        if (scrollBehavior != other.scrollBehavior) return false
        if (peekRatio != other.peekRatio) return false
        if (framesPerPage != other.framesPerPage) return false
        if (gutter != other.gutter) return false
        if (savePosition != other.savePosition) return false
        if (pageIndicatorsModifier != other.pageIndicatorsModifier) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds the superclass hash into this class's own fields with the usual 31 multiplier,
        // covering the same fields that equals checks after super.equals.
        result = 31 * result + Objects.hash(
                style,
                scrollBehavior,
                peekRatio,
                framesPerPage,
                gutter,
                savePosition,
                pageIndicatorsModifier
        )
        return result
    }
}
