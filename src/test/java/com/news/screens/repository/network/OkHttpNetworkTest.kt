/*
 * Builds the client and network the way NetworkModule does, against a MockWebServer that picks
 * each response by path and ETag, then calls getHttpResponse in order. The first call fills the
 * HTTP cache, the second is answered from it, and the third sends the stored ETag. requestCount
 * and takeRequest show which calls reached the server. The last two calls cover a max-age=0
 * response and a 500.
 */
package com.news.screens.repository.network

import com.news.screens.di.app.NetworkModule
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule
import com.news.screens.repository.AppTheaterLoadTest
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * OkHttpNetwork on the client that NetworkModule builds (with its HTTP cache): within max-age a request without an ETag
 * is answered by the cache; a request with the stored ETag goes to the server as If-None-Match, whose 304 is handed back.
 */
@RunWith(RobolectricTestRunner::class)
class OkHttpNetworkTest {

    @get:Rule
    val folder = TemporaryFolder()
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun maxAgeIsServedFromTheCacheAndAnEtagAsksTheServer() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            // Order matters: /broken is checked first, and any other request carrying "v1" as
            // If-None-Match gets 304 before the path checks that follow.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/broken" -> MockResponse().setResponseCode(500)
                request.getHeader("If-None-Match") == "\"v1\"" -> MockResponse().setResponseCode(304)
                request.path == "/nocache" -> MockResponse().setBody("{}").setHeader("Cache-Control", "max-age=0")
                else -> MockResponse().setBody("{\"id\":\"home\"}").setHeader("ETag", "\"v1\"").setHeader("Cache-Control", "max-age=60")
            }
        }
        server.start()
        val host = server.url("/").toString().trimEnd('/')
        val endpoint = EndpointConfig(host, "/%s", EndpointType.APP) { it }
        val config = AppTheaterLoadTest.Config(AppTheaterLoadTest.Config.Builder()
            .appEndpoint(endpoint).theaterEndpoint(endpoint).searchEndpoint(endpoint).manifestEndpoint(endpoint))
        val module = NetworkModule()
        val client = module.provideDefaultClient(Cache(folder.newFolder(), 1_000_000), config,
            ScreenKitDynamicProviderDefaultsModule().provideCertificatePinner(config), emptySet(), emptySet())
        val network = module.provideNetwork(client, module.provideRequestBuilder())

        val first = network.getHttpResponse("$host/home")
        assertEquals(200, first.code)
        assertEquals("\"v1\"", first.headers["ETag"])
        // The network's response exposes max-age as a header of its own, taken from Cache-Control.
        assertEquals("60", first.headers["max-age"])
        // The body is read fully and closed, since OkHttp stores a response in its cache only
        // after that.
        first.body!!.use { it.readBytes() }

        val cached = network.getHttpResponse("$host/home")
        assertEquals("{\"id\":\"home\"}", cached.body!!.bufferedReader().readText())
        // Still one request: the second call never reached the server.
        assertEquals("the cache answered", 1, server.requestCount)

        val notModified = network.getHttpResponse("$host/home", "\"v1\"")
        assertEquals(304, notModified.code)
        assertEquals(2, server.requestCount)
        // The first recorded request is the initial fetch and is discarded. The second is the
        // conditional one.
        server.takeRequest()
        assertEquals("\"v1\"", server.takeRequest().getHeader("If-None-Match"))

        // With max-age=0 the response carries no max-age header at all.
        assertNull("max-age=0 gives no expiry", network.getHttpResponse("$host/nocache").headers["max-age"])
        // A 500 surfaces as an exception whose message includes the status code.
        assertTrue(runCatching { network.getHttpResponse("$host/broken") }.exceptionOrNull()!!.message!!.contains("500"))
    }
}
