package landaZo.core.domain.usecase

import android.view.View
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
}
