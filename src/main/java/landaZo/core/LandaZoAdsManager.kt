/*
 * Implements SpotAdsManager by forwarding each call straight to one LandaZoAdsScope, which is its
 * only state; it adds no checks, retries or logic of its own. The interface method names do not
 * match the scope calls they reach: requestAds records the engine-will-initialize event and
 * destroyAds records the monetization-loaded event, so the scope's names tell what actually
 * happens.
 */
package landaZo.core

import android.util.Size
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.inerfaces.SpotAdsManager

/**
 * Bridges the [SpotAdsManager] interface to the calls of [LandaZoAdsScope].
 */
internal class LandaZoAdsManager(
    private val adCoroutineScope: LandaZoAdsScope
) : SpotAdsManager {

    /**
     * Passes adsError through unchanged to the scope's engine-initialize error tracking.
     */
    override fun reportAdError(
        postId: String,
        adsError: String
    ) {
        adCoroutineScope.trackEngineInitializeError(postId, adsError)
    }

    override fun fetchAdConfig(
        postId: String,
        pageUrl: String,
        onAdConfigResult: (LandaZoResponse<AdConfig>, isStub: Boolean, AdsWebViewConfig?, PubmaticConfig?) -> Unit
    ) {
        // The lambda passes the four values through unchanged; when and on which thread
        // onAdConfigResult runs is decided entirely by getAdsConfig.
        adCoroutineScope.getAdsConfig(postId, pageUrl) { adConfig, isStub, adsWebViewConfig, pubmaticConfig ->
            onAdConfigResult(adConfig, isStub, adsWebViewConfig, pubmaticConfig)
        }
    }

    override fun trackEngineInitialized(
        postId: String,
        size: Size?,
        adType: AdType,
        adVendorName: AdVendorName
    ) {
        adCoroutineScope.trackEngineInitialized(postId, size, adType, adVendorName)
    }

    override fun requestAds(
        postId: String
    ) {
        // Only the will-initialize tracking event is sent; no ad load starts in this method.
        adCoroutineScope.trackEngineWillInitialize(postId)
    }

    override fun destroyAds(
        postId: String
    ) {
        // Forwards to the monetization-loaded tracking call; nothing is released or cleared in
        // this method.
        adCoroutineScope.trackEngineMonetizationLoaded(postId)
    }
}
