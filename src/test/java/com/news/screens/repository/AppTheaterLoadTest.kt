/*
 * Wires ScreenKit's App and Theater repositories by hand against a MockWebServer and walks one
 * scripted scenario through them. The dispatcher records every request and answers with ETag "t1"
 * and max-age=60, or with 304 when the request carries that ETag. A settable clock, shared by the
 * memory cache, the storage provider and both repositories, lets the test move past expiry.
 * Dumping the memory cache or shutting the server down forces each later source in turn. Two
 * smaller tests build a PersistenceManager in a folder of their own to check disk writes and
 * domain removal.
 */
package com.news.screens.repository

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.di.app.DataModule
import com.news.screens.di.app.GsonModule
import com.news.screens.di.app.NetworkModule
import com.news.screens.di.app.SKUtilsModule
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.App
import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.DiskCacheImpl
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.util.TypeRegistry
import com.news.screens.util.config.SKConfigProvider
import com.news.screens.util.time.TimeProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * An App, then a Theater with its screens, loaded through the repositories in BaseRepository's order: fresh
 * memory, fresh disk, network, stale memory, stale disk.
 */
@RunWith(RobolectricTestRunner::class)
class AppTheaterLoadTest {

    /**
     * TestApp_Verifier and HomeTheater_Verifier, beside this test, cast to these nested classes
     * and read their ids.
     */
    class TestApp : App<Any>() { override fun getMenuItems(): List<MenuItem> = emptyList() }
    /**
     * Registered under "home", the type that both theater bodies carry.
     */
    class HomeTheater : Theater<Screen<VendorExtensions>, Any>()
    class Config(builder: Builder) : SKAppConfig(builder) {
        class Builder : SKAppConfig.Builder<Builder>()
    }

