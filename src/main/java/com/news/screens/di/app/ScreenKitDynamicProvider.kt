/*
 * Holds one nullable javax.inject.Provider per library dependency and exposes a provides method
 * for each, so the library can obtain its collaborators from a single object. Most open methods
 * call get() on their matching field after a non-null assertion. That field must therefore be
 * assigned before the method is first called, or a NullPointerException is thrown. Five methods
 * are abstract and must be implemented by a concrete subclass, and none of them reads its matching
 * field here. A subclass may also override any open method to supply an instance without ever
 * setting the field.
 */
package com.news.screens.di.app

import com.google.gson.GsonBuilder
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.frames.FrameInjector
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.paywall.PaywallManager
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.network.twitter.TwitterNetwork
import com.news.screens.repository.network.twitter.TwitterParser
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.DiskCache
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.Router
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.TheaterScreensLoadConfig
import com.news.screens.ui.theater.fragment.PersistedScreenManager
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.web.SKWebChromeClient
import com.news.screens.ui.web.SKWebViewClient
import com.news.screens.user.UserManager
import com.news.screens.util.AppUpdateManager
import com.news.screens.util.DeviceInfoInterceptor
import com.news.screens.util.DeviceManager
import com.news.screens.util.TypefaceCache
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter
import com.news.screens.util.background.ScreenBackgroundHelper
import com.news.screens.util.background.animators.AnimatorFactory
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.readstate.ReadStateStore
import com.news.screens.util.remoteconfig.RemoteConfig
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.GradientStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker

import javax.inject.Provider

import okhttp3.CertificatePinner

/**
 * Provides source of default implementation of library.
 */
abstract class ScreenKitDynamicProvider {

    /**
     * Read by providesConfigProvider and must be non-null before that call, because the !!
     * assertion throws NullPointerException on null.
     */
    var configProvider: Provider<ConfigProvider>? = null

    /**
     * Provides configuration data for library.
     */
    open fun providesConfigProvider(): ConfigProvider =
        configProvider!!.get()

    /**
     * The abstract providesAppParser does not fall back to this field, so whether it is ever read
     * is decided by the subclass implementation.
     */
    var defaultAppParserProvider: Provider<AppParser<*>>? = null

    /**
     * Provides the default app parser implementation to host application.
     */
    abstract fun providesAppParser(): AppParser<*>

    /**
     * Not consulted by this class, because providesRouter below is abstract.
     */
    var defaultRouterProvider: Provider<Router>? = null

    /**
     * Has no default body, so every concrete subclass must return a Router itself.
     */
    abstract fun providesRouter(): Router

    /**
     * Not read by this class, because providesIntentHelper is abstract.
     */
    var defaultIntentHelperProvider: Provider<IntentHelper>? = null

    /**
     * Abstract, so each concrete subclass must supply an IntentHelper.
     */
    abstract fun providesIntentHelper(): IntentHelper

    /**
     * Each call to providesAppRepository calls get() again on this provider. Whether that yields
     * the same repository or a new one depends on the Provider assigned, not on this class.
     */
    var defaultAppRepositoryProvider: Provider<AppRepository>? = null

    /**
     * Provides the app repository.
     */
    open fun providesAppRepository(): AppRepository =
        defaultAppRepositoryProvider!!.get()

    /**
     * Star-projected, so callers of providesTheaterParser receive a TheaterParser<*> and cannot
     * rely on its type argument without a cast.
     */
    var defaultTheaterParserProvider: Provider<TheaterParser<*>>? = null

    /**
     * Provides the Theater Parser.
     */
    open fun providesTheaterParser(): TheaterParser<*> =
        defaultTheaterParserProvider!!.get()

    /**
     * Unlike most fields here, its name lacks the Provider suffix. It backs
     * providesTheaterRepository and must be set before that method is called.
     */
    var defaultTheaterRepository: Provider<TheaterRepository>? = null

    /**
     * Provides the Theater Repository.
     */
    open fun providesTheaterRepository(): TheaterRepository =
        defaultTheaterRepository!!.get()

    /**
     * Not read here, because providesOfflineManager is abstract and offline support is left to the
     * subclass.
     */
    var defaultOfflineManagerProvider: Provider<OfflineManager>? = null

    /**
     * Provides the offline manager needed for offline mode.
     */
    abstract fun providesOfflineManager(): OfflineManager

    /**
     * Backs providesImageLoader and must be assigned before any image loading asks for a loader.
     */
    var defaultImageLoaderProvider: Provider<ImageLoader>? = null

    /**
     * Default image loader from host application
     */
    open fun providesImageLoader(): ImageLoader =
        defaultImageLoaderProvider!!.get()

