/*
 * Runs the SDK's startup and session work on one coroutine scope, turning each callback-style
 * public call into a launched coroutine that invokes a use case and hands its UseCaseResponse to
 * the caller's lambda. initSDK records the spot id, resets local state when the id changed, clears
 * the conversation cache and then starts the config fetch whose result is kept in sdkEnable.
 * startSSO and completeSSO await that deferred first, so they depend on initSDK having reached
 * initializeConfig. SharedPreferencesProvider is the shared store for the spot id, guid, device id
 * and display flags.
 */
package landaZo.core

import android.content.Context
import android.util.Log
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.UUID
import landaZo.common.api.model.StartSSOResponse
import landaZo.common.api.model.UserStatus
import landaZo.common.internal.model.CompleteSSOResponse
import landaZo.common.internal.model.UserStatusResponse
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.errors.exceptions.SdkDisabledException
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.analytics.OWConfigurationEventParams
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticSourceType
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.getData
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.CompleteSSOUseCase
import landaZo.core.domain.usecase.auth.LogoutUseCase
import landaZo.core.domain.usecase.auth.ResetLocalSessionDataUseCase
import landaZo.core.domain.usecase.auth.StartSSOUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.conversation.ClearLocalCacheDataUseCase
import landaZo.core.domain.usecase.conversation.GetConversationCountersUseCase
import landaZo.core.domain.usecase.user.GetUserUseCase
import landaZo.core.utils.removeNewlines
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.OWLogger

