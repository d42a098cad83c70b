package landaZo.core.presentation.base

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import landaZo.common.api.callbacks.OWFlowActionCallbackType
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.OWSourceType
import landaZo.common.api.model.OWUserProfileType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.api.model.SpotSSOStartLoginFlowMode
import landaZo.common.api.model.isCommentThread
import landaZo.common.api.model.isConversation
import landaZo.common.api.model.isPreConversation
import landaZo.common.api.model.settings.OWConversationRouteInternal
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.common.api.model.toFlowSourceType
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.R
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticsProfileSourceType
import landaZo.core.data.remote.model.toAnalyticsEventType
import landaZo.core.data.remote.model.toCommon
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.appenum.TextMinimizedState
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.CommentMenuState
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.RealtimeData
import landaZo.core.view.typingview.OWLiveIndicatorType
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.Init
import landaZo.core.domain.model.getCommunityGuidelinesHtmlString
import landaZo.core.domain.model.getContentWidthForHeight
import landaZo.core.domain.model.getEditCommentInfo
import landaZo.core.domain.services.auth.OWAuthenticationLevel
import landaZo.core.domain.services.auth.OWAuthenticationManager
import landaZo.core.domain.services.auth.OWUserAction
import landaZo.core.domain.usecase.CreateCommentMenuDataUseCase
import landaZo.core.domain.usecase.GetCommentWithRelationsByIdUseCase
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.getData
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase
import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.conversation.HideCommentRepliesUseCase
import landaZo.core.domain.usecase.conversation.MarkBlitzCommentViewedUseCase
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase
import landaZo.core.domain.usecase.conversation.ObserveConversationUseCase
import landaZo.core.domain.usecase.conversation.ObserveLiveIndicatorTypeUseCase
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase
import landaZo.core.domain.usecase.conversation.ResetLiveIndicatorUseCase
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase
import landaZo.core.domain.usecase.profile.SingleUseTokenUseCase
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase
import landaZo.core.domain.usecase.data
import landaZo.core.presentation.flow.clarity.CommentClarityFragment
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.flow.model.ConversationUI
import landaZo.core.presentation.flow.preconversation.PreConversationVM
import landaZo.core.presentation.flow.profile.ProfileFragment
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.presentation.flow.zoom.FullScreenImageActivity
import landaZo.core.presentation.mapper.toDomain
import landaZo.core.presentation.mapper.toUiModel
import landaZo.core.presentation.model.ConversationItem.CommentItem
import landaZo.core.presentation.model.ConversationItem.ShowMoreRepliesItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.args.ConversationArguments
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.CommentStyleParser
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.configureUrlClicks
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.dpToPx
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.setHtmlText
import landaZo.core.utils.setHtmlTextCompact
import landaZo.core.view.rankview.CommentStyle

/**
 * ARGS is passed straight to BaseFragmentViewModel, which also receives the authorization
 * repository. The use cases declared internal rather than private can be reached from other
 * classes in the module, such as the helpers below that are constructed with this view model.
 */
