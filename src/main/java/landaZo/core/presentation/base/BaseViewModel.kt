/*
 * Base view model that runs suspend work off the main thread, routes failures by type, and exposes
 * config-derived and login-derived state as LiveData. The constructor subscribes to the
 * repository's login status and reads the config once, synchronously. On success it posts the
 * brand or default color, spot name, force-register flag, typing interval and logo; on error it
 * flags the SDK as disabled. Login and logout events feed the user LiveData, which reloads the
 * current user through execute. The post id set by setPostId is shared by analytics, error events
 * and user loading, and the lateinit use cases are read inside launched blocks, so they need to be
 * assigned before those run.
 */
package landaZo.core.presentation.base

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.login.LoginStatus
import landaZo.core.R
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.crashsystem.CrashSystemTag
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.utils.ErrorEventCreator
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.user.GetUserUseCase
import landaZo.core.domain.usecase.auth.LogoutUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.sample.ui.base.BaseFragmentViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.OWLogger
import android.widget.Button
import android.widget.TextView
import kotlinx.coroutines.CancellationException

/**
 * The suppression is needed because execute and the other launch helpers catch Throwable.
 */
@Suppress("TooGenericExceptionCaught")
internal abstract class BaseViewModel constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val authorizationRepository: AuthorizationRepository,
    private val dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    private val resourceProvider: ResourceProvider
) : BaseFragmentViewModel(),
    CoroutineScope, LandaZoErrorHandler {

    /**
     * Every launch from this scope starts on the main dispatcher and is a child of job, so
     * cancelling job in onCleared stops all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private val job: CompletableJob = Job()

    private val errorLiveData = MutableLiveData<Unit>()
    private val sdkDisabledLiveData = MutableLiveData<Unit>()
    /**
     * Emits only for LOGOUT; other statuses are ignored. A MediatorLiveData subscribes to its
     * sources only while it is active, so these events flow once the user LiveData below is
     * observed.
     */
    private val logoutLiveData = MediatorLiveData<Unit>()
    private val loginLiveData = MediatorLiveData<Unit>()
    /**
     * Starts null and stays null until the first successful user fetch posts a value.
     */
    private val _userLiveData = MediatorLiveData<User?>()
    private val primaryColorLiveData = MutableLiveData<Int>()
    private val spotNameLiveData = MutableLiveData<String>()
    private val forceRegisterLiveData = MutableLiveData<Boolean>()
    private val typingIntervalLiveData = MutableLiveData<Long>()
    private val defaultColorLiveData = MutableLiveData<Int>()
    internal val brandColorLiveData = MutableLiveData<Int>()
    private val logoLiveData = MutableLiveData<Logo>()
    private val configLiveData = MutableLiveData<Config>()

    protected lateinit var logoutUseCase: LogoutUseCase
    protected lateinit var sendEventUseCase: SendEventUseCase
    protected lateinit var sendErrorEventUseCase: SendErrorEventUseCase
    protected lateinit var errorEventCreator: ErrorEventCreator
    protected lateinit var userUseCase: GetUserUseCase

    private var pendingRequests = AtomicInteger(0)

    /**
     * Null until setPostId is called; readers go through getCurrentPostId, which supplies the
     * fallback.
     */
    private var currentPostId: String? = null

    init {
        logoutLiveData.addSource(authorizationRepository.observeLoginStatus()) { loginStatus ->
            if (loginStatus == LoginStatus.LOGOUT) {
                logoutLiveData.setValue(Unit)
            }
        }

        loginLiveData.addSource(authorizationRepository.observeLoginStatus()) { loginStatus ->
            if (loginStatus == LoginStatus.LOGGEDIN) {
                loginLiveData.setValue(Unit)
            }
        }

        // Reload the current user whenever the login state changes
        _userLiveData.addSource(loginLiveData) { loadCurrentUserData() }
        // Both login and logout lead to the same reload, so each such event triggers one user
        // fetch.
        _userLiveData.addSource(logoutLiveData) { loadCurrentUserData() }

        // The config is read synchronously here, and its result decides whether the SDK is marked
        // disabled before any screen observes.
        when (val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                configLiveData.postValue(response.data)
                // This yields null when the init block or its color is missing, the string is
                // empty, or the string cannot be parsed.
                val brandColor = parseBrandColor(response.data.init?.brandColor)
                postBrandColor(brandColor)
                // The primary color ignores the disabled flag. For "#FF0000", primary gets that
                // color; for null, it gets the core brand color resource.
                primaryColorLiveData.postValue(resolveBrandColor(brandColor))
                response.data.init?.name?.let { spotNameLiveData.postValue(it) }
                forceRegisterLiveData.postValue(response.data.init?.policyForceRegister)
                // The interval is kept in seconds and converted to Long; a missing conversation
                // config gives 0.
                typingIntervalLiveData.postValue(response.data.conversationConfig?.notifyTypingIntervalSec?.toLong() ?: 0)
                postLogo()
            }
            is LandaZoResponse.Error -> {
                // With an error, no config-derived LiveData is set at all; observers only see the
                // disabled signal.
                sdkDisabledLiveData.setValue(Unit)
            }
        }
    }

    fun trackOnBackPressedEvent() {
        // The back-click event is tagged with the current post id, or the fallback if none was
        // set.
        execute({
            sendEventUseCase.sendEvent(
                AnalyticsEventType.BACK_CLICKED,
                SendEventUseCase.InParam(getCurrentPostId())
            )
        })
    }

    protected fun getTypingIntervalLiveData(): MutableLiveData<Long> {
        return typingIntervalLiveData
    }

    protected fun getForceRegisterLiveData(): MutableLiveData<Boolean> {
        return forceRegisterLiveData
    }

    /**
     * This is open so subclasses can take the spot id from somewhere other than the stored
     * preference.
     */
    protected open val spotId: String
        get() = sharedPreferencesProvider.getSpotId()

    fun getSharedPreferencesProvider(): SharedPreferencesProvider {
        return sharedPreferencesProvider
    }

    fun getPrimaryColorLiveData(): LiveData<Int> {
        return primaryColorLiveData
    }

    fun getSpotNameLiveData(): LiveData<String> {
        return spotNameLiveData
    }

    fun getBrandColorLiveData(): LiveData<Int> {
        return brandColorLiveData
    }

    fun getDefaultColorLiveData(): LiveData<Int> {
        return defaultColorLiveData
    }

    fun getMutableLogoLiveData(): MutableLiveData<Logo> {
        return logoLiveData
    }

    fun getLogoLiveData(): LiveData<Logo> {
        return logoLiveData
    }

    open fun getLoginLiveData(): LiveData<Unit> {
        return loginLiveData
    }

    @JvmName("getBaseErrorLiveData") // the floating comment creation's errorLiveData takes the JVM name
    fun getErrorLiveData(): LiveData<Unit> {
        return errorLiveData
    }

    fun getSdkDisabledLiveData(): LiveData<Unit> {
        return sdkDisabledLiveData
    }

    fun getUserLiveData(): LiveData<User?> {
        return _userLiveData
    }

    @JvmName("getBaseConfigLiveData") // the floating comment creation's configLiveData takes the JVM name
    fun getConfigLiveData(): LiveData<Config> {
        return configLiveData
    }

    /**
     * Part of LandaZoErrorHandler: it builds an exception error event from the throwable and text,
     * then sends it in the background through execute.
     */
    override fun onError(error: Throwable, freeText: String) {
        execute({
            val errorEvent = errorEventCreator.createExceptionError(error, freeText)
            sendErrorEventUseCase.sendErrorEvent(
                getCurrentPostId(),
                errorEvent
            )
        })
    }

    protected fun getUserMediatorLiveData(): MediatorLiveData<User?> {
        return _userLiveData
    }

    protected fun isRegistered(): Boolean {
        // Returns false while no user has been loaded yet.
        return _userLiveData.value?.registered ?: false
    }

    /**
     * This is a hook for subclasses and does nothing in the base.
     */
    protected open fun onPostIdSet(postId: String) {

    }

    protected fun getCurrentPostId(): String {
        // The fallback id is used by analytics, error events and user loading whenever setPostId
        // has not run.
        return currentPostId ?: "default"
    }

    protected fun currentPostId(): String = getCurrentPostId()

    /** execute with the default failure handling, for a block given as a trailing lambda. */
    protected fun executeWithDefaults(call: suspend () -> Unit) = execute(call)

    fun setPostId(postId: String) {
        // The id is stored before the hook runs, so an overriding onPostIdSet already sees the new
        // id through getCurrentPostId.
        this.currentPostId = postId
        logPostId(postId)
        onPostIdSet(postId)
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    // Runs the call on the background dispatcher and routes failures by error type
    fun execute(
        call: suspend () -> Unit,
        onFailure: ((error: Throwable) -> Unit)? = null,
        onConnectionError: ((error: Throwable) -> Unit)? = {
            errorLiveData.setValue(Unit)
        }
    ) = launch {
        // The call runs on the io dispatcher. Its exception comes back into this main-thread
        // coroutine, which is why the handlers below can use setValue.
        try {
            withContext(dispatchers.io) {
                call()
            }
        } catch (error: Throwable) {
            // Every failure is logged here before routing, including ones then handed to
            // callbacks.
            OWLogger.error(error.message ?: "", error)
            // Failures are routed this way. Unknown host or refused connection goes to
            // onConnectionError, whose default sets errorLiveData; passing null silences it.
            // SdkDisabledException sets sdkDisabledLiveData. An HTTP error first sends a network
            // error event, then calls onFailure. Anything else calls only onFailure.
            when (error) {
                is UnknownHostException, is ConnectException -> {
                    onConnectionError?.invoke(error)
                }
                is SdkDisabledException -> {
                    sdkDisabledLiveData.setValue(Unit)
                }
                else -> {
                    if (error is HttpException) {
                        sendErrorEventUseCase.sendErrorEvent(
                            getCurrentPostId(),
                            errorEventCreator.createNetworkError(error)
                        )
                    }
                    onFailure?.invoke(error)
                }
            }
        }
    }

    /** execute with the default failure handling, for a block given as a trailing lambda. */
    protected fun launchSafely(call: suspend () -> Unit) = execute(call)

    /**
     * Behaves exactly like execute with only a call, using the default connection handling and no
     * onFailure.
     */
    protected fun executeOnBackground(call: suspend () -> Unit) = execute(call)

    fun resume() {
        // Reloads the user explicitly, independent of login-status events.
        loadCurrentUserData()
    }

    private fun loadCurrentUserData() {
        execute(
            {
                // A Failure leaves the current user value untouched.
                when (val response = userUseCase(GetUserUseCase.InParams(getCurrentPostId()))) {
                    is UseCaseResponse.Success -> {
                        // postValue is used because this block runs on the io dispatcher, not the
                        // main thread.
                        getUserMediatorLiveData().postValue(response.data)
                    }
                    is UseCaseResponse.Failure -> {
                    }
                }
            }
        )
    }

    private fun postLogo() {
        logoLiveData.setValue(
            Logo(
                resourceProvider.getDrawable(R.drawable.landazo_core_openweb_logo),
                resourceProvider.getString(R.string.landazo_core_openweb)
            )
        )
    }

    private fun postBrandColor(brandColor: Int?) {
        // When the preference disables brand color, even a valid parsed color goes to the default
        // color LiveData, and brandColorLiveData is not updated.
        val isBrandColorDisabled = sharedPreferencesProvider.isBrandColorDisabled()
        if (brandColor == null || isBrandColorDisabled)
            defaultColorLiveData.postValue(resourceProvider.getColor(R.color.landazo_core_g1))
        else
            brandColorLiveData.postValue(brandColor)
    }

    private fun logPostId(postId: String) {
        CrashSystemManager.setTag(CrashSystemTag.PostId(postId))
    }

    /**
     * "#1A73E8" gives its ARGB int; an empty string or null gives null without parsing. A string
     * that Color.parseColor rejects throws IllegalArgumentException, which is logged as a warning
     * and turned into null.
     */
    protected fun parseBrandColor(brandColorString: String?) =
        brandColorString?.takeIf { it.isNotEmpty() }?.let { color ->
            try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                OWLogger.w("Could not parse brand color: $color", exception = e)
                null
            }
        }

    /**
     * Fills a missing color with the core brand color resource, which differs from the g1 default
     * that postBrandColor uses.
     */
    protected fun resolveBrandColor(brandColor: Int?) =
        brandColor ?: resourceProvider.getColor(R.color.landazo_core_brand_color)

    /** [execute] for a block given as a trailing lambda (the older screens' form), with the default failure handling. */
    fun execute(call: suspend () -> Unit): Job = execute(call, null)

    /** Runs [job] on the background dispatcher; a cancellation goes to [onCancel], any other failure to [onError]. */
    fun executeWithCallbacks(
        job: suspend () -> Unit,
        onError: (Throwable) -> Unit,
        onCancel: (Throwable) -> Unit
    ): Job = launch {
        // The parameter named job shadows the class's job field, so job() here calls the passed
        // block. Unlike execute, there is no classification and no error LiveData; whatever fails
        // goes straight to the callbacks.
        try {
            withContext(dispatchers.io) { job() }
        } catch (e: CancellationException) {
            onCancel(e)
        } catch (e: Throwable) {
            onError(e)
        }
    }

    /** The error-event creator under the older screens' name. */
    protected val errorEventData: ErrorEventCreator
        get() = errorEventCreator

    /** Theme hooks of the older screens' view models; the base styles nothing. */
    open fun applyButtonTheme(button: Button, isDarkModeEnabled: Boolean) {}

    open fun applyTextViewTheme(textView: TextView, isDarkModeEnabled: Boolean) {}

    /* The floating comment creation's older base (FloatingCommentCreationViewModel): its names of the members above. */
    protected fun spotId() = spotId
    protected fun observeUser() = getUserLiveData()
    protected fun observeConfig() = getConfigLiveData()
    /**
     * This is a read-only view of the same LiveData that getForceRegisterLiveData hands out as
     * mutable.
     */
    protected fun observePolicyForceRegister(): LiveData<Boolean> = forceRegisterLiveData
    protected fun typingPeriodLiveData(): LiveData<Long> = typingIntervalLiveData
    protected fun sendEventUseCase() = sendEventUseCase
    protected fun errorEventCreator() = errorEventCreator

    /** Runs [block] in this scope, on the main thread (the block sets LiveData values); a cancellation goes to [onCancel], any other failure to [onError]. */
    protected fun launchWithErrorHandler(
        block: suspend () -> Unit,
        onError: (Throwable) -> Unit = { OWLogger.error(it.message.orEmpty(), it) },
        onCancel: (Throwable) -> Unit = {}
    ): Job = launch {
        // The block runs on the main dispatcher without withContext, so heavy work inside it has
        // to switch dispatcher itself. Unless callers supply their own handlers, errors are only
        // logged and cancellations are dropped.
        try {
            block()
        } catch (e: CancellationException) {
            onCancel(e)
        } catch (e: Throwable) {
            onError(e)
        }
    }
}

/** The config as the older screens read it (the floating comment creation keeps a config LiveData of its own under this name). */
internal val BaseViewModel.configLiveData: LiveData<Config> get() = getConfigLiveData()
