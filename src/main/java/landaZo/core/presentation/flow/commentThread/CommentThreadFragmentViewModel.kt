/*
 * Drives a comment-thread screen. It loads one thread for a post through the thread use case, then
 * turns each local conversation that the repository emits into an ordered list of CommentViewModel
 * rows. Config observation sets the guest-like policy, voting data, comment labels, the online-dot
 * flag and translation overrides. User actions arrive through onCommentsAction and
 * getCommentMenuActions and go on to ranking, muting, reporting, deleting, sharing, reply paging
 * or profile opening, most of them sending an analytics event as well. Results reach the UI only
 * through LiveData, mostly as one-shot LiveEvent values, and initThreadData must run before any
 * load, because loading reads the lateinit threadData.
 */
package landaZo.core.presentation.flow.commentThread

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.options.ConversationOptions
import landaZo.common.options.ReadOnlyMode
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.VoteType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationThreadUseCase
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase
import landaZo.core.domain.usecase.conversation.MarkedViewedCommentUseCase
import landaZo.core.domain.usecase.MuteCommentUseCase
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.domain.viewmodels.CommentViewModel
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.presentation.flow.conversation.ConversationUIHelper
import landaZo.core.presentation.flow.preconversation.type
import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.VotingServicing
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.view.rankview.VotingData

/**
 * Most dependencies are kept as private fields. The last three are only handed to BaseViewModel,
 * together with getConfigUseCase and resourceProvider, which this class also uses directly.
 */
