/*
 * Drives a notifications feed screen: it turns the repository's paged notifications into UI items
 * and derives a screen state from login status and the load states the UI reports back. Nothing is
 * shown until onInitializationCompleted flips the initialization trigger. After that, the feed
 * follows the login status, and each change cancels the previous paging collection. UI events
 * arrive through onUIEvent, which records a crash breadcrumb and dispatches each one to a handler.
 * Clicking a notification sends analytics, then marks it read, and only after that succeeds opens
 * either an article in a custom tab or the comment thread for the same spot.
 */
package landaZo.core.presentation.flow.notifications

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import landaZo.common.api.helpers.isSameSpotId
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.internal.model.LoginStatus
import landaZo.common.api.model.settings.article.OWArticleHeaderStyle
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.analytics.AnalyticEventGroup
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.domain.login.LoginFlowCallback
import landaZo.core.domain.model.NotificationType
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.data
import landaZo.core.domain.usecase.notifications.GetNotificationByIdUseCase
import landaZo.core.domain.usecase.notifications.MarkAllNotificationsAsReadUseCase
import landaZo.core.domain.usecase.notifications.MarkNotificationAsReadUseCase
import landaZo.core.domain.usecase.notifications.ResetUnseenNotificationsUseCase
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.model.NotificationItem
import landaZo.core.presentation.mapper.toUIModel
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.removeNewlines
import landaZo.core.utils.toOWPostId
import landaZo.core.utils.whileSubscribed5s
import landaZo.core.utils.logger.OWLogger

