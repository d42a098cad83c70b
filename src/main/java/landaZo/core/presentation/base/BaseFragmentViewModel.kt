/*
 * Base ViewModel for the SDK's fragments. It combines the login status observed from the
 * authorization repository with the config response fetched for a post, and each successful config
 * pairing builds BaseInitializationArgs, stores the config, runs the subclass hook and publishes
 * completion. Callers must inject the lateinit dependencies and then call init(args), which sets
 * the post data, starts the config fetch and begins observing SDK state. User, login, notification
 * and style state derived from that pipeline is exposed as LiveData or StateFlow, and navigation
 * goes out as events on a shared flow. The use-case helpers send failures through
 * handleGlobalErrors, which can mark the SDK disabled.
 */
package landaZo.core.presentation.base

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import landaZo.common.api.OWManager
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.OWSourceType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.api.model.UserStatus
import landaZo.common.api.model.toViewSourceType
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.crashsystem.CrashSystemHelper
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.crashsystem.CrashSystemTag
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticSourceType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.common.internal.model.LoginStatus
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.login.LoginFlowCallback
import landaZo.core.domain.model.SdkState
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase
import landaZo.core.domain.usecase.user.GetUserUseCase
import landaZo.core.presentation.flow.LifecycleEvent
import landaZo.core.presentation.model.UserImageInitialsSettings
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragmentUIEvent
import landaZo.core.sample.ui.BaseVMEvent
import landaZo.core.sample.ui.BaseViewModelContract
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.sample.ui.NavigationEvent
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.ViewableTimeEventHelper
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.getBrandColorFromConfigValue
import landaZo.core.utils.getPreConversationStyle
import landaZo.core.utils.isValidHexColor
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.observeOnce
import landaZo.core.utils.onStart
import landaZo.core.utils.orDefault
import landaZo.core.utils.whileSubscribed5s