    /**
     * Backs providesScreenBackgroundHelper below.
     */
    var defaultScreenBackgroundHelperProvider: Provider<ScreenBackgroundHelper>? = null

    /**
     * Throws NullPointerException while defaultScreenBackgroundHelperProvider is null. A subclass
     * can override this method to supply a helper another way.
     */
    open fun providesScreenBackgroundHelper(): ScreenBackgroundHelper =
        defaultScreenBackgroundHelperProvider!!.get()

    /**
     * Backs providesFrameInjector, and get() is called on it again on every request.
     */
    var defaultFrameInjectorProvider: Provider<FrameInjector>? = null

    /**
     * Frame injector for injecting content
     */
    open fun providesFrameInjector(): FrameInjector =
        defaultFrameInjectorProvider!!.get()

    /**
     * Backs providesAnalyticsManager and must be set before the first analytics lookup.
     */
    var defaultAnalyticsManagerProvider: Provider<AnalyticsManager>? = null

    /**
     * Default analytics manager for analytics implementation.
     */
    open fun providesAnalyticsManager(): AnalyticsManager =
        defaultAnalyticsManagerProvider!!.get()

    /**
     * Backs providesPaywallManager.
     */
    var defaultPaywallManagerProvider: Provider<PaywallManager>? = null

    /**
     * Gets default paywall manager.
     */
    open fun providesPaywallManager(): PaywallManager =
        defaultPaywallManagerProvider!!.get()

    /**
     * Star-projected, so providesFollowManager returns FollowManager<*> with its type argument
     * hidden from callers.
     */
    var defaultFollowManagerProvider: Provider<FollowManager<*>>? = null

    /**
     * Follow manager for synchronizing data.
     */
    open fun providesFollowManager(): FollowManager<*> =
        defaultFollowManagerProvider!!.get()

    /**
     * Star-projected in the same way; backs providesRecyclerViewStrategy.
     */
    var defaultRecyclerViewStrategyProvider: Provider<RecyclerViewStrategy<*>>? = null

    /**
     * Strategy for Screen RecyclerView management.
     */
    open fun providesRecyclerViewStrategy(): RecyclerViewStrategy<*> =
        defaultRecyclerViewStrategyProvider!!.get()

    /**
     * Backs providesUserManager.
     */
    var defaultUserManagerProvider: Provider<UserManager>? = null

    /**
     * Manages the current user
     */
    open fun providesUserManager(): UserManager =
        defaultUserManagerProvider!!.get()

    /**
     * Backs providesWebViewClient. It is kept separate from the chrome client field below, so the
     * two must be assigned independently.
     */
    var defaultWebViewClientProvider: Provider<SKWebViewClient>? = null

    /**
     * Provides default web client
     */
    open fun providesWebViewClient(): SKWebViewClient =
        defaultWebViewClientProvider!!.get()

    /**
     * Backs providesWebChromeClient.
     */
    var defaultWebChromeClientProvider: Provider<SKWebChromeClient>? = null

    /**
     * Provides default web chrome client
     */
    open fun providesWebChromeClient(): SKWebChromeClient =
        defaultWebChromeClientProvider!!.get()

    /**
     * Backs providesTypefaceCache. Any sharing of the cache between calls depends on what the
     * assigned Provider returns from get().
     */
    var defaultTypefaceCacheProvider: Provider<TypefaceCache>? = null

    /**
     * Cache of typefaces for improved font loading
     */
    open fun providesTypefaceCache(): TypefaceCache =
        defaultTypefaceCacheProvider!!.get()

    /**
     * Backs providesTheaterScreensLoadConfig below.
     */
    var defaultTheaterScreensLoadConfigProvider: Provider<TheaterScreensLoadConfig>? = null

    /**
     * Throws NullPointerException while defaultTheaterScreensLoadConfigProvider is null.
     */
    open fun providesTheaterScreensLoadConfig(): TheaterScreensLoadConfig =
        defaultTheaterScreensLoadConfigProvider!!.get()

    /**
     * Backs providesFrameStateManager, whose method name does not repeat the
     * RuntimeFrameStateManager type it returns.
     */
    var defaultRuntimeFrameStateManagerProvider: Provider<RuntimeFrameStateManager>? = null

    /**
     * Default FrameStateManager implementation.
     */
    open fun providesFrameStateManager(): RuntimeFrameStateManager =
        defaultRuntimeFrameStateManagerProvider!!.get()

    /**
     * Backs providesUiModeHelperProvider, which, despite its name, returns the UiModeHelper itself
     * as obtained through get().
     */
    var defaultUiModeHelperProvider: Provider<UiModeHelper>? = null

