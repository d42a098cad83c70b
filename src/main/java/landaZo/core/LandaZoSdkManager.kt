package landaZo.core

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import landaZo.common.api.OWManager
import landaZo.common.api.analytics.AnalyticsEventDelegate
import landaZo.common.api.authentication.OWRenewSSOListener
import landaZo.common.api.exceptions.OWException
import landaZo.common.api.callbacks.OWFlowActionCallbackType
import landaZo.common.api.callbacks.OWFlowActionsCallbacks
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.callbacks.OWViewActionsCallbacks
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.OWFlowSourceType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.api.model.SpotSSOStartLoginFlowMode
import landaZo.common.api.model.analytics.OWBIAnalyticAdditionalInfo
import landaZo.common.api.model.analytics.OWBIAnalyticEvent
import landaZo.common.api.model.settings.OWConversationRoute
import landaZo.common.api.model.settings.OWConversationRouteInternal
import landaZo.common.api.model.settings.toInternal
import landaZo.common.api.model.settings.conversation.OWConversationNavigationOptions
import landaZo.common.api.model.settings.preconversation.OWPreConversationActionsCallbacks
import landaZo.common.api.ui.authentication.LoginDelegate
import landaZo.common.api.ui.customui.CustomUIDelegate
import landaZo.common.api.ui.gif.SpotGiphyProvider
import landaZo.common.internal.callbacks.SpotLayoutListener
import landaZo.common.internal.exceptions.OWMissingSpotIdException
import landaZo.common.SpotButtonOnlyMode
import landaZo.common.internal.model.CompleteSSOResponse
import landaZo.common.internal.model.override.EndpointOverride
import landaZo.core.analytics.AnalyticsHelper
import landaZo.core.analytics.AnalyticsManager
import landaZo.core.android.OWAccessoryViewManagerInternal
import landaZo.core.android.di.AndroidModule
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.crashsystem.CrashSystemTag
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.analytics.OWConfigurationEventParams
import landaZo.core.data.remote.di.CoreRemoteModule
import landaZo.core.data.remote.di.CoreServiceModule
import landaZo.core.data.remote.di.NetworkModule
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AnalyticsRepository
import landaZo.core.data.repository.ConfigRepository
import landaZo.core.data.repository.di.CoreRepositoryModule
import landaZo.core.di.AnalyticsModule
import landaZo.core.di.ConnectivityModule
import landaZo.core.di.CoreComponent
import landaZo.core.di.DaggerCoreComponent
import landaZo.core.domain.errors.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.NavigationFragment
import landaZo.core.presentation.navigation.args.ConversationArguments
import landaZo.core.presentation.navigation.args.EntryScreen
import landaZo.core.presentation.navigation.args.NavigationArguments
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.FrameworkDetector
import landaZo.core.utils.OWApplicationLifecycleListener
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.removeNewlines

/**
 * Process-wide entry point, reached through [instance]. Call initContext before any other member,
 * because most fields are lateinit and are only filled by the Dagger injection that initContext
 * triggers.
 */
abstract class LandaZoSdkManager : DefaultLifecycleObserver {
    private var loginDelegate: LoginDelegate? = null
    private var customUIDelegate: CustomUIDelegate? = null
    private var analyticsEventDelegate: AnalyticsEventDelegate? = null
    private var isRedirectingFromPreConversation: Boolean = false
    private var buttonOnlyMode: SpotButtonOnlyMode = SpotButtonOnlyMode.DISABLE

    var ssoStartLoginFlowMode: SpotSSOStartLoginFlowMode = SpotSSOStartLoginFlowMode.DEFAULT
        private set

    var endpointOverrideList: List<EndpointOverride> = listOf()
        private set

    lateinit var context: Context
    internal lateinit var sharedPreferencesProvider: SharedPreferencesProvider
    internal lateinit var resourceProvider: ResourceProvider
    internal lateinit var coroutineScope: LandaZoCoroutineScope
    internal lateinit var realtimeDataService: RealtimeDataService
    internal lateinit var analyticsManager: AnalyticsManager
    internal lateinit var configRepository: ConfigRepository
    internal lateinit var analyticsRepository: AnalyticsRepository
    internal lateinit var accessoryViewManager: OWAccessoryViewManagerInternal
    internal lateinit var applicationLifecycleListener: OWApplicationLifecycleListener
    lateinit var owManager: OWManager

