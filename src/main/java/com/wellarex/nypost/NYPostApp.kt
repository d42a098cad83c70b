/*
 * Sets up the app process for a NewsKit-based news app. A Dagger component is built lazily from
 * the app config, and onCreate runs a fixed sequence: analytics and crash reporting, an RxJava
 * error handler, a WebView data directory for each process, preferences, field injection, then SDK
 * setup and activity lifecycle callbacks. The register* overrides adjust NewsKit's frame, action,
 * addition and theater registries on top of the defaults from super. Subclasses must supply
 * initOgurySDK and registerOutbrain, and may override inject and the open init* methods to change
 * single steps of onCreate.
 */
package com.wellarex.nypost

import android.app.Application
import android.webkit.WebView
import androidx.annotation.CallSuper
import androidx.work.Configuration
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.crashlytics
import com.news.screens.events.EventBus
import com.news.screens.frames.FrameRegistry
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.AppConfig
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig
import com.sylavel.newskit.frame.AdFrame
import com.sylavel.newskit.frame.BylineFrame
import com.sylavel.newskit.frame.FacebookFrame
import com.sylavel.newskit.frame.ScreenFrame
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.WebViewFrame
import com.pixplicity.easyprefs.library.Prefs
import com.urbanairship.UAirship
import com.wellarex.nypost.additions.NYPAnchorAddition
import com.wellarex.nypost.additions.NYPLInkAddition
import com.wellarex.nypost.ads.interstitial.NYPInterstitialTrigger
import com.wellarex.nypost.comments.MembershipActivityLifecycleTracker
import com.wellarex.nypost.comments.NYPAnalyticsEventDelegate
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.comments.ui.LandaZoCustomUiDelegate
import com.wellarex.nypost.di.NYPSubComponents
import com.wellarex.nypost.di.NYPSubComponentsImpl
import com.wellarex.nypost.di.component.DaggerFlavorSpecificComponent
import com.wellarex.nypost.di.component.FlavorSpecificComponent
import com.wellarex.nypost.download.NYPWorkerFactoryImpl
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.frames.registry.FrameRegistryHelper
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback
import com.wellarex.nypost.models.NYPArticleTheater
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.models.actions.NYPDeepLinkAction
import com.wellarex.nypost.pushUA.NYPAirshipAutoPilot
import com.wellarex.nypost.repositories.NYPTheaterRepository
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback
import com.wellarex.nypost.utils.BrandConfiguration
import com.wellarex.nypost.utils.NypLogInformationHelper
import com.wellarex.nypost.utils.styles.NypUiModeHelper
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import com.wellarex.nypost.utils.update.UpdateChecker
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import landaZo.sdk.OpenWeb
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Abstract because the two SDK hooks have no body here; everything else in onCreate is either
 * fixed or open to override.
 */
abstract class NYPostApp : NewsKitApplication() {
    /**
     * Built on first read, which is normally inject() in onCreate, and reused after that, so the
     * base class and any subclass inject into the same graph.
     */
    private val nypComponent: FlavorSpecificComponent by lazy {
        initializeNewsKitApp(apiConfiguration(), DaggerFlavorSpecificComponent.builder())
    }

    /**
     * Created once, on the first nypSubComponents() call, and holds this application instance.
     */
    private val nypSubComponents: NYPSubComponents by lazy { NYPSubComponentsImpl(this) }

    @Inject
    lateinit var interstitialTrigger: NYPInterstitialTrigger

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    @Inject
    lateinit var newskitFirebaseRemoteConfig: NewskitFirebaseRemoteConfig

    @Inject
    lateinit var updateChecker: UpdateChecker

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var nypUiModeHelper: NypUiModeHelper

    @Inject
    lateinit var oneTrustHelper: OneTrustHelper

    @Inject
    lateinit var aqferActivityLifecycleCallback: AqferActivityLifecycleCallback

    @Inject
    lateinit var activityCountLifecycleCallback: ActivityCountLifecycleCallback

    @Inject
    lateinit var theaterRepository: TheaterRepository

    @Inject
    lateinit var blaizeService: BlaizeServiceImpl

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    /**
     * Built when the instance is constructed, so WorkManager gets it
     * whenever it asks; workers are then created through NYPWorkerFactoryImpl.
     */
    override val workManagerConfiguration: Configuration =
        Configuration.Builder().setWorkerFactory(NYPWorkerFactoryImpl()).build()

    fun nypnkComponent(): FlavorSpecificComponent = nypComponent

    fun nypSubComponents(): NYPSubComponents = nypSubComponents

    /**
     * onCreate calls this once; overrides must call super so the base class fields get filled.
     */
    open fun inject() {
        nypComponent.inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this).apply {
            // Five minutes becomes 300000 ms here.
            setSessionTimeoutDuration(TimeUnit.MINUTES.toMillis(5))
            setAnalyticsCollectionEnabled(true)
        }
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        initFacebookSDK()
        initOgurySDK()

        // Installed as RxJava's global handler so errors that no subscriber can receive are logged
        // with Timber, instead of going to the thread's uncaught exception handler as RxJava does
        // when no handler is set.
        val errorHandler: (Throwable) -> Unit = { e: Throwable ->
            if (e is UndeliverableException) {
                // Logs the wrapped cause rather than the UndeliverableException wrapper.
                Timber.e(e.cause, "Undeliverable exception received, not sure what to do")
            } else {
                Timber.e(e)
            }
        }
        RxJavaPlugins.setErrorHandler(errorHandler)