    /**
     * Provides a [UiModeHelper] that the library will utilize for determining the desired
     * UI mode from the host app's point of view.
     */
    open fun providesUiModeHelperProvider(): UiModeHelper =
        defaultUiModeHelperProvider!!.get()

    /**
     * Backs providesColorStyleHelper. Each of the three style helper fields here must be assigned
     * on its own.
     */
    var defaultColorStyleHelperProvider: Provider<ColorStyleHelper>? = null

    /**
     * Provides a [ColorStyleHelper] that the library will utilize for retrieving the
     * colors for various styles.
     */
    open fun providesColorStyleHelper(): ColorStyleHelper =
        defaultColorStyleHelperProvider!!.get()

    /**
     * Backs providesGradientStyleHelper.
     */
    var defaultGradientStyleHelperProvider: Provider<GradientStyleHelper>? = null

    /**
     * Provides a [GradientStyleHelper] that the library will utilize for retrieving the
     * gradients for various styles.
     */
    open fun providesGradientStyleHelper(): GradientStyleHelper =
        defaultGradientStyleHelperProvider!!.get()

    /**
     * Backs providesTextStyleHelper.
     */
    var defaultTextStyleHelperProvider: Provider<TextStyleHelper>? = null

    /**
     * Provides a [TextStyleHelper] that the library will utilize for retrieving the
     * text styles for various styles.
     */
    open fun providesTextStyleHelper(): TextStyleHelper =
        defaultTextStyleHelperProvider!!.get()

    /**
     * Backs providesVersionChecker.
     */
    var defaultVersionCheckerProvider: Provider<VersionChecker>? = null

    /**
     * Provides a [VersionChecker] that the library will utilize for comparing
     * version names
     */
    open fun providesVersionChecker(): VersionChecker =
        defaultVersionCheckerProvider!!.get()

    /**
     * Backs providesDiskCache.
     */
    var defaultDiskCacheProvider: Provider<DiskCache>? = null

    /**
     * Provides a [DiskCache]
     */
    open fun providesDiskCache(): DiskCache =
        defaultDiskCacheProvider!!.get()

    /**
     * Its name lacks the Provider suffix and matches the DomainKeyProvider type. It backs
     * providesDomainKeyProvider.
     */
    var defaultDomainKeyProvider: Provider<DomainKeyProvider>? = null

    /**
     * Provides a [DomainKeyProvider]
     */
    open fun providesDomainKeyProvider(): DomainKeyProvider =
        defaultDomainKeyProvider!!.get()

    /**
     * Its name lacks the Provider suffix. It backs providesStorageProvider.
     */
    var defaultStorageProvider: Provider<StorageProvider>? = null

    /**
     * Provides [StorageProvider]
     */
    open fun providesStorageProvider(): StorageProvider =
        defaultStorageProvider!!.get()

    /**
     * Backs providesRequestParamsBuilder.
     */
    var defaultRequestParamsBuilderProvider: Provider<RequestParamsBuilder>? = null

    /**
     * Provides [RequestParamsBuilder]
     */
    open fun providesRequestParamsBuilder(): RequestParamsBuilder =
        defaultRequestParamsBuilderProvider!!.get()

    /**
     * Backs providesTheaterErrorHandler.
     */
    var defaultTheaterErrorHandlerProvider: Provider<TheaterErrorHandler>? = null

    /**
     * Provides [TheaterErrorHandler]
     */
    open fun providesTheaterErrorHandler(): TheaterErrorHandler =
        defaultTheaterErrorHandlerProvider!!.get()

    /**
     * Backs providesBitmapSaver.
     */
    var defaultBitmapSaverProvider: Provider<BitmapSaver>? = null

    /**
     * Provides [BitmapSaver]
     */
    open fun providesBitmapSaver(): BitmapSaver =
        defaultBitmapSaverProvider!!.get()

    /**
     * Not read by this class, because providesGsonBuilder is abstract and the subclass decides how
     * the builder is produced.
     */
    var gsonBuilderProvider: Provider<GsonBuilder>? = null

    /**
     * Provides [GsonBuilder]
     */
    abstract fun providesGsonBuilder(): GsonBuilder

    /**
     * Its name lacks the Provider suffix. It backs providesBarStyleApplier below.
     */
    var defaultBarStyleApplier: Provider<BarStyleApplier>? = null

    /**
     * Throws NullPointerException while defaultBarStyleApplier is null, since no fallback is
     * present.
     */
    open fun providesBarStyleApplier(): BarStyleApplier =
        defaultBarStyleApplier!!.get()

