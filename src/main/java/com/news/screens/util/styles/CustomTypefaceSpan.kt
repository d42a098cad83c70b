package com.news.screens.util.styles

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures its range with the given typeface, keeping the style (bold, italic) the paint
 * already asks for.
 */
open class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) = update(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = update(textPaint)

    open fun update(textPaint: TextPaint) {
        val oldStyle = textPaint.typeface?.style ?: Typeface.NORMAL
        textPaint.typeface = Typeface.create(typeface, oldStyle)
    }
}
