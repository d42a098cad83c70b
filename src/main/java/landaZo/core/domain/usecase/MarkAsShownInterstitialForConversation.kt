package landaZo.core.domain.usecase

import landaZo.core.data.repository.AdsRepository

/**
 * Public, unlike the internal use cases beside it.
 */
class MarkAsShownInterstitialForConversation(
    private val adsRepository: AdsRepository,
) {
}
