/*
 * Backs the conversation screen by turning the stored conversation for the current post into an
 * ordered list of comment rows, paging and sorting it, and routing user actions. Actions go either
 * to the host app's callbacks in independent mode or to LiveEvent values the screen observes.
 * onPostIdSet subscribes to the repository's local conversation. Each emission links parents,
 * updates counts and pagination events, drops threads whose root and replies are all hidden, and
 * publishes the arranged rows. Page requests go through a paginator that setConversationOptions
 * builds, so it must run before anything that pages; a sort chosen earlier waits in
 * launchSortOption until initConversation applies it. Most user actions also send an analytics
 * event in a coroutine through sendEventUseCase.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.settings.conversation.style.OWConversationStyle
import landaZo.core.utils.orDefault
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.toCommon
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.config.Config
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.hideCommentAndReplies
import landaZo.core.data.repository.showHiddenReplies
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase
import landaZo.core.domain.usecase.conversation.AddNewMessagesUseCase
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase
import landaZo.core.domain.usecase.LoginPromptUseCase
import landaZo.core.domain.usecase.conversation.MarkedViewedCommentUseCase
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.ShouldShowBannersUseCase
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.domain.viewmodels.CommentViewModel
import landaZo.core.presentation.base.OlderBaseConversationViewModel as BaseConversationViewModel
import landaZo.core.presentation.base.configLiveData
import landaZo.core.presentation.pagination.PaginationEvent
import landaZo.core.utils.CombinedLiveData
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.OlderConversationPaginator as ConversationPaginator
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.ReadingEventHelper
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.VotingServicing
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModel
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModeling

import java.util.Locale

/**
 * The first five dependencies are kept as private properties for this class's own methods, and
 * resourceProvider also goes to the base. realtimeDataService overrides a base member and is the
 * instance setupObservers subscribes to and onCleared tears down.
 */
