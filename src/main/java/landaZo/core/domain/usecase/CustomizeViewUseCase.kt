package landaZo.core.domain.usecase

import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.view.WindowCompat
import landaZo.common.api.model.CustomizableViewType
import landaZo.core.LandaZoSdkManager

/**
 * Thin wrapper that hands view customization to the SDK manager.
 */
class CustomizeViewUseCase(private val sdkManager: LandaZoSdkManager) {
    fun customizeView(
        type: CustomizableViewType,
        view: View,
        isDarkMode: Boolean
    ) {
        sdkManager.customizeView(type, view, isDarkMode)
    }

    /** The conversation screen's navigation title. */
    fun customize(textView: TextView, isDarkMode: Boolean) =
        customizeView(CustomizableViewType.NAVIGATION_TITLE_TEXT_VIEW, textView, isDarkMode)

    /** The window's status bar icons: light ones in dark mode, dark ones otherwise. */
    fun customize(window: Window, isDarkMode: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isDarkMode
    }
}
