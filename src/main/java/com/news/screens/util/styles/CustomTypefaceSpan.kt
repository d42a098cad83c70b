package com.news.screens.util.styles

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures its text in the given typeface. A bold or italic style that the text had and the typeface lacks
 * is kept by faking it.
 */
open class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) = update(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = update(textPaint)

    open fun update(textPaint: TextPaint) {
        val missingStyle = (textPaint.typeface?.style ?: Typeface.NORMAL) and typeface.style.inv()
        if (missingStyle and Typeface.BOLD != 0) textPaint.isFakeBoldText = true
        if (missingStyle and Typeface.ITALIC != 0) textPaint.textSkewX = -0.25f
        textPaint.typeface = typeface
    }
}
