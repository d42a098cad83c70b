/*
 * Groups an optional frames divider, separate portrait and landscape container layouts and a list
 * of per-frame layouts, compared and hashed by all four fields.
 */
package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

open class Layouts : Serializable {
    var framesDivider: FramesDivider? = null
    var portraitLayout: ContainerLayout? = null
    var landscapeLayout: ContainerLayout? = null
    var frameLayouts: List<FrameLayout>? = null

    constructor()

    /**
     * The divider and both layouts are rebuilt through their copy constructors, while frameLayouts
     * gets a new list holding the same FrameLayout objects, and null fields stay null.
     */
    constructor(from: Layouts) {
        this.framesDivider = from.framesDivider?.let { FramesDivider(it) }
        this.portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        this.landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        this.frameLayouts = from.frameLayouts?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Layouts) return false

        if (framesDivider != other.framesDivider) return false
        if (portraitLayout != other.portraitLayout) return false
        if (landscapeLayout != other.landscapeLayout) return false
        if (frameLayouts != other.frameLayouts) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(framesDivider, portraitLayout, landscapeLayout, frameLayouts)
    }
}
