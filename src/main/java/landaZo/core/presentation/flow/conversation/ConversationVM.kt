/*
 * Runs the full conversation screen: it takes UI events through onUIEvent and turns them into
 * paging, sorting, filter-tab changes, reply loading, navigation and analytics calls.
 * onInitializationCompleted must run first. Through loadInitialState it creates the
 * ConversationPager exactly once. Later events and the lazily built conversationItems flow depend
 * on that pager. Screen state reaches the UI through _uiState, which the pager callbacks and load
 * failures drive. Comment items come from combining the pager's window with loadingItemsManager
 * and the _isInitialLoading flag. The selected sort is stored twice: in a LiveData pair with the
 * current tab's options, and in a per-tab map, so each tab remembers its own choice.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.common.internal.model.LoginStatus
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.OWUserProfileType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.api.model.settings.OWConversationRouteInternal
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.common.api.model.settings.conversation.style.OWConversationStyle
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.ConversationOptions
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticsProfileSourceType
import landaZo.core.data.remote.model.toCommon
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.conversation.CommentsManager
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.getCommunityGuidelinesHtmlString
import landaZo.core.domain.usecase.CreateCommentMenuDataUseCase
import landaZo.core.domain.usecase.GetCommentWithRelationsByIdUseCase
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.getData
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase
import landaZo.core.domain.usecase.conversation.CalculateRepliesLoadingStateUseCase
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase
import landaZo.core.domain.usecase.conversation.GetConversationUseCasePaging
import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.conversation.HideCommentRepliesUseCase
import landaZo.core.domain.usecase.conversation.LoadRepliesFromRemoteUseCase
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase
import landaZo.core.domain.usecase.conversation.ShowBlitzCommentsUseCase
import landaZo.core.domain.usecase.conversation.UnhideLocalRepliesUseCase
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase
import landaZo.core.domain.usecase.profile.SingleUseTokenUseCase
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.notifications.NotificationsFragment
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.presentation.navigation.args.ConversationArguments
import landaZo.core.presentation.navigation.args.toCommentCreationArgs
import landaZo.core.presentation.pagination.ConversationPager
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.CommentStyleParser
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.getArticle
import landaZo.core.utils.getBrandColorFromConfigValue
import landaZo.core.utils.getConversationStyle
import landaZo.core.utils.getTheme
import landaZo.core.utils.getUrlWithThemeParam

/**
 * Most dependencies go straight to BaseConversationViewModel. Only those this class calls itself
 * are kept as private properties. votingService is handed to the base under the name
 * commentStyleParser.
 */
