/*
 * Describes a container layout: margins, a tucking flag, a column count and a gutter, with
 * defaults of false and zero. An instance comes from the no-argument constructor, the full
 * constructor or the copy constructor. equals and hashCode cover the same four fields, and reading
 * margins before it is set throws.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class ContainerLayout() : Serializable, Verifiable {
    lateinit var margins: Margin
    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false
    var columns: Int = 0
    var gutter: Int = 0

    /**
     * Stores the given Margin by reference, so later edits to that object show through this
     * layout.
     */
    constructor(isTuckingEnabled: Boolean, columns: Int, gutter: Int, margins: Margin) : this() {
        this.isTuckingEnabled = isTuckingEnabled
        this.columns = columns
        this.gutter = gutter
        this.margins = margins
    }

    /**
     * Unlike the full constructor, this one copies margins into a new Margin instance.
     */
    constructor(from: ContainerLayout) : this() {
        this.margins = Margin(from.margins)
        this.isTuckingEnabled = from.isTuckingEnabled
        this.columns = from.columns
        this.gutter = from.gutter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContainerLayout) {
            return false
        }
        if (if (margins != null) margins != other.margins else other.margins != null) {
            return false
        }
        if (isTuckingEnabled != other.isTuckingEnabled) {
            return false
        }
        return if (columns != other.columns) false else gutter == other.gutter

    }

    override fun hashCode(): Int {
        return Objects.hash(margins, isTuckingEnabled, columns, gutter)
    }
}
