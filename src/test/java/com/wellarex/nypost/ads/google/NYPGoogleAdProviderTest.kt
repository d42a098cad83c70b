/*
 * Checks NYPGoogleAdProvider with its ad monitor turned on. Each test loads through the provider
 * with a DFPAdUnit whose size name maps to 320 by 50, and every listener callback appends "loaded"
 * or "error" to heard, so the order of events is asserted as a list. The first load always fails.
 * The test then acts as the SDK: it adds a WebView creative to the banner and calls the banner's
 * ad listener, or passes a hand-built InterstitialAd to the provider's adapter. The provider
 * evaluates script in the creative, the test answers its callbacks, and blockerFlags reports a
 * removed ad that must reach the listener as a further "error".
 */
package com.wellarex.nypost.ads.google

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.Interstitial
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.wellarex.nypost.firebaseConfig.NYPRemoteConfigKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import br.com.golmobile.nypost.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/**
 * The Google ad provider with the ad monitor switched on by remote config: the stand-in SDK fills no slot, and a
 * creative that the SDK then shows is captured; when the monitor's blocker flags it, the provider's listener hears.
 */
@RunWith(AppTestRunner::class)
class NYPGoogleAdProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The size map gives the "banner" size name its 320 by 50 AdSize, and that width later shows
     * up in the injected script.
     */
    private val provider = NYPGoogleAdProvider(DFPAdUnit::class.java, false, mapOf("banner" to AdSize(320, 50)))
    private val unit = DFPAdUnit().apply { unitId = "/1234/home"; size = "banner" }
    /**
     * Collects callback names in firing order; JUnit makes a new instance for each test, so it
     * starts empty every time.
     */
    private val heard = mutableListOf<String>()

    @Before
    fun monitorOn() {
        // Initialising the default FirebaseApp a second time in one process would throw, so it is
        // only done when no app exists yet.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        FirebaseRemoteConfig.getInstance().run {
            // The monitor flag is read from activated remote config, so it is published, fetched
            // and activated before any ad is loaded.
            publishForFetch(mapOf(NYPRemoteConfigKeys.GALMEDEX_SDK_ENABLED to "true"))
            fetchAndActivate()
        }
    }

    private fun creative() = WebView(context).apply {
        // JavaScript is enabled because the provider evaluates script in the creative and the test
        // reads back what it evaluated.
        settings.javaScriptEnabled = true
        loadUrl("about:blank")
    }

    /** The monitor's timer asks the page for its flag; -1 is the blocker's word that it removed the ad. */
    private fun blockerFlags(page: ShadowWebView) {
        // The test relies on 250 ms of looper time being enough for the monitor's timer to fire
        // and evaluate its heartbeat script.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(page.lastEvaluatedJavascript.contains("mobileSdkHeartBeatFlag"))
        // Answering the heartbeat's callback with -1 is what the provider's listener must hear as
        // an extra error.
        page.lastEvaluatedJavascriptCallback.onReceiveValue("-1")
    }

    @Test
    fun aBannerIsCapturedWhenItFillsAndItsBlockingReachesTheAdListener() {
        val banner = provider.loadAd(context, unit, object : AdLoadListener {
            override fun onSuccess() { heard += "loaded" }
            override fun onError() { heard += "error" }
        }) as AdManagerAdView
        // Idling delivers the load result; nothing fills, so the only event so far is an error.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error"), heard)

        // The slot refreshes and the SDK shows a creative in its web page.
        val page = creative()
        banner.addView(page)
        // Calling onAdLoaded by hand after adding the page acts as the SDK reporting a fill with
        // that creative in place.
        banner.adListener!!.onAdLoaded()
        val injection = shadowOf(page).lastEvaluatedJavascript
        // The injected script must carry the unit id and the width taken from the size map.
        assertTrue(injection.contains("tagDetails.au = '/1234/home'"))
        assertTrue(injection.contains("tagDetails.w = '320'"))
        // The injection's own callback gets an ordinary value before the heartbeat is answered.
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue("100")

        blockerFlags(shadowOf(page))
        // Trace: the failed first load gave error, the fill gave loaded, and the -1 heartbeat gave
        // the last error.
        assertEquals(listOf("error", "loaded", "error"), heard)
    }

    @Test
    fun aCreativeShownAfterTheMonitorsFirstHourIsStillChecked() {
        val banner = provider.loadAd(context, unit, object : AdLoadListener {
            override fun onSuccess() { heard += "loaded" }
            override fun onError() { heard += "error" }
        }) as AdManagerAdView
        shadowOf(Looper.getMainLooper()).idle()
        val first = creative()
        banner.addView(first)
        banner.adListener!!.onAdLoaded()
        shadowOf(first).lastEvaluatedJavascriptCallback.onReceiveValue("100")
        // The monitor's one-hour timer runs out while the first creative is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))

        // A second creative replaces the first on the same banner after that hour has passed, and
        // it must still be watched.
        val page = creative()
        banner.removeView(first)
        banner.addView(page)
        banner.adListener!!.onAdLoaded()
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue("100")

        blockerFlags(shadowOf(page))
        // One loaded per creative, then the error from the flag on the second page.
        assertEquals(listOf("error", "loaded", "loaded", "error"), heard)
    }

    @Test
    fun cleaningUpOneBannerLeavesTheOthersAndLaterOnesChecked() {
        val listener = object : AdLoadListener {
            override fun onSuccess() { heard += "loaded" }
            override fun onError() { heard += "error" }
        }
        // Adds a fresh page to the given banner, reports it loaded and answers the injection; the
        // page is returned so blockerFlags can drive it.
        fun filled(banner: AdManagerAdView) = creative().also { page ->
            banner.addView(page)
            banner.adListener!!.onAdLoaded()
            shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue("100")
        }
        // Two banners come from one provider; the first is only loaded so that it can be cleaned
        // up while the second stays live.
        val gone = provider.loadAd(context, unit, listener)
        val banner = provider.loadAd(context, unit, listener) as AdManagerAdView
        shadowOf(Looper.getMainLooper()).idle()
        val page = filled(banner)
        // Cleaning up the first banner must not stop the monitor checking the page on the second.
        provider.cleanupAd(gone)
        blockerFlags(shadowOf(page))
        // Trace: both loads failed (error, error), the second banner filled (loaded), and its flag
        // came through (error).
        assertEquals(listOf("error", "error", "loaded", "error"), heard)

        // After the live banner is cleaned up too, a banner loaded later must still be checked;
        // its three events follow the first four.
        provider.cleanupAd(banner)
        val later = provider.loadAd(context, unit, listener) as AdManagerAdView
        shadowOf(Looper.getMainLooper()).idle()
        blockerFlags(shadowOf(filled(later)))
        assertEquals(listOf("error", "error", "loaded", "error", "error", "loaded", "error"), heard)
    }

    @Test
    fun aShownInterstitialIsCapturedInItsActivityWhichCloses() {
        var loaded: Interstitial? = null
        val listener = object : InterstitialLoadListener {
            override fun onInterstitialLoaded(interstitial: Interstitial) { heard += "loaded"; loaded = interstitial }
            override fun onInterstitialLoadError() { heard += "error" }
        }
        // The interstitial's first load fails the same way the banners' do.
        provider.prepareInterstitialAd(context, unit, listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error"), heard)

        // An interstitial that the SDK loads later; showing it opens the SDK's ad activity with the creative.
        val page = creative()
        val adActivity = Robolectric.buildActivity(Activity::class.java).create()
        // The adapter is built directly with the unit, the listener and the unit id. It receives
        // an InterstitialAd subclass whose show puts the creative into adActivity and which keeps
        // the full-screen callback the provider sets.
        provider.NYPInterstitialLoadListenerAdapter(unit, listener, "/1234/home").onAdLoaded(object : InterstitialAd() {
            private var callback: FullScreenContentCallback? = null
            override fun show(activity: Activity) {
                adActivity.get().setContentView(page)
            }
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        })
        // Shown from a separate activity; the creative lands in adActivity, which is only started
        // and resumed afterwards.
        loaded!!.show(Robolectric.buildActivity(Activity::class.java).setup().get())
        adActivity.start().resume()
        // For the interstitial the script reports a height of 480, where the banner's script was
        // checked for its width.
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("tagDetails.h = '480'"))
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue("100")

        blockerFlags(shadowOf(page))
        assertEquals(listOf("error", "loaded", "error"), heard)
        // Once the flag arrives, the activity holding the blocked interstitial must be finishing.
        assertTrue(adActivity.get().isFinishing)
    }
}
