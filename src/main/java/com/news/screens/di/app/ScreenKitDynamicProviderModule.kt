/*
 * Puts a fixed set of app-level services into the Dagger graph. Each one comes from the matching
 * factory on the run-time provider held by the DynamicProviderModule base class, reached through
 * its dynamicProviderOrThrow property. No method here builds anything itself or keeps state, and
 * every method reads the provider again on each call. So the provider has to be set on the base
 * class before any of these dependencies is first injected. None of the methods has a scope
 * annotation, so Dagger calls them for every injection that needs them, and whether consumers
 * share one instance is up to the provider's own methods.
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
import dagger.Module
import dagger.Provides
import okhttp3.CertificatePinner

/**
 * A module that provides dependencies from a dynamic provider that is configured at run-time.
 */
@Module
class ScreenKitDynamicProviderModule : DynamicProviderModule<ScreenKitDynamicProvider>() {

    /**
     * Every method below has the same shape. It takes no parameters, so this module adds no
     * incoming dependencies to the graph. Its result is whatever the provider returns at the
     * moment Dagger calls it.
     */
    @Provides
    fun provideConfigProvider(): ConfigProvider {
        return dynamicProviderOrThrow.providesConfigProvider()
    }

    /**
     * The star projection becomes AppParser<?> in the generated Java, so injection sites must also
     * ask for AppParser<*>. A request for a concrete AppParser<X> does not match this binding.
     */
    @Provides
    fun providesAppParser(): AppParser<*> {
        return dynamicProviderOrThrow.providesAppParser()
    }

    @Provides
    fun providesRouter(): Router {
        return dynamicProviderOrThrow.providesRouter()
    }

    @Provides
    fun providesIntentHelper() : IntentHelper {
        return dynamicProviderOrThrow.providesIntentHelper()
    }

    @Provides
    fun providesTheaterParser(): TheaterParser<*> {
        return dynamicProviderOrThrow.providesTheaterParser()
    }

    @Provides
    fun providesAppRepository(): AppRepository {
        return dynamicProviderOrThrow.providesAppRepository()
    }

    @Provides
    fun providesTheaterRepository(): TheaterRepository {
        return dynamicProviderOrThrow.providesTheaterRepository()
    }

    @Provides
    fun providesOfflineManager(): OfflineManager {
        return dynamicProviderOrThrow.providesOfflineManager()
    }

    @Provides
    fun providesImageLoader(): ImageLoader {
        return dynamicProviderOrThrow.providesImageLoader()
    }

    @Provides
    fun providesScreenBackgroundHelper(): ScreenBackgroundHelper {
        return dynamicProviderOrThrow.providesScreenBackgroundHelper()
    }

    @Provides
    fun providesBackgroundChangeAnimatorFactory(): AnimatorFactory {
        return dynamicProviderOrThrow.providesBackgroundChangeAnimatorFactory()
    }

    @Provides
    fun providesFrameInjector(): FrameInjector {
        return dynamicProviderOrThrow.providesFrameInjector()
    }

    @Provides
    fun providesAnalyticsManager(): AnalyticsManager {
        return dynamicProviderOrThrow.providesAnalyticsManager()
    }

    @Provides
    fun providesPaywallManager(): PaywallManager {
        return dynamicProviderOrThrow.providesPaywallManager()
    }

    /**
     * The same wildcard-key rule as for the parser bindings holds for FollowManager<*> here and
     * RecyclerViewStrategy<*> below.
     */
    @Provides
    fun provideFollowManager(): FollowManager<*> {
        return dynamicProviderOrThrow.providesFollowManager()
    }

    @Provides
    fun providesRecyclerViewStrategy(): RecyclerViewStrategy<*> {
        return dynamicProviderOrThrow.providesRecyclerViewStrategy()
    }

    @Provides
    fun providesUserManager(): UserManager {
        return dynamicProviderOrThrow.providesUserManager()
    }

    /**
     * The SK-prefixed web clients are bound under their own types. Code that asks for a plain
     * WebViewClient or WebChromeClient type is not served by these bindings.
     */
    @Provides
    fun provideWebViewClient(): SKWebViewClient {
        return dynamicProviderOrThrow.providesWebViewClient()
    }

    @Provides
    fun provideWebChromeClient(): SKWebChromeClient {
        return dynamicProviderOrThrow.providesWebChromeClient()
    }

    @Provides
    fun providesTypefaceCache(): TypefaceCache {
        return dynamicProviderOrThrow.providesTypefaceCache()
    }

    @Provides
    fun providesTheaterScreensLoadConfig(): TheaterScreensLoadConfig {
        return dynamicProviderOrThrow.providesTheaterScreensLoadConfig()
    }