internal abstract class BaseConversationViewModel<ARGS : BaseArgs>(
    internal val hideCommentRepliesUseCase: HideCommentRepliesUseCase,
    internal val deleteCommentUseCase: DeleteCommentUseCase,
    internal val muteCommentUseCase: MuteCommentUseCase,
    internal val reportCommentUseCase: ReportCommentUseCase,
    internal val getShareLinkUseCase: GetShareLinkUseCase,
    internal val getUserIdUseCase: GetUserIdUseCase,
    internal val getUserSSOKeyUseCase: GetUserSSOKeyUseCase,
    private val singleUseTokenUseCase: SingleUseTokenUseCase,
    internal val rankCommentUseCase: RankCommentUseCase,
    private val webSDKProvider: WebSDKProvider,
    internal val activateRealtimeUseCase: ActivateRealtimeUseCase,
    internal val updateExtractDataUseCase: UpdateExtractDataUseCase,
    private val additionalConfigurationProvider: AdditionalConfigurationProvider,
    private val commentLabelsService: CommentLabelsService,
    private val commentStyleParser: CommentStyleParser,
    private val createCommentMenuDataUseCase: CreateCommentMenuDataUseCase,
    internal val getCommentWithRelationsByIdUseCase: GetCommentWithRelationsByIdUseCase,
    internal val getCommentWithUserByIdUseCase: GetCommentWithUserByIdUseCase,
    authorizationRepository: AuthorizationRepository,
) : BaseConversationVMInputsContract,
    BaseConversationVMOutputsContract,
    BaseFragmentViewModel<ARGS>(authorizationRepository) {

    lateinit var appScope: CoroutineScope

    /**
     * Holds config.init as it was when onInitializationCompleted ran. Until then it is null, so
     * every SSO check that reads it, such as shouldStartLoginFlowOnAddingComment, evaluates to
     * false.
     */
    private var initConfig: Init? = null
    /**
     * Filled in only when the conversation config exists and the shared config has
     * commentLabelsEnabled set. While it is null, getCommentLabelConfigForCommentLabels returns
     * null for every comment.
     */
    private var commentLabelsConfig: Map<String, Any>? = null

    /**
     * startLoginFlow sets this to true and reloadConversation clears it. The login observer reads
     * it, so the conversation reloads after a successful login only when this screen started that
     * login.
     */
    internal var shouldUpdateConversationDataAfterLogin: Boolean = false

    private var conversationConfig: ConversationConfig? = null
    /**
     * Holds only the override map for the device language in effect when setupConversationConfig
     * last ran; if the map has no entry for that language, it is null.
     */
    private var translationTextOverridesForLanguage: Map<TranslationTextOverrides, String>? = null
    override val translationTextOverrides: Map<TranslationTextOverrides, String>?
        get() = translationTextOverridesForLanguage

    /**
     * Subclasses post the community question through this protected mutable holder, and views
     * observe it through the read-only publicCommunityQuestionLiveData.
     */
    protected val communityQuestionLiveData = MutableLiveData<ConversationUI>()
    val publicCommunityQuestionLiveData: LiveData<ConversationUI>
        get() = communityQuestionLiveData

    /**
     * Keys are comment ids. READ_MORE stores Maximized here so that an expanded comment stays
     * expanded when its item is rebuilt. reloadConversation clears the map, so every comment goes
     * back to its default state after a reload.
     */
    val textMinimizedMap: MutableMap<String, TextMinimizedState> = mutableMapOf()

    /**
     * Replay is zero and extraBufferCapacity is 1, so tryEmit can hand one route to an active
     * collector without suspending. A route emitted while nobody is collecting is lost. Both
     * redirectToConversationScreen and showEditingFlow emit through this flow.
     */
    internal val _openConversationEvent =
        MutableSharedFlow<OWConversationRouteInternal>(extraBufferCapacity = 1)
    override val openConversationEvent = _openConversationEvent

    /**
     * Starts as true and is replaced by the conversation config's value. It decides only whether
     * the owner's comment menu includes Edit.
     */
    private var showCommentEditOption = true

    /**
     * startListeningForRealTimeData posts the availability it gets here.
     * realTimeAvailabilityFromConfig keeps the same value so that resetRealtimeAvailability can
     * post it again later without another activation call.
     */
    internal val _realTimeAvailabilityLiveData = MutableLiveData<RealTimeAvailability>()
    override val realTimeAvailability: LiveData<RealTimeAvailability>
        get() = _realTimeAvailabilityLiveData
    internal var realTimeAvailabilityFromConfig: RealTimeAvailability? = null

    /**
     * Posted only by onLoadConversationFailed.
     */
    private val _conversationErrorLiveData = MutableLiveData<ConversationErrorType>()
    override val conversationErrorLiveData: LiveData<ConversationErrorType>
        get() = _conversationErrorLiveData

    /**
     * getShareLink posts each share link here, wrapped in a new LiveEvent.
     */
    internal val _shareLinkLiveData = MutableLiveData<LiveEvent<String>>()
    override val shareLinkLiveData: LiveData<LiveEvent<String>>
        get() = _shareLinkLiveData

    private val _commentsMenuStateLiveData = MutableLiveData<LiveEvent<CommentMenuState>>()
    override val commentsMenuStateLiveData: MutableLiveData<LiveEvent<CommentMenuState>>
        get() = _commentsMenuStateLiveData

    /**
     * Holds the HTML built from the community guidelines title. It is posted only when the config
     * enables guidelines and has a title, so in every other case it keeps no value.
     */
    private val _communityGuidelinesLiveData = MutableLiveData<String>()
    override val communityGuidelinesLiveData: LiveData<String>
        get() = _communityGuidelinesLiveData

    /**
     * Built on first access and recomputed on each userLiveData emission. The value is true when
     * the config has SSO disabled or the user is registered. It reads config.init directly rather
     * than the initConfig snapshot. When the new registered state differs from the current value,
     * setValue first delivers the computed value and the queued postValue(false) then replaces it.
     * For example, with SSO enabled and a guest who logs in, observers see true and then false.
     */
    override val shouldDisplayLoginPromptLiveData by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(userLiveData) {
                // check if the user is switched from guest to user or from user to guest
                val switchedMode = this.value != (it?.registered == true)
                val updatedValue = !(config.init?.ssoEnabled == true) || it?.registered == true
                this.value = updatedValue

                if (switchedMode) {
                    // if the user is switched, we need post a new value to trigger the observer immediately, so we make it false
                    this.postValue(false)
                }
            }
        }
    }

    /**
     * Defaults to true. It decides whether redirectToConversationScreen and showEditingFlow open
     * the conversation as a new full-screen intent or route it through the flow.
     */
    private var shouldOpenConversationFullScreen = true

    /**
     * These are assigned after construction. Reading one before it is set throws
     * UninitializedPropertyAccessException. onCleared reads realtimeDataService through
     * stopListeningForRealTimeData, so it must be set before the view model is cleared.
     */
    lateinit var getLocalConversationUseCase: GetLocalConversationUseCase
    lateinit var markBlitzCommentViewedUseCase: MarkBlitzCommentViewedUseCase
    lateinit var observeConversationUseCase: ObserveConversationUseCase
    lateinit var resetLiveIndicatorUseCase: ResetLiveIndicatorUseCase
    lateinit var observeLiveIndicatorTypeUseCase: ObserveLiveIndicatorTypeUseCase
    lateinit var realtimeDataService: RealtimeDataService

    private val _disableOnlineDotIndicatorLiveData = MutableLiveData<Boolean>()
    override fun getDisableOnlineDotIndicatorLiveData(): LiveData<Boolean> =
        _disableOnlineDotIndicatorLiveData

    /**
     * A value that was never posted reads as null here, so it counts as false and the dot
     * indicator is treated as enabled.
     */
    override fun getDisableOnlineDotIndicator(): Boolean =
        getDisableOnlineDotIndicatorLiveData().value == true

    private val _showDialog = MutableLiveData<LiveEvent<ConversationDialogData>>()
    override val showDialog: LiveData<LiveEvent<ConversationDialogData>>
        get() = _showDialog

    /**
     * Stays null until setConversationFilterTabs is called, and that null is forwarded as
     * filterTabs when redirectToConversationScreen builds ConversationArguments.
     */
    private val _conversationFilterTabsState: MutableStateFlow<List<Tab.ConversationFilter>?> =
        MutableStateFlow(null)
    val conversationFilterTabsState: StateFlow<List<Tab.ConversationFilter>?>
        get() = _conversationFilterTabsState.asStateFlow()

    /**
     * Starts at DEFAULT_TAB until a subclass calls setSelectedConversationFilterTab.
     */
    private val selectedConversationFilterTabState: MutableStateFlow<Tab.ConversationFilter> =
        MutableStateFlow(Tab.ConversationFilter.DEFAULT_TAB)

    /**
     * Each lazy flow below is built by a provider that receives this view model. It is created on
     * first access, and that same instance is returned afterwards.
     */
    override val liveIndicatorTypeStateFlow: SharedFlow<OWLiveIndicatorType> by lazy {
        LiveIndicatorTypeStateFlowFactory(this)()
    }
    override val extraPaddingViewStateFlow: StateFlow<Boolean> by lazy {
        ExtraPaddingStateFlowProvider(this)()
    }

    override val conversationFlow: StateFlow<ConversationUI?> by lazy {
        ConversationStateFlowProvider(this)()
    }

    /**
     * Not cached: every read parses config and the UI customization for comment actions again, so
     * a change to either shows up on the next read.
     */
    override val commentStyle: CommentStyle?
        get() = commentStyleParser.parse(
            config,
            owManager.ui.customizations.commentActions
        )
    /**
     * Each read creates a new flow from the realtime service that skips null emissions. Because it
     * reads the lateinit realtimeDataService, it needs that field to be set first.
     */
    override val realtimeDataFlow: Flow<RealtimeData>
        get() = realtimeDataService.getData().filterNotNull()

    /**
     * Computed from currentViewType on every read, so it follows the current view type rather than
     * a value fixed at construction.
     */
    internal val isThread: Boolean
        get() = currentViewType.isCommentThread()

    override fun onCleared() {
        // Removes this view model as a realtime subscriber before the base class clears itself, so
        // the service no longer pushes data to a cleared subscriber.
        stopListeningForRealTimeData()
        super.onCleared()
    }

    /**
     * Store the config first, then select translation overrides, community guidelines, the
     * dot-indicator flag and the edit-menu flag from it. postValue lets this run off the main
     * thread.
     */
    protected fun setupConversationConfig(conversationConfig: ConversationConfig) {
        this.conversationConfig = conversationConfig

        setupTranslationTextOverrides(conversationConfig)

        // A null flag, a false flag or a null title each post nothing, so observers keep whatever
        // HTML they received before.
        conversationConfig.communityGuidelinesEnabled?.let { communityGuidelinesEnabled ->
            if (communityGuidelinesEnabled) {
                conversationConfig.communityGuidelinesTitle?.let { communityGuidelinesTitle ->
                    val communityGuidelinesHtmlString = getCommunityGuidelinesHtmlString(
                        communityGuidelinesTitle
                    )
                    _communityGuidelinesLiveData.postValue(communityGuidelinesHtmlString)
                }
            }
        }

        _disableOnlineDotIndicatorLiveData.postValue(conversationConfig.disableOnlineDotIndicator)
        showCommentEditOption = conversationConfig.showCommentEditOption
    }

    /**
     * Every setup step that depends on the conversation config is skipped when
     * config.conversationConfig is null, and that includes comment labels even when they are
     * enabled in the shared config.
     */
    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        initConfig = config.init

        config.conversationConfig?.let { conversationConfig ->
            setupConversationConfig(conversationConfig)

            config.shared?.apply {
                if (commentLabelsEnabled) {
                    // The left side is qualified so that it targets this view model's field. The
                    // unqualified right side resolves against the innermost receiver, the shared
                    // config.
                    this@BaseConversationViewModel.commentLabelsConfig = commentLabelsConfig
                }
            }
        }
    }

    /**
     * Returns null when no label config was stored during initialization. Otherwise
     * CommentLabelsService chooses the config that matches the comment's labels.
     */
    override fun getCommentLabelConfigForCommentLabels(commentLabels: CommentLabels): CommentLabelConfig? {
        commentLabelsConfig?.let {
            return commentLabelsService.getCommentLabelConfig(
                commentLabelsConfig = it,
                commentLabels = commentLabels
            )
        }
        return null
    }

    override fun setupCommunityGuidelinesView(
        context: Context,
        isDarkMode: Boolean,
        communityGuidelinesTextView: TextView,
        htmlString: String,
        isCompact: Boolean,
        brandColor: Int?
    ) {
        // The compact style leaves link colour and click handling to setHtmlTextCompact. The full
        // style sets them here, using the brand colour resource when brandColor is null.
        if (isCompact) {
            communityGuidelinesTextView.setHtmlTextCompact(
                context = context,
                url = htmlString,
                onClicked = { onCommunityGuidelinesClicked(context, it) },
                brandColor = brandColor
            )
        } else {
            communityGuidelinesTextView.setHtmlText(htmlString)

            communityGuidelinesTextView.setLinkTextColor(
                brandColor ?: ContextCompat.getColor(context, R.color.landazo_core_brand_color)
            )
            communityGuidelinesTextView.configureUrlClicks { url ->
                onCommunityGuidelinesClicked(context, url)
            }

            // Runs after the HTML, link colour and click handler are in place, so the host
            // customization sees the fully configured view.
            customizeCommunityGuidelinesTextView(
                textView = communityGuidelinesTextView,
                isDarkModeEnabled = isDarkMode
            )
        }
    }

    /**
     * All three conditions must hold: SSO is enabled, the start mode is not DEFAULT, and the user
     * is known to be unregistered. If userLiveData has no value, the last check is false and no
     * login starts.
     */
    protected fun shouldStartLoginFlowOnAddingComment(): Boolean {
        return initConfig?.ssoEnabled == true &&
                shouldStartLoginFlowWhenAddingComment() &&
                userLiveData.value?.registered == false
    }

    /**
     * Stricter than the check for adding a comment: ON_ROOT_ACTIVITY mode does not qualify here,
     * only EVERY_PRE_CONVERSATION_INTERACTION does.
     */
    protected fun shouldStartLoginFlowOnShowMoreComments(): Boolean {
        return initConfig?.ssoEnabled == true &&
                sdkManager.ssoStartLoginFlowMode == SpotSSOStartLoginFlowMode.EVERY_PRE_CONVERSATION_INTERACTION &&
                userLiveData.value?.registered == false
    }

    override fun observeLoginLiveData(lifecycleOwner: LifecycleOwner) {
        getLoginLiveData().observe(lifecycleOwner) {
            // Order on login: reload only if this screen started the login, then resume realtime.
            if (it) {
                if (shouldUpdateConversationDataAfterLogin) {
                    reloadConversation()
                }
                startListeningForRealTimeData()
            }
        }
    }

    /**
     * Set the reload flag before login begins so the login observer knows to reload. With SSO
     * enabled, ON_ROOT_ACTIVITY mode and a screen that is not a thread, this screen navigates back
     * first, and only then does the login start.
     */
    internal fun startLoginFlow(onAuthorized: () -> Unit = {}) {
        shouldUpdateConversationDataAfterLogin = true

        if (initConfig?.ssoEnabled == true && shouldLoginFlowStartOnRootActivity() && !isThread) {
            navigateBack()
        }

        loginWithCallback(BaseConversationViewModelLoginFlowCallback(onAuthorized, this))
    }

    /**
     * For a null conversation it returns null and skips the hook. Otherwise onConversationUpdated
     * sees the domain model before it is mapped with this screen's conversation options.
     */
    open fun transformConversation(conversation: Conversation?): ConversationUI? =
        conversation?.let {
            this.onConversationUpdated(it)
            it.toUiModel(args.conversationOptions)
        }

    private fun getShareLink(
        comment: CommentItem,
    ) {
        // A top-level comment has no parent, so it sends an empty parent id. A null result posts
        // nothing, and a failure is only logged.
        launchSafely(
            {
                getShareLinkUseCase(
                    GetShareLinkUseCase.InParams(
                        messageId = comment.id,
                        postId = postId,
                        parentId = comment.parentId.orEmpty(),
                    )
                ).getData()?.let {
                    _shareLinkLiveData.postValue(LiveEvent(it))
                }
            },
            onFail = {
                OWLogger.e("Unable to get share link for comment ${comment.id}", this::class.java.simpleName, it)
            }
        )
    }

    /**
     * Suspends while it loads the comment with its user. If the comment is not found, it returns
     * an empty list and shows no menu. Entries appear in a fixed order: Edit, then Delete, both
     * only for the owner, then Report, then Mute. For example, an owner whose comment is neither
     * reportable nor mutable, with editing enabled, gets [Edit, Delete].
     */
    internal suspend fun getCommentMenuActions(
        context: Context,
        data: CommentMenuData
    ): List<MenuAction> {
        val list = mutableListOf<MenuAction>()
        // Menu titles and dialog texts come from this locale-configured context. The
        // report-reasons flow receives the original context, because it may start an activity.
        val localeContext = LocaleManager.createConfigurationContext(context)

        val comment =
            getCommentWithUserByIdUseCase(
                GetCommentWithUserByIdUseCase.InParams(
                    postId = currentPostId,
                    commentId = data.commentId
                )
            ).getData() ?: return emptyList<MenuAction>()

        if (data.isOwner) {
            if (showCommentEditOption) {
                list.add(
                    MenuAction.debounced(
                        title = localeContext.getString(R.string.landazo_core_edit),
                        callback = {
                            showEditingFlow(comment)
                        }
                    )
                )
            }
            list.add(
                MenuAction.debounced(
                    title = localeContext.getString(R.string.landazo_core_delete),
                    callback = {
                        showDeleteDialog(
                            localeContext = localeContext,
                            comment = comment
                        )
                    }
                )
            )
        }

        if (data.isReportable) {
            list.add(
                MenuAction.debounced(
                    title = localeContext.getString(R.string.landazo_core_report),
                    callback = {
                        if (isReportReasonsEnabled()) {
                            startReportReasonsFlow(
                                comment = comment,
                                context = context
                            )
                        } else {
                            showReportDialog(
                                comment = comment,
                                localeContext = localeContext
                            )
                        }
                    }
                )
            )
        }
        if (data.isMutable) {
            list.add(
                MenuAction.debounced(
                    title = localeContext.getString(R.string.landazo_core_mute),
                    callback = {
                        showMuteDialog(
                            localeContext = localeContext,
                            comment = comment
                        )
                    }
                )
            )
        }

        return list
    }

    override fun setConversationFilterTabs(tabs: List<*>) {
        // Entries of any other type are dropped without notice. An empty or fully filtered list is
        // stored as an empty list, which is different from the initial null.
        _conversationFilterTabsState.value = tabs.filterIsInstance<Tab.ConversationFilter>()
    }

    // Intentionally empty in this class.
    fun updateRealtimeDataFromRealtimeService() {
    }

    fun updateTypingViewStateDataFromRealtimeService() {
        // Any failure from the reset use case is handled inside launchSafely and does not reach
        // the caller.
        launchSafely(
            {
                // The typing state is reset through the live indicator use case.
                resetLiveIndicatorUseCase()
            }
        )
    }

    private fun shouldStartLoginFlowWhenAddingComment(): Boolean {
        // This when is used as an expression over the enum with no else branch, so adding a new
        // start mode fails to compile until it is mapped here.
        return when (sdkManager.ssoStartLoginFlowMode) {
            SpotSSOStartLoginFlowMode.ON_ROOT_ACTIVITY -> true
            SpotSSOStartLoginFlowMode.EVERY_PRE_CONVERSATION_INTERACTION -> true
            SpotSSOStartLoginFlowMode.DEFAULT -> false
        }
    }

    private fun shouldLoginFlowStartOnRootActivity(): Boolean {
        return sdkManager.ssoStartLoginFlowMode == SpotSSOStartLoginFlowMode.ON_ROOT_ACTIVITY
    }

    /**
     * The SSO and force-register flags are read before the launch, so the failure branch uses the
     * values in effect when the profile was tapped. On success, the settings URL carries the
     * single-use token, and a null token navigates nowhere. On failure, SSO opens the profile
     * page. Failing that, force-register sends the host a settings URL without a token, and with
     * neither flag nothing happens.
     */
    protected fun onMyProfileClicked(context: Context) {
        val ssoEnabled = initConfig?.ssoEnabled == true
        val policyForceRegister = initConfig?.policyForceRegister == true

        launchSafely(
            {
                singleUseTokenUseCase(
                    SingleUseTokenUseCase.InParams(
                        postId = postId,
                        accessToken = sharedPreferencesProvider.authToken,
                        owToken = sharedPreferencesProvider.openwebToken
                    )
                ).getData()?.let { token ->
                    val url =
                        "${webSDKProvider.getWebSDK()}/settings?spotId=$spotId&postId=$postId&ssot=$token"
                    navigateTo(NavigationDirection.NavigationIntent(Uri.parse(url)))
                }
            },
            onFail = {
                if (ssoEnabled) {
                    openMyProfilePage(context)
                } else if (policyForceRegister) {
                    val url =
                        "${webSDKProvider.getWebSDK()}/settings?spotId=$spotId&ssoEnabled=$ssoEnabled&postId=$postId"
                    notifyViewAction(OWViewActionCallbackType.NavigateToMyProfile(url), currentViewType)
                }
            },
            onFinish = {}
        )
    }

    internal fun startReportReasonsFlow(
        context: Context,
        comment: Comment
    ) {
        // A pre-conversation has no navigation stack of its own, so it starts a new
        // NavigationActivity whose route goes straight to the report reasons for this comment.
        // Every other screen navigates inside its current flow.
        if (this is PreConversationVM) {
            context.startActivity(
                NavigationActivity.newInstance(
                    context,
                    ConversationArguments(
                        postId = currentPostId,
                        conversationOptions = conversationOptions,
                        route = OWConversationRouteInternal.OWReportReasonRoute(
                            comment.id
                        )
                    )
                )
            )
        } else {
            openReportReasonsScreen(comment.id)
        }
    }

    /**
     * Passes isThread through so that the report screen knows whether it was opened from a comment
     * thread.
     */
    internal fun openReportReasonsScreen(commentId: String) {
        navigateTo(
            NavigationDirection.ReportReasonSubmit(
                ReportReasonsArgs(
                    postId = currentPostId,
                    conversationOptions = conversationOptions,
                    reportScreenState = ReportScreenState.CommentReport,
                    messageId = commentId,
                    isThread = isThread
                )
            )
        )
    }

    internal fun redirectToConversationScreen(
        conversationRoute: OWConversationRouteInternal = OWConversationRouteInternal.OWNoneRoute,
        viewActionType: OWViewActionCallbackType? = null,
        selectedTab: Tab.ConversationFilter? = null
    ) {
        // Branches are tested in order. Independent mode always notifies the host, even when full
        // screen is on. Otherwise full screen wins over the flow mode, and any remaining case
        // emits the route on openConversationEvent. In independent mode the caller must pass
        // viewActionType, because !! throws on null.
        when {
            conversationOptions.viewableMode == OWViewableMode.INDEPENDENT -> notifyContentPressed(
                viewActionType!!
            )

            shouldOpenConversationFullScreen -> {
                navigateTo(
                    NavigationDirection.ConversationIntent(
                        ConversationArguments(
                            postId = currentPostId,
                            conversationOptions = conversationOptions,
                            route = conversationRoute,
                            filterTabs = conversationFilterTabsState.value,
                            selectedFilterTab = selectedTab
                        )
                    )
                )
            }

            conversationOptions.viewableMode == OWViewableMode.PART_OF_FLOW -> {
                navigateTo(
                    NavigationDirection.Conversation(
                        ConversationArguments(
                            postId = currentPostId,
                            conversationOptions = conversationOptions,
                            route = conversationRoute,
                            filterTabs = conversationFilterTabsState.value,
                            selectedFilterTab = selectedTab
                        )
                    )
                )
            }

            else -> _openConversationEvent.tryEmit(conversationRoute)
        }
    }

    /**
     * Overrides should call super. Without it, the login flag stays set and the next successful
     * login reloads again, and the minimized-text map keeps its old entries.
     */
    protected open fun reloadConversation() {
        shouldUpdateConversationDataAfterLogin = false
        textMinimizedMap.clear()
    }

    protected fun setShouldOpenConversationFullScreen(shouldOpenConversationFullScreen: Boolean) {
        this.shouldOpenConversationFullScreen = shouldOpenConversationFullScreen
    }

    /**
     * Works in two passes. The first pass handles actions that do not need a comment, such as text
     * taps, background taps and loading more replies. The second pass resolves a comment and
     * dispatches the actions that do need one, and it returns early when no comment can be
     * resolved.
     */
    protected open fun handleItemAction(context: Context, itemAction: ItemAction) {
        val payload = itemAction.payload
        val itemActionType = itemAction.itemActionType

        when (itemActionType) {
            ItemActionType.TEXT_CONTENT_CLICK -> onTextContentClick(payload)
            ItemActionType.CLICK_BACKGROUND -> OWLogger.d(
                "ConversationItem was clicked: ${itemAction.conversationItem.id}"
            )
            ItemActionType.SHOW_MORE_REPLIES -> {
                // A ShowMoreRepliesItem loads replies under its parentId, while a CommentItem
                // loads replies under its own id. In both cases the item's own offset is passed
                // through. The analytics event fires for every item type, including ones that load
                // nothing.
                when (val conversationItem = itemAction.conversationItem) {
                    is ShowMoreRepliesItem -> {
                        getReplies(conversationItem.parentId, conversationItem.offset)
                    }
                    is CommentItem -> {
                        getReplies(conversationItem.id, conversationItem.offset)
                    }
                    else -> {}
                }
                trackEvent(
                    type = AnalyticEventType.LOAD_MORE_REPLIES_CLICKED,
                    commentId = itemAction.conversationItem.id
                )
            }
            else -> {}
        }

        // A ShowMoreRepliesItem gives the comment it carries, which may be null. Any item that is
        // not a comment ends handling at this point.
        val comment = when (val conversationItem = itemAction.conversationItem) {
            is ShowMoreRepliesItem -> conversationItem.comment
            is CommentItem -> conversationItem
            else -> null
        } ?: return

        when (itemActionType) {
            ItemActionType.REPLY -> navigateToAddReply(comment)
            ItemActionType.CALL_USER_AVATAR,
            ItemActionType.CALL_USER_NAME -> onUserClick(context = context, comment = comment)
            ItemActionType.CALL_MENU -> onCommentMenuAction(context, comment)
            ItemActionType.CALL_MODERATION_MENU -> onModerationMenuCallAction(context, comment)
            ItemActionType.SHARE -> {
                getShareLink(comment)
                return
            }
            ItemActionType.MARK_AS_VIEWED -> {
                markedCommentAsViewed(comment.id)
                return
            }
            ItemActionType.CLICK_ON_URL -> {
                (payload as? String)?.let { url ->
                    trackEvent(
                        type = AnalyticEventType.COMMENT_LINK_CLICKED,
                        commentId = comment.id
                    )
                    context.openChromeCustomTab(url)
                }
            }
            ItemActionType.READ_MORE -> {
                (itemAction.conversationItem as CommentItem).isTextMinimized = false
                textMinimizedMap[comment.id] = TextMinimizedState.Maximized
                trackEvent(
                    type = AnalyticEventType.COMMENT_READ_MORE_CLICKED,
                    commentId = comment.id
                )
            }
            ItemActionType.COPY_MESSAGE_TEXT -> {
                // Only the text of the first content block is copied. Blank or missing text copies
                // nothing.
                comment.content.firstOrNull()?.text?.let {
                    if (it.isNotBlank()) {
                        context.copyToClipboard(it)
                    }
                }
            }
            ItemActionType.SHOW_REJECTED_INFO,
            ItemActionType.SHOW_PENDING_INFO -> {
                trackEvent(
                    type = AnalyticEventType.REJECTED_NOTICE_LEARN_MORE_CLICKED,
                    commentId = comment.id
                )
                navigateToClarityScreen(comment.toDomain())
            }
            ItemActionType.RANK_LIKE,
            ItemActionType.RANK_DISLIKE -> {
                // The operation is derived from the user's existing rank and the button that was
                // tapped. A null result ends handling without sending a vote.
                val rankOperation =
                    RankOperation.getUserRankOperation(
                        userOldRank = comment.rank.rankedByCurrentUser,
                        rank = itemActionType
                    ) ?: return
                rankComment(comment, rankOperation)
            }
            ItemActionType.COMMENT_IMAGE_CLICKED -> {
                trackEvent(
                    type = AnalyticEventType.COMMENT_IMAGE_CLICKED,
                    commentId = comment.id
                )

                // Uses the first content block that has an image. If no block has one, the event
                // has already been tracked and nothing opens.
                val firstImageContent =
                    comment.content.firstOrNull { content -> content.imageId != null }
                        ?: return

                val imageId = firstImageContent.imageId
                // The thumbnail height is fixed at 220 dp, converted to pixels for this context.
                // The width is then scaled from the content for that height. If the width cannot
                // be computed, the full-screen view does not open.
                val maxImageDimenInDp = 220
                val height = maxImageDimenInDp.dpToPx(context)
                val width = firstImageContent.getContentWidthForHeight(height)

                if (width != null && imageId != null) {
                    navigateToFullScreenImageActivity(
                        imageId = imageId,
                        width = width,
                        height = height
                    )
                }
            }
            ItemActionType.COMMENT_GIF_CLICKED -> {
                trackEvent(
                    type = AnalyticEventType.COMMENT_GIF_CLICKED,
                    commentId = comment.id
                )
            }
            ItemActionType.HIDE_REPLIES -> {
                hideReplies(comment)
                trackEvent(
                    type = AnalyticEventType.HIDE_MORE_REPLIES_CLICKED,
                    commentId = comment.id
                )
            }
            ItemActionType.NOTICE_VIEW_REJECTED_COMMENT -> {
                trackEvent(AnalyticEventType.REJECTED_COMMENT_NOTICE_VIEW, comment.id)
            }
            ItemActionType.NOTICE_VIEW_APPEALED_COMMENT -> {
                trackEvent(AnalyticEventType.APPEAL_COMMENT_NOTICE_VIEW, comment.id)
            }

            else -> {}
        }
    }

    /**
     * Only mention content reacts to a tap. Any other payload, or a payload that is not a Content,
     * is ignored.
     */
    private fun onTextContentClick(commentContent: Any?) {
        (commentContent as? Content)?.let { content ->
            when (content.type) {
                ContentType.USER_MENTION -> {
                    onMentionClick(content.userId)
                }
                else -> {}
            }
        }
    }

    private fun onMentionClick(userId: String?) {
        userId?.let {
            // The profile opens with the SDK manager's context, because a mention tap carries no
            // view context. It always opens as someone else's profile unless openProfilePage later
            // finds that the id is the current user's.
            viewModelScope.launch {
                openProfilePage(
                    context = sdkManager.context,
                    commentUserId = userId,
                    ssoPrimaryKey = null,
                    isMyProfile = false
                )
            }
        }
    }

    private fun onUserClick(context: Context, comment: CommentItem) {
        viewModelScope.launch {
            // isMyProfile is decided against the current user id in userLiveData. openProfilePage
            // may still switch to "my profile" after looking up the stored user id.
            openProfilePage(
                context = context,
                ssoPrimaryKey = comment.commentUser?.ssoPrimaryKey,
                commentUserId = comment.userId,
                isMyProfile = comment.isCommentOwner(userLiveData.value?.id)
            )
        }
    }

    private fun navigateToAddReply(comment: CommentItem) {
        trackReplyCommentClickedEvent(comment.id)
        navigateToAddReply(comment.id)
    }

    protected fun navigateToAddReply(commentId: String) {
        // The login gate runs before any navigation. A user who must log in gets only the login
        // flow, and the reply is not opened afterwards.
        if (shouldStartLoginFlowOnAddingComment()) {
            startLoginFlow()
            return
        }
        // Independent mode leaves creating the reply to the host. Flow and component modes open
        // the SDK's creation screen, and any other mode does nothing.
        when (conversationOptions.viewableMode) {
            OWViewableMode.INDEPENDENT -> {
                viewModelScope.launch {
                    notifyViewAction(
                        OWViewActionCallbackType.SDKCommentCalled(
                            postId = postId,
                            writeMode = OWCommentCreationType.ReplyTo(commentId),
                            commentId = null
                        ),
                        currentViewType
                    )
                }
            }

            OWViewableMode.PART_OF_FLOW,
            OWViewableMode.COMPONENT -> navigateToCommentCreationReply(commentId, commentCreationStyle)

            else -> Unit
        }
    }

    private fun navigateToCommentCreationReply(
        commentId: String,
        commentCreationStyle: OWCommentCreationStyle
    ) {
        val creationType = OWCommentCreationType.ReplyTo(commentId)
        val arguments = ConversationArguments(
            postId = currentPostId,
            conversationOptions = conversationOptions,
            route = OWConversationRouteInternal.OWCommentCreationRoute(creationType)
        )
        // A pre-conversation always opens the full conversation with a comment-creation route,
        // whatever the creation style. Other screens pick the floating or the default screen from
        // the style.
        if (currentViewType.isPreConversation()) {
            navigateTo(NavigationDirection.ConversationIntent(arguments))
        } else {
            when (commentCreationStyle) {
                is OWCommentCreationStyle.Floating -> {
                    navigateToFloatingCommentCreation(creationType)
                }

                OWCommentCreationStyle.Regular,
                OWCommentCreationStyle.Light -> {
                    navigateToDefaultCommentCreation(creationType)
                }

                else -> {}
            }
        }
    }

    private fun navigateToEditCommentIntent(comment: Comment) {
        navigateTo(
            direction = NavigationDirection.ConversationIntent(
                args = ConversationArguments(
                    postId = currentPostId,
                    conversationOptions = conversationOptions,
                    route = OWConversationRouteInternal.OWCommentCreationRoute(
                        OWCommentCreationType.Edit(
                            commentId = comment.id
                        )
                    )
                )
            )
        )
    }

    /**
     * In this class the floating style does nothing, because onFloatingCommentCreationArgs is
     * empty. A subclass has to override it to show the floating editor.
     */
    private fun navigateToFloatingCommentCreation(creationType: OWCommentCreationType) {
        onFloatingCommentCreationArgs(
            args = CommentCreationArguments(currentPostId, conversationOptions, creationType, isThread)
        )
    }

    /**
     * Subclasses that support floating comment creation receive the fully built arguments here.
     */
    protected open fun onFloatingCommentCreationArgs(args: CommentCreationArguments) {
        // no-op
    }

    private fun navigateToDefaultCommentCreation(creationType: OWCommentCreationType) {
        val arguments = CommentCreationArguments(currentPostId, conversationOptions, creationType, isThread)
        navigateTo(NavigationDirection.CommentCreation(arguments))
    }

    private fun navigateToFullScreenImageActivity(imageId: String, width: Int, height: Int) {
        navigateTo(
            direction = NavigationDirection.FullScreenImageIntent(
                args = FullScreenImageActivity.Arguments(
                    postId = postId,
                    conversationOptions = conversationOptions,
                    imageId = imageId,
                    thumbnailWidth = width,
                    thumbnailHeight = height
                )
            )
        )
    }

    protected fun updateExtraData(hostUrl: String) {
        launchSafely(
            {
                updateExtractDataUseCase(
                    UpdateExtractDataUseCase.InParams(
                        postId = postId,
                        hostUrl = hostUrl
                    )
                )
            }
        )
    }

    private fun setupTranslationTextOverrides(conversationConfig: ConversationConfig) {
        // Uses the device's default locale language code, so for a device set to en-US the lookup
        // key is "en". The result is null when the config has no overrides at all or none for that
        // language.
        val language = Locale.getDefault().language
        translationTextOverridesForLanguage = conversationConfig.translationTextOverrides?.get(language)
    }

    protected fun onCommunityGuidelinesClicked(context: Context, url: String) {
        trackEvent(AnalyticEventType.COMMUNITY_GUIDELINES_LINK_CLICKED)
        // The click is tracked in every mode. Independent mode always reports it with the
        // PreConversation source, whatever the current screen. Flow and component modes open the
        // URL directly.
        when (conversationOptions.viewableMode) {
            OWViewableMode.INDEPENDENT -> {
                notifyViewAction(
                    OWViewActionCallbackType.CommunityGuidelinesPressed(url),
                    OWViewSourceType.PreConversation
                )
            }

            OWViewableMode.PART_OF_FLOW,
            OWViewableMode.COMPONENT -> context.openChromeCustomTab(url)

            else -> Unit
        }
    }

    private fun customizeCommunityGuidelinesTextView(textView: TextView, isDarkModeEnabled: Boolean) {
        sdkManager.customizeView(
            CustomizableViewType.COMMUNITY_GUIDELINES_TEXT_VIEW,
            textView,
            isDarkModeEnabled
        )
    }

    protected fun sendConversationLoadedEvent(parentId: String? = null) {
        // Fires only for a top-level load on a screen that is not a thread. For example, loading
        // replies under parent "c1" sends nothing, while a full conversation sends
        // FULL_CONVERSATION_LOADED.
        if (parentId == null && !isThread) {
            val type = if (currentViewType.isConversation())
                AnalyticEventType.FULL_CONVERSATION_LOADED
            else
                AnalyticEventType.PRE_CONVERSATION_LOADED
            launchSafely(
                {
                    sendEventUseCase(
                        SendEventUseCase.InParams(
                            componentName = componentName,
                            eventType = type,
                            postId = postId
                        )
                    )
                }
            )
        }
    }

    protected fun sendConversationDismissedCallback() {
        // The host's dismissed callback is sent only in flow or component mode, and
        // notifyFlowAction also drops it when the current view type has no flow source.
        when (conversationOptions.viewableMode) {
            OWViewableMode.PART_OF_FLOW,
            OWViewableMode.COMPONENT -> {
                notifyFlowAction(OWFlowActionCallbackType.ConversationDismissed, currentViewType)
            }

            else -> Unit
        }
    }

    protected fun startListeningForRealTimeData() {
        // This view model registers itself as the subscriber. Success caches the availability and
        // posts it, so resetRealtimeAvailability can replay it later. A null result changes
        // nothing. A failure caches and posts UNAVAILABLE, so the live indicator never waits on a
        // failed activation.
        launchSafely(
            {
                activateRealtimeUseCase(
                    ActivateRealtimeUseCase.InParams(
                        conversationId = postId,
                        subscriber = this@BaseConversationViewModel,
                    )
                ).data?.let { availability ->
                    // The live indicator shows typing and new comments only once it knows what realtime offers.
                    realTimeAvailabilityFromConfig = availability
                    _realTimeAvailabilityLiveData.postValue(availability)
                }
            },
            onFail = {
                OWLogger.e("Unable start observe real Time Data", this::class.java.simpleName, it)
                realTimeAvailabilityFromConfig = RealTimeAvailability.UNAVAILABLE
                _realTimeAvailabilityLiveData.postValue(RealTimeAvailability.UNAVAILABLE)
            }
        )
    }

    protected fun stopListeningForRealTimeData() {
        realtimeDataService.removeSubscriber(this)
    }

    /**
     * Both fields are null until the conversation flow holds a conversation with extra data.
     */
    protected fun getCreateCommentInfo(): CreateCommentInfo {
        return CreateCommentInfo(
            articleTitle = conversationFlow.value?.extraData?.title,
            articleImageUrl = conversationFlow.value?.extraData?.thumbnailUrl
        )
    }

    internal fun openMyProfilePage(context: Context) {
        openProfilePage(
            context = context,
            commentUserId = null,
            ssoPrimaryKey = null,
            isMyProfile = true
        )
    }

    internal fun trackEvent(
        type: AnalyticEventType,
        commentId: String? = null
    ) {
        // Every analytics event is sent with this screen's component name and post id. A failure
        // stays inside launchSafely.
        launchSafely(
            {
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        componentName = componentName,
                        postId = postId,
                        eventType = type,
                        commentId = commentId
                    )
                )
            }
        )
    }

    /**
     * Before the first activation result, nothing has been cached, so this posts nothing.
     */
    protected fun resetRealtimeAvailability() {
        realTimeAvailabilityFromConfig?.let {
            _realTimeAvailabilityLiveData.postValue(it)
        }
    }

    protected open fun getReplies(parentId: String, offset: Int) {
        // no-op
    }

    protected open fun onConversationUpdated(conversation: Conversation) {
        // no-op
    }

    /**
     * The error type goes to observers before realtime is stopped. The Throwable is not used here
     * and is available only to overrides.
     */
    protected open fun onLoadConversationFailed(errorType: ConversationErrorType, error: Throwable) {
        _conversationErrorLiveData.postValue(errorType)
        launchSafely(
            {
                stopListeningForRealTimeData()
            }
        )
    }

    protected fun setSelectedConversationFilterTab(selectedTab: Tab.ConversationFilter) {
        selectedConversationFilterTabState.value = selectedTab
    }

    protected val selectedConversationFilterTab
        get() = selectedConversationFilterTabState.value

    fun navigateToClarityScreen(comment: Comment) {
        navigateTo(
            NavigationDirection.CommentClarity(
                args = CommentClarityFragment.Arguments(
                    postId = currentPostId,
                    conversationOptions = conversationOptions,
                    commentId = comment.id,
                    commentStatus = comment.status,
                    viewType = getCommentViewType()
                )
            )
        )
    }

    /**
     * Branches are checked in order: the login gate, then independent mode, which hands the edit
     * payload to the host, then pre-conversation, then in-screen creation. A pre-conversation that
     * is neither in a flow nor full screen routes the edit through openConversationEvent;
     * otherwise it opens the conversation intent.
     */
    protected fun showEditingFlow(comment: Comment) {
        val shouldStartLogin = shouldStartLoginFlowOnAddingComment()
        if (shouldStartLogin) {
            startLoginFlow()
        } else if (conversationOptions.viewableMode.isIndependent()) {
            val editCommentPayload = getEditCommentInfo(comment)
            notifyViewAction(
                OWViewActionCallbackType.EditCommentPressed(editCommentPayload.toCommon()),
                currentViewType
            )
        } else if (currentViewType.isPreConversation()) {
            val shouldRedirectToFullConversation =
                !conversationOptions.viewableMode.isFlow() && !shouldOpenConversationFullScreen
            if (shouldRedirectToFullConversation) {
                _openConversationEvent.tryEmit(
                    OWConversationRouteInternal.OWCommentCreationRoute(
                        OWCommentCreationType.Edit(comment.id)
                    )
                )
            } else {
                navigateToEditCommentIntent(comment)
            }
        } else {
            // In-screen editing uses the same floating-or-default choice as a reply, but the
            // creation type is Edit with this comment's id.
            viewModelScope.launch {
                val creationType = OWCommentCreationType.Edit(comment.id)
                if (commentCreationStyle is OWCommentCreationStyle.Floating) {
                    navigateToFloatingCommentCreation(creationType)
                } else {
                    navigateToDefaultCommentCreation(creationType)
                }
            }
        }
    }

    /**
     * Only the CommentThread view type maps to THREAD. Pre-conversation and every other source
     * count as CONVERSATION.
     */
    internal fun getCommentViewType(): CommentViewType =
        if (currentViewType == OWViewSourceType.CommentThread) CommentViewType.THREAD else CommentViewType.CONVERSATION

    private fun getEditCommentInfo(comment: Comment): EditCommentInfo {
        return comment.getEditCommentInfo()
    }

    suspend fun isOwnerOfComment(postUserId: String): Boolean {
        // A null stored user id never equals a non-null user id, so an unknown current user is
        // never treated as the owner.
        return getUserIdUseCase().getData() == postUserId
    }

    internal fun isReportReasonsEnabled(): Boolean {
        return config.mobileSdk?.reportReasonsSupport ?: false
    }

    private fun showDeleteDialog(
        localeContext: Context,
        comment: Comment
    ) {
        // The confirmation dialog is only posted here. Deletion happens only when the positive
        // button is pressed.
        val conversationDialogData = ConversationDialogData(
            title = localeContext.getString(R.string.landazo_core_delete_title),
            message = localeContext.getString(R.string.landazo_core_delete_text),
            positiveButtonText = localeContext.getString(R.string.landazo_core_delete),
            onPositiveButtonClick = { deleteComment(comment) },
            negativeButtonText = localeContext.getString(R.string.landazo_core_cancel)
        )
        _showDialog.postValue(LiveEvent(conversationDialogData))
    }

    internal fun showReportDialog(
        localeContext: Context,
        comment: Comment
    ) {
        val conversationDialogData = ConversationDialogData(
            message = localeContext.getString(R.string.landazo_core_report_text),
            positiveButtonText = localeContext.getString(R.string.landazo_core_report),
            onPositiveButtonClick = { reportComment(comment) },
            negativeButtonText = localeContext.getString(R.string.landazo_core_cancel)
        )
        _showDialog.postValue(LiveEvent(conversationDialogData))
    }

    internal fun showMuteDialog(
        localeContext: Context,
        comment: Comment
    ) {
        val conversationDialogData = ConversationDialogData(
            title = localeContext.getString(R.string.landazo_core_mute_user),
            message = localeContext.getString(R.string.landazo_core_mute_user_alert),
            positiveButtonText = localeContext.getString(R.string.landazo_core_mute),
            onPositiveButtonClick = { muteComment(comment) },
            negativeButtonText = localeContext.getString(R.string.landazo_core_cancel)
        )
        _showDialog.postValue(LiveEvent(conversationDialogData))
    }

    /**
     * The confirm click is tracked before the request, so it is recorded even when deletion fails.
     * After a successful delete, replies under the parent reload from offset 0, and a top-level
     * comment sends an empty parent id for both.
     */
    private fun deleteComment(comment: Comment) {
        trackEvent(
            type = AnalyticEventType.COMMENT_MENU_CONFIRM_DELETE_CLICKED,
            commentId = comment.id
        )
        launchSafely(
            {
                deleteCommentUseCase(
                    DeleteCommentUseCase.InParams(postId, comment.id, comment.parentId.orEmpty(), isThread)
                ).getData()?.let {
                    getReplies(comment.parentId.orEmpty(), offset = 0)
                }
            },
            onFail = {
                OWLogger.e("Unable to delete comment", this::class.java.simpleName, it)
            }
        )
    }

    private fun reportComment(comment: Comment) {
        launchSafely(
            {
                // Sends whether the current user is an admin. If userLiveData has no value, the
                // flag is false.
                reportCommentUseCase(ReportCommentUseCase.InParams(postId, comment.id, userLiveData.value?.isAdmin == true))
            }
        )
    }

    private fun muteComment(comment: Comment) {
        // Muting targets the comment's author, not the comment itself. A comment without a user id
        // mutes nobody.
        val userId = comment.userId ?: return
        launchSafely(
            {
                muteCommentUseCase(MuteCommentUseCase.InParams(userId))
            }
        )
    }

    private fun hideReplies(comment: CommentItem) {
        launchSafely(
            {
                // Replies reload from offset 0 only when hiding succeeded and the comment has a
                // parent. Hiding on a top-level comment triggers no reload here.
                hideCommentRepliesUseCase(HideCommentRepliesUseCase.InParams(postId, comment.id, getCommentViewType())).getData()?.let {
                    comment.parentId?.let { parentId -> getReplies(parentId, offset = 0) }
                }
            }
        )
    }

    private fun markedCommentAsViewed(commentId: String) {
        launchSafely(
            {
                markBlitzCommentViewedUseCase(MarkBlitzCommentViewedUseCase.InParams(postId, commentId))
            }
        )
    }

    private fun rankComment(
        comment: CommentItem,
        operation: RankOperation
    ) {
        // The required level comes from the config for the voting action. When it is LoggedIn or
        // higher and the user is not registered, the vote is dropped: the conversation is marked
        // for reload and login starts, so the list reloads after login instead of sending the
        // vote.
        val requiredAuthenticationLevel = OWAuthenticationManager.requiredAuthenticationLevel(
            action = OWUserAction.VotingComment,
            config = config
        )

        if (requiredAuthenticationLevel >= OWAuthenticationLevel.LoggedIn && !isRegistered()) {
            reloadConversation()
            startLoginFlow()
        } else {
            // The analytics event is derived from the operation and sent before the request,
            // whether or not the vote succeeds.
            trackEvent(operation.toAnalyticsEventType(), comment.id)
            launchSafely(
                {
                    rankCommentUseCase(
                        RankCommentUseCase.InParams(
                            postId = postId,
                            commentId = comment.id,
                            operation = operation
                        )
                    )
                }
            )
        }
    }

    fun usePublisherUserProfile(): Boolean {
        // A missing shared config or flag means the SDK's own profile screen is used.
        return config.shared?.usePublisherUserProfile ?: false
    }

    internal fun navigateToPublisherProfile(
        context: Context,
        userSSOKey: String,
        isMyProfile: Boolean
    ) {
        // Independent mode passes only the SSO key to the host. Flow and component modes also pass
        // the context and whether the profile is the current user's. Any other mode does nothing.
        when (conversationOptions.viewableMode) {
            OWViewableMode.INDEPENDENT -> {
                notifyViewAction(OWViewActionCallbackType.OpenPublisherProfile(userSSOKey), currentViewType)
            }

            OWViewableMode.PART_OF_FLOW,
            OWViewableMode.COMPONENT -> {
                notifyFlowAction(
                    flowActionType = OWFlowActionCallbackType.OpenPublisherProfile(
                        context = context,
                        ssoPublisherId = userSSOKey,
                        type = if (isMyProfile) {
                            OWUserProfileType.CurrentUser
                        } else {
                            OWUserProfileType.OtherUser
                        }
                    ),
                    currentViewType
                )
            }

            else -> Unit
        }
    }

    protected fun openProfilePage(
        context: Context,
        commentUserId: String?,
        ssoPrimaryKey: String?,
        isMyProfile: Boolean
    ) {
        viewModelScope.launch {
            // Treated as the current user's profile when the caller says so, or when the comment's
            // user id matches the stored user id.
            val isOpenMyProfile =
                isMyProfile || (commentUserId != null && isOwnerOfComment(commentUserId))

            if (usePublisherUserProfile()) {
                // The publisher profile needs an SSO key. It uses the one given, then falls back
                // to the stored key, and if both are null nothing opens.
                val userSSOKey = ssoPrimaryKey ?: getUserSSOKeyUseCase().getData() ?: return@launch
                navigateToPublisherProfile(context, userSSOKey, isOpenMyProfile)
            } else {
                // A null commentUserId falls back to the current user's id, so a mention or avatar
                // tap without a user opens the current user's own profile.
                navigateToSdkProfileScreen(commentUserId ?: getUserIdUseCase().getData())
            }
        }
    }

    internal fun navigateToSdkProfileScreen(userId: String?) {
        navigateTo(
            direction = NavigationDirection.Profile(
                args =
                ProfileFragment.Arguments(
                    postId = postId,
                    conversationOptions = conversationOptions,
                    profileRoute = OWConversationRouteInternal.OWProfileRoute(
                        profileUserId = userId
                    )
                )
            )

        )
    }

    /**
     * Runs synchronously on the calling thread. Whether the user is registered is read at call
     * time, so the menu data reflects the login state at that moment and returns null when the use
     * case gives no data.
     */
    fun getOrCreateCommentMenuData(
        comment: Comment
    ): CommentMenuData? =
        createCommentMenuDataUseCase.invokeSync(
            params = CreateCommentMenuDataUseCase.InParams(
                comment = comment,
                isRegistered = isRegistered(),
                config = config
            )
        ).getData()

    private fun onCommentMenuAction(context: Context, comment: CommentItem) {
        // The menu click is tracked before the menu data is checked, so a comment without menu
        // data still records the click while showing no menu.
        trackEvent(
            type = AnalyticEventType.COMMENT_MENU_CLICKED,
            commentId = comment.id
        )
        val commentMenuData = comment.commentMenuData ?: return
        // The menu action runs inside the launched coroutine and receives that coroutine's scope,
        // so it is cancelled together with viewModelScope.
        viewModelScope.launch {
            OnCommentMenuAction(this@BaseConversationViewModel, context, commentMenuData)(this)
        }
    }

    private fun onModerationMenuCallAction(context: Context, comment: CommentItem) {
        val commentMenuData = comment.commentMenuData ?: return
        viewModelScope.launch {
            ModerationMenuCallAction(this@BaseConversationViewModel, context, commentMenuData)(this)
        }
    }

    private fun notifyFlowAction(flowActionType: OWFlowActionCallbackType, source: OWSourceType) {
        // A source that has no flow-source mapping drops the callback, and the host is not
        // notified.
        val flowSourceType = source.toFlowSourceType() ?: return
        sdkManager.callFlowActionCallback(flowActionType, flowSourceType)
    }

    protected fun notifyContentPressed(viewActionType: OWViewActionCallbackType) =
        notifyViewAction(viewActionType, currentViewType)

    fun trackProfileClickedEvent(
        commentUserId: String? = null,
        isOwner: Boolean,
        source: AnalyticsProfileSourceType
    ) {
        // Only the event type depends on isOwner. The commented-on user id and the profile source
        // value go into the event unchanged.
        launchSafely(
            {
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        componentName = componentName,
                        postId = postId,
                        eventType = if (isOwner) AnalyticEventType.MY_PROFILE_CLICKED else AnalyticEventType.USER_PROFILE_CLICKED,
                        commentId = null,
                        userId = commentUserId,
                        source = source.value
                    )
                )
            }
        )
    }

    private fun trackReplyCommentClickedEvent(replyToCommentId: String) {
        launchSafely(
            {
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        componentName = componentName,
                        commentId = replyToCommentId,
                        eventType = AnalyticEventType.REPLY_CLICKED,
                        postId = postId
                    )
                )
            }
        )
    }
}
