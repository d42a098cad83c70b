package landaZo.core.domain.usecase

import android.view.View
import android.widget.TextView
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
}
