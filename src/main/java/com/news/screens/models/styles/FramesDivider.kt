/*
 * Holds the divider settings drawn between frames, decoded from JSON. It has an enable switch,
 * opt-outs for the vertical and horizontal divider gutters, a color given either as a string or as
 * an ID, and a stroke size. Every field has a default, so an instance built with the no-arg
 * constructor can be copied, compared and hashed without throwing. The copy constructor copies the
 * six fields one to one.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * Decode the values from JSON to Java Objects.
 */
open class FramesDivider : Serializable, Verifiable {
    /**
     * Dividers default to disabled, with gutters respected, no color and a stroke size of 0 when
     * the JSON leaves the fields out.
     */
    var enable: Boolean = false
    var ignoreVerticalDividerGutter: Boolean = false
    var ignoreHorizontalDividerGutter: Boolean = false
    @ColorString
    var color: String? = null
    var colorID: String? = null
    var strokeSize: Int = 0

    constructor()

    constructor(from: FramesDivider) {
        this.enable = from.enable
        this.ignoreVerticalDividerGutter = from.ignoreVerticalDividerGutter
        this.ignoreHorizontalDividerGutter = from.ignoreHorizontalDividerGutter
        this.color = from.color
        this.colorID = from.colorID
        this.strokeSize = from.strokeSize
    }

    /**
     * Compares all six fields; the two colors are compared as nullable strings, so two nulls count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FramesDivider) {
            return false
        }
        if (enable != other.enable) {
            return false
        }
        if (ignoreVerticalDividerGutter != other.ignoreVerticalDividerGutter) {
            return false
        }
        if (ignoreHorizontalDividerGutter != other.ignoreHorizontalDividerGutter) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (colorID != other.colorID) {
            return false
        }
        return strokeSize == other.strokeSize
    }

    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, so equal dividers give equal hash
        // codes.
        return Objects.hash(
            enable,
            ignoreVerticalDividerGutter,
            ignoreHorizontalDividerGutter,
            color,
            colorID,
            strokeSize
        )
    }
}
