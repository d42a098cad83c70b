package landaZo.core.domain.usecase.analytics

import android.os.Build
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.api.OWManager
import landaZo.common.language.OWLanguageStrategy
import landaZo.common.locale.OWLocaleStrategy
import landaZo.core.LandaZoSdkManager
import landaZo.core.analytics.AnalyticsManager
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.local.preferences.spotId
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
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.usecase.getData
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Runs on the IO dispatcher because it reads preferences and fetches config.
 */
internal class SendEventUseCase(
    private val userRepository: UserRepository,
    private val getConfigUseCase: GetConfigUseCase,
    private val landaZoSdkManager: LandaZoSdkManager,
    private val analyticsManager: AnalyticsManager,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider,
    private val owManager: OWManager,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<SendEventUseCase.InParams, Unit>(dispatcher.io, errorHandler, owLogger) {

    /**
     * @param eventType - Event type to be sent.
     * @param postId - the current conv ID.
     * @param componentName - The event source component.
     * @param eventGroup - The event group to use instead of the one derived from the event type (e.g. Api_usage).
     * @param commentId - The comment we are acting on it.
     */
    data class InParams(
        val eventType: AnalyticEventType,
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
        val commentThreadStyle: String? = null,
        val font: String? = null,
        val theme: String? = null,
        val initialSort: String? = null,
        val languageStrategy: OWLanguageStrategy? = null,
        val localeStrategy: OWLocaleStrategy? = null,
        val timeInS: Long? = null,
        val text: String? = null,
        val value: String? = null
    ) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        // The event is built before the duplicate check, so the config lookup and user queries run
        // even for events that end up skipped.
        val event = getAnalyticsEvent(type = params.eventType, params = params)

        /*
            Configuration and API usage events are skipped when the same payload
            was already recorded for this event name and host app version.
         */
        if (isEventAlreadySent(event)) {
            return
        }
        // The breadcrumb is added before sending, so a crash during the send still carries this
        // event.
        CrashSystemManager.addBreadcrumb(CrashSystemBreadCrumb.Info(event.toString()))
        analyticsManager.trySendEvent(params.postId, event)
        // The record is written only after trySendEvent returns; if that call throws, nothing is
        // recorded and the event is not suppressed next time.
        saveConfigurationEventSent(event)

        // Track BI event
        event.toBIAnalyticEvent()?.let {
            // BI tracking runs only for events that toBIAnalyticEvent maps to a non-null value,
            // and never for skipped duplicates.
            landaZoSdkManager.trackEvent(
                event = it,
                additionalInfo = owManager.analytics.analyticAdditionalInfo,
                postId = params.postId
            )
        }
    }

    /** The older screens' form: the current event of the older type's name, where there is one. */
    suspend fun sendEvent(type: AnalyticsEventType, params: InParam) {
        val eventType = AnalyticEventType.entries.firstOrNull { it.name == type.name } ?: return
        invoke(InParams(eventType, params.postId, AnalyticSourceType.NONE, userId = params.followedUserId, source = params.socialNetwork))
    }

    data class InParam(val postId: String, val followedUserId: String? = null, val socialNetwork: String? = null) {
        /**
         * The older comment screen's positional form: the post, then the comment, its parent and
         * two more ids, the source (e.g. "comment-sign-up"), then seven values that its events
         * leave empty. The event carries the post and the source.
         */
        @Suppress("UNUSED_PARAMETER")
        constructor(
            postId: String,
            commentId: String?,
            parentId: String?,
            targetId: String?,
            userId: String?,
            source: String?,
            vararg unused: Any?
        ) : this(postId, socialNetwork = source)

        /** The floating comment creation's named form; its events carry the post and a login click's origin as the source. */
        @Suppress("UNUSED_PARAMETER")
        constructor(spotId: String, commentId: String? = null, landaZoResponseOrg: String? = null, vararg unused: Any?) :
            this(spotId, socialNetwork = landaZoResponseOrg)

        /**
         * The older comment-thread screen's named form: the post, the comment's parent, then the
         * comment, user and target/item kinds. The event carries the post and the user.
         */
        @Suppress("UNUSED_PARAMETER")
        constructor(
            postId: String,
            relatedMessageId: String?,
            messageId: String? = null,
            userId: String? = null,
            commentUserId: String? = null,
            targetType: String? = null,
            itemType: String? = null
        ) : this(postId, followedUserId = userId ?: commentUserId)

        /** The older conversation screen's named form; its events carry the post. */
        @Suppress("UNUSED_PARAMETER")
        constructor(
            postId: String?,
            commentId: String? = null,
            parentCommentId: String? = null,
            viewType: String? = null,
            operation: String? = null,
            pageViewId: Int? = null,
        ) : this(postId.orEmpty())
    }

    private fun saveConfigurationEventSent(event: AnalyticEvent) {
        // These groups must match the ones checked in isEventAlreadySent, or recorded events would
        // never be skipped.
        if (event.eventGroup == AnalyticEventGroup.CONFIGURATION || event.eventGroup == AnalyticEventGroup.API_USAGE) {
            sharedPreferencesProvider.recordSystemEventSent(event)
        }
    }

    private fun isEventAlreadySent(event: AnalyticEvent): Boolean {
        val eventName = event.eventName.toString()
        val eventGroup = event.eventGroup
        val hostVersion = event.generalData.hostAppVersion

        return when (eventGroup) {
            AnalyticEventGroup.CONFIGURATION,
            AnalyticEventGroup.API_USAGE -> {
                val systemEventHistory = sharedPreferencesProvider.systemEventHistory
                // The key combines event name and host app version, so a new host version or a
                // changed payload sends the event again.
                systemEventHistory.get("$eventName,$hostVersion") == event.payload
            }
            else -> false
        }
    }

    /**
     * An explicit eventGroup in params overrides the type's group, which also decides whether the
     * duplicate check applies.
     */
    private suspend fun getAnalyticsEvent(
        type: AnalyticEventType,
        params: InParams
    ): AnalyticEvent = AnalyticEvent(
        eventName = type,
        eventGroup = params.eventGroup ?: type.toEventGroup(),
        eventTimestamp = System.currentTimeMillis(),
        productName = ProductSource.CONVERSATION,
        componentName = params.componentName,
        payload = params.toPayload(),
        generalData = getEventGeneralData(params)
    )

    /**
     * platformVersion holds the release name, while platformApiLevel holds the numeric API level
     * as a string.
     */
    private suspend fun getEventGeneralData(params: InParams): AnalyticEventServerGeneralData =
        AnalyticEventServerGeneralData(
            spotId = sharedPreferencesProvider.spotId,
            postId = params.postId,
            articleUrl = getDomain(postId = params.postId).orEmpty(),
            pageViewId = sharedPreferencesProvider.pageViewId.orEmpty(),
            userStatus =
            if (userRepository.isUserRegistered()) UserStatus.LOGGED_IN
            else UserStatus.GUEST,
            userId = getUserId().orEmpty(),
            deviceId = sharedPreferencesProvider.deviceId.orEmpty(),
            guid = sharedPreferencesProvider.guid.orEmpty(),
            platform =
            if (resourceProvider.isTablet())
                PlatformType.ANDROID_TABLET
            else PlatformType.ANDROID_PHONE,
            platformVersion = Build.VERSION.RELEASE.toString(),
            platformApiLevel = Build.VERSION.SDK_INT.toString(),
            sdkVersion = "2.5.0",
            hostAppVersion = resourceProvider.getPublisherVersion(),
            hostAppScheme = resourceProvider.getAppScheme(),
            deviceType = Build.MODEL
        )

    private fun getUserId() = userRepository.getUserId()

    private suspend fun getDomain(postId: String): String? {
        val params = GetConfigUseCase.InParams(postId)
        // Null when the config call yields no data or no init section; the caller turns it into an
        // empty domain.
        return getConfigUseCase(params).getData()?.init?.websiteUrl
    }
}
