/*
 * Builds a GradientDrawable from a GradientStyle found by ID. Each color entry is resolved as a
 * color style ID.
 */
package com.news.screens.util.styles

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.news.screens.models.styles.GradientStyle

class GradientStyleHelperImpl(
  private val colorStyleHelper: ColorStyleHelper
): GradientStyleHelper {
  override fun obtainGradientDrawable(
    gradientID: String?,
    gradientStyles: Map<String, @JvmWildcard Any?>,
    colorStyles: Map<String, @JvmWildcard Any?>
  ): Drawable? =
    (gradientID?.let { gradientStyles[it] } as GradientStyle?)
      ?.let { gradientStyle ->
        GradientDrawable(
          gradientStyle.getOrientation(),
          gradientStyle.colors.map {
            // Entries that resolve to null are dropped, so the drawable can have fewer colors than
            // the style lists.
            colorStyleHelper.obtainColor(it, colorStyles)
          }.filterNotNull().toIntArray()
        ).apply {
          cornerRadius = gradientStyle.cornerRadius ?: 0f
        }
      }
}