internal class ConversationVM(
    private val dispatchersProvider: DispatchersProvider,
    private val getConversationUseCasePaging: GetConversationUseCasePaging,
    private val calculateRepliesLoadingStateUseCase: CalculateRepliesLoadingStateUseCase,
    private val unhideLocalRepliesUseCase: UnhideLocalRepliesUseCase,
    private val loadRepliesFromRemoteUseCase: LoadRepliesFromRemoteUseCase,
    private val showBlitzCommentsUseCase: ShowBlitzCommentsUseCase,
    private val authorizationRepository: AuthorizationRepository,
    private val commentRepository: CommentRepository,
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
) : BaseConversationViewModel<ConversationArguments>(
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
    ConversationVMOutputsContract,
    ConversationVMInputsContract,
    ConversationVMContract {
    // Both contracts point at this same instance, so callers reach the same state through either
    // narrowed view.
    override val inputs: ConversationVMInputsContract = this
    override val outputs: ConversationVMOutputsContract = this

    // Carries a request for the UI to switch filter tab. The one-slot buffer lets tryEmit succeed
    // while a collector is catching up. With no replay, an emission that happens when nobody
    // collects is lost.
    private val _clickOnFilterTabFlowEvent = MutableSharedFlow<Tab.ConversationFilter>(extraBufferCapacity = 1)
    override val clickOnFilterTabFlowEvent = _clickOnFilterTabFlowEvent.asSharedFlow()

    // First holds the sort options of the current filter tab, second holds the selected option.
    // Both stay null until setSortOptions runs during loadInitialState.
    private val _sortOptionsToSelectedOptionLiveData =
        MutableLiveData<Pair<List<OWConversationSortOption>?, OWConversationSortOption?>>()
    override val sortOptionsToSelectedOptionLiveData: LiveData<Pair<List<OWConversationSortOption>?, OWConversationSortOption?>> =
        _sortOptionsToSelectedOptionLiveData

    // Keyed by filter tab id, so returning to a tab restores the sort last chosen there. A null
    // value means no choice was recorded.
    private val tabToLastSelectedSortByMap = mutableMapOf<String, OWConversationSortOption?>()

    // Starts as Loading(false). The pager's onPageLoading callback sets Loading, a zero-comment
    // conversation sets Empty, and onLoadConversationFailed sets Error.
    internal val _uiState = MutableStateFlow<ConversationUIState>(ConversationUIState.Loading(false))
    override val uiState: StateFlow<ConversationUIState> = _uiState.asStateFlow()
    // One buffered slot, so a tap can ask for the keyboard to close even while the collector is
    // busy.
    private val _hideKeyboardEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val hideKeyboardEventFlow = _hideKeyboardEventFlow.asSharedFlow()

    // Set to true when the first fetch starts and back to false in onConversationLoaded. While
    // true, conversationItems shows placeholder rows instead of the pager's items.
    private val _isInitialLoading = MutableStateFlow(false)

    // Assigned only in setupPaginator. Any event or flow that touches it before
    // onInitializationCompleted throws UninitializedPropertyAccessException.
    private lateinit var conversationPager: ConversationPager

    // Tracks, per parent comment id, how many reply loading rows to show. Its state is one of the
    // three inputs combined into conversationItems.
    internal val loadingItemsManager = ConversationLoadingItemsManager()

    // The repository is asked for its LiveData on every read of this property.
    override val loginStatusLiveData: LiveData<LoginStatus>
        get() = authorizationRepository.observeLoginStatus()

    // Returns null until sort options have been set.
    private fun getSortOptions(): List<OWConversationSortOption>? = _sortOptionsToSelectedOptionLiveData.value?.first

    // Replaces only the option list and keeps the current selection. The selection is resolved by
    // getSelectedSortOption, so it can come from the per-tab map when the pair has none.
    private fun setSortOptions(value: List<OWConversationSortOption>?) {
        _sortOptionsToSelectedOptionLiveData.value = value to getSelectedSortOption()
    }
    // Prefers the selection stored in the LiveData pair. Only when that is null does it fall back
    // to the map entry for the current tab, and it returns null if neither has a value.
    private fun getSelectedSortOption(): OWConversationSortOption? =
        _sortOptionsToSelectedOptionLiveData.value?.second
            ?: tabToLastSelectedSortByMap[selectedConversationFilterTab.id]

    // A null argument falls back to the first option of the current list. For example, with
    // options [A, B] and value null, A is stored both in the tab map and in the pair. If the list
    // is null or empty, the stored option stays null.
    private fun setSelectedSortOption(value: OWConversationSortOption?) {
        val option = value ?: getSortOptions()?.firstOrNull()
        tabToLastSelectedSortByMap[selectedConversationFilterTab.id] = option
        _sortOptionsToSelectedOptionLiveData.value = Pair(getSortOptions(), option)
    }

    // Makes handleRedirections act on the route only once, even if initialization completes again.
    private var hasHandledRedirection = false
    // Makes loadInitialState a no-op after its first run, so the pager is built and the first page
    // fetched only once.
    private var hasAlreadyInitialized = false

    init {
        // Marks this view model as the conversation source for the base class's callbacks and
        // analytics.
        setCurrentViewType(OWViewSourceType.Conversation)
    }

    // The base runs first, and only then is args read. loadInitialState has to come before
    // anything that uses the pager. The floating composer is first given an idle None type.
    // handleRedirections runs last and may replace it: a Comment route in floating style emits new
    // args, and the replayed flow keeps only the latest.
    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        super.onInitializationCompleted(initializationArgs)
        val conversationOptions = args.conversationOptions
        // Falls back to the default filter tab when the arguments name none.
        val conversationFilterTab = args.selectedFilterTab ?: Tab.ConversationFilter.DEFAULT_TAB
        loadInitialState(conversationOptions, conversationFilterTab)
        startListeningForRealTimeData()
        trackConfigurationEvent(conversationOptions)
        onFloatingCommentCreationArgs(
            arguments =
                CommentCreationArguments(
                    postId = currentPostId,
                    conversationOptions = this.conversationOptions,
                    creationType = OWCommentCreationType.None,
                ),
        )
        handleRedirections(applicationContext, args)
    }

    // Every event except CustomizeViewUIEvent subtypes is recorded as a crash breadcrumb before it
    // is handled. Events with no branch fall through to the empty else.
    override fun onUIEvent(uiEvent: ConversationUIEvent) {
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(CrashSystemBreadCrumb.UiEvent(this::class.simpleName, uiEvent.toString()))
        }
        when (uiEvent) {
            is ConversationUIEvent.OnArticleHeaderClicked -> onArticleHeaderClicked()
            is ConversationUIEvent.OnBackClicked -> onBackClicked()
            is ConversationUIEvent.OnSwipeToRefresh -> reloadConversation()
            is ConversationUIEvent.OnRetryClicked -> reloadConversation()
            is ConversationUIEvent.OnBlitzClickEvent -> showBlitzComments()
            is ConversationUIEvent.OnSortOptionChange -> onSortOptionChanged(uiEvent.sortOption)
            is ConversationUIEvent.OnItemAction -> handleItemAction(uiEvent.context, uiEvent.itemAction)
            is ConversationUIEvent.OnMyProfileClicked -> {
                // The profile click is tracked as the owner's, from the input view, before
                // navigating.
                trackProfileClickedEvent(
                    isOwner = true,
                    source = AnalyticsProfileSourceType.INPUT_VIEW,
                )
                onMyProfileClicked(uiEvent.context)
            }

            is ConversationUIEvent.OnLoginPromptClicked -> {
                // The prompt click is tracked before the login flow starts.
                trackEvent(AnalyticEventType.LOGIN_PROMPT_CLICKED)
                startLoginFlow()
            }

            is ConversationUIEvent.OnResume -> startListeningForRealTimeData()
            is ConversationUIEvent.OnPause -> stopListeningForRealTimeData()
            is ConversationUIEvent.OnConversationScrollEnd -> loadNextPageOfConversation()
            is ConversationUIEvent.OnConversationScrollStart -> loadPreviousPageOfConversation()
            is ConversationUIEvent.OnSortOptionsOpened -> trackSortClickedEvent()
            is ConversationUIEvent.OnSortOptionsClosed -> trackSortClosedEvent()
            is ConversationUIEvent.OnCommentMenuActionClosed -> trackEvent(AnalyticEventType.COMMENT_MENU_CLOSED, uiEvent.commentId)
            is ConversationUIEvent.CustomizeView ->
                sdkManager.customizeView(uiEvent.type, uiEvent.view, uiEvent.isDarkMode)

            is ConversationUIEvent.OnFilterTabSelected -> handleOnFilterTabSelected(uiEvent.selectedTab)
            is ConversationUIEvent.OnViewVisibilityChanged ->
                viewableTimeEventHelper.handleViewVisibilityChanged(
                    isFirstTimeVisible = uiEvent.isFirstTimeVisible,
                    isVisible = uiEvent.isVisible,
                    componentName = componentName,
                    sendEvent = ::sendViewableTimeEvent,
                    useStackBehavior = true,
                )

            is ConversationUIEvent.RedirectToAddComment -> {
                // The CTA click is tracked, then the same comment-creation path that a Comment
                // route uses is taken.
                trackEvent(AnalyticEventType.CREATE_COMMENT_CTA_CLICKED)
                onAddNewCommentClick(args = uiEvent.args)
            }

            is ConversationUIEvent.OnNotificationViewClicked -> {
                trackEvent(AnalyticEventType.BELL_CLICKED)
                navigateToNotificationsScreen()
                // Emitted from a coroutine because emit suspends. With the one-slot buffer it only
                // waits if an earlier signal is still pending.
                viewModelScope.launch { _hideKeyboardEventFlow.emit(Unit) }
            }

            is ConversationUIEvent.OnNewRootCommentAdded -> onNewRootCommentAdded()
            else -> {}
        }
    }

    // The base class handles the shared actions first. This override then adds handling for the
    // conversation-only action types, and every other type is left to the base alone.
    override fun handleItemAction(context: Context, itemAction: ItemAction) {
        super.handleItemAction(context, itemAction)
        when (itemAction.itemActionType) {
            ItemActionType.COMMUNITY_QUESTION_CLICKED -> onCommunityQuestionsClicked()
            ItemActionType.COMMUNITY_GUIDELINES_CLICKED -> {
                // A payload that is not a String, or that is blank, produces no navigation.
                val url = itemAction.payload as? String
                if (!url.isNullOrBlank()) {
                    // The URL gets a theme parameter that reflects whether dark mode is on for
                    // this context.
                    onCommunityGuidelinesClicked(
                        context = context,
                        url = getUrlWithThemeParam(owManager.getTheme().isDarkModeEnabled(context), url),
                    )
                }
            }

            ItemActionType.CUSTOMIZE_COMMUNITY_QUESTION_VIEW -> {
                // A null sender view means there is nothing to customize, so the action is
                // ignored.
                itemAction.sender?.let {
                    sdkManager.customizeView(
                        viewType = CustomizableViewType.COMMUNITY_QUESTION_TEXT_VIEW,
                        view = it,
                        isDarkModeEnabled = owManager.getTheme().isDarkModeEnabled(context),
                    )
                }
            }

            // Rejected and appealed notices are only tracked, with the item's id as the comment
            // id.
            ItemActionType.NOTICE_VIEW_REJECTED_COMMENT -> {
                trackEvent(
                    type = AnalyticEventType.REJECTED_COMMENT_NOTICE_VIEW,
                    commentId = itemAction.conversationItem.id,
                )
            }

            ItemActionType.NOTICE_VIEW_APPEALED_COMMENT -> {
                trackEvent(
                    type = AnalyticEventType.APPEAL_COMMENT_NOTICE_VIEW,
                    commentId = itemAction.conversationItem.id,
                )
            }
            else -> {}
        }
    }

    // The Boolean returned by tryEmit is not checked. Because of replay 1, new collectors receive
    // the most recent arguments.
    override fun onFloatingCommentCreationArgs(arguments: CommentCreationArguments) {
        _floatingCommentCreationArgsState.tryEmit(arguments)
    }

    // After a post, the floating composer returns to the idle None type.
    override fun onCommentPosted() {
        onFloatingCommentCreationArgs(
            CommentCreationArguments(
                postId = currentPostId,
                conversationOptions = conversationOptions,
                creationType = OWCommentCreationType.None,
            ),
        )
    }

    // Closing the subheader switches the floating composer to a plain Comment creation type.
    override fun onSubheaderCloseClicked() {
        onFloatingCommentCreationArgs(
            CommentCreationArguments(
                postId = currentPostId,
                conversationOptions = conversationOptions,
                creationType = OWCommentCreationType.Comment,
            ),
        )
    }

    // The base reload runs first. Then pending blitz comments are cleared, and the pager is reset
    // with the current sort and tab. The pager reset is launched in a coroutine, so it finishes
    // after this method returns.
    override fun reloadConversation() {
        super.reloadConversation()
        commentRepository.resetBlitzComments()
        resetConversation()
        resetRealtimeAvailability()
    }

    // Runs on the io dispatcher in four steps: work out the reply loading state, unhide replies
    // already stored locally, show loading rows, then fetch from the API. A null loading state
    // stops everything. So does a state that needs no loading, in which case only the local unhide
    // happens.
    override fun getReplies(
        commentId: String,
        offset: Int,
    ) {
        viewModelScope.launch(dispatchersProvider.io) {
            val loadingState = calculateLoadingState(commentId) ?: return@launch
            unhideLocalReplies(commentId, loadingState)
            if (!shouldShowLoadingItems(commentId, loadingState)) return@launch
            loadRepliesFromRemote(commentId = commentId, startIndex = offset, loadingState = loadingState)
        }
    }

    // The base handles the failure first, then the whole screen switches to Error for this error
    // type.
    override fun onLoadConversationFailed(
        errorType: ConversationErrorType,
        exception: Throwable,
    ) {
        super.onLoadConversationFailed(errorType, exception)
        _uiState.value = ConversationUIState.Error(errorType)
    }

    // The sort the server reports becomes the selected one, and null falls back to the first
    // option. Headers are rebuilt from this conversation, and its offset is tracked as a load-more
    // event.
    override fun onConversationUpdated(conversation: Conversation) {
        setSelectedSortOption(conversation.sortBy)
        addHeaders(conversation)
        trackLoadMoreCommentsEvent(conversation.offset)
    }

    // Reloads from the start so the new comment is included. If a tab other than the default is
    // selected, the UI is asked through the tab flow to switch to the default tab.
    private fun onNewRootCommentAdded() {
        viewModelScope.launch {
            conversationPager.loadFromStart()

            if (selectedConversationFilterTab == Tab.ConversationFilter.DEFAULT_TAB) {
                return@launch
            }
            _clickOnFilterTabFlowEvent.tryEmit(Tab.ConversationFilter.DEFAULT_TAB)
        }
    }

    // The states the screen can render. Loading carries whether a page load is in progress. Empty
    // carries whether the conversation is read-only.
    sealed class ConversationUIState {
        data class Loading(val isLoading: Boolean) : ConversationUIState()

        data object Content : ConversationUIState()

        data class Empty(val isReadOnly: Boolean) : ConversationUIState()

        data class Error(val errorType: ConversationErrorType) : ConversationUIState()
    }

    // Calls the use case synchronously. A null result from getData makes getReplies return without
    // further work.
    private fun calculateLoadingState(commentId: String): CalculateRepliesLoadingStateUseCase.OutParams? {
        val input =
            CalculateRepliesLoadingStateUseCase.InParams(
                postId = currentPostId,
                parentId = commentId,
                viewType = CommentViewType.CONVERSATION,
            )
        return calculateRepliesLoadingStateUseCase.invokeSync(input).getData()
    }

    private fun unhideLocalReplies(
        commentId: String,
        loadingState: CalculateRepliesLoadingStateUseCase.OutParams,
    ) {
        // Unhiding happens only when the state says so. The count of replies to unhide is the
        // state's itemsFromDb.
        if (loadingState.needsDbUnhide) {
            val input =
                UnhideLocalRepliesUseCase.InParams(
                    postId = currentPostId,
                    parentId = commentId,
                    viewType = CommentViewType.CONVERSATION,
                    itemsToUnhide = loadingState.itemsFromDb,
                )
            unhideLocalRepliesUseCase.invokeSync(input)
        }
    }

    // The loading row total adds the replies already visible to those being unhidden. For example,
    // 3 visible and 2 from the database start loading with a total of 5, with itemsFromApi as the
    // number still to fetch.
    private fun shouldShowLoadingItems(
        commentId: String,
        loadingState: CalculateRepliesLoadingStateUseCase.OutParams,
    ): Boolean {
        if (!loadingState.needsLoading) return false
        val totalLoadingCount = loadingState.totalVisible + loadingState.itemsFromDb
        loadingItemsManager.startLoading(commentId, loadingState.itemsFromApi, totalLoadingCount)
        return true
    }

    // When nothing needs fetching, the loading rows are removed at once. Otherwise the request is
    // sent after a 100 ms suspension, using the sort and tab in effect at that moment.
    private suspend fun loadRepliesFromRemote(
        commentId: String,
        startIndex: Int,
        loadingState: CalculateRepliesLoadingStateUseCase.OutParams,
    ) {
        if (loadingState.itemsFromApi <= 0) {
            removeLoadingState(commentId)
            return
        }

        delay(100L)
        val params =
            LoadRepliesFromRemoteUseCase.InParams(
                conversationId = currentPostId,
                commentId = commentId,
                offset = startIndex,
                direction = 1,
                sortBy = getSelectedSortOption(),
                filterType = selectedConversationFilterTab.type,
                viewType = CommentViewType.CONVERSATION,
                loadingState = loadingState,
            )
        when (val result = loadRepliesFromRemoteUseCase.invokeSync(params)) {
            is UseCaseResponse.Success -> handleApiLoadSuccess(commentId)
            is UseCaseResponse.Failure -> handleApiLoadFailure(commentId, result)
            else -> {}
        }
    }

    // The failure replaces the whole screen state with Error through onLoadConversationFailed. The
    // reply loading rows are removed as well.
    private fun handleApiLoadFailure(
        commentId: String,
        result: UseCaseResponse.Failure,
    ) {
        onLoadConversationFailed(result.errorType.mapToConversationErrorType(), result.exception)
        removeLoadingState(commentId)
    }

    // The pager window is widened to take in the fetched replies before the loading rows are
    // cleared. Both changes reach the UI through the conversationItems combine.
    private suspend fun handleApiLoadSuccess(commentId: String) {
        conversationPager.expandWindowForLoadedReplies(commentId)
        removeLoadingState(commentId)
        sendConversationLoadedEvent(commentId)
    }

    private fun removeLoadingState(commentId: String) {
        loadingItemsManager.stopLoading(commentId)
    }

    // Network errors and missing connectivity become NETWORK_ERROR. Every other error type becomes
    // ANOTHER_ERROR.
    private fun ErrorType.mapToConversationErrorType(): ConversationErrorType =
        when (this) {
            ErrorType.NetworkError, ErrorType.NoInternetConnection -> ConversationErrorType.NETWORK_ERROR
            else -> {
                ConversationErrorType.ANOTHER_ERROR
            }
        }

    // Only independent mode reports the header press to the host. Other modes ignore it.
    private fun onArticleHeaderClicked() {
        if (conversationOptions.viewableMode.isIndependent()) {
            notifyViewAction(OWViewActionCallbackType.ArticleHeaderPressed, source = currentViewType)
        }
    }

    private fun onCommunityQuestionsClicked() {
        notifyCommunityQuestionsClicked()
    }

    // In independent mode the host is asked to close the conversation. In flow and component modes
    // the dismissal callback fires, then the screen navigates back.
    private fun onBackClicked() {
        when (conversationOptions.viewableMode) {
            OWViewableMode.INDEPENDENT ->
                notifyViewAction(
                    OWViewActionCallbackType.CloseConversationPressed,
                    source = OWViewSourceType.Conversation,
                )

            OWViewableMode.PART_OF_FLOW, OWViewableMode.COMPONENT -> {
                sendConversationDismissedCallback()
                navigateBack()
            }
        }
    }

    // The use case runs for the current post, then the pager reloads from the start so the result
    // shows up in the list.
    private fun showBlitzComments() {
        viewModelScope.launch {
            showBlitzCommentsUseCase.invoke(params = ShowBlitzCommentsUseCase.InParams(currentPostId))
            conversationPager.loadFromStart()
        }
    }

    // Called from onConversationLoaded when pending blitz comments exist. It runs the same use
    // case, then reloads from the start.
    private fun showBlitzCommentsAndReset() {
        viewModelScope.launch {
            showBlitzCommentsUseCase.invoke(params = ShowBlitzCommentsUseCase.InParams(currentPostId))
            conversationPager.loadFromStart()
        }
    }

    // Records the sort for the current tab and makes it the selection, where null becomes the
    // first option. It then clears pending blitz comments and resets the pager with the new sort.
    private fun sortConversation(sortBy: OWConversationSortOption?) {

        tabToLastSelectedSortByMap[selectedConversationFilterTab.id] = sortBy

        setSelectedSortOption(sortBy)

        commentRepository.resetBlitzComments()
        resetConversation()
    }

    // Choosing the option that is already selected does nothing: no analytics event and no reload.
    private fun onSortOptionChanged(selectedSortOption: OWConversationSortOption?) {
        if (selectedSortOption != getSelectedSortOption()) {
            trackSortTypeChangedEvent(currentSortOption = getSelectedSortOption(), selectedSortOption = selectedSortOption)
            sortConversation(selectedSortOption)
        }
    }

    // Each call launches its own coroutine, so overlapping scroll events can request pages
    // concurrently unless the pager guards against it.
    private fun loadNextPageOfConversation() {
        viewModelScope.launch {
            conversationPager.loadNextPage(sortOption = getSelectedSortOption(), selectedTab = selectedConversationFilterTab.type)
        }
    }

    private fun loadPreviousPageOfConversation() {
        viewModelScope.launch {
            conversationPager.loadPreviousPage()
        }
    }

    // Reads the sort and tab when called, then resets the pager asynchronously.
    private fun resetConversation() {
        viewModelScope.launch {
            conversationPager.resetConversation(
                sortOption = getSelectedSortOption(),
                filterTabType = selectedConversationFilterTab.type,
            )
        }
    }

    // The order matters. The filter tab is set before the sort options because
    // getSelectedSortOption looks up the tab's id. The pager is built only after the tab is set
    // because its configuration reads the tab type.
    private fun loadInitialState(
        conversationOptions: ConversationOptions,
        selectedFilterTab: Tab.ConversationFilter,
    ) {
        if (hasAlreadyInitialized) {
            return
        }
        this.hasAlreadyInitialized = true
        this.conversationOptions = conversationOptions
        setSelectedConversationFilterTab(selectedFilterTab)
        setSortOptions(selectedFilterTab.sortOptions)
        setupPaginator()
        conversationOptions.getArticle()?.url?.let { url ->
            updateExtraData(url)
        }

        // The flag becomes true only after the initial sort has been resolved, which may suspend.
        // Until then conversationItems shows whatever the pager emits. extractData is true only
        // for this first fetch.
        viewModelScope.launch {
            val initialSort = getInitialSortOption()
            _isInitialLoading.value = true
            conversationPager.clearAndFetchInitialPage(
                sortOption = initialSort,
                selectedTab = selectedConversationFilterTab.type,
                extractData = true,
            )
        }
    }

    // The customer-configured initial sort takes priority. Without one, the sort stored with the
    // locally saved conversation is used. The result is null when neither exists.
    private suspend fun getInitialSortOption(): OWConversationSortOption? {
        val customer = owManager.ui.customizations.sorting.initialSortOption
        if (customer != null) {
            return with(OWConversationSortOption) { customer.toConversationSortOption() }
        }
        return getLocalConversationUseCase(GetLocalConversationUseCase.InParams(currentPostId)).getData()?.sortBy
    }

    // CommentsManager and PagerConfiguration receive the same two numbers positionally. The
    // pager's callbacks feed _isInitialLoading, _uiState and the blitz check.
    private fun setupPaginator() {
        val paginator =
            CommentsManager(
                postId = postId,
                viewType = CommentViewType.CONVERSATION,
                commentRepository = commentRepository,
                50,
                150,
            )
        // In onConversationLoaded, a null conversation skips the loaded event and the Empty check
        // but still ends initial loading. A commentsCount of 0 sets Empty with the conversation's
        // read-only flag. Pending blitz comments trigger another reload.
        conversationPager =
            ConversationPager(
                dispatchersProvider = dispatchersProvider,
                useCasePaging = getConversationUseCasePaging,
                commentsManager = paginator,
                config =
                    ConversationPager.PagerConfiguration(
                        50,
                        150,
                        postId = postId,
                        selectedTabType = selectedConversationFilterTab.type,
                        withStarRating = isStarRatingAvailable,
                    ),
                onConversationLoaded = { conversation ->
                    conversation?.let { sendConversationLoadedEvent() }
                    _isInitialLoading.value = false

                    if (conversation?.commentsCount == 0) {
                        _uiState.value = ConversationUIState.Empty(isReadOnly = conversation.readOnly)
                    }

                    if (commentRepository.pendingBlitzComments.isNotEmpty()) {
                        showBlitzCommentsAndReset()
                    }
                },
                onError = { errorType, exception ->
                    onLoadConversationFailed(errorType.mapToConversationErrorType(), exception)
                },
                onPageLoading = { isLoading ->
                    _uiState.value = ConversationUIState.Loading(isLoading)
                },
            )
    }

    // Lazy, so the pager exists before the flow is built, but only if the first read comes after
    // initialization. distinctUntilChanged drops identical lists, and flowOn moves the combine
    // onto io. WhileSubscribed(5000) keeps the upstream alive for five seconds after the last
    // collector leaves. For example, a collector that comes back within that time does not restart
    // the combine.
    override val conversationItems: Flow<List<ConversationItem>> by lazy {
        // Placeholder items while the first page loads; otherwise reply loading items follow their parent.
        combine(
            conversationPager.itemsFlow,
            loadingItemsManager.loadingItemsState,
            _isInitialLoading.asStateFlow(),
        ) { items, loadingItems, isInitialLoading ->
            if (isInitialLoading) {
                // Five fixed placeholders replace the real items until the first page arrives.
                getInitialLoadingItems()
            } else {
                // The window's comments become UI items, with the reply loading items added.
                conversationItemsWithLoading(items, loadingItems, showInitialLoading = false)
            }
        }
            .distinctUntilChanged()
            .flowOn(dispatchersProvider.io)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList(),
            )
    }

    // Replaced as a whole on every conversation update, never changed in place.
    private val _headerItems = MutableStateFlow<List<ConversationItem>>(emptyList())
    override val headerItems: Flow<List<ConversationItem>> = _headerItems.asStateFlow()

    // Headers always appear in this order: community question, community guidelines, social
    // reviews. Any of them may be missing.
    private fun addHeaders(conversation: Conversation) {
        val headerItems = mutableListOf<ConversationItem>()
        addCommunityQuestionHeader(conversation, headerItems)
        addCommunityGuidelinesHeader(headerItems)
        addSocialReviewsHeader(headerItems)
        _headerItems.value = headerItems
    }

    private fun addCommunityQuestionHeader(
        conversation: Conversation,
        headerItems: MutableList<ConversationItem>,
    ) {
        // Only an empty string is skipped, so a whitespace-only question still yields an item.
        conversation.communityQuestion.takeIf { it.isNotEmpty() }?.let { question ->
            headerItems.add(
                ConversationItem.CommunityQuestionItem(
                    question = question,
                    style = conversationOptions.getConversationStyle().communityQuestionsStyle,
                    spacing = conversationOptions.getConversationStyle().spacing,
                ),
            )
        }
    }

    private fun addCommunityGuidelinesHeader(headerItems: MutableList<ConversationItem>) {
        // Needs a conversation config, guidelines explicitly enabled (null counts as disabled) and
        // a non-null title. Otherwise no guidelines item is added.
        config.conversationConfig?.let { conversationConfig ->
            val communityGuidelinesEnabled = conversationConfig.communityGuidelinesEnabled ?: false
            val communityGuidelinesTitle = conversationConfig.communityGuidelinesTitle
            if (communityGuidelinesTitle != null && communityGuidelinesEnabled) {
                headerItems.add(
                    ConversationItem.CommunityGuidelinesItem(
                        htmlString = communityGuidelinesTitle.getCommunityGuidelinesHtmlString(),
                        brandColor = getBrandColorOrDefaultColor(config.init?.brandColor.getBrandColorFromConfigValue()),
                        style = conversationOptions.getConversationStyle().communityGuidelinesStyle,
                        spacing = conversationOptions.getConversationStyle().spacing,
                    ),
                )
            }
        }
    }

    private fun addSocialReviewsHeader(headerItems: MutableList<ConversationItem>) {
        // Added only when star rating is available.
        if (isStarRatingAvailable) {
            headerItems.add(ConversationItem.SocialReviewsSummaryItem)
        }
    }

    // replay = 1 keeps the latest composer arguments for any collector that subscribes later. The
    // None arguments emitted during initialization are therefore seen by the first collector.
    private val _floatingCommentCreationArgsState =
        MutableSharedFlow<CommentCreationArguments>(replay = 1, extraBufferCapacity = 1)
    override val floatingCommentCreationArgsState: SharedFlow<CommentCreationArguments> = _floatingCommentCreationArgsState.asSharedFlow()

    // The current sort is read inside the lambda, which runs within the launched use case, not at
    // the moment of the call.
    private fun trackSortClickedEvent() {
        trackEvent { getDefaultEventParams(AnalyticEventType.SORT_BY_CLICKED).copy(currentSort = getSelectedSortOption()) }
    }

    private fun trackSortClosedEvent() {
        trackEvent { getDefaultEventParams(AnalyticEventType.SORT_BY_CLOSED).copy(currentSort = getSelectedSortOption()) }
    }

    // Receives the previous sort explicitly because onSortOptionChanged calls this before
    // sortConversation changes the selection.
    private fun trackSortTypeChangedEvent(
        currentSortOption: OWConversationSortOption?,
        selectedSortOption: OWConversationSortOption?,
    ) {
        trackEvent {
            getDefaultEventParams(AnalyticEventType.SORT_BY_CHANGED).copy(
                previousSort = currentSortOption,
                selectedSort = selectedSortOption,
            )
        }
    }

    // Reports the offset that the conversation update carried.
    private fun trackLoadMoreCommentsEvent(index: Int) {
        trackEvent {
            getDefaultEventParams(AnalyticEventType.LOAD_MORE_COMMENTS)
                .copy(
                    paginationOffset = index,
                )
        }
    }

    // Each style field is its toString lowercased. Spacing uses its class's simple name instead.
    // commentThreadStyle uses the same string as style.
    private fun trackConfigurationEvent(conversationOptions: ConversationOptions) {
        val conversationStyle: OWConversationStyle = conversationOptions.getConversationStyle()
        trackEvent {
            getDefaultEventParams(AnalyticEventType.CONFIGURED_FULL_CONVERSATION_STYLE)
                .copy(
                    style = "$conversationStyle".lowercase(),
                    communityGuidelinesStyle =
                        "${conversationStyle.communityGuidelinesStyle}"
                            .lowercase(),
                    communityQuestionsStyle =
                        "${conversationStyle.communityQuestionsStyle}"
                            .lowercase(),
                    spacing =
                        "${conversationStyle.spacing.javaClass.simpleName}"
                            .lowercase(),
                    commentThreadStyle = "$conversationStyle".lowercase(),
                )
        }

        // A missing customer initial sort is reported as the string "null", because string
        // templates render null that way.
        trackEvent {
            getDefaultEventParams(AnalyticEventType.CONFIGURED_INITIAL_SORT)
                .copy(
                    initialSort = "${owManager.ui.customizations.sorting.initialSortOption}".lowercase(),
                )
        }
    }

    // Building the parameters is deferred into the block passed to launchUseCase, so it happens
    // when the use case runs.
    private fun trackEvent(providedParams: () -> SendEventUseCase.InParams) {
        launchUseCase({
            sendEventUseCase.invoke(params = providedParams())
        })
    }

    // Every analytics event in this class starts from these three fields, and each tracker copies
    // them with its own extras.
    private fun getDefaultEventParams(eventType: AnalyticEventType): SendEventUseCase.InParams =
        SendEventUseCase.InParams(
            eventType = eventType,
            postId = currentPostId,
            componentName = componentName,
        )

    // Only independent mode reports the press to the host. Other modes ignore it.
    private fun notifyCommunityQuestionsClicked() {
        if (conversationOptions.viewableMode.isIndependent()) {
            notifyViewAction(
                OWViewActionCallbackType.CommunityQuestionsPressed,
                source = OWViewSourceType.Conversation,
            )
        }
    }

    // Runs once per view model. Comment creation routes with type None cause no redirect. Comment
    // opens the normal add-comment path. ReplyTo and Edit act on the route's comment id. Route
    // types without a branch are ignored.
    private fun handleRedirections(
        context: Context,
        arguments: ConversationArguments,
    ) {
        if (!hasHandledRedirection) {
            hasHandledRedirection = true
            when (val route = arguments.route) {
                is OWConversationRouteInternal.OWCommentCreationRoute -> {
                    val commentCreationType = route.type
                    if (commentCreationType != OWCommentCreationType.None) {
                        when (commentCreationType) {
                            is OWCommentCreationType.Comment -> onAddNewCommentClick(args = arguments)
                            is OWCommentCreationType.ReplyTo -> {
                                navigateToAddReply(commentCreationType.commentId)
                            }

                            is OWCommentCreationType.Edit -> {
                                redirectToEditComment(commentCreationType.commentId)
                            }

                            else -> {}
                        }
                    }
                }

                is OWConversationRouteInternal.OWCommentThreadRoute -> {
                    redirectToCommentThread(route.commentId)
                }

                is OWConversationRouteInternal.OWReportReasonRoute -> {
                    redirectToAddReportReasonsScreen(route.messageId)
                }

                is OWConversationRouteInternal.OWClarityDetailsRoute -> {
                    redirectToCommentClarity(route.commentId)
                }

                is OWConversationRouteInternal.OWNotificationsRoute -> {
                    navigateToNotificationsScreen()
                }

                is OWConversationRouteInternal.OWBlitzRoute -> {
                    // No redirection for the blitz route.
                }

                is OWConversationRouteInternal.OWLoginRoute -> {
                    startLoginFlow()
                }

                is OWConversationRouteInternal.OWProfileRoute -> {
                    redirectToProfile(context, route)
                }

                is OWConversationRouteInternal.OWPartnerProfileRoute -> {
                    redirectToPartnerProfile(context, route)
                }

                else -> {}
            }
        }
    }

    // A required login takes priority: the login flow starts and no creation happens. Otherwise
    // independent mode passes the creation info to the host, while flow and component modes
    // navigate inside the SDK.
    private fun onAddNewCommentClick(args: ConversationArguments) {
        if (shouldStartLoginFlowOnAddingComment()) {
            startLoginFlow()
            return
        }

        when (conversationOptions.viewableMode) {
            OWViewableMode.INDEPENDENT ->
                notifyViewAction(
                    OWViewActionCallbackType.WriteCommentPressed(getCreateCommentInfo().toCommon()),
                    OWViewSourceType.Conversation,
                )

            OWViewableMode.PART_OF_FLOW, OWViewableMode.COMPONENT -> {
                navigateToCommentCreationAdd(args)
            }
        }
    }

    // Floating style only sends new arguments to the floating composer. Regular and Light navigate
    // to the creation screen. Any other style does nothing.
    private fun navigateToCommentCreationAdd(args: ConversationArguments) {
        val commentCreationType = OWCommentCreationType.Comment
        val replyDirection = NavigationDirection.CommentCreation(args = args.toCommentCreationArgs(commentCreationType))
        when (commentCreationStyle) {
            is OWCommentCreationStyle.Floating -> {
                navigateToFloatingCommentCreation(commentCreationType)
            }

            OWCommentCreationStyle.Regular, OWCommentCreationStyle.Light -> {
                navigateTo(replyDirection)
            }

            else -> {}
        }
    }

    // Looks the comment up synchronously. If it is not found, editing is skipped without any
    // message.
    private fun redirectToEditComment(commentId: String) {
        getCommentWithUserByIdUseCase.invokeSync(GetCommentWithUserByIdUseCase.InParams(currentPostId, commentId))
            .getData()
            ?.let { comment ->
                showEditingFlow(comment)
            }
    }

    // Emits the arguments that the floating composer collects to switch its creation type.
    private fun navigateToFloatingCommentCreation(creationType: OWCommentCreationType) {
        onFloatingCommentCreationArgs(
            CommentCreationArguments(
                postId = currentPostId,
                conversationOptions = conversationOptions,
                creationType = creationType,
            ),
        )
    }

    // Opens report reasons for a single comment, with isThread false.
    private fun redirectToAddReportReasonsScreen(messageId: String) {
        navigateTo(
            NavigationDirection.ReportReasonSubmit(
                args =
                    ReportReasonsArgs(
                        postId = currentPostId,
                        conversationOptions = conversationOptions,
                        reportScreenState = ReportScreenState.CommentReport,
                        messageId = messageId,
                        isThread = false,
                    ),
            ),
        )
    }

    // The lookup runs on the IO dispatcher. The redirect then switches to Main because it drives
    // navigation.
    private fun redirectToCommentClarity(commentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                getCommentWithUserByIdUseCase(
                    GetCommentWithUserByIdUseCase.InParams(
                        postId = currentPostId,
                        commentId = commentId,
                    ),
                )
            withContext(Dispatchers.Main) {
                redirectToCommentClarityIfPresent(result)
            }
        }
    }

    // Opens the thread screen for the routed comment in the current post.
    private fun redirectToCommentThread(commentId: String) {
        navigateTo(
            NavigationDirection.CommentThread(
                args =
                    CommentThreadFragment.Arguments(
                        postId = currentPostId,
                        conversationOptions = conversationOptions,
                        commentId = commentId,
                    ),
            ),
        )
    }

    // The spot id is read from shared preferences at navigation time.
    private fun navigateToNotificationsScreen() {
        navigateTo(
            direction =
                NavigationDirection.Notifications(
                    args =
                        NotificationsFragment.Arguments(
                            postId = currentPostId,
                            conversationOptions = conversationOptions,
                            spotId = sharedPreferencesProvider.getSpotId(),
                        ),
                ),
        )
    }

    // A null user id means the current user's own profile. Otherwise ownership is worked out in a
    // coroutine before the profile opens.
    private fun redirectToProfile(context: Context, route: OWConversationRouteInternal.OWProfileRoute) {
        if (route.profileUserId == null) {
            onMyProfileClicked(context)
        } else {
            viewModelScope.launch {
                val isMyProfile = isOwnerOfComment(route.profileUserId)
                openProfilePage(
                    context = context,
                    commentUserId = route.profileUserId,
                    ssoPrimaryKey = null,
                    isMyProfile = isMyProfile,
                )
            }
        }
    }

    // Only the CurrentUser profile type is treated as the user's own profile.
    private fun redirectToPartnerProfile(context: Context, route: OWConversationRouteInternal.OWPartnerProfileRoute) {
        val isMyProfile = route.type == OWUserProfileType.CurrentUser
        navigateToPublisherProfile(
            context = context,
            userSSOKey = route.ssoPublisherId,
            isMyProfile = isMyProfile,
        )
    }

    // Selecting the tab that is already selected does nothing. The new tab is set first so the map
    // lookup uses its id. The tab's last sort is restored, or else its first option. For example,
    // leaving a tab where B was chosen and coming back reselects B, then the conversation reloads.
    private fun handleOnFilterTabSelected(selectedTab: Tab.ConversationFilter) {

        if (selectedConversationFilterTab == selectedTab) {
            return
        }

        setSelectedConversationFilterTab(selectedTab)
        setSortOptions(selectedTab.sortOptions)

        val selectedSortOption =
            tabToLastSelectedSortByMap[selectedConversationFilterTab.id]
                ?: selectedTab.sortOptions?.firstOrNull()

        setSelectedSortOption(selectedSortOption)
        commentRepository.resetBlitzComments()

        reloadConversation()
    }

    // Five loading items with ids initial_loading_0 through initial_loading_4. The ids stay the
    // same on every call, so distinctUntilChanged sees equal lists.
    internal fun getInitialLoadingItems(): List<ConversationItem> =
        (0 until 5).map { index ->
            ConversationItem.LoadingItem("initial_loading_$index", null, 0, 0)
        }
}
