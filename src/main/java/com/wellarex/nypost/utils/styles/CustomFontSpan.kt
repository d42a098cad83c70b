/*
 * A text span that sets the given Typeface on the paint whenever the span updates it.
 */
package com.wellarex.nypost.utils.styles

import android.graphics.Typeface
import android.text.TextPaint
import com.news.screens.util.styles.CustomTypefaceSpan

class CustomFontSpan(private val font: Typeface) : CustomTypefaceSpan(font) {
    override fun update(textPaint: TextPaint) {
        textPaint.typeface = font
    }
}
