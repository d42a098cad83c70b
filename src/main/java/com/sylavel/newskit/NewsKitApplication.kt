/*
 * Abstract Application base that builds a Dagger component, lets optional extensions extend
 * configuration and type registries, and supplies a WorkManager configuration. A subclass calls
 * initializeNewsKitApp with an NKAppConfig. Ad extensions may rewrite that config, and then the
 * component is built through initializeScreenKitApp. Extension subcomponents are initialised next,
 * and the component injects this object's lateinit fields. After that, onInjected starts logging,
 * network callbacks, phone info and offline prefetch unless the UI-test flag was set first. Each
 * register* override lets the superclass register first, then this class's own types, then every
 * extension in list order.
 */
package com.sylavel.newskit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.google.gson.Gson
import com.news.screens.ScreenKitApplication
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.analytics.models.PhoneInfo
import com.news.screens.frames.BodyFrame
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.Theater
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.util.TypeRegistry
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.app.DaggerNewsKitComponent
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl
import com.sylavel.newskit.extensions.DINewskitExtension
import com.sylavel.newskit.extensions.NewskitAdExtension
import com.sylavel.newskit.extensions.NewskitExtension
import com.sylavel.newskit.frame.AdFrame
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.BannerFrame
import com.sylavel.newskit.frame.BlockQuoteFrame
import com.sylavel.newskit.frame.BookmarkedArticleFrame
import com.sylavel.newskit.frame.BylineFrame
import com.sylavel.newskit.frame.CaptionFrame
import com.sylavel.newskit.frame.DividerFrame
import com.sylavel.newskit.frame.DynamicInsetFrame
import com.sylavel.newskit.frame.EmptyBookmarkFrame
import com.sylavel.newskit.frame.ExpandableFrame
import com.sylavel.newskit.frame.FacebookFrame
import com.sylavel.newskit.frame.FollowFrame
import com.sylavel.newskit.frame.GalleryFrame
import com.sylavel.newskit.frame.GifFrame
import com.sylavel.newskit.frame.HuluFrame
import com.sylavel.newskit.frame.ImageFrame
import com.sylavel.newskit.frame.ImageGalleryFrame
import com.sylavel.newskit.frame.IndeterminateProgressFrame
import com.sylavel.newskit.frame.InstagramFrame
import com.sylavel.newskit.frame.ListElementFrame
import com.sylavel.newskit.frame.LocationFrame
import com.sylavel.newskit.frame.NextArticleFrame
import com.sylavel.newskit.frame.PullQuoteFrame
import com.sylavel.newskit.frame.RadioListFrame
import com.sylavel.newskit.frame.ScreenFrame
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.ShareQuoteFrame
import com.sylavel.newskit.frame.SoundCloudFrame
import com.sylavel.newskit.frame.TagArticleFrame
import com.sylavel.newskit.frame.TagCloudFrame
import com.sylavel.newskit.frame.TextToSpeechFrame
import com.sylavel.newskit.frame.TickerListFrame
import com.sylavel.newskit.frame.TitleFrame
import com.sylavel.newskit.frame.TwitterFrame
import com.sylavel.newskit.frame.VimeoFrame
import com.sylavel.newskit.frame.WeatherFrame
import com.sylavel.newskit.frame.WebViewFrame
import com.sylavel.newskit.frame.YouTubeFrame
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

