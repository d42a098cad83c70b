/*
 * Backs the login screen by loading config, the available networks and branding, and exposing each
 * result as its own LiveData for the screen to observe. Config loading starts at construction and
 * fills in the terms and privacy URLs and the toolbar colour, and loadInitialState then posts the
 * icon, title and logo and fetches the network list. Picking a SocialConnect network resolves its
 * login URL and posts it for navigation. The screen hands the returning deeplink to
 * onDeeplinkResponse, where the last path segment decides between a token refresh that closes the
 * screen and a general error. Values are sent with postValue, so callers need not be on the main
 * thread.
 */
package landaZo.core.presentation.flow.login

import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale

import kotlinx.coroutines.launch

import landaZo.core.R
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.SocialConnect
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.getData
import landaZo.core.domain.usecase.auth.GetSocialNetworkUrlUseCase
import landaZo.core.domain.usecase.auth.RefreshUserTokenUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.configuration.GetConnectNetworksUseCase
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.getBrandColorFromConfigValue
import landaZo.core.utils.logger.OWLogger

internal class LoginVM(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val dispatchers: DispatchersProvider,
    private val getSocialNetworkUrlUseCase: GetSocialNetworkUrlUseCase,
    private val getConnectNetworksUseCase: GetConnectNetworksUseCase,
    private val resourceProvider: ResourceProvider,
    private val refreshUserTokenUseCase: RefreshUserTokenUseCase
) : ViewModel() {

    /**
     * These stay null until config succeeds with a mobileSdk section, and until then the terms and
     * privacy clicks do nothing.
     */
    private var termsUrl: String? = null
    private var privacyUrl: String? = null
    private var selectedNetwork: LandaZoConnect? = null

    private val _appIconLiveData = MutableLiveData<Drawable>()
    val appIconLiveData: LiveData<Drawable> = _appIconLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String> = _titleLiveData

    private val _navigateToTermsLivaData = MutableLiveData<String>()
    val navigateToTermsLivaData: LiveData<String> = _navigateToTermsLivaData

    private val _navigateToPrivacyPolicyLivaData = MutableLiveData<String>()
    val navigateToPrivacyPolicyLivaData: LiveData<String> = _navigateToPrivacyPolicyLivaData

    private val _navigateToLoginLivaData = MutableLiveData<String>()
    val navigateToLoginLivaData: LiveData<String> = _navigateToLoginLivaData

    private val _connectNetworksLiveData = MutableLiveData<List<LandaZoConnect>>()
    val connectNetworksLiveData: LiveData<List<LandaZoConnect>> = _connectNetworksLiveData

    /**
     * Loading is shown and hidden through two separate one-shot Unit signals rather than one
     * boolean state, so the screen must observe both.
     */
    private val _showLoadingLiveData = MutableLiveData<Unit>()
    val showLoadingLiveData: LiveData<Unit> = _showLoadingLiveData

    private val _hideLoadingLiveData = MutableLiveData<Unit>()
    val hideLoadingLiveData: LiveData<Unit> = _hideLoadingLiveData

    private val _showErrorLiveData = MutableLiveData<String>()
    val showErrorLiveData: LiveData<String> = _showErrorLiveData

    private val _closeScreenLiveData = MutableLiveData<Unit>()
    val closeScreenLiveData: LiveData<Unit> = _closeScreenLiveData

    private val _showOpenWebLogoLiveData = MutableLiveData<Logo>()
    val openWebLogoLiveData: LiveData<Logo> = _showOpenWebLogoLiveData

    /**
     * Posted only when config loading fails.
     */
    private val _sdkDisableErrorLiveData = MutableLiveData<Unit>()
    val sdkDisableErrorLiveData: LiveData<Unit> = _sdkDisableErrorLiveData

    private val _showBrandColorToolbarLiveData = MutableLiveData<Int>()
    val showBrandColorToolbarLiveData: LiveData<Int> = _showBrandColorToolbarLiveData

    private val _showDefaultToolbarLiveData = MutableLiveData<Int>()
    val showDefaultToolbarLiveData: LiveData<Int> = _showDefaultToolbarLiveData

    private val _networkErrorLiveData: LiveData<Any> = MutableLiveData<Any>()
    val networkErrorLiveData = _networkErrorLiveData

    /**
     * Passed to every use case, and keeps the value "default" unless loadInitialState receives a
     * non-null id.
     */
    private var postId: String = "default"

    enum class DeeplinkStatus {
        SUCCESS,
        FAILURE,
        UNKNOWN
    }

    init {
        initWithConfig()
    }

    /**
     * A null postId is only logged, and the rest of the setup still runs with the current id. No
     * icon is posted when the resource provider returns null.
     */
    fun loadInitialState(postId: String?) {
        if (postId != null) {
            this.postId = postId
        } else {
            OWLogger.e(" Please, putExtra POST_ID to the new Intent for correct work current screen")
        }
        resourceProvider.getAppIcon()?.apply {
            _appIconLiveData.postValue(this)
        }
        _titleLiveData.postValue(getLoginActivityTitle())
        getConnectNetworks()
        handleLogo()
    }

    private fun initWithConfig() {
        viewModelScope.launch {
            // On failure, no URLs or toolbar colour are set, so the screen receives only the
            // disabled signal.
            when (val response = getConfigUseCase.invoke(GetConfigUseCase.InParams(postId))) {
                is UseCaseResponse.Success -> {
                    val config = response.data
                    setupTermsAndConditions(config)
                    handleToolbar(config.init?.brandColor.getBrandColorFromConfigValue())
                }
                is UseCaseResponse.Failure -> _sdkDisableErrorLiveData.postValue(Unit)
            }
        }
    }

    private fun getConnectNetworks() {
        viewModelScope.launch {
            val response = getConnectNetworksUseCase.invoke(GetConnectNetworksUseCase.InParams(postId))
            // When getData yields null, nothing is posted and the screen shows no error for it.
            response.getData()?.let {
                _connectNetworksLiveData.postValue(it)
            }
        }
    }

    private fun getLoginActivityTitle(): String {
        return resourceProvider.getString(R.string.landazo_core_connect_to, resourceProvider.getAppName())
    }

    fun onDeeplinkResponse(uri: Uri) {
        // A URI with no path segments gives null, and then nothing happens at all, not even the
        // loading indicator.
        val deeplink = uri.lastPathSegment
        if (deeplink != null) {
            _showLoadingLiveData.postValue(Unit)
            // FAILURE and UNKNOWN share one path, which hides loading and shows the general error.
            // Only SUCCESS goes on to the token refresh.
            when (getDeeplinkStatus(deeplinkLastPath = deeplink)) {
                DeeplinkStatus.SUCCESS -> refreshToken()
                DeeplinkStatus.FAILURE -> handleDeeplinkFailure()
                DeeplinkStatus.UNKNOWN -> handleDeeplinkFailure()
            }
        }
    }

    private fun handleDeeplinkFailure() {
        _hideLoadingLiveData.postValue(Unit)
        _showErrorLiveData.postValue(resourceProvider.getString(R.string.landazo_core_general_error))
    }

    private fun refreshToken() {
        viewModelScope.launch {
            when (val response = refreshUserTokenUseCase.invoke(RefreshUserTokenUseCase.InParams(postId))) {
                is UseCaseResponse.Success -> _closeScreenLiveData.postValue(Unit)
                is UseCaseResponse.Failure -> {
                    _hideLoadingLiveData.postValue(Unit)
                    _showErrorLiveData.postValue(resourceProvider.getString(R.string.landazo_core_general_error))
                }
            }
        }
    }

    // Unrecognised path segments map to UNKNOWN
    private fun getDeeplinkStatus(deeplinkLastPath: String): DeeplinkStatus {
        return try {
            // Locale.ENGLISH keeps the uppercasing stable for every device locale. Under a Turkish
            // locale, "failure" would become "FAİLURE" with a dotted capital I, which valueOf
            // rejects, so it would fall back to UNKNOWN. Likewise "success" maps to SUCCESS, while
            // "cancel" throws inside valueOf and yields UNKNOWN.
            DeeplinkStatus.valueOf(deeplinkLastPath.uppercase(Locale.ENGLISH))
        } catch (e: Exception) {
            DeeplinkStatus.UNKNOWN
        }
    }

    fun onTermsClicked() {
        val termsUrl = this.termsUrl
        if (termsUrl != null) {
            _navigateToTermsLivaData.postValue(termsUrl)
        }
    }

    fun onPrivacyPolicyClicked() {
        val privacyUrl = this.privacyUrl
        if (privacyUrl != null) {
            _navigateToPrivacyPolicyLivaData.postValue(privacyUrl)
        }
    }

    fun onLoginClicked(network: LandaZoConnect) {
        // The selection is recorded for every network type, but only a SocialConnect goes on to a
        // login URL lookup, and any other type triggers nothing.
        selectedNetwork = network
        (network as? SocialConnect)?.let {
            navigateToLogin(network = it)
        }
    }

    private fun navigateToLogin(network: SocialConnect) {
        viewModelScope.launch {
            // The network's query is the only input. If getData yields null, no navigation is
            // posted and the user stays on the list.
            val response = getSocialNetworkUrlUseCase.invoke(GetSocialNetworkUrlUseCase.InParams(network.query))
            response.getData()?.let {
                _navigateToLoginLivaData.postValue(it)
            }
        }
    }

    private fun handleLogo() {
        // Pairs the logo drawable with its label string so the screen can set both from one value.
        _showOpenWebLogoLiveData.postValue(
            Logo(
                resourceProvider.getDrawable(R.drawable.landazo_core_openweb_logo),
                resourceProvider.getString(R.string.landazo_core_openweb)
            )
        )
    }

    private fun handleToolbar(brandColor: Int?) {
        val useWhiteNavigationColor = sharedPreferencesProvider.useWhiteNavigationColor
        // The brand colour wins only when config supplied one and the white navigation preference
        // is off. For example, brandColor null gives the default g1 colour, and a non-null
        // brandColor with useWhiteNavigationColor true also gives g1.
        if (brandColor != null && useWhiteNavigationColor.not()) {
            _showBrandColorToolbarLiveData.postValue(brandColor)
        } else {
            _showDefaultToolbarLiveData.postValue(resourceProvider.getColor(R.color.landazo_core_g1))
        }
    }

    private fun setupTermsAndConditions(config: Config?) {
        // Both URLs are overwritten together whenever mobileSdk is present, and a missing config
        // or mobileSdk leaves the earlier values as they were.
        config?.mobileSdk?.let {
            termsUrl = it.openWebTermsUrl
            privacyUrl = it.openWebPrivacyUrl
        }
    }
}
