/*
 * Holds the look of one tag: a normal and a highlighted Text, each with color strings and ID
 * fields for background and border, plus theater and screen IDs, a highlight flag and a corner
 * radius. An instance is built empty by the no-arg constructor and then filled through its mutable
 * properties, or it is cloned from another tag with the copy constructor. equals and hashCode both
 * cover the same fourteen properties, so two tags that compare equal also hash alike.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * Every property starts empty: null references, false for isHighlighted and 0f for cornerRadius,
 * so a freshly built Tag equals any other freshly built Tag.
 */
open class Tag() : Serializable, Verifiable {

    var text: Text? = null
    var theaterId: String? = null
    var screenId: String? = null
    var isHighlighted: Boolean = false
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @field:ColorString
    var borderColor: String? = null
    var borderColorID: String? = null
    var highlightedText: Text? = null
    @field:ColorString
    var highlightedBackgroundColor: String? = null
    var highlightedBackgroundColorID: String? = null
    @field:ColorString
    var highlightedBorderColor: String? = null
    var highlightedBorderColorID: String? = null
    var cornerRadius: Float = 0.toFloat()

    /**
     * Shallow copy: text and highlightedText end up as the same Text objects as in the source,
     * whereas TextToSpeechFrameParams copies its Text values.
     */
    constructor(from: Tag) : this() {
        this.text = from.text
        this.theaterId = from.theaterId
        this.screenId = from.screenId
        this.isHighlighted = from.isHighlighted
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.borderColor = from.borderColor
        this.borderColorID = from.borderColorID
        this.highlightedText = from.highlightedText
        this.highlightedBackgroundColor = from.highlightedBackgroundColor
        this.highlightedBackgroundColorID = from.highlightedBackgroundColorID
        this.highlightedBorderColor = from.highlightedBorderColor
        this.highlightedBorderColorID = from.highlightedBorderColorID
        this.cornerRadius = from.cornerRadius
    }

    /**
     * An instance of any Tag subclass can compare equal to a plain Tag, because the check is "is
     * Tag" and not an exact class match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false
        if (text != other.text) return false
        if (theaterId != other.theaterId) return false
        if (screenId != other.screenId) return false
        if (isHighlighted != other.isHighlighted) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false
        if (borderColor != other.borderColor) return false
        if (borderColorID != other.borderColorID) return false
        if (highlightedText != other.highlightedText) return false
        if (highlightedBackgroundColor != other.highlightedBackgroundColor) return false
        if (highlightedBackgroundColorID != other.highlightedBackgroundColorID) return false
        if (highlightedBorderColor != other.highlightedBorderColor) return false
        if (highlightedBorderColorID != other.highlightedBorderColorID) return false
        if (cornerRadius != other.cornerRadius) return false
        return true
    }
    override fun hashCode(): Int {
        return Objects.hash(
            text,
            theaterId,
            screenId,
            isHighlighted,
            backgroundColor,
            backgroundColorID,
            borderColor,
            borderColorID,
            highlightedText,
            highlightedBackgroundColor,
            highlightedBackgroundColorID,
            highlightedBorderColor,
            highlightedBorderColorID,
            cornerRadius
        )
    }
}
