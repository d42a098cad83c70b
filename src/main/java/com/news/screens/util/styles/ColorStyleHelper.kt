package com.news.screens.util.styles

import androidx.core.graphics.ColorUtils

/**
 * Helper for obtaining colors based on styles configuration.
 *
 * Use [obtainColor] to get colors based on a direct color or the id of the style.
 *
 * There are 2 params: [default] and [dark]. The priority is on dark, then (if it is not set) with default.
 *
 * For example, in dark mode, the dark color will be set if it's set. If not, the default color will be set. In
 * light mode, the default color will be set.
 */
interface ColorStyleHelper {

  /**
   * Obtains the [ColorStyle] with [colorStyleID] in the map [colorStyles].
   *
   * See: [ColorStyleHelper] for etiquette rules.
   */
  fun obtainColor(colorStyleID: String?, colorStyles: Map<String, @JvmWildcard Any?>): Int?

  /**
   * Obtains either [color] or the [ColorStyle] with [colorStyleID] in the map [colorStyles].
   *
   * See: [ColorStyleHelper] for etiquette rules.
   */
  fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, @JvmWildcard Any?>): Int?

  /**
   * Obtains either [color] or the [ColorStyle] with [colorStyleID] in the map [colorStyles].
   * If none are present it returns [defaultColor].
   *
   * See: [ColorStyleHelper] for etiquette rules.
   */
  fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, @JvmWildcard Any?>, defaultColor: String): Int

  /**
   * This is the exact complement of isColorDark, so overriding the threshold moves both.
   */
  fun isColorLight(color: Int): Boolean {
    return !isColorDark(color)
  }

  /**
   * Luminance runs from 0 (black) to 1 (white). For example, black at 0.0 is dark and white at 1.0
   * is light.
   */
  fun isColorDark(color: Int): Boolean {
    return ColorUtils.calculateLuminance(color) < getThresholdDarkColor()
  }

  /**
   * The comparison is strict, so a luminance of exactly 0.5 counts as light.
   */
  fun getThresholdDarkColor(): Double = 0.5

  companion object {}
}
