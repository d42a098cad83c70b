/*
 * Supplies the default Dagger bindings for the services ScreenKit injects, from parsers and
 * repositories through style helpers, disk storage, networking and device utilities. Most
 * providers build a new object from their parameters, while `SKConfigProvider` and
 * `RuntimeFrameStateManagerImpl` are returned without construction, so those two hand back the
 * same instance on every call. None of the methods carries a scope annotation, so Dagger calls
 * each one again for every injection unless a component binds it differently. The bindings chain
 * into one another: `UiModeHelper` feeds `ColorStyleHelper`, which feeds the gradient, text,
 * background and bar helpers, `DiskCache` and `DomainKeyProvider` feed `StorageProvider`, and the
 * app repository feeds the theater repository. `Gson`, `Network`, `PersistenceManager`,
 * `TimeProvider` and `SKAppConfig` are requested here but are not provided by this module.
 */
package com.news.screens.di.app

import android.app.Application

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.events.EventBus
import com.news.screens.frames.FrameInjector
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.frames.states.RuntimeFrameStateManagerImpl
import com.news.screens.paywall.BasicPaywallManager
import com.news.screens.paywall.PaywallManager
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.network.RequestParamsBuilderImpl
import com.news.screens.repository.network.twitter.TwitterNetwork
import com.news.screens.repository.network.twitter.TwitterNetworkImpl
import com.news.screens.repository.network.twitter.TwitterParser
import com.news.screens.repository.network.twitter.TwitterParserImpl
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.offline.StubOfflineManager
import com.news.screens.repository.parse.AppCoreParser
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.parse.TheaterCoreParser
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.DiskCache
import com.news.screens.repository.persistence.DiskCacheImpl
import com.news.screens.repository.persistence.DiskLruStorageProvider
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.AppRepositoryImpl
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.repository.repositories.TheaterRepositoryImpl
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.StubRouter
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.misc.intent.StubIntentHelper
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.TheaterScreensLoadConfig
import com.news.screens.ui.theater.fragment.PersistedScreenManager
import com.news.screens.ui.theater.fragment.PersistedScreenManagerImpl
import com.news.screens.ui.theater.fragment.error.DefaultTheaterErrorHandler
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPositionerImpl
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.tools.GlideImageLoader
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.web.SKWebChromeClient
import com.news.screens.ui.web.SKWebViewClient
import com.news.screens.user.BasicUserManager
import com.news.screens.user.UserManager
import com.news.screens.util.AppUpdateManager
import com.news.screens.util.AppUpdateManagerImpl
import com.news.screens.util.DeviceInfoInterceptor
import com.news.screens.util.DeviceManager
import com.news.screens.util.DeviceManagerImpl
import com.news.screens.util.TypefaceCache
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenterImpl
import com.news.screens.util.background.ScreenBackgroundHelper
import com.news.screens.util.background.ScreenBackgroundHelperImpl
import com.news.screens.util.background.animators.AnimatorFactory
import com.news.screens.util.background.animators.FadeOutAnimatorFactory
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.bitmaps.BitmapSaverImpl
import com.news.screens.util.color.ColorParser
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.config.SKConfigProvider
import com.news.screens.util.readstate.ReadStateStore
import com.news.screens.util.readstate.ReadStateStoreImpl
import com.news.screens.util.remoteconfig.RemoteConfig
import com.news.screens.util.remoteconfig.StubRemoteConfig
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.ColorStyleHelperImpl
import com.news.screens.util.styles.GradientStyleHelper
import com.news.screens.util.styles.GradientStyleHelperImpl
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.styles.TextStyleHelperImpl
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.styles.UiModeHelperImpl
import com.news.screens.util.time.TimeProvider
import com.news.screens.util.versions.VersionChecker
import com.news.screens.util.versions.VersionCheckerImpl

import java.io.File

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions

import dagger.Module
import dagger.Provides

import okhttp3.CertificatePinner

/**
 * Provides default implementations for the members that ScreenKit injects.
 */
