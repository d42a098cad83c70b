/*
 * Decides whether the dark theme applies. When isSupportSystemDarkMode is true, the answer follows
 * the device's night-mode setting; otherwise it compares the fixed themeMode with DARK.
 */
package landaZo.core.api.impl.ui.cusomizations

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.common.internal.model.customizations.OWThemeMode

internal data class OWThemeStyleEnforcementImpl(
    val isSupportSystemDarkMode: Boolean = true,
    override val darkColor: Int = Color.parseColor("#070707")
) : OWThemeStyleEnforcement {

    val themeMode = OWThemeMode.LIGHT

    override fun isDarkModeEnabled(context: Context): Boolean {
        return if (isSupportSystemDarkMode) {
            isSystemNightModeEnabled(context)
        } else {
            // themeMode is always LIGHT here, so with system support turned off this branch always
            // returns false.
            themeMode == OWThemeMode.DARK
        }
    }

    companion object {
        internal fun isSystemNightModeEnabled(context: Context): Boolean {
            // Masking uiMode keeps only its night bits, so both UI_MODE_NIGHT_NO and
            // UI_MODE_NIGHT_UNDEFINED give false.
            return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        }
    }
}
