package com.news.screens.models.styles

import com.news.screens.models.base.Addition
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * @class Text
 * @brief model
 *
 * Used to apply some Text format on a Frame
 */
open class Text : Serializable, Verifiable {
    /**
     * Text to be displayed
     */
    lateinit var text: String

    /**
     * Limit the amount of lines for the text to display
     */
    var maxNumberOfLines: Int = 0

    /**
     * Text style to apply on the full paragraph
     */
    var textStyle: TextStyle? = null

    /**
     * Text style to apply on the link inside the text
     */
    var linkTextStyle: TextStyle? = null

    /**
     * Text styles to apply on part of the text
     */
    var inlineTextStyles: List<InlineTextStyle>? = null

    /**
     * Additions like link to specific Part of the Text
     */
    var additions: List<Addition>? = null

    /**
     * Defines the overall text alignment of the frame.
     */
    var textAlignment: TextAlignment? = null

    /**
     * Padding to be applied to the text
     */
    var textInset: Padding? = null

    /**
     * Text style id
     */
    var textStyleID: String? = null

    /**
     * Text style id - Read mode
     */
    var readTextStyleID: String? = null

    /**
     * Indicates if the text should be selectable or not
     */
    var selectable:Boolean = true

    /**
     * Constructors
     */
    constructor()

    /**
     * Constructor that takes a text
     * @param text the content of the text
     */
    constructor(text: String) {
        this.text = text
    }

    /**
     * Text copy constructor
     */
    constructor(text: Text) {
        // The source must have text set, or reading its lateinit text throws
        // UninitializedPropertyAccessException.
        this.text = text.text
        this.maxNumberOfLines = text.maxNumberOfLines
        // Styles and inset get fresh instances so edits to the copy leave the source unchanged.
        // The inline style and addition lists are new lists that hold the same element objects.
        this.textStyle = text.textStyle?.let { TextStyle(it) }
        this.linkTextStyle = text.linkTextStyle?.let { TextStyle(it) }
        this.inlineTextStyles = text.inlineTextStyles?.toList()
        this.additions = text.additions?.toList()
        this.textAlignment = text.textAlignment
        this.textInset = text.textInset?.let { Padding(it) }
        this.textStyleID = text.textStyleID
        this.readTextStyleID = text.readTextStyleID
        this.selectable = text.selectable
    }

    /**
     * Set the style information from a map
     * @param frameTextStyles The map containing the style information
     */
    fun setFrameTextStyleFromMap(frameTextStyles: Map<String, FrameTextStyle>) {
        // Does nothing when textStyleID is null or has no entry in the map, so the current style
        // fields are kept.
        textStyleID?.let {
            frameTextStyles[it]?.let { frameTextStyle -> setFrameTextStyle(frameTextStyle) }
        }
    }

    /**
     * Set the style information
     * @param frameTextStyle The frameTextStyle that has to be set
     */
    fun setFrameTextStyle(frameTextStyle: FrameTextStyle) {
        // Overwrites only these five fields, including with nulls. The style objects are shared
        // with frameTextStyle, not copied. The inline styles, additions, IDs and selectable are
        // left as they are.
        maxNumberOfLines = frameTextStyle.maxNumberOfLines
        textStyle = frameTextStyle.textStyle
        textAlignment = frameTextStyle.textAlignment
        textInset = frameTextStyle.textInset
        linkTextStyle = frameTextStyle.linkTextStyle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false

        // Throws if either instance has not had its lateinit text set.
        if (text != other.text) return false
        if (maxNumberOfLines != other.maxNumberOfLines) return false
        if (textStyle != other.textStyle) return false
        if (linkTextStyle != other.linkTextStyle) return false
        if (inlineTextStyles != other.inlineTextStyles) return false
        if (additions != other.additions) return false
        if (textAlignment != other.textAlignment) return false
        if (textInset != other.textInset) return false
        if (textStyleID != other.textStyleID) return false
        if (readTextStyleID != other.readTextStyleID) return false
        if (selectable != other.selectable) return false

        return true
    }

    override fun hashCode(): Int {
        // inlineTextStyles is left out of the hash even though equals compares it. Equal objects
        // still hash the same; instances that differ only there collide.
        return Objects.hash(
                text, maxNumberOfLines, textStyle, textStyleID, readTextStyleID, linkTextStyle, additions, textAlignment,
                textInset, selectable
        )
    }
}
