/*
 * Builds an analytics event from a caller-supplied event type and parameter bundle, then sends it
 * two ways: through the analytics manager and, when the event maps to a BI event, through the
 * track-event delegate. Event construction gathers identifiers from shared preferences, login
 * state and the user id from the user repository, the site domain from the post's config, and
 * device details from the OS. The event is recorded as a crash-system breadcrumb before either
 * send. Nothing is cached, so each call reads preferences, the repository and the config again.
 */
package landaZo.core.domain.usecase

import android.os.Build
import landaZo.common.api.OWManager
import landaZo.common.api.model.analytics.OWBIAnalyticAdditionalInfo
import landaZo.common.language.OWLanguageStrategy
import landaZo.common.locale.OWLocaleStrategy
import landaZo.core.analytics.AnalyticsManager
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.analytics.toBIAnalyticEvent
import landaZo.core.data.remote.analytics.toPayload
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.analytics.AnalyticEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventGroup
import landaZo.core.data.remote.model.analytics.AnalyticEventServerGeneralData
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticSourceType
import landaZo.core.data.remote.model.analytics.PlatformType
import landaZo.core.data.remote.model.analytics.ProductSource
import landaZo.core.data.remote.model.analytics.UserStatus
import landaZo.core.data.remote.model.analytics.toEventGroup
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.UserRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.utils.ResourceProvider

internal class SendEventUseCase(
    private val userRepository: UserRepository,
    private val getConfigUseCase: GetConfigUseCase,
    private val trackEventDelegateUseCase: TrackEventDelegateUseCase,
    private val analyticsManager: AnalyticsManager,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider,
    private val owManager: OWManager
) {

    /**
     * Track an analytic event.
     *
     * @param type Event type. see [AnalyticEventType].
     * @param params Event additional information.
     *               see [InParam].
     */
    suspend fun sendEvent(type: AnalyticEventType, params: InParam) {
        // The event is built once and reused, so the breadcrumb and both sends carry the same
        // timestamp and payload.
        val event = getAnalyticsEvent(type, params)
        // The breadcrumb is added before sending, so a crash during either send still leaves this
        // event in the crash trail.
        CrashSystemManager.addBreadcrumb(CrashSystemBreadCrumb.Info(event.toString()))
        // The post id goes along with the event, so the manager can route or filter it per post.
        analyticsManager.trySendEvent(params.postId, event)
        // Events with no BI mapping return null here and skip only the delegate call; the manager
        // send above has already happened.
        event.toBIAnalyticEvent()?.let {
            trackEventDelegateUseCase.trackEvent(
                it,
                OWBIAnalyticAdditionalInfo(
                    owManager.analytics.analyticAdditionalInfo.customBIData
                ),
                params.postId
            )
        }
    }

    private suspend fun getAnalyticsEvent(
        type: AnalyticEventType,
        params: InParam
    ): AnalyticEvent {
        // An explicit group in the params overrides the default group derived from the event type.
        val eventGroup = params.eventGroup ?: type.toEventGroup()
        return AnalyticEvent(
            eventType = type,
            eventGroup = eventGroup,
            timestamp = System.currentTimeMillis(),
            product = ProductSource.CONVERSATION,
            componentType = params.componentName,
            payload = params.toPayload(),
            generalData = getEventGeneralData(params)
        )
    }

    private suspend fun getEventGeneralData(params: InParam) =
        AnalyticEventServerGeneralData(
            spotId = sharedPreferencesProvider.spotId,
            pageViewId = sharedPreferencesProvider.pageViewId,
            guid = sharedPreferencesProvider.guid,
            deviceId = sharedPreferencesProvider.deviceId,
            userStatus = if (userRepository.isUserRegistered())
                UserStatus.LOGGED_IN
            else
                UserStatus.GUEST,
            postId = params.postId,
            domain = getDomain(params.postId) ?: "",
            userId = getUserId() ?: "",
            platformType = if (resourceProvider.isTablet())
                PlatformType.ANDROID_TABLET
            else
                PlatformType.ANDROID_PHONE,
            platformVersion = Build.VERSION.SDK_INT.toString(),
            sdk = "2.2.1",
            publisherVersion = resourceProvider.getPublisherVersion(),
            appScheme = resourceProvider.getAppScheme(),
            model = Build.MODEL
        )

    private suspend fun getUserId() = userRepository.getUserId()

    /**
     * The config is requested for every event; only a Success response with init data yields a
     * URL.
     */
    private suspend fun getDomain(postId: String) =
        when (val config = getConfigUseCase.getConfig(postId)) {
            is LandaZoResponse.Success -> config.data.init?.websiteUrl
            is LandaZoResponse.Error -> null
        }

    /**
     * Only postId and componentName are required. For example, InParam("p1", source) sends an
     * event whose group comes from the event type and whose payload has every optional field at
     * its null default.
     */
    data class InParam(
        val postId: String,
        val componentName: AnalyticSourceType,
        val eventGroup: AnalyticEventGroup? = null,
        val commentId: String? = null,
        val replyToCommentId: String? = null,
        val paginationOffset: Int? = null,
        val currentSort: OWConversationSortOption? = null,
        val previousSort: OWConversationSortOption? = null,
        val selectedSort: OWConversationSortOption? = null,
        val userId: String? = null,
        val source: String? = null,
        val style: String? = null,
        val numberOfComments: Int? = null,
        val communityGuidelinesStyle: String? = null,
        val communityQuestionsStyle: String? = null,
        val spacing: String? = null,
        val accessoryViewStrategy: String? = null,
        val font: String? = null,
        val theme: String? = null,
        val initialSort: String? = null,
        val sort: String? = null,
        val title: String? = null,
        val languageStrategy: OWLanguageStrategy? = null,
        val localeStrategy: OWLocaleStrategy? = null,
        val timeInS: Long? = null,
        val reactionsId: String? = null,
        private val type: String? = null
    )
}
