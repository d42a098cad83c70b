/*
 * Describes how a frame's text is styled: a required identifier and base TextStyle, a maximum line
 * count, an alignment, optional inset padding and a separate TextStyle for links. The copy
 * constructor builds new TextStyle and Padding instances from the source's but assigns
 * textAlignment directly. equals and hashCode cover all six fields, so matching styles hash alike.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * Decode the values from JSON to Java Objects.
 */
open class FrameTextStyle : Serializable, Verifiable {
    lateinit var identifier: String

    /**
     * identifier and textStyle are lateinit. equals, hashCode and the copy constructor throw if
     * either was never set.
     */
    lateinit var textStyle: TextStyle

    /**
     * Defaults to 0 when the JSON omits it.
     */
    var maxNumberOfLines: Int = 0

    var textAlignment: TextAlignment? = null

    var textInset: Padding? = null

    var linkTextStyle: TextStyle? = null

    constructor()

    constructor(identifier: String, textStyle: TextStyle) {
        this.identifier = identifier
        this.textStyle = textStyle
    }

    constructor(from: FrameTextStyle) {
        this.identifier = from.identifier
        this.textStyle = TextStyle(from.textStyle)
        this.maxNumberOfLines = from.maxNumberOfLines
        this.textAlignment = from.textAlignment
        this.textInset = if (from.textInset != null) Padding(from.textInset!!) else null
        // A null link style stays null; otherwise the copy gets its own TextStyle built from the
        // source's.
        this.linkTextStyle =
            if (from.linkTextStyle != null) TextStyle(from.linkTextStyle!!) else null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrameTextStyle) {
            return false
        }
        // Returns false at the first field that differs. Nested styles and padding are compared
        // with their own equals.
        if (identifier != other.identifier) {
            return false
        }
        if (textStyle != other.textStyle) {
            return false
        }
        if (maxNumberOfLines != other.maxNumberOfLines) {
            return false
        }
        if (textAlignment != other.textAlignment) {
            return false
        }
        if (textInset != other.textInset) {
            return false
        }
        return linkTextStyle == other.linkTextStyle
    }

    override fun hashCode(): Int {
        // Uses exactly the fields that equals compares, with nulls counted as 0 by Objects.hash.
        return Objects.hash(
            identifier,
            textStyle,
            maxNumberOfLines,
            textAlignment,
            textInset,
            linkTextStyle
        )
    }
}