internal class ConversationFragmentViewModel(
    private val markedViewedComment: MarkedViewedCommentUseCase,
    private val addNewMessagesUseCase: AddNewMessagesUseCase,
    private val readingEventHelper: ReadingEventHelper,
    private val loginPromptUseCase: LoginPromptUseCase,
    private val resourceProvider: ResourceProvider,
    commentLabelsService: CommentLabelsService,
    votingServicing: VotingServicing,
    viewActionCallbackUseCase: ViewActionCallbackUseCase,
    customizeViewUseCase: CustomizeViewUseCase,
    getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    shouldShowBannersUseCase: ShouldShowBannersUseCase,
    getRelevantAdsWebViewData: GetRelevantAdsWebViewData,
    rankCommentUseCase: RankCommentUseCase,
    startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    conversationUseCase: GetConversationUseCase,
    reportCommentUseCase: ReportCommentUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    deleteCommentUseCase: DeleteCommentUseCase,
    muteCommentUseCase: MuteCommentUseCase,
    singleUseTokenUseCase: SingleUseTokenUseCase,
    networkErrorHandler: NetworkErrorHandler,
    profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    getUserIdUseCase: GetUserIdUseCase,
    getUserSSOKeyUseCase: GetUserSSOKeyUseCase,
    getConfigUseCase: GetConfigUseCase,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    commentRepository: CommentRepository,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    sharedPreferencesProvider: SharedPreferencesProvider,
    webSDKProvider: WebSDKProvider,
    startLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase,
    activateRealtimeUseCase: ActivateRealtimeUseCase,
    updateExtractDataUseCase: UpdateExtractDataUseCase,
    additionalConfigurationProvider: AdditionalConfigurationProvider,
    override val realtimeDataService: RealtimeDataService
) : BaseConversationViewModel(
    customizeViewUseCase,
    conversationUseCase,
    deleteCommentUseCase,
    muteCommentUseCase,
    reportCommentUseCase,
    getShareLinkUseCase,
    getUserIdUseCase,
    getUserSSOKeyUseCase,
    observeNotificationCounterUseCase,
    singleUseTokenUseCase,
    commentRepository,
    getConfigUseCase,
    profileFeatureAvailabilityUseCase,
    rankCommentUseCase,
    startLoginUIFlowUseCase,
    webSDKProvider,
    getAdProviderTypeUseCase,
    shouldShowBannersUseCase,
    getRelevantAdsWebViewData,
    startLoginFlowModeUseCase,
    activateRealtimeUseCase,
    viewActionCallbackUseCase,
    updateExtractDataUseCase,
    additionalConfigurationProvider,
    resourceProvider,
    commentLabelsService,
    votingServicing,
    networkErrorHandler,
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers
) {
    // Created here rather than injected; setupObservers feeds it the online viewers count from
    // realtime updates, and the screen gets it as OnlineViewingUsersCounterViewModeling.
    private val onlineViewingUsersCounterViewModel = OnlineViewingUsersCounterViewModel()

    // Handed to every paginator that setConversationOptions builds, so observers registered
    // through observePaginator keep working when the paginator is replaced.
    private val paginatorLiveData = MutableLiveData<Conversation>()
    fun observePaginator(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<Conversation>
    ) {
        paginatorLiveData.observe(lifecycleOwner, observer)
    }

    // Carries list positions from scrollToPendingComment; it is posted rather than set, and it can
    // carry -1 when the pending comment is not among the published rows.
    private val scrollToPositionLiveData = MutableLiveData<Int>()
    fun observeScrollToPosition(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<Int>
    ) {
        scrollToPositionLiveData.observe(lifecycleOwner, observer)
    }

    // Created in setConversationOptions. Until then every path that touches it throws
    // UninitializedPropertyAccessException, including fetchConversationPage, refreshConversation,
    // both error overrides, handleConversationLoaded and cancelPagination.
    private lateinit var conversationPaginator: ConversationPaginator

    // The raw count: handleConversationLoaded writes the conversation's count, and
    // setConversationData seeds it only while it is still empty.
    private val commentsCountLiveData = MutableLiveData<Int>()

    // Formats each count into the localized comments-count string, so getCommentsCountLiveData
    // exposes text and never the bare number.
    private val commentsCountTextLiveData = MediatorLiveData<String>().apply {
        addSource(commentsCountLiveData) {
            val commentsCount = String.format(
                resourceProvider.getString(R.string.landazo_core_comments_count),
                it
            )
            value = commentsCount
        }
    }

    // Every paginated request uses the currently selected sort option
    private val conversationRequestHandler = { params: GetConversationUseCase.InParams ->
        sendConversationRequestFilteredBySort(params.copy(sortBy = sortOption))
    }

    // Filled by the local-conversation source that onPostIdSet adds; it holds the filtered,
    // arranged rows, or an empty list when the stored conversation is null.
    private val conversationItemsLiveData = MediatorLiveData<List<CommentViewModel>>()

    // Published only by applySortOptionLiveData, so it can differ from sortOption; onPostIdSet
    // compares the two to decide whether the conversation's own sort replaces sortOption.
    private val sortOptionLiveData = MutableLiveData<OWConversationSortOption>()

    private val reloadEventLiveData = MutableLiveData<LiveEvent<Unit>>()

    private val loginPromptEnabledLiveData = MutableLiveData<Boolean>()
    // True only when the prompt flag is true and the user is known and unregistered; a null user,
    // a registered user or an unset flag gives false.
    private val shouldDisplayLoginPromptLiveData = CombinedLiveData(
        loginPromptEnabledLiveData,
        getUserLiveData()
    ) { hasLoginPrompt, user ->
        hasLoginPrompt == true && user?.registered == false
    }

    // For a read-only conversation the disclaimer shows unless the count is known to be zero:
    // read-only with 0 comments hides it, while read-only with 3 comments or with no count yet
    // shows it.
    private val showReadOnlyDisclaimerLiveData =
        CombinedLiveData(isConversationReadOnlyLiveData, commentsCountLiveData) { isReadOnly, commentsCount ->
            isReadOnly == true && (commentsCount == null || commentsCount != 0)
        }

    // Written only by emitActionBlocked and exposed read-only through actionBlockedLiveData.
    private val actionBlockedEventLiveData = MutableLiveData<LiveEvent<Boolean>>()
    private val actionBlockedLiveData: LiveData<LiveEvent<Boolean>> = actionBlockedEventLiveData

    private val editCommentLiveData = MutableLiveData<LiveEvent<Comment>>()
    private val replyCommentLiveData = MutableLiveData<LiveEvent<ReplyCommentInfo>>()
    private val writeCommentLiveData = MutableLiveData<LiveEvent<Unit>>()

    // Values come from handleConversationLoaded, loadNextPage and onPageReadFailed; the type is
    // nullable, so observers must accept null.
    private val paginationEventLiveData = MutableLiveData<PaginationEvent?>()
    private val conversationErrorLiveData = MutableLiveData<ConversationErrorType?>()
    private val showRefreshingLiveData = MutableLiveData<LiveEvent<Unit>>()
    private val publisherNameLiveData = MutableLiveData<String>()
    // Follows the base conversationLiveData; a null conversation maps to null extract data.
    private val extractDataLiveData = conversationLiveData.map { it?.extractData }
    // Nothing in this view model edits a comment itself (the creation screen does), sends a toast or
    // a comment message, or closes the screen: these stay empty until something does.
    private val editErrorLiveData = MutableLiveData<LiveEvent<Pair<Int, String?>>>()
    private val toastMessageLiveData = MutableLiveData<LiveEvent<String>>()
    private val commentMessageLiveData = MutableLiveData<LiveEvent<String>>()
    private val finishActivityLiveData = MutableLiveData<LiveEvent<Unit>>()

    // The sort that every request uses, read by conversationRequestHandler, loadReplies,
    // loadNextPage, updateConversation, loadInitialData and the sort event. changeSortOption and
    // onPostIdSet are its only writers.
    private var sortOption = OWConversationSortOption.BEST
    // A launch action's sort (OPEN_BLITZ) or a restored one, set before initConversation made the paginator.
    private var launchSortOption: OWConversationSortOption? = null
    // Set by loadNextPage and cleared by handleConversationLoaded or onPageReadFailed. While it is
    // set, further loadNextPage calls return early, and it decides which progress bar the next
    // result hides.
    private var isNextPageLoading = false
    // Kept from setConversationData for trackPageViewed, which picks VIEWED or MAIN_VIEWED from
    // it.
    private var openedByPublisher = false
    // Ids of the rows last published, in display order; scrollToPendingComment turns a comment
    // into its row index with this list.
    private var commentIds = listOf<String>()

    init {
        // Starts the realtime subscription once per view model, before any post id or options are
        // set.
        setupObservers()
    }

    private fun openCommunityQuestions() {
        // Only independent mode tells the host app; in other modes the press does nothing here.
        if (conversationOptions.operationMode().isIndependent) {
            viewActionCallbackUseCase.notifyCallback(
                SPViewActionCallbackType.CommunityQuestionsPressed,
                SPViewSourceType.CONVERSATION,
            )
        }
    }

    // Runs on every emission of the stored conversation, not only after a page read, so each
    // update also ends the loading indicator and refreshes hasNext and the count.
    private fun handleConversationLoaded(conversation: Conversation) {
        linkCommentParents(conversation)
        updateExtractData(conversation.extractData)
        // The conversation reaches the paginator's live data before any pagination event is sent.
        conversationPaginator.paginatedConversationLiveData.value = conversation
        // A page ends the loading the screen shows; an empty conversation shows the empty state.
        paginationEventLiveData.value = if (isNextPageLoading) {
            PaginationEvent.ShowNextPageProgressBar(false)
        } else {
            PaginationEvent.ShowLoadingProgressBar(false)
        }
        isNextPageLoading = false
        // Set after the progress event, so for an empty conversation ShowEmptyState is the last
        // value observers see.
        if (conversation.commentsIds.isEmpty()) paginationEventLiveData.value = PaginationEvent.ShowEmptyState

        updateConversationHasNext(conversation.hasNext)

        // Any positive count is kept as is; zero or a negative count becomes 0, so -1 is shown as
        // 0.
        if (conversation.messagesCount in 1..Int.MAX_VALUE) {
            commentsCountLiveData.value = conversation.messagesCount
        } else {
            commentsCountLiveData.value = 0
        }
    }

    // Gives each comment a direct reference to its parent within this conversation; a missing
    // parentId, or one absent from the map, leaves parent null. onCommentsAction relies on this
    // link for view-more-replies rows.
    private fun linkCommentParents(conversation: Conversation) {
        for (id in conversation.commentsMapper.keys) {
            val comment = conversation.commentsMapper[id] ?: continue
            comment.parent = comment.parentId?.let { conversation.commentsMapper[it] }
        }
    }

    private fun fetchConversationPage(params: GetConversationUseCase.InParams) {
        // The paginator was built with conversationRequestHandler, which replaces sortBy with the
        // current sortOption whenever it runs.
        conversationPaginator.loadNewPage(params)
    }

    // Raised when an edit, reply or new comment is attempted while the profile overlay is open;
    // the action itself is dropped.
    private fun emitActionBlocked() {
        actionBlockedEventLiveData.value = LiveEvent(true)
    }

    private fun setupObservers() {
        viewModelScope.launch {
            // Null values are skipped, collectLatest cancels a still-running handler when a newer
            // value arrives, and collection lasts as long as viewModelScope.
            realtimeDataService.subscribe().filterNotNull().collectLatest {
                getOnlineViewingUsersCounterViewModel().getInputs().setOnlineViewingUsers(
                    it.onlineViewingUsers
                )
            }
        }
    }

    // A comment is hidden when it is muted, deleted or reported and all of its replies are hidden too
    private fun isCommentHidden(comment: Comment, idToComment: Map<String, Comment>): Boolean {
        // Example: a muted comment with replies A and B is hidden only if A and B are both in the
        // map and each is hidden in turn, while a reply id missing from the map keeps the comment
        // visible. An unflagged comment is never hidden, whatever its replies.
        val commentHide = comment.isMuted || comment.deleted || comment.isReported

        if (!comment.repliesIds.isNullOrEmpty()) {
            if (!commentHide) {
                return false
            }
            return (comment.repliesIds)?.all { id ->
                val current = idToComment[id]
                current != null && isCommentHidden(current, idToComment)
            } ?: true
        }
        return commentHide
    }

    private fun showHiddenReplies(comment: Comment) {
        // Reveals replies this parent already has in memory without a request; SHOW_MORE_REPLIES
        // takes this path when enough of them are loaded.
        runCoroutine {
            commentRepository.showHiddenReplies(
                spotId,
                comment,
                conversationOptions = conversationOptions,
            )
        }
    }

    private fun trackHideRepliesEvent(commentId: String?, parentCommentId: String?) {
        // The parent comment's id goes out as commentId and its own parent id as parentCommentId,
        // as onCommentsAction passes them.
        runCoroutine {
            sendEventUseCase.execute(
                AnalyticsEventType.HIDE_MORE_REPLIES_CLICKED,
                createSendEventParam(spotId, parentCommentId, commentId)
            )
        }
    }

    private fun trackLoadMoreRepliesEvent(commentId: String?, parentCommentId: String?) {
        runCoroutine {
            sendEventUseCase.execute(
                AnalyticsEventType.LOAD_MORE_REPLIES_CLICKED,
                createSendEventParam(spotId, parentCommentId, commentId)
            )
        }
    }

    // Parameters are ordered post, parent, comment, while the fields are set by name, so callers
    // must pass the parent id second.
    private fun createSendEventParam(postId: String?, parentId: String?, commentId: String?) =
        SendEventUseCase.InParam(
            postId = postId,
            commentId = commentId,
            parentCommentId = parentId
        )

    private fun loadReplies(parentId: String?, offset: Int) {
        // Five replies per page, which matches the cap of 5 used by SHOW_MORE_REPLIES, in every style.
        val repliesCount = when (conversationOptions.conversationStyle()) {
            is OWConversationStyle.Regular -> 5
            else -> 5
        }
        // Reads replies under parentId from offset with depth 1 and the current sort, going
        // straight to the request rather than through the paginator.
        sendConversationRequestFilteredBySort(
            GetConversationUseCase.InParams(
                spotId,
                offset,
                sortBy = sortOption,
                parentId = parentId,
                count = repliesCount,
                depth = 1,
                conversationOptions = conversationOptions,
            )
        )
    }

    fun onEditCommentInfo(editCommentInfo: EditCommentInfo) {
        // Only a comment the repository still holds can be edited; an unknown message id is
        // ignored.
        commentRepository.getComment(editCommentInfo.messageId)?.let { editComment(it) }
    }

    // Unlike submitReply and submitComment, this path sends no analytics event.
    override fun editComment(comment: Comment) {
        if (isProfileOverlayOpened()) {
            emitActionBlocked()
            return
        }

        if (conversationOptions.operationMode().isIndependent) {
            viewActionCallbackUseCase.notifyCallback(
                SPViewActionCallbackType.EditCommentPressed(comment.toEditCommentInfo().toCommonModel()),
                SPViewSourceType.CONVERSATION,
            )
        } else {
            editCommentLiveData.value = LiveEvent(comment)
        }
    }

    fun replyToComment(comment: Comment) {
        // Keeps the reply in the comment's thread by passing its parentId, through orDefault when
        // it has none, as the parent.
        submitReply(comment.toReplyCommentInfoByParent(comment.parentId.orDefault()))
    }

    fun submitReply(replyCommentInfo: ReplyCommentInfo) {
        // Tracked before the overlay check, so a blocked reply still counts as a click.
        trackCreateOrReplyMessageEvent(
            type = "reply",
            commentId = replyCommentInfo.replyToId,
            parentCommentId = replyCommentInfo.parentId
        )

        if (isProfileOverlayOpened()) {
            emitActionBlocked()
            return
        }

        // Independent mode hands the reply to the host app's callback; otherwise it becomes an
        // event on replyCommentLiveData.
        if (conversationOptions.operationMode().isIndependent) {
            viewActionCallbackUseCase.notifyCallback(
                SPViewActionCallbackType.WriteReplyPressed(
                    replyCommentInfo.toCommonModel()
                ),
                SPViewSourceType.CONVERSATION,
            )
        } else {
            replyCommentLiveData.value = LiveEvent(replyCommentInfo)
        }
    }

    fun onScreenTurnedOff() {
        // Stops the reading helper first, then reports a READING event for the post.
        readingEventHelper.stop()
        runCoroutine {
            sendEventUseCase.execute(
                AnalyticsEventType.READING,
                SendEventUseCase.InParam(
                    postId = spotId
                )
            )
        }
    }

    fun onScreenTurnedOn() {
        readingEventHelper.start()
    }

    // Each new post id rebinds the items source to that post's stored conversation, and every
    // emission also updates conversationLiveData.
    override fun onPostIdSet(postId: String) {
        super.onPostIdSet(postId)

        conversationItemsLiveData.removeSource(commentRepository.observeLocalConversation(postId))
        conversationItemsLiveData.addSource(
            commentRepository.observeLocalConversation(postId)
        ) { conversation ->
            conversationLiveData.value = conversation
            // When the published sort is unset or differs from sortOption, the conversation's
            // sortBy wins, falling back to the current sortOption when it has none, and is then
            // published. Once the two match, later conversations keep the chosen sort.
            if (conversation != null) {
                val currentValue = sortOptionLiveData.value
                if (currentValue == null || currentValue != this.sortOption) {
                    sortOption = conversation.sortBy ?: sortOption
                    applySortOptionLiveData()
                }

                handleConversationLoaded(conversation)

                val config = configLiveData.value
                // Ids of root comments whose whole thread is hidden; comments missing from the map
                // or not roots contribute nothing.
                val rootCommentsIds = conversation.commentsIds.mapNotNull {
                    val comment = conversation.commentsMapper[it]
                    if (comment?.isRootComment == true) {
                        it.takeIf { isCommentHidden(comment, conversation.commentsMapper) }
                    } else {
                        null
                    }
                }

                // Keeps every comment whose thread root is not in that list. An id with no comment
                // in the map is dropped, while a reply without a known root is kept. For example,
                // a muted root whose replies are all muted disappears together with those replies.
                val filteredCommentsIds = rootCommentsIds.let { threadRootCommentsIds ->
                    val filterCommentsIds = mutableListOf<String>()
                    conversation.commentsIds.forEach {
                        val comment = conversation.commentsMapper[it]
                        if (comment?.isInThreadsRootIds(threadRootCommentsIds) == false) {
                            filterCommentsIds.add(it)
                        }
                    }
                    filterCommentsIds
                }

                // Builds one row per kept comment with the current config, then
                // ConversationUIHelper prepares and arranges them. The arranged ids are stored
                // before the pending scroll runs, so the position matches the list about to be
                // published.
                filteredCommentsIds
                    .mapNotNull {
                        val fullComment = conversation.commentsMapper[it] ?: return@mapNotNull null
                        CommentViewModel(comment = fullComment, config = config)
                    }.apply {
                        ConversationUIHelper.prepareComments(this)
                    }.let { processedComments ->
                        val commentModels = ConversationUIHelper.arrangeComments(processedComments)
                        commentIds = commentModels.map { it.comment.id }
                        scrollToPendingComment()
                        conversationItemsLiveData.value = commentModels
                        communityQuestionLiveData.value = conversation.communityQuestion
                        conversationIsReadonly(conversation.readOnly)
                    }
            } else {
                // A null stored conversation clears the rows; counts and pagination events are
                // left as they were.
                conversationItemsLiveData.value = emptyList()
            }
        }
    }

    private fun applySortOptionLiveData() {
        sortOptionLiveData.value = sortOption
    }

    override fun onViewDestroyed() {
        // Leaving the view cancels outstanding calls and resets the conversation, so no page read
        // outlives the view.
        super.onViewDestroyed()
        refreshConversation()
    }

    fun refreshConversation() {
        // Pending calls are cancelled before the reset.
        conversationPaginator.cancelAllCalls()
        resetConversation()
    }

    override fun onAnotherError(error: Throwable) {
        // The base handles the error first, then the paginator gets it tagged as ANOTHER_ERROR;
        // onNetworkError does the same with NETWORK_ERROR.
        super.onAnotherError(error)
        conversationPaginator.onErrorHandleCallback(
            error,
            ConversationErrorType.ANOTHER_ERROR
        )
    }

    override fun onNetworkError(error: Throwable) {
        super.onNetworkError(error)
        conversationPaginator.onErrorHandleCallback(
            error,
            ConversationErrorType.NETWORK_ERROR
        )
    }

    // As the paginator's errors: a failed next page only drops its loading row and keeps the list;
    // any other failed page read ends the loading and shows the error state.
    override fun onPageReadFailed(errorType: ConversationErrorType) {
        if (isNextPageLoading) {
            isNextPageLoading = false
            paginationEventLiveData.value = PaginationEvent.ShowNextPageProgressBar(false)
        } else {
            paginationEventLiveData.value = PaginationEvent.ShowLoadingProgressBar(false)
            conversationErrorLiveData.value = errorType
        }
    }

    // One-shot: scrollToPendingComment clears it on first use.
    private var pendingComment: Comment? = null

    fun setPendingComment(comment: Comment) {
        pendingComment = comment
    }

    // Clears the pending comment before checking the list, so with no rows yet it is dropped
    // without scrolling. indexOf returns -1 for a comment not in the list, and that -1 is posted
    // as well.
    fun scrollToPendingComment() {
        pendingComment?.let { comment ->
            pendingComment = null
            if (commentIds.isNotEmpty()) {
                val position = commentIds.indexOf(comment.id)
                scrollToPositionLiveData.postValue(position)
            }
        }
    }

    fun changeSortOption(sortOption: OWConversationSortOption?) {
        // A null option keeps the current one, and choosing the current option does nothing. A
        // real change reads the first page from offset 0 with 16 comments and sends
        // SORT_BY_CLICKED, but leaves sortOptionLiveData to onSortOptionSelected.
        val value: OWConversationSortOption = sortOption ?: this.sortOption
        if (value != this.sortOption) {
            this.sortOption = value
            fetchConversationPage(
                GetConversationUseCase.InParams(
                    spotId,
                    0,
                    true,
                    value,
                    count = 16,
                    conversationOptions = conversationOptions,
                )
            )
            trackSortTypedClickedEvent()
        }
    }

    fun trackConversationViewed(pageViewId: Int, openedByPublisher: Boolean) {
        // A publisher-opened conversation reports VIEWED; otherwise the event is MAIN_VIEWED.
        val event = if (openedByPublisher) {
            AnalyticsEventType.VIEWED
        } else {
            AnalyticsEventType.MAIN_VIEWED
        }
        runCoroutine {
            sendEventUseCase.execute(
                event,
                SendEventUseCase.InParam(
                    spotId,
                    pageViewId = pageViewId
                )
            )
        }
    }

    fun trackCreateOrReplyMessageEvent(
        type: String,
        commentId: String? = null,
        parentCommentId: String? = null,
    ) {
        // type is sent as the operation, which is "reply" or "comment" from this class, with the
        // view type "main".
        runCoroutine {
            sendEventUseCase.execute(
                AnalyticsEventType.CREATE_MESSAGE_CLICKED,
                SendEventUseCase.InParam(
                    spotId,
                    commentId,
                    parentCommentId,
                    viewType = "main",
                    operation = type
                )
            )
        }
    }

    fun trackFullConversationAdClosed() {
        runCoroutine {
            sendEventUseCase.execute(
                AnalyticsEventType.FULL_CONVERSATION_AD_CLOSE_CLICKED,
                createSendEventParam(
                    spotId,
                    null,
                    null
                )
            )
        }
    }

    fun trackSortClickedEvent() {
        runCoroutine {
            sendEventUseCase.execute(
                AnalyticsEventType.SORT_BY_OPENED,
                SendEventUseCase.InParam(
                    postId = spotId
                )
            )
        }
    }

    fun trackSortTypedClickedEvent() {
        // Locale.ROOT keeps the name's casing independent of the device locale, so BEST is always
        // sent as "best".
        runCoroutine {
            sendEventUseCase.execute(
                AnalyticsEventType.SORT_BY_CLICKED,
                SendEventUseCase.InParam(
                    spotId,
                    viewType = sortOption.name.lowercase(Locale.ROOT)
                )
            )
        }
    }

    fun customizeView(view: View, isDarkModeEnabled: Boolean) {
        customizeViewUseCase.customizeView(view, isDarkModeEnabled)
    }

    fun updateConversation(needRefresh: Boolean = false) {
        // With needRefresh the first page is read again from offset 0 with 16 comments and
        // needRefresh set. Otherwise only addNewMessagesUseCase runs for the post, with no
        // paginator call.
        if (needRefresh) {
            fetchConversationPage(
                GetConversationUseCase.InParams(
                    spotId,
                    0,
                    true,
                    sortOption,
                    count = 16,
                    needRefresh = true,
                    conversationOptions = conversationOptions,
                )
            )
        } else {
            runCoroutine {
                addNewMessagesUseCase.execute(spotId)
            }
        }
    }

    fun customizeTextView(textView: TextView, isDarkModeEnabled: Boolean) {
        customizeViewUseCase.customizeTextView(textView, isDarkModeEnabled)
    }

    fun getConversationItemsLiveData(): LiveData<List<CommentViewModel>> = conversationItemsLiveData

    fun getWriteCommentLiveData(): LiveData<LiveEvent<Unit>> = writeCommentLiveData

    fun getEditCommentLiveData(): LiveData<LiveEvent<Comment>> = editCommentLiveData

    fun getReplyCommentLiveData(): LiveData<LiveEvent<ReplyCommentInfo>> = replyCommentLiveData

    fun getOnlineViewingUsersCounterViewModel(): OnlineViewingUsersCounterViewModeling =
        onlineViewingUsersCounterViewModel

    fun getShouldDisplayLoginPromptLiveData(): LiveData<Boolean> = shouldDisplayLoginPromptLiveData

    fun getReloadEventLiveData(): LiveData<LiveEvent<Unit>> = reloadEventLiveData

    fun getSortOptionLiveData(): LiveData<OWConversationSortOption> = sortOptionLiveData

    fun getActionBlockedLiveData(): LiveData<LiveEvent<Boolean>> = actionBlockedLiveData

    /* The older conversation screen's (ConversationFragment) calls. */
    fun getCommentsLiveData() = getConversationItemsLiveData()

    fun getOnlineViewingUsersViewModel() = getOnlineViewingUsersCounterViewModel()

    fun getLoginPromptVisibilityLiveData() = getShouldDisplayLoginPromptLiveData()

    // The base's read-only flag, set from each stored conversation in onPostIdSet.
    fun getReadOnlyLiveData(): LiveData<Boolean> = isConversationReadOnlyLiveData

    fun getReadOnlyDisclaimerVisibilityLiveData(): LiveData<Boolean> = showReadOnlyDisclaimerLiveData

    fun getCommentsCountLiveData(): LiveData<String> = commentsCountTextLiveData

    fun getCommunityQuestionLiveData(): LiveData<String?> = communityQuestionLiveData

    fun getExtractDataLiveData() = extractDataLiveData

    fun getPublisherNameLiveData(): LiveData<String> = publisherNameLiveData

    fun getConversationErrorLiveData(): LiveData<ConversationErrorType?> = conversationErrorLiveData

    fun getShowRefreshingLiveData(): LiveData<LiveEvent<Unit>> = showRefreshingLiveData

    // Without the SDK (no config, or the server disabled it) the conversation's content is hidden.
    fun getHideConversationLiveData() = getSdkDisabledLiveData()

    fun getEditErrorLiveData(): LiveData<LiveEvent<Pair<Int, String?>>> = editErrorLiveData

    fun getToastMessageLiveData(): LiveData<LiveEvent<String>> = toastMessageLiveData

    fun getCommentMessageLiveData(): LiveData<LiveEvent<String>> = commentMessageLiveData

    fun getFinishActivityLiveData(): LiveData<LiveEvent<Unit>> = finishActivityLiveData

    fun observePaginationEvents(owner: LifecycleOwner, observer: Observer<PaginationEvent?>) =
        paginationEventLiveData.observe(owner, observer)

    fun observeScrollPosition(owner: LifecycleOwner, observer: Observer<Int?>) =
        scrollToPositionLiveData.observe(owner, observer)

    /** The comments of the page the screen holds, by id. */
    fun getCommentDataMap(): Map<String, Comment>? = conversationLiveData.value?.commentsMapper

    // Both builders come from the base, unchanged.
    fun getEditCommentInfo(comment: Comment) = buildEditCommentInfo(comment)

    fun getReplyCommentInfo(comment: Comment) = buildReplyCommentInfo(comment)

    /** A reply to [comment], in its parent's thread when it is itself a reply (as replyToComment). */
    fun createReplyCommentInfo(comment: Comment, isReply: Boolean) =
        comment.toReplyCommentInfoByParent(if (isReply) comment.parentId.orDefault() else "")

    /** The opener's message count stands until the conversation brings its own. */
    fun setConversationData(totalMessageCount: Int, openedByPublisher: Boolean) {
        this.openedByPublisher = openedByPublisher
        if (commentsCountLiveData.value == null) commentsCountLiveData.value = totalMessageCount
    }

    fun initConversation(conversationOptions: ConversationOptions, shouldLoadConversationData: Boolean) {
        // Options must come first: the paginator that changeSortOption pages through is created
        // there.
        setConversationOptions(conversationOptions, shouldLoadConversationData)
        // also clears launchSortOption before changeSortOption runs, so a waiting sort is applied
        // by exactly one init, and a null one leaves the sort unchanged.
        changeSortOption(launchSortOption.also { launchSortOption = null })
    }

    /**
     * The first page, unless the screen already holds one: the stored conversation waits on a read of
     * its own. A publisher app's launch reads it again in initConversation, with the options' sort.
     */
    fun loadInitialData() {
        if (conversationLiveData.value == null) {
            sendConversationRequestFilteredBySort(
                GetConversationUseCase.InParams(spotId, extractData = true, sortBy = sortOption)
            )
        }
    }

    fun onViewResumed() = onScreenTurnedOn()

    fun onViewStopped() = onScreenTurnedOff()

    // The page view id goes with every event's general data (SendEventUseCase), not as an argument.
    @Suppress("UnusedParameter")
    fun trackPageViewed(source: SPViewSourceType) = trackConversationViewed(0, openedByPublisher)

    /** Reads the first page again, with the refreshing indicator when [showRefreshing]. */
    fun loadConversation(needRefresh: Boolean, showRefreshing: Boolean) {
        // The refreshing event goes out before the read starts.
        if (showRefreshing) showRefreshingLiveData.value = LiveEvent(Unit)
        updateConversation(needRefresh)
    }

    // A full refresh with the indicator, reading the first page again.
    fun reloadConversation() = loadConversation(needRefresh = true, showRefreshing = true)

    // Null until a conversation is stored.
    fun hasMoreComments() = conversationLiveData.value?.hasNext

    /** The page after the last one read, one at a time and only while the last page says more follow. */
    fun loadNextPage() {
        val conversation = conversationLiveData.value ?: return
        if (isNextPageLoading || !conversation.hasNext) return
        isNextPageLoading = true
        // The spinner turns on before the request, and only handleConversationLoaded or
        // onPageReadFailed turns it off.
        paginationEventLiveData.value = PaginationEvent.ShowNextPageProgressBar(true)
        // The next page starts at the stored conversation's offset, with the current sort.
        fetchConversationPage(
            GetConversationUseCase.InParams(
                spotId,
                conversation.offset,
                sortBy = sortOption,
                conversationOptions = conversationOptions,
            )
        )
    }

    fun setSortOption(sortOption: OWConversationSortOption?) = changeSortOption(sortOption)

    // Publishing the chosen option keeps the next conversation from bringing back its older sort.
    fun onSortOptionSelected() = applySortOptionLiveData()

    fun onSortSpinnerOpened() = trackSortClickedEvent()

    // Restored state goes through the beforeInit path and waits in launchSortOption.
    fun restoreSortOption(sortOption: OWConversationSortOption?) = changeSortOption(sortOption, true)

    /** Before initConversation (a launch action or a restored state), the option waits for it. */
    fun changeSortOption(sortOption: OWConversationSortOption?, beforeInit: Boolean) {
        // A later call before init replaces the waiting option; with beforeInit false the option
        // applies at once.
        if (beforeInit) launchSortOption = sortOption else changeSortOption(sortOption)
    }

    /** An edited comment is stored and scrolled to once the list has it. */
    fun updateComment(comment: Comment) {
        // The pending comment is set before the coroutine starts, so the next published list
        // consumes it.
        setPendingComment(comment)
        runCoroutine { commentRepository.updateCommentLocally(comment) }
    }

    fun onConfigUpdated(config: Config) {
        // A config without init or without a name leaves the publisher name as it was.
        config.init?.name?.let { publisherNameLiveData.value = it }
    }

    // As the pre-conversation's: the user is read again on each resume (the avatar and the login prompt show it).
    private val resumeObserver = object : DefaultLifecycleObserver {
        // resume comes from the base; this observer only forwards the lifecycle callback to it.
        override fun onResume(owner: LifecycleOwner) = resume()
    }

    // The same observer instance is added on each call, for the given owner's lifecycle.
    fun registerLifecycleObservers(owner: LifecycleOwner) = owner.lifecycle.addObserver(resumeObserver)

    fun onCreateCommentClicked(type: String, commentId: String? = null, parentCommentId: String? = null) =
        trackCreateOrReplyMessageEvent(type, commentId, parentCommentId)

    fun handleCommentAction(context: Context, commentsAction: CommentsAction<*>, themeParams: LandaZoThemeParams) =
        onCommentsAction(context, commentsAction, themeParams)

    fun onConversationHeaderClicked() {
        // As for the community question, the press reaches the host app only in independent mode.
        if (conversationOptions.operationMode().isIndependent) {
            viewActionCallbackUseCase.notifyCallback(
                SPViewActionCallbackType.ArticleHeaderPressed,
                SPViewSourceType.CONVERSATION,
            )
        }
    }

    fun onFullConvAdClosed() = trackFullConversationAdClosed()

    // Each setup and style call below tags the view with its CustomizableViewType, except
    // setupAddCommentLayout, which uses the untyped customizeView.
    fun setupWriteCommentTextView(textView: TextView, isDarkModeEnabled: Boolean) =
        customizeViewUseCase.customizeView(CustomizableViewType.SAY_CONTROL_IN_CONVERSATION_TEXT_VIEW, textView, isDarkModeEnabled)

    fun setupAddCommentLayout(view: View, isDarkModeEnabled: Boolean) = customizeView(view, isDarkModeEnabled)

    fun setupCommunityQuestion(textView: TextView, isDarkModeEnabled: Boolean) =
        customizeViewUseCase.customizeView(CustomizableViewType.COMMUNITY_QUESTION_TEXT_VIEW, textView, isDarkModeEnabled)

    fun setupLoginPromptText(textView: TextView, isDarkModeEnabled: Boolean) =
        customizeViewUseCase.customizeView(CustomizableViewType.LOGIN_PROMPT_TEXT_VIEW, textView, isDarkModeEnabled)

    fun styleReadOnlyEmptyMessage(textView: TextView, isDarkModeEnabled: Boolean) =
        customizeViewUseCase.customizeView(CustomizableViewType.EMPTY_STATE_READ_ONLY_TEXT_VIEW, textView, isDarkModeEnabled)

    fun styleReadOnlyDisclaimer(textView: TextView, isDarkModeEnabled: Boolean) =
        customizeViewUseCase.customizeView(CustomizableViewType.READ_ONLY_TEXT_VIEW, textView, isDarkModeEnabled)

    override fun onCleared() {
        // Tears down the realtime link tied to this view model before the base clears.
        realtimeDataService.tearDown(this)
        super.onCleared()
    }

    fun applySortOption(sortOption: OWConversationSortOption?) {
        // Applies the option only while no conversation is stored locally for this post; once one
        // exists, the call does nothing.
        if (commentRepository.observeLocalConversation(spotId).value == null) {
            changeSortOption(sortOption)
        }
    }

    fun setConversationOptions(
        conversationOptions: ConversationOptions,
        shouldLoadConversationData: Boolean = false
    ) {
        // setOptions runs before the paginator, the test-mode flag or the ads web view read
        // anything.
        setOptions(conversationOptions)
        // Every call replaces the paginator, which shares paginatorLiveData and the sort-stamping
        // handler with the one before it.
        this.conversationPaginator = ConversationPaginator(
            conversationOptions,
            conversationRequestHandler,
            paginatorLiveData
        )
        conversationPaginator.setSpotId(spotId)
        // The template type from the options sets the analytics test mode.
        sendEventUseCase.setIsTestMode(
            conversationOptions.typeOfTemplate()
        )
        prepareAdsWebView(conversationOptions.articleMetadata())
        // With data loading, the first page is read with initialSortOption, a reload event is
        // posted, and the article url is recorded when present.
        if (shouldLoadConversationData) {
            loadInitialConversation(initialSortOption)
            reloadEventLiveData.postValue(LiveEvent(Unit))

            val url = conversationOptions.articleMetadata()?.url()
            if (url != null) {
                updateViewedArticleUrl(url)
            }
        }

        // Runs whether or not data was loaded, so the prompt flag is always set.
        updateLoginPromptState()
    }

    private fun loadInitialConversation(initialSortOption: OWConversationSortOption) {
        // Unlike the paginator path, this read asks for extract data and goes straight out with
        // initialSortOption, not sortOption.
        sendConversationRequestFilteredBySort(
            GetConversationUseCase.InParams(
                spotId,
                extractData = true,
                sortBy = initialSortOption,
                conversationOptions = conversationOptions,
            )
        )
    }

    fun cancelPagination() {
        conversationPaginator.cancelPagination()
    }

    private fun updateLoginPromptState() {
        loginPromptUseCase.invoke().let {
            loginPromptEnabledLiveData.value = it
        }
    }

    fun submitComment(createCommentInfo: CreateCommentInfo? = null) {
        // Tracked before the overlay check, so a blocked attempt still counts as a click.
        trackCreateOrReplyMessageEvent(type = "comment")

        if (isProfileOverlayOpened()) {
            emitActionBlocked()
            return
        }

        if (conversationOptions.operationMode().isIndependent) {
            // Without explicit info, the host app receives what getCreateCommentInfo builds.
            viewActionCallbackUseCase.notifyCallback(
                SPViewActionCallbackType.WriteCommentPressed(
                    (createCommentInfo ?: getCreateCommentInfo()).toCommonModel()
                ),
                SPViewSourceType.CONVERSATION,
            )
        } else {
            writeCommentLiveData.value = LiveEvent(Unit)
        }
    }

    override fun onCommentsAction(
        context: Context,
        commentsAction: CommentsAction<*>,
        themeParams: LandaZoThemeParams,
    ) {
        // The base handles the action first; this override then adds reply paging, hiding and
        // marking as viewed.
        super.onCommentsAction(context, commentsAction, themeParams)
        // A view-more-replies row stands for its parent, so parent must have been linked by
        // linkCommentParents, or this throws.
        val parent = if (commentsAction.comment.isViewMoreRepliesType) {
            commentsAction.comment.parent!!
        } else {
            commentsAction.comment
        }
        when (commentsAction.type) {
            CommentsActionType.SHOW_MORE_REPLIES -> {
                // Example: 12 replies, 2 shown and 8 loaded give alreadyRead 6 and allToRead 10,
                // capped at 5, so the loaded replies are revealed. With only 4 loaded, alreadyRead
                // is 2, which is under 5, so a request is made.
                val alreadyRead = parent.alreadyLoadedCommentRepliesSize - parent.repliesShownAmount
                val allToRead = parent.repliesCount - parent.repliesShownAmount
                if (alreadyRead >= allToRead.coerceAtMost(5)) {
                    showHiddenReplies(parent)
                } else {
                    // Paging starts at 0 while none are shown; afterwards it continues from the
                    // parent's offset.
                    val offset = if (parent.repliesShownAmount > 0) parent.offset else 0
                    loadReplies(parent.id, offset)
                    trackLoadMoreRepliesEvent(parent.id, parent.parentId)
                }
            }
            CommentsActionType.HIDE_REPLIES -> {
                hideReplies(parent)
                trackHideRepliesEvent(parent.id, parent.parentId)
            }
            CommentsActionType.MARK_AS_VIEWED -> {
                // The viewed mark is sent for the parent, which is the comment itself unless the
                // row was a view-more-replies row.
                markCommentAsViewed(parent.id)
            }
            else -> {}
        }
    }

    private fun markCommentAsViewed(commentId: String) {
        // Marks the comment as viewed for this post in a coroutine.
        runCoroutine {
            markedViewedComment.execute(
                MarkedViewedCommentUseCase.InParams(spotId, commentId)
            )
        }
    }

    fun onCommunityQuestionsClicked() {
        openCommunityQuestions()
    }

    private fun hideReplies(comment: Comment) {
        // Hides the comment and its replies in the repository for this post.
        runCoroutine {
            commentRepository.hideCommentAndReplies(spotId, comment)
        }
    }

    private fun Comment.isInThreadsRootIds(threadRootCommentsIds: List<String>): Boolean =
        if (isRootComment) {
            threadRootCommentsIds.contains(id)
        } else {
            rootComment?.let {
                threadRootCommentsIds.contains(it)
            } ?: false
        }
}
