/*
 * Turns a gradient style ID into a drawable, using maps of gradient and color styles.
 */
package com.news.screens.util.styles

import android.graphics.drawable.Drawable

interface GradientStyleHelper {
  fun obtainGradientDrawable(
    gradientID: String?,
    gradientStyles: Map<String, @JvmWildcard Any?>,
    colorStyles: Map<String, @JvmWildcard Any?>
  ): Drawable?
}
