/*
 * Picks a color string from a ColorStyle looked up by ID, or else from a raw color, and parses it
 * with the ColorParser. Every overload ends in the two-argument style method.
 */
package com.news.screens.util.styles

import com.news.screens.models.styles.ColorStyle
import com.news.screens.util.color.ColorParser

open class ColorStyleHelperImpl(
  private val uiModeHelper: UiModeHelper,
  private val colorParser: ColorParser
) : ColorStyleHelper {

  override fun obtainColor(colorStyleID: String?, colorStyles: Map<String, @JvmWildcard Any?>): Int? =
    obtainColor(null, colorStyleID, colorStyles)

  override fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, @JvmWildcard Any?>, defaultColor: String): Int =
    obtainColor(color, colorStyleID, colorStyles) ?: colorParser.parse(defaultColor)

  /**
   * Map values that are not a ColorStyle make this cast throw.
   */
  override fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, @JvmWildcard Any?>): Int? =
    obtainColor(
      color,
      colorStyleID?.let { colorStyles[it] as ColorStyle? }
    )

  open fun obtainColor(color: String?, colorStyle: ColorStyle?): Int? {
    val colorParsed: String? =
      colorStyle?.run {
        // Dark mode uses dark and falls back to default. A null result or a missing style falls
        // back to the raw color.
        if (uiModeHelper.isDarkModeOn())
          (dark ?: default)
        else
          default
      } ?: color

    return colorParsed?.let {
      colorParser.parse(it)
    }
  }

}
