/*
 * Builds the app and theater repositories by hand from ScreenKit and NewsKit modules, then loads
 * the home App and the sports screen of its home theater from the running servers. One Gson, with
 * frame, theater and colour-validation adapters, parses both repositories' responses. The
 * repositories also share one memory cache, persistence manager, network and time provider. Prefs
 * is built before the config is read. The config then feeds Gson, the caches, the network and the
 * request parameters. The app repository is created first and passed into the theater repository.
 */
package com.wellarex.nypost.repositories

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.news.screens.di.app.DataModule
import com.news.screens.di.app.GsonModule
import com.news.screens.di.app.NetworkModule
import com.news.screens.di.app.SKUtilsModule
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.util.TypeRegistry
import com.news.screens.util.config.SKConfigProvider
import com.pixplicity.easyprefs.library.Prefs
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.di.app.NKGsonModule
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule
import com.sylavel.newskit.frame.ArticleFrame
import com.wellarex.nypost.NYPAppConfigBuilder
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.di.NYPDynamicProvider_Factory
import com.wellarex.nypost.models.NYPArticleTheater
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.models.styles.StylesProviderImpl
import com.wellarex.nypost.repositories.app.NYPAppRepository
import com.wellarex.nypost.repositories.parse.NYPAppParser
import com.wellarex.nypost.ui.deeplink.DeeplinkMappingHelper
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import br.com.golmobile.nypost.AppTestRunner
import standin.server.StandInServers
import java.io.File
import javax.inject.Provider

/**
 * The home App and its theater, loaded as the app wires its repositories (NYPAbstractModule): the endpoints of
 * NYPAppConfigBuilder on the host setting, which points at the running stand-in.
 */
@RunWith(AppTestRunner::class)
class HomeAppTheaterLoadTest {

