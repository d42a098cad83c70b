/*
 * Builds the default NewsKit objects that the rest of the app receives through @NewsKit-annotated
 * factory methods, each of which constructs and returns a new instance from the arguments it is
 * given. Data handling forms a chain: a GsonBuilder carries the ad-unit type adapter factory, the
 * Gson made from it feeds every parser, and each parser goes into a repository along with shared
 * config, memory cache, network, persistence, time and domain. The remaining methods wrap Android
 * services or app-level collaborators, so a text-to-speech helper needs the cache file repository
 * provided here first. The ticker and weather services are no-op defaults whose streams complete
 * without data.
 */
package com.sylavel.newskit.di.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.location.LocationManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.events.EventBus
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.news.screens.user.UserManager
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.data.NKPermissionsManager
import com.sylavel.newskit.data.NKReelLocationManager
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.ReelLocationManager
import com.sylavel.newskit.data.framedata.DataService
import com.sylavel.newskit.data.framedata.dto.TickerInfo
import com.sylavel.newskit.data.framedata.dto.WeatherInfo
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParserImpl
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParserImpl
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser
import com.sylavel.newskit.data.repository.parse.parsers.EditionParserImpl
import com.sylavel.newskit.data.repository.parse.parsers.GoogleRemoteMediaParser
import com.sylavel.newskit.data.repository.parse.parsers.GoogleRemoteMediaParserImpl
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParserImpl
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParserImpl
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser
import com.sylavel.newskit.data.repository.parse.parsers.SearchParserImpl
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.ArticleRepositoryImpl
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepositoryImpl
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepositoryImpl
import com.sylavel.newskit.data.repository.repositories.GoogleRemoteMediaRepository
import com.sylavel.newskit.data.repository.repositories.GoogleRemoteMediaRepositoryImpl
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepositoryImpl
import com.sylavel.newskit.data.repository.repositories.SearchRepository
import com.sylavel.newskit.data.repository.repositories.SearchRepositoryImpl
import com.sylavel.newskit.data.repository.repositories.TTSCacheFileRepository
import com.sylavel.newskit.data.repository.repositories.TTSCacheFileRepositoryImpl
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater
import com.sylavel.newskit.push.PushIntentHandler
import com.sylavel.newskit.push.SimplePushIntentHandler
import com.sylavel.newskit.ui.article.BaseInterstitialTrigger
import com.sylavel.newskit.ui.article.InterstitialTrigger
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.rating.AppRating
import com.sylavel.newskit.util.TextToSpeechHelper
import com.sylavel.newskit.util.TextToSpeechHelperImpl
import io.reactivex.Observable
import java.util.Locale

/**
 * Provides the default NewsKit implementations.
 */
class NewsKitDynamicProviderDefaultsModule {

    /**
     * Returns the builder rather than a finished Gson, so the caller still decides when to call
     * create() and may add more settings; any Gson built from it resolves AdUnit through the
     * registered factory.
     */
    @NewsKit
    fun provideGsonBuilder(
            adUnitRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<AdUnit>
    ): GsonBuilder {
        return GsonBuilder()
                .registerTypeAdapterFactory(adUnitRuntimeTypeAdapterFactory)
    }

    /**
     * The parser is given ArticleTheater::class.java alongside Gson, fixing the class it is built
     * for; the collection parser below follows the same pattern with CollectionTheater.
     */
    @NewsKit
    fun provideArticleParser(gson: Gson): ArticleParser {
        return ArticleParserImpl(gson, ArticleTheater::class.java)
    }

    /**
     * Only defaultRepositoryDomain is taken from ConfigProvider, and it is read once here when the
     * repository is built. The value is passed on, not the provider, so a later change to the
     * property does not reach this repository.
     */
    @NewsKit
    fun provideArticleRepository(
            appConfig: NKAppConfig,
            memoryCache: MemoryCache,
            network: Network,
            parser: ArticleParser,
            persistenceManager: PersistenceManager,
            timeProvider: TimeProvider,
            configProvider: ConfigProvider
    ): ArticleRepository {
        // Arguments are positional and several share the same shape, so their order must match the
        // ArticleRepositoryImpl constructor exactly.
        return ArticleRepositoryImpl(
                appConfig,
                memoryCache,
                network,
                parser,
                persistenceManager,
                timeProvider,
                configProvider.defaultRepositoryDomain
        )
    }

