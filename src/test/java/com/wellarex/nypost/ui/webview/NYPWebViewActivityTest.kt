/*
 * Opens NYPWebViewActivity through its getIntent factory on a page URL from StandInServers, and
 * finds the WebView in the activity's first fragment. One test checks the URL the WebView was last
 * asked to load and the settings it carries. The other removes the network through the shadow
 * ConnectivityManager and waits for the no-internet notice to show.
 */
package com.wellarex.nypost.ui.webview

import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.AppTestRunner
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServers

/** The in-app web view opens a page of the stand-in with the settings its fragment sets on resume. */
@RunWith(AppTestRunner::class)
class NYPWebViewActivityTest {

    @Test
    fun loadsTheUrlWithJavaScriptAndDomStorage() {
        val url = StandInServers.start().baseUrl() + "/media/pages/city-council-budget.html"
        val intent = NYPWebViewActivity.getIntent(ApplicationProvider.getApplicationContext(), url)
        val activity = Robolectric.buildActivity(NYPWebViewActivity::class.java, intent).setup().get()
        var webView: WebView? = null
        // The fragment and its WebView appear after setup. Each pass looks again and keeps the
        // latest result in webView.
        waitFor { activity.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<WebView>(R.id.webview).also { webView = it } != null }

        // The shadow records the URL that was passed to loadUrl.
        assertEquals(url, shadowOf(webView!!).lastLoadedUrl)
        assertTrue(webView!!.settings.javaScriptEnabled)
        assertTrue(webView!!.settings.domStorageEnabled)
        assertEquals(1, webView!!.settings.cacheMode)
    }

    @Test
    fun aLostNetworkShowsTheNoInternetNotice() {
        // StartApp().online() runs before the activity is built, and the notice must start out
        // GONE.
        StartApp().online()
        val url = StandInServers.start().baseUrl() + "/media/pages/city-council-budget.html"
        val intent = NYPWebViewActivity.getIntent(ApplicationProvider.getApplicationContext(), url)
        val activity = Robolectric.buildActivity(NYPWebViewActivity::class.java, intent).setup().get()
        val notice = { activity.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<View>(R.id.noInternetConnectionTV) }
        waitFor { notice()?.visibility == View.GONE }
        // The network goes: the app's network callback hears it lost.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Empty capabilities on the active network mean any later capability check sees no
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Each registered callback is called with onLost directly. activeNetwork!! requires a
        // network to be set.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        waitFor { notice()!!.isShown }
        assertTrue(notice()!!.isShown)
    }
}
