/*
 * Holds the settings for one frame in a screen: ids, layout and style references, column
 * placement, size and visual options, triggers and an optional filter. It can be copied and
 * compared by value, and equals and hashCode cover the same nineteen properties.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Effect
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class FrameParams : Serializable, Verifiable {

    /**
     * The getter never returns null. A null value is replaced by a new Margin on every read, and
     * that Margin is not stored back into the field.
     */
    var margin : Margin? = Margin()
        get() = field ?: Margin()

    var id : String? = null
    var type : String? = null
    var styleID : String? = null
    var portraitLayoutID : String? = null
    var landscapeLayoutID : String? = null
    var version : String? = null
    var columnStart : Int = 0
    var columnSpan : Int = 0
    var height : Height? = null
    var ignoreContainerMargin : Boolean = false
    var ignoreContainerGutter : Boolean = false
    var effect : Effect? = null
    @ColorString var backgroundColor : String? = null
    var backgroundColorID : String? = null
    /**
     * A null value reads as an empty list, so a frame with null triggers and one with an empty
     * list compare equal and hash alike.
     */
    var triggers : List<Trigger>? = null
        get() = field ?: emptyList()
    var filter : Filter? = null
    var accessibilityConfig : List<AccessibilityItem>? = null
    var backgroundGradientID : String? = null

    constructor()

    /**
     * The copy gets new Margin, Effect and Filter objects and a new triggers list. It keeps the
     * same Height object and the same accessibilityConfig list as the source, so changing either
     * one through the copy also changes the source. Since the margin getter never yields null, the
     * copy always receives a Margin.
     */
    constructor(from: FrameParams) {
        id = from.id
        type = from.type
        styleID = from.styleID
        portraitLayoutID = from.portraitLayoutID
        landscapeLayoutID = from.landscapeLayoutID
        version = from.version
        columnStart = from.columnStart
        columnSpan = from.columnSpan
        height = from.height
        ignoreContainerMargin = from.ignoreContainerMargin
        ignoreContainerGutter = from.ignoreContainerGutter
        margin = from.margin?.let { Margin(it) }
        effect = from.effect?.let { Effect(it) }
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        triggers = from.triggers?.toList()
        filter = from.filter?.let { Filter(it)}
        accessibilityConfig = from.accessibilityConfig
        backgroundGradientID = from.backgroundGradientID
    }

    /**
     * The margin and triggers checks go through their getters, so null fields are compared as
     * their default values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameParams) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (styleID != other.styleID) return false
        if (portraitLayoutID != other.portraitLayoutID) return false
        if (landscapeLayoutID != other.landscapeLayoutID) return false
        if (version != other.version) return false
        if (columnStart != other.columnStart) return false
        if (columnSpan != other.columnSpan) return false
        if (height != other.height) return false
        if (ignoreContainerMargin != other.ignoreContainerMargin) return false
        if (ignoreContainerGutter != other.ignoreContainerGutter) return false
        if (margin != other.margin) return false
        if (effect != other.effect) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false
        if (backgroundGradientID != other.backgroundGradientID) return false
        if (triggers != other.triggers ) return false
        if (filter != other.filter) return false
        if (accessibilityConfig != other.accessibilityConfig) return false
        return true
    }

    /**
     * The fields are the same as in equals, so objects that are equal always produce the same hash
     * code.
     */
    override fun hashCode(): Int {
        return Objects.hash(id,
                            type,
                            styleID,
                            portraitLayoutID,
                            landscapeLayoutID,
                            version,
                            columnStart,
                            columnSpan,
                            height,
                            ignoreContainerMargin,
                            ignoreContainerGutter,
                            margin,
                            effect,
                            backgroundColor,
                            backgroundColorID,
                            backgroundGradientID,
                            triggers,
                            filter,
                            accessibilityConfig)
    }
}
