/*
 * Holds a frame's placement in a column grid, decoded from JSON: start column and span, optional
 * wrapping and height, flags for ignoring container margin, gutter and dividers, and tucking and
 * sticky settings. Height is stored as a unit/number pair in _height, which Gson fills from the
 * "height" key, and setHeight and getHeight convert between that pair and a Height. The copy
 * constructor builds new Wrapping, FrameLayoutHeight and StickyBehavior instances from the
 * source's instead of reusing its references. equals and hashCode use the same thirteen fields, so
 * two layouts that are equal also hash alike.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * Decode the values from JSON to Java Objects.
 */
open class FrameLayout : Serializable, Verifiable {
    /**
     * Nothing initialises this in the no-arg constructor, so reading it before deserialization or
     * assignment throws UninitializedPropertyAccessException. The copy constructor, equals and
     * hashCode all read it.
     */
    lateinit var id: String
    var wrapping: Wrapping? = null

    /**
     * A null value means the JSON gave no height, and getHeight then reports an intrinsic height
     * instead of failing.
     */
    @SerializedName("height")
    var _height: FrameLayoutHeight? = null

    /**
     * When the JSON omits them, a frame defaults to one column starting at column 0.
     */
    var columnStart: Int = 0

    var columnSpan: Int = 1

    @SerializedName("ignoresContainerMargin")
    var isIgnoresContainerMargin: Boolean = false

    @SerializedName("ignoreContainerGutter")
    var isIgnoreContainerGutter: Boolean = false

    @SerializedName("ignoresHorizontalDivider")
    var isIgnoresHorizontalDivider: Boolean = false

    @SerializedName("ignoresVerticalDivider")
    var isIgnoresVerticalDivider: Boolean = false

    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false

    @SerializedName("forcePosition")
    var isForcePosition: Boolean = false
    var tuckingTolerance: Float = 0f
    /**
     * The private setter means outside code can only read this; inside the class only the copy
     * constructor assigns it.
     */
    var stickyBehavior: StickyBehavior? = null
        private set

    constructor()

    constructor(from: FrameLayout) {
        this.id = from.id
        // A null source stays null; otherwise the copy gets its own Wrapping rather than the
        // source's instance.
        this.wrapping = if (from.wrapping != null) Wrapping(from.wrapping!!) else null
        this._height =
            if (from._height != null) FrameLayoutHeight(from._height!!) else null
        this.columnStart = from.columnStart
        this.columnSpan = from.columnSpan
        this.isIgnoresContainerMargin = from.isIgnoresContainerMargin
        this.isIgnoreContainerGutter = from.isIgnoreContainerGutter
        this.isIgnoresHorizontalDivider = from.isIgnoresHorizontalDivider
        this.isIgnoresVerticalDivider = from.isIgnoresVerticalDivider
        this.isTuckingEnabled = from.isTuckingEnabled
        this.isForcePosition = from.isForcePosition
        this.tuckingTolerance = from.tuckingTolerance
        this.stickyBehavior =
            if (from.stickyBehavior != null) StickyBehavior(from.stickyBehavior!!) else null
    }

    constructor(id: String) {
        this.id = id
    }

    /**
     * Replaces _height with a new pair (unit as type, number as value) instead of changing the
     * existing object, so copies that shared nothing keep their old height.
     */
    fun setHeight(value: Height) {
        val frameLayoutHeight = FrameLayoutHeight()
        frameLayoutHeight.type = value.unit
        frameLayoutHeight.value = value.number
        this._height = frameLayoutHeight
    }

    fun getHeight(): Height {
        if (_height != null) {
            // Joins the number and the unit into one string. For example, value 120.0 with type
            // "px" gives "120.0px", because Double.toString always writes a decimal part.
            return Height(_height!!.value.toString() + _height!!.type)
        }

        // With no stored height this falls back to Height.intrinsic(), so callers never receive
        // null.
        return Height.intrinsic()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrameLayout) {
            return false
        }

        // Fields are compared one at a time and the method returns at the first difference. Nested
        // objects are compared with their own equals.
        if (id != other.id) {
            return false
        }

        if (wrapping != other.wrapping) {
            return false
        }

        if (_height != other._height) {
            return false
        }

        if (columnStart != other.columnStart) {
            return false
        }

        if (columnSpan != other.columnSpan) {
            return false
        }

        if (isIgnoresContainerMargin != other.isIgnoresContainerMargin) {
            return false
        }

        if (isIgnoreContainerGutter != other.isIgnoreContainerGutter) {
            return false
        }

        if (isIgnoresHorizontalDivider != other.isIgnoresHorizontalDivider) {
            return false
        }

        if (isIgnoresVerticalDivider != other.isIgnoresVerticalDivider) {
            return false
        }

        if (isTuckingEnabled != other.isTuckingEnabled) {
            return false
        }

        if (isForcePosition != other.isForcePosition) {
            return false
        }

        if (tuckingTolerance != other.tuckingTolerance) {
            return false
        }

        return stickyBehavior == other.stickyBehavior
    }

    override fun hashCode(): Int {
        // Objects.hash boxes the primitives and counts a null nested object as 0. It uses the same
        // fields as equals, listed in a different order.
        return Objects.hash(
            id,
            wrapping,
            _height,
            columnStart,
            columnSpan,
            isIgnoresContainerMargin,
            isIgnoresHorizontalDivider,
            isIgnoresVerticalDivider,
            isIgnoreContainerGutter,
            isTuckingEnabled,
            isForcePosition,
            tuckingTolerance,
            stickyBehavior
        )
    }
}
