/*
 * Attaches an optional TextStyle to a span given by a start and a length, with a copy constructor
 * and equality over all three fields.
 */
package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

open class InlineTextStyle : Serializable {
    var rangeStart: Int = 0
    var rangeLength: Int = 0
    var textStyle: TextStyle? = null

    constructor()

    constructor(from: InlineTextStyle) {
        this.rangeStart = from.rangeStart
        this.rangeLength = from.rangeLength
        // The copy gets a new TextStyle built from the source's, instead of sharing the same
        // object.
        this.textStyle = from.textStyle?.let { TextStyle(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineTextStyle) return false

        if (rangeStart != other.rangeStart) return false
        if (rangeLength != other.rangeLength) return false
        if (textStyle != other.textStyle) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(rangeStart, rangeLength, textStyle)
    }
}
