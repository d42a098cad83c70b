/*
 * Builds by hand the ScreenKit component that the screens under test inject from. Each field is
 * created once, when the Component is constructed, and the inject methods copy those shared
 * instances onto the activity, fragments, frames and views that ask for them. Fields use ones
 * declared above them: prefs feeds textScale and customHttpSettings, and appConfig feeds the disk
 * cache, the network and Gson. So declaration order is construction order, and moving a field
 * above one it reads would fail. Values that an inject method gets from a provide call, rather
 * than from a field, are requested again on every call.
 */
package com.news.screens

import android.app.Application
import com.google.gson.Gson
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.DataModule
import com.news.screens.di.app.GsonModule
import com.news.screens.di.app.NetworkModule
import com.news.screens.di.app.PreferenceModule
import com.news.screens.di.app.SKUtilsModule
import com.news.screens.di.app.ScreenKitComponent
import com.news.screens.di.app.ScreenKitDynamicProvider
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.util.remoteconfig.RemoteConfig
import com.news.screens.di.app.SettingsModule
import com.news.screens.events.EventBus
import com.news.screens.frames.BodyFrame
import com.news.screens.frames.FrameInjected
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderInjected
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.tooltips.TooltipFragment
import com.news.screens.tooltips.widget.TooltipView
import com.news.screens.ui.container.ContainerInjected
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.misc.TextView
import com.news.screens.ui.misc.TextView_MembersInjector
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.settings.CustomHttpHeadersFragment
import com.news.screens.ui.settings.SKAppSettingsFragment
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.tools.TextScale_Factory
import com.news.screens.ui.tools.TextScale_MembersInjector
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.ui.web.WebViewActivity
import com.news.screens.util.TypeRegistry
import java.io.File

/**
 * Test Application for the screens that inject from the ScreenKit component (web view, settings, frames): the app's own
 * Application and the newskit component are not in the build, so this component wires ScreenKit's own modules.
 */
class ScreensTestApp : ScreenKitApplication(), HasScreenKitComponent {
    /**
     * Lazy, so the Component, whose fields read the app's preferences and cache directories, is
     * built on first access and not while the Application is still being constructed.
     */
    override val screenKitComponent by lazy { Component(this) }

    /**
     * A concrete SKAppConfig. Its Builder fixes the self type of the generic builder, so each
     * chained setter returns this Builder.
     */
    class Config(builder: Builder) : SKAppConfig(builder) {
        class Builder : SKAppConfig.Builder<Builder>()
    }

