/*
 * Checks that a tweet embed request goes to the oEmbed host read from a system property. A
 * MockWebServer is started and its root URL is written into that property. The network chain is
 * then built from the same DI modules the app uses. The recorded request is read back to check its
 * path, the tweet URL and the theme, width and language parameters, and the parsed html shows the
 * body reached the caller. The property's earlier value is captured when the instance is built and
 * put back in tearDown, so later tests see the host they expect.
 */
package com.news.screens.repository.network.twitter

import com.news.screens.di.app.NetworkModule
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tweet's embed is asked from the oEmbed host that the setting names, with the frame's options. */
@RunWith(RobolectricTestRunner::class)
class TwitterNetworkTest {

    private val server = MockWebServer()
    /**
     * Read when the test instance is constructed, before the test body overwrites the property. A
     * null here means the property was unset, so tearDown clears it rather than setting it.
     */
    private val previousHost: String? = System.getProperty(TwitterNetworkImpl.HOST_PROPERTY)

    @After
    fun tearDown() {
        // Gives the setting back (the stand-in servers, if started in this process, set it).
        if (previousHost == null) System.clearProperty(TwitterNetworkImpl.HOST_PROPERTY)
        else System.setProperty(TwitterNetworkImpl.HOST_PROPERTY, previousHost)
        server.shutdown()
    }

    @Test
    fun embedComesFromTheHostSettingWithTheTweetAndItsOptions() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"html":"<blockquote>Hello</blockquote>","url":"https://twitter.com/Interior/status/42"}"""))
        server.start()
        // The root URL is stored without its trailing slash, so the host joins the request path in
        // the form that the encodedPath check below expects.
        System.setProperty(TwitterNetworkImpl.HOST_PROPERTY, server.url("/").toString().trimEnd('/'))
        val defaults = ScreenKitDynamicProviderDefaultsModule()
        val network = NetworkModule().run { provideNetwork(OkHttpClient(), provideRequestBuilder()) }
        val twitter = defaults.provideTwitterNetwork(network, defaults.provideTwitterParser(defaults.provideGsonBuilder().create()))

        // isDarkOn true and width 400 are expected back as theme=dark and maxwidth=400. lang=en is
        // also asserted, though no language is set here.
        val response = twitter.getTwitterResponse(TwitterParams().apply { tweetId = "42"; isDarkOn = true; width = 400 })

        assertEquals("<blockquote>Hello</blockquote>", response.html)
        // takeRequest returns the first request the server recorded, and !! requires that its URL
        // was parsed.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/oembed", url.encodedPath)
        assertEquals("https://twitter.com/Interior/status/42", url.queryParameter("url"))
        // Maps each query name to its value, so one assertion compares all three in order.
        assertEquals(listOf("dark", "400", "en"), listOf("theme", "maxwidth", "lang").map { url.queryParameter(it) })
    }
}