    @NewsKit
    fun provideEditionParser(gson: Gson): EditionParser {
        return EditionParserImpl(gson)
    }

    /**
     * Same seven inputs and the same one-time domain read as the article repository, with the
     * edition parser in the parser slot.
     */
    @NewsKit
    fun provideEditionRepository(
            appConfig: NKAppConfig,
            memoryCache: MemoryCache,
            network: Network,
            parser: EditionParser,
            persistenceManager: PersistenceManager,
            timeProvider: TimeProvider,
            configProvider: ConfigProvider
    ): EditionRepository {
        return EditionRepositoryImpl(
                appConfig,
                memoryCache,
                network,
                parser,
                persistenceManager,
                timeProvider,
                configProvider.defaultRepositoryDomain)
    }

    @NewsKit
    fun provideManifestParser(gson: Gson): ManifestParser {
        return ManifestParserImpl(gson)
    }

    /**
     * Mirrors the other repositories: the manifest parser is paired with the shared cache,
     * network, persistence and clock.
     */
    @NewsKit
    fun provideManifestRepository(
            appConfig: NKAppConfig,
            memoryCache: MemoryCache,
            network: Network,
            parser: ManifestParser,
            persistenceManager: PersistenceManager,
            timeProvider: TimeProvider,
            configProvider: ConfigProvider
    ): ManifestRepository {
        return ManifestRepositoryImpl(appConfig,
                memoryCache,
                network,
                parser,
                persistenceManager,
                timeProvider,
                configProvider.defaultRepositoryDomain)
    }

    @NewsKit
    fun provideCollectionParser(gson: Gson): CollectionParser {
        return CollectionParserImpl(gson, CollectionTheater::class.java)
    }

    /**
     * Uses the collection parser, which targets CollectionTheater, so collection responses and
     * article responses use different target classes.
     */
    @NewsKit
    fun provideCollectionRepository(
            appConfig: NKAppConfig,
            memoryCache: MemoryCache,
            network: Network,
            parser: CollectionParser,
            persistenceManager: PersistenceManager,
            timeProvider: TimeProvider,
            configProvider: ConfigProvider
    ): CollectionRepository {
        return CollectionRepositoryImpl(
                appConfig,
                memoryCache,
                network,
                parser,
                persistenceManager,
                timeProvider,
                configProvider.defaultRepositoryDomain
        )
    }

    @NewsKit
    fun provideSearchParser(gson: Gson): SearchParser {
        return SearchParserImpl(gson)
    }

    /**
     * Search results flow through the same cache, network and persistence objects as the other
     * repositories, differing only in the parser passed in.
     */
    @NewsKit
    fun provideSearchRepository(
            appConfig: NKAppConfig,
            memoryCache: MemoryCache,
            network: Network,
            parser: SearchParser,
            persistenceManager: PersistenceManager,
            timeProvider: TimeProvider,
            configProvider: ConfigProvider
    ): SearchRepository {
        return SearchRepositoryImpl(
                appConfig,
                memoryCache,
                network,
                parser,
                persistenceManager,
                timeProvider,
                configProvider.defaultRepositoryDomain)
    }

    /**
     * Unlike the article and collection parsers, this one receives only Gson and no target class.
     */
    @NewsKit
    fun provideAutomotiveParser(gson: Gson): GoogleRemoteMediaParser {
        return GoogleRemoteMediaParserImpl(gson)
    }

    /**
     * Pairs the GoogleRemoteMediaParser with the same shared dependencies, returning it under the
     * GoogleRemoteMediaRepository interface.
     */
    @NewsKit
    fun provideAutomotiveRepository(
            appConfig: NKAppConfig,
            memoryCache: MemoryCache,
            network: Network,
            parser: GoogleRemoteMediaParser,
            persistenceManager: PersistenceManager,
            timeProvider: TimeProvider,
            configProvider: ConfigProvider
    ): GoogleRemoteMediaRepository {
        return GoogleRemoteMediaRepositoryImpl(
                appConfig,
                memoryCache,
                network,
                parser,
                persistenceManager,
                timeProvider,
                configProvider.defaultRepositoryDomain
        )
    }

