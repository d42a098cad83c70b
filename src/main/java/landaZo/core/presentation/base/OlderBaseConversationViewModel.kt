package landaZo.core.presentation.base

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.common.ads.SPAdSize
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.data.ads.ShowBannerModel
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.observeLocalConversation
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.getCommunityGuidelinesHtmlString
import landaZo.core.domain.model.getEditCommentInfo
import landaZo.core.domain.model.getReplyCommentInfo
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase
import landaZo.core.domain.usecase.ShouldShowBannersUseCase
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase
import landaZo.core.domain.usecase.data
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.VotingServicing
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.setHtmlTextCompact
import landaZo.core.view.rankview.VotingData
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

/**
 * The older conversation screen's base (ConversationFragmentViewModel), on BaseViewModel: it holds
 * the older options, reads conversation pages through the older GetConversationUseCase and keeps
 * the conversation state that screen shows, with its realtime view, login, comment menu, guidelines, labels, voting
 * and banner. The current screens use BaseConversationViewModel<ARGS>.
 */
@Suppress("UnusedPrivateMember", "LongParameterList")
internal abstract class OlderBaseConversationViewModel(
    protected val customizeViewUseCase: CustomizeViewUseCase,
    private val conversationUseCase: GetConversationUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    private val muteCommentUseCase: MuteCommentUseCase,
    private val reportCommentUseCase: ReportCommentUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    getUserIdUseCase: GetUserIdUseCase,
    getUserSSOKeyUseCase: GetUserSSOKeyUseCase,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    singleUseTokenUseCase: SingleUseTokenUseCase,
    protected val commentRepository: CommentRepository,
    getConfigUseCase: GetConfigUseCase,
    private val profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    rankCommentUseCase: RankCommentUseCase,
    private val startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    private val webSDKProvider: WebSDKProvider,
    private val getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    private val shouldShowBannersUseCase: ShouldShowBannersUseCase,
    private val getRelevantAdsWebViewData: GetRelevantAdsWebViewData,
    private val startLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase,
    private val activateRealtimeUseCase: ActivateRealtimeUseCase,
    protected val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    private val updateExtractDataUseCase: UpdateExtractDataUseCase,
    private val additionalConfigurationProvider: AdditionalConfigurationProvider,
    resourceProvider: ResourceProvider,
    private val commentLabelsService: CommentLabelsService,
    private val votingServicing: VotingServicing,
    networkErrorHandler: NetworkErrorHandler,
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
) : BaseViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider) {

    protected lateinit var conversationOptions: ConversationOptions
        private set

    /** The realtime service the screen's view model is given (its online-viewers count reads it too). */
    protected abstract val realtimeDataService: RealtimeDataService

    /** This screen's code names the post it shows (the conversation) its spot id: the calls it makes with it take a post id. */
    override val spotId: String
        get() = currentPostId()

    val conversationLiveData = MutableLiveData<Conversation?>()
    val communityQuestionLiveData = MutableLiveData<String?>()
    val isConversationReadOnlyLiveData = MutableLiveData<Boolean>()
    val openCommentThreadLiveData = MutableLiveData<LiveEvent<Comment>>()
    private val conversationHasNextLiveData = MutableLiveData<Boolean>()
    private val lastPage = MutableStateFlow<Conversation?>(null)
    private val localConversations = mutableMapOf<String, LiveData<Conversation?>>()

    /** The sort the options ask for first, else the best comments first. */
    protected val initialSortOption: OWConversationSortOption
        get() = conversationOptions.initialSortOption?.let { OWConversationSortOption.valueOf(it.name) }
            ?: OWConversationSortOption.BEST

    @JvmName("screenConversationOptions")
    fun getConversationOptions(): ConversationOptions = conversationOptions

    protected fun setOptions(options: ConversationOptions) {
        conversationOptions = options
    }

    protected fun runCoroutine(call: suspend () -> Unit) = execute(call, ::onAnotherError, ::onNetworkError)

    /** Reads a page, which readConversation stores in Room; a top-level one is kept for its page-level fields (observeLocalConversation). */
    protected fun sendConversationRequestFilteredBySort(params: GetConversationUseCase.InParams) {
        execute(
            { conversationUseCase.execute(params).conversation.takeIf { params.parentId == null }?.let { lastPage.value = it } },
            { onAnotherError(it); if (params.parentId == null) onPageReadFailed(ConversationErrorType.ANOTHER_ERROR) },
            { onNetworkError(it); if (params.parentId == null) onPageReadFailed(ConversationErrorType.NETWORK_ERROR) },
        )
    }

    /** A top-level page read failed; the other calls' failures only reach onAnotherError / onNetworkError. */
    protected open fun onPageReadFailed(errorType: ConversationErrorType) {}

    /** The post's stored conversation with the last top-level page's fields: one LiveData per post for this screen. */
    protected fun CommentRepository.observeLocalConversation(postId: String): LiveData<Conversation?> =
        localConversations.getOrPut(postId) { observeLocalConversation(postId, lastPage.filterNotNull()) }

    /** A comment of the page the screen holds. */
    protected fun CommentRepository.getComment(commentId: String?): Comment? = conversationLiveData.value?.commentsMapper?.get(commentId)

    protected open fun onAnotherError(error: Throwable) {}

    protected open fun onNetworkError(error: Throwable) {}

    open fun onViewDestroyed() {}

    protected fun resetConversation() {
        conversationLiveData.value = null
    }

    protected fun updateConversationHasNext(hasNext: Boolean) {
        conversationHasNextLiveData.value = hasNext
    }

    protected fun conversationIsReadonly(readOnly: Boolean) {
        isConversationReadOnlyLiveData.value = readOnly
    }

    protected fun updateExtractData(extractData: ExtractData?) {
        val url = extractData?.url ?: return
        updateViewedArticleUrl(url)
    }

    protected fun updateViewedArticleUrl(url: String) = runCoroutine {
        updateExtractDataUseCase.execute(UpdateExtractDataUseCase.InParams(spotId, url))
    }

    // The older screen shows its ads through the ad manager; reading the web view data here only
    // warms the ads cache for the article, as no caller tells more.
    protected fun prepareAdsWebView(articleMetadata: Any?) = runCoroutine {
        getRelevantAdsWebViewData.getRelevantAdsWebViewData(spotId)
    }

    // No profile overlay opens over the older screen (its profile is a screen of its own), so nothing is blocked.
    protected fun isProfileOverlayOpened(): Boolean = false

    fun getCreateCommentInfo(): CreateCommentInfo = CreateCommentInfo(
        articleTitle = conversationLiveData.value?.extractData?.title,
        articleImageUrl = conversationLiveData.value?.extractData?.thumbnailUrl,
    )

    fun buildReplyCommentInfo(comment: Comment) = comment.getReplyCommentInfo()

    fun buildEditCommentInfo(comment: Comment) = comment.getEditCommentInfo()

    /** A comment row's action; opening a thread and the comment's menu go to the screen, the rest to the subclass. */
    open fun onCommentsAction(
        context: Context,
        commentsAction: CommentsAction<*>,
        themeParams: LandaZoThemeParams,
    ) {
        when (commentsAction.commentsActionType) {
            CommentsActionType.NAVIGATE_TO_COMMENT -> openCommentThreadLiveData.value = LiveEvent(commentsAction.comment)
            CommentsActionType.CALL_MENU -> showCommentMenu(commentsAction.comment)
            else -> {}
        }
    }

    private val config: Config? get() = getConfigLiveData().value
    private val typeViewStateLiveData = MutableLiveData<TypeViewState>()
    private val realTimeInfoLiveData = MutableLiveData<RealTimeInfo>()
    private val realTimeAvailabilityLiveData = MutableLiveData<RealTimeAvailability>()
    private val commentMenuLiveData = MutableLiveData<LiveEvent<CommentMenuData>>()
    private var bannerRequested = false
    private val communityGuidelinesLiveData = getConfigLiveData().map { config ->
        config.conversationConfig?.takeIf { it.communityGuidelinesEnabled == true }?.communityGuidelinesTitle
            ?.let { getCommunityGuidelinesHtmlString(it) }
    }
    private val hideOnlineIndicatorLiveData = getConfigLiveData().map { it.conversationConfig?.disableOnlineDotIndicator == true }

    /** Once the first conversation arrives, the full conversation banner of the spot's ad provider, where the spot shows banners. */
    private val showBannerLiveData = MediatorLiveData<ShowBannerModel>().apply {
        addSource(conversationLiveData) { conversation ->
            if (conversation == null || bannerRequested || !shouldShowBannersUseCase.shouldShowBanners()) return@addSource
            bannerRequested = true
            runCoroutine { postValue(ShowBannerModel(getAdProviderTypeUseCase.getAdProviderType(spotId), arrayOf(SPAdSize.BANNER)) {}) }
        }
    }

    fun getTypeViewStateLiveData(): LiveData<TypeViewState> = typeViewStateLiveData
    fun getRealTimeInfoLiveData(): LiveData<RealTimeInfo> = realTimeInfoLiveData
    fun getRealTimeAvailabilityLiveData(): LiveData<RealTimeAvailability> = realTimeAvailabilityLiveData
    fun getCommentMenuLiveData(): LiveData<LiveEvent<CommentMenuData>> = commentMenuLiveData

    /** The spot's community guidelines, where it enables them and has their text. */
    fun getCommunityGuidelinesLiveData(): LiveData<String?> = communityGuidelinesLiveData
    fun getHideOnlineIndicatorLiveData(): LiveData<Boolean> = hideOnlineIndicatorLiveData
    fun getShowBannerLiveData(): LiveData<ShowBannerModel> = showBannerLiveData

    /**
     * Realtime runs while the screen is resumed. Each read's typing count and pending new (blitz) comments go to the
     * real-time view, which shows while either has something to tell.
     */
    fun registerRealTimeObservers(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                runCoroutine {
                    activateRealtimeUseCase(ActivateRealtimeUseCase.InParams(spotId, this@OlderBaseConversationViewModel))
                        .data?.let { realTimeAvailabilityLiveData.postValue(it) }
                }
            }

            override fun onPause(owner: LifecycleOwner) = realtimeDataService.removeSubscriber(this@OlderBaseConversationViewModel)
        })
        realtimeDataService.subscribe().filterNotNull().asLiveData().observe(owner) { data ->
            val blitzCount = commentRepository.pendingBlitzComments.size
            val info = RealTimeInfo(if (blitzCount > 0) RealTimeViewType.BLITZ else RealTimeViewType.TYPING, blitzCount, data.typingCount)
            realTimeInfoLiveData.value = info
            typeViewStateLiveData.value = if (info.isEmpty) TypeViewState.HIDE else TypeViewState.SHOW
        }
    }

    /** The real-time view was swiped away: it hides, and the new comments it told of are not told again. */
    fun onRealTimeViewClicked(type: RealTimeViewType) {
        typeViewStateLiveData.value = TypeViewState.HIDE
        if (type == RealTimeViewType.BLITZ) commentRepository.resetBlitzComments()
    }

    /** A guest must log in before writing where the spot's SSO asks for it when a comment is added. */
    fun isLoginRequired(): Boolean = config?.init?.ssoEnabled == true &&
        startLoginFlowModeUseCase.shouldStartLoginFlowWhenAddingComment() && !isRegistered()

    /** The SSO login delegate or the social login screen; a failure is reported as an error event. */
    fun startLoginFlow(context: Context, themeParams: LandaZoThemeParams) {
        (startLoginUIFlowUseCase.execute(context, spotId, themeParams) as? LandaZoResponse.Error<*>)?.let { onError(it.error, it.error.toString()) }
    }

    fun onLoginPromptClicked(context: Context, themeParams: LandaZoThemeParams) {
        runCoroutine { sendEventUseCase.sendEvent(AnalyticsEventType.LOGIN_CLICKED, SendEventUseCase.InParam(spotId)) }
        startLoginFlow(context, themeParams)
    }

    /** A guest's avatar starts the login; a user's opens their profile, where the spot has the profile feature. */
    fun onAvatarClicked(context: Context, themeParams: LandaZoThemeParams) {
        val userId = getUserLiveData().value?.id
        if (!isRegistered()) {
            startLoginFlow(context, themeParams)
        } else if (userId != null && profileFeatureAvailabilityUseCase.isProfileAvailable()) {
            val params = WebSDKProvider.Params(
                WebSDKProvider.WebModule.PROFILE, getSharedPreferencesProvider().getSpotId(), spotId, userId, themeParams.toQueryParams(), additionalConfigurationProvider,
            )
            webSDKProvider.openWebModule(context, params, true)
        }
    }

    /** The guidelines' links open in the browser, or go to the host in the independent mode. */
    fun setupCommunityGuidelines(isDarkMode: Boolean, textView: TextView, text: String) {
        textView.setHtmlTextCompact(textView.context, text, { url ->
            if (conversationOptions.viewableMode.isIndependent()) {
                viewActionCallbackUseCase.execute(SPViewActionCallbackType.CommunityGuidelinesPressed(url), SPViewSourceType.CONVERSATION)
            } else {
                textView.context.openChromeCustomTab(url)
            }
        }, brandColorLiveData.value)
        customizeViewUseCase.customizeView(CustomizableViewType.COMMUNITY_GUIDELINES_TEXT_VIEW, textView, isDarkMode)
    }

    fun getCommentLabelConfig(commentLabels: CommentLabels): CommentLabelConfig? =
        config?.shared?.takeIf { it.commentLabelsEnabled }?.commentLabelsConfig
            ?.let { commentLabelsService.getCommentLabelConfig(it, commentLabels) }

    fun getVotingData(): VotingData? = config?.let { votingServicing.resolveVotingData(it) }

    /** Voting shows while the spot's voting leaves a direction open. */
    fun isVotingEnabled(): Boolean = getVotingData()?.let { !it.isDisableVoteUp || !it.isDisableVoteDown } == true

    /** The comment's menu: its writer's own, or, for another user's comment, one that mutes only a non-staff writer and only for a registered user. */
    private fun showCommentMenu(comment: Comment) {
        val user = getUserLiveData().value
        val isOwner = comment.userId != null && comment.userId == user?.id
        val isMutable = !isOwner && comment.commentUser?.isStaff == false && user?.registered == true
        commentMenuLiveData.value = LiveEvent(CommentMenuData(comment, isOwner, isMutable))
    }

    /** Edit (where the spot allows it) and Delete for the writer; Mute (where allowed) and Report for another user. */
    private fun commentMenu(data: CommentMenuData): List<Pair<Int, () -> Any?>> = listOfNotNull(
        (R.string.landazo_core_edit to { editComment(data.comment) })
            .takeIf { data.isOwner && config?.conversationConfig?.showCommentEditOption != false },
        (R.string.landazo_core_delete to { deleteComment(data.comment) }).takeIf { data.isOwner },
        (R.string.landazo_core_mute to { muteComment(data.comment) }).takeIf { !data.isOwner && data.isMutable },
        (R.string.landazo_core_report to { reportComment(data.comment) }).takeIf { !data.isOwner && data.isReportable },
    )

    fun getCommentMenuItems(context: Context, data: CommentMenuData): List<MenuAction> =
        commentMenu(data).map { (title, action) -> MenuAction(context.getString(title)) { action() } }

    fun onCommentMenuItemSelected(data: CommentMenuData, position: Int) {
        commentMenu(data).getOrNull(position)?.second?.invoke()
    }

    /** Opens the comment in the screen's editor (or hands it to the host). */
    abstract fun editComment(comment: Comment)

    private fun deleteComment(comment: Comment) = runCoroutine {
        deleteCommentUseCase(DeleteCommentUseCase.InParams(spotId, comment.id, comment.parentId.orEmpty(), false))
    }

    private fun muteComment(comment: Comment) = comment.userId?.let { userId ->
        runCoroutine { muteCommentUseCase(MuteCommentUseCase.InParams(userId, spotId)) }
    }

    /** The host gets the report in the independent mode; otherwise the comment is reported at once. */
    private fun reportComment(comment: Comment) = if (conversationOptions.viewableMode.isIndependent()) {
        viewActionCallbackUseCase.execute(
            SPViewActionCallbackType.OpenReportReasons(comment.id, comment.parentId.orEmpty()), SPViewSourceType.CONVERSATION,
        )
    } else {
        runCoroutine { reportCommentUseCase(ReportCommentUseCase.InParams(spotId, comment.id, getUserLiveData().value?.isAdmin == true)) }
    }
}
