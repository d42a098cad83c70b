/*
 * Loads Google Ad Manager banner and interstitial ads and, when a remote-config flag allows it,
 * hands each loaded ad to a shared Galmedex monitor. loadAd builds a banner view whose listener
 * adapter adds the view to a weak set and starts capture once the ad loads. cleanupAd later
 * removes the view and retires the monitor when the set empties. Interstitials go through
 * prepareInterstitialAd, whose adapter wraps the loaded ad so that showing it starts interstitial
 * capture and dismissing it stops capture and loads the next one. Every capture, stop or terminate
 * call reaches the monitor through galmedexMonitor, so the flag is re-read each time.
 */
package com.wellarex.nypost.ads.google

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.galmedex.api.AdViewConfiguration
import com.galmedex.api.GalmedexConfiguration
import com.galmedex.api.GalmedexMonitor
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.ads.google.providers.AdMobAdProvider
import com.sylavel.ads.google.providers.DFPAdProvider
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.Interstitial
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.wellarex.nypost.firebaseConfig.NYPRemoteConfigKeys
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import timber.log.Timber

open class NYPGoogleAdProvider<T: DFPAdUnit>(
    adUnitType: Class<T>,
    isDevMode: Boolean,
    adSizeMappings: Map<String, AdSize>,
) : DFPAdProvider<T>(adUnitType, isDevMode, adSizeMappings) {

    /**
     * cleanupAd replaces this with a new instance after terminating it, so code should reach it
     * through galmedexMonitor rather than keep a reference.
     */
    private var _galmedexMonitor = GalmedexMonitor(GalmedexConfiguration(GALMEDEX_CLIENT_ID))
    /** The ad views the monitor captures and that are not cleaned up yet, held weakly. */
    private val capturedAdViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())
    /**
     * Null while the flag is off, which turns every capture, stop and terminate call into a no-op.
     */
    internal val galmedexMonitor
        get() = if(galmedexSDKEnabled) _galmedexMonitor else null

    @SuppressLint("VisibleForTests")
    protected fun DFPAdUnit.getAdSizes(): Array<AdSize?> {
        // The first entry is the mapping for the unit's size and may be null when that size has no
        // mapping. Callers treat this first entry as the ad's reported size.
        val list = mutableListOf(adSizeMappings[size])
        // Inline 1 slots may additionally serve a 320x180 creative
        if (unitId?.contains(INLINE_1_SIZE) == true) {
            val inline1Size = AdSize(320, 180)
            list.add(inline1Size)
            Timber.d("Inline1 found, showing 320x180 only, $list")
        }
        return list.toTypedArray()
    }

    /**
     * Read from Firebase Remote Config on every access, so the value follows whatever config is
     * currently activated.
     */
    private val galmedexSDKEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean(NYPRemoteConfigKeys.GALMEDEX_SDK_ENABLED)

    override fun loadAd(
        context: Context,
        adUnit: T,
        listener: AdLoadListener?
    ): View {
        // A null or empty unit id reports an error and returns a plain empty View, so callers
        // still get a view to place and later clean up.
        if (adUnit.unitId.isNullOrEmpty()) {
            Timber.e("Cannot load AdMob ad with an empty unitId")
            listener?.onError()
            return View(context)
        }

        val adManagerAdView = createAdMobView(context)
        val currentAdUnitId = adUnit.unitId?.also {
            adManagerAdView.adUnitId = it
        }
        val sizes = adUnit.getAdSizes()
        adManagerAdView.setAdSizes(*sizes)

        // Only the first size is passed, so an inline_1 slot reports its mapped size, not 320x180,
        // to the monitor.
        adManagerAdView.adListener = NYPAdListenerAdapter(currentAdUnitId, sizes.firstOrNull(), adManagerAdView, listener)

        val adRequest = buildAdRequest(context, adUnit)

        adManagerAdView.loadAd(adRequest)

        return adManagerAdView
    }

    inner class NYPAdListenerAdapter(private val adUnitID: String?, private val adSize: AdSize?, private val adManagerAdView: View, private val listener: AdLoadListener?) :
        AdMobAdProvider.AdListenerAdapter(listener) {

        @SuppressLint("VisibleForTests")
        override fun onAdLoaded() {
            super.onAdLoaded()
            // A missing size or unit id becomes 0, 0 or an empty id instead of skipping capture.
            val adConfiguration = AdViewConfiguration(
                adSize?.width ?: 0,
                adSize?.height ?: 0,
                adUnitID ?: ""
            )
            galmedexMonitor?.let {
                // The view is added to the set before capture so cleanupAd can match it. The
                // callback reports a monitor failure to the load listener as an error.
                capturedAdViews.add(adManagerAdView)
                it.capture(adManagerAdView, adConfiguration) { listener?.onError() }
                Timber.d("Galmedex: Capturing Ad")
            }
        }
    }

    override fun prepareInterstitialAd(
        context: Context,
        adUnit: T,
        listener: InterstitialLoadListener?
    ) {
        Timber.d("DFPAdProvider Interstitial ad $adUnit")

        // A null unit id returns without calling the listener, so neither a load nor an error
        // callback happens.
        val adUnitId = adUnit.unitId ?: return
        InterstitialAd.load(
            context,
            adUnitId,
            buildAdRequest(context, adUnit),
            NYPInterstitialLoadListenerAdapter(adUnit, listener, adUnitId)
        )
    }

    open inner class NYPInterstitialLoadListenerAdapter(
        adUnit: T,
        interstitialLoadListener: InterstitialLoadListener?,
        private val adUnitId: String
    ) : InterstitialLoadListenerAdapter(adUnit, interstitialLoadListener) {
        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialLoadListener?.onInterstitialLoaded(object : Interstitial {
                override fun show(activity: Activity) {
                    ad.show(activity)
                    // The same fixed 320 by 480 configuration is used for every interstitial,
                    // whatever creative is served.
                    val interstitialConfiguration = AdViewConfiguration(
                        320,
                        480,
                        adUnitId
                    )
                    galmedexMonitor?.let {
                        it.captureInterstitial(activity.application, interstitialConfiguration) { interstitialLoadListener?.onInterstitialLoadError() }
                        Timber.d("Galmedex: Capturing Interstitial")
                    }

                    // Held weakly so the callback, which can outlive the activity, does not keep
                    // it alive. If the activity is gone, no next interstitial is prepared.
                    val activityRef = WeakReference(activity)

                    // Preload the next interstitial once this one is dismissed
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // Reloading with the same unit and listener gives the listener a fresh
                            // Interstitial after each dismissal, forming a chain.
                            activityRef.get()?.let { activity ->
                                prepareInterstitialAd(activity, adUnit, interstitialLoadListener)
                            }

                            galmedexMonitor?.let {
                                it.stopCapturingInterstitial()
                                Timber.d("Galmedex: Stop-Capturing Interstitial")
                            }
                        }
                    }
                }

            })

        }
    }

    /**
     * The view is destroyed before base cleanup. The monitor that every ad of this provider shares
     * is terminated only with the last captured view, and a fresh one captures the ads after it.
     */
    override fun cleanupAd(adView: View) {
        (adView as? BaseAdView)?.destroy()
        super.cleanupAd(adView)
        // Terminates only if this view was captured and was the last one. For example, with two
        // captured banners, the first cleanup just removes its view, and the second terminates and
        // replaces the monitor. Cleaning up a view that was never captured leaves the monitor
        // running.
        galmedexMonitor?.takeIf { capturedAdViews.remove(adView) && capturedAdViews.isEmpty() }?.let {
            it.terminate()
            _galmedexMonitor = GalmedexMonitor(GalmedexConfiguration(GALMEDEX_CLIENT_ID))
            Timber.d("Galmedex: Terminated")
        }
    }

    companion object {
        private const val GALMEDEX_CLIENT_ID = "YOUR_GALMEDEX_CLIENT_ID"
        private const val INLINE_1_SIZE = "inline_1"
    }
}