internal class LandaZoCoroutineScope(
        private val startSSOUseCase: StartSSOUseCase,
        private val completeSSOUseCase: CompleteSSOUseCase,
        private val getConfigUseCase: GetConfigUseCase,
        private val getConversationCountersUseCase: GetConversationCountersUseCase,
        private val logoutUseCase: LogoutUseCase,
        private val userUseCase: GetUserUseCase,
        private val sendEventUseCase: SendEventUseCase,
        private val sharedPreferencesProvider: SharedPreferencesProvider,
        private val dispatchersProvider: DispatchersProvider,
        private val additionalConfigurationProvider: AdditionalConfigurationProvider,
        private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase,
        private val clearLocalCacheDataUseCase: ClearLocalCacheDataUseCase
) : CoroutineScope {

    /**
     * A SupervisorJob lets one failed child coroutine end without cancelling its siblings or the
     * scope itself.
     */
    private val baseJob = SupervisorJob()

    /**
     * Receives exceptions that escape launched coroutines; if OWLogger itself throws, the
     * exception is still written through android.util.Log under the LandaZoSDK tag.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        try {
            OWLogger.e("Unhandled SDK exception", exception = exception)
        } catch (e: Throwable) {
            Log.e("LandaZoSDK", "Unhandled SDK exception", exception)
        }
    }

    /**
     * Coroutines launched without an explicit dispatcher run on the main dispatcher, so callbacks
     * are invoked there; only the config fetch moves to io.
     */
    override val coroutineContext = dispatchersProvider.main + baseJob + exceptionHandler

    /**
     * Null until initSDK's coroutine reaches initializeConfig, then completes true when the config
     * fetch returned data and false otherwise. Volatile so a write is visible to any thread that
     * reads it.
     */
    @Volatile
    internal var sdkEnable: Deferred<Boolean?>? = null

    fun initSDK(spotId: String) {
        // The previous spot id is read before it is overwritten; a failed or missing read becomes
        // an empty string, so any non-empty new id counts as changed.
        val oldSpotId = runCatching { sharedPreferencesProvider.getSpotId() }.getOrNull() ?: ""
        sharedPreferencesProvider.saveSpotId(spotId)
        // Steps run in order inside one coroutine: old "a" and new "b" run initLocalData and clear
        // the cache with isNewSpotId true, while "a" again only clears it with false.
        launch {
            val isSameSpotId = spotId.equals(oldSpotId)
            if (!isSameSpotId) {
                initLocalData()
            }
            resetConversationCache(isNewSpotId = !isSameSpotId)
            // Starts the config fetch without waiting for it; each initSDK call replaces sdkEnable
            // with a new deferred.
            initializeConfig()
            sendRnSdkInfoAnalytics()
        }
    }

    fun startSSO(spotId: String, secret: String?, onCodeAReceived:
    (UseCaseResponse<StartSSOResponse?>) -> Unit
    ) {
        launch {
            // A null sdkEnable (initSDK not yet at initializeConfig) or a false config result
            // fails here with SDKDisabled, and the SSO use case is never called.
            if (sdkEnable?.await() != true) {
                onCodeAReceived(
                        UseCaseResponse.Failure(
                                ErrorType.SDKDisabled,
                                SdkDisabledException()
                        )
                )
                OWLogger.e("The LandaZo SDK was disabled. Please, please contact LANDAZO team via support@vendor.example")
                return@launch
            }

            // Reached only after a true config result; the use case's response, success or
            // failure, is forwarded unchanged.
            onCodeAReceived(startSSOUseCase(StartSSOUseCase.InParams(spotId, "default", secret)))
        }
    }

    fun completeSSO(codeB: String, onSSOCompleted:
    (UseCaseResponse<CompleteSSOResponse?>) -> Unit
    ) {
        launch {
            // Same gate as startSSO: anything but a completed true result returns SDKDisabled.
            if (sdkEnable?.await() != true) {
                onSSOCompleted(
                        UseCaseResponse.Failure(
                                ErrorType.SDKDisabled,
                                SdkDisabledException()
                        )
                )
                OWLogger.e("The LandaZo SDK was disabled. Please, please contact LANDAZO team via support@vendor.example")
                return@launch
            }

            onSSOCompleted(completeSSOUseCase(CompleteSSOUseCase.InParams(codeB = codeB)))
        }
    }

    /**
     * Order matters: the encryption mode is chosen before preferences are prepared, and only then
     * are display flags and session data cleared.
     */
    private suspend fun initLocalData() {
        prepareSharedPreferences()
        clearDataForNewSession()
        resetLocalSessionDataUseCase()
    }

    private fun prepareSharedPreferences() {
        // Encryption is only switched on here; when the provider returns false, the existing mode
        // is left as it is.
        if (additionalConfigurationProvider.shouldUseEncryptedSharedPreferences()) {
            sharedPreferencesProvider.setEncryptionMode(
                    SharedPreferencesManager.EncryptionMode.USE_ENCRYPTED_SHARED_PREFERENCES
            )
        }
        sharedPreferencesProvider.prepareSharedPreferences()
    }

    private fun initializeConfig() {
        // Runs on the io dispatcher; the result is true only when getData() gives a non-null
        // value.
        sdkEnable = async(dispatchersProvider.io) {
            getConfigUseCase(GetConfigUseCase.InParams("default")).getData() != null
        }
    }

    fun getUserStatus(
            onUserStatusReceived: (UseCaseResponse<UserStatusResponse>) -> Unit
    ) {
        launch {
            // Fetches config on every call instead of using sdkEnable; a config Failure goes
            // straight to the callback and the user is not requested.
            when (val config = getConfigUseCase(GetConfigUseCase.InParams("default"))) {
                is UseCaseResponse.Success -> {
                    when (val response = userUseCase(GetUserUseCase.InParams("default"))) {
                        is UseCaseResponse.Success -> {
                            val user = response.data
                            // A null user or one whose registered flag is false is reported as
                            // Guest; otherwise SSOLoggedIn carries the user's id.
                            val status = if (user != null && user.registered) {
                                UserStatusResponse(UserStatus.SSOLoggedIn(user.id))
                            } else {
                                UserStatusResponse(UserStatus.Guest)
                            }
                            onUserStatusReceived(UseCaseResponse.Success(status))
                        }
                        is UseCaseResponse.Failure -> onUserStatusReceived(response)
                    }
                }
                is UseCaseResponse.Failure -> {
                    onUserStatusReceived(config)
                }
            }
        }
    }

    fun logout(onLogoutResult: (UseCaseResponse<*>) -> Unit) {
        launch {
            onLogoutResult(logoutUseCase(LogoutUseCase.InParams("default")))
        }
    }

    fun updateGuid() {
        // A guid is generated only when none is stored or it is empty, so repeated calls keep the
        // same value.
        if (sharedPreferencesProvider.guid.isNullOrEmpty()) {
            sharedPreferencesProvider.saveGuid(UUID.randomUUID().removeNewlines())
        }
    }

    fun updateDeviceId(context: Context) {
        val appSetIdClient: AppSetIdClient = AppSet.getClient(context)
        val appSetIdInfoTask: Task<AppSetIdInfo> = appSetIdClient.appSetIdInfo
        // The id is saved asynchronously when the Play services task succeeds, after this method
        // has already returned.
        appSetIdInfoTask.addOnSuccessListener {
            val id = it.id
            sharedPreferencesProvider.saveDeviceId(id)
        }
    }

    private fun clearDataForNewSession() {
        // Resets the stored white navigation color flag to false when the spot id changes.
        sharedPreferencesProvider.saveUseWhiteNavigationColor(false)
    }

    fun sendConfigurationEvent(
            eventType: AnalyticEventType,
            params: OWConfigurationEventParams
    ) {
        // The send result is not passed back to the caller. Font and theme use their lowercased
        // toString and stay null when absent.
        launch {
            sendEventUseCase(
                    SendEventUseCase.InParams(
                            eventType,
                            "default",
                            componentName = AnalyticSourceType.NONE,
                            font = params.fontFamily?.toString()?.lowercase(),
                            theme = params.themeMode?.toString()?.lowercase(),
                            languageStrategy = params.languageStrategy,
                            localeStrategy = params.localeStrategy,
                            text = params.text,
                            value = params.value
                    )
            )
        }
    }

    /**
     * Runs on every initSDK; isNewSpotId tells the use case whether the spot id changed.
     */
    private suspend fun resetConversationCache(isNewSpotId: Boolean) {
        clearLocalCacheDataUseCase(
                ClearLocalCacheDataUseCase.InParams(isNewSpotId)
        )
    }

    private fun sendRnSdkInfoAnalytics() {
        sharedPreferencesProvider.getRnSdkInfo()
    }
}
