/*
 * Triggers the ad provider's ad id lookup; any returned value is ignored.
 */
package landaZo.core.domain.usecase

import landaZo.core.android.ads.AdProvider

internal class LoadAdIdUseCase(
    private val adProvider: AdProvider,
) {
    suspend fun loadAdId() {
        adProvider.getAdId()
    }
}
