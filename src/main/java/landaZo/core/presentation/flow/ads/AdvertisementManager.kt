/*
 * Loads a post's ad configuration and turns it into ad views for the screens: a JavaScript WebView
 * for web ads and, for the Google provider, a banner slot. loadConfiguration must run first,
 * because it sets postId and stores the adConfig, adsEnabled, webViewConfig and pubmaticConfig
 * values that the other methods read. Results go out through LiveData: viewLiveData carries links
 * tapped inside the WebView, and loadedLiveData fires after each successful configuration load.
 * Each new banner or WebView first destroys and re-requests the post's ads through SpotAdsManager,
 * and banner changes are announced to LandaZoSdkManager. Members near the end forward to the main
 * methods.
 */
package landaZo.core.presentation.flow.ads

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.common.ads.SPAdSize
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.inerfaces.SpotAdsManager
import landaZo.core.utils.dpToPx

internal class AdvertisementManager(
    private val adsManager: SpotAdsManager,
    private val context: Context,
    private val landaZoSdkManager: LandaZoSdkManager
) {
    /**
     * Optional height in dp; only a value above 0 replaces the banner height resource in
     * createWebView.
     */
    private var bannerHeight: Int? = null
    private var adConfig: AdConfig? = null
    private var adsEnabled: Boolean = false
    private var webViewConfig: AdsWebViewConfig? = null
    /**
     * Set only by loadConfiguration; createWebView, showBanner and showVideoAd read it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var postId: String
    private var pubmaticConfig: PubmaticConfig? = null

    private val _viewLiveData = MutableLiveData<String>()
    private val _loadedLiveData = MutableLiveData<Unit>()

    val viewLiveData: LiveData<String>
        get() = _viewLiveData

    val loadedLiveData: LiveData<Unit>
        get() = _loadedLiveData

    private fun renderBanner(
        parentLayout: ViewGroup,
        bannerSize: Array<SPAdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    ) {
        // A missing or empty tag for this component means no banner, so the current views stay in
        // place and no refresh happens.
        val bannerTag = adConfig?.getBannerTag(componentTag)

        if (bannerTag.isNullOrEmpty()) return

        // The post's ads are re-requested first, then the slot is cleared and LandaZoSdkManager is
        // told the ads changed.
        refreshAds(postId)

        parentLayout.removeAllViews()
        landaZoSdkManager.notifyAdsChanged()
    }

    /**
     * Destroys the post's current ads, then requests new ones; both calls key on the same postId.
     */
    private fun refreshAds(postId: String) {
        adsManager.destroyAds(postId)
        adsManager.requestAds(postId)
    }

    fun notifySdkManager() {
        landaZoSdkManager.notifyAdsChanged()
    }

    fun createWebView(info: AdsWebViewData?): WebView? {
        // Returns null until a successful loadConfiguration has supplied a web view config, or
        // when there is no data to show.
        if (webViewConfig == null || info == null) return null

        val context = this@AdvertisementManager.context
        return WebView(context)
            .apply {
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false

                // Starts from the height resource; a stored bannerHeight of 90, for example,
                // replaces it with 90.dpToPx(context), while 0 or null keeps the resource value.
                var bannerHeight = context.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_height)
                this@AdvertisementManager.bannerHeight?.let {
                    if (it > 0) bannerHeight = it.dpToPx(context)
                }
                layoutParams = FrameLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_width),
                    bannerHeight,
                    Gravity.CENTER,
                )

                webViewClient = object : WebViewClient() {
                    // Returning true stops the WebView from navigating by itself; the URL is
                    // posted to viewLiveData so the screen decides how to open it, and postValue
                    // may merge rapid taps so observers see only the last one.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        _viewLiveData.postValue(url)
                        return true
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        // Called for every failed resource in the page, so one page can report
                        // several errors against the current post.
                        adsManager.reportAdError(postId, "Some error inside ads WebView")
                    }
                }

                settings.javaScriptEnabled = true

                // The ads are refreshed on every WebView creation, before the page starts loading.
                refreshAds(postId)

                // url wins when both url and html are set; with neither, the WebView is returned
                // blank.
                if (info.url != null) {
                    loadUrl(info.url)
                } else if (info.html != null) {
                    // The HTML is base64-encoded so characters such as '#' or '%' in it are not
                    // read as URL syntax by loadData.
                    loadData(Base64.encodeToString(info.html.toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
                }
            }
    }

    fun loadConfiguration(postId: String, pageUrl: String) {
        this.postId = postId
        // Only a Success response updates the stored state and fires loadedLiveData; on any other
        // response the previous configuration stays and observers are not notified.
        adsManager.fetchAdConfig(postId, pageUrl) { response, adsEnabled, webViewConfig, pubmaticConfig ->
            if (response is LandaZoResponse.Success) {
                adConfig = response.data
                this.adsEnabled = adsEnabled
                this.webViewConfig = webViewConfig
                this.pubmaticConfig = pubmaticConfig
                _loadedLiveData.postValue(Unit)
            }
        }
    }

    fun showBanner(
        activityContext: Context,
        parentLayout: ViewGroup,
        provider: AdProviderType,
        bannerSize: Array<SPAdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    ) {
        // Nothing happens until a loaded configuration enables ads, and nothing happens for
        // providers other than GOOGLE_ADS.
        if (adsEnabled) {
            when (provider) {
                AdProviderType.GOOGLE_ADS -> {
                    renderBanner(
                        parentLayout = parentLayout,
                        bannerSize = bannerSize,
                        componentTag = componentTag,
                        onAdLoaded = onAdLoaded
                    )
                }
                else -> {
                    // No banner support
                }
            }
        }
    }

    /**
     * Reports the video engine as initialized for this post with the VIDEO type and the ANIVIEW
     * vendor; postId must already be set.
     */
    fun showVideoAd() {
        // The second parameter keeps its default value
        adsManager.trackEngineInitialized(postId, adType = AdType.VIDEO, adVendorName = AdVendorName.ANIVIEW)
    }

    /** Nothing is held past the screen (as in AdvertisementManagerImpl). */
    fun onDestroy() {
    }

    // The older pre-conversation screens' calls (PreConversationModeFragment, PreConversationRegularFragment).
    /** The links tapped in the ads web view. */
    val openUrlLiveData: LiveData<String>
        get() = _viewLiveData

    /**
     * Same as createWebView, under the name the older screens call.
     */
    fun createAdsWebView(info: AdsWebViewData?) = createWebView(info)

    /** Fires each time the post's ad configuration is loaded (the older conversation screen reloads on it). */
    fun getAdsUpdateEvent(): LiveData<Unit> = loadedLiveData

    fun loadBanner(
        activityContext: Context,
        parentLayout: ViewGroup,
        provider: AdProviderType,
        bannerSize: Array<SPAdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    ) = showBanner(activityContext, parentLayout, provider, bannerSize, componentTag, onAdLoaded)

    /** Only Google ads have a provider here; it is ready once the post's ad configuration enabled ads. */
    fun setupAdProvider(activity: Activity, postId: String, provider: AdProviderType, onReady: () -> Unit) {
        // onReady runs synchronously or not at all; it is not called later when a configuration
        // arrives after this call.
        if (adsEnabled && provider == AdProviderType.GOOGLE_ADS) onReady()
    }

    /** No interstitial is shown (this manager has none), so the screen goes on at once. */
    fun showInterstitial(activity: Activity, provider: AdProviderType, onShown: () -> Unit, onClosed: () -> Unit) =
        onClosed()

    /** Nothing is tracked when the web ad shows. */
    fun onWebAdShown() = Unit

    /**
     * Same as onWebAdShown, so it also does nothing.
     */
    fun onWebViewShown() = onWebAdShown()
}
