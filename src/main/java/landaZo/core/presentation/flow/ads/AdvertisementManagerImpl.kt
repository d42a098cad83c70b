/*
 * Keeps the ad state for one post and hands ads to the screens that show them. loadConfiguration
 * stores the post id and asks SpotAdsManager for the config. Only a successful response fills the
 * config fields and signals observeConfigLoaded. loadBannerAd and createWebView then read those
 * fields. Calls that use postId before loadConfiguration throw, because the field is lateinit.
 * Link clicks inside created web views reach observers through observeUrlClicks instead of
 * navigating.
 */
package landaZo.core.presentation.flow.ads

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
import landaZo.core.utils.toPx

internal class AdvertisementManagerImpl(
    private val adsManager: SpotAdsManager,
    private val context: Context,
    private val landaZoSdkManager: LandaZoSdkManager
) : AdvertisementManager {
    private lateinit var postId: String
    /**
     * Stays false until a successful config response arrives, so banner requests are ignored
     * before then.
     */
    private var adsEnabled: Boolean = false
    private var adConfig: AdConfig? = null
    private var webViewConfig: AdsWebViewConfig? = null
    private var pubmaticConfig: PubmaticConfig? = null
    /**
     * When positive, this value replaces the default banner height after conversion with toPx.
     * When it is null or not positive, the dimension resource is kept.
     */
    private var customBannerHeight: Int? = null

    /**
     * Both streams are set with postValue, so they can be fed from the config callback or WebView
     * callbacks off the main thread.
     */
    private val urlClickLiveData = MutableLiveData<String>()
    private val configLoadedLiveData = MutableLiveData<Unit>()

    private fun renderBanner(
        parentLayout: ViewGroup,
        bannerSize: Array<SPAdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    ) {
        val tag = adConfig?.getBannerTag(componentTag)
        // A null or empty tag for the component means no banner is started and the parent layout
        // keeps its children.
        val shouldCreateBanner = !tag.isNullOrEmpty()

        if (shouldCreateBanner) {
            // Ads are started for the stored post first, then the old children of the parent are
            // cleared and the SDK manager is told a banner was requested.
            initializeAds(postId)
            parentLayout.removeAllViews()
            landaZoSdkManager.notifyBannerRequested()
        }
    }

    override fun loadBannerAd(
        activityContext: Context,
        parentLayout: ViewGroup,
        provider: AdProviderType,
        bannerSize: Array<SPAdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    ) {
        if (!adsEnabled) {
            return
        }

        // Only GOOGLE_ADS is rendered, and every other provider is ignored.
        when (provider) {
            AdProviderType.GOOGLE_ADS -> renderBanner(parentLayout, bannerSize, componentTag, onAdLoaded)
            else -> {}
        }
    }

    override fun loadConfiguration(postId: String, pageUrl: String) {
        // The id is stored before the async request, so it is set even while the config is still
        // pending or if loading fails.
        this.postId = postId
        adsManager.loadAdConfig(postId, pageUrl) { config, adsEnabled, webViewConfig, pubmaticConfig ->

            if (config is LandaZoResponse.Success) {
                adConfig = config.data
                this.adsEnabled = adsEnabled
                this.webViewConfig = webViewConfig
                this.pubmaticConfig = pubmaticConfig
                configLoadedLiveData.postValue(Unit)
            }
        }
    }

    override fun observeConfigLoaded(): LiveData<Unit> = configLoadedLiveData

    override fun createWebView(info: AdsWebViewData?): WebView? {
        // No web view is made until a config with web view settings has loaded.
        if (webViewConfig == null || info == null) {
            return null
        }
        return WebView(context).apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            var bannerHeight = this@AdvertisementManagerImpl.context.resources
                .getDimensionPixelSize(R.dimen.landazo_core_banner_ads_height)
            customBannerHeight?.let {
                if (it > 0) {
                    bannerHeight = it.toPx(this@AdvertisementManagerImpl.context)
                }
            }
            // The width comes from a fixed dimension, and the view is centered in a FrameLayout
            // parent.
            layoutParams = FrameLayout.LayoutParams(
                this@AdvertisementManagerImpl.context.resources
                    .getDimensionPixelSize(R.dimen.landazo_core_banner_ads_width),
                bannerHeight,
                Gravity.CENTER
            )
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    urlClickLiveData.postValue(url)
                    // Returning true keeps the WebView from loading the link. Observers receive
                    // the url instead.
                    return true
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    adsManager.reportError(postId, "Some error inside ads WebView")
                }
            }
            settings.javaScriptEnabled = true
            // Ads are prepared and started again each time a web view is built.
            initializeAds(postId)
            // The url takes priority, and the html is loaded only when the url is null. If both
            // are null, the view stays blank.
            info.url?.let {
                loadUrl(it)
            } ?: info.html?.apply {
                loadData(Base64.encodeToString(toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
            }
        }
    }

    override fun observeUrlClicks(): LiveData<String> = urlClickLiveData

    override fun sendVideoAdEvent() {
        adsManager.trackAdEvent(postId, adType = AdType.VIDEO, adVendorName = AdVendorName.ANIVIEW)
    }

    /**
     * Prepare must run before start for the same post id.
     */
    private fun initializeAds(postId: String) {
        adsManager.prepareAds(postId)
        adsManager.startAds(postId)
    }

    override fun onDestroy() {
    }
}
