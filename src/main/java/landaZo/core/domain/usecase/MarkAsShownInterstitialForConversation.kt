/*
 * Wraps an ads repository; the class declares no methods.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.AdsRepository

internal class MarkAsShownInterstitialForConversation(
    private val adsRepository: AdsRepository,
) {
}
