/*
 * Holds a byline frame's text and an optional underline drawn beneath it, given by a color string,
 * a color id and a thickness. The copy constructor rebuilds both nested values, and equality and
 * hashing extend the superclass result with them.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class BylineFrameParams : FrameParams {
    var byline: Text? = null
    var underlineDecoration: UnderlineDecoration? = null

    constructor() : super()

    constructor(from: BylineFrameParams) : super(from) {
        byline = from.byline?.let(::Text)
        underlineDecoration = from.underlineDecoration?.let(::UnderlineDecoration)
    }

    open class UnderlineDecoration : Serializable, Verifiable {

        /**
         * The field target puts the annotation on the Java backing field rather than on the Kotlin
         * property, so code that inspects fields by reflection can see it.
         */
        @field:ColorString
        var color: String? = null
        var colorID: String? = null
        /**
         * Defaults to 0 when never set. Equals and hashCode both include it, as they do color and
         * colorID.
         */
        var thickness: Int = 0

        constructor()

        constructor(from: UnderlineDecoration) {
            color = from.color
            colorID = from.colorID
            thickness = from.thickness
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnderlineDecoration) return false

            if (color != other.color) return false
            if (colorID != other.colorID) return false
            if (thickness != other.thickness) return false

            return true
        }

        /**
         * Hashes exactly the three fields that equals compares.
         */
        override fun hashCode(): Int = Objects.hash(color, colorID, thickness)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BylineFrameParams) return false
        if (!super.equals(other)) return false

        if (byline != other.byline) return false
        if (underlineDecoration != other.underlineDecoration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(byline, underlineDecoration)
        return result
    }
}
