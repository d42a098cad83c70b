package landaZo.core.presentation.base

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.observeLocalConversation
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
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
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.VotingServicing
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * The older conversation screen's base (ConversationFragmentViewModel), on BaseViewModel: it holds
 * the older options, reads conversation pages through the older GetConversationUseCase and keeps
 * the conversation state that screen shows. The current screens use BaseConversationViewModel<ARGS>.
 */
@Suppress("UnusedPrivateMember", "LongParameterList")
internal abstract class OlderBaseConversationViewModel(
    protected val customizeViewUseCase: CustomizeViewUseCase,
    private val conversationUseCase: GetConversationUseCase,
    deleteCommentUseCase: DeleteCommentUseCase,
    muteCommentUseCase: MuteCommentUseCase,
    reportCommentUseCase: ReportCommentUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    getUserIdUseCase: GetUserIdUseCase,
    getUserSSOKeyUseCase: GetUserSSOKeyUseCase,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    singleUseTokenUseCase: SingleUseTokenUseCase,
    protected val commentRepository: CommentRepository,
    getConfigUseCase: GetConfigUseCase,
    profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    rankCommentUseCase: RankCommentUseCase,
    startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    webSDKProvider: WebSDKProvider,
    getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    shouldShowBannersUseCase: ShouldShowBannersUseCase,
    private val getRelevantAdsWebViewData: GetRelevantAdsWebViewData,
    startLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase,
    activateRealtimeUseCase: ActivateRealtimeUseCase,
    protected val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    private val updateExtractDataUseCase: UpdateExtractDataUseCase,
    additionalConfigurationProvider: AdditionalConfigurationProvider,
    resourceProvider: ResourceProvider,
    commentLabelsService: CommentLabelsService,
    votingServicing: VotingServicing,
    networkErrorHandler: NetworkErrorHandler,
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
) : BaseViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider) {

    protected lateinit var conversationOptions: ConversationOptions
        private set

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
        runCoroutine { conversationUseCase.execute(params).conversation.takeIf { params.parentId == null }?.let { lastPage.value = it } }
    }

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

    /** A comment row's action; opening a thread goes to the screen, the rest to the subclass. */
    open fun onCommentsAction(
        context: Context,
        commentsAction: CommentsAction<*>,
        themeParams: LandaZoThemeParams,
    ) {
        if (commentsAction.commentsActionType == landaZo.core.domain.appenum.CommentsActionType.NAVIGATE_TO_COMMENT) {
            openCommentThreadLiveData.value = LiveEvent(commentsAction.comment)
        }
    }
}