internal class CommentThreadFragmentViewModel(
    private val getConversationThreadUseCase: GetConversationThreadUseCase,
    private val rankCommentUseCase: RankCommentUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val muteCommentUseCase: MuteCommentUseCase,
    private val startLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase,
    private val startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    private val resourceProvider: ResourceProvider,
    private val getShareLinkUseCase: GetShareLinkUseCase,
    private val getUserSSOKeyUseCase: GetUserSSOKeyUseCase,
    private val profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    private val additionalConfigurationProvider: AdditionalConfigurationProvider,
    private val singleUseTokenUseCase: SingleUseTokenUseCase,
    private val webSDKProvider: WebSDKProvider,
    private val markedViewedCommentUseCase: MarkedViewedCommentUseCase,
    private val reportCommentUseCase: ReportCommentUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    private val commentRepository: CommentRepository,
    private val commentLabelsService: CommentLabelsService,
    private val votingServicing: VotingServicing,
    private val getConfigUseCase: GetConfigUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    // Set only by initThreadData. loadInitialConversation and the scroll lookup in
    // getConversationData both read it, so calling refreshConversation before initThreadData
    // throws UninitializedPropertyAccessException.
    private lateinit var threadData: ThreadData
    // These three flags keep their defaults until observeConfig receives a config with an init
    // section; rankComment reads the guest-like policy.
    private var policyAllowGuestsToLike: Boolean = true
    private var policyForceRegister: Boolean = false
    private var ssoEnabled: Boolean = false

    // Rows are posted here only from the repository source added in initThreadData, already
    // ordered by ConversationUIHelper, or as an empty list when the conversation is null.
    private val conversationLiveData = MediatorLiveData<List<CommentViewModel>>()
    private val openUrlEvent = MutableLiveData<LiveEvent<String>>()
    private val readOnlyData = MutableLiveData<Boolean>()
    private val commentLabelsData: MutableLiveData<Map<String, CommentLabelsConfig>> =
        MutableLiveData()
    // Holds the latest config posted by observeConfig; it triggers translationOverridesData and is
    // read when deciding whether the Edit menu entry appears.
    private val configData: MutableLiveData<Config> = MutableLiveData<Config>()
    private val commentMenuEvent: MutableLiveData<LiveEvent<CommentMenuData>> = MutableLiveData()
    // Exposes the same object as getCommentMenuLiveData, but typed as mutable.
    internal val commentMenuLiveData get() = commentMenuEvent
    private val disableOnlineDotIndicatorData = MutableLiveData<Boolean>()
    private val votingDataLiveData: MutableLiveData<VotingData> = MutableLiveData<VotingData>()
    private val dialogEvent: MutableLiveData<LiveEvent<ConversationDialogData>> = MutableLiveData()
    private val infoEvent: MutableLiveData<LiveEvent<Comment>> = MutableLiveData()
    private val shareLinkEvent = MutableLiveData<LiveEvent<String>>()
    private val editCommentEvent: MutableLiveData<LiveEvent<Comment>> = MutableLiveData()
    val firstSelf = this
    private val emptyCommentsData = MutableLiveData<Boolean>()
    private val conversationLoadedData = MutableLiveData<Unit>()

    // Each time a config is posted, the overrides are read again from shared preferences, so they
    // follow config updates; until the first config the value stays null.
    private val translationOverridesData = MediatorLiveData<Map<String, String>>().also { data ->
        data.addSource(configData) {
            data.postValue(sharedPreferencesProvider.getTranslationTextOverrides())
        }
    }

    // Returns null until a config has gone through observeConfig and the posted value has been
    // delivered on the main thread.
    fun getTranslationTextOverrides(): Map<String, String>? = translationOverridesData.value

    private val scrollToCommentData = MutableLiveData<LiveEvent<Int>>()
    // Makes the extract data a one-time capture: updateExtractData keeps the first non-null value
    // and then ignores later ones.
    private var isExtractDataPending = true
    // createCommentInfo reads the title and thumbnail from here.
    private val extractDataLiveData = MutableLiveData<ExtractData>()
    // The latest local conversation, null included; the reply helpers read its conversationId and
    // look up parent comments in its commentsMapper.
    private val conversationData = MutableLiveData<Conversation>()

    val secondSelf: CommentThreadFragmentViewModel = this

    // Passed into every thread request, hidden-reply load and report screen, and read by
    // updateReadOnlyMode and the Report menu action.
    var conversationOptions: ConversationOptions =
        ConversationOptions.Builder().build()

    fun getCommentsLiveData(): LiveData<List<CommentViewModel>> = conversationLiveData

    fun getCommentMenuLiveData(): LiveData<LiveEvent<CommentMenuData>> = commentMenuEvent

    fun getScrollToCommentLiveData(): LiveData<LiveEvent<Int>> = scrollToCommentData

    fun getOpenUrlLiveData(): LiveData<LiveEvent<String>> = openUrlEvent

    fun getReadOnlyLiveData(): LiveData<Boolean> = readOnlyData

    fun getShareLinkLiveData(): LiveData<LiveEvent<String>> = shareLinkEvent

    fun getInfoLiveData(): LiveData<LiveEvent<Comment>> = infoEvent

    fun getDialogLiveData(): LiveData<LiveEvent<ConversationDialogData>> = dialogEvent

    fun getEditCommentLiveData(): LiveData<LiveEvent<Comment>> = editCommentEvent

    fun getEmptyCommentsLiveData(): LiveData<Boolean> = emptyCommentsData

    fun getConversationLoadedLiveData(): LiveData<Unit> = conversationLoadedData

    // Each config delivery fans out into the state above. The config!! means a null delivery
    // throws NullPointerException, and a config without an init section leaves the three policy
    // flags unchanged.
    fun observeConfig(owner: LifecycleOwner) {
        getConfigLiveData().observe(owner) { config ->
            configData.postValue(config)
            votingDataLiveData.postValue(votingServicing.resolveVotingData(config!!))
            disableOnlineDotIndicatorData.postValue(config.conversationConfig?.disableOnlineDotIndicator)
            commentLabelsData.postValue(config.shared?.commentLabelsConfig)
            config.init?.let {
                policyAllowGuestsToLike = it.policyAllowGuestsToLike
                policyForceRegister = it.policyForceRegister
                ssoEnabled = it.ssoEnabled
            }
        }
    }

    // Repeats the initial load with markNewMessages set, so threadData must already be set.
    fun refreshConversation() {
        loadInitialConversation()
    }

    // Only stores the options; they take effect on the next request, and the read-only mode on the
    // next conversation emission.
    fun updateConversationOptions(conversationOptions: ConversationOptions) {
        this.conversationOptions = conversationOptions
    }

    // Returns null until a config carrying shared comment-label settings has been delivered.
    fun getCommentLabelConfig(commentLabels: CommentLabels): CommentLabelConfig? {
        return commentLabelsData.value?.let { data ->
            commentLabelsService.getLabelConfig(data, commentLabels)
        }
    }

    // Stores the thread target, starts the network load, then attaches the repository's local
    // conversation as a source. Each emission posts the raw conversation and the empty flag, links
    // parents, builds rows and reapplies the read-only mode.
    fun initThreadData(data: ThreadData) {
        this.threadData = data
        loadInitialConversation()

        conversationLiveData.removeSource(commentRepository.observeLocalConversation(data.postId, isWebRender = true))

        conversationLiveData.addSource(commentRepository.observeLocalConversation(data.postId, isWebRender = true)) { conv ->
            conversationData.postValue(conv)
            conv?.let {
                emptyCommentsData.postValue(conv.commentsIds.isEmpty())
                // Read synchronously, so the rows are built with a null config if none has been
                // delivered yet.
                val config = getConfigLiveData().value

                // Links each comment to its parent object through parentId. If a parent is not in
                // the mapper, the link stays null. This runs before the rows are built, and
                // onCommentsAction depends on it when it swaps a view-more row for its parent.
                conv.commentsMapper.keys.forEach {
                    val comment = conv.commentsMapper[it] ?: return@forEach
                    comment.parent =
                        comment.parentId?.let { parentId ->
                            conv.commentsMapper[parentId]
                        }
                }

                // Rows follow commentsIds order, and ids missing from the mapper are dropped. For
                // example, ids [a, b, c] with no entry for b give two rows.
                val data = conv.commentsIds.mapNotNull { commentId ->
                    conv.commentsMapper[commentId]?.let {
                        CommentViewModel(it, config)
                    }
                }
                // prepare runs over the unordered rows before build produces the list that is
                // posted.
                ConversationUIHelper.prepare(data)
                conversationLiveData.postValue(ConversationUIHelper.build(data))

                updateReadOnlyMode(conv.readOnly)
            } ?: run {
                conversationLiveData.postValue(emptyList())
            }
        }
    }

    // Only DEFAULT follows the conversation's own flag. For example, a conversation with readOnly
    // false under ENABLE still posts true.
    private fun updateReadOnlyMode(conversationReadOnly: Boolean) {
        when (conversationOptions.readOnlyMode) {
            ReadOnlyMode.DEFAULT -> readOnlyData.postValue(conversationReadOnly)
            ReadOnlyMode.ENABLE -> readOnlyData.postValue(true)
            ReadOnlyMode.DISABLE -> readOnlyData.postValue(false)
        }
    }

    // Keys are localized labels and values run the matching action. Because mutableMapOf keeps
    // insertion order, Edit comes before Delete and Mute before Report. Owners get Delete, plus
    // Edit when config allows it. Other users get Report, plus Mute when isMutable.
    fun getCommentMenuActions(
        context: Context,
        data: CommentMenuData
    ): Map<String, () -> Unit> = mutableMapOf<String, () -> Unit>().apply {
        if (data.isOwner) {
            val config = configData.value

            // The comparison with true hides Edit when there is no config yet or the flag is
            // missing.
            if (config?.conversationConfig?.showCommentEditOption == true) {
                put(resourceProvider.getString(R.string.landazo_core_edit)) {
                    editCommentEvent.postValue(LiveEvent(data.comment))
                }
            }

            put(resourceProvider.getString(R.string.landazo_core_delete)) {
                showDeleteDialog(data.comment)
            }
        } else {
            if (data.isMutable) {
                put(resourceProvider.getString(R.string.landazo_core_mute)) {
                    showMuteDialog(data.comment)
                }
            }

            put(resourceProvider.getString(R.string.landazo_core_report)) {
                // In independent display mode the host app is asked to open report reasons, with
                // an empty parent id for top-level comments.
                if (conversationOptions.displayMode.isIndependent()) {
                    viewActionCallbackUseCase.execute(
                        SPViewActionCallbackType.OpenReportReasons(
                            data.comment.id,
                            data.comment.parentId.orEmpty()
                        ),
                        SPViewSourceType.COMMENT_THREAD
                    )
                } else {
                    // Config is fetched synchronously at tap time. If support is missing or the
                    // fetch fails, a plain confirm dialog is used instead.
                    if (isReportReasonsSupported()) {
                        openReportReasons(context, data.comment)
                    } else {
                        showReportDialog(data.comment)
                    }
                }
            }
        }
    }

    // Both fields are null until the first thread load returns extract data.
    fun createCommentInfo(): CreateCommentInfo {
        val title: String? = extractDataLiveData.value?.title
        val thumbnailUrl: String? = extractDataLiveData.value?.thumbnailUrl
        return CreateCommentInfo(title, thumbnailUrl)
    }

    fun onMessageContextMenuClosed(comment: Comment) {
        trackCommentEvent(AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLOSED, comment)
    }

    // Treated as false until a config supplies the flag.
    fun isDisableOnlineDotIndicator() = disableOnlineDotIndicatorData.value ?: false

    fun createEditCommentInfo(comment: Comment) =
        EditCommentInfo(comment.labels, comment.content, comment.id)

    // Describes what an existing comment replies to, and returns null for a top-level comment. For
    // root R, reply A under R and reply B under A with root R, B gives parentId R, replyToId A and
    // A's name. A gives its rootComment, or R if that is missing, and replyToId null, because R
    // has no parent. commentLevel is the comment's own depth.
    fun createReplyCommentInfo(
        comment: Comment
    ): ReplyCommentInfo? {
        val parentId = comment.parentId

        // The parent may be absent from the local mapper; then the name falls back to the
        // unknown-name string and the text to an empty string.
        val parentComment = parentId?.let { conversationData.value?.commentsMapper?.get(it) }

        return if (parentId != null) {
            val depth = comment.depth
            val parentCommentId = comment.rootComment ?: parentId
            // Empty until a conversation has been observed.
            val conversationId: String = conversationData.value?.conversationId ?: ""
            val replyToUserName: String =
                parentComment?.commentUser?.displayName
                    ?: resourceProvider.getString(R.string.landazo_core_unknown_name)
            val replyToText: String =
                parentComment?.content?.firstOrNull()?.text
                    ?: ""

            ReplyCommentInfo(
                parentId = parentCommentId,
                conversationId = conversationId,
                commentCreatorName = replyToUserName,
                replyMessage = replyToText,
                replyToId = if (parentComment?.parentId == null) null else parentId,
                commentLevel = depth
            )
        } else {
            null
        }
    }

    // Sends fixed targetType "main" and itemType "reply" values, in a launched coroutine, so the
    // caller does not wait.
    fun trackReplyMessageEvent(messageId: String?, parentId: String?) {
        launchSafely {
            val params =
                SendEventUseCase.InParam(
                    postId = currentPostId(),
                    messageId = messageId,
                    relatedMessageId = parentId,
                    targetType = "main",
                    itemType = "reply"
                )
            sendEventUseCase().execute(AnalyticsEventType.CREATE_MESSAGE_CLICKED, params)
        }
    }

    // Describes a new reply to the given comment, one level deeper, under its root or under itself
    // when it is a root. Replying to top-level C at depth 0 gives parentId C and depth 1, with
    // replyToId C only when isReplyToReply is true.
    fun createReplyInfo(comment: Comment, isReplyToReply: Boolean): ReplyCommentInfo {
        val depth = comment.depth + 1
        val parentCommentId = comment.rootComment ?: comment.id
        val conversationId: String = conversationData.value?.conversationId ?: ""
        val replyToUserName: String =
            comment.commentUser?.displayName
                ?: resourceProvider.getString(R.string.landazo_core_unknown_name)
        val replyToText: String =
            comment.content.firstOrNull()?.text ?: ""
        val replySelfId = if (isReplyToReply) comment.id else null

        return ReplyCommentInfo(parentCommentId, conversationId, replyToUserName, replyToText, replySelfId, depth)
    }

    // Falls back to LIKE with both flags false until a config has resolved the voting data.
    fun votingData() = votingDataLiveData.value ?: VotingData(VoteType.LIKE, false, false)

    // A view-more row stands in for its parent, so every action targets the parent comment. The
    // parent!! requires the link set in initThreadData; a view-more row whose parent was not found
    // throws.
    fun onCommentsAction(
        context: Context,
        commentsAction: CommentsAction<*>,
        themeParams: LandaZoThemeParams
    ) {
        // Taken from the row as received, before the view-more swap, so ranking uses the tapped
        // row's current vote.
        val rankedByCurrentUser: Int? = commentsAction.comment.rank?.rankedByCurrentUser
        val comment = if (
            commentsAction.comment.isViewMoreRepliesType
        ) commentsAction.comment.parent!!
        else commentsAction.comment

        when (commentsAction.type) {
            CommentsActionType.CLICK_ON_URL -> {
                (commentsAction.value as? String)?.let {
                    openUrlEvent.postValue(LiveEvent(it))
                }
            }

            CommentsActionType.RANK_LIKE, CommentsActionType.RANK_DISLIKE -> {
                // The current vote and the tapped direction pick the operation; a null result
                // sends nothing.
                RankOperation.getUserRankOperation(rankedByCurrentUser, commentsAction.type)?.let {
                    rankComment(context, comment, it, themeParams)
                }
            }

            CommentsActionType.CALL_MENU -> {
                showCommentMenu(comment)
            }

            CommentsActionType.CALL_USER_AVATAR,
            CommentsActionType.CALL_USER_NAME -> {
                openProfileFromComment(
                    context,
                    comment,
                    themeParams,
                    isAvatarClicked = commentsAction.type == CommentsActionType.CALL_USER_AVATAR
                )
            }

            CommentsActionType.COPY_MESSAGE_TEXT -> {
                // Only the first content item is copied, and blank text is skipped.
                comment.content.firstOrNull()?.text
                    ?.let { if (it.isNotBlank()) context.copyToClipboard(it) }
            }

            CommentsActionType.MARK_AS_VIEWED -> {
                markCommentAsViewed(comment.id)
            }

            CommentsActionType.SHOW_REJECTED_INFO -> {
                postInfoEvent(comment)
            }

            CommentsActionType.SHOW_PENDING_INFO -> {
                postInfoEvent(comment)
            }

            // Compares replies already loaded but not shown against what the next page of 5 needs.
            // Loaded 8, shown 3 and count 20 gives 5 >= min(5, 17), so the hidden ones are
            // revealed locally. Loaded 4 and shown 3 gives 1 < 5, so a page is fetched. The offset
            // is 0 when nothing is shown yet.
            CommentsActionType.SHOW_MORE_REPLIES -> {
                if ((comment.alreadyLoadedCommentRepliesSize - comment.repliesShownAmount)
                    >= minOf(5, comment.repliesCount - comment.repliesShownAmount)
                ) {
                    loadHiddenReplies(comment)
                } else {
                    loadMoreReplies(comment.id, if (comment.repliesShownAmount > 0) comment.offset else 0)
                    // Records the comment's id as the message and its parentId as the related
                    // message.
                    trackLoadMoreRepliesEvent(comment.id, comment.parentId)
                }
            }

            CommentsActionType.HIDE_REPLIES -> {
                hideReplies(comment)
            }

            CommentsActionType.SHARE -> {
                getShareLink(comment)
            }

            else -> {}
        }
    }

    // Awaits the thread use case. This method posts no rows itself; the list changes through the
    // repository source. The extract data is captured once, new messages are optionally unhidden,
    // a scroll target is set at most once, and conversationLoadedData fires on success and on
    // error.
    private fun getConversationData(
        params: GetConversationThreadUseCase.InParams,
        markNewMessages: Boolean = false
    ) {
        launchWithHandlers(start = {
            val outParams = getConversationThreadUseCase.loadConversationThread(params)
            updateExtractData(outParams.extractData)
            if (markNewMessages) outParams.conversation.commentsIds.forEach { id ->
                outParams.conversation.commentsMapper[id]?.let { comment ->
                    outParams.conversation.commentsMapper[comment.parentId]?.let { parent ->
                        loadHiddenReplies(parent)
                    }
                    // Clears the hidden flag on each returned comment and stores it back under the
                    // same id. Before that, hidden replies are requested for the comment's parent
                    // whenever that parent is in the returned map.
                    comment.hide = false
                    outParams.conversation.commentsMapper[id] = comment
                }
            }
            if (scrollToCommentData.value == null) {
                val index = outParams.conversation.commentsIds.indexOf(threadData.messageId)
                if (index >= 0) {
                    scrollToCommentData.postValue(LiveEvent(index))
                }
            }
            conversationLoadedData.postValue(Unit)
        }, error = { conversationLoadedData.postValue(Unit) }, complete = { })
    }

    // Mute needs a different user, a commenter whose isStaff is false rather than null, and a
    // viewer whose registered is true. Ownership is resolved asynchronously, so the menu event is
    // posted only once the user id has been fetched.
    private fun showCommentMenu(comment: Comment) {
        trackContextMenuOpened(comment)
        val isOtherUser = comment.commentUser?.id != getUserLiveData().value?.id
        val allowHideActions =
            isOtherUser && comment.commentUser?.isStaff == false && getUserLiveData().value?.registered == true
        isOwnerOfComment(comment.userId) { isOwner ->
            commentMenuEvent.postValue(
                LiveEvent(
                    CommentMenuData(
                        comment = comment,
                        isOwner = isOwner,
                        isMutable = allowHideActions
                    )
                )
            )
        }
    }

    // Nothing happens when the comment has no userId; otherwise the click is tracked and the mute
    // request is sent.
    private fun muteComment(comment: Comment) {
        comment.userId?.let {
            launchSafely {
                trackMuteClicked(comment)
                val params = MuteCommentUseCase.InParams(it, currentPostId(), true)
                muteCommentUseCase.execute(params)
            }
        }
    }

    // Requests the post's thread centered on threadData.messageId, newest first, with 5 child
    // replies, and then unhides new messages.
    private fun loadInitialConversation() {
        val params = GetConversationThreadUseCase.InParams(
            threadData.postId,
            childCount = 5,
            commentId = threadData.messageId,
            sortBy = OWConversationSortOption.NEWEST,
            conversationOptions = conversationOptions
        )

        getConversationData(params, markNewMessages = true)
    }

    // The analytics event and the link event are sent only after the link request returns.
    private fun getShareLink(comment: Comment) {
        launchSafely {
            val params = GetShareLinkUseCase.InParams(
                currentPostId(),
                comment.id,
                comment.parentId ?: ""
            )
            val link = getShareLinkUseCase.execute(params)
            trackShareClicked(comment)
            shareLinkEvent.postValue(LiveEvent(link))
        }
    }

    // Muting runs only from the positive button, so cancelling does nothing.
    private fun showMuteDialog(comment: Comment) {
        dialogEvent.postValue(
            LiveEvent(
                ConversationDialogData(
                    title = resourceProvider.getString(R.string.landazo_core_mute_user),
                    message = resourceProvider.getString(R.string.landazo_core_mute_user_alert),
                    positiveButtonText = resourceProvider.getString(R.string.landazo_core_mute),
                    onPositiveButtonClick = { muteComment(comment) },
                    negativeButtonText = resourceProvider.getString(R.string.landazo_core_cancel)
                )
            )
        )
    }

    private fun showReportDialog(comment: Comment) {
        dialogEvent.postValue(
            LiveEvent(
                ConversationDialogData(
                    message = resourceProvider.getString(R.string.landazo_core_report_text),
                    positiveButtonText = resourceProvider.getString(R.string.landazo_core_report),
                    onPositiveButtonClick = { reportComment(comment) },
                    negativeButtonText = resourceProvider.getString(R.string.landazo_core_cancel)
                )
            )
        )
    }

    // As with the other dialogs, the deletion runs only from the positive button.
    private fun showDeleteDialog(comment: Comment) {
        dialogEvent.postValue(
            LiveEvent(
                ConversationDialogData(
                    message = resourceProvider.getString(R.string.landazo_core_delete_text),
                    positiveButtonText = resourceProvider.getString(R.string.landazo_core_delete),
                    onPositiveButtonClick = { deleteComment(comment) },
                    negativeButtonText = resourceProvider.getString(R.string.landazo_core_cancel)
                )
            )
        )
    }

    // The first non-null extract data wins, and later loads cannot replace it.
    private fun updateExtractData(extractData: ExtractData?) {
        if (extractData != null && isExtractDataPending) {
            extractDataLiveData.postValue(extractData)
            isExtractDataPending = false
        }
    }

    // The click is tracked before the report request is sent with the comment and its parent id,
    // which is empty for top-level comments.
    private fun reportComment(comment: Comment) {
        launchSafely {
            trackReportClicked(comment)
            val params = ReportCommentUseCase.InParams(
                currentPostId(),
                comment.id,
                comment.parentId ?: "",
                true
            )
            reportCommentUseCase.execute(params)
        }
    }

    private fun deleteComment(comment: Comment) {
        launchSafely {
            trackDeleteClicked(comment)
            val params = DeleteCommentUseCase.InParams(
                currentPostId(),
                comment.id,
                comment.parentId ?: "",
                true
            )
            deleteCommentUseCase.execute(params)
        }
    }

    // Sent in the background; the UI gets no result from here.
    private fun markCommentAsViewed(commentId: String) {
        launchSafely {
            val params = MarkedViewedCommentUseCase.InParams(
                currentPostId(),
                commentId
            )
            markedViewedCommentUseCase.execute(params)
        }
    }

    // Works only on the repository; the visible list changes through the observed local
    // conversation.
    private fun hideReplies(comment: Comment) {
        launchSafely {
            commentRepository.hideCommentAndReplies(
                currentPostId(),
                comment,
                isWebRender = true
            )
        }
    }

    // Also called from the markNewMessages loop, once for every returned comment whose parent is
    // in the result.
    private fun loadHiddenReplies(comment: Comment) {
        launchSafely {
            commentRepository.showHiddenReplies(
                currentPostId(),
                comment,
                isWebRender = true,
                conversationOptions = conversationOptions
            )
        }
    }

    // Guests are sent to login only when the policy forbids guest likes and the user is known to
    // be unregistered. An unknown registration goes on to rank. After login starts, the thread is
    // reloaded instead of ranking.
    private fun rankComment(
        context: Context,
        comment: Comment,
        operation: RankOperation,
        themeParams: LandaZoThemeParams
    ) {
        if (!policyAllowGuestsToLike && getUserLiveData().value?.registered == false) {
            startLoginFlow(context, themeParams)
            refreshConversation()
        } else {
            launchSafely {
                trackRankEvent(operation, comment)
                val params = RankCommentUseCase.InParams(
                    currentPostId(),
                    comment,
                    operation,
                    true
                )
                rankCommentUseCase.execute(params)
            }
        }
    }

    // Fetches one page of 5 direct replies (depth 1) under parentId, starting at offset, without
    // unhiding new messages.
    private fun loadMoreReplies(
        parentId: String,
        offset: Int
    ) {
        val params = GetConversationThreadUseCase.InParams(
            currentPostId(),
            count = 5,
            offset = offset,
            sortBy = OWConversationSortOption.NEWEST,
            parentId = parentId,
            depth = 1,
            conversationOptions = conversationOptions
        )
        getConversationData(params)
    }

    // Only a failed start is handled here: its error text is sent as an error event in a launched
    // coroutine.
    private fun startLoginFlow(
        activityContext: Context,
        themeParams: LandaZoThemeParams
    ) {
        val response =
            startLoginUIFlowUseCase.execute(activityContext, currentPostId(), themeParams)
        if (response is LandaZoResponse.Error) {
            launchSafely {
                val errorEvent = errorEventCreator().create(response.error.toString())
                sendErrorEventUseCase().execute(currentPostId(), errorEvent)
            }
        }
    }

    private fun trackDeleteClicked(comment: Comment) {
        trackCommentEvent(AnalyticsEventType.COMMENT_DELETE_CLICKED, comment)
    }

    // Builds the shared event payload from the comment's id, parent and author, and sends it in a
    // launched coroutine, so callers do not wait.
    private fun trackCommentEvent(type: AnalyticsEventType, comment: Comment) {
        launchSafely {
            val params = SendEventUseCase.InParam(
                postId = currentPostId(),
                messageId = comment.id,
                relatedMessageId = comment.parentId,
                commentUserId = comment.userId
            )
            sendEventUseCase().execute(type, params)
        }
    }

    private fun trackMuteClicked(comment: Comment) {
        trackCommentEvent(AnalyticsEventType.COMMENT_MUTE_CLICKED, comment)
    }

    private fun trackReportClicked(comment: Comment) {
        trackCommentEvent(AnalyticsEventType.COMMENT_REPORT_CLICKED, comment)
    }

    private fun trackShareClicked(comment: Comment) {
        trackCommentEvent(AnalyticsEventType.COMMENT_SHARE_CLICKED, comment)
    }

    // The comment's id is sent as messageId and its parent as relatedMessageId.
    private fun trackLoadMoreRepliesEvent(parentId: String, messageId: String?) {
        launchSafely {
            val param = SendEventUseCase.InParam(
                postId = currentPostId(),
                messageId = parentId,
                relatedMessageId = messageId
            )
            sendEventUseCase().execute(AnalyticsEventType.LOAD_MORE_REPLIES_CLICKED, param)
        }
    }

    private fun trackContextMenuOpened(comment: Comment) {
        trackCommentEvent(AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLICKED, comment)
    }

    private fun trackMyProfileClickedEvent(param: SendEventUseCase.InParam) {
        launchSafely {
            val sendEventUseCase = sendEventUseCase()
            sendEventUseCase.execute(AnalyticsEventType.MY_PROFILE_CLICKED, param)
        }
    }

    private fun trackUserProfileClickedEvent(param: SendEventUseCase.InParam) {
        launchSafely {
            val sendEventUseCase = sendEventUseCase()
            sendEventUseCase.execute(AnalyticsEventType.USER_PROFILE_CLICKED, param)
        }
    }

    // Maps each of the four rank operations to its own click or undo event.
    private fun trackRankEvent(operation: RankOperation, comment: Comment) {
        val event = when (operation) {
            RankOperation.RANK_LIKE -> {
                AnalyticsEventType.COMMENT_RANK_UP_CLICKED
            }

            RankOperation.RANK_LIKE_TOGGLE -> {
                AnalyticsEventType.COMMENT_RANK_UP_UNDO
            }

            RankOperation.RANK_DISLIKE -> {
                AnalyticsEventType.COMMENT_RANK_DOWN_CLICKED
            }

            RankOperation.RANK_DISLIKE_TOGGLE -> {
                AnalyticsEventType.COMMENT_RANK_DOWN_UNDO
            }
        }
        trackCommentEvent(event, comment)
    }

    // Opens the report-reasons screen for this comment, with the slide-in transition applied only
    // when the context is an Activity.
    private fun openReportReasons(context: Context, comment: Comment) {
        context.startActivity(
            ReportReasonsActivity.createIntent(
                context = context,
                reportScreenState = ReportScreenState.CommentReport,
                postId = currentPostId(),
                entityId = comment.id,
                parentId = comment.parentId ?: "",
                conversationOptions = conversationOptions,
                isWebRender = true
            )
        )
        if (context is Activity) {
            context.overridePendingTransition(R.anim.animation_enter, R.anim.no_animation)
        }
    }

    // A failed config fetch or a missing flag both count as unsupported.
    private fun isReportReasonsSupported(): Boolean {
        return when (val response = getConfigUseCase.execute()) {
            is LandaZoResponse.Error -> {
                false
            }

            is LandaZoResponse.Success -> {
                response.data.mobileSdk?.reportReasonsSupport ?: false
            }
        }
    }

    // The callback runs inside the launched coroutine after the user id has been fetched. A null
    // userId matches only if the current id is also null.
    private fun isOwnerOfComment(userId: String?, callback: (Boolean) -> Unit) {
        launchSafely {
            val currUserId = getUserIdUseCase.execute()
            callback(currUserId == userId)
        }
    }

    private fun postInfoEvent(comment: Comment) {
        infoEvent.postValue(LiveEvent(comment))
    }

    private fun openProfileFromComment(
        context: Context,
        comment: Comment,
        themeParams: LandaZoThemeParams,
        isAvatarClicked: Boolean
    ) {
        // Tracking and opening both wait for the ownership check, which picks the my-profile or
        // user-profile event and the web module mode.
        isOwnerOfComment(comment.userId) { isMyProfile ->
            trackProfileClicked(
                comment,
                isMyProfile,
                isAvatarClicked = isAvatarClicked
            )
            openProfilePage(context, comment, isMyProfile, themeParams)
        }
    }

    // targetType tells an avatar tap from a name tap.
    private fun trackProfileClicked(
        comment: Comment,
        isMyProfile: Boolean,
        isAvatarClicked: Boolean
    ) {
        val param = SendEventUseCase.InParam(
            postId = currentPostId(),
            messageId = comment.id,
            relatedMessageId = comment.parentId,
            userId = comment.userId,
            targetType = if (isAvatarClicked) "profile-avatar" else "profile-user-name"
        )
        if (isMyProfile) trackMyProfileClickedEvent(param)
        else trackUserProfileClickedEvent(param)
    }

    // A comment without a userId opens nothing.
    private fun openProfilePage(
        context: Context,
        comment: Comment,
        isMyProfile: Boolean,
        themeParams: LandaZoThemeParams
    ) {
        launchSafely {
            comment.userId?.let { userId ->
                openProfileWebModule(context, userId, isMyProfile, themeParams)
            }
        }
    }

    // The profile module gets the spot id, post id, user id, theme values as query parameters and
    // the environment configuration.
    private fun openProfileWebModule(
        context: Context,
        userId: String,
        isMyProfile: Boolean,
        themeParams: LandaZoThemeParams
    ) {
        val params = WebSDKProvider.Params(
            WebSDKProvider.WebModule.PROFILE,
            spotDetails().spotId,
            currentPostId(),
            userId,
            customQueryParams = themeParams.toQueryParams(),
            environmentConfiguration = additionalConfigurationProvider.getConfigurationData()
        )
        launchSafely {
            webSDKProvider.openWebModule(context, params, isMyProfile)
        }
    }

    // The base view model's members under the older screen's call forms (sendEventUseCase() and errorEventCreator() are the base's).
    private fun sendErrorEventUseCase() = sendErrorEventUseCase

    // spotDetails().spotId is the base's spotId.
    private fun spotDetails() = this

    /** Runs [start] in the background; a failure goes to [error], and [complete] follows either way. */
    private fun launchWithHandlers(start: suspend () -> Unit, error: (Throwable) -> Unit, complete: () -> Unit) =
        executeWithCallbacks({ try { start() } finally { complete() } }, error, error)
}