@Suppress("unused")
@Module
class ScreenKitDynamicProviderDefaultsModule {

    // region - Screen Kit

    @Provides
    fun provideConfigProvider(): ConfigProvider = SKConfigProvider

    /**
     * Both repository providers below ask for `AppParser<*>`, so this Gson-backed parser is what
     * `AppRepositoryImpl` receives.
     */
    @Provides
    fun provideAppParser(gson: Gson): AppParser<*> = AppCoreParser(gson)

    // endregion

    // region - Screen Kit: UI related

    @Provides
    fun providesRouter(): Router = StubRouter()

    /**
     * `provideTextStyleHelper` requests this binding, so text styling gets the `StubIntentHelper`
     * unless another module supplies an `IntentHelper`.
     */
    @Provides
    fun provideIntentHelper(): IntentHelper = StubIntentHelper()

    // endregion

    // region - Screen Kit: Repository related

    @Provides
    fun providesAppRepository(
        appConfig: SKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: AppParser<*>,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): AppRepository = AppRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider.defaultRepositoryDomain
    )

    /**
     * `providesTheaterRepository` takes this parser as its `parser` argument, which mirrors the
     * app parser binding above.
     */
    @Provides
    fun provideTheaterParser(gson: Gson): TheaterParser<*> = TheaterCoreParser(gson)

    /**
     * Builds on the `AppRepository` provided above, adding the follow manager and request params
     * builder. Like the app repository, it reads `configProvider.defaultRepositoryDomain` once at
     * construction, so a domain change later is not seen by an instance that already exists.
     */
    @Provides
    fun providesTheaterRepository(
        appConfig: SKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: TheaterParser<*>,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider,
        followManager: FollowManager<FollowMetadata>,
        appRepository: AppRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterRepository = TheaterRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider.defaultRepositoryDomain, followManager, appRepository, requestParamsBuilder
    )

    // endregion

    // region - Screen Kit: Offline related

    @Provides
    fun provideOfflineManager(): OfflineManager = StubOfflineManager()

    // endregion

    // region - Screen Kit: Various UI Managers

    @Provides
    fun provideImageLoader(imageUriTransformer: ImageUriTransformer): ImageLoader
        = GlideImageLoader(imageUriTransformer, DiskCacheStrategy.RESOURCE)

    /**
     * `provideScreenBackgroundHelper` consumes this factory, so background changes use the
     * fade-out animator by default.
     */
    @Provides
    fun provideBackgroundChangeAnimatorFactory(): AnimatorFactory = FadeOutAnimatorFactory()

    /**
     * Joins the image loader with the color and gradient helpers and the animator factory, so the
     * background helper depends on the whole style chain that starts at `UiModeHelper`.
     */
    @Provides
    fun provideScreenBackgroundHelper(imageLoader: ImageLoader, colorStyleHelper: ColorStyleHelper, gradientStyleHelper: GradientStyleHelper, animatorFactory: AnimatorFactory): ScreenBackgroundHelper
            = ScreenBackgroundHelperImpl(imageLoader, colorStyleHelper, gradientStyleHelper, animatorFactory)

    /**
     * An anonymous object is returned, so each injection gets a new instance of this pass-through
     * injector.
     */
    @Provides
    fun provideFrameInjector(): FrameInjector {
        return object : FrameInjector {
            /**
             * `type`, `id` and `vendorExtensions` are ignored, so frame lists come back the same
             * whatever screen they belong to.
             */
            override fun inject(type: Int, id: String, frames: List<FrameParams>, vendorExtensions: VendorExtensions?): List<FrameParams> {
                // The list passed in is returned itself, not a copy, so the caller gets back
                // exactly the frames it passed.
                return frames
            }
        }
    }

    /**
     * The `EventBus` comes from another module, and analytics is built on it.
     */
    @Provides
    fun provideAnalyticsManager(eventBus: EventBus): AnalyticsManager = AnalyticsManager(eventBus)

    /**
     * `provideUserManager` takes this binding, so the basic paywall also determines the behavior
     * of the default user manager.
     */
    @Provides
    fun providePaywallManager(): PaywallManager = BasicPaywallManager()

    /**
     * The binding key is `FollowManager<FollowMetadata>`, which is the exact type
     * `providesTheaterRepository` requests. It depends on `UserManager`, which in turn depends on
     * `PaywallManager`.
     */
    @Provides
    fun provideFollowManager(gson: Gson, userManager: UserManager, appConfig: SKAppConfig): FollowManager<FollowMetadata>
            = FollowManager(FollowMetadata::class.java, gson, userManager, appConfig)

    @Provides
    fun provideRecyclerViewStrategy(): RecyclerViewStrategy<*> = BasicRecyclerViewStrategy()

    /**
     * Needs the `Application` plus the paywall manager provided above, and is itself consumed by
     * `provideFollowManager`.
     */
    @Provides
    fun provideUserManager(application: Application, paywallManager: PaywallManager): UserManager
            = BasicUserManager(application, paywallManager)

    /**
     * Unscoped, so every injection site gets its own web view client.
     */
    @Provides
    fun provideWebViewClient(): SKWebViewClient = SKWebViewClient()

    /**
     * Like the web view client, a new chrome client is created for each injection.
     */
    @Provides
    fun provideWebChromeClient(): SKWebChromeClient = SKWebChromeClient()

    /**
     * Without a scope, each consumer such as `TextStyleHelperImpl` gets a separate cache instance,
     * not one shared across the app.
     */
    @Provides
    fun provideTypefaceCache(): TypefaceCache = TypefaceCache()

    @Provides
    fun provideTheaterScreensLoadConfig(): TheaterScreensLoadConfig = TheaterScreensLoadConfig(0)

    @Provides
    fun providesPersistedScreenPositioner(): PersistedScreenPositioner = PersistedScreenPositionerImpl()

    /**
     * The object is returned as it is, so every consumer shares its state.
     */
    @Provides
    fun provideRuntimeFrameStateManager(): RuntimeFrameStateManager = RuntimeFrameStateManagerImpl

    /**
     * This helper forms the base of the style chain, because `ColorStyleHelperImpl` takes it and
     * the gradient, text, background and bar providers all take the color helper.
     */
    @Provides
    fun provideUiModeHelperProvider(app: Application): UiModeHelper = UiModeHelperImpl(app)

    @Provides
    fun provideColorStyleHelper(uiModeHelper: UiModeHelper, colorParser: ColorParser): ColorStyleHelper
            = ColorStyleHelperImpl(uiModeHelper, colorParser)

    /**
     * Wraps the color helper, so gradients resolve their colors through the same UI-mode logic.
     */
    @Provides
    fun provideGradientStyleHelper(colorStyleHelper: ColorStyleHelper): GradientStyleHelper
            = GradientStyleHelperImpl(colorStyleHelper)

    /**
     * A new `ActionModeMonitorImpl` is constructed directly here rather than injected, so it
     * cannot be replaced through Dagger.
     */
    @Provides
    fun provideTextStyleHelper(colorStyleHelper: ColorStyleHelper, typefaceCache: TypefaceCache, intentHelper: IntentHelper): TextStyleHelper
            = TextStyleHelperImpl(colorStyleHelper, typefaceCache, intentHelper, ActionModeMonitorImpl())

    /**
     * `BitmapSaver` and `BarStyleApplier` both take this checker.
     */
    @Provides
    fun provideVersionChecker(): VersionChecker = VersionCheckerImpl()

    // The configured size is in megabytes; the cache takes bytes
    @Provides
    fun provideDiskCache(baseDir: File, appConfig: SKAppConfig): DiskCache
            = DiskCacheImpl(baseDir, appConfig.diskCacheSize * 1048576L, 3)

    /**
     * Supplies the domain keys that `DiskLruStorageProvider` uses together with the disk cache.
     */
    @Provides
    fun provideDomainKeyProvider(): DomainKeyProvider = DomainKeyProviderImpl()

    /**
     * Combines the byte-sized disk cache built above with the time provider and domain keys.
     */
    @Provides
    fun provideStorageProvider(diskCache: DiskCache, timeProvider: TimeProvider, domainKeyProvider: DomainKeyProvider): StorageProvider
            = DiskLruStorageProvider(diskCache, timeProvider, domainKeyProvider)

    /**
     * The theater repository takes this builder, and it reads the same `SKAppConfig` and
     * `ConfigProvider` that the repositories use.
     */
    @Provides
    fun provideRequestParamsBuilderProvider(appConfig: SKAppConfig, configProvider: ConfigProvider): RequestParamsBuilder
            = RequestParamsBuilderImpl(appConfig, configProvider)

    @Provides
    fun provideTheaterErrorHandler(): TheaterErrorHandler = DefaultTheaterErrorHandler()

    @Provides
    fun provideBitmapSaver(versionChecker: VersionChecker): BitmapSaver = BitmapSaverImpl(versionChecker)

    /**
     * Shares the image loader and color helper with the background helper, and additionally takes
     * the version checker and app config.
     */
    @Provides
    fun provideBarStyleApplier(imageLoader: ImageLoader, colorStyleHelper: ColorStyleHelper, versionChecker: VersionChecker, appConfig: SKAppConfig): BarStyleApplier
            = BarStyleApplier(imageLoader, colorStyleHelper, versionChecker, appConfig)

    /**
     * Only the builder is bound here; the `Gson` that several providers request must come from
     * another binding.
     */
    @Provides
    fun provideGsonBuilder(): GsonBuilder = GsonBuilder()

    @Provides
    fun providePersistedScreenManager(): PersistedScreenManager = PersistedScreenManagerImpl()

    /**
     * Uses the shared `Network` together with the parser bound just below, whose declaration order
     * does not matter to Dagger.
     */
    @Provides
    fun provideTwitterNetwork(network: Network, parser: TwitterParser): TwitterNetwork = TwitterNetworkImpl(network, parser)

    /**
     * Shares the injected `Gson` with the app and theater parsers.
     */
    @Provides
    fun provideTwitterParser(gson: Gson): TwitterParser = TwitterParserImpl(gson)

    @Provides
    fun provideRemoteConfig(): RemoteConfig = StubRemoteConfig()

    /**
     * Each configured pin is added as its host name and its hash string, so several pins for one
     * host all accumulate. An empty `certificatePins` list builds a pinner with no pins, and
     * OkHttp then enforces no pinning.
     */
    @Provides
    fun provideCertificatePinner(appConfig: SKAppConfig): CertificatePinner
            = CertificatePinner.Builder().apply { appConfig.certificatePins.forEach { pin -> add(pin.hostName, pin.sha256HashInBase64) } }.build()

    @Provides
    fun provideReadStateStore(application: Application): ReadStateStore = ReadStateStoreImpl(application)

    @Provides
    fun provideAppReviewPromptPresenter(): AppReviewPromptPresenter = AppReviewPromptPresenterImpl()

    /**
     * `provideDeviceInfoInterceptor` requests this manager.
     */
    @Provides
    fun provideDeviceManager(application: Application): DeviceManager = DeviceManagerImpl(application)

    /**
     * Takes both the `Application` and the device manager bound above.
     */
    @Provides
    fun provideDeviceInfoInterceptor(application: Application, deviceManagerUtils: DeviceManager): DeviceInfoInterceptor =
        DeviceInfoInterceptor(application, deviceManagerUtils)

    /**
     * Shares the `PersistenceManager` that the repositories also use.
     */
    @Provides
    fun provideAppUpdateManager(appConfig: SKAppConfig, persistenceManager: PersistenceManager): AppUpdateManager =
        AppUpdateManagerImpl(appConfig, persistenceManager)

    /**
     * With no declared return type, the inferred type `NetworkReceiver` becomes the binding key,
     * so consumers must request that concrete class.
     */
    @Provides
    fun provideNetworkReceiver(app: Application) = NetworkReceiver(app)

    // endregion
}
