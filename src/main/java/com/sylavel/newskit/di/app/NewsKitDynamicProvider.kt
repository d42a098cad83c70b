/*
 * Supplies the objects that the screen framework and the rest of the app ask for, by holding one
 * javax.inject Provider per type and handing each request on to it. Each provider sits in a
 * nullable, mutable property that must be assigned from outside before its matching provides
 * method runs. Every provides method unwraps its property with !! and calls get(), so an unset
 * property fails with a NullPointerException at the first request rather than when the object is
 * built. Five methods override the base ScreenKitDynamicProvider; the rest are open, so a subclass
 * can return its own object instead of reading the stored provider.
 */
package com.sylavel.newskit.di.app

import com.google.gson.GsonBuilder
import com.news.screens.di.app.ScreenKitDynamicProvider
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.parse.AppParser
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.sylavel.newskit.data.NKPermissionsManager
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.ReelLocationManager
import com.sylavel.newskit.data.framedata.DataService
import com.sylavel.newskit.data.framedata.dto.TickerInfo
import com.sylavel.newskit.data.framedata.dto.WeatherInfo
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser
import com.sylavel.newskit.data.repository.parse.parsers.GoogleRemoteMediaParser
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.data.repository.repositories.GoogleRemoteMediaRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.newskit.data.repository.repositories.SearchRepository
import com.sylavel.newskit.data.repository.repositories.TTSCacheFileRepository
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import com.sylavel.newskit.file.FileManager
import com.sylavel.newskit.push.PushIntentHandler
import com.sylavel.newskit.ui.article.InterstitialTrigger
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.rating.AppRating
import com.sylavel.newskit.util.TextToSpeechHelper

import javax.inject.Provider

/**
 * The constructor is protected, so instances come only from subclasses, which is also where the
 * open provides methods can be replaced.
 */
open class NewsKitDynamicProvider protected constructor() : ScreenKitDynamicProvider() {

    /**
     * The setparam target puts the NewsKit annotation on the setter's parameter, not on the field
     * or the getter. Every property below follows this same pattern.
     */
    @setparam:NewsKit
    var nkGsonBuilderProvider: Provider<GsonBuilder>? = null

    /**
     * get() is called on each request, so whether callers share one GsonBuilder or receive a fresh
     * one depends on how the stored Provider was bound, not on this class.
     */
    override fun providesGsonBuilder(): GsonBuilder = nkGsonBuilderProvider!!.get()

    @setparam:NewsKit
    var nkAppParserProvider: Provider<AppParser<*>>? = null

    override fun providesAppParser(): AppParser<*> = nkAppParserProvider!!.get()

    @setparam:NewsKit
    var nkRouterProvider: Provider<Router>? = null

    override fun providesRouter(): Router = nkRouterProvider!!.get()

    @setparam:NewsKit
    var nkIntentHelperProvider: Provider<IntentHelper>? = null

    override fun providesIntentHelper(): IntentHelper = nkIntentHelperProvider!!.get()

    @setparam:NewsKit
    var nkOfflineManagerProvider: Provider<OfflineManager>? = null

    override fun providesOfflineManager(): OfflineManager = nkOfflineManagerProvider!!.get()

    /**
     * From here on the provides methods are declared in this class rather than inherited. Each
     * default property is read only by its own method within this class.
     */
    @setparam:NewsKit
    var defaultArticleParserProvider: Provider<ArticleParser>? = null

    /**
     * An override that returns its own ArticleParser never reaches this body, so within this class
     * nothing else would touch defaultArticleParserProvider while it stays null.
     */
    open fun providesArticleParser(): ArticleParser = defaultArticleParserProvider!!.get()

    @setparam:NewsKit
    var defaultArticleRepositoryProvider: Provider<ArticleRepository>? = null

    open fun providesArticleRepository(): ArticleRepository = defaultArticleRepositoryProvider!!.get()

    @setparam:NewsKit
    var defaultEditionParserProvider: Provider<EditionParser>? = null

    open fun providesEditionParser(): EditionParser = defaultEditionParserProvider!!.get()

    @setparam:NewsKit
    var defaultEditionRepositoryProvider: Provider<EditionRepository>? = null

    open fun providesEditionRepository(): EditionRepository = defaultEditionRepositoryProvider!!.get()

    @setparam:NewsKit
    var defaultManifestParserProvider: Provider<ManifestParser>? = null

    open fun providesManifestParser(): ManifestParser = defaultManifestParserProvider!!.get()

    @setparam:NewsKit
    var defaultManifestRepositoryProvider: Provider<ManifestRepository>? = null

    open fun providesManifestRepository(): ManifestRepository = defaultManifestRepositoryProvider!!.get()

    @setparam:NewsKit
    var defaultCollectionParserProvider: Provider<CollectionParser>? = null

    open fun providesCollectionParser(): CollectionParser = defaultCollectionParserProvider!!.get()

    @setparam:NewsKit
    var defaultCollectionRepositoryProvider: Provider<CollectionRepository>? = null

    open fun providesCollectionRepository(): CollectionRepository = defaultCollectionRepositoryProvider!!.get()

    @setparam:NewsKit
    var defaultSearchResultParserProvider: Provider<SearchParser>? = null

    open fun providesSearchResultParser(): SearchParser = defaultSearchResultParserProvider!!.get()

    @setparam:NewsKit
    var defaultSearchRepositoryProvider: Provider<SearchRepository>? = null

    open fun providesSearchRepository(): SearchRepository = defaultSearchRepositoryProvider!!.get()