    @Test
    fun theHomeAppAndTheSectionsOfItsHomeTheaterLoadFromTheHostSetting() = runBlocking {
        StandInServers.start()
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Initialises the Prefs singleton on a private "newskit" file instead of the default
        // shared preferences.
        Prefs.Builder().setContext(application).setMode(Context.MODE_PRIVATE).setPrefsName("newskit")
            .setUseDefaultSharedPreference(false).build()
        val config = NYPAppConfigBuilder().getAppConfig(application)

        // Every constructor dependency is null. Only nkGsonBuilderProvider is set afterwards, and
        // providesGsonBuilder is the only call made on this object.
        val nyp = NYPDynamicProvider_Factory.newInstance(null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null)
        // A Provider defers building the NewsKit GsonBuilder, with its ad runtime type adapter
        // factory taken from the config, until Gson asks for it.
        nyp.nkGsonBuilderProvider = Provider {
            NewsKitDynamicProviderDefaultsModule().provideGsonBuilder(NKGsonModule().provideAdRuntimeTypeAdapterFactory(config))
        }
        // Only the article frame is registered, which is why the feed's frames can be cast to
        // ArticleFrameParams at the end.
        val frames = FrameRegistry().apply { registerFrame(ArticleFrame.Factory(), ArticleFrame.ViewHolderFactory()) }
        // These entries let the theater adapter produce NYPArticleTheater and NYPCollectionTheater
        // objects.
        val theaters = TypeRegistry<Theater<*, *>>().apply {
            register(NYPArticleTheater.ArticleTheaterEntry())
            register(NYPCollectionTheater.NACollectionTheaterEntry())
        }
        val gsonModule = GsonModule()
        val defaults = ScreenKitDynamicProviderDefaultsModule()
        val utils = SKUtilsModule()
        // Additions, actions and backgrounds get empty registries. Fields annotated ColorString
        // are checked by a validator built on the colour parser.
        val gson = gsonModule.provideGson(config, nyp.providesGsonBuilder(),
            gsonModule.provideFramesRuntimeTypeAdapterFactory(frames),
            gsonModule.provideContentEntryRuntimeTypeAdapterFactory(),
            gsonModule.provideVendorExtensionsTypeAdapter(VendorExtensions::class.java),
            gsonModule.providesTheaterRuntimeTypeAdapterFactory(theaters),
            gsonModule.provideAdditionsRuntimeTypeAdapterFactory(TypeRegistry()),
            gsonModule.provideActionsRuntimeTypeAdapterFactory(TypeRegistry()),
            gsonModule.provideBackgroundsRuntimeTypeAdapterFactory(TypeRegistry()),
            gsonModule.provideVerifyTypeAdapterFactory(
                mapOf(ColorString::class.java to gsonModule.provideColorStringValidator(utils.providesColorParser()))))

        val dataModule = DataModule()
        val time = utils.providesTimeProvider()
        // One memory cache is shared by both repositories.
        val memoryCache = dataModule.provideMemoryCache(config, time)
        // A single "repo" directory under the cache dir holds the disk cache and the file cache,
        // plus the HTTP cache in its "http" subfolder.
        val dir = File(application.cacheDir, "repo").apply { mkdirs() }
        val domainKeys = defaults.provideDomainKeyProvider()
        // The same domain key provider is given to the storage provider and to the persistence
        // manager.
        val persistence = dataModule.providePersistenceManager(
            defaults.provideStorageProvider(defaults.provideDiskCache(dir, config), time, domainKeys),
            dataModule.providesFileCacheDir(dir), dataModule.provideStatFsProvider(), domainKeys)
        val networkModule = NetworkModule()
        // The HTTP cache is capped at 1,000,000 bytes, and certificate pinning comes from the
        // config.
        val network = networkModule.provideNetwork(
            networkModule.provideDefaultClient(Cache(File(dir, "http"), 1_000_000), config,
                defaults.provideCertificatePinner(config), emptySet(), emptySet()),
            networkModule.provideRequestBuilder())
        val domain = SKConfigProvider.defaultRepositoryDomain
        val paramsBuilder = defaults.provideRequestParamsBuilderProvider(config, SKConfigProvider)
        // The deeplink helper gets its own "deeplinks" preferences file.
        val appRepository = NYPAppRepository(config, memoryCache, network, NYPAppParser(gson), persistence, time, domain,
            DeeplinkMappingHelper(application.getSharedPreferences("deeplinks", Context.MODE_PRIVATE)))
        // The theater repository receives the app repository and the same parameter builder that
        // produces the request below.
        val theaterRepository = NYPTheaterRepository(config, memoryCache, network, defaults.provideTheaterParser(gson),
            persistence, time, "default-article",
            defaults.provideFollowManager(gson, defaults.provideUserManager(application, defaults.providePaywallManager()), config),
            appRepository, paramsBuilder, StylesProviderImpl(gson))

        // obtain is suspending, which is why the test runs in runBlocking. The cast fails if the
        // parsed App is not an NYPBaseNewskitApp.
        val app = appRepository.obtain(NYPAppConfigBuilder.APP_ID) as NYPBaseNewskitApp
        val home = app.metadata!!.homeTheater!!
        // The metadata's home theater id must name a collection theater in the app's theater list.
        assertTrue(app.theaters!!.any { it.id == home && it is NYPCollectionTheater })

        // Requests the home theater with the single screen id "sports". single() below throws
        // unless exactly one screen comes back.
        val theater = theaterRepository.obtain(home, paramsBuilder.buildParams(home, listOf("sports")))
        assertTrue(theater is NYPCollectionTheater)
        val screen = theater!!.screens!!.single()
        assertEquals("sports", screen.id)
        // The cast throws for any frame that is not ArticleFrameParams, and the ids must arrive in
        // the server's order.
        val articles = screen.frames!!.map { (it as ArticleFrameParams).articleId }
        assertEquals(listOf("home-team-wins", "marathon-record", "trade-deadline"), articles)
    }
}
