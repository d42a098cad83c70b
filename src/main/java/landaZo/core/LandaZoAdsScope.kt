/*
 * Runs ad setup and engine analytics on the main thread. Every public method launches its own
 * coroutine in this scope. All of them share one parent Job and an exception handler that logs
 * failures. getAdsConfig loads the remote config and stops unless ads are monetized and allowed
 * for the current user. It then fetches the post's ad config, fills placeholders in the four web
 * view templates and hands everything to the caller's callback. The track methods send
 * engine-status analytics events without waiting for them.
 */
package landaZo.core

import android.util.Size
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.android.ads.AdProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AdsRepository
import landaZo.core.data.utils.ErrorEventCreator
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.appenum.analytics.EngineStatus
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.logger.OWLogger

internal class LandaZoAdsScope(
    private val adsRepository: AdsRepository,
    private val sendEventUseCase: SendEventUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val sendErrorEventUseCase: SendErrorEventUseCase,
    private val markAsShownInterstitialForConversation: MarkAsShownInterstitialForConversation,
    private val errorEventCreator: ErrorEventCreator,
    private val adProvider: AdProvider,
    private val resourceProvider: ResourceProvider,
    private val userUseCase: GetUserUseCase,
) : CoroutineScope {
    /**
     * Shared parent of every coroutine launched here, so cancelling it stops all of their pending
     * work.
     */
    private val job: CompletableJob = Job()
    /**
     * An uncaught exception from a launched coroutine is logged here instead of being rethrown, so
     * a failed config load or event send only produces a log entry.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            logError(exception)
        }

    /**
     * The Main dispatcher means onConfigReceived is invoked on the main thread.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + job + exceptionHandler

    private fun logError(error: Throwable) {
        OWLogger.error("error: ${error.message}", error)
    }

    private suspend fun sendInitializeError(postId: String) {
        sendEventUseCase.sendEvent(
            AnalyticsEventType.ENGINE_STATUS,
            SendEventUseCase.InParam(postId = postId, engineStatus = EngineStatus.INITIALIZE_ERROR),
        )
    }

    /**
     * Each replace matches a literal ${NAME} token, because the backslash escapes Kotlin's string
     * template. For example, with pageUrl "news/1", "<a href='${PAGE_URL}'>" becomes "<a
     * href='news/1'>". A null adsWebViewData or a null html yields a null result.
     */
    private suspend fun setupAdsWebViewParameters(adsWebViewData: AdsWebViewData?, pageUrl: String, adConfig: LandaZoResponse<AdConfig>): AdsWebViewData? {
        // Fills the placeholders of the ad html template
        val htmlWithPageUrl = adsWebViewData?.html
            ?.replace("\${PAGE_URL}", pageUrl)
            ?.replace("\${AID_IDFA}", adProvider.getAdId().orEmpty())
            ?.replace("\${APP_VERSION}", resourceProvider.getAppVersion())
        // The banner ad unit placeholder is filled only when the ad config loaded. On Error the
        // ${DFP_BANNER_AD_UNIT} token stays in the HTML unchanged.
        val htmlWithBannerTag = if (adConfig is LandaZoResponse.Success) {
            val adConfigData = adConfig.data
            htmlWithPageUrl?.replace("\${DFP_BANNER_AD_UNIT}", adConfigData.getBannerTag())
        } else {
            htmlWithPageUrl
        }
        return adsWebViewData?.copy(html = htmlWithBannerTag)
    }

    /**
     * Both conditions must hold to disable ads: the user is a subscriber and the config flag is
     * set. A failed user lookup, null ssoData or a null flag all give false, which keeps ads on.
     */
    private suspend fun shouldDisableAdsForCurrentUser(config: Config, postId: String): Boolean {
        val status = userUseCase.getUser(postId)
        return when (status) {
            is LandaZoResponse.Error ->
                false

            is LandaZoResponse.Success -> {
                status.data.ssoData?.isSubscriber == true &&
                    config.mobileSdk?.disableAdsForSubscribers == true
            }
        }
    }

    /**
     * Each of the four slots is filled independently, and a null slot stays null. A null config
     * returns null.
     */
    private suspend fun updateAdsWebViewConfig(adsWebViewConfig: AdsWebViewConfig?, pageUrl: String, adConfig: LandaZoResponse<AdConfig>): AdsWebViewConfig? {
        adsWebViewConfig?.let { config ->
            val updatedAdsWebViewA = setupAdsWebViewParameters(config.adsWebViewA, pageUrl, adConfig)
            val updatedAdsWebViewB = setupAdsWebViewParameters(config.adsWebViewB, pageUrl, adConfig)
            val updatedAdsWebViewC = setupAdsWebViewParameters(config.adsWebViewC, pageUrl, adConfig)
            val updatedAdsWebViewD = setupAdsWebViewParameters(config.adsWebViewD, pageUrl, adConfig)

            return config.copy(
                adsWebViewA = updatedAdsWebViewA,
                adsWebViewB = updatedAdsWebViewB,
                adsWebViewC = updatedAdsWebViewC,
                adsWebViewD = updatedAdsWebViewD,
            )
        }

        return null
    }

    fun getAdsConfig(
        postId: String,
        pageUrl: String,
        onConfigReceived: (LandaZoResponse<AdConfig>, Boolean, AdsWebViewConfig?, PubmaticConfig?) -> Unit,
    ) {
        launch {
            when (val configResponse = getConfigUseCase.getConfig()) {
                is LandaZoResponse.Success -> {
                    val config = configResponse.data
                    // Without mobileSdk settings the coroutine logs and exits, and
                    // onConfigReceived is never called.
                    val mobileSdkSettings = config.mobileSdk ?: run {
                        logError(Throwable("Corrupt config data"))
                        return@launch
                    }

                    // A missing init block or monetized value counts as not monetized.
                    val monetized = config.init?.monetized ?: false

                    // The || short-circuits, so the user lookup runs only for monetized configs.
                    if (!monetized || shouldDisableAdsForCurrentUser(config, postId)) {
                        logError(Throwable("Ads are disabled: monetized=${config.init?.monetized}, " + "disableAdsForSubscribers=${mobileSdkSettings.disableAdsForSubscribers}"))
                        return@launch
                    }

                    // An Error here is not a stop condition. It is passed on to the callback, and
                    // the templates keep their banner placeholder.
                    val adConfigResponse = adsRepository.getAdConfigData(postId = postId)

                    val updatedConfig = updateAdsWebViewConfig(mobileSdkSettings.adsWebViewConfig, pageUrl, adConfigResponse)

                    // The monetized argument is always true at this point, because false returned
                    // earlier.
                    onConfigReceived(adConfigResponse, monetized, updatedConfig, mobileSdkSettings.pubmaticConfig)
                }
                is LandaZoResponse.Error -> {
                    // A failed config load only logs, and the callback is not invoked.
                    logError(configResponse.error)
                }
            }
        }
    }

    /**
     * Sends two events in order: the INITIALIZE_ERROR engine status, then a native error event
     * built from the message.
     */
    fun trackEngineInitializeError(postId: String, errorMessage: String?) {
        launch {
            sendInitializeError(postId)
            // A null message is replaced by a generic text so the error event always has one.
            val event = errorEventCreator.createNativeError(errorMessage ?: "Something went wrong")
            sendErrorEventUseCase.sendErrorEvent(postId, event)
        }
    }

    /**
     * adSize is set only for BANNER. A 320x50 size gives "320x50 " followed by adType.value, and a
     * null size yields "nullxnull" in its place.
     */
    fun trackEngineInitialized(postId: String, size: Size?, adType: AdType, adVendorName: AdVendorName) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.ENGINE_STATUS,
                SendEventUseCase.InParam(
                    postId = postId,
                    adType = adType.value,
                    adVendor = adVendorName.value,
                    adSize = if (adType == AdType.BANNER) "${size?.width}x${size?.height} ${adType.value}" else null,
                    engineStatus = EngineStatus.INITIALIZE,
                ),
            )
        }
    }

    /**
     * Reports the MONETIZATION_LOAD engine status for the post.
     */
    fun trackEngineMonetizationLoaded(postId: String) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.ENGINE_STATUS,
                SendEventUseCase.InParam(
                    postId = postId,
                    engineStatus = EngineStatus.MONETIZATION_LOAD,
                ),
            )
        }
    }

    /**
     * Reports the WILL_INITIALIZE engine status for the post.
     */
    fun trackEngineWillInitialize(postId: String) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.ENGINE_STATUS,
                SendEventUseCase.InParam(
                    postId = postId,
                    engineStatus = EngineStatus.WILL_INITIALIZE,
                ),
            )
        }
    }
}