    @setparam:NewsKit
    var defaultFileParserProvider: Provider<SavedFileParser>? = null

    open fun providesFileParser(): SavedFileParser = defaultFileParserProvider!!.get()

    @setparam:NewsKit
    var defaultGoogleRemoteMediaParserProvider: Provider<GoogleRemoteMediaParser>? = null

    open fun providesGoogleRemoteMediaParser(): GoogleRemoteMediaParser = defaultGoogleRemoteMediaParserProvider!!.get()

    @setparam:NewsKit
    var defaultGoogleRemoteMediaRepositoryProvider: Provider<GoogleRemoteMediaRepository>? = null

    open fun providesGoogleRemoteMediaRepository(): GoogleRemoteMediaRepository =
        defaultGoogleRemoteMediaRepositoryProvider!!.get()

    @setparam:NewsKit
    var defaultBookmarkManagerProvider: Provider<BookmarkManager>? = null

    open fun providesBookmarkManager(): BookmarkManager = defaultBookmarkManagerProvider!!.get()

    @setparam:NewsKit
    var defaultRecentlyViewedManagerProvider: Provider<RecentlyViewedManager>? = null

    open fun providesRecentlyViewedManager(): RecentlyViewedManager = defaultRecentlyViewedManagerProvider!!.get()

    @setparam:NewsKit
    var defaultAppRatingProvider: Provider<AppRating>? = null

    open fun providesAppRating(): AppRating = defaultAppRatingProvider!!.get()

    @setparam:NewsKit
    var defaultInterstitialTriggerProvider: Provider<InterstitialTrigger>? = null

    open fun providesInterstitialTrigger(): InterstitialTrigger = defaultInterstitialTriggerProvider!!.get()

    @setparam:NewsKit
    var defaultLocationManagerProvider: Provider<ReelLocationManager>? = null

    open fun providesLocationManager(): ReelLocationManager = defaultLocationManagerProvider!!.get()

    @setparam:NewsKit
    var defaultPermissionsManagerProvider: Provider<NKPermissionsManager>? = null

    open fun providesPermissionsManager(): NKPermissionsManager = defaultPermissionsManagerProvider!!.get()

    @setparam:NewsKit
    var defaultPushIntentHandlerProvider: Provider<PushIntentHandler>? = null

    open fun providesPushIntentHandler(): PushIntentHandler = defaultPushIntentHandlerProvider!!.get()

    @setparam:NewsKit
    var defaultTickerServiceProvider: Provider<DataService<TickerInfo>>? = null

    /**
     * The providers are typed by their element class, so the ticker and weather services stay
     * apart even though both are DataService. Assigning one to the other's property would not
     * compile.
     */
    open fun providesTickerService(): DataService<TickerInfo> = defaultTickerServiceProvider!!.get()

    @setparam:NewsKit
    var defaultWeatherServiceProvider: Provider<DataService<WeatherInfo>>? = null

    open fun providesWeatherService(): DataService<WeatherInfo> = defaultWeatherServiceProvider!!.get()

    @setparam:NewsKit
    var defaultMediaFileRepositoryProvider: Provider<FileRepository>? = null

    /**
     * This method is named provide rather than provides, so an override must use that exact
     * spelling; otherwise it declares a separate method and this default still runs.
     */
    open fun provideMediaFileRepository(): FileRepository = defaultMediaFileRepositoryProvider!!.get()

    @setparam:NewsKit
    var defaultFileManagerProvider: Provider<FileManager>? = null

    open fun providesFileManager(): FileManager = defaultFileManagerProvider!!.get()

    @setparam:NewsKit
    var defaultWorkConstraintsProvider: Provider<WorkConstraintsProvider>? = null

    /**
     * Here and in the next method the stored object is itself named a provider. get() returns a
     * WorkConstraintsProvider instance, not the constraints themselves.
     */
    open fun providesWorkConstraintsProvider(): WorkConstraintsProvider = defaultWorkConstraintsProvider!!.get()

    @setparam:NewsKit
    var defaultWorkBackOffProvider: Provider<WorkBackOffProvider>? = null

    open fun providesWorkBackOffProvider(): WorkBackOffProvider = defaultWorkBackOffProvider!!.get()

    @setparam:NewsKit
    var defaultDownloadsSchedulerProvider: Provider<DownloadsScheduler>? = null

    /**
     * The scheduler and the helper come from separate providers, so nothing in this class ties
     * them to shared state; any link between them depends on how those providers were built.
     */
    open fun providesDownloadsScheduler(): DownloadsScheduler = defaultDownloadsSchedulerProvider!!.get()

    @setparam:NewsKit
    var defaultDownloadsHelperProvider: Provider<DownloadsHelper>? = null

    open fun providesDownloadsHelper(): DownloadsHelper = defaultDownloadsHelperProvider!!.get()

    /**
     * Unlike the properties above, this one and the next lack the Provider suffix in their names.
     * They still hold javax.inject Providers and are unwrapped the same way.
     */
    @setparam:NewsKit
    var defaultTTSCacheFileRepository: Provider<TTSCacheFileRepository>? = null

    open fun providesTTSCacheFileRepository(): TTSCacheFileRepository = defaultTTSCacheFileRepository!!.get()

    @setparam:NewsKit
    var defaultTextToSpeechHelper: Provider<TextToSpeechHelper>? = null

    /**
     * As with every method here, a missing provider shows up as a NullPointerException from the !!
     * at the moment of the call, not when this object is constructed.
     */
    open fun providesTextToSpeechHelper(): TextToSpeechHelper = defaultTextToSpeechHelper!!.get()
}
