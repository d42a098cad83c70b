/*
 * Holds display settings for page indicators, read from JSON by Gson, and copies them by
 * reference. Equality and hashing look only at alignment and margins. Two modifiers that differ
 * only in style or spacing count as equal.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Margin

import java.io.Serializable

open class PageIndicatorsModifier : Serializable {
    enum class HorizontalAlignment {
        /**
         * Gson maps the JSON string "center" to CENTER; the other constants work the same way.
         */
        @SerializedName("center")
        CENTER,

        @SerializedName("right")
        RIGHT,

        @SerializedName("left")
        LEFT,
    }

    var pageIndicatorStyle: PageIndicatorStyle? = null
    var spacing: Int? = null
    /**
     * CENTER unless a value is assigned.
     */
    var horizontalAlignment = HorizontalAlignment.CENTER
    var margins: Margin? = null

    constructor()

    /**
     * Style and margins are shared with the source, not rebuilt.
     */
    constructor(from: PageIndicatorsModifier) {
        pageIndicatorStyle = from.pageIndicatorStyle
        spacing = from.spacing
        horizontalAlignment = from.horizontalAlignment
        margins = from.margins
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal to a base
        // instance.
        if (javaClass != other?.javaClass) return false

        other as PageIndicatorsModifier

        if (horizontalAlignment != other.horizontalAlignment) return false
        if (margins != other.margins) return false

        return true
    }

    override fun hashCode(): Int {
        // With margins null the result is 31 times the alignment hash plus 0.
        var result = horizontalAlignment.hashCode()
        result = 31 * result + (margins?.hashCode() ?: 0)
        return result
    }
}
