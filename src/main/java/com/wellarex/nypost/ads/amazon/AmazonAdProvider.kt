/*
 * Loads banner and interstitial ads in two stages: an Amazon bid request first, then a Google Ad
 * Manager request that carries that bid's targeting. For banners, loadAd configures an
 * AdManagerAdView and returns it at once. It also sends a DTBAdRequest whose success callback
 * later loads that same view with targeting built by createAdManagerAdRequest. For interstitials,
 * prepareInterstitialAd sends a DTBAdRequest, and on success it loads an InterstitialAd through an
 * adapter. When Amazon fails, the listener gets onError or onInterstitialLoadError and no Google
 * request is made.
 */
package com.wellarex.nypost.ads.amazon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.wellarex.nypost.ads.AdsUtil
import com.wellarex.nypost.ads.google.NYPGoogleAdProvider
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper
import timber.log.Timber

@SuppressLint("VisibleForTests")
class AmazonAdProvider(isDevMode: Boolean, adsSizeMapper: Map<String, AdSize>) :
    NYPGoogleAdProvider<AmazonAdUnit>(AmazonAdUnit::class.java, isDevMode, adsSizeMapper) {

    override fun getPlaceholderResource(context: Context, adSize: String): Drawable {
        return AdsUtil.getPlaceholderResource(adSize, context)
    }

    /**
     * The returned view stays empty until both the Amazon callback and the Google load complete.
     * Each return@let leaves only the lambda, so a null unitId, no valid size and an empty slot ID
     * all reach the error log, onError and the blank View below.
     */
    override fun loadAd(context: Context, adUnit: AmazonAdUnit, listener: AdLoadListener?): View {
        val adSizes = adUnit.getAdSizes()

        val androidUnitID = adUnit.slotUUIDs?.android

        adUnit.unitId?.let { unitId ->

            var hasValidSize = false
            for (size in adSizes) {
                // A size counts as valid when it is non-null with width zero or more, and one such
                // entry is enough: for [null, 320x50] the check passes.
                if (size != null && size.width >= 0) {
                    // Valid size, ignore all others
                    hasValidSize = true
                    break
                }
            }
            if (!hasValidSize) {
                return@let
            }

            if (androidUnitID.isNullOrEmpty()) {
                return@let
            }

            val admobView = createAdMobView(context)
            configure(admobView, adUnit, adSizes, listener)

            createDTBAdRequest(context, adSizes, androidUnitID)
                .loadAd(createDTBAdCallback(listener, adUnit, admobView))

            return admobView
        }
        Timber.e("Cannot load AdMob ad with an empty unitId")
        listener?.onError()
        return View(context)
    }

    private fun createDTBAdRequest(
        context: Context,
        adSizes: Array<AdSize?>,
        androidUnitID: String,
    ): DTBAdRequest = DTBAdRequest().apply {
        // Nulls are dropped, and each remaining AdSize becomes a DTBAdSize that shares the one
        // slot ID. For example, [320x50, null, 300x250] sends two sizes.
        setSizes(*adSizes.filterNotNull().map { adSize ->
            DTBAdSize(adSize.width, adSize.height, androidUnitID)
        }.toTypedArray())
        // The us_privacy target is added only when the OneTrust privacy string is non-empty.
        OneTrustHelper.getPrivacyString(context).takeIf { usPrivacy ->
            usPrivacy.isNotEmpty()
        }?.let { privacyString ->
            putCustomTarget("us_privacy", privacyString)
        }
    }

    private fun configure(
        adManagerAdView: AdManagerAdView,
        adUnit: AmazonAdUnit,
        adSizes: Array<AdSize?>,
        listener: AdLoadListener?
    ): AdManagerAdView {
        adManagerAdView.adUnitId = adUnit.unitId ?: ""
        // The adapter reads adUnitId back from the view, so that value must be assigned first. The
        // adapter is given only the first size.
        adManagerAdView.adListener = NYPAdListenerAdapter(
            adUnitID = adManagerAdView.adUnitId,
            adSize = adSizes.firstOrNull(),
            adManagerAdView = adManagerAdView,
            listener = listener
        )
        adManagerAdView.setAdSizes(*adSizes)
        return adManagerAdView
    }

    private fun createDTBAdCallback(
        listener: AdLoadListener?,
        adUnit: AmazonAdUnit,
        admobView: AdManagerAdView
    ): DTBAdCallback = object : DTBAdCallback {
        // No Google request follows an Amazon failure, so the view returned by loadAd stays empty.
        override fun onFailure(adError: AdError) {
            Timber.e("Error loading ad: %s", adError.message)
            listener?.onError()
        }

        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            // Loads into the same view that loadAd has already returned to the caller.
            admobView.loadAd(createAdManagerAdRequest(dtbAdResponse, adUnit))
        }
    }

    override fun prepareInterstitialAd(
        context: Context,
        adUnit: AmazonAdUnit,
        listener: InterstitialLoadListener?
    ) {
        // If slotUUIDs or its android ID is null, the request is still sent, just with no sizes
        // set.
        DTBAdRequest().apply {
            adUnit.slotUUIDs?.android?.let { androidUnitID ->
                setSizes(DTBAdSize.DTBInterstitialAdSize(androidUnitID))
            }
        }.loadAd(createInterstitialDTBAdCallback(context, adUnit, listener))
    }

    private fun createInterstitialDTBAdCallback(
        context: Context,
        adUnit: AmazonAdUnit,
        listener: InterstitialLoadListener?
    ): DTBAdCallback = object : DTBAdCallback {
        override fun onFailure(adError: AdError) {
            Timber.e("Failed to get the interstitial ad from Amazon: %s", adError.message)
            listener?.onInterstitialLoadError()
        }

        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            // When unitId is null, nothing is loaded and the listener is not called.
            adUnit.unitId?.let { adUnitId ->
                InterstitialAd.load(
                    context,
                    adUnit.unitId ?: "",
                    createAdManagerAdRequest(dtbAdResponse, adUnit),
                    AmazonInterstitialLoadListenerAdapter(adUnit, listener, adUnitId)
                )
            }
        }
    }

    private fun createAdManagerAdRequest(dtbAdResponse: DTBAdResponse, adUnit: AmazonAdUnit): AdManagerAdRequest =
        AdManagerAdRequest.Builder().apply {
            // Amazon's display-ad parameters are used only when the response holds at least one
            // ad. At adCount 0, only the content URL and the three amzn keys below are set.
            val customParams: Map<String, List<String>>? = if (dtbAdResponse.adCount > 0) {
                dtbAdResponse.defaultDisplayAdsRequestCustomParams
            } else {
                null
            }

            // Each key is added with its whole list of values.
            customParams?.toList()?.forEach { (key, value) ->
                addCustomTargeting(key, value)
            }
            adUnit.contentURL?.let { setContentUrl(it) }
            // These three keys are added whatever the ad count is.
            addCustomTargeting("amzn_b", dtbAdResponse.bidId)
            addCustomTargeting("amzn_h", dtbAdResponse.host)
            addCustomTargeting("amznslots", dtbAdResponse.defaultPricePoints)
        }.build()

    /**
     * Adds nothing to the base adapter, and being inner, it is tied to this provider instance.
     */
    private inner class AmazonInterstitialLoadListenerAdapter(
        adUnit: AmazonAdUnit,
        interstitialLoadListener: InterstitialLoadListener?,
        adUnitId: String
    ) : NYPInterstitialLoadListenerAdapter(adUnit, interstitialLoadListener, adUnitId)
}
