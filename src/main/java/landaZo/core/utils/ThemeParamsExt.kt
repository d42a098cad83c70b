package landaZo.core.utils

import android.content.Context
import android.view.View
import androidx.annotation.StyleRes
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R

@StyleRes
fun themeResId(isDarkMode: Boolean): Int =
    if (isDarkMode) R.style.LandaZo_Theme_Dark else R.style.LandaZo_Theme_Light

/** The SDK's dark theme when [theme] finds dark mode in [context], else its light theme. */
@StyleRes
fun getThemeResId(theme: LandaZoThemeParams, context: Context): Int = themeResId(theme.isDarkModeEnabled(context))

@StyleRes
fun getLandaZoThemeResId(theme: LandaZoThemeParams, context: Context): Int = getThemeResId(theme, context)

@StyleRes
@JvmName("getThemeResIdOfParams")
fun LandaZoThemeParams.getThemeResId(context: Context): Int = getThemeResId(this, context)

@StyleRes
fun LandaZoThemeParams.getThemeId(context: Context): Int = getThemeResId(this, context)

@StyleRes
fun LandaZoThemeParams.landaZoThemeResId(context: Context): Int = getThemeResId(this, context)

@StyleRes
fun LandaZoThemeParams.toThemeResId(context: Context): Int = getThemeResId(this, context)

@StyleRes
fun LandaZoThemeParams.resolveThemeResId(context: Context): Int = getThemeResId(this, context)

@StyleRes
fun LandaZoThemeParams.getThemeStyleRes(context: Context): Int = getThemeResId(this, context)

/** The dialog theme that matches the screen's light / dark mode. */
@StyleRes
fun LandaZoThemeParams.getDialogTheme(context: Context): Int =
    if (isDarkModeEnabled(context)) R.style.LandaZo_Theme_Dialog else R.style.LandaZo_Theme_Dialog_Light

/** In dark mode, the views get the theme's dark background; light views keep their own. */
fun LandaZoThemeParams.applyTheme(vararg views: View?) {
    views.firstNotNullOfOrNull { it }?.let { first ->
        if (isDarkModeEnabled(first.context)) views.forEach { it?.setBackgroundColor(darkColor) }
    }
}

fun LandaZoThemeParams.applyThemeToViews(vararg views: View?) = applyTheme(*views)

/** The older screens' form of [getThemeResId]. */
@StyleRes
fun themeResId(theme: LandaZoThemeParams, context: Context): Int = getThemeResId(theme, context)
