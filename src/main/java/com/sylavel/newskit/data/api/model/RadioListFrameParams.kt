/*
 * Describes a radio-button list frame: which index starts selected and the list of options. Each
 * option has a required title and value, optional accessibility entries, and colors given either
 * as a hex string or an ID, plus an optional indicator image. Copying rebuilds every option and
 * its nested Text, Image and AccessibilityItem objects, so the copy shares none of them with the
 * source. Equality compares options one by one, in order.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class RadioListFrameParams : FrameParams {
    /**
     * Starts at 0; nothing here checks it against the size of items.
     */
    var defaultSelectedIndex = 0
    /**
     * Lateinit: the copy constructor, equals and hashCode all read it, so it must be set first.
     */
    lateinit var items: List<RadioListItem>

    constructor()

    constructor(from: RadioListFrameParams) : super(from) {
        defaultSelectedIndex = from.defaultSelectedIndex
        // Builds a new RadioListItem for each element, so the copied list and its items are
        // separate from the source's.
        items = from.items.map {
            RadioListItem(it)
        }
    }

    /**
     * One selectable option; title and value are lateinit and must be set before it is copied,
     * compared or hashed.
     */
    open class RadioListItem : Serializable, Verifiable {
        lateinit var title: Text
        lateinit var value: String
        var accessibilityConfig: List<AccessibilityItem>? = null

        /** hex color string **/
        @ColorString
        var dividerColor: String? = null
        /**
         * Stored and compared next to dividerColor; both can be set at once.
         */
        var dividerColorID: String? = null
        @ColorString
        var backgroundColor: String? = null
        var backgroundColorID: String? = null

        var radioIndicatorImage: Image? = null

        /** hex color string **/
        @ColorString
        var radioIndicatorColor: String? = null
        var radioIndicatorColorID: String? = null

        constructor()

        constructor(from: RadioListItem) {
            title = Text(from.title)
            value = from.value
            // A null list stays null, otherwise each entry is rebuilt.
            accessibilityConfig = from.accessibilityConfig?.map { AccessibilityItem(it) }
            dividerColor = from.dividerColor
            dividerColorID = from.dividerColorID
            backgroundColor = from.backgroundColor
            backgroundColorID = from.backgroundColorID
            radioIndicatorImage = from.radioIndicatorImage?.let { Image(it) }
            radioIndicatorColor = from.radioIndicatorColor
            radioIndicatorColorID = from.radioIndicatorColorID
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares only this class's ten fields, with no superclass check.
            if (other !is RadioListItem) return false

            if (title != other.title) return false
            if (value != other.value) return false
            if (accessibilityConfig != other.accessibilityConfig) return false
            if (dividerColor != other.dividerColor) return false
            if (dividerColorID != other.dividerColorID) return false
            if (backgroundColor != other.backgroundColor) return false
            if (backgroundColorID != other.backgroundColorID) return false
            if (radioIndicatorImage != other.radioIndicatorImage) return false
            if (radioIndicatorColor != other.radioIndicatorColor) return false
            if (radioIndicatorColorID != other.radioIndicatorColorID) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same ten fields as equals, so equal items hash equally.
            return Objects.hash(
                title,
                value,
                accessibilityConfig,
                dividerColor,
                dividerColorID,
                backgroundColor,
                backgroundColorID,
                radioIndicatorImage,
                radioIndicatorColor,
                radioIndicatorColorID,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioListFrameParams) return false
        if (!super.equals(other)) return false

        if (defaultSelectedIndex != other.defaultSelectedIndex) return false
        // List equality uses RadioListItem.equals element by element, so [a, b] and [b, a] are not
        // equal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(defaultSelectedIndex, items)
    }
}
