/*
 * Drives the comment thread screen: it loads one comment's thread for a post, exposes the post's
 * observed comments as a list of conversation items, and reports refresh-stop and error state
 * through LiveData. UI events come in through onUIEvent and are dispatched to navigation, reload,
 * analytics, view customization, viewable-time tracking or opening comment creation.
 * onInitializationCompleted must run before any load, because it copies commentId from args, and
 * args.postId is read when conversationItems is first accessed. When the view model is cleared,
 * the cached thread data for the current post is cleared.
 */
package landaZo.core.presentation.flow.commentThread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.OWViewSourceType
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.usecase.CreateCommentMenuDataUseCase
import landaZo.core.domain.usecase.GetCommentWithRelationsByIdUseCase
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase
import landaZo.core.domain.usecase.conversation.ClearThreadCacheDataUseCase
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase
import landaZo.core.domain.usecase.conversation.GetCommentThreadConversationUseCase
import landaZo.core.domain.usecase.conversation.GetConversationRepliesUseCase
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.conversation.HideCommentRepliesUseCase
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase
import landaZo.core.domain.usecase.conversation.ObserveThreadCommentsUseCase
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase
import landaZo.core.domain.usecase.profile.SingleUseTokenUseCase
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.mapper.toConversationItem
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.CommentStyleParser
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.addUIItems

/**
 * Most dependencies are passed straight to BaseConversationViewModel; only the four
 * thread-specific use cases are kept as properties here.
 */