    /**
     * The module method and the provider method have different names here and in several other
     * places. Dagger matches only on the RuntimeFrameStateManager return type, so renaming either
     * side alone leaves the binding unchanged.
     */
    @Provides
    fun providesRuntimeFrameStateManager(): RuntimeFrameStateManager {
        return dynamicProviderOrThrow.providesFrameStateManager()
    }

    /**
     * Despite the method name, the bound type is UiModeHelper itself, and that is what consumers
     * inject.
     */
    @Provides
    fun providesUiModeHelperProvider(): UiModeHelper {
        return dynamicProviderOrThrow.providesUiModeHelperProvider()
    }

    @Provides
    fun providesColorStyleHelper(): ColorStyleHelper {
        return dynamicProviderOrThrow.providesColorStyleHelper()
    }

    @Provides
    fun providesGradientStyleHelper(): GradientStyleHelper {
        return dynamicProviderOrThrow.providesGradientStyleHelper()
    }

    @Provides
    fun providesTextStyleHelper(): TextStyleHelper {
        return dynamicProviderOrThrow.providesTextStyleHelper()
    }

    @Provides
    fun providesVersionChecker(): VersionChecker {
        return dynamicProviderOrThrow.providesVersionChecker()
    }

    @Provides
    fun providesDiskCache(): DiskCache {
        return dynamicProviderOrThrow.providesDiskCache()
    }

    @Provides
    fun providesDomainKeyProvider(): DomainKeyProvider {
        return dynamicProviderOrThrow.providesDomainKeyProvider()
    }

    @Provides
    fun providesStorageProvider(): StorageProvider {
        return dynamicProviderOrThrow.providesStorageProvider()
    }

    @Provides
    fun providesRequestParamsBuilder(): RequestParamsBuilder {
        return dynamicProviderOrThrow.providesRequestParamsBuilder()
    }

    @Provides
    fun providesTheaterErrorHandler(): TheaterErrorHandler {
        return dynamicProviderOrThrow.providesTheaterErrorHandler()
    }

    @Provides
    fun provideBitmapSaver(): BitmapSaver {
        return dynamicProviderOrThrow.providesBitmapSaver()
    }

    @Provides
    fun provideBarStyleApplier(): BarStyleApplier {
        return dynamicProviderOrThrow.providesBarStyleApplier()
    }

    /**
     * GsonBuilder is mutable. Since this binding is unscoped, adapters that one consumer registers
     * reach other consumers only if the provider hands out a shared instance.
     */
    @Provides
    fun providesGsonBuilder(): GsonBuilder {
        return dynamicProviderOrThrow.providesGsonBuilder()
    }

    @Provides
    fun providesPersistenceScreenManager(): PersistedScreenManager {
        return dynamicProviderOrThrow.providesPersistedScreenManager()
    }

    @Provides
    fun providesPersistedScreenPositioner(): PersistedScreenPositioner {
        return dynamicProviderOrThrow.providesPersistedScreenPositioner()
    }

    @Provides
    fun providesTwitterNetwork(): TwitterNetwork {
        return dynamicProviderOrThrow.providesTwitterNetwork()
    }

    @Provides
    fun providesTwitterParser(): TwitterParser {
        return dynamicProviderOrThrow.providesTwitterParser()
    }

    @Provides
    fun providesRemoteConfig(): RemoteConfig {
        return dynamicProviderOrThrow.providesRemoteConfig()
    }

    /**
     * Whatever pins the provider supplies become the CertificatePinner available to the graph, so
     * pin changes belong in the provider rather than in this module.
     */
    @Provides
    fun providesCertificatePinner(): CertificatePinner {
        return dynamicProviderOrThrow.providesCertificatePinner()
    }

    @Provides
    fun provideReadStateStore(): ReadStateStore {
        return dynamicProviderOrThrow.providesReadStateStore()
    }

    @Provides
    fun provideAppReviewPromptPresenter(): AppReviewPromptPresenter {
        return dynamicProviderOrThrow.providesAppReviewPromptPresenter()
    }

    /**
     * From here to the end, the provider methods use the provide prefix instead of provides. This
     * is only the provider's naming and has no effect on the bindings.
     */
    @Provides
    fun provideDeviceManager(): DeviceManager {
        return dynamicProviderOrThrow.provideDeviceManager()
    }

    @Provides
    fun provideDeviceInfoInterceptor(): DeviceInfoInterceptor {
        return dynamicProviderOrThrow.provideDeviceInfoInterceptor()
    }

    @Provides
    fun provideAppUpdateManager(): AppUpdateManager {
        return dynamicProviderOrThrow.provideAppUpdateManager()
    }

    @Provides
    fun provideNetworkReceiver(): NetworkReceiver {
        // Adding a dependency needs a provider method and a matching @Provides here. If a type is
        // bound here and also in another module of the same component, Dagger's duplicate-binding
        // check fails at compile time.
        return dynamicProviderOrThrow.provideNetworkReceiver()
    }
}
