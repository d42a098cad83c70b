/*
 * Drives the pre-conversation widget. Once initialization completes, it publishes style-derived UI
 * state through LiveData, loads one page of the conversation and starts realtime updates. It also
 * exposes the post's first comments as a Flow trimmed to the style's comment count. UI events
 * arrive through onUIEvent, which tracks analytics and turns each click into a conversation route
 * redirect, a login flow, a custom tab URL or a host callback. The style is re-read from the
 * conversation options at each use rather than cached, and a retry goes back through
 * reloadConversation.
 */
package landaZo.core.presentation.flow.preconversation

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.api.model.settings.OWConversationRouteInternal
import landaZo.common.api.model.settings.conversation.OWConversationNavigationOptions
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle
import landaZo.common.internal.callbacks.SpotLayoutListener
import landaZo.core.R
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.toCommon
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.usecase.CreateCommentMenuDataUseCase
import landaZo.core.domain.usecase.GetCommentWithRelationsByIdUseCase
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase
import landaZo.core.domain.usecase.conversation.GetConversationUseCasePaging
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.conversation.HideCommentRepliesUseCase
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase
import landaZo.core.domain.usecase.conversation.ObservePreConversationCommentsUseCase
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase
import landaZo.core.domain.usecase.profile.SingleUseTokenUseCase
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.mapper.toConversationItem
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.CommentStyleParser
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.getPreConversationStyle

/**
 * True only for the two call-to-action styles, CtaWithSummary and CtaButtonOnly; every other style
 * counts as one that shows comments.
 */
internal fun OWPreConversationStyle.isButtonOnlyModeEnabled(): Boolean = when (this) {
    is OWPreConversationStyle.CtaWithSummary,
    is OWPreConversationStyle.CtaButtonOnly,
    -> true
    else -> false
}

/**
 * The pre-conversation widget's view model: loads the first page of the conversation, shows its first comments
 * (as many as the style allows) and sends the widget's clicks to the full conversation, comment creation, login
 * or the host's callbacks.
 */
