/*
 * Turns AdMobAdUnit settings into Google Mobile Ads banner views and interstitial loads. loadAd
 * gets a view from the subclass through createAdMobView and sets its unit id and mapped size. It
 * routes load results to the AdLoadListener through AdListenerAdapter, then starts loading with a
 * request from buildAdRequest. Subclasses load interstitials with InterstitialLoadListenerAdapter,
 * which wraps each loaded ad as an Interstitial and calls prepareInterstitialAd again after it is
 * dismissed, so a new ad is ready. Placeholders are drawables chosen and bounded by size name.
 */
package com.sylavel.ads.google.providers

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sylavel.ads.google.R
import com.sylavel.ads.google.adunits.AdMobAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.Interstitial
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.sylavel.newskit.ads.providers.AdProvider

import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * adSizeMappings maps the unit's size string to an AdSize. isDevMode makes every built request
 * require a registered test device.
 */
abstract class AdMobAdProvider <T : AdMobAdUnit> constructor(adUnitType: Class<T>,
                                 protected val isDevMode: Boolean,
                                 protected val adSizeMappings: Map<String, AdSize>)
    : AdProvider<T>(adUnitType) {

    override fun loadAd(context: Context, adUnit: T, listener: AdLoadListener?): View {
        // A missing unitId reports an error at once and returns a blank View, so callers still get
        // a view to place and later pass to cleanupAd.
        if (adUnit.unitId == null) {
            Timber.e("Cannot load AdMob ad with an empty unitId")
            listener?.onError()
            return View(context)
        }

        val adView = createAdMobView(context)
        adView.adUnitId = adUnit.unitId!!

        // A size with no entry in adSizeMappings means setAdSize is never called for this view.
        adSizeMappings[adUnit.size]?.let { size ->
            adView.setAdSize(size)
        }

        // The listener is attached before loadAd so the load's outcome reaches it.
        adView.adListener = AdListenerAdapter(listener)
        adView.loadAd(buildAdRequest(context, adUnit))

        return adView
    }

    /**
     * Only Google ad views are destroyed; the blank View returned for a missing unitId falls
     * through the safe cast and is ignored.
     */
    override fun cleanupAd(adView: View) {
        (adView as? BaseAdView)?.destroy()
    }

    /**
     * Supplies the concrete view type: AdView for banners, AdManagerAdView for DFP units.
     */
    protected abstract fun createAdMobView(context: Context) : BaseAdView

    /**
     * Overridable starting builder; configure() is applied on top of whatever it returns.
     */
    protected open fun adRequestBuilder() : AdRequest.Builder {
        return AdRequest.Builder()
    }

    /**
     * Adds the unit's content URL when present; category is not sent in the request.
     */
    protected fun AdRequest.Builder.configure(adUnit: T): AdRequest.Builder {
        adUnit.contentURL?.let{
            setContentUrl(it)
        }
        return this
    }

    protected fun buildAdRequest(context: Context, adUnit: T): AdRequest {
        val request = adRequestBuilder().configure(adUnit).build()
        // In dev mode, a request not recognised as coming from a test device throws, which stops
        // both banner and interstitial loading.
        if (isDevMode && !request.isTestDevice(context)) {
            throw RuntimeException("Failed to register test device")
        }
        return request
    }

    /**
     * Matches either the named size or its WxH form, so "medium_rectangle" and "300x250" both give
     * placeholder_ad_medium_rectangle with bounds 0,0,300,250. Any other name falls back to
     * placeholder_ad with 320x50 bounds.
     */
    override fun getPlaceholderResource(context: Context, adSize: String): Drawable {
        val (id, rect) = when (adSize) {
            "leaderboard", "728x90" ->
                R.drawable.placeholder_ad_leaderboard to Rect(0, 0, 728, 90)
            "banner", "320x50" ->
                R.drawable.placeholder_ad_banner to Rect(0, 0, 320, 50)
            "300x250", "medium_rectangle" -> {
                R.drawable.placeholder_ad_medium_rectangle to Rect(0, 0, 300, 250)
            }
            "320x100", "large_banner" -> {
                R.drawable.placeholder_ad_large_banner to Rect(0, 0, 320, 100)
            }

            "full_banner", "468x60" -> {
                R.drawable.placeholder_ad_full_banner to Rect(0, 0, 468, 60)
            }
            "160x600", "wide_skyscraper" -> {
                R.drawable.placeholder_ad_wide_skyscraper to Rect(0, 0, 160, 600)
            }
            else ->
                R.drawable.placeholder_ad to Rect(0, 0, 320, 50)
        }
        val result = ContextCompat.getDrawable(context, id)
        // Setting bounds gives the drawable the ad's dimensions; a null drawable leads to the
        // exception below.
        result?.bounds = rect
        return result ?: throw RuntimeException("cannot create placeholder drawable for size = $adSize")

    }
    /**
     * Forwards banner load outcomes to the framework listener; with a null listener the callbacks
     * do nothing beyond the superclass calls.
     */
    open class AdListenerAdapter(private val listener: AdLoadListener?): AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            listener?.onError()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            listener?.onSuccess()
        }
    }

    /**
     * Inner so it can call the enclosing provider's prepareInterstitialAd when a shown ad is
     * dismissed.
     */
    open inner class InterstitialLoadListenerAdapter(val adUnit: T,
                                                val interstitialLoadListener: InterstitialLoadListener?)
        : InterstitialAdLoadCallback() {

        override fun onAdLoaded(ad: InterstitialAd) {
            super.onAdLoaded(ad)
            // Each show attaches a dismissal callback that reloads the same unit for the same
            // listener. The listener therefore receives a fresh onInterstitialLoaded after every
            // dismissed ad.
            val interstitial = object: Interstitial {
                override fun show(activity: Activity) {
                    ad.show(activity)
                    // The weak reference keeps the callback from holding the Activity; if it has
                    // been collected by dismissal, no reload happens.
                    val wActivity = WeakReference(activity)
                    ad.fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // Load the next interstitial once this one is dismissed
                            wActivity.get()?.let {
                                prepareInterstitialAd(it, adUnit, interstitialLoadListener)
                            }
                        }
                    }
                }
            }

            interstitialLoadListener?.onInterstitialLoaded(interstitial)
        }

        /**
         * Load failures only notify the listener; no retry is scheduled here.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            interstitialLoadListener?.onInterstitialLoadError()
        }
    }
}