internal class NotificationsVM(
    authorizationRepository: AuthorizationRepository,
    private val notificationsRepository: NotificationsRepository,
    private val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase,
    private val markAllNotificationsAsReadUseCase: MarkAllNotificationsAsReadUseCase,
    private val getNotificationByIdUseCase: GetNotificationByIdUseCase,
    private val resetUnseenNotificationsUseCase: ResetUnseenNotificationsUseCase,
    private val realtimeDataService: RealtimeDataService,
) : BaseFragmentViewModel<NotificationsFragment.Arguments>(authorizationRepository),
    NotificationsVMOutputsContract,
    NotificationsVMInputsContract,
    NotificationsVMContract {
    /**
     * Both contracts are served by this same instance, so callers reach one object through either
     * view.
     */
    override val outputs: NotificationsVMOutputsContract = this
    override val inputs: NotificationsVMInputsContract = this

    /**
     * Latest load-state event reported by the UI. It stays null until the first report, and
     * mapToUiState treats null as InitialLoading for a logged-in user.
     */
    private val _loadState = MutableStateFlow<NotificationsUIEvent.OnLoadStateChanged?>(null)
    /**
     * The previous append state, kept only so that the next report can be compared with it to
     * detect a finished load-more.
     */
    private var lastAppendLoadState: LoadState? = null

    /**
     * distinctUntilChanged stops a repeated login status from restarting the paging collection in
     * notificationsFlow or re-running the uiState mapping.
     */
    private val loginStatusFlow: Flow<LoginStatus> =
        authorizationRepository.observeLoginStatus()
            .asFlow()
            .distinctUntilChanged()

    /**
     * extraBufferCapacity of 1 lets tryEmit succeed from non-suspending code. With no replay, a
     * signal emitted while nothing is collecting is lost.
     */
    private val _showErrorToast = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val showErrorToast: SharedFlow<Unit> = _showErrorToast.asSharedFlow()

    /**
     * Emitted by handleOnRefresh with the same buffering as the error toast, so a refresh request
     * is dropped if no collector is active.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val refreshTrigger: SharedFlow<Unit> = _refreshTrigger.asSharedFlow()

    private val _notificationsFlow =
        MutableStateFlow<Flow<PagingData<NotificationItem>>>(
            flowOf(PagingData.empty()),
        )

    /**
     * Set to true only in onInitializationCompleted. Because a StateFlow ignores an equal value,
     * the filter below lets it through once, and later calls start nothing new.
     */
    private val _initializationTrigger = MutableStateFlow(false)

    // Starts once initialization completes, then follows the login status
    override val notificationsFlow: Flow<PagingData<NotificationItem>> =
        _initializationTrigger
            .filter { it }
            .transformLatest {
                // Forwards everything from the login-driven paging flow for as long as the
                // initialization emission stays the latest one.
                emitAll(
                    loginStatusFlow.transformLatest { loginStatus ->
                        val pagingFlow =
                            if (loginStatus == LoginStatus.LOGGEDIN) {
                                // Each time the status becomes LOGGEDIN, the unseen count is reset
                                // and a fresh paging flow is requested. transformLatest cancels
                                // the collection that belonged to the previous status.
                                resetUnseenNotifications()
                                // Every item is mapped with args.spotId, so args must already be
                                // set when the user is logged in.
                                notificationsRepository.getNotificationsFlow()
                                    .map { pagingData ->
                                        pagingData.map { it.toUIModel(args.spotId) }
                                    }
                                    .distinctUntilChanged()
                            } else {
                                // Any status other than LOGGEDIN replaces the list with an empty
                                // page rather than leaving stale items on screen.
                                flowOf(PagingData.empty())
                            }
                        emitAll(pagingFlow)
                    },
                )
            }.cachedIn(viewModelScope)

    /**
     * combine emits only after all three sources have a value. Until then subscribers see the
     * initial Guest state, even before initialization.
     */
    override val uiState: StateFlow<NotificationsState> =
        combine(
            _initializationTrigger,
            loginStatusFlow,
            _loadState,
        ) { isInitialized, loginStatus, loadState ->
            if (!isInitialized) {
                // Before initialization, loading is shown whatever the login status is.
                return@combine NotificationsState.InitialLoading
            }
            mapToUiState(loginStatus, loadState)
        }.stateIn(
            viewModelScope,
            SharingStarted.whileSubscribed5s,
            NotificationsState.Guest,
        )

    init {
        // Marks this view as the notification feed for the base class, before any event arrives.
        setCurrentViewType(OWViewSourceType.NotificationFeed)
    }

    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        // Starts both notificationsFlow and the uiState mapping.
        _initializationTrigger.value = true
    }

    override fun onUIEvent(uiEvent: NotificationsUIEvent) {
        // Every event adds a breadcrumb except those that are also CustomizeViewUIEvent.
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.UiEvent(
                    NotificationsVM::class.simpleName,
                    uiEvent.toString(),
                ),
            )
        }
        when (uiEvent) {
            is NotificationsUIEvent.OnViewVisibilityChanged -> {
                // Visibility changes feed the viewable-time tracking, which calls
                // sendViewableTimeEvent back when it has a time to report.
                viewableTimeEventHelper.handleViewVisibilityChanged(
                    isFirstTimeVisible = uiEvent.isFirstTimeVisible,
                    isVisible = uiEvent.isVisible,
                    componentName = componentName,
                    sendEvent = ::sendViewableTimeEvent,
                    useStackBehavior = true,
                )
            }
            is NotificationsUIEvent.OnNotificationClicked -> handleOnNotificationClicked(uiEvent)
            is NotificationsUIEvent.OnCloseButtonClicked -> handleOnCloseButtonClicked()
            is NotificationsUIEvent.OnLoginClicked -> handleLoginClicked()
            is NotificationsUIEvent.OnNotificationViewed -> handleOnNotificationViewed(uiEvent.notificationId)
            is NotificationsUIEvent.OnErrorTryAgainClicked -> handleOnErrorTryAgainClicked()
            is NotificationsUIEvent.OnRefresh -> handleOnRefresh()
            is NotificationsUIEvent.OnLoadStateChanged -> handleOnLoadStateChanged(uiEvent)
        }
    }

    private fun handleOnRefresh() {
        // Only signals collectors; this class does not reload the paging data itself.
        _refreshTrigger.tryEmit(Unit)
    }

    private fun handleOnLoadStateChanged(event: NotificationsUIEvent.OnLoadStateChanged) {
        val appendState = event.appendLoadState
        // The comparison must use the old lastAppendLoadState, so it has to run before that field
        // is overwritten below.
        val didLoadMore = didAppendNewNotifications(appendState)
        if (didLoadMore) {
            sendLoadMoreNotificationsEvent(event.itemCount)
        }
        lastAppendLoadState = appendState
        // Publishing the event recomputes uiState through combine.
        _loadState.value = event
    }

    /**
     * A finished load-more is an append that was Loading and is now NotLoading with more pages
     * left. Loading then NotLoading(end=false) gives true; Loading then NotLoading(end=true) gives
     * false; NotLoading then NotLoading gives false; Loading then Error gives false.
     */
    private fun didAppendNewNotifications(appendState: LoadState): Boolean =
        lastAppendLoadState is LoadState.Loading &&
            appendState is LoadState.NotLoading &&
            !appendState.endOfPaginationReached

    private fun sendLoadMoreNotificationsEvent(paginationOffset: Int) {
        // The item count at the moment the append finished is sent as the pagination offset.
        launchUseCase(
            {
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        eventType = AnalyticEventType.LOAD_MORE_NOTIFICATIONS,
                        postId = args.postId,
                        componentName = componentName,
                        eventGroup = AnalyticEventGroup.LOADED,
                        paginationOffset = paginationOffset,
                    ),
                )
            },
        )
    }

    private fun onAuthorized() {
        // Runs from the login callback. The notificationsFlow path also resets unseen when the
        // status turns LOGGEDIN, so one login can trigger the reset twice.
        resetUnseenNotifications()
        initializeNotificationsFlow()
    }

    private fun resetUnseenNotifications() {
        // The local notification count is cleared only after the server reset succeeds. A failure
        // is only logged and leaves the count unchanged.
        launchUseCase(
            useCase = {
                resetUnseenNotificationsUseCase()
            },
            onSuccess = {
                realtimeDataService.resetNotificationCount()
            },
            onError = { e, _ ->
                OWLogger.w("Reset unseen: failed. Error: $e")
            },
        )
    }

    private fun sendEvent(
        type: AnalyticEventType,
        notificationId: String? = null,
    ) {
        launchUseCase(
            {
                // With no id there is no lookup. A null notification leaves both commentId and
                // value null in the event.
                val notification = notificationId?.run {
                    getNotificationByIdUseCase(GetNotificationByIdUseCase.InParams(this)).data
                }

                // For commentId, the reply's id is preferred over the message's id. The whole
                // notification's toString becomes the event value.
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        eventType = type,
                        postId = args.postId,
                        componentName = componentName,
                        eventGroup = AnalyticEventGroup.NOTIFICATIONS,
                        commentId = notification?.let { (it.reply ?: it.message)?.id },
                        value = notification?.toString(),
                    ),
                )
            },
        )
    }

    private fun handleOnNotificationViewed(notificationId: String) {
        sendEvent(AnalyticEventType.NOTIFICATION_VIEWED, notificationId)
    }

    private fun handleOnNotificationClicked(event: NotificationsUIEvent.OnNotificationClicked) {
        // Analytics goes out first and independently; navigation waits for mark-as-read to
        // succeed, and on failure nothing opens.
        sendEvent(AnalyticEventType.NOTIFICATION_ITEM_CLICKED, event.item.id)
        markNotificationAsRead(event)
    }

    private fun markNotificationAsRead(event: NotificationsUIEvent.OnNotificationClicked) {
        launchUseCase(
            useCase = {
                markNotificationAsReadUseCase(
                    MarkNotificationAsReadUseCase.InParams(event.item.id),
                )
            },
            onSuccess = {
                if (event.item.type == NotificationType.Topic) {
                    // Topic notifications open their article. A null URL means the click only
                    // marks the item read.
                    redirectToArticle(event.context, event.item.articleUrl)
                } else {
                    // Every other type goes to the comment thread, which loads the notification
                    // again by its id.
                    redirectToCommentThread(event.item.id)
                }
            },
            onError = { e, _ ->
                OWLogger.w("Mark as read: failed. Error type: $e")
            },
        )
    }

    private fun redirectToArticle(
        context: Context,
        articleUrl: String?,
    ) {
        // Opens the URL with the caller's Context, taken from the click event.
        articleUrl?.let { context.openChromeCustomTab(it) }
    }

    private fun handleOnCloseButtonClicked() {
        // The close event is sent before navigation, but as its own launched job, so it is not
        // awaited.
        sendEvent(AnalyticEventType.NOTIFICATION_FEED_CLOSED)
        navigateBack()
    }

    /**
     * A notification without a conversationId ends the flow silently. Only a conversation on the
     * current spot can be shown; any other spot raises the error toast.
     */
    private fun redirectToCommentThread(notificationId: String) =
        launchUseCase(
            useCase = {
                getNotificationByIdUseCase(GetNotificationByIdUseCase.InParams(notificationId))
            },
            onSuccess = { notification ->
                val conversationId = notification?.conversationId ?: return@launchUseCase
                if (conversationId.isSameSpotId(owManager.spotId)) {
                    // show relevant comment-thread
                    val options =
                        conversationOptions
                            .copy(
                                articleSettings =
                                    conversationOptions.articleSettings?.let { settings ->
                                        settings.copy(
                                            additionalSettings = settings.additionalSettings.copy(headerStyle = OWArticleHeaderStyle.None),
                                        )
                                    },
                                pageViewId = getPageViewId(conversationId),
                            )
                    // The article header is hidden in the thread's options. commentId falls back
                    // to an empty string when the notification has neither a reply nor a message.
                    navigateTo(
                        NavigationDirection.CommentThread(
                            args =
                                CommentThreadFragment.Arguments(
                                    postId = conversationId.toOWPostId(),
                                    conversationOptions = options,
                                    commentId = (notification.reply ?: notification.message)?.id ?: "",
                                    isNotificationComment = true,
                                ),
                        ),
                    )
                } else {
                    // second spotId for comment-thread is not supported
                    secondSpotIdNotSupported()
                }
            },
        )

    private fun secondSpotIdNotSupported() {
        // Fire-and-forget toast signal; if nothing is collecting it is lost.
        _showErrorToast.tryEmit(Unit)
    }

    private fun getPageViewId(conversationId: String): String =
        if (currentPostId == conversationId.toOWPostId()) {
            conversationOptions.pageViewId.orEmpty()
        } else {
            // regenerate pageViewId for a different article
            val newPageViewId = UUID.randomUUID().removeNewlines()
            // The new id is logged at debug level only.
            OWLogger.d("new pageViewId was generated: $newPageViewId")
            newPageViewId
        }

    private fun handleLoginClicked() {
        sendEvent(AnalyticEventType.LOGIN_PROMPT_CLICKED)
        // Only a successful login continues to onAuthorized; other outcomes change nothing here.
        loginWithCallback(
            loginCallback =
                object : LoginFlowCallback {
                    override fun onSuccess() {
                        onAuthorized()
                    }
                },
        )
    }

    private fun handleOnErrorTryAgainClicked() {
        // Only records the analytics event; reloading is not triggered from this handler.
        sendEvent(AnalyticEventType.ERROR_TRY)
    }

    private fun mapToUiState(
        loginStatus: LoginStatus,
        loadEvent: NotificationsUIEvent.OnLoadStateChanged?,
    ): NotificationsState {
        // Any status other than LOGGEDIN wins over every load state.
        if (loginStatus != LoginStatus.LOGGEDIN) {
            return NotificationsState.Guest
        }

        // Logged in but no load report yet, so the first page is still pending.
        if (loadEvent == null) {
            return NotificationsState.InitialLoading
        }

        val refreshState = loadEvent.refreshLoadState
        val itemCount = loadEvent.itemCount
        // With refresh Loading: 0 items gives InitialLoading and 12 items gives Refreshing. With
        // NotLoading: 0 items at the end of pages gives Empty, otherwise Content. With Error: 0
        // items gives Error, otherwise Content.
        return when (refreshState) {
            is LoadState.Loading -> {
                if (itemCount == 0) {
                    NotificationsState.InitialLoading
                } else {
                    NotificationsState.Refreshing
                }
            }

            is LoadState.NotLoading -> {
                // Zero items without endOfPaginationReached still counts as Content, because more
                // pages may arrive.
                if (itemCount == 0 && loadEvent.appendLoadState.endOfPaginationReached) {
                    NotificationsState.Empty
                } else {
                    NotificationsState.Content
                }
            }

            is LoadState.Error -> {
                // A failed refresh keeps showing the items already loaded instead of the error
                // screen.
                if (itemCount == 0) NotificationsState.Error else NotificationsState.Content
            }
        }
    }

    private fun initializeNotificationsFlow() {
        // Builds a cached flow of UI models mapped with args.spotId and stores it in
        // _notificationsFlow.
        _notificationsFlow.value =
            notificationsRepository.getNotificationsFlow()
                .map { pagingData -> pagingData.map { it.toUIModel(args.spotId) } }
                .distinctUntilChanged()
                .cachedIn(viewModelScope)
    }
}
