package landaZo.core.inerfaces

import android.util.Size
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig

/**
 * Interface defining the contract for ad management in the LandaZo SDK.
 */
internal interface SpotAdsManager {
    /**
     * Fetches the ad configuration.
     *
     * @param postId The ID of the post to fetch ad configuration for
     */
    fun fetchAdConfig(
        postId: String,
        pageUrl: String,
        onAdConfigResult: (adConfig: LandaZoResponse<AdConfig>, adsEnabled: Boolean, webViewConfig: AdsWebViewConfig?, pubmaticConfig: PubmaticConfig?) -> Unit
    )

    /**
     * Requests ads for the specified post ID.
     *
     * @param postId The unique identifier of the post for which to load ads
     */
    fun requestAds(postId: String)

    /**
     * Destroys the ads for the specified post ID.
     *
     * @param postId The unique identifier of the post for which to destroy ads
     */
    fun destroyAds(postId: String)

    /**
     * Reports an ad error.
     *
     * @param postId The unique identifier of the post for which the error occurred
     * @param adsError The error message describing the ad error
     */
    fun reportAdError(postId: String, adsError: String)

    /**
     * Tracks an ad engine event.
     *
     * @param postId The unique identifier of the post for which the event occurred
     * @param size The size of the ad
     * @param adType The type of ad that was loaded
     * @param adVendorName The vendor name of the ad that was loaded
     */
    fun trackEngineInitialized(postId: String, size: Size? = null, adType: AdType, adVendorName: AdVendorName)
}