internal abstract class BaseFragmentViewModel<ARGS : BaseArgs>(
    authorizationRepository: AuthorizationRepository
) : ViewModel(),
    BaseViewModelContract, BaseVMOutputsContract {

    /**
     * Holds null until initConfig emits the use case result, so every combined pair has a null
     * second element until init has run.
     */
    private val configInitStateFlow: MutableStateFlow<UseCaseResponse<Config>?> =
        MutableStateFlow(null)

    // Pairs the current login status with the latest config response
    private val initializationFlow =
        combine(
            authorizationRepository.observeLoginStatus().asFlow(),
            configInitStateFlow
        ) { loginStatus, configInitState ->
            loginStatus to configInitState
        }.onStart(null)

    /**
     * Stays false until a successful config passes getConfigFlow. The mapping reads
     * currentViewType when each config arrives, and it reads args and sdkManager through
     * isNotificationsEnabled, so init and injection must come before the first successful config.
     */
    override val isNotificationsFeatureEnabled: StateFlow<Boolean> =
        initializationFlow
            .getConfigFlow()
            .map { config -> isNotificationsEnabled(config, currentViewType) }
            .stateIn(
                viewModelScope,
                SharingStarted.whileSubscribed5s,
                false
            )

    /**
     * The setter gets its own JVM name because its default name would clash with the protected
     * setCurrentViewType(OWViewSourceType) below.
     */
    internal var currentViewType: OWViewSourceType = OWViewSourceType.Conversation
        @JvmName("currentViewTypeValue") set

    /**
     * A shared flow with no replay, so emit suspends until a collector takes each event, and a
     * collector that subscribes later never sees earlier navigation events.
     */
    private val _internalVmEventFlowEvent = MutableSharedFlow<BaseVMEvent>()
    val internalVmEventFlowEvent: SharedFlow<BaseVMEvent> = _internalVmEventFlowEvent

    /**
     * These lateinit dependencies are assigned from outside the class, and reading any of them
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dispatchers: DispatchersProvider
    internal lateinit var config: Config
    lateinit var owManager: OWManager
    lateinit var args: ARGS
        protected set
    protected lateinit var initializationArgs: BaseInitializationArgs
    lateinit var resourceProvider: ResourceProvider
    lateinit var sendEventUseCase: SendEventUseCase
    lateinit var getSdkStateUseCase: GetSdkStateUseCase
    lateinit var getConfigUseCase: GetConfigUseCase
    lateinit var startLoginUIFlowUseCase: StartLoginUIFlowUseCase
    lateinit var applicationContext: Context
    lateinit var sdkManager: LandaZoSdkManager
    lateinit var userUseCase: GetUserUseCase
    /**
     * Set together by loginWithCallback and consumed by the next OnResume through
     * handleActiveLoginFlow.
     */
    private var loginFlowCallback: LoginFlowCallback? = null
    private var isLoginFlowActive = false
    lateinit var applicationScope: CoroutineScope
    internal lateinit var conversationOptions: ConversationOptions
    lateinit var sharedPreferencesProvider: SharedPreferencesProvider
    lateinit var viewableTimeEventHelper: ViewableTimeEventHelper
    /**
     * Makes init run once per ViewModel instance.
     */
    private var isInitialized: Boolean = false

    /**
     * Evaluated on first access only, so conversationOptions must already be set by init and later
     * changes are not seen.
     */
    protected val isStarRatingAvailable: Boolean by lazy {
        conversationOptions.articleSettings?.additionalSettings?.starRating == true
    }

    /**
     * Any login status emission, logged in or not, reloads the user. The sources only collect
     * while the mediator has an active observer.
     */
    override val userLiveData: MediatorLiveData<User?> by lazy {
        MediatorLiveData<User?>().also { liveData ->
            liveData.addSource(loginStatusLoggedInFlow) {
                loadCurrentUserData()
            }
            liveData.addSource(loginStatusLoggedOutFlow) {
                loadCurrentUserData()
            }
        }
    }

    /**
     * Receives the successful config response after onInitializationCompleted has run, and drives
     * onInitializationCompletedLiveData.
     */
    internal val onInitializationCompletedResponseStateFlow = MutableStateFlow<UseCaseResponse<Config>?>(null)

    internal val _sdkStateLiveData = MutableLiveData<SdkState>()

    /**
     * Drops the leading null that onStart adds and keeps only the login status of each pair.
     */
    private val loginStatusFlow: Flow<LoginStatus> by lazy {
        initializationFlow.getLoginStatusFlow()
    }

    /**
     * Emissions are mapped to Unit because only the arrival of a logged-in status matters to
     * userLiveData.
     */
    private val loginStatusLoggedInFlow: LiveData<Unit> =
        loginStatusFlow.filter { it == LoginStatus.LOGGEDIN }.map { }.asLiveData()

    /**
     * Any status other than LOGGEDIN counts as logged out here.
     */
    private val loginStatusLoggedOutFlow: LiveData<Unit> =
        loginStatusFlow.filter { it != LoginStatus.LOGGEDIN }.map { }.asLiveData()

    /**
     * Collects for the ViewModel's lifetime. The empty catch ends the collection silently on an
     * upstream error. Because combine re-emits whenever either input changes, a login status
     * change with a successful config repeats the whole success path, including
     * onInitializationCompleted.
     */
    init {
        viewModelScope.launch {
            initializationFlow
                .catch { }
                .collect { state ->
                    val response = state?.second ?: return@collect
                    // Config and initializationArgs are stored before the hook and before the
                    // completion emission, because onInitializationCompletedLiveData maps to the
                    // initializationArgs field.
                    if (response is UseCaseResponse.Success) {
                        val initArgs = BaseInitializationArgs(response.data, state.first)
                        initInitializationArgs(initArgs)
                        onInitializationCompleted(initArgs)
                        onInitializationCompletedResponseStateFlow.emit(response)
                    } else {
                        // Any non-success response lands here, and it can land here again on each
                        // later login status change.
                        onInitializationFailed()
                    }
                }
        }
    }

    /**
     * Reads the lateinit config, so this throws if accessed before a successful initialization.
     */
    override val userImageInitialsSettings: UserImageInitialsSettings?
        get() = if (config.shared?.userImageIsInitials == true) {
            // A missing maximum becomes 1, and the value is clamped to 1..2, so 5 gives 2 and 0
            // gives 1.
            val maxInitials = config.shared?.userImageInitialMaxCharacters.orDefault(1).coerceIn(1, 2)
            UserImageInitialsSettings(
                maxInitials,
                imageBackgroundColor = config.shared?.userImageBackgroundColor.ifValidHexColor(),
                userImageStaffBackgroundColor = config.shared?.userImageStaffBackgroundColor.ifValidHexColor(),
                userImageStaffBorder = config.shared?.userImageStaffBorder.ifValidHexColor(),
                userImageStaffTextColor = config.shared?.userImageStaffTextColor.ifValidHexColor(),
                userImageFontColorLight = config.cssVariablesDefault.userImageFontColor.ifValidHexColor(),
                userImageFontColorDark = config.cssVariablesDark.userImageFontColor.ifValidHexColor(),
            )
        } else {
            null
        }

    /**
     * A color string that fails isValidHexColor becomes null.
     */
    private fun String?.ifValidHexColor(): String? = if (this.isValidHexColor()) this else null

    /**
     * False while no user is loaded.
     */
    internal fun isRegistered() = userLiveData.value?.registered == true

    /**
     * Drops the null pair and every response that is not Success, so the cast in map cannot fail.
     */
    private fun Flow<Pair<LoginStatus, UseCaseResponse<Config>?>?>.getConfigFlow(): Flow<Config> =
        filter { it?.second is UseCaseResponse.Success }
            .map { (it?.second as UseCaseResponse.Success<Config>).data }

    /**
     * Only the null pair is filtered out, so the non-null assertion that follows holds.
     */
    private fun Flow<Pair<LoginStatus, UseCaseResponse<Config>?>?>.getLoginStatusFlow(): Flow<LoginStatus> =
        filter { it != null }
            .map { it!!.first }

    /**
     * Each read builds a new LiveData with its own collection of the combined flow.
     */
    private val loginLiveData: LiveData<Boolean>
        @JvmName("loginLiveDataValue") get() {
            val loginStatusLiveDataFlow =
                loginStatusFlow.map { it == LoginStatus.LOGGEDIN }
            return loginStatusLiveDataFlow.asLiveData()
        }

    fun getCurrentPostId(): String = postId ?: "default"

    /**
     * A separate JVM getter name avoids clashing with the getCurrentPostId() function's signature.
     */
    val currentPostId: String
        @JvmName("currentPostIdValue") get() = getCurrentPostId()

    /**
     * Called from the init collector each time a successful config pairs with a login status,
     * after config and initializationArgs are assigned.
     */
    abstract fun onInitializationCompleted(initializationArgs: BaseInitializationArgs)

    /**
     * Assigned once, in init.
     */
    lateinit var postId: String
        protected set

    /** The spot id the SDK was initialized with. */
    val spotId: String
        get() = sharedPreferencesProvider.getSpotId()

    /**
     * Each access creates a new LiveData running its own combine over login status and config.
     */
    override val configLiveData: LiveData<Config>
        get() = initializationFlow.getConfigFlow().asLiveData()

    /**
     * Emits the initializationArgs field as it is when the success arrives, not the response
     * itself.
     */
    override val onInitializationCompletedLiveData: LiveData<BaseInitializationArgs>
        get() = onInitializationCompletedResponseStateFlow
            .filter { it is UseCaseResponse.Success }
            .map { initializationArgs }
            .asLiveData()

    open fun getLoginLiveData(): LiveData<Boolean> = loginLiveData

    override fun getIsStarRatingAvailable() = isStarRatingAvailable

    /**
     * The override must equal the lowercased toString() of one of the three styles exactly. Any
     * other value, including null, falls back to the style derived from conversationOptions.
     */
    override val commentCreationStyle: OWCommentCreationStyle
        get() {
        val overrideTo = config.mobileSdk?.commentCreationStyleOverrideTo

        return when {
            overrideTo == OWCommentCreationStyle.Regular.toString()
                .lowercase() -> OWCommentCreationStyle.Regular
            overrideTo == OWCommentCreationStyle.Light.toString()
                .lowercase() -> OWCommentCreationStyle.Light
            overrideTo == OWCommentCreationStyle.Floating.toString()
                .lowercase() -> OWCommentCreationStyle.Floating
            else -> landaZo.core.utils.getCommentCreationStyle(conversationOptions)
        }
    }

    /**
     * A second call is ignored, even if it passes different args.
     */
    fun init(args: BaseArgs) {
        if (isInitialized) return
        isInitialized = true

        // Generic erasure means the cast is not checked here, so a mismatched args type fails
        // later, at the point where it is used as ARGS.
        @Suppress("UNCHECKED_CAST")
        this.args = args as ARGS
        // postId is assigned before the crash tag and the config fetch, because both read it.
        this.postId = args.postId
        this.conversationOptions = args.conversationOptions
        setPostIdCrashSystemTag(this.postId)
        initConfig(this.postId)
        getSdkState()
    }

    /**
     * Runs before onInitializationCompleted, so subclasses see the brand color, publisher name and
     * force-register policy already filled in.
     */
    internal fun initInitializationArgs(initializationArgs: BaseInitializationArgs) {
        this.config = initializationArgs.config
        this.initializationArgs = initializationArgs
        // Falls back to the SDK brand color resource when the converted config value is null.
        initializationArgs.configBrandColor =
            getBrandColorOrDefaultColor(this.config.init?.brandColor.getBrandColorFromConfigValue())
        initializationArgs.publisherName = this.config.init?.name
        initializationArgs.policyForceRegister = this.config.init?.policyForceRegister
    }

    open fun onInitializationFailed() {}

    /**
     * The emitted result wakes the combine in initializationFlow and so drives initialization.
     */
    private fun initConfig(postId: String) {
        viewModelScope.launch {
            val value = getConfigUseCase(GetConfigUseCase.InParams(postId))
            configInitStateFlow.emit(value)
        }
    }

    open fun getSdkStateLiveData(): LiveData<SdkState> = _sdkStateLiveData

    /**
     * postValue allows delivery from any thread. The empty catch ends observation quietly on
     * error.
     */
    private fun getSdkState() {
        viewModelScope.launch {
            getSdkStateUseCase()
                .catch { }
                .collect { sdkState ->
                    _sdkStateLiveData.postValue(sdkState)
                }
        }
    }

    /**
     * Only lifecycle events are handled; all other UI events are ignored.
     */
    fun onUIEvent(uiEvent: BaseFragmentUIEvent) {
        when (uiEvent) {
            is BaseFragmentUIEvent.Lifecycle -> {
                handleLifecycleEvent(uiEvent.conversationOptions, uiEvent.event)
            }
            else -> {}
        }
    }

    private fun handleLifecycleEvent(
        conversationOptions: ConversationOptions,
        event: LifecycleEvent
    ) {
        when (event) {
            LifecycleEvent.OnResume -> handleOnResumeEvent(conversationOptions)
            LifecycleEvent.OnPause -> handleOnPauseEvent()
            else -> {}
        }
    }

    private fun handleOnResumeEvent(conversationOptions: ConversationOptions) {
        // A null pageViewId leaves the manager's current value untouched.
        conversationOptions.pageViewId?.let {
            sdkManager.updatePageViewId(it)
        }

        CrashSystemHelper.setConversationOptionsTags(owManager, conversationOptions)
        handleActiveLoginFlow()
    }

    private fun handleOnPauseEvent() {
        viewableTimeEventHelper.stopReading(componentName)
    }

    /**
     * Clearing the flag before the asynchronous status check means later resumes do not query
     * again for the same login flow.
     */
    private fun handleActiveLoginFlow() {
        if (!isLoginFlowActive) return
        isLoginFlowActive = false

        owManager.authentication.getUserLoginStatus(object : SpotCallback<UserStatus> {
            override fun onSuccess(response: UserStatus) {
                // Only an SSO logged-in status counts as success; any other status, or a failed
                // query, reports failure.
                if (response is UserStatus.SSOLoggedIn) {
                    loginFlowCallback?.onSuccess()
                } else {
                    loginFlowCallback?.onFailure()
                }
            }

            override fun onFailure(exception: SpotException) {
                loginFlowCallback?.onFailure()
            }
        })
    }

    private fun setPostIdCrashSystemTag(postId: String) {
        CrashSystemManager.setTag(CrashSystemTag.PostId(postId))
    }

    /**
     * Used when the config gives no brand color.
     */
    protected fun getBrandColorOrDefaultColor(brandColor: Int?): Int =
        brandColor ?: resourceProvider.getColor(R.color.landazo_core_brand_color)

    /**
     * Hands func the args emitted by onInitializationCompletedLiveData through observeOnce, bound
     * to viewModelScope.
     */
    fun applyAfterInitializationCompleted(func: (Any?) -> Unit) {
        onInitializationCompletedLiveData.observeOnce(viewModelScope) {
            func.invoke(it)
        }
    }

    /**
     * A failure only goes through handleGlobalErrors, so userLiveData keeps its previous value.
     */
    protected fun loadCurrentUserData() {
        launchUseCase({
            userUseCase(GetUserUseCase.InParams(getCurrentPostId()))
        }, onSuccess = { response: User? ->
            userLiveData.postValue(response)
        })
    }

    /**
     * The flag and callback are set before launching the login UI, so the resume that follows it
     * finds them. Requires config to be set already.
     */
    protected fun loginWithCallback(loginCallback: LoginFlowCallback) {
        isLoginFlowActive = true
        loginFlowCallback = loginCallback
        launchUseCase({
            startLoginUIFlowUseCase(
                StartLoginUIFlowUseCase.InParams(
                    applicationContext,
                    getCurrentPostId(),
                    config
                )
            )
        })
    }

    /**
     * Routes to the property setter, which is why that setter carries a different JVM name.
     */
    protected fun setCurrentViewType(viewType: OWViewSourceType) {
        currentViewType = viewType
    }

    /**
     * Emits inside a coroutine because emit suspends until collectors receive the event.
     */
    protected fun navigateBack() {
        viewModelScope.launch {
            _internalVmEventFlowEvent.emit(
                BaseVMEvent.OnNavigationEvent(NavigationEvent.NavigateBack())
            )
        }
    }

    protected fun navigateBackTo(fragment: Class<*>) {
        viewModelScope.launch {
            _internalVmEventFlowEvent.emit(
                BaseVMEvent.OnNavigationEvent(NavigationEvent.NavigateBack(fragment))
            )
        }
    }

    protected fun navigateTo(direction: NavigationDirection) {
        viewModelScope.launch {
            _internalVmEventFlowEvent.emit(
                BaseVMEvent.OnNavigationEvent(NavigationEvent.NavigateTo(direction))
            )
        }
    }

    /**
     * View types not listed, including any added later, map to NONE for analytics.
     */
    val componentName: AnalyticSourceType
        get() = when (currentViewType) {
            OWViewSourceType.PreConversation -> AnalyticSourceType.PRE_CONVERSATION
            OWViewSourceType.Conversation -> AnalyticSourceType.CONVERSATION
            OWViewSourceType.CommentCreation -> AnalyticSourceType.COMMENT_CREATION
            OWViewSourceType.CommentThread -> AnalyticSourceType.COMMENT_THREAD
            OWViewSourceType.ReportReason -> AnalyticSourceType.REPORT_REASON
            OWViewSourceType.NotificationFeed -> AnalyticSourceType.NOTIFICATION_FEED
            OWViewSourceType.ClarityDetails -> AnalyticSourceType.CLARITY_DETAILS
            OWViewSourceType.Profile -> AnalyticSourceType.PROFILE
            else -> AnalyticSourceType.NONE
        }

    /**
     * The event is tagged with the current component name and post id at the moment of the call.
     */
    protected fun sendViewableTimeEvent(timeInS: Long) {
        launchUseCase({
            sendEventUseCase(
                SendEventUseCase.InParams(
                    eventType = AnalyticEventType.VIEWABLE_TIME,
                    postId = getCurrentPostId(),
                    componentName = componentName,
                    timeInS = timeInS
                )
            )
        })
    }

    /**
     * Returns null and calls nothing when the source has no view source type.
     */
    internal fun notifyViewAction(
        viewActionType: OWViewActionCallbackType,
        source: OWSourceType
    ) = source.toViewSourceType()?.let {
        sdkManager.callViewActionCallback(viewActionType, it)
    }

    /**
     * On Failure, handleGlobalErrors runs before onError. onComplete follows either outcome, but
     * it is skipped if useCase or a callback throws. A response that is neither Success nor
     * Failure reaches only onComplete.
     */
    protected fun <T> launchUseCase(
        useCase: suspend () -> UseCaseResponse<T>,
        scope: CoroutineScope = viewModelScope,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (ErrorType, Throwable) -> Unit = { _, _ -> },
        onComplete: suspend () -> Unit = {}
    ) {
        scope.launch {
            val response = useCase()
            if (response is UseCaseResponse.Success) {
                onSuccess(response.data)
            } else if (response is UseCaseResponse.Failure) {
                handleGlobalErrors(response.errorType, response.exception)
                onError(response.errorType, response.exception)
            }
            onComplete()
        }
    }

    /**
     * Runs block in viewModelScope; a failure goes to onFail instead of the scope, and onFinish runs either way.
     */
    protected fun launchSafely(
        block: suspend () -> Unit,
        onFail: (Throwable) -> Unit = {},
        onFinish: () -> Unit = {},
    ) {
        // Cancellation is rethrown so the scope's cancellation is not reported as a failure, and
        // finally still runs onFinish in every case.
        viewModelScope.launch {
            try {
                block()
            } catch (cancellation: kotlinx.coroutines.CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                onFail(throwable)
            } finally {
                onFinish()
            }
        }
    }

    /** launchSafely for a block given as a trailing lambda. */
    protected fun runCoroutine(block: suspend () -> Unit) = launchSafely(block)

    /**
     * applicationScope is not tied to this ViewModel, so the block keeps running after the
     * ViewModel is cleared. Errors are not caught here.
     */
    protected fun launchFireAndForget(
        block: suspend CoroutineScope.() -> Unit
    ) {
        applicationScope.launch(block = block)
    }

    /**
     * Every error is logged, but only SDKDisabled changes the SDK state, which it sets to
     * Disabled.
     */
    internal fun handleGlobalErrors(errorType: ErrorType, exception: Throwable) {
        OWLogger.w("Error occurred. Error type: $errorType",
            "ViewModel", exception)

        if (errorType is ErrorType.SDKDisabled) {
            _sdkStateLiveData.postValue(SdkState.Disabled)
        }
    }

    /**
     * A missing showNotificationsBell counts as shown; only an explicit false hides the bell. With
     * the bell shown and login delegated, the result is true outside pre-conversation, and inside
     * it only for the Regular or Custom style. Reads args, so it needs init first.
     */
    internal fun isNotificationsEnabled(config: Config, currentViewType: OWViewSourceType): Boolean {
        val isBellHidden = config.mobileSdk?.showNotificationsBell == false
        val isPreConversation = currentViewType == OWViewSourceType.PreConversation
        val loginDelegated = sdkManager.isLoginDelegated()
        if (!isBellHidden && loginDelegated) {
            return !isPreConversation ||
                getPreConversationStyle(args.conversationOptions) is OWPreConversationStyle.Regular ||
                getPreConversationStyle(args.conversationOptions) is OWPreConversationStyle.Custom
        }
        return false
    }

}
