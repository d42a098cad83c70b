/*
 * Holds a divider frame's color (as a color string or an ID), width and stroke style on top of the
 * base frame params. A copy constructor duplicates an instance. Two dividers are equal only when
 * the base fields and all four divider fields match.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.util.Objects

open class DividerFrameParams : FrameParams {

    @ColorString
    var color: String? = null
    var colorID: String? = null
    var width: Int = 0
    var style: StrokeStyle? = null

    /**
     * Gson reads the lower-case JSON values solid, dashed and dotted into these constants.
     */
    enum class StrokeStyle {
        @SerializedName("solid")
        SOLID,
        @SerializedName("dashed")
        DASHED,
        @SerializedName("dotted")
        DOTTED
    }

    constructor() : super() {
    }

    /**
     * Strings and the enum constant are immutable, so copying the references gives a copy that is
     * independent of its source.
     */
    constructor(from: DividerFrameParams) : super(from) {
        this.color = from.color
        this.colorID = from.colorID
        this.width = from.width
        this.style = from.style
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerFrameParams) return false
        if (!super.equals(other)) return false

        if (color != other.color) return false
        if (colorID != other.colorID) return false
        if (width != other.width) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        // equals first requires super.equals, so objects that compare equal share the base hash
        // and then the same field hash.
        return super.hashCode() * 31 + Objects.hash(color, colorID, width, style)
    }
}
