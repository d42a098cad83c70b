/*
 * Adds theme=dark or theme=light to a non-blank URL through appendUrlParams; a blank URL comes
 * back unchanged.
 */
@file:JvmName("UrlUtilKt")

package landaZo.core.utils

private const val THEME_PARAM = "theme"

fun getUrlWithThemeParam(isDarkMode: Boolean, url: String): String {
    if (url.isBlank()) return url

    val themeValue = if (isDarkMode) "dark" else "light"
    return url.appendUrlParams(listOf(THEME_PARAM to themeValue))
}
