package landaZo.core.domain.usecase

import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.view.WindowCompat
import landaZo.common.api.model.CustomizableViewType
import landaZo.core.LandaZoSdkManager
import android.widget.Button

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

    /** The comment-creation screen's action button (the older screen's name). */
    fun customizeButton(button: Button, isDarkMode: Boolean) =
        customizeView(CustomizableViewType.COMMENT_CREATION_ACTION_BUTTON, button, isDarkMode)

    /** The comment-creation screen's title (the older screen's name). */
    fun customizeTextView(textView: TextView, isDarkMode: Boolean) = customize(textView, isDarkMode)
}
