/*
 * Starts WebViewActivity with intent extras keyed by plain strings and reads the Robolectric
 * shadow of its WebView. The first test checks four things: the url loads with JavaScript and DOM
 * storage on and multiple windows off; one ScreenLoaded event carries the given ContainerInfo; an
 * error runs the configured script and swaps the page for the retry view; and a retry plus a
 * finished page swaps back. The second test checks that a failed subresource leaves the page
 * shown, while a failed main page keeps the retry view even after onPageFinished.
 */
package com.news.screens.ui.web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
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

/** WebViewActivity opens its url with the flags its extras give, runs its scripts on an answer, and retries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class WebViewActivityTest {

    @Test
    fun opensTheUrlWithItsFlagsRunsItsScriptsAndRetriesAfterAnError() {
        val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()
        // test() subscribes before the activity starts, so the ScreenLoaded event posted during
        // setup is recorded.
        val events = app.screenKitComponent.eventBus.observable().test()
        val url = "https://page.example/story"
        val info = ContainerInfo("article", "story", "home")
        // The extra keys must match the activity's literal keys exactly, spaces and case included.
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
        // single() also checks that no other event reached the bus during this test.
        assertEquals(info, (events.values().single() as ScreenLoaded).containerInfo)

        // A null request and error give no request details, and the activity still treats this as
        // a page failure.
        shadow.webViewClient.onReceivedError(webView, null, null)
        // The script is wrapped in an immediately invoked function and loaded as a javascript:
        // url, which becomes the last url the shadow records.
        assertEquals("javascript:(function() { hideBanner()})()", shadow.lastLoadedUrl)
        assertEquals(View.VISIBLE, tapToTry.visibility)
        assertEquals(View.GONE, webView.visibility)

        tapToTry.performClick()
        // The retry loads the original url again.
        assertEquals(url, shadow.lastLoadedUrl)
        // A finish after the retry, with no new error, restores the page.
        shadow.webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, tapToTry.visibility)
        assertEquals(View.VISIBLE, webView.visibility)
    }

    @Test
    fun aFailedImageLeavesThePageShownAndAFailedPageItsRetry() {
        val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()
        val url = "https://page.example/story"
        val intent = Intent(app, WebViewActivity::class.java).putExtra("Web Url", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        // isForMainFrame false makes this a subresource request, which must not count as a page
        // failure.
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://page.example/missing.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        val client = shadowOf(webView).webViewClient
        val tapToTry = activity.findViewById<View>(R.id.tapToTry)

        // The page finishes first, so the later error arrives while the page is already shown.
        client.onPageFinished(webView, url)
        client.onReceivedError(webView, image, null)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, tapToTry.visibility)

        // A failed page still finishes; the retry button stays.
        client.onReceivedError(webView, null, null)
        client.onPageFinished(webView, url)
        assertEquals(View.VISIBLE, tapToTry.visibility)
    }
}