    private val server = MockWebServer()
    /**
     * Every request the dispatcher saw, in order. The test compares its size before and after a
     * call to show that no request was made.
     */
    private val requests = mutableListOf<RecordedRequest>()
    /**
     * A var read on each dispatch, so reassigning it mid-test changes the body of every later
     * non-app response.
     */
    private var theaterJson = """{"id":"home","type":"home","screens":[{"id":"top","frames":[]}]}"""

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loadsAppThenTheaterFromCacheOrNetworkAndRefusesAScreenWithoutId() = runBlocking {
        // A 304 goes to any request whose If-None-Match is "t1", whatever its path. Otherwise,
        // paths under /apps/ get an app listing the single theater "home", and all others get the
        // current theaterJson.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                if (request.getHeader("If-None-Match") == "\"t1\"") return MockResponse().setResponseCode(304)
                val path = request.path!!
                val body = if (path.startsWith("/apps/")) """{"id":"p1","theaters":[{"id":"home","type":"home"}]}""" else theaterJson
                return MockResponse().setBody(body).setHeader("ETag", "\"t1\"").setHeader("Cache-Control", "max-age=60")
            }
        }
        server.start()
        // The trailing slash is dropped, so endpoint paths that start with "/" join without a
        // double slash.
        val host = server.url("/").toString().trimEnd('/')
        val config = Config(Config.Builder()
            .appEndpoint(EndpointConfig(host, "/apps/%s", EndpointType.APP) { it })
            .theaterEndpoint(EndpointConfig(host, "/theaters/%s", EndpointType.THEATER) { it })
            .searchEndpoint(EndpointConfig(host, "/search/%s", EndpointType.SEARCH) { it })
            .manifestEndpoint(EndpointConfig(host, "/manifest/%s", EndpointType.MANIFEST) { it }))

        val application = ApplicationProvider.getApplicationContext<Application>()
        val defaults = ScreenKitDynamicProviderDefaultsModule()
        val gsonModule = GsonModule()
        val utils = SKUtilsModule()
        // Only theaters have a registered type. The other registries stay empty, and so does the
        // FrameRegistry, which suits frames lists that are always empty here.
        val theaters = TypeRegistry<Theater<*, *>>().apply { register("home", HomeTheater::class.java) }
        val gson: Gson = gsonModule.provideGson(
            config, defaults.provideGsonBuilder(),
            gsonModule.provideFramesRuntimeTypeAdapterFactory(FrameRegistry()),
            gsonModule.provideContentEntryRuntimeTypeAdapterFactory(),
            gsonModule.provideVendorExtensionsTypeAdapter(VendorExtensions::class.java),
            gsonModule.providesTheaterRuntimeTypeAdapterFactory(theaters),
            gsonModule.provideAdditionsRuntimeTypeAdapterFactory(TypeRegistry()),
            gsonModule.provideActionsRuntimeTypeAdapterFactory(TypeRegistry()),
            gsonModule.provideBackgroundsRuntimeTypeAdapterFactory(TypeRegistry()),
            gsonModule.provideVerifyTypeAdapterFactory(
                mapOf(ColorString::class.java to gsonModule.provideColorStringValidator(utils.providesColorParser()))))

        val dataModule = DataModule()
        // A var captured by the TimeProvider, so advancing it ages entries in the memory cache,
        // storage and repositories at once.
        var now = System.currentTimeMillis()
        val time = object : TimeProvider { override fun getCurrentTimeMillis() = now }
        // Shared by both repositories. dump() empties it, which forces the next read down to disk.
        val memoryCache = dataModule.provideMemoryCache(config, time)
        val dir = File(application.cacheDir, "repo").apply { mkdirs() }
        val domainKeys = defaults.provideDomainKeyProvider()
        val persistence = dataModule.providePersistenceManager(
            defaults.provideStorageProvider(defaults.provideDiskCache(dir, config), time, domainKeys),
            dataModule.providesFileCacheDir(dir), dataModule.provideStatFsProvider(), domainKeys)
        val networkModule = NetworkModule()
        val network = networkModule.provideNetwork(
            networkModule.provideDefaultClient(Cache(File(dir, "http"), 1_000_000), config,
                defaults.provideCertificatePinner(config), emptySet(), emptySet()),
            networkModule.provideRequestBuilder())
        val appParser = object : AppParser<TestApp>(gson) { override val type: Class<*> = TestApp::class.java }
        val appRepository = defaults.providesAppRepository(config, memoryCache, network, appParser, persistence, time, SKConfigProvider)
        val paramsBuilder = defaults.provideRequestParamsBuilderProvider(config, SKConfigProvider)
        val theaterRepository = defaults.providesTheaterRepository(config, memoryCache, network,
            defaults.provideTheaterParser(gson), persistence, time, SKConfigProvider,
            defaults.provideFollowManager(gson, defaults.provideUserManager(application, defaults.providePaywallManager()), config),
            appRepository, paramsBuilder)

        // Requests /apps/p1, whose body lists the one theater "home" checked on the next line.
        val app = appRepository.obtain("p1")!!
        assertEquals("home", app.theaters!!.single().id)
        // The params become a screen_ids=top query on the theater request, as the check on the
        // last recorded path shows.
        val params = mapOf(SKConfigProvider.screenIdsApiParamKey to "top")
        val theater = theaterRepository.obtain("home", params)!!
        assertEquals(listOf("top"), theater.screens!!.map { it.id })
        assertTrue(requests.last().path!!.contains("screen_ids=top"))

        // Fresh in memory: no request; a forced fetch is answered (here by the HTTP cache, max-age).
        val count = requests.size
        assertEquals("home", theaterRepository.obtain("home", params)!!.id)
        assertEquals(count, requests.size)
        assertEquals("p1", appRepository.obtainForceFetch("p1")!!.id)

        // Memory emptied: the fresh copy on disk is served, with no request; it is a copy, not the cached object.
        val inMemory = theaterRepository.obtain("home", params)!!
        // Served from memory, the very same object comes back.
        assertSame(inMemory, theaterRepository.obtain("home", params))
        memoryCache.dump()
        val diskCount = requests.size
        // After the dump, the theater is rebuilt from disk as a new object.
        assertNotSame(inMemory, theaterRepository.obtain("home", params))
        assertEquals(diskCount, requests.size)
        // A forced fetch before the clock moves. Its result is not checked.
        theaterRepository.obtainForceFetch("home", params)

        // Past max-age: the theater is asked for with its ETag; a 304 serves the stale copy.
        now += 61_000
        assertEquals(listOf("top"), theaterRepository.obtain("home", params)!!.screens!!.map { it.id })
        // The repository sent the stored ETag, and the dispatcher answered it with 304.
        assertEquals("\"t1\"", requests.last().getHeader("If-None-Match"))

        // A screen without an id fails its verifier: the theater is refused.
        theaterJson = """{"id":"other","type":"home","screens":[{"frames":[]}]}"""
        // Requested without params. runCatching turns a thrown refusal into null, so the check
        // holds whether obtain throws or returns null.
        assertNull(runCatching { theaterRepository.obtain("other") }.getOrNull())

        // Network down: the stale copy in memory; with memory emptied, the stale copy on disk.
        val stale = theaterRepository.obtain("home", params)!!
        server.shutdown()
        // Memory still holds the expired object, and it is served as is.
        assertSame(stale, theaterRepository.obtain("home", params))
        memoryCache.dump()
        val fromDisk = theaterRepository.obtain("home", params)!!
        assertNotSame(stale, fromDisk)
        assertEquals(listOf("top"), fromDisk.screens!!.map { it.id })
    }

    /**
     * Each test gets its own folder under cacheDir, so their entries never meet. This storage
     * keeps the real time provider, not the test clock.
     */
    private fun persistenceIn(name: String): PersistenceManager {
        val defaults = ScreenKitDynamicProviderDefaultsModule()
        val dataModule = DataModule()
        val dir = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name).apply { mkdirs() }
        val domainKeys = defaults.provideDomainKeyProvider()
        return dataModule.providePersistenceManager(
            defaults.provideStorageProvider(DiskCacheImpl(dir, 1_000_000, 3), SKUtilsModule().providesTimeProvider(), domainKeys),
            dataModule.providesFileCacheDir(dir), dataModule.provideStatFsProvider(), domainKeys)
    }

    /** A value that cannot be written leaves its key free, so the next value for it is stored. */
    @Test
    fun aCacheWriteAfterAFailedOneIsStored() {
        val persistence = persistenceIn("failed-write")
        // Any() is not Serializable, so writing this list fails.
        persistence.cache("p1", EndpointType.THEATER, "home", arrayListOf(Any()), null, Long.MAX_VALUE)
        persistence.cache("p1", EndpointType.THEATER, "home", arrayListOf("top"), null, Long.MAX_VALUE)
        // The list from the second write is what reads back.
        assertEquals(listOf("top"), persistence.readSerializable("p1", EndpointType.THEATER, "home", false))
    }

    /** What was cached after the cache opened goes with its domain. */
    @Test
    fun removingADomainRemovesWhatWasCachedForIt() {
        val persistence = persistenceIn("domain")
        persistence.cache("p1", EndpointType.THEATER, "home", arrayListOf("top"), null, Long.MAX_VALUE)
        // Drops everything stored under "p1", including the theater just cached.
        persistence.removeDomainContent("p1")
        assertFalse(persistence.exists("p1", EndpointType.THEATER, "home"))
    }
}