    class Component(private val app: Application) : ScreenKitComponent() {
        private val defaults = ScreenKitDynamicProviderDefaultsModule()
        private val utils = SKUtilsModule()
        /**
         * One endpoint on localhost serves app, theater, search and manifest alike. "/%s" takes
         * the id, and the trailing lambda returns its input unchanged.
         */
        private val endpoint = EndpointConfig("http://localhost", "/%s", EndpointType.APP) { it }
        /**
         * showSKDeveloperSettings(true) is set on the builder before Config is built, so the
         * appConfig handed to SKAppSettingsFragment and every other injected class carries it.
         */
        val appConfig: SKAppConfig = Config(Config.Builder().appEndpoint(endpoint).theaterEndpoint(endpoint)
            .searchEndpoint(endpoint).manifestEndpoint(endpoint).apply { showSKDeveloperSettings(true) })
        /**
         * Only BodyFrame is registered. The same registry feeds Gson's frames adapter factory, the
         * view holder registry in FrameAdapter and DataTransforms, so no other frame type has a
         * factory in these tests.
         */
        val frameRegistry = FrameRegistry().apply { registerFrame(BodyFrame.Factory(), BodyFrame.ViewHolderFactory()) }
        /**
         * A single bus, shared by WebViewActivity, containers, frames and eventBus().
         */
        val eventBus = EventBus()
        /**
         * One SharedPreferences instance behind both the text scale preference and
         * customHttpSettings.
         */
        private val prefs = PreferenceModule().provideSharedPreferences(app)
        private val uiModeHelper = defaults.provideUiModeHelperProvider(app)
        /**
         * Built on uiModeHelper and a color parser. The text style helper, containers, the frame
         * adapter and view holders all get this same instance.
         */
        private val colorStyleHelper = defaults.provideColorStyleHelper(uiModeHelper, utils.providesColorParser())
        private val textStyleHelper = defaults.provideTextStyleHelper(colorStyleHelper, defaults.provideTypefaceCache(), defaults.provideIntentHelper())
        /**
         * TextScale is created by its generated factory and filled by its generated members
         * injector: first its scale, read through Rx preferences over prefs, then textStyleHelper.
         */
        private val textScale = TextScale_Factory.newInstance().also {
            TextScale_MembersInjector.injectTextScale(it, utils.provideTextScale(PreferenceModule().provideRxSharedPreferences(prefs)))
            TextScale_MembersInjector.injectTextStyleHelper(it, textStyleHelper)
        }
        /**
         * The same instance goes both to the interceptor inside network and to
         * CustomHttpHeadersFragment.
         */
        val customHttpSettings = SettingsModule().providesCustomHttpSettings(prefs)
        private val data = DataModule()
        /**
         * The HTTP cache sits in a directory under the app and is shared by the network client and
         * SKAppSettingsFragment, so clearing it there affects the client here.
         */
        val httpCache = data.provideHttpCache(data.provideHttpCacheDir(app))
        private val repoDir = data.provideRepositoryCacheDir(app)
        /**
         * The disk cache goes in repoDir with settings taken from appConfig. The file cache goes
         * in cacheDir/files, created by mkdirs before it is passed in; mkdirs just returns false
         * if the folder already exists.
         */
        val persistenceManager = data.providePersistenceManager(
            defaults.provideStorageProvider(defaults.provideDiskCache(repoDir, appConfig), utils.providesTimeProvider(), defaults.provideDomainKeyProvider()),
            data.providesFileCacheDir(File(app.cacheDir, "files").apply { mkdirs() }), data.provideStatFsProvider(), defaults.provideDomainKeyProvider())
        /** The app's network, with the custom HTTP settings interceptor that NetworkModule provides. */
        val network = NetworkModule().run {
            // The client gets the HTTP cache, appConfig and its certificate pinner, one
            // interceptor set holding only the custom HTTP settings interceptor, and an empty
            // second set.
            provideNetwork(provideDefaultClient(httpCache, appConfig, defaults.provideCertificatePinner(appConfig),
                setOf(provideCustomHttpSettingsInterceptor(customHttpSettings)), emptySet()), provideRequestBuilder())
        }
        /**
         * Frames resolve through frameRegistry. Theaters, additions, actions and backgrounds each
         * get a new, empty TypeRegistry. The verify factory maps the ColorString annotation to a
         * validator built on the color parser.
         */
        private val gson: Gson = GsonModule().run {
            provideGson(appConfig, defaults.provideGsonBuilder(), provideFramesRuntimeTypeAdapterFactory(frameRegistry),
                provideContentEntryRuntimeTypeAdapterFactory(), provideVendorExtensionsTypeAdapter(VendorExtensions::class.java),
                providesTheaterRuntimeTypeAdapterFactory(TypeRegistry()), provideAdditionsRuntimeTypeAdapterFactory(TypeRegistry()),
                provideActionsRuntimeTypeAdapterFactory(TypeRegistry()), provideBackgroundsRuntimeTypeAdapterFactory(TypeRegistry()),
                provideVerifyTypeAdapterFactory(mapOf(ColorString::class.java to provideColorStringValidator(utils.providesColorParser()))))
        }

        /**
         * eventBus and uiModeHelper are the shared fields. The version checker and both web
         * clients are requested from defaults on each call.
         */
        override fun inject(activity: WebViewActivity) {
            activity.eventBus = eventBus
            activity.versionChecker = defaults.provideVersionChecker()
            activity.uiModeHelper = uiModeHelper
            activity.skWebChromeClient = defaults.provideWebChromeClient()
            activity.sKWebViewClient = defaults.provideWebViewClient()
        }

