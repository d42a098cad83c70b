/*
 * Styles a TextView from either a Text model or a TextStyle, given a text scale and a map of color
 * styles.
 */
package com.news.screens.util.styles

import android.widget.TextView
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle

interface TextStyleHelper {
  fun applyToTextView(textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, @JvmWildcard Any?>)

  fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, @JvmWildcard Any?>)
}
