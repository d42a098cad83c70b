/*
 * Hands out the app's parsers, repositories, managers, data services, download-scheduling and
 * text-to-speech helpers by forwarding each request to the NewsKitDynamicProvider held through the
 * DynamicProviderModule base class. No method builds or caches anything itself; each returns
 * whatever the matching call on that provider gives back. What these methods hand out is therefore
 * decided entirely by that provider's implementation. The methods keep no state of their own
 * beyond the inherited dynamicProviderOrThrow.
 */
package com.sylavel.newskit.di.app

import com.news.screens.di.app.DynamicProviderModule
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

/**
 * Typed on NewsKitDynamicProvider, so dynamicProviderOrThrow exposes the providesX methods that
 * each function here reads.
 */
class NewsKitDynamicProviderModule : DynamicProviderModule<NewsKitDynamicProvider>() {

    /**
     * Parsers and repositories are fetched as separate pairs for articles, editions, manifests,
     * collections, search and remote media. This module does not pass any parser into its
     * repository.
     */
    fun provideArticleParser(): ArticleParser =
        dynamicProviderOrThrow.providesArticleParser()

    fun provideArticleRepository(): ArticleRepository =
        dynamicProviderOrThrow.providesArticleRepository()

    fun provideEditionParser(): EditionParser =
        dynamicProviderOrThrow.providesEditionParser()

    fun provideEditionRepository(): EditionRepository =
        dynamicProviderOrThrow.providesEditionRepository()

    fun provideManifestParser(): ManifestParser =
        dynamicProviderOrThrow.providesManifestParser()

    fun provideManifestRepository(): ManifestRepository =
        dynamicProviderOrThrow.providesManifestRepository()

    fun provideCollectionParser(): CollectionParser =
        dynamicProviderOrThrow.providesCollectionParser()

    fun provideCollectionRepository(): CollectionRepository =
        dynamicProviderOrThrow.providesCollectionRepository()

    /**
     * The method is named for search results, but it returns a SearchParser read from
     * providesSearchResultParser.
     */
    fun provideSearchResultParser(): SearchParser =
        dynamicProviderOrThrow.providesSearchResultParser()

    fun provideSearchRepository(): SearchRepository =
        dynamicProviderOrThrow.providesSearchRepository()

    fun provideGoogleRemoteMediaParser(): GoogleRemoteMediaParser =
        dynamicProviderOrThrow.providesGoogleRemoteMediaParser()

    fun provideGoogleRemoteMediaRepository(): GoogleRemoteMediaRepository =
        dynamicProviderOrThrow.providesGoogleRemoteMediaRepository()

    /**
     * SavedFileParser has no paired repository method in this module.
     */
    fun provideFileParser(): SavedFileParser =
        dynamicProviderOrThrow.providesFileParser()

    /**
     * The user-facing managers for bookmarks, recently viewed items, rating, interstitials,
     * location, permissions and push intents are forwarded one to one.
     */
    fun provideBookmarkManager(): BookmarkManager =
        dynamicProviderOrThrow.providesBookmarkManager()

    fun provideRecentlyViewedManager(): RecentlyViewedManager =
        dynamicProviderOrThrow.providesRecentlyViewedManager()

    fun provideAppRating(): AppRating =
        dynamicProviderOrThrow.providesAppRating()

    fun provideInterstitialTrigger(): InterstitialTrigger =
        dynamicProviderOrThrow.providesInterstitialTrigger()

    fun provideLocationManager(): ReelLocationManager =
        dynamicProviderOrThrow.providesLocationManager()

    fun providePermissionsManager(): NKPermissionsManager =
        dynamicProviderOrThrow.providesPermissionsManager()

    fun providePushIntentHandler(): PushIntentHandler =
        dynamicProviderOrThrow.providesPushIntentHandler()

    /**
     * The ticker and weather services are typed DataService<TickerInfo> and
     * DataService<WeatherInfo>. These match the service parameters that UtilsModule's updater
     * methods take.
     */
    fun provideTickerService(): DataService<TickerInfo> =
        dynamicProviderOrThrow.providesTickerService()

    fun provideWeatherService(): DataService<WeatherInfo> =
        dynamicProviderOrThrow.providesWeatherService()

    /**
     * Unlike its neighbours, this reads provideMediaFileRepository (without the trailing s) from
     * the provider and returns it as a FileRepository.
     */
    fun provideMediaFileRepository(): FileRepository =
        dynamicProviderOrThrow.provideMediaFileRepository()

    fun providesFileManager(): FileManager = dynamicProviderOrThrow.providesFileManager()

    /**
     * Returns the WorkConstraintsProvider that the provider hands out, not a factory object.
     */
    fun provideWorkConstraintsProviderFactory(): WorkConstraintsProvider =
        dynamicProviderOrThrow.providesWorkConstraintsProvider()

    fun provideWorkBackOffProviderFactory(): WorkBackOffProvider = dynamicProviderOrThrow.providesWorkBackOffProvider()

    /**
     * The download scheduler and helper come from the provider independently; nothing here links
     * one to the other.
     */
    fun provideDownloadsScheduler(): DownloadsScheduler = dynamicProviderOrThrow.providesDownloadsScheduler()

    fun providesDownloadsHelper(): DownloadsHelper =
        dynamicProviderOrThrow.providesDownloadsHelper()

    /**
     * The TTS cache repository and TextToSpeechHelper are likewise fetched separately, with no
     * wiring between them in this module.
     */
    fun providesTTSCacheFileRepository(): TTSCacheFileRepository = dynamicProviderOrThrow.providesTTSCacheFileRepository()

    fun providesTextToSpeechHelper(): TextToSpeechHelper = dynamicProviderOrThrow.providesTextToSpeechHelper()
}
