package com.news.screens.ui.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.news.screens.models.styles.TextStyle

/**
 * Lets a text flow around a rectangle at its top leading corner: the first lines get a leading
 * margin as wide as the rectangle.
 */
object ExclusionPath {

    /**
     * The height in dp of one line of the style at the given scale, or -1 when the style sets no
     * font size.
     */
    @JvmStatic
    fun getLineHeightFromTextStyle(style: TextStyle, textScale: Float): Float =
        if (style.fontSize <= 0) -1f else (style.fontSize + style.lineSpacing) * textScale

    @JvmStatic
    fun applyExclusion(width: Int, builder: SpannableStringBuilder, lineCount: Int) {
        builder.setSpan(LeadingMarginSpanImp(width, lineCount), 0, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}
