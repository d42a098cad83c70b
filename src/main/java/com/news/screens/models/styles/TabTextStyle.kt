/*
 * Holds a normal and a selected color, each as a color string and a separate ID, plus a font name
 * and size, all nullable.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class TabTextStyle : Serializable, Verifiable {
    @ColorString
    var color: String? = null
    var colorID: String? = null

    @ColorString
    var selectedColor: String? = null
    var selectedColorID: String? = null

    var fontName: String? = null

    /**
     * In equals, a null size differs from any set size.
     */
    var fontSize: Int? = null

    constructor()

    /**
     * The copy constructor, equals and hashCode each list the same six fields, so a new field must
     * go into all three to keep copies equal to their source and hashes consistent with equals.
     */
    constructor(from: TabTextStyle) {
        this.color = from.color
        this.colorID = from.colorID
        this.selectedColor = from.selectedColor
        this.selectedColorID = from.selectedColorID
        this.fontName = from.fontName
        this.fontSize = from.fontSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabTextStyle) return false

        if (color != other.color) return false
        if (colorID != other.colorID) return false
        if (selectedColor != other.selectedColor) return false
        if (selectedColorID != other.selectedColorID) return false
        if (fontName != other.fontName) return false
        if (fontSize != other.fontSize) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(color, colorID, selectedColor, selectedColorID, fontName, fontSize)
    }
}
