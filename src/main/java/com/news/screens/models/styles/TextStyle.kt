package com.news.screens.models.styles

import android.graphics.Rect
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.misc.SerializableRect
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Objects

/**
 * @class TextStyle
 * @brief model
 *
 * Used to apply some text format on a Frame
 */
open class TextStyle : Serializable, Verifiable {
    /**
     * Name of the font that has to be used
     */
    var fontName: String? = null

    /**
     * Size of the font that has to be used
     */
    var fontSize: Int = 0

    /**
     * color that has to be used for the text
     */
    @field:ColorString
    var textColor: String? = null

    /**
     * Id of the color that has to be used for the text
     */
    var textColorID: String? = null

    /**
     * Color that has to be used for the background
     */
    @field:ColorString
    var backgroundColor: String? = null

    /**
     * Id of the color that has to be used for the background
     */
    var backgroundColorID: String? = null

    /**
     * Boolean to underline the text
     */
    var underline: Boolean = false

    /**
     * Number of space between lines
     */
    var lineSpacing: Float = 0f

    /**
     * Custom kerning to apply.
     */
    var kern: Float = 0f

    /**
     * Boolean to strikethrough the text
     */
    var strikethrough: Boolean = false

    /**
     * The area used to exclude text in this frame
     */
    @Transient
    var exclusion: Rect? = null

    /**
     * Copy constructor
     */
    constructor(from: TextStyle) {
        this.fontName = from.fontName
        this.fontSize = from.fontSize
        this.textColor = from.textColor
        this.textColorID = from.textColorID
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.underline = from.underline
        this.lineSpacing = from.lineSpacing
        this.kern = from.kern
        // The Rect is copied so the two styles do not share one mutable exclusion area.
        this.exclusion = from.exclusion?.let { Rect(it) }
        this.strikethrough = from.strikethrough
    }

    constructor()

    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {
        // exclusion is marked transient because it is an android.graphics.Rect, which is not
        // Serializable. It is written here as a SerializableRect after the default fields.
        // readObject must read it back in the same order.
        out.defaultWriteObject()
        out.writeObject(SerializableRect.from(exclusion))
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // A null or non-SerializableRect object in the stream leaves exclusion null rather than
        // failing the cast.
        exclusion = (input.readObject() as? SerializableRect)?.toRect()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false

        if (fontName != other.fontName) return false
        if (fontSize != other.fontSize) return false
        if (textColor != other.textColor) return false
        if (textColorID != other.textColorID) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false
        if (underline != other.underline) return false
        if (lineSpacing != other.lineSpacing) return false
        if (kern != other.kern) return false
        // Rect equality compares the four edge coordinates, so two separate but identical areas
        // count as equal.
        if (exclusion != other.exclusion) return false
        if (strikethrough != other.strikethrough) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(
                fontName, fontSize, textColor, textColorID, backgroundColor, backgroundColorID,
                underline, lineSpacing, kern, exclusion, strikethrough
        )
    }

}
