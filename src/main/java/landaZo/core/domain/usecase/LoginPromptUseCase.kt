/*
 * Answers whether guests should see a login prompt by asking the SDK manager.
 */
package landaZo.core.domain.usecase

import landaZo.core.LandaZoSdkManager

class LoginPromptUseCase(private val sdkManager: LandaZoSdkManager) {

    fun shouldDisplayLoginPromptForGuests(): Boolean {
        return sdkManager.shouldDisplayLoginPromptForGuests()
    }
}