    /**
     * Its name lacks the Provider suffix. It backs providesPersistedScreenManager.
     */
    var defaultPersistedScreenManager: Provider<PersistedScreenManager>? = null

    /**
     * Provides [PersistedScreenManager]
     */
    open fun providesPersistedScreenManager(): PersistedScreenManager =
        defaultPersistedScreenManager!!.get()

    /**
     * Backs providesPersistedScreenPositioner.
     */
    var defaultPersistedScreenPositionerProvider: Provider<PersistedScreenPositioner>? = null

    /**
     * Provides [PersistedScreenPositioner]
     */
    open fun providesPersistedScreenPositioner(): PersistedScreenPositioner =
        defaultPersistedScreenPositionerProvider!!.get()

    /**
     * Backs providesTwitterNetwork. It is paired with the parser field below, and the two are
     * assigned separately.
     */
    var defaultTwitterNetworkProvider: Provider<TwitterNetwork>? = null

    /**
     * Provides [TwitterNetwork]
     */
    open fun providesTwitterNetwork(): TwitterNetwork =
        defaultTwitterNetworkProvider!!.get()

    /**
     * Backs providesTwitterParser.
     */
    var defaultTwitterParserProvider: Provider<TwitterParser>? = null

    /**
     * Provides [TwitterParser]
     */
    open fun providesTwitterParser(): TwitterParser =
        defaultTwitterParserProvider!!.get()

    /**
     * Backs providesRemoteConfig.
     */
    var defaultRemoteConfigProvider: Provider<RemoteConfig>? = null

    /**
     * Provides [RemoteConfig]
     */
    open fun providesRemoteConfig(): RemoteConfig =
        defaultRemoteConfigProvider!!.get()

    /**
     * Holds an OkHttp CertificatePinner provider. Its name lacks the Provider suffix, and it backs
     * providesCertificatePinner.
     */
    var defaultCertificatePinner: Provider<CertificatePinner>? = null

    /**
     * Provides [CertificatePinner]
     */
    open fun providesCertificatePinner(): CertificatePinner =
        defaultCertificatePinner!!.get()

    /**
     * Backs providesBackgroundChangeAnimatorFactory. When assigning it, use this exact field name,
     * which differs from the method name.
     */
    var defaultBackgroundChangeAnimatorFactorProvider: Provider<AnimatorFactory>? = null

    /**
     * Provides [AnimatorFactory]
     */
    open fun providesBackgroundChangeAnimatorFactory(): AnimatorFactory =
        defaultBackgroundChangeAnimatorFactorProvider!!.get()

    /**
     * Backs providesReadStateStore.
     */
    var defaultReadStateStoreProvider: Provider<ReadStateStore>? = null

    /**
     * Provides [ReadStateStore]
     */
    open fun providesReadStateStore(): ReadStateStore =
        defaultReadStateStoreProvider!!.get()

    /**
     * Backs providesAppReviewPromptPresenter.
     */
    var defaultAppReviewPromptPresenterProvider: Provider<AppReviewPromptPresenter>? = null

    /**
     * Provides [AppReviewPromptPresenter]
     */
    open fun providesAppReviewPromptPresenter(): AppReviewPromptPresenter =
        defaultAppReviewPromptPresenterProvider!!.get()

    /**
     * Backs provideDeviceManager. This method and the three after it start with provide rather
     * than provides.
     */
    var defaultDeviceManagerProvider: Provider<DeviceManager>? = null

    /**
     * Provides [DeviceManager]
     */
    open fun provideDeviceManager(): DeviceManager =
        defaultDeviceManagerProvider!!.get()

    /**
     * Backs provideDeviceInfoInterceptor.
     */
    var defaultDeviceInfoInterceptorProvider: Provider<DeviceInfoInterceptor>? = null

    /**
     * Provides [DeviceInfoInterceptor]
     */
    open fun provideDeviceInfoInterceptor(): DeviceInfoInterceptor =
        defaultDeviceInfoInterceptorProvider!!.get()

    /**
     * Its name lacks the Provider suffix. It backs provideAppUpdateManager.
     */
    var defaultAppUpdateManager: Provider<AppUpdateManager>? = null

    /**
     * Provides [AppUpdateManager]
     */
    open fun provideAppUpdateManager(): AppUpdateManager =
        defaultAppUpdateManager!!.get()

    /**
     * Its name lacks the Provider suffix. It backs provideNetworkReceiver, the last accessor,
     * which asserts non-null like the others.
     */
    var defaultNetworkReceiver: Provider<NetworkReceiver>? = null

    /**
     * Provides [NetworkReceiver]
     */
    open fun provideNetworkReceiver(): NetworkReceiver =
        defaultNetworkReceiver!!.get()

}