abstract class NewsKitApplication : ScreenKitApplication(),
    HasNewsKitComponent,
    Configuration.Provider {

    /**
     * These lateinit fields are filled by component.inject(this) in initializeNewsKitApp. Reading
     * one earlier, for example from setPhoneInfo or setupLogger, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var appConfig: NKAppConfig
    internal lateinit var gson: Gson
    internal lateinit var analyticsManager: AnalyticsManager
    internal lateinit var networkReceiver: NetworkReceiver
    internal lateinit var offlineManager: OfflineManager
    internal lateinit var schedulersProvider: SchedulersProvider

    /**
     * Assigned only in initializeNewsKitApp. The newsKitComponent getter throws if it is read
     * before then.
     */
    private lateinit var component: NewsKitComponent

    /**
     * Defers extensions() until newskitExtensions is first read. Every loop in this class goes
     * through that property.
     */
    private val newskitExtensionsLazy = lazyNotThreadSafe { extensions() }
    val newskitExtensions: List<NewskitExtension> by newskitExtensionsLazy
    /**
     * Read by onInjected, so enableUITestFlag must run before initializeNewsKitApp to skip logger,
     * network, phone-info and prefetch setup.
     */
    protected var isUITest = false
        private set

    /**
     * Subclasses override this to plug in extensions. With the default empty list, the config
     * passes through unchanged and every extension loop does nothing.
     */
    protected open fun extensions(): List<NewskitExtension> = emptyList()

    override fun onCreate() {
        super.onCreate()
        // Global RxJava error handler. An UndeliverableException, an error raised after its
        // subscriber is gone, is only logged. Any other error is rethrown wrapped in
        // RuntimeException, which crashes the thread that reported it.
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                Timber.e(e, "UndeliverableException, subscriber has died before handling the error")
            } else {
                throw RuntimeException(e)
            }
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Convenience overload that uses the generated DaggerNewsKitComponent builder and returns the
     * base NewsKitComponent type.
     */
    protected fun initializeNewsKitApp(appConfig: NKAppConfig): NewsKitComponent =
        initializeNewsKitApp(appConfig, DaggerNewsKitComponent.builder())

    /**
     * The unchecked cast is the final return of the component as C. It holds only if
     * initializeScreenKitApp builds the component from the supplied builder, whose type parameters
     * tie it to C.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <C : NewsKitComponent, B : NewsKitComponent.Builder<C, B>> initializeNewsKitApp(
        appConfig: NKAppConfig,
        componentBuilder: NewsKitComponent.Builder<C, B>
    ): C {
        var config = appConfig

        // Only extensions that also implement NewskitAdExtension take part. With none, the
        // original appConfig is used as is.
        val adProviders = newskitExtensions.filterIsInstance<NewskitAdExtension>()
        if (adProviders.isNotEmpty()) {
            val builder = config.builder
            // All ad extensions write into the same builder in list order, and it is built once.
            // For example, two ad extensions both register into one builder, and a single build()
            // yields the config for both.
            adProviders.forEach { it.registerAdProviders(builder) }
            config = builder.build()
        }

        // The builder gets the possibly rebuilt config before the screen-kit setup, so the
        // component sees the same config passed to initializeScreenKitApp.
        componentBuilder.appConfig(config)
        val newsKitComponent: NewsKitComponent = initializeScreenKitApp(config, componentBuilder)

        // Subcomponents are initialised from the finished component before this application is
        // injected and before onInjected starts any services.
        newskitExtensions.filterIsInstance<DINewskitExtension<*>>()
            .forEach { it.initSubcomponent(newsKitComponent) }
        component = newsKitComponent
        // Fills appConfig, gson, analyticsManager, networkReceiver, offlineManager and
        // schedulersProvider. onInjected depends on all of them, so the two calls cannot swap.
        component.inject(this)

        onInjected()
        return component as C
    }

    override val newsKitComponent: NewsKitComponent get() {
        return component
    }

    private fun onInjected() {
        // Do not init any loggers or services on UI tests
        if (!isUITest) {
            // setupLogger and setPhoneInfo both read the injected appConfig, which is available
            // only because injection has already run.
            setupLogger()
            networkReceiver.registerNetworkCallbackEvents()
            setPhoneInfo()
            // Registers a callback that starts offline prefetch at the first activity creation. In
            // UI tests it is never registered, so prefetch is not started from here.
            registerActivityLifecycleCallbacks(OfflinePrefetchStarter())
        }
    }

    /**
     * Overridable. The default plants Timber's DebugTree only when appConfig.devMode is true, so
     * non-dev builds get no tree from here.
     */
    protected open fun setupLogger() {
        if (appConfig.devMode) {
            Timber.plant(Timber.DebugTree())
        }
    }

    @SuppressLint("CheckResult")
    protected fun setPhoneInfo() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        // When there is no default display, phone info is left unset and the advertising ID is
        // never requested.
        if (display == null) {
            Timber.e("display is null, not setting the PhoneInfo")
            return
        }
        val size = Point()
        display.getSize(size)
        // Formatted as width x height in pixels from Display.getSize. For example, a 1080 by 1920
        // display gives "1080x1920".
        val resolution = "${size.x}x${size.y}"
        // The ID lookup runs on the high-priority scheduler, and the result is delivered on the
        // main thread before analyticsManager is updated. On failure the error is only logged and
        // no PhoneInfo is set. The returned Disposable is not kept, which is why CheckResult is
        // suppressed.
        appConfig.adManager.adInfoProvider.getAdvertisingId(this)
            .subscribeOn(schedulersProvider.highPriorityScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { advertisingId ->
                    analyticsManager.setPhoneInfo(PhoneInfo(resolution, advertisingId))
                },
                { e -> Timber.e(e, "Error obtaining advertisingIdInfo, not setting the PhoneInfo") }
            )
    }

    /**
     * Order is superclass entries, then the article and collection theaters, then each extension's
     * theaters in list order.
     */
    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)
        registry.register(ArticleTheater.ArticleTheaterEntry())
        registry.register(CollectionTheater.CollectionTheaterEntry())
        newskitExtensions.forEach { it.registerTheaters(registry) }
    }

    /**
     * Superclass frames come first, then every built-in frame as a Factory and ViewHolderFactory
     * pair, and extension frames last (see the final loop).
     */
    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
        registry.registerFrame(
            ArticleFrame.Factory(),
            ArticleFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            TitleFrame.Factory(),
            TitleFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            BodyFrame.Factory(),
            BodyFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            BylineFrame.Factory(),
            BylineFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            ImageFrame.Factory(),
            ImageFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            CaptionFrame.Factory(),
            CaptionFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            PullQuoteFrame.Factory(),
            PullQuoteFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            TwitterFrame.Factory(),
            TwitterFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            YouTubeFrame.Factory(),
            YouTubeFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            ImageGalleryFrame.Factory(),
            ImageGalleryFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            GalleryFrame.Factory(),
            GalleryFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            InstagramFrame.Factory(),
            InstagramFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            AdFrame.Factory(),
            AdFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            DividerFrame.Factory(),
            DividerFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            BannerFrame.Factory(),
            BannerFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            NextArticleFrame.Factory(),
            NextArticleFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            ListElementFrame.Factory(),
            ListElementFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            BookmarkedArticleFrame.Factory(),
            BookmarkedArticleFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            EmptyBookmarkFrame.Factory(),
            EmptyBookmarkFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            GifFrame.Factory(),
            GifFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            FacebookFrame.Factory(),
            FacebookFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            ScrollingGalleryFrame.Factory(),
            ScrollingGalleryFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            HuluFrame.Factory(),
            HuluFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            WebViewFrame.Factory(),
            WebViewFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            DynamicInsetFrame.Factory(),
            DynamicInsetFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            BlockQuoteFrame.Factory(),
            BlockQuoteFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            SoundCloudFrame.Factory(),
            SoundCloudFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            VimeoFrame.Factory(),
            VimeoFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            TickerListFrame.Factory(),
            TickerListFrame.ViewHolderFactory()
        )

        registry.registerFrame(
            TagArticleFrame.Factory(),
            TagArticleFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            TagCloudFrame.Factory(),
            TagCloudFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            WeatherFrame.Factory(),
            WeatherFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            FollowFrame.Factory(),
            FollowFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            ScreenFrame.Factory(),
            ScreenFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            ExpandableFrame.Factory(),
            ExpandableFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            LocationFrame.Factory(),
            LocationFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            IndeterminateProgressFrame.Factory(),
            IndeterminateProgressFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            RadioListFrame.Factory(),
            RadioListFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            ShareQuoteFrame.Factory(),
            ShareQuoteFrame.ViewHolderFactory()
        )
        registry.registerFrame(
            TextToSpeechFrame.Factory(),
            TextToSpeechFrame.ViewHolderFactory()
        )

        // Extensions register after all built-in frames, in the order extensions() returned them.
        newskitExtensions.forEach { it.registerFrames(registry) }
    }

    /**
     * Additions, actions and backgrounds follow the same pattern: superclass registrations first,
     * then each extension's.
     */
    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)
        newskitExtensions.forEach { it.registerAdditions(registry) }
    }

    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)
        newskitExtensions.forEach { it.registerActions(registry) }
    }

    override fun registerBackgrounds(registry: TypeRegistry<Background>) {
        super.registerBackgrounds(registry)
        newskitExtensions.forEach { it.registerBackgrounds(registry) }
    }

    /**
     * Call this before initializeNewsKitApp. The setter is private, so this is the only way to set
     * isUITest, and it cannot be cleared afterwards.
     */
    protected fun enableUITestFlag() {
        isUITest = true
    }

    /**
     * Built once when the application object is constructed. Every
     * read of workManagerConfiguration returns this same instance with WorkerFactoryImpl.
     */
    private val newsKitWorkManagerConfiguration: Configuration = Configuration.Builder()
        .setWorkerFactory(WorkerFactoryImpl())
        .build()

    /**
     * Returns the single instance built at construction. Every worker that WorkManager creates
     * with this configuration comes from WorkerFactoryImpl.
     */
    override val workManagerConfiguration: Configuration get() {
        return newsKitWorkManagerConfiguration
    }

    // Starts the offline prefetch once the first activity is created, then unregisters itself.
    private inner class OfflinePrefetchStarter : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            offlineManager.startPrefetch()
            // Unregistering inside the first onActivityCreated means later activity creations,
            // including recreation after rotation, do not call startPrefetch again.
            unregisterActivityLifecycleCallbacks(this)
        }

        /**
         * The remaining lifecycle callbacks are deliberate no-ops required by the interface.
         */
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
