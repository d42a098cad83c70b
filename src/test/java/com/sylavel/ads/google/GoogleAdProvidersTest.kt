/*
 * Checks the DFP ad provider as AdManager finds it by a unit's name, with a Listener that records
 * each callback as a string. A banner comes back as an AdManagerAdView with the unit id and the
 * size named by the unit's size key. No ad fills here, so the load fails once the main looper
 * runs, and the failure reaches the listener. A unit without an id gets a plain view and an
 * immediate error, and interstitials report their own error. Other tests cover a dev-mode provider
 * built after two extensions and placeholder sizes taken from a size name.
 */
package com.sylavel.ads.google

import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.ads.google.providers.DFPAdProvider
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.Interstitial
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.sylavel.newskit.ads.StubAdInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GoogleAdProvidersTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Ties the size key banner to AdSize.BANNER; a unit's size string is looked up in this map.
     */
    private val provider = DFPAdProvider(DFPAdUnit::class.java, false, mapOf("banner" to AdSize.BANNER))
    /**
     * Providers are keyed by DFPAdUnit.NAME, the same name that unit() writes into each unit.
     */
    private val adManager = AdManager(StubAdInfoProvider, mapOf(DFPAdUnit.NAME to provider))

    /**
     * One object serves both listener interfaces, so banner and interstitial callbacks appear in
     * one ordered list.
     */
    private class Listener : AdLoadListener, InterstitialLoadListener {
        val events = mutableListOf<String>()
        override fun onSuccess() { events += "success" }
        override fun onError() { events += "error" }
        override fun onInterstitialLoaded(interstitial: Interstitial) { events += "interstitial" }
        override fun onInterstitialLoadError() { events += "interstitialError" }
    }

    private fun unit(unitId: String?) = DFPAdUnit().apply {
        name = DFPAdUnit.NAME
        size = "banner"
        this.unitId = unitId
    }

    @Test
    fun bannerLoadsThroughTheProviderNamedByTheUnit() {
        val unit = unit("/1234/news")
        @Suppress("UNCHECKED_CAST")
        val found = adManager.getProvider(unit.name!!) as DFPAdProvider<DFPAdUnit>
        assertSame(provider, found)
        // An unknown name gives null rather than an exception.
        assertNull(adManager.getProvider("unknown"))

        val listener = Listener()
        val view = found.loadAd(context, unit, listener)
        assertTrue(view is AdManagerAdView)
        assertEquals("/1234/news", (view as AdManagerAdView).adUnitId)
        assertEquals(AdSize.BANNER, view.adSize)
        // The failure is delivered on the main looper, so the list is checked only after idling
        // it.
        ShadowLooper.idleMainLooper()
        // the stand-in never fills, and the failure reaches the frame's listener
        assertEquals(listOf("error"), listener.events)
    }

    @Test
    fun unitWithoutIdGivesBlankViewAndError() {
        val listener = Listener()
        // Without a unit id the error is reported synchronously, before any looper idle.
        val view: View = provider.loadAd(context, unit(null), listener)
        assertFalse(view is AdManagerAdView)
        assertEquals(listOf("error"), listener.events)

        // An interstitial without an id adds nothing to the list, even after idling.
        provider.prepareInterstitialAd(context, unit(null), listener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("error"), listener.events)

        // With an id the interstitial request is made, and its failure arrives through
        // onInterstitialLoadError.
        provider.prepareInterstitialAd(context, unit("/1234/interstitial"), listener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("error", "interstitialError"), listener.events)
    }

    @Test
    fun aDevModeProviderLoadsOnceItsExtensionIsBuilt() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device")
        NewskitGoogleAdsExtension(context, false)
        Thread.sleep(300) // the first extension has started AdMob by now
        // A second extension, this time in dev mode, is built after the first has started.
        NewskitGoogleAdsExtension(context, true)
        val listener = Listener()
        // A dev-mode banner still gets no ad, so onError arrives once.
        DFPAdProvider(DFPAdUnit::class.java, true, mapOf("banner" to AdSize.BANNER)).loadAd(context, unit("/1234/news"), listener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("error"), listener.events)
    }

    @Test
    fun placeholderTakesTheSizeOfItsName() {
        // The name medium_rectangle gives a width of 300.
        assertEquals(300, provider.getPlaceholderResource(context, "medium_rectangle").bounds.width())
        // A WxH name is parsed, so 300x250 gives a height of 250.
        assertEquals(250, provider.getPlaceholderResource(context, "300x250").bounds.height())
        // A name that is neither a known size nor WxH falls back to 320 by 50.
        val fallback = provider.getPlaceholderResource(context, "odd").bounds
        assertEquals(320 to 50, fallback.width() to fallback.height())
    }
}