    /**
     * The saved-file parser needs only Gson; no repository for it is built in this module.
     */
    @NewsKit
    fun provideFileParser(gson: Gson): SavedFileParser {
        return SavedFileParserImpl(gson)
    }

    /**
     * BookmarkManager receives the whole UserManager and the EventBus, while the recently-viewed
     * manager below gets only the user preferences. Both store StoredArticleMetadata, so they
     * share one type.
     */
    @NewsKit
    fun provideBookmarkManager(
            gson: Gson,
            userManager: UserManager,
            appConfig: NKAppConfig,
            eventBus: EventBus
    ): BookmarkManager {
        return BookmarkManager(StoredArticleMetadata::class.java, gson, userManager, appConfig, eventBus)
    }

    @NewsKit
    fun provideRecentlyViewedManager(
            gson: Gson,
            userManager: UserManager,
            appConfig: NKAppConfig
    ): RecentlyViewedManager {
        // userManager.userPreferences is read at the moment this method runs, and that object is
        // what the manager keeps, not the UserManager.
        return RecentlyViewedManager(StoredArticleMetadata::class.java, gson, userManager.userPreferences, appConfig)
    }

    @NewsKit
    fun provideAppRating(application: Application,
                         appConfig: NKAppConfig,
                         sharedPreferences: SharedPreferences): AppRating {
        // AppRating is handed an injected SharedPreferences rather than one obtained from the
        // Application, so whoever supplies that argument chooses which preferences file holds its
        // state.
        return AppRating(application, appConfig, sharedPreferences)
    }

    @NewsKit
    fun provideInterstitialTrigger(application: Application, appConfig: NKAppConfig): InterstitialTrigger {
        // Returns the base implementation typed as InterstitialTrigger, so callers depend only on
        // the interface.
        return BaseInterstitialTrigger(application, appConfig)
    }

    @NewsKit
    fun provideLocationManager(app: Application) : ReelLocationManager {
        // The Geocoder is tied to the device default locale as it is when this method runs; a
        // later locale change does not alter this instance.
        val geocoder = Geocoder(app, Locale.getDefault())
        // The system service is fetched from the Application context and cast to LocationManager
        // before being handed to NKReelLocationManager with the geocoder.
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return NKReelLocationManager(locationManager, geocoder)
    }

    @NewsKit
    fun providePermissionsManager() = NKPermissionsManager()

    @NewsKit
    fun providePushIntentHandler(manager: OfflineManager): PushIntentHandler {
        // The push handler is built around the OfflineManager passed in.
        return SimplePushIntentHandler(manager)
    }

    @NewsKit
    fun provideTTSCacheFileRepository(app: Application): TTSCacheFileRepository {
        // The cache file repository needs only the Application; the text-to-speech helper below
        // consumes it, so it must be available first.
        return TTSCacheFileRepositoryImpl(app)
    }

    @NewsKit
    fun provideTextToSpeechHelper(app: Application,
                                  eventBus: EventBus,
                                  fileRepository: TTSCacheFileRepository): TextToSpeechHelper {
        // The constructor takes the file repository before the event bus, the reverse of this
        // method's parameter order, so rearranging these arguments would mix up their types only
        // if the signatures change.
        return TextToSpeechHelperImpl(app, fileRepository, eventBus)
    }

    @NewsKit
    fun provideTickerService(): DataService<TickerInfo> {
        // Each call returns a new anonymous DataService whose getDataValues ignores the requested
        // symbols.
        return object : DataService<TickerInfo> {
            override fun getDataValues(symbols: List<String>): Observable<List<TickerInfo>> {
                // Observable.empty completes at once without emitting, so subscribers get
                // onComplete and never a list, not even an empty one.
                return Observable.empty<List<TickerInfo>>()
            }
        }
    }

    @NewsKit
    fun provideWeatherService(): DataService<WeatherInfo> {
        // Same no-op shape as the ticker service: for example, asking for two symbols still yields
        // no emissions and an immediate completion.
        return object : DataService<WeatherInfo> {
            override fun getDataValues(symbols: List<String>): Observable<List<WeatherInfo>> {
                return Observable.empty<List<WeatherInfo>>()
            }
        }
    }
}
