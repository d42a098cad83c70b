/*
 * Declares a color-int dark color and a context-based dark mode check.
 */
package landaZo.common.api.ui.customizations

import android.content.Context
import androidx.annotation.ColorInt

interface OWThemeStyleEnforcement {
    @get:ColorInt
    val darkColor: Int

    fun isDarkModeEnabled(context: Context): Boolean
}
