package landaZo.core.utils

import android.content.Context

/**
 * Screen-size checks for the layouts that differ on tablets.
 */
internal object ScreenHelper {
    /** A tablet-sized screen: at least 600dp on its shortest side. */
    fun isLargeScreen(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600
}
