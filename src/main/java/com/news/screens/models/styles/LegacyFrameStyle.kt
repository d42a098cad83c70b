/*
 * Holds the older single-layout frame style. toFrameStyle converts it into a FrameStyle whose
 * default layout gets the same margins and background color, color id and gradient id.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * The older flat FrameStyle shape, one layout for every orientation.
 */
open class LegacyFrameStyle : Serializable {
    lateinit var identifier: String
    var margins: Margin = Margin()
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var backgroundGradientID: String? = null

    /**
     * The lateinit identifier is read first, to build the FrameStyle. If it was never set, this
     * throws UninitializedPropertyAccessException before any layout is made.
     */
    fun toFrameStyle(): FrameStyle = FrameStyle(identifier).also { style ->
        style.default = FrameStyle.Layout().also {
            it.margins = margins
            it.backgroundColor = backgroundColor
            it.backgroundColorID = backgroundColorID
            it.backgroundGradientID = backgroundGradientID
        }
    }
}