        override fun inject(injected: CustomHttpHeadersFragment.Injected) {
            injected.customHttpSettings = customHttpSettings
        }

        /**
         * The fragment gets the same appConfig, persistenceManager and httpCache as the rest of
         * the graph. Its read state store is requested on each call.
         */
        override fun inject(injected: SKAppSettingsFragment.Injected) {
            injected.appConfig = appConfig
            injected.persistenceManager = persistenceManager
            injected.httpCache = httpCache
            injected.readStateStore = defaults.provideReadStateStore(app)
        }

        override fun inject(injected: ContainerInjected) {
            injected.schedulersProvider = utils.provideSchedulersProvider()
            injected.colorStyleHelper = colorStyleHelper
            injected.eventBus = eventBus
            injected.recyclerViewStrategy = defaults.provideRecyclerViewStrategy()
            injected.appConfig = appConfig
        }

        /**
         * The view holder factory is rebuilt from the shared frameRegistry on each call. The
         * gradient helper is built on the shared colorStyleHelper.
         */
        override fun inject(injected: FrameAdapter.Injected) {
            injected.appConfig = appConfig
            injected.textScale = textScale
            injected.viewHolderFactory = utils.provideFrameViewHolderRegistry(frameRegistry)
            injected.colorStyleHelper = colorStyleHelper
            injected.gradientStyleHelper = defaults.provideGradientStyleHelper(colorStyleHelper)
        }

        /**
         * The registry Gson parses frames with, so both see the same frame types.
         */
        override fun inject(injected: DataTransforms) {
            injected.frameRegistry = frameRegistry
        }

        override fun inject(injected: FrameViewHolderInjected) {
            injected.colorStyleHelper = colorStyleHelper
            injected.textStyleHelper = textStyleHelper
            injected.versionChecker = defaults.provideVersionChecker()
        }

        /**
         * imageUriTransformer is assigned before imageLoader because the loader is built from the
         * value just set on injected. httpClient is a new default OkHttpClient on each call,
         * separate from the client inside network.
         */
        override fun inject(injected: FrameInjected) {
            injected.appConfig = appConfig
            injected.eventBus = eventBus
            injected.router = defaults.providesRouter()
            injected.intentHelper = defaults.provideIntentHelper()
            injected.imageUriTransformer = utils.provideImageUriTransformer()
            injected.imageLoader = defaults.provideImageLoader(injected.imageUriTransformer)
            injected.schedulersProvider = utils.provideSchedulersProvider()
            injected.stateManager = defaults.provideRuntimeFrameStateManager()
            injected.httpClient = okhttp3.OkHttpClient()
            injected.deviceManager = defaults.provideDeviceManager(app)
        }

        /**
         * A TextView only receives appConfig.
         */
        override fun inject(textView: TextView) = TextView_MembersInjector.injectAppConfig(textView, appConfig)
        override fun gson() = gson
        override fun eventBus() = eventBus
        override fun typefaceCache() = defaults.provideTypefaceCache()

        // Not reached by the screens these tests open.
        override fun inject(injected: BaseContainerScreenFragment.Injected?) { TODO() }
        override fun inject(injected: ScreenKitApplication) { TODO() }
        override fun inject(injected: BaseTheaterFragment.Injected) { TODO() }
        override fun inject(injected: TooltipFragment.Injected) { TODO() }
        override fun inject(injected: TooltipView.Injected) { TODO() }
        override fun followManager(): FollowManager<*> = TODO()
        override fun remoteConfig(): RemoteConfig = TODO()
        override fun theaterSubcomponentBuilder(): ScreenKitTheaterSubcomponent.Builder<*, *> = TODO()
        override fun dynamicProvider(): ScreenKitDynamicProvider = TODO()
    }
}