        // Declared outside the try so the catch can log whatever name was read; it keeps its
        // initial value if getProcessName throws.
        var processName = ""
        try {
            // Secondary processes get their own WebView data directory
            processName = Application.getProcessName()
            // The main process is named after the package, so only other processes get a suffix
            // and keep WebView data apart from the main process.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName);
            }
        } catch (e: Exception) {
            Timber.e(e, "Unable to set WebviewDataDirectorySuffix to the process %s", processName)
        }

        // Configures the static Prefs helper to use the private file "newskit" instead of the
        // default shared preferences.
        initSharedPreferences()

        // Every @Inject lateinit field is unset until this call and throws if read earlier.
        // initOgurySDK and initFacebookSDK above run before it; initLandaZo and everything below
        // rely on it.
        inject()

        // Reads typefaceUtil and eventBus, so it has to come after inject().
        initLandaZo()

        registerOutbrain()

        initUrbanAirship()

        AppEventsLogger.activateApp(this@NYPostApp)

        NypLogInformationHelper.clearFailedDownloads()

        initAmazonAds()

        eventBus.send(AppStarted())

        // Brand Configuration Init
        brandConfiguration.init(theaterRepository as NYPTheaterRepository)

        nypUiModeHelper.setupDarkModeEnabled()

        updateChecker.checkUpdate()

        registerActivityLifecycleCallbacks(MembershipActivityLifecycleTracker(blaizeService))

        registerActivityLifecycleCallbacks(interstitialTrigger)

        registerActivityLifecycleCallbacks(aqferActivityLifecycleCallback)

        registerActivityLifecycleCallbacks(activityCountLifecycleCallback)

        // The completion callback is empty, so the outcome of the fetch is not acted on here.
        newskitFirebaseRemoteConfig.fetch(NewskitFirebaseRemoteConfig.FetchStrategy.FETCH_AND_ACTIVATE) { }

        // Wraps whichever default handler is installed at this point, after Crashlytics setup, and
        // passes it to NYPUncaughtExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(
            NYPUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler())
        )

        initAppsFlyer()
    }

    abstract fun initOgurySDK()

    abstract fun registerOutbrain()

    /**
     * Starts tracking right after init, with no conversion listener attached.
     */
    open fun initAppsFlyer() {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)
    }

    /**
     * Only IllegalArgumentException is caught; any other exception from registration propagates
     * out of onCreate.
     */
    open fun initAmazonAds() {
        try {
            AdRegistration.getInstance("YOUR_AMAZON_APP_KEY", this)
            // Declares Google Ad Manager as the ad network, with testing turned off on the next
            // line.
            AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
            AdRegistration.enableTesting(false)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Unable to initialize Amazon Ads %s", e.message)
        }
    }

    open fun initFacebookSDK() {
        FacebookSdk.sdkInitialize(this)
    }

    /**
     * Overridden with an empty body, so the base class logger setup does not run.
     */
    override fun setupLogger() {}

    private fun initLandaZo() {
        OpenWeb.manager.spotId = "YOUR_SPOT_ID"

        OpenWeb.manager.ui.customizations.setCustomUIDelegate(LandaZoCustomUiDelegate(typefaceUtil))

        // The same delegate instance is shared; its eventBus is set to this app's injected bus
        // before it is handed to OpenWeb.
        OpenWeb.manager.analytics.setAnalyticsEventDelegate(NYPAnalyticsEventDelegate.apply {
            eventBus = this@NYPostApp.eventBus
        })
    }

    private fun initSharedPreferences() {
        Prefs.Builder()
            .setContext(this)
            .setMode(MODE_PRIVATE)
            .setPrefsName("newskit")
            .setUseDefaultSharedPreference(false)
            .build()
    }

    /**
     * Builds a new config each call; its only caller is the lazy component initializer.
     */
    private fun apiConfiguration(): AppConfig = NYPAppConfigBuilder().getAppConfig(this)

    @CallSuper
    override fun registerFrames(registry: FrameRegistry) {
        // Runs first so the NewsKit defaults exist before they are removed or added to.
        super.registerFrames(registry)
        //NewsKit
        (registry.factories as? MutableMap)?.remove(ScrollingGalleryFrame.Factory().typeKey())
        (registry.factories as? MutableMap)?.remove(AdFrame.Factory().typeKey())
        (registry.factories as? MutableMap)?.remove(WebViewFrame.Factory().typeKey())
        (registry.factories as? MutableMap)?.remove(BylineFrame.Factory().typeKey())
        (registry.factories as? MutableMap)?.remove(FacebookFrame.Factory().typeKey())

        //NYP
        FrameRegistryHelper().registerFrames(registry)

        //NewsKit
        (registry.factories as? MutableMap)?.remove(ScreenFrame.Factory().typeKey())
    }

    @CallSuper
    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)

        //NYP
        registry.register("deepLinkAction", NYPDeepLinkAction::class.java)
    }

    @CallSuper
    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)

        //NYP
        registry.register("link", NYPLInkAddition::class.java)
        // "link" and "anchor" are the keys under which these two additions are resolved.
        registry.register("anchor", NYPAnchorAddition::class.java)
    }

    @CallSuper
    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)

        // Adds the article and collection theater entries after the NewsKit defaults.
        registry.register(NYPArticleTheater.ArticleTheaterEntry())
        registry.register(NYPCollectionTheater.NACollectionTheaterEntry())
    }

    /**
     * NewsKit uses this class as the vendor extensions type.
     */
    override fun vendorExtensionsType(): Class<out VendorExtensions> = NYPVendorExtensions::class.java

    // PushUA
    open fun initUrbanAirship() {
        // The autopilot supplies the config options and is also passed as the third argument to
        // takeOff.
        val autoPilot = NYPAirshipAutoPilot()
        UAirship.takeOff(
            this,
            autoPilot.createAirshipConfigOptions(this),
            autoPilot
        )
    }

    companion object
}
