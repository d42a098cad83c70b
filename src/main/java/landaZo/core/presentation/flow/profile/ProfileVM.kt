/*
 * Backs the profile screen: it builds a web profile URL from the launch arguments, the theme and
 * stored ids, then publishes it as state, and it turns UI events into breadcrumbs, visibility
 * tracking, back navigation or logout. The fragment calls initializeUrl, and the result replaces
 * the null start value of the URL flow. Logout runs through launchUseCase and emits on showDialog
 * only when it completes, while a failure is just logged. Both inputs and outputs are this same
 * instance.
 */
package landaZo.core.presentation.flow.profile

import android.content.Context

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import landaZo.common.api.model.OWViewSourceType
import landaZo.common.internal.model.customizations.OWThemeMode
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.local.preferences.spotId
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.usecase.getData
import landaZo.core.domain.usecase.auth.LogoutUseCase
import landaZo.core.domain.usecase.profile.SingleUseTokenUseCase
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.logger.OWLogger

internal class ProfileVM(
    private val logoutUseCase: LogoutUseCase,
    private val webSDKProvider: WebSDKProvider,
    private val singleUseTokenUseCase: SingleUseTokenUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val additionalConfigurationProvider: AdditionalConfigurationProvider,
    authorizationRepository: AuthorizationRepository,
) : BaseFragmentViewModel<ProfileFragment.Arguments>(authorizationRepository),
    ProfileVMOutputsContract,
    ProfileVMInputsContract,
    ProfileVMContract {
    override val inputs: ProfileVMInputsContract = this
    override val outputs: ProfileVMOutputsContract = this

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val _showDialog = MutableSharedFlow<Unit>()
    override val showDialog: SharedFlow<Unit> = _showDialog.asSharedFlow()

    /**
     * Null means the URL has not been built yet.
     */
    private val _profileUrlStateFlow = MutableStateFlow<String?>(null)
    override val profileUrlStateFlow: StateFlow<String?> = _profileUrlStateFlow.asStateFlow()

    init {
        setCurrentViewType(OWViewSourceType.Profile)
    }

    /**
     * Each call starts a new coroutine in viewModelScope, so overlapping calls leave whichever
     * result finishes last.
     */
    override fun initializeUrl(context: Context) {
        viewModelScope.launch {
            val url = buildProfileUrl(context)
            _profileUrlStateFlow.value = url
        }
    }

    private suspend fun buildProfileUrl(context: Context): String {
        val targetId = args.profileRoute.profileUserId
        // Decides whether a single-use token is requested, by matching the profile's user id
        // against the signed-in user's id.
        val isCurrentUserProfile = targetId == getUserIdUseCase().getData()
        // Both branches share these params, and the theme is fixed from the context's dark-mode
        // check at build time.
        val params =
            WebSDKProvider.Params(
                module = WebSDKProvider.WebModule.PROFILE,
                spotId = sharedPreferencesProvider.spotId,
                postId = postId,
                userId = targetId,
                theme =
                    if (owManager.ui
                            .customizations.themeEnforcement
                            .isDarkModeEnabled(context)
                    ) {
                        OWThemeMode.DARK
                    } else {
                        OWThemeMode.LIGHT
                    },
                shouldSuppressFinmbFilter = additionalConfigurationProvider.shouldSuppressFinmbFilter(),
            )

        // Only the user's own profile gets a token. A missing auth token is sent as an empty
        // string, and if no token comes back the field stays unset and the URL is still built.
        return if (isCurrentUserProfile) {
            singleUseTokenUseCase(
                SingleUseTokenUseCase.InParams(
                    postId = postId,
                    accessToken = sharedPreferencesProvider.authToken.orEmpty(),
                    owToken = sharedPreferencesProvider.openwebToken,
                ),
            ).getData()?.let { params.userSingleUseToken = it }
            webSDKProvider.getUrl(params)
        } else {
            webSDKProvider.getUrl(params)
        }
    }

    override fun onUIEvent(uiEvent: ProfileUIEvent) {
        // Customize-view events skip breadcrumbs, but they still pass through the when below.
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.UiEvent(
                    ProfileVM::class.simpleName,
                    uiEvent.toString(),
                ),
            )
        }
        when (uiEvent) {
            is ProfileUIEvent.OnViewVisibilityChanged -> {
                // Visibility timing is left to the helper, which calls back with the event to
                // send.
                viewableTimeEventHelper.handleViewVisibilityChanged(
                    isFirstTimeVisible = uiEvent.isFirstTimeVisible,
                    isVisible = uiEvent.isVisible,
                    componentName = componentName,
                    {
                        sendViewableTimeEvent(it)
                    },
                )
            }
            ProfileUIEvent.OnAccountDelete -> logoutUser()
            ProfileUIEvent.OnBackClicked -> navigateBack()
            else -> {}
        }
    }

    /**
     * Success emits on showDialog. An error only logs its type, so no dialog appears.
     */
    private fun logoutUser() =
        launchUseCase(
            useCase = {
                logoutUseCase(
                    LogoutUseCase.InParams(
                        postId = postId,
                    ),
                )
            },
            onComplete = {
                _showDialog.emit(Unit)
            },
            onError = { errorType, _ ->
                OWLogger.w("Logout: failed. ErrorType: $errorType")
            },
        )

    /**
     * Nothing extra is needed once the base initialization finishes.
     */
    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {}
}