internal class CommentThreadVM(
    private val getCommentThreadConversationUseCase: GetCommentThreadConversationUseCase,
    private val observeThreadCommentsUseCase: ObserveThreadCommentsUseCase,
    private val getConversationRepliesUseCase: GetConversationRepliesUseCase,
    private val clearThreadCacheDataUseCase: ClearThreadCacheDataUseCase,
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
    authorizationRepository: AuthorizationRepository
) : BaseConversationViewModel<CommentThreadFragment.Arguments>(
    hideCommentRepliesUseCase,
    deleteCommentUseCase,
    muteCommentUseCase,
    reportCommentUseCase,
    getShareLinkUseCase,
    getUserIdUseCase,
    getUserSSOKeyUseCase,
    singleUseTokenUseCase,
    rankCommentUseCase,
    webSDKProvider,
    activateRealtimeUseCase,
    updateExtractDataUseCase,
    additionalConfigurationProvider,
    commentLabelsService,
    votingService,
    createCommentMenuDataUseCase,
    getCommentWithRelationsByIdUseCase,
    getCommentWithUserByIdUseCase,
    authorizationRepository
),
    CommentThreadVMOutputsContract,
    CommentThreadVMInputsContract,
    CommentThreadVMContract {

    // inputs and outputs both refer to this same instance, so callers reach one object through two
    // contracts.
    override val inputs: CommentThreadVMInputsContract = this
    override val outputs: CommentThreadVMOutputsContract = this

    // Gets Unit after every thread load finishes, whether it succeeded or failed, and from
    // showError, so the UI can end its refresh indicator.
    private val stopRefreshLiveData = MutableLiveData<Unit>()
    // Set to true when a load fails or the loaded thread is empty, and to false after a non-empty
    // success.
    private val showErrorLiveData = MutableLiveData<Boolean>()
    // Lazy, so args.postId is read only on first access, which must come after initialization.
    // Each comment is mapped collapsed, with its menu data, and addUIItems then adds UI items
    // using the thread meta by parent id and textMinimizedMap. Equal consecutive lists are
    // dropped. stateIn starts from an empty list and keeps the upstream alive for 5000 ms after
    // the last collector leaves, so a quick re-subscribe does not restart it.
    override val conversationItems: Flow<List<ConversationItem>> by lazy {
        observeThreadCommentsUseCase.invoke(
            ObserveThreadCommentsUseCase.InParams(args.postId)
        )
            .map { window ->
                window.comments.map { comment ->
                    comment.toConversationItem(
                        isExpanded = false,
                        commentMenuData = getOrCreateCommentMenuData(comment)
                    )
                }.let { addUIItems(it, window.threadMetaByParentId, textMinimizedMap) }
            }
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList(),
            )
    }
    // Replay of 1 lets a collector that subscribes late still get the latest creation arguments,
    // and the extra buffer slot lets emit return without waiting on a slow collector.
    private val _floatingCommentCreationArgsState =
        MutableSharedFlow<CommentCreationArguments>(1, 1)

    override val stopRefresh: LiveData<Unit>
        get() = stopRefreshLiveData
    override val showError: LiveData<Boolean>
        get() = showErrorLiveData
    // Callers get a read-only view, so only this class can emit.
    override val floatingCommentCreationArgsState: SharedFlow<CommentCreationArguments>
        get() = _floatingCommentCreationArgsState.asSharedFlow()
    // Stays empty until onInitializationCompleted copies it from args.
    private var commentId: String = ""

    override fun onUIEvent(uiEvent: CommentThreadUIEvent) {
        // Events that are CustomizeViewUIEvent skip the crash breadcrumb; every other event is
        // recorded with this class's simple name and the event's string form.
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.UiEvent(
                    this::class.java.simpleName, uiEvent.toString()
                )
            )
        }
        // Refresh and retry share one branch and both reload the thread.
        when (uiEvent) {
            is CommentThreadUIEvent.HandleCommentAction -> {
                handleItemAction(uiEvent.context, uiEvent.commentsAction)
            }

            is CommentThreadUIEvent.OnBackClicked -> navigateBack()
            is CommentThreadUIEvent.OnConversationRefresh,
            is CommentThreadUIEvent.OnConversationRetry -> refreshConversation()

            is CommentThreadUIEvent.OnCommentMenuClosed -> trackEvent(
                AnalyticEventType.COMMENT_MENU_CLOSED,
                uiEvent.commentId
            )

            is CommentThreadUIEvent.CustomizeView -> {
                sdkManager.customizeView(uiEvent.type, uiEvent.view, uiEvent.isDarkMode)
            }

            is CommentThreadUIEvent.OnViewVisibilityChanged -> {
                // Visibility changes are forwarded to the viewable-time helper, which calls back
                // into sendViewableTimeEvent when it has a time to report.
                viewableTimeEventHelper.handleViewVisibilityChanged(
                    isFirstTimeVisible = uiEvent.isFirstTimeVisible,
                    isVisible = uiEvent.isVisible,
                    componentName = componentName,
                    sendEvent = ::sendViewableTimeEvent
                )
            }

            is CommentThreadUIEvent.OnSubheaderCloseClicked -> onSubheaderCloseClicked()
        }
    }

    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        super.onInitializationCompleted(initializationArgs)
        // commentId is set before the load because getConversationForThreadData sends it as
        // messageId.
        commentId = args.commentId

        getConversationForThreadData()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing runs through launchFireAndForget rather than the view model's own scope.
        launchFireAndForget {
            clearThreadCacheDataUseCase.invoke(
                ClearThreadCacheDataUseCase.InParams(currentPostId)
            )
        }
    }

    init {
        // Marks this view model's source type as CommentThread for the base class.
        currentViewType = OWViewSourceType.CommentThread
    }

    // Loads one level (depth 1) of replies under parentId, starting at offset, newest first, with
    // no selected tab and the thread view type. NetworkError and NoInternetConnection map to
    // NETWORK_ERROR and every other error maps to ANOTHER_ERROR. Both then go through
    // onLoadConversationFailed, which also shows the error state. On success a conversation-loaded
    // event is sent for parentId.
    override fun getReplies(parentId: String, offset: Int) {
        launchUseCase(
            useCase = {
                getConversationRepliesUseCase(
                    GetConversationRepliesUseCase.InParams(
                        postId = currentPostId,
                        parentId = parentId,
                        offset = offset,
                        depth = 1,
                        sortOption = OWConversationSortOption.NEWEST,
                        selectedTabType = null,
                        viewType = CommentViewType.THREAD
                    )
                )
            },
            onError = { type, error ->
                val errorType = if (type == ErrorType.NetworkError ||
                    type == ErrorType.NoInternetConnection
                ) {
                    ConversationErrorType.NETWORK_ERROR
                } else {
                    ConversationErrorType.ANOTHER_ERROR
                }
                onLoadConversationFailed(errorType, error)
            },
            onSuccess = {
                sendConversationLoadedEvent(parentId)
            }
        )
    }

    // After the base handling, the refresh indicator is stopped and the error state is shown.
    override fun onLoadConversationFailed(errorType: ConversationErrorType, error: Throwable) {
        super.onLoadConversationFailed(errorType, error)
        showError()
    }

    // Requests the thread around commentId with extract data, 5 children and newest-first order,
    // and asks for star ratings only when they are available. The success handler reads only
    // isConversationEmpty. The comments themselves reach the UI through conversationItems. An
    // empty thread therefore shows the error state just as a failure does, and onComplete stops
    // the refresh in both cases.
    private fun getConversationForThreadData() {
        launchUseCase(
            useCase = {
                getCommentThreadConversationUseCase(
                    GetCommentThreadConversationUseCase.InParams(
                        postId = currentPostId,
                        extractData = true,
                        messageId = commentId,
                        childCount = 5,
                        sortOption = OWConversationSortOption.NEWEST,
                        withStarRating = isStarRatingAvailable
                    )
                )
            },
            onSuccess = { params ->
                showErrorLiveData.postValue(params.isConversationEmpty)
            },
            onError = { _, _ ->
                showErrorLiveData.postValue(true)
            },
            onComplete = {
                stopRefreshLiveData.postValue(Unit)
            }
        )
    }

    // Opening comment creation from the subheader uses creation type None and marks the arguments
    // as belonging to a thread.
    private fun onSubheaderCloseClicked(){
        val args = CommentCreationArguments(
            postId = currentPostId,
            conversationOptions = conversationOptions,
            creationType = OWCommentCreationType.None,
            isThread = true
        )
        onFloatingCommentCreationArgs(args)
    }

    private fun refreshConversation() {
        // The load is started first, and then textMinimizedMap, which feeds addUIItems, is
        // emptied, so minimized-text state from before the refresh is dropped.
        getConversationForThreadData()
        textMinimizedMap.clear()
    }

    private fun showError() {
        // Stopping the refresh is posted before the error flag, so a pull-to-refresh spinner ends
        // even when the error view replaces the list.
        stopRefreshLiveData.postValue(Unit)
        showErrorLiveData.postValue(true)
    }

    override fun onFloatingCommentCreationArgs(args: CommentCreationArguments) {
        // emit is a suspend function, so it is launched in viewModelScope. The replay slot keeps
        // these as the latest arguments for any collector.
        viewModelScope.launch {
            _floatingCommentCreationArgsState.emit(args)
        }
    }

}
