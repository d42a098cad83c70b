/*
 * Reports whether landscape is enabled by asking the SDK manager on each call.
 */
package landaZo.core.domain.usecase

import landaZo.core.LandaZoSdkManager

internal class EnableLandscapeUseCase(private val sdkManager: LandaZoSdkManager) {
    fun isLandscapeEnabled(): Boolean {
        return sdkManager.isLandscapeEnabled()
    }
}
