package com.news.screens.ui.web

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.news.screens.R
import com.news.screens.ScreensTestApp
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.ScreenLoaded
import com.news.screens.models.JavascriptConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 2: WebViewActivity opens its url with the flags its extras give, runs its scripts on an answer, and retries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class WebViewActivityTest {

    @Test
    fun opensTheUrlWithItsFlagsRunsItsScriptsAndRetriesAfterAnError() {
        val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()
        val events = app.screenKitComponent.eventBus.observable().test()
        val url = "https://page.example/story"
        val info = ContainerInfo("article", "story", "home")
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("Web Url", url)
            .putExtra("Script", arrayListOf(JavascriptConfig().apply { script = "hideBanner()" }))
            .putExtra("Container info", info)
            .putExtra("js enabled", true)
            .putExtra("dom storage enabled", true)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        val shadow = shadowOf(webView)
        val tapToTry = activity.findViewById<View>(R.id.tapToTry)

        assertEquals(url, shadow.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertFalse(webView.settings.supportMultipleWindows())
        assertEquals(info, (events.values().single() as ScreenLoaded).containerInfo)

        shadow.webViewClient.onReceivedError(webView, null, null)
        assertEquals("javascript:(function() { hideBanner()})()", shadow.lastLoadedUrl)
        assertEquals(View.VISIBLE, tapToTry.visibility)
        assertEquals(View.GONE, webView.visibility)

        tapToTry.performClick()
        assertEquals(url, shadow.lastLoadedUrl)
        shadow.webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, tapToTry.visibility)
        assertEquals(View.VISIBLE, webView.visibility)
    }
}