    var layoutListener: SpotLayoutListener? = null
        private set

    /** Told when a banner is (re)placed; the ad services are stand-ins here, so nothing listens. */
    internal fun notifyAdsChanged() {
    }

    private var currentPostId: String? = null

    internal val giphyProvider: SpotGiphyProvider?
        get() = null

    internal var coreComponent: CoreComponent? = null
        private set

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to [instance] still
         * create exactly one object.
         */
        private val instanceDelegate =
            lazy {
                LandaZoSdkManagerInstanceInitializer()
            }

        val instance: LandaZoSdkManager @JvmName("instanceValue") get() = instanceDelegate.value

        fun getInstance(): LandaZoSdkManager = instance
    }

    fun setFlowActionsCallback(callback: OWFlowActionsCallbacks?) {}

    fun setViewActionsCallback(callback: OWViewActionsCallbacks?) {}

    override fun onStart(owner: LifecycleOwner) {
        OWLogger.d("LifecycleObserver: ${LandaZoSdkManager::class.java.name}:onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        OWLogger.d("LifecycleObserver: ${LandaZoSdkManager::class.java.name}:onStop")
    }

    fun initContext(context: Context) {
        // The application context is stored instead of the caller's, so this long-lived singleton
        // never holds on to an Activity.
        this.context = context.applicationContext

        // coroutineScope, sharedPreferencesProvider and the other lateinit fields are only set by
        // injectLandaZo inside initDagger, so this must run before the coroutineScope calls below.
        // Otherwise they throw UninitializedPropertyAccessException.
        initDagger(this.context)

        // Observing the process lifecycle makes onStart/onStop fire when the whole app enters the
        // foreground or background, not when a single screen does.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        coroutineScope.updateGuid()
        coroutineScope.updateDeviceId(context)
    }

    /**
     * Requires initContext first, since coroutineScope is lateinit.
     */
    fun initSDK(spotId: String) {
        coroutineScope.initSDK(spotId)
        // Crash reporting setup, the analytics spot id and framework detection run on the IO
        // dispatcher, so initSDK returns without waiting for them.
        coroutineScope.launch(Dispatchers.IO) {
            initCrashSystem(spotId)
            analyticsManager.updateSpotId(spotId)
            detectFrameworks()
        }
    }

    private fun detectFrameworks() {
        // Each detected framework is sent as its own configuration event; cross-platform results
        // go out before UI-framework results.
        FrameworkDetector.detectCrossPlatformFrameworks().plus(FrameworkDetector.detectUIFrameworks()).forEach {
            sendEvent(it.first, it.second)
        }
    }

    private fun initCrashSystem(spotId: String) {
        // Tags are applied only when the crash system reports a successful init.
        if (CrashSystemManager.init(context)) {
            // Checks the FLAG_DEBUGGABLE bit of the host app, so the environment tag reflects the
            // publisher's build, not this library's.
            val mode =
                if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                    "debug"
                } else {
                    "release"
                }
            CrashSystemManager.setTags(
                listOf(
                    CrashSystemTag.SpotId(spotId),
                    CrashSystemTag.BuildType(),
                    CrashSystemTag.BuildFlavor(),
                    CrashSystemTag.PublisherScheme(resourceProvider.getAppScheme()),
                    CrashSystemTag.PublisherVersion(resourceProvider.getPublisherVersion()),
                    CrashSystemTag.Platform(
                        if (resourceProvider.isTablet()) "android_tablet" else "android_phone",
                    ),
                    CrashSystemTag.AndroidApiLevel(),
                    CrashSystemTag.AndroidVersion(),
                    CrashSystemTag.DeviceModel(),
                    CrashSystemTag.PublisherEnvironment(mode),
                ),
            )
        }
    }

    /**
     * Initiates the SSO (Single Sign-On) process for a user.
     *
     * This function is used to start the SSO process by providing the user's secret and receiving
     * an authentication code in return.
     *
     * @param secret The secret associated with the user's identity, used for authentication.
     * @param onCodeAReceived A lambda function that will be called with the response
     *                        holding the authentication code (Code A).
     */
    fun startSSO(
        secret: String?,
        onCodeAReceived: (UseCaseResponse<*>) -> Unit,
    ) {
        // The spot id is read from preferences at call time, so it reflects the value stored by
        // initSDK.
        coroutineScope.startSSO(
            sharedPreferencesProvider.getSpotId(),
            secret,
        ) { response -> onCodeAReceived(response) }
    }

    /**
     * Completes the Single Sign-On (SSO) process for a user.
     *
     * This function finalizes the SSO authentication process by sending the authentication code (Code B).
     * Upon completion, it triggers the provided callback with the user id on success or with the failure.
     *
     * @param codeB The authentication code (Code B).
     * @param onSSOCompleted A lambda function that will be called when the SSO process is completed.
     * It takes a single parameter, [response], which represents the result of the SSO process,
     * including success or failure status.
     */
    fun completeSSO(
        codeB: String,
        onSSOCompleted: (UseCaseResponse<*>) -> Unit,
    ) {
        coroutineScope.completeSSO(codeB) { response ->
            when (response) {
                is UseCaseResponse.Success<*> -> {
                    // The success payload is assumed to be a CompleteSSOResponse. A null userId is
                    // reported as an empty string, so callers always get a non-null String on
                    // success.
                    val userId = (response.data as CompleteSSOResponse).userId
                    onSSOCompleted(UseCaseResponse.Success(userId ?: ""))
                }
                is UseCaseResponse.Failure -> {
                    onSSOCompleted(response)
                }
            }
        }
    }

    /**
     * Retrieves a pre-conversation fragment for a specific post and conversation.
     *
     * This function generates a fragment that displays a pre-conversation screen,
     * allowing users to interact with the conversation before fully engaging with it.
     * It uses the provided post ID and conversation options to set up the fragment's
     * content and behavior.
     *
     * @param postId The unique identifier of the post associated with the conversation.
     * @param conversationOptions Options for configuring the conversation's behavior and appearance.
     * @param conversationNavigationOptions Navigation options presentation of the conversation.
     * @param onFragmentReceived A lambda function to handle the generated fragment or any errors.
     */
    fun getPreConversationFragment(
        postId: String,
        conversationOptions: ConversationOptions,
        conversationNavigationOptions: OWConversationNavigationOptions =
            OWConversationNavigationOptions.ConversationFullScreen(),
        onFragmentReceived: (LandaZoResponse<Fragment>) -> Unit,
    ) {
        // An empty stored spot id yields OWMissingSpotIdException. The callback gets the error and
        // the method returns before a pageViewId is generated or currentPostId changes.
        validateSpotId<Fragment>()?.let {
            onFragmentReceived(it)
            return
        }

        // prepareForNewPage writes a fresh pageViewId into conversationOptions as a side effect.
        // The same id is captured by the wrapper, so a later redirect saves the id of this page.
        val newConversationNavigationOptions =
            wrapNavigationOptionsForRedirectTracking(
                conversationNavigationOptions,
                prepareForNewPage(conversationOptions),
            )

        // Encoding the post id also records it as currentPostId. customizeView then uses this post
        // until another fragment or intent is requested.
        val arguments =
            NavigationArguments.Flow(
                ConversationArguments(getEncodedPostId(postId), conversationOptions),
                entryScreen = EntryScreen.PRE_CONVERSATION,
            )

        val fragment =
            NavigationFragment.newInstance(
                arguments,
                innerFragmentData = newConversationNavigationOptions,
            )

        onFragmentReceived(LandaZoResponse.Success(fragment))
    }

    /**
     * Retrieves an intent for launching a conversation activity.
     *
     * This function generates an intent that can be used to start a conversation activity.
     * It uses the provided post ID and conversation options to set up the intent's content and behavior.
     *
     * @param postId The unique identifier of the post associated with the conversation.
     * @param conversationOptions Options for configuring the conversation's behavior and appearance.
     * @param route Navigation route for where to initially start the flow.
     * @param onIntentReceived A lambda function to handle the generated intent or any errors.
     */
    fun getConversationIntent(
        postId: String,
        conversationOptions: ConversationOptions,
        route: OWConversationRoute? = null,
        onIntentReceived: (LandaZoResponse<Intent>) -> Unit,
    ) {
        validateSpotId<Intent>()?.let {
            onIntentReceived(it)
            return
        }

        // Only the side effect is needed here: the new pageViewId is set on conversationOptions.
        // It is not saved to preferences on this path.
        prepareForNewPage(conversationOptions)

        // A missing route maps to OWNoneRoute, so the activity always receives a non-null route.
        val owConversationRouteInternal = route?.toInternal() ?: OWConversationRouteInternal.OWNoneRoute

        val intent =
            NavigationActivity.newInstance(
                context,
                ConversationArguments(
                    postId = getEncodedPostId(postId),
                    conversationOptions = conversationOptions,
                    route = owConversationRouteInternal,
                ),
            )
        onIntentReceived(LandaZoResponse.Success(intent))
    }

    /**
     * Sets the delegate that handles the login UI flow.
     * The SDK invokes [LoginDelegate.startLoginUIFlow] on it when a login is required.
     */
    fun setLoginDelegate(loginDelegate: LoginDelegate?) {
        OWLogger.d("setLoginDelegate in LandaZoSdkManager")
        this.loginDelegate = loginDelegate
    }

    /**
     * This method allows the client to know if [loginDelegate] was set or not.
     */
    fun isLoginDelegated(): Boolean = loginDelegate != null

    /** The comment-creation screen's design: its layout holds the new-design header only. */
    internal fun isCreateCommentNewDesignEnabled(): Boolean = true

    /**
     * This method allows the publisher to customize views of the conversation
     */
    fun setCustomUIDelegate(customUIDelegate: CustomUIDelegate?) {
        this.customUIDelegate = customUIDelegate
    }

    /**
     * This method allows the publisher to track BI analytics events
     */
    fun setBIAnalyticsEventDelegate(delegate: AnalyticsEventDelegate?) {
        this.analyticsEventDelegate = delegate
    }

    fun userStatus(onUserStatusReceived: (UseCaseResponse<*>) -> Unit) {
        coroutineScope.getUserStatus(onUserStatusReceived)
    }

    fun logout(onLogoutResult: (UseCaseResponse<*>) -> Unit) {
        coroutineScope.logout { onLogoutResult(it) }
    }

    internal fun shouldDisplayLoginPromptForGuests(): Boolean =
        owManager.authentication.shouldDisplayLoginPromptForGuests

    internal fun customizeView(
        viewType: CustomizableViewType,
        view: View,
        isDarkModeEnabled: Boolean,
    ) {
        // Nothing is customized until a fragment or intent has recorded a post id. The stored id
        // is encoded, so it is decoded before reaching the delegate.
        currentPostId?.let {
            val decodedPostId = FormatHelper.decodePostId(it)
            customUIDelegate?.customizeView(viewType, view, isDarkModeEnabled, decodedPostId)
        }
    }

    /**
     * Starts the login UI flow through [loginDelegate], using [activityContext] to open the login page.
     * Throws [GuestUserCannotPostCommentException] when no [loginDelegate] is set.
     */
    @Throws(GuestUserCannotPostCommentException::class)
    internal fun startLoginUIFlow(activityContext: Context) {
        // With no delegate set, a login request surfaces as GuestUserCannotPostCommentException
        // instead of being silently ignored.
        loginDelegate?.startLoginUIFlow(activityContext) ?: throw GuestUserCannotPostCommentException()
    }

    internal fun renewSSOAuthentication(
        userId: String,
        onRenewSSOCompleted: OWRenewSSOListener,
    ) {
        // Without an authenticator from the host app nothing can renew the session, so the
        // renewal fails at once and the caller goes on to its own recovery.
        if (owManager.authentication.getRenewSSOAuthentication() == null) {
            onRenewSSOCompleted.onFailure(OWException(HTTP_FORBIDDEN), "No SSO authenticator for user $userId")
        }
    }

    internal fun trackEvent(
        event: OWBIAnalyticEvent,
        additionalInfo: OWBIAnalyticAdditionalInfo,
        postId: String,
    ) {
        // Events are dropped when no analytics delegate is set.
        analyticsEventDelegate?.trackEvent(
            event,
            additionalInfo,
            postId,
        )
    }

    internal fun sendLog(
        logLevel: Int,
        tag: String?,
        message: String,
        throwable: Throwable?,
    ) {
        owManager.helpers.loggerConfiguration.sendLog(logLevel, tag, message, throwable)
    }

    internal fun initDagger(applicationContext: Context) {
        // Creating the component and injecting happen only once. A later initContext keeps the
        // first component, which was built from the first context passed in.
        if (coreComponent == null) {
            coreComponent =
                DaggerCoreComponent.builder()
                    .androidModule(AndroidModule(applicationContext))
                    .networkModule(NetworkModule(applicationContext))
                    .remoteModule(CoreRemoteModule())
                    .repositoryModule(CoreRepositoryModule())
                    .serviceModule(CoreServiceModule())
                    .analyticsModule(AnalyticsModule())
                    .connectivityModule(ConnectivityModule())
                    .build()
            coreComponent?.injectLandaZo(this)
            coreComponent?.injectAnalyticsHelper(AnalyticsHelper.instance)
        }
    }

    internal fun sendEvent(
        eventType: AnalyticEventType,
        params: OWConfigurationEventParams,
    ) {
        coroutineScope.sendConfigurationEvent(eventType, params)
    }

    /**
     * Returns the encoded id and stores it as currentPostId as a side effect.
     */
    private fun getEncodedPostId(postId: String) =
        FormatHelper.encodePostId(postId).also {
            setupPostId(it)
        }

    private fun setupPostId(postId: String) {
        currentPostId = postId
    }

    internal fun updatePageViewId(pageViewId: String) {
        sharedPreferencesProvider.savePageViewId(pageViewId)
    }

    private fun wrapNavigationOptionsForRedirectTracking(
        navigationOptions: OWConversationNavigationOptions,
        pageViewId: String,
    ): OWConversationNavigationOptions =
        when (navigationOptions) {
            is OWConversationNavigationOptions.ConversationCustom -> {
                val callback = navigationOptions.preConversationActionsCallbacks
                OWConversationNavigationOptions.ConversationCustom(
                    preConversationActionsCallbacks =
                        object : OWPreConversationActionsCallbacks {
                            override fun openConversationFlow(route: OWConversationRoute) {
                                // The pageViewId is saved before handing control to the
                                // publisher's callback, so the conversation flow it opens sees
                                // this page's id.
                                updatePageViewId(pageViewId)
                                // The flag is true only while the publisher's callback runs. The
                                // finally block resets it even if the callback throws.
                                isRedirectingFromPreConversation = true
                                try {
                                    callback.openConversationFlow(route)
                                } finally {
                                    isRedirectingFromPreConversation = false
                                }
                            }
                        },
                )
            }
            else -> navigationOptions
        }

    private fun prepareForNewPage(conversationOptions: ConversationOptions): String {
        return UUID.randomUUID().removeNewlines().also {
            conversationOptions.pageViewId = it
            OWLogger.d("new pageViewId was generated: $it")
        }
    }

    private fun <T> validateSpotId(): LandaZoResponse.Error<T>? {
        // Only emptiness is checked; any non-empty stored value passes.
        return if (sharedPreferencesProvider.getSpotId().isEmpty()) {
            LandaZoResponse.Error(
                OWMissingSpotIdException(),
            )
        } else {
            null
        }
    }

    // No-op in the core SDK.
    internal fun callFlowActionCallback(
        type: OWFlowActionCallbackType,
        source: OWFlowSourceType,
    ) {
    }

    // No-op in the core SDK.
    internal fun callViewActionCallback(
        type: OWViewActionCallbackType,
        source: OWViewSourceType,
    ) {
    }

    /** The core component under the name the older screens read (null until initDagger ran). */
    internal fun getComponent(): CoreComponent? = coreComponent

    @JvmName("coreComponentNow")
    internal fun getCoreComponent(): CoreComponent? = coreComponent

    /** The older fragments' start: the SDK's context (and so its component) is set up from the host. */
    internal fun attachContext(context: Context) = initContext(context)

    /** Whether the host lets the SDK's screens turn with the device (the older fragment base reads it). */
    internal fun isOrientationSupported(): Boolean =
        owManager.helpers.orientationEnforcement is landaZo.common.api.model.orientation.OWOrientationEnforcement.EnableAll

    /** The older conversation screen's start: the SDK's context (and so its component) is set up from the activity. */
    internal fun registerActivity(activity: Context) = initContext(activity)
}

/**
 * The concrete manager behind [LandaZoSdkManager.instance].
 */
internal class LandaZoSdkManagerInstanceInitializer : LandaZoSdkManager()
