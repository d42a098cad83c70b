/*
 * Backs a login screen. `initialize` sends a "viewed" analytics event and posts the header
 * drawable, a subtitle and the list of connect networks. `onConnectSelected` stores the chosen
 * network in `connect`, and for social networks it posts a URL to open. The clicked, failure and
 * success events read `connect` to name the network. Later, `handleDeeplink` reads the last path
 * segment of the returned link and either refreshes the user token or shows a general error. The
 * terms and privacy URLs are posted only if `applyConfig` ran before `postTermsUrl` or
 * `postPrivacyUrl`.
 */
package landaZo.core.presentation.flow.login

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.R
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.SocialConnect
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.GetSocialNetworkUrlUseCase
import landaZo.core.domain.usecase.auth.RefreshUserTokenUseCase
import landaZo.core.domain.usecase.configuration.GetConnectNetworksUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * The first five constructor arguments go to BaseViewModel. The remaining ones are kept as
 * properties for this class's own calls.
 */
internal class LoginViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    getConfigUseCase: GetConfigUseCase,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    private val getSocialNetworkUrlUseCase: GetSocialNetworkUrlUseCase,
    private val eventUseCase: SendEventUseCase,
    private val getConnectNetworksUseCase: GetConnectNetworksUseCase,
    private val resourceProvider: ResourceProvider,
    private val refreshUserTokenUseCase: RefreshUserTokenUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    private val drawableLiveData = MutableLiveData<Drawable>()
    /**
     * Holds the last network passed to onConnectSelected. It stays null until then, so any event
     * sent before a selection carries no socialNetwork value.
     */
    private var connect: LandaZoConnect? = null
    private val subtitleLiveData = MutableLiveData<String>()
    private val termsUrlLiveData = MutableLiveData<String>()
    /**
     * Filled only by applyConfig. It stays null when no config, or no mobileSdk section, has been
     * applied.
     */
    private var termsUrl: String? = null
    private val privacyUrlLiveData = MutableLiveData<String>()
    private var privacyUrl: String? = null
    private val socialUrlLiveData = MutableLiveData<String>()

    /**
     * Typed Any, it carries whatever data a successful GetConnectNetworksUseCase response holds.
     */
    private val networksLiveData = MutableLiveData<Any>()
    /**
     * Fires once for every deeplink that has a last path segment, before the status is parsed.
     */
    private val deeplinkStatusLiveData = MutableLiveData<Unit>()
    private val errorEventLiveData = MutableLiveData<Unit>()
    private val errorMessageLiveData = MutableLiveData<String>()
    private val refreshSuccessLiveData = MutableLiveData<Unit>()

    /**
     * A null config or a null mobileSdk leaves both stored URLs as they were. It does not clear
     * them.
     */
    fun applyConfig(config: Config?) {
        config?.mobileSdk?.let {
            termsUrl = it.openWebTermsUrl
            privacyUrl = it.openWebPrivacyUrl
        }
    }

    private fun trackLoginViewedEvent() {
        executeWithDefaults {
            eventUseCase.sendEvent(
                AnalyticsEventType.REGISTRATION_SCREEN_VIEWED, SendEventUseCase.InParam(
                    postId = currentPostId()
                )
            )
        }
    }

    /**
     * The network is sent as the lowercased `name` of the connect type, so a type named FACEBOOK
     * goes out as facebook. Locale.ENGLISH keeps the lowercasing independent of the device
     * language.
     */
    private fun trackLoginClickedEvent() {
        executeWithDefaults {
            eventUseCase.sendEvent(
                AnalyticsEventType.REGISTRATION_SCREEN_CLICKED, SendEventUseCase.InParam(
                    postId = currentPostId(), socialNetwork = connect?.type?.name?.lowercase(Locale.ENGLISH)
                )
            )
        }
    }

    private fun trackLoginClosedEvent() {
        executeWithDefaults {
            eventUseCase.sendEvent(
                AnalyticsEventType.REGISTRATION_SCREEN_CLOSED, SendEventUseCase.InParam(
                    postId = currentPostId()
                )
            )
        }
    }

    private fun trackLoginFailureEvent() {
        executeWithDefaults {
            eventUseCase.sendEvent(
                AnalyticsEventType.REGISTRATION_SCREEN_FAILURE, SendEventUseCase.InParam(
                    postId = currentPostId(), socialNetwork = connect?.type?.name?.lowercase(Locale.ENGLISH)
                )
            )
        }
    }

    /**
     * Declared suspend with no executeWithDefaults wrapper of its own. It is called inside
     * refreshToken's block, before the success value is posted.
     */
    private suspend fun trackLoginSuccessEvent() {
        eventUseCase.sendEvent(
            AnalyticsEventType.REGISTRATION_SCREEN_SUCCESS, SendEventUseCase.InParam(
                postId = currentPostId(), socialNetwork = connect?.type?.name?.lowercase(Locale.ENGLISH)
            )
        )
    }

    fun getDrawable(): LiveData<Drawable> = drawableLiveData

    fun getRefreshSuccess(): LiveData<Unit> = refreshSuccessLiveData
    fun getNetworks(): LiveData<Any> = networksLiveData
    fun getErrorEvent(): LiveData<Unit> = errorEventLiveData
    fun getSocialUrl(): LiveData<String> = socialUrlLiveData
    fun getPrivacyUrl(): LiveData<String> = privacyUrlLiveData
    /**
     * Posts nothing while privacyUrl is null.
     */
    fun postPrivacyUrl() {
        privacyUrl?.let { privacyUrlLiveData.postValue(it) }
    }

    fun getTermsUrl(): LiveData<String> = termsUrlLiveData
    /**
     * Posts nothing while termsUrl is null.
     */
    fun postTermsUrl() {
        termsUrl?.let { termsUrlLiveData.postValue(it) }
    }

    fun getErrorMessage(): LiveData<String> = errorMessageLiveData

    enum class DeeplinkStatus {
        SUCCESS, FAILURE, UNKNOWN
    }

    fun getDeeplinkStatus(): LiveData<Unit> = deeplinkStatusLiveData
    fun getSubtitle(): LiveData<String> = subtitleLiveData
    /**
     * The viewed event is requested first. The drawable is posted only when the provider has one,
     * while the subtitle is always posted.
     */
    fun initialize() {
        trackLoginViewedEvent()
        val drawable = resourceProvider.drawable
        if (drawable != null) {
            drawableLiveData.postValue(drawable)
        }
        subtitleLiveData.postValue(buildSubtitle())
        // This load happens synchronously through invokeSync on the calling thread. A failed
        // response posts nothing, so observers of getNetworks receive no value.
        loadNetworks()
    }

    fun onConnectSelected(network: LandaZoConnect) {
        connect = network
        trackLoginClickedEvent()
        // Only SocialConnect networks produce a URL. Other LandaZoConnect types are just stored
        // and tracked, and a failed URL lookup posts nothing.
        if (network is SocialConnect) {
            fetchSocialUrl(network)?.let { socialUrlLiveData.postValue(it) }
        }
    }

    fun onClosed() {
        trackLoginClosedEvent()
    }

    fun handleDeeplink(uri: Uri) {
        // When the URI has no path segment, nothing is posted and no event is sent.
        uri.lastPathSegment?.let {
            deeplinkStatusLiveData.postValue(Unit)
            when (parseDeeplinkStatus(it)) {
                DeeplinkStatus.SUCCESS -> refreshToken()
                // FAILURE and UNKNOWN both lead to the same general error path.
                DeeplinkStatus.FAILURE -> showGeneralError()
                DeeplinkStatus.UNKNOWN -> showGeneralError()
            }
        }
    }

    private fun buildSubtitle(): String {
        return resourceProvider.getString(
            R.string.landazo_core_connect_to, resourceProvider.appName
        )
    }

    // The last path segment of the deeplink names the login result
    private fun parseDeeplinkStatus(deeplinkLastPath: String): DeeplinkStatus {
        // The segment is uppercased before lookup, so "success" maps to SUCCESS. A segment such as
        // "done" makes valueOf throw, and the catch turns that into UNKNOWN.
        return try {
            DeeplinkStatus.valueOf(deeplinkLastPath.uppercase(Locale.ENGLISH))
        } catch (e: Exception) {
            DeeplinkStatus.UNKNOWN
        }
    }

    private fun refreshToken() {
        executeWithDefaults {
            // The response is checked against both UseCaseResponse cases. Success tracks the event
            // and then signals observers, while Failure tracks a failure and posts the error event
            // plus the localized general error message.
            when (refreshUserTokenUseCase(RefreshUserTokenUseCase.InParams(currentPostId()))) {
                is UseCaseResponse.Success -> {
                    trackLoginSuccessEvent()
                    refreshSuccessLiveData.postValue(Unit)
                }
                is UseCaseResponse.Failure -> {
                    trackLoginFailureEvent()
                    errorEventLiveData.postValue(Unit)
                    errorMessageLiveData.postValue(resourceProvider.getString(R.string.landazo_core_general_error))
                }
            }
        }
    }

    private fun loadNetworks() {
        // The current post id is sent so the use case can resolve networks for that post.
        getConnectNetworksUseCase.invokeSync(GetConnectNetworksUseCase.InParams(currentPostId())).let { response ->
            if (response is UseCaseResponse.Success) {
                networksLiveData.postValue(response.data)
            }
        }
    }

    /**
     * Sends the failure event and posts the same error signals as the refresh failure branch. It
     * runs directly on the caller rather than inside executeWithDefaults.
     */
    private fun showGeneralError() {
        trackLoginFailureEvent()
        errorEventLiveData.postValue(Unit)
        errorMessageLiveData.postValue(resourceProvider.getString(R.string.landazo_core_general_error))
    }

    private fun fetchSocialUrl(network: SocialConnect): String? {
        // The network's query is the only input the lookup receives.
        val socialResponse = getSocialNetworkUrlUseCase.invokeSync(GetSocialNetworkUrlUseCase.InParams(network.query))
        return when (socialResponse) {
            is UseCaseResponse.Failure -> null
            is UseCaseResponse.Success -> socialResponse.data
        }
    }
}
