/*
 * Holds the scroll settings for a scrolling gallery as a serializable model whose two enums map
 * the lower-case JSON strings "paging", "smooth", "left" and "center" through Gson's
 * SerializedName. The copy constructor copies all seven fields, and equals and hashCode use those
 * same seven fields, so a copy equals its source and hashes alike.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class ScrollingGalleryBehavior : Serializable, Verifiable {

    /**
     * Gson reads each constant through its SerializedName, so the JSON string "paging" becomes
     * PAGING. A string that matches no constant yields null, which the nullable type field can
     * hold.
     */
    enum class Type {
        @SerializedName("paging")
        PAGING,
        @SerializedName("smooth")
        SMOOTH
    }

    enum class Alignment {
        @SerializedName("left")
        LEFT,
        @SerializedName("center")
        CENTER
    }

    var type: Type? = null
    /**
     * Starts as CENTER, so a payload that never mentions alignment keeps centred alignment as long
     * as the no-arg constructor runs first.
     */
    var alignment = Alignment.CENTER

    @ColorString
    var currentPageIndicatorColor: String? = null
    var currentPageIndicatorColorID: String? = null

    @ColorString
    var otherPageIndicatorColor: String? = null
    var otherPageIndicatorColorID: String? = null

    /**
     * Zero until set; the model puts no range on this value.
     */
    var autoScrollInterval: Int = 0

    constructor() {
        // Intentionally Blank
    }

    /**
     * Every field is an enum, a String or an Int, so this field-by-field copy leaves nothing
     * mutable shared with the source.
     */
    constructor(from: ScrollingGalleryBehavior) {
        this.type = from.type
        this.alignment = from.alignment
        this.currentPageIndicatorColor = from.currentPageIndicatorColor
        this.currentPageIndicatorColorID = from.currentPageIndicatorColorID
        this.otherPageIndicatorColor = from.otherPageIndicatorColor
        this.otherPageIndicatorColorID = from.otherPageIndicatorColorID
        this.autoScrollInterval = from.autoScrollInterval
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingGalleryBehavior) return false

        if (type != other.type) return false
        if (alignment != other.alignment) return false
        if (currentPageIndicatorColor != other.currentPageIndicatorColor) return false
        if (currentPageIndicatorColorID != other.currentPageIndicatorColorID) return false
        if (otherPageIndicatorColor != other.otherPageIndicatorColor) return false
        if (otherPageIndicatorColorID != other.otherPageIndicatorColorID) return false
        if (autoScrollInterval != other.autoScrollInterval) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(
                type,
                alignment,
                currentPageIndicatorColor,
                currentPageIndicatorColorID,
                otherPageIndicatorColor,
                otherPageIndicatorColorID,
                autoScrollInterval
        )
    }
}
