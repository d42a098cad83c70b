package com.galmedex

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.galmedex.api.AdViewConfiguration
import com.galmedex.api.GalmedexConfiguration
import com.galmedex.api.GalmedexMonitor
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalmedexMonitorTest {

    @Test
    fun capturedBannerIsCheckedAndABlockedAdReachesTheListener() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val banner = AdManagerAdView(context)
        val creative = WebView(context).apply {
            settings.javaScriptEnabled = true
            loadUrl("about:blank")
        }
        banner.addView(creative)
        var blocked = 0

        GalmedexMonitor(GalmedexConfiguration("client\"7")).capture(banner, AdViewConfiguration(320, 50, "/1234/home")) { blocked++ }

        // The blocker scripts go into the banner's page, with the sanitized client id and unit.
        val web = shadowOf(creative)
        val injection = web.lastEvaluatedJavascript
        assertTrue(injection.contains("tags.example/client7/blocking_script_app.js"))
        assertTrue(injection.contains("tagDetails.au = '/1234/home'"))
        web.lastEvaluatedJavascriptCallback.onReceiveValue("100")

        // The monitor's timer asks the page for its flag; -1 means the blocker removed the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(web.lastEvaluatedJavascript.contains("mobileSdkHeartBeatFlag"))
        web.lastEvaluatedJavascriptCallback.onReceiveValue("-1")
        web.lastEvaluatedJavascriptCallback.onReceiveValue("-1")
        assertEquals(1, blocked)
    }
}
