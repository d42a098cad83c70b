/*
 * Collects the frame, text, color and gradient style lists. The copy constructor gives each
 * non-null list a fresh list of the same elements.
 */
package com.news.screens.models.styles

import java.io.Serializable

open class Style : Serializable {
    var frameStyles: List<FrameStyle>? = null
    var textStyles: List<FrameTextStyle>? = null
    var colorStyles: List<ColorStyle>? = null
    var gradientStyles: List<GradientStyle>? = null

    constructor()

    constructor(from: Style) {
        this.frameStyles = from.frameStyles?.toList()
        this.textStyles = from.textStyles?.toList()
        this.colorStyles = from.colorStyles?.toList()
        this.gradientStyles = from.gradientStyles?.toList()
    }
}