@Suppress("LongParameterList")
internal class PreConversationVM(
    private val getConversationUseCasePaging: GetConversationUseCasePaging,
    private val observePreConversationCommentsUseCase: ObservePreConversationCommentsUseCase,
    hideCommentRepliesUseCase: HideCommentRepliesUseCase,
    deleteCommentUseCase: DeleteCommentUseCase,
    muteCommentUseCase: MuteCommentUseCase,
    reportCommentUseCase: ReportCommentUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    getUserIdUseCase: GetUserIdUseCase,
    getUserSSOKeyUseCase: GetUserSSOKeyUseCase,
    singleUseTokenUseCase: SingleUseTokenUseCase,
    rankCommentUseCase: RankCommentUseCase,
    webSDKProvider: WebSDKProvider,
    activateRealtimeUseCase: ActivateRealtimeUseCase,
    updateExtractDataUseCase: UpdateExtractDataUseCase,
    additionalConfigurationProvider: AdditionalConfigurationProvider,
    commentLabelsService: CommentLabelsService,
    votingService: CommentStyleParser,
    createCommentMenuDataUseCase: CreateCommentMenuDataUseCase,
    getCommentWithRelationsByIdUseCase: GetCommentWithRelationsByIdUseCase,
    getCommentWithUserByIdUseCase: GetCommentWithUserByIdUseCase,
    authorizationRepository: AuthorizationRepository,
) : BaseConversationViewModel<PreConversationFragment.PreConversationArguments>(
        hideCommentRepliesUseCase = hideCommentRepliesUseCase,
        deleteCommentUseCase = deleteCommentUseCase,
        muteCommentUseCase = muteCommentUseCase,
        reportCommentUseCase = reportCommentUseCase,
        getShareLinkUseCase = getShareLinkUseCase,
        getUserIdUseCase = getUserIdUseCase,
        getUserSSOKeyUseCase = getUserSSOKeyUseCase,
        singleUseTokenUseCase = singleUseTokenUseCase,
        rankCommentUseCase = rankCommentUseCase,
        webSDKProvider = webSDKProvider,
        activateRealtimeUseCase = activateRealtimeUseCase,
        updateExtractDataUseCase = updateExtractDataUseCase,
        additionalConfigurationProvider = additionalConfigurationProvider,
        commentLabelsService = commentLabelsService,
        commentStyleParser = votingService,
        createCommentMenuDataUseCase = createCommentMenuDataUseCase,
        getCommentWithRelationsByIdUseCase = getCommentWithRelationsByIdUseCase,
        getCommentWithUserByIdUseCase = getCommentWithUserByIdUseCase,
        authorizationRepository = authorizationRepository,
    ),
    PreConversationVMContract,
    PreConversationVMInputsContract,
    PreConversationVMOutputsContract {

    // Both contracts point at this same instance, so inputs and outputs reach one object and share
    // its state.
    override val inputs: PreConversationVMInputsContract = this
    override val outputs: PreConversationVMOutputsContract = this

    // This is a getter, not a stored value: each read goes back to the conversation options, so
    // the style in force at that moment is used.
    private val preConversationStyle: OWPreConversationStyle
        get() = conversationOptions.getPreConversationStyle()

    // Set to true in the first-view callback and never reset. PRE_CONVERSATION_VIEWED is therefore
    // tracked at most once per view model, while later visibility changes still feed the
    // viewable-time helper.
    private var hasBeenViewed = false

    // Each private mutable holder is written only inside this class and exposed read-only through
    // the matching override, so the view observes values but cannot push them.
    private val _showCustomTabLiveData = MutableLiveData<String>()
    override val showCustomTabLiveData: LiveData<String> = _showCustomTabLiveData
    private val _showCommunityGuidelinesLiveData = MutableLiveData<OWCommunityGuidelinesStyle>()
    override val showCommunityGuidelinesLiveData: LiveData<OWCommunityGuidelinesStyle> = _showCommunityGuidelinesLiveData
    private val _showCommunityQuestionLiveData = MutableLiveData<CommunityQuestionModel>()
    override val showCommunityQuestionLiveData: LiveData<CommunityQuestionModel> = _showCommunityQuestionLiveData
    private val _moreCommentsBtnVisibilityLiveData = MutableLiveData<Boolean>()
    override val moreCommentsBtnVisibilityLiveData: LiveData<Boolean> = _moreCommentsBtnVisibilityLiveData
    private val _showCommentButtonTextLiveData = MutableLiveData<Int>()
    override val showCommentButtonTextLiveData: LiveData<Int> = _showCommentButtonTextLiveData
    private val _sayControlPlaceholderTextLiveData = MutableLiveData<Int>()
    override val sayControlPlaceholderTextLiveData: LiveData<Int> = _sayControlPlaceholderTextLiveData
    private val _openWebLogoLiveData = MutableLiveData<Drawable>()
    override val openWebLogoLiveData: LiveData<Drawable> = _openWebLogoLiveData
    private val _preConversationStyleLiveData = MutableLiveData<OWPreConversationStyle>()
    override val preConversationStyleLiveData: LiveData<OWPreConversationStyle> = _preConversationStyleLiveData

    // Built on first read, after initialization has set the post id and the options.
    override val preConversationItems: Flow<List<ConversationItem>> by lazy {
        // Each emitted list is cut to the style's numberOfComments. With a limit of 2 and five
        // stored comments, only the first two become items; with 0 the list is empty; fewer
        // comments than the limit pass through whole. Every kept comment gets its menu data from
        // getOrCreateCommentMenuData as it is mapped.
        observePreConversationCommentsUseCase(ObservePreConversationCommentsUseCase.InParams(currentPostId))
            .map { comments ->
                comments.take(preConversationStyle.numberOfComments).map { comment ->
                    comment.toConversationItem(false, getOrCreateCommentMenuData(comment))
                }
            }
    }

    // Reads as false until a conversation has been loaded, and also when the loaded conversation
    // carries no read-only data.
    override val isReadOnly: Boolean
        get() = conversationFlow.value?.readOnlyData?.isReadOnly ?: false

    override val spotLayoutListener: SpotLayoutListener?
        get() = sdkManager.layoutListener

    // Calls super first so the base state read below, such as the options behind the style and the
    // post id, is in place. It then sets the view type and seeds every LiveData from one style
    // snapshot. Only after that does it start the load and realtime listening.
    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        super.onInitializationCompleted(initializationArgs)
        setCurrentViewType(OWViewSourceType.PreConversation)
        val style = preConversationStyle
        _preConversationStyleLiveData.value = style
        _showCommunityGuidelinesLiveData.value = style.communityGuidelinesStyle
        // Hides the more-comments button only for CtaWithSummary. CtaWithSummary gives !true ||
        // false = false, CtaButtonOnly gives !true || true = true, and any other style gives
        // !false = true.
        _moreCommentsBtnVisibilityLiveData.value = !style.isButtonOnlyModeEnabled() || style is OWPreConversationStyle.CtaButtonOnly
        _showCommentButtonTextLiveData.value = R.string.landazo_core_show_comments
        // A first value taken from isReadOnly, which is false before any load; the success handler
        // in loadConversation overwrites it with the loaded conversation's readOnly flag.
        _sayControlPlaceholderTextLiveData.value =
            if (isReadOnly) R.string.landazo_core_read_only_placeholder else R.string.landazo_core_add_a_comment
        // The logo LiveData is set only when the drawable resolves; a null result leaves it
        // without a value.
        ContextCompat.getDrawable(applicationContext, R.drawable.landazo_core_openweb_logo)?.let {
            _openWebLogoLiveData.value = it
        }
        // The first page load is launched before realtime listening starts.
        loadConversation()
        startListeningForRealTimeData()
    }

    private fun loadConversation() {
        // The page size is the style's numberOfComments but at least 1, so 0 becomes 1 while 3
        // stays 3; the Flow above still shows nothing when the style allows 0. On success, an
        // empty community question is passed on as null. postValue is used so these writes work
        // from whatever thread the callback runs on.
        launchUseCase(
            useCase = {
                getConversationUseCasePaging(
                    GetConversationUseCasePaging.InParams(
                        postId = currentPostId,
                        count = preConversationStyle.numberOfComments.coerceAtLeast(1),
                        extractData = true,
                        selectedTabType = null,
                        withStarRating = isStarRatingAvailable,
                        initialLoad = true,
                    )
                )
            },
            onSuccess = { conversation ->
                _showCommunityQuestionLiveData.postValue(
                    CommunityQuestionModel(
                        conversation.communityQuestion.takeIf { it.isNotEmpty() },
                        preConversationStyle.communityQuestionsStyle,
                    )
                )
                _sayControlPlaceholderTextLiveData.postValue(
                    if (conversation.readOnly) R.string.landazo_core_read_only_placeholder else R.string.landazo_core_add_a_comment
                )
                sendConversationLoadedEvent()
            },
            onError = { errorType, throwable ->
                val conversationErrorType = when (errorType) {
                    // Both connectivity errors become NETWORK_ERROR; every other error type falls
                    // to ANOTHER_ERROR before onLoadConversationFailed gets it.
                    ErrorType.NetworkError, ErrorType.NoInternetConnection -> ConversationErrorType.NETWORK_ERROR
                    else -> ConversationErrorType.ANOTHER_ERROR
                }
                onLoadConversationFailed(conversationErrorType, throwable)
            },
        )
    }

    // Runs the base reload, resets realtime availability and then loads the first page again; the
    // retry button reaches this through onUIEvent.
    override fun reloadConversation() {
        super.reloadConversation()
        resetRealtimeAvailability()
        loadConversation()
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onUIEvent(uiEvent: PreConversationUIEvent) {
        // OnResume restarts realtime only while the widget is visible, whereas OnPause stops it
        // unconditionally. Terms, privacy and brand clicks publish a URL to the custom-tab
        // LiveData only when both the SDK config and that URL are non-null. A compact-container
        // click opens its comment's thread, or the none route when no comment is attached.
        when (uiEvent) {
            is PreConversationUIEvent.OnResume -> if (uiEvent.isVisible) startListeningForRealTimeData()
            is PreConversationUIEvent.OnPause -> stopListeningForRealTimeData()
            is PreConversationUIEvent.OnViewVisibilityChanged -> {
                // The widget counts as visible only when it is both visible and attached.
                // First-time visibility is reported only until hasBeenViewed has been set by the
                // callback below.
                val isVisible = uiEvent.isVisible && uiEvent.isAttached
                viewableTimeEventHelper.handleViewVisibilityChanged(
                    isFirstTimeVisible = isVisible && !hasBeenViewed,
                    isVisible = isVisible,
                    componentName = componentName,
                    sendEvent = ::sendViewableTimeEvent,
                    onFirstTimeViewed = {
                        hasBeenViewed = true
                        trackEvent(AnalyticEventType.PRE_CONVERSATION_VIEWED)
                    },
                )
            }
            is PreConversationUIEvent.OnFilterTabClicked -> {
                // The chosen tab is stored before the redirect and is also handed to the redirect
                // directly.
                setSelectedConversationFilterTab(uiEvent.selectedTab)
                redirectToConversationScreen(
                    viewActionType = OWViewActionCallbackType.ShowMoreCommentsPressed,
                    selectedTab = uiEvent.selectedTab,
                )
            }
            is PreConversationUIEvent.RedirectToAddComment -> {
                // Tracked before the branch, so the click is counted whether the user goes to
                // login or to comment creation.
                trackEvent(AnalyticEventType.CREATE_COMMENT_CTA_CLICKED)
                if (shouldStartLoginFlowOnAddingComment()) {
                    startLoginFlow()
                } else {
                    // Opens the comment-creation route for a new comment and reports
                    // WriteCommentPressed with the create-comment info converted by toCommon.
                    redirectToConversationScreen(
                        OWConversationRouteInternal.OWCommentCreationRoute(OWCommentCreationType.Comment),
                        OWViewActionCallbackType.WriteCommentPressed(getCreateCommentInfo().toCommon()),
                    )
                }
            }
            is PreConversationUIEvent.OnMyProfileClicked -> {
                trackEvent(AnalyticEventType.MY_PROFILE_CLICKED)
                onMyProfileClicked(applicationContext)
            }
            is PreConversationUIEvent.OnShowConversationClicked -> {
                // Navigation options are applied before showMoreComments, so the redirect it
                // triggers already sees the full-screen choice.
                setNavigationOptions(uiEvent.options)
                showMoreComments()
            }
            is PreConversationUIEvent.OnShowMoreBtnClicked -> showMoreComments()
            is PreConversationUIEvent.OnTermsClicked -> config.mobileSdk?.openWebTermsUrl?.let(_showCustomTabLiveData::setValue)
            is PreConversationUIEvent.OnPrivacyClicked -> config.mobileSdk?.openWebPrivacyUrl?.let(_showCustomTabLiveData::setValue)
            is PreConversationUIEvent.OnOpenWebBrandClicked ->
                config.mobileSdk?.openWebWebsiteUrl?.let(_showCustomTabLiveData::setValue)
            is PreConversationUIEvent.OnRetryButtonClicked -> reloadConversation()
            is PreConversationUIEvent.OnCommunityQuestionsClicked ->
                notifyViewAction(OWViewActionCallbackType.CommunityQuestionsPressed, OWViewSourceType.PreConversation)
            is PreConversationUIEvent.OnItemAction -> handleItemAction(uiEvent.context, uiEvent.itemAction)
            is PreConversationUIEvent.OnLoginPromptClicked -> {
                // Tracked before the login flow starts, in the same order as the add-comment
                // branch.
                trackEvent(AnalyticEventType.LOGIN_PROMPT_CLICKED)
                startLoginFlow()
            }
            is PreConversationUIEvent.OnCompactContainerClicked -> redirectToConversationScreen(
                uiEvent.comment?.let { OWConversationRouteInternal.OWCommentThreadRoute(it.id) }
                    ?: OWConversationRouteInternal.OWNoneRoute,
                OWViewActionCallbackType.ShowMoreCommentsPressed,
            )
            is PreConversationUIEvent.OnBlitzViewClicked -> redirectToConversationScreen(
                OWConversationRouteInternal.OWBlitzRoute,
                OWViewActionCallbackType.ShowMoreCommentsPressed,
            )
            is PreConversationUIEvent.OnNotificationViewClicked -> {
                // The bell click is tracked first; the notifications route then opens with the
                // same ShowMoreCommentsPressed callback used by the other redirects.
                trackEvent(AnalyticEventType.BELL_CLICKED)
                redirectToConversationScreen(
                    OWConversationRouteInternal.OWNotificationsRoute,
                    OWViewActionCallbackType.ShowMoreCommentsPressed,
                )
            }
            is PreConversationUIEvent.OnCommentMenuActionClosed ->
                trackEvent(AnalyticEventType.COMMENT_MENU_CLOSED, uiEvent.commentId)
            is PreConversationUIEvent.OnInnerFragmentDataReceived -> setNavigationOptions(uiEvent.options)
            is PreConversationUIEvent.CustomizeView -> sdkManager.customizeView(uiEvent.type, uiEvent.view, uiEvent.isDarkMode)
        }
    }

    // Shared by the show-conversation and show-more clicks. It tracks SHOW_MORE_COMMENTS, then
    // redirects without naming a route, leaving that choice to redirectToConversationScreen.
    private fun showMoreComments() {
        trackEvent(AnalyticEventType.SHOW_MORE_COMMENTS)
        redirectToConversationScreen(viewActionType = OWViewActionCallbackType.ShowMoreCommentsPressed)
    }

    // Only the full-screen option opens the conversation activity; the others hand the route on.
    private fun setNavigationOptions(options: OWConversationNavigationOptions) {
        // Any other option passes false, so a later non-full-screen option clears an earlier
        // full-screen choice.
        setShouldOpenConversationFullScreen(options is OWConversationNavigationOptions.ConversationFullScreen)
    }
}
