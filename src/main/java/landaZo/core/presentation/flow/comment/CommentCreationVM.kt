/*
 * Drives a comment, reply or edit screen. The message being written lives as a list of Content
 * items that text, mention, GIF and image events rebuild, and each change is saved per post so a
 * draft can be restored later. Most screen state (hint, counter, header, labels, post button) is
 * derived by combining these flows with the config and the initialization-completed signal.
 * Initialization first fetches the edited or replied-to comment when there is one, then runs
 * finalizeInitialization. Posting goes from onPostClicked to postMessage, which either rates only
 * or creates the comment; a moderation rejection turns the button into PostAnyway. Typing notices
 * run on a periodic task between resume and pause.
 */
package landaZo.core.presentation.flow.comment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.util.Base64
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.common.api.ui.gif.GiphyMedia
import landaZo.common.api.ui.gif.GiphyRating
import landaZo.common.api.ui.gif.SpotGiphyProvider
import landaZo.common.internal.helpers.isNonEmpty
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.OWPermissionsProvider
import landaZo.core.R
import landaZo.core.LandaZoPermissionsManager
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.PeriodicTask
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.User
import landaZo.core.domain.model.getEditCommentInfo
import landaZo.core.domain.model.getReplyCommentInfo
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase
import landaZo.core.domain.usecase.RateCommentUseCase
import landaZo.core.domain.usecase.getData
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.configuration.GetConnectNetworksUseCase
import landaZo.core.domain.usecase.conversation.CloudinarySignUseCase
import landaZo.core.domain.usecase.conversation.CreateCommentUseCase
import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase
import landaZo.core.domain.usecase.conversation.TypingCommentUseCase
import landaZo.core.domain.usecase.user.GetUserMentionsUseCase
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.comment.mentions.checkForMentions
import landaZo.core.presentation.flow.comment.mentions.UserMentionItem
import landaZo.core.presentation.flow.comment.mentions.parseInputToContent
import landaZo.core.presentation.mapper.toUiModel
import landaZo.core.presentation.model.PostButtonState
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.utils.CloudinaryFactory
import landaZo.core.utils.ScreenHelper
import landaZo.core.utils.WhileSubscribed5s
import landaZo.core.utils.dependOn
import landaZo.core.utils.getCommentCreationStyle
import landaZo.core.utils.removeNewlines
import landaZo.core.utils.logger.OWLogger
import landaZo.core.view.PostButtonType

/**
 * View model for the screen that also serves as its own input and output contract. It is open, and
 * several mutable flows are protected with private setters: subclasses can write values into them
 * but cannot replace the flow objects.
 */
@Suppress("java:S6539")
internal open class CommentCreationVM(
    private val createCommentUseCase: CreateCommentUseCase,
    private val typingCommentUseCase: TypingCommentUseCase,
    private val cloudinarySignUseCase: CloudinarySignUseCase,
    private val getConnectedNetworksUseCase: GetConnectNetworksUseCase,
    private val getUserMentionsUseCase: GetUserMentionsUseCase,
    protected val getCommentWithUserByIdUseCase: GetCommentWithUserByIdUseCase,
    private val rateCommentUseCase: RateCommentUseCase,
    private val permissionsProvider: OWPermissionsProvider,
    private val getLocalConversationUseCase: GetLocalConversationUseCase,
    authorizationRepository: AuthorizationRepository,
) : BaseFragmentViewModel<CommentCreationArguments>(authorizationRepository),
    CommentCreationVMOutputsContract,
    CommentCreationVMInputsContract,
    CommentCreationVMContract {
    companion object {}

    /**
     * The only typing-notification task. startUserTypingService replaces it, and
     * stopUserTypingService and onCleared cancel it.
     */
    private var periodicTask: PeriodicTask<Unit>? = null
    private var ssoEnabled: Boolean = false
    private var forceRegisterEnabled: Boolean = false
    /**
     * Guards startUserTypingService so that repeated resumes do not restart the task until
     * stopUserTypingService clears the flag.
     */
    private var isUserTyping: Boolean = false
    /**
     * Ids of the labels currently selected. onSelectedLabelsChanged sets them, an edited comment
     * preloads them, and postMessage sends them through getLabelsFromIds.
     */
    protected var commentLabelIds: List<String>? = null
        private set
    /**
     * Set after the server rejects the content through moderation. While it is set, each content
     * change re-checks whether the button should stay PostAnyway, and closing the screen tracks
     * MESSAGE_ABANDONED. It is reset after a successful post and when the cache is cleared.
     */
    internal var hasReceivedFeedback: Boolean = false
    /**
     * Set when the user presses PostAnyway. It turns off preModerate in the next create request,
     * so the same content is not checked again.
     */
    protected var userClickedPostAnyway: Boolean = false
        private set
    /**
     * Copy of the content list taken at the moment of a moderation rejection. It is compared with
     * the current list to choose between PostAnyway and the normal button type.
     */
    private var invalidContentSnapshot: List<Content>? = null
    /**
     * Id of the latest image upload. Upload callbacks compare against it, so a replaced or removed
     * image cannot write its result or end the loading state.
     */
    internal var currentImageId: String? = null

    /**
     * Both contracts return this same instance.
     */
    override val inputs: CommentCreationVMInputsContract by lazy { this }
    override val outputs: CommentCreationVMOutputsContract by lazy { this }

    /**
     * Holds the comment being edited once it is loaded, and is null when creating or replying.
     * When it is present, trackPostCommentEvent reports an edit and postMessage sends
     * previousStars.
     */
    protected var _editCommentInfoStateFlow: MutableStateFlow<EditCommentInfo?> =
        MutableStateFlow(null)
        private set
    override val editCommentInfoStateFlow: StateFlow<EditCommentInfo?> =
        _editCommentInfoStateFlow.asStateFlow()
    protected var _replyCommentInfoStateFlow: MutableStateFlow<ReplyCommentInfo?> =
        MutableStateFlow(null)
        private set
    override val replyCommentInfoStateFlow: StateFlow<ReplyCommentInfo?> =
        _replyCommentInfoStateFlow.asStateFlow()
    /**
     * Seconds between typing notices. startUserTypingService sets it to the configured interval
     * when that is larger, and never below 3.
     */
    protected var typingDelaySeconds = 3L

    protected var _creationTypeStateFlow: MutableStateFlow<OWCommentCreationType> =
        MutableStateFlow(
            OWCommentCreationType.None,
        )
        private set
    override val creationTypeStateFlow: StateFlow<OWCommentCreationType> =
        _creationTypeStateFlow.asStateFlow()
    /**
     * Set once in finalizeInitialization from ScreenHelper. It is only used to decide whether
     * article data is hidden for labels.
     */
    private var isLargeScreenStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Article title and thumbnail shown in the header
    private var extractDataStateFlow: MutableStateFlow<CreateCommentInfo?> = MutableStateFlow(null)

    /**
     * Recomputed each time initialization completes and reads args.creationType, not the later
     * creationTypeStateFlow. Edit gets the edit hint. Comment gets the comment hint, except in
     * Light style, which uses the reply hint. ReplyTo and every other type use the reply hint.
     */
    override val commentHintStateFlow: StateFlow<String?> =
        onInitializationCompletedLiveData.asFlow().map { initArgs ->
            when (args.creationType) {
                is OWCommentCreationType.Edit -> {
                    resourceProvider.getString(R.string.landazo_core_comment_creation_hint_edit)
                }

                is OWCommentCreationType.Comment -> {
                    if (commentCreationStyle == OWCommentCreationStyle.Light) {
                        resourceProvider.getString(R.string.landazo_core_comment_creation_hint_reply)
                    } else {
                        resourceProvider.getString(R.string.landazo_core_comment_creation_hint_comment)
                    }
                }

                else -> {
                    resourceProvider.getString(R.string.landazo_core_comment_creation_hint_reply)
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            null,
        )
    /**
     * Suggestions for the mention being typed. fetchMentions fills the list and resetMentions
     * empties it.
     */
    private val mentionsMutableFlow: MutableStateFlow<List<UserMentionItem>> = MutableStateFlow(emptyList())
    override val mentionsFlow: StateFlow<List<UserMentionItem>> =
        mentionsMutableFlow.asStateFlow()
    override val onUserMentionedFlow: SharedFlow<String> = MutableSharedFlow()
    /**
     * Replays the last value to late subscribers (replay 1) and buffers one more. The view
     * therefore still receives the initial content if it starts collecting after
     * setupContentFromCache or setupContentFromEditInfo has emitted.
     */
    protected val _initialTextSharedFlow: MutableSharedFlow<Any?> =
        MutableSharedFlow(1, 1)
    override val initialTextSharedFlow: SharedFlow<Any?> =
        _initialTextSharedFlow.asSharedFlow()
    /**
     * One buffered slot lets the emit in postMessage's error handler go ahead without waiting for
     * a slow collector.
     */
    internal val _showModerationTagEvent: MutableSharedFlow<ErrorType.NotApprovedComment> =
        MutableSharedFlow(extraBufferCapacity = 1)
    override val showModerationTagEvent: SharedFlow<ErrorType.NotApprovedComment> =
        _showModerationTagEvent.asSharedFlow()
    private val brandColorStateFlow =
        onInitializationCompletedLiveData.asFlow().map { it.configBrandColor }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            null,
        )
    /**
     * Label section for this conversation. It starts as "default", is set from the article
     * settings in finalizeInitialization, and is reset to "default" by the labels config flow when
     * the section has no entry.
     */
    private var commentLabelsSectionStateFlow: MutableStateFlow<String> =
        MutableStateFlow("default")
    private val _maxCommentTextLengthStateFlow: MutableStateFlow<Int?> =
        MutableStateFlow(null)
    override val maxCommentTextLengthStateFlow: StateFlow<Int?> =
        _maxCommentTextLengthStateFlow.asStateFlow()
    internal val _hideKeyboardEvent: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    override val hideKeyboardEvent: SharedFlow<Unit> =
        _hideKeyboardEvent.asSharedFlow()
    private val _showNicknameStateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(
            false,
        )
    override val showNicknameStateFlow: StateFlow<Boolean> =
        _showNicknameStateFlow.asStateFlow()
    protected var _commentContentListStateFlow: MutableStateFlow<List<Content>> =
        MutableStateFlow(emptyList())
        private set
    override val commentContentListStateFlow: StateFlow<List<Content>> =
        _commentContentListStateFlow.asStateFlow()
    /**
     * Counts only TEXT items; images and GIFs add nothing. Example: two text items of 30 and 12
     * characters with a limit of 500 give "42/500". Because null limits are filtered out, this
     * flow emits nothing until finalizeInitialization stores a positive limit.
     */
    override val counterTextStateFlow: StateFlow<String?> =
        combine(
            maxCommentTextLengthStateFlow.filterNotNull(),
            commentContentListStateFlow.map { commentContentList ->
                commentContentList
                    .filter { it.type == ContentType.TEXT }
                    .sumOf { content -> content.text?.length ?: 0 }
            },
        ) { maxCommentTextLength, commentTotalLength ->
            "$commentTotalLength/$maxCommentTextLength"
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            null,
        )
    /**
     * Only a positive limit shows the counter. finalizeInitialization stores null for a zero or
     * negative limit, so the counter stays hidden in both cases.
     */
    override val shouldDisplayCounterTextStateFlow =
        maxCommentTextLengthStateFlow.map { maxCommentTextLength ->
            maxCommentTextLength != null && maxCommentTextLength > 0
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            false,
        )
    /**
     * Emits null when labels are disabled or there is no shared config. For a section other than
     * "default" that has no entry, this pass emits null and resets the section to "default". The
     * reset triggers the combine again, which then looks up the default entry.
     */
    override val commentLabelsConfigStateFlow: StateFlow<CommentLabelsConfig?> =
        combine(
            commentLabelsSectionStateFlow,
            configLiveData.asFlow().filterNotNull(),
        ) { section, config ->
            var labelsConfig: CommentLabelsConfig? = null
            config.shared?.let { shared ->
                if (shared.commentLabelsEnabled) {
                    // Unknown sections fall back to the default one
                    if (!shared.commentLabelsConfig.containsKey(section) && section != "default") {
                        commentLabelsSectionStateFlow.update { "default" }
                    }
                    labelsConfig = shared.commentLabelsConfig[section]
                }
            }
            labelsConfig
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            null,
        )
    private val _showGiphyFragmentEvent: MutableSharedFlow<GiphyRating> =
        MutableSharedFlow(extraBufferCapacity = 1)
    override val showGiphyFragmentEvent: SharedFlow<GiphyRating> =
        _showGiphyFragmentEvent.asSharedFlow()
    internal val _errorRequestFailedEvent: MutableSharedFlow<Int> =
        MutableSharedFlow(extraBufferCapacity = 1)
    override val errorRequestFailedEvent: SharedFlow<Int> =
        _errorRequestFailedEvent.asSharedFlow()
    /**
     * A null provider means GIFs are unavailable; getGiphyProvider holds the rules.
     */
    override val giphyProviderStateFlow =
        configLiveData.asFlow().map { config ->
            getGiphyProvider(config)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            null,
        )
    private val _selectedGifStateFlow: MutableStateFlow<GiphyMedia?> =
        MutableStateFlow(null)
    override val selectedGifStateFlow: StateFlow<GiphyMedia?> =
        _selectedGifStateFlow.asStateFlow()
    /**
     * Waits for a non-null provider, so only the initial false is seen while GIFs are unavailable.
     * A null giphyLevel hides the button here, even though getGiphyProvider still returns a
     * provider for it.
     */
    override val gifButtonVisibility =
        combine(
            giphyProviderStateFlow.filterNotNull(),
            configLiveData.asFlow().filterNotNull(),
        ) { _, config ->
            if (config.conversationConfig?.disableGifButton == true) {
                return@combine false
            }
            return@combine config.init?.let { init ->
                init.giphyLevel != null && init.giphyLevel != "none"
            } ?: false
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            false,
        )
    /**
     * The sub header is hidden when the style's hide option or text override is on. Elvis binds
     * tighter than ||, so the check reads (hide ?: false) || isTextOverrideEnabled. Otherwise only
     * Light style hides it. Reply info only serves to re-trigger the check.
     */
    override val subHeaderVisibilityStateFlow =
        combine(
            onInitializationCompletedLiveData.asFlow(),
            replyCommentInfoStateFlow,
        ) { _, replyInfo ->
            val customizeStyle = args?.conversationOptions?.customizeStyle
            val customizeSubHeaderStyle = customizeStyle?.subHeaderStyle
            val isTextOverrideEnabled = customizeStyle?.isTextOverrideEnabled ?: false
            val hideSubHeaderOverride =
                customizeSubHeaderStyle?.hide ?: false || isTextOverrideEnabled

            if (hideSubHeaderOverride) {
                return@combine false
            }
            return@combine when (commentCreationStyle) {
                OWCommentCreationStyle.Light -> false
                else -> true
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            false,
        )
    /**
     * Visible only in Light style, which is the opposite of the sub header rule, and recomputed on
     * the same triggers.
     */
    override val lightStyleHeaderVisibilityStateFlow =
        combine(
            onInitializationCompletedLiveData.asFlow(),
            replyCommentInfoStateFlow,
        ) { _, _ ->
            when (commentCreationStyle) {
                OWCommentCreationStyle.Light -> true
                else -> false
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            false,
        )
    /**
     * Visible unless disableImageUploadButton is true. It starts as false until a config arrives.
     */
    override val cameraButtonVisibility =
        configLiveData.asFlow().map { config ->
            if (config.conversationConfig?.disableImageUploadButton == true) {
                return@map false
            }
            // Shown unless the config disables image upload.
            return@map true
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            false,
        )
    protected var _showDialogEvent: MutableSharedFlow<ConversationDialogData> =
        MutableSharedFlow(extraBufferCapacity = 1)
        private set
    override val showDialogEvent: SharedFlow<ConversationDialogData> =
        _showDialogEvent.asSharedFlow()
    private val _showNicknameLoginButtonStateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(
            false,
        )
    override val showNicknameLoginButtonStateFlow: StateFlow<Boolean> =
        _showNicknameLoginButtonStateFlow.asStateFlow()
    internal val _imageLoadingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val imageLoadingStateFlow: StateFlow<Boolean> =
        _imageLoadingStateFlow.asStateFlow()
    /**
     * Each emission pairs the user with a registration state and also updates the post button type
     * and the nickname field through setupViewRegardingRegistrationState. Those updates therefore
     * happen as a side effect of collecting this flow. Before the first emission it reports no
     * user and GUEST_NOT_ALLOW_POST.
     */
    override val userPostStateFlow: StateFlow<Pair<User?, UserRegistrationState>> =
        combine(
            userLiveData.asFlow(),
            onInitializationCompletedLiveData.asFlow(),
        ) { user, initArgs ->
            val registrationState = getRegistrationState(user, initArgs.policyForceRegister)
            setupViewRegardingRegistrationState(registrationState)
            Pair(
                user,
                registrationState,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            Pair(
                null,
                UserRegistrationState.GUEST_NOT_ALLOW_POST,
            ),
        )
    private val _mediaRemovedEventFlow: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    override val mediaRemovedEventFlow: SharedFlow<Unit> =
        _mediaRemovedEventFlow.asSharedFlow()
    /**
     * Elvis binds tighter than &&, so the rule reads isLargeScreen && (override ?: false).
     * Example: a large screen with descriptionShow false hides the data. descriptionShow true or
     * missing, or a small screen, keeps it. The value starts as true until both sources emit.
     */
    override val hideArticleDataForLabelsStateFlow: StateFlow<Boolean> =
        combine(
            commentLabelsConfigStateFlow,
            isLargeScreenStateFlow,
        ) { commentLabelsConfig, isLargeScreen ->
            val hideArticleDataForLabelsOverride =
                commentLabelsConfig?.descriptionShow?.let { !it }
            val hideArticleDataForLabels = isLargeScreen && hideArticleDataForLabelsOverride ?: false
            hideArticleDataForLabels
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed5s, true)
    /**
     * The checks run in order: text override, the header's hide option, then Edit or ReplyTo type.
     * Any of these hides the header, and only the remaining creation types show it.
     */
    override val articleHeaderVisibilityStateFlow =
        creationTypeStateFlow.filterNotNull().map { creationType ->
            val customizeArticleHeader =
                args?.conversationOptions
                    ?.customizeStyle
                    ?.articleHeaderStyle
                    ?.hide ?: false
            val isTextOverrideEnabled =
                args?.conversationOptions?.customizeStyle?.isTextOverrideEnabled ?: false
            val shouldBeVisible =
                when {
                    isTextOverrideEnabled -> {
                        false
                    }

                    customizeArticleHeader -> {
                        false
                    }

                    creationType is OWCommentCreationType.Edit -> {
                        false
                    }

                    creationType is OWCommentCreationType.ReplyTo -> {
                        false
                    }

                    else -> {
                        true
                    }
                }
            return@map shouldBeVisible
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed5s,
            false,
        )
    /**
     * Null both when the header is hidden and when no article data has been loaded.
     */
    override val articleHeaderDataStateFlow =
        combine(
            extractDataStateFlow,
            articleHeaderVisibilityStateFlow,
        ) { extractData, isVisible ->
            if (!isVisible) {
                return@combine null
            }
            return@combine extractData
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed5s, null)
    /**
     * Turns each header-visibility value into the matching description text from
     * getDescriptionText.
     */
    override val descriptionStateFlow =
        articleHeaderVisibilityStateFlow.dependOn(creationTypeStateFlow.filterNotNull()).map { hasHeader ->
            getDescriptionText(hasHeader)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed5s, null)
    private val _ratingStarStateFlow: MutableStateFlow<Int?> =
        MutableStateFlow(null)
    override val ratingStarStateFlow: StateFlow<Int?> =
        _ratingStarStateFlow.asStateFlow()
    private val _ratingStarVisiblityStateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    override val ratingStarVisiblityStateFlow: StateFlow<Boolean> =
        _ratingStarVisiblityStateFlow.asStateFlow()
    /**
     * Has no replay and no buffer, so a value emitted while nobody collects is lost.
     */
    private val _userPostedOnlyRatingSharedFlow: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    override val userPostedOnlyRatingSharedFlow: SharedFlow<Unit> =
        _userPostedOnlyRatingSharedFlow.asSharedFlow()
    /**
     * Starts as None and disabled. setupViewRegardingRegistrationState sets the real type once
     * both the user and the init data are known.
     */
    internal val _postButtonStateFlow: MutableStateFlow<PostButtonState> =
        MutableStateFlow(
            PostButtonState(
                PostButtonType.None,
                false,
            ),
        )
    override val postButtonStateFlow: StateFlow<PostButtonState> =
        _postButtonStateFlow.asStateFlow()
    private val _commentOrReplyCreatedEvent: MutableSharedFlow<Comment> =
        MutableSharedFlow(extraBufferCapacity = 1)
    override val commentOrReplyCreatedEvent: SharedFlow<Comment> =
        _commentOrReplyCreatedEvent.asSharedFlow()

    init {
        // Marks this view model's source as comment creation for the base class.
        setCurrentViewType(OWViewSourceType.CommentCreation)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the typing task when the view model is cleared without a pause first.
        periodicTask?.cancel()
    }

    /**
     * Floating style skips the comment fetch, even for Edit or ReplyTo, and starts from the cached
     * draft. In other styles, Edit and ReplyTo fetch the target comment first, and every other
     * type uses the cache. Each path ends in exactly one call to finalizeInitialization.
     */
    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        config.init?.let { init ->
            ssoEnabled = init.ssoEnabled
            forceRegisterEnabled = init.policyForceRegister
        }
        if (args.conversationOptions.getCommentCreationStyle() == OWCommentCreationStyle.Floating) {
            setupContentFromCache()
            finalizeInitialization()
            return
        }
        val commentId =
            when (val creationType = args.creationType) {
                is OWCommentCreationType.Edit -> creationType.commentId
                is OWCommentCreationType.ReplyTo -> creationType.commentId
                else -> null
            }
        commentId?.let { fetchCommentAndInitialize(it) } ?: run {
            setupContentFromCache()
            finalizeInitialization()
        }
    }

    /**
     * A missing comment or a failed request still finalizes, which leaves the screen without reply
     * or edit data.
     */
    private fun fetchCommentAndInitialize(commentId: String) {
        launchUseCase(
            useCase = {
                getCommentWithUserByIdUseCase(
                    GetCommentWithUserByIdUseCase.InParams(getCurrentPostId(), commentId),
                )
            },
            onSuccess = { comment ->
                comment?.let { initializeWithComment(it) } ?: finalizeInitialization()
            },
            onError = { _, _ ->
                finalizeInitialization()
            },
        )
    }

    /**
     * ReplyTo stores the reply info that the description and the create request use. Edit hands
     * the edit info to updateInitialCommentData and preselects the comment's label ids.
     */
    private fun initializeWithComment(comment: Comment) {
        when (args.creationType) {
            is OWCommentCreationType.ReplyTo -> {
                val replyCommentInfo = comment.getReplyCommentInfo()
                _replyCommentInfoStateFlow.update { replyCommentInfo }
            }

            is OWCommentCreationType.Edit -> {
                val editCommentInfo = comment.getEditCommentInfo()
                updateInitialCommentData(editCommentInfo)
                editCommentInfo.labels?.let { labels ->
                    commentLabelIds = labels.ids
                }
            }

            else -> {}
        }
        finalizeInitialization()
    }

    private fun finalizeInitialization() {
        // Article title and thumbnail are loaded only when the screen's densityDpi is at least
        // 240.
        if (applicationContext.resources.configuration.densityDpi >= 240) {
            launchUseCase(
                useCase = {
                    getLocalConversationUseCase(GetLocalConversationUseCase.InParams(getCurrentPostId()))
                },
                onSuccess = { conversation ->
                    conversation?.extractData?.let { extractData ->
                        extractDataStateFlow.update {
                            CreateCommentInfo(extractData.title, extractData.thumbnailUrl)
                        }
                    }
                },
            )
        }
        // A missing section falls back to "default". The creation type only leaves None once this
        // method sets it.
        val section = conversationOptions.articleSettings?.additionalSettings?.section
        commentLabelsSectionStateFlow.update { section ?: "default" }
        isLargeScreenStateFlow.update { ScreenHelper.isLargeScreen(applicationContext) }
        _creationTypeStateFlow.update { args.creationType }
        enableReviewsIfAvailable()
        checkShouldShowLoginButton()
        trackConfigurationEvent()
        // The limit is stored only when the counter is enabled, and takeIf turns zero or a
        // negative limit into null. Example: a limit of 500 stores 500, while a limit of 0 stores
        // null and the counter stays hidden.
        if (config.mobileSdk?.shouldShowCommentCounter == true) {
            _maxCommentTextLengthStateFlow.update {
                config.mobileSdk?.let { mobileSdk ->
                    mobileSdk.commentCounterCharactersLimit.takeIf { limit -> limit > 0 }
                }
            }
        }
        // Runs after the content was already read from the cache during initialization.
        sharedPreferencesProvider.removeOldCachedCommentContent(getCurrentPostId())
    }

    /**
     * Only the first edit info is applied. If one is already stored, or none is given, the cached
     * draft is loaded instead.
     */
    private fun updateInitialCommentData(editInfo: EditCommentInfo?) {
        if (editCommentInfoStateFlow.value == null && editInfo != null) {
            viewModelScope.launch {
                setupContentFromEditInfo(editInfo)
            }
            return
        }
        setupContentFromCache()
    }

    /**
     * Returns true when there is no original to compare against. Text is compared after joining
     * the original TEXT items and trimming both sides. Media is compared by count, then pairwise
     * by position on type, imageId and originalUrl. Labels are compared as sorted lists, so their
     * order does not matter. Rating counts only when rating is available and a value is set.
     * Example: original 4 stars and current 5 is a change, but a current null is not.
     */
    internal fun hasContentChangedDuringEdit(message: String?): Boolean {
        val originalContent = editCommentInfoStateFlow.value ?: return true

        val newText = message?.trim().orEmpty()
        val originalText =
            originalContent.content
                .filter { it.type == ContentType.TEXT }
                .joinToString("") { it.text.orEmpty() }
                .trim()
        val hasTextChanged = newText != originalText

        val currentContent = commentContentListStateFlow.value
        val currentMedia =
            currentContent.filter { it.type == ContentType.IMAGE || it.type == ContentType.ANIMATION }
        val originalMedia =
            originalContent.content.filter { it.type == ContentType.IMAGE || it.type == ContentType.ANIMATION }

        val hasMediaChanged =
            currentMedia.size != originalMedia.size ||
                currentMedia.zip(originalMedia).any { (newMedia, oldMedia) ->
                    newMedia.type != oldMedia.type ||
                        newMedia.imageId != oldMedia.imageId ||
                        newMedia.originalUrl != oldMedia.originalUrl
                }

        val newLabels = commentLabelIds ?: emptyList()
        val originalLabels = originalContent.labels?.ids ?: emptyList()
        val hasLabelsChanged = newLabels.sorted() != originalLabels.sorted()

        val currentRating = ratingStarStateFlow.value
        val originalRating = originalContent.stars
        val hasRatingChanged = isStarRatingAvailable && currentRating != null && currentRating != originalRating

        return hasTextChanged || hasMediaChanged || hasLabelsChanged || hasRatingChanged
    }

    /**
     * Stored when moderation rejects the content, and cleared after a successful post or a cache
     * clear.
     */
    internal fun setInvalidContentSnapshot(contentList: List<Content>?) {
        invalidContentSnapshot = contentList
    }

    /**
     * Returns false when there is no snapshot. Otherwise it is true only when both lists have the
     * same size and every position matches on type, text, imageId and originalUrl. Any edit to the
     * rejected content therefore makes it false.
     */
    private fun doesContentMatchInvalidSnapshot(): Boolean {
        val snapshot = invalidContentSnapshot ?: return false
        val current = commentContentListStateFlow.value

        if (current.size != snapshot.size) return false
        return current.zip(snapshot).all { (newContent, oldContent) ->
            newContent.type == oldContent.type &&
                newContent.text == oldContent.text &&
                newContent.imageId == oldContent.imageId &&
                newContent.originalUrl == oldContent.originalUrl
        }
    }

    override val commentLabels: List<String>? get() = commentLabelIds

    /**
     * A missing nickname reads as empty, which getRegistrationState treats as having no nickname.
     */
    override val nickname: String get() = sharedPreferencesProvider.nickname.orEmpty()

    /**
     * Returns null when disableGifButton is set, when there is no init config, or when giphyLevel
     * is "none". A null giphyLevel still returns the provider.
     */
    private fun getGiphyProvider(config: Config): SpotGiphyProvider? {
        if (config.conversationConfig?.disableGifButton == true) {
            return null
        }
        val init = config.init
        return if (init != null && init.giphyLevel != "none") {
            sdkManager.giphyProvider
        } else {
            null
        }
    }

    /**
     * A registered user always wins. For guests, forceRegister must be exactly false; true or null
     * gives GUEST_NOT_ALLOW_POST. Example: forceRegister false with an empty nickname gives
     * GUEST_CAN_POST_WITH_NICKNAME, and with a stored nickname it gives GUEST_CAN_POST.
     */
    private fun getRegistrationState(
        user: User?,
        forceRegister: Boolean?,
    ): UserRegistrationState {
        val canUserWriteInGuestMode = forceRegister == false && nickname.isNotEmpty()
        val isNicknameEmpty = forceRegister == false && nickname.isEmpty()
        val isRegistered = user?.registered == true

        return when {
            isRegistered -> UserRegistrationState.REGISTERED
            isNicknameEmpty -> UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME
            canUserWriteInGuestMode -> UserRegistrationState.GUEST_CAN_POST
            else -> UserRegistrationState.GUEST_NOT_ALLOW_POST
        }
    }

    /**
     * True only when thread mode is explicitly false and after-click moderation is explicitly
     * true. A null on either side turns it off.
     */
    private fun isRealTimeModerationAvailable(config: Config): Boolean =
        config.init?.useThreadRogerMode == false &&
            config.conversationConfig?.afterclickModerationEnabled == true

    /**
     * An upload in progress blocks posting outright. Otherwise the message needs text, media or a
     * rating; at least minSelected labels when a minimum is configured; and a nickname when the
     * nickname field is shown outside Floating style. Example: minSelected 2 with one label
     * selected is invalid. An otherwise valid edit is still rejected until
     * hasContentChangedDuringEdit finds a change.
     */
    private fun isValidToPost(
        message: String?,
        nickname: String?,
        selectedLabelsCount: Int,
    ): Boolean {
        val imageLoading = imageLoadingStateFlow.value
        if (imageLoading) {
            return false
        }
        val hasContent = hasAnyContent(message)
        val minSelected = commentLabelsConfigStateFlow.value?.minSelected
        val minSelectionValid =
            when {
                minSelected == null -> true
                selectedLabelsCount >= minSelected -> true
                else -> false
            }
        val hasNicknameIfNeeded =
            when {
                (
                    commentCreationStyle == OWCommentCreationStyle.Floating
                        || showNicknameStateFlow.value == false
                ) -> {
                    true
                }

                showNicknameStateFlow.value == true -> {
                    nickname.isNonEmpty()
                }

                else -> {
                    false
                }
            }
        val isValid = hasContent && minSelectionValid && hasNicknameIfNeeded

        if (!isValid) return false

        return when (creationTypeStateFlow.value) {
            is OWCommentCreationType.Edit -> hasContentChangedDuringEdit(message)
            else -> isValid
        }
    }

    /**
     * The view calls this with its current input. PostAnyway stays enabled whatever the input, so
     * rejected content can be resubmitted. Loading and None are always disabled, and the other
     * types depend on isValidToPost. Only isEnabled changes here, never the type.
     */
    override fun updatePostButtonAvailability(
        message: String?,
        nickname: String?,
        selectedLabelsCount: Int,
    ) {
        val isEnabled =
            when (postButtonStateFlow.value.type) {
                PostButtonType.PostAnyway -> true
                PostButtonType.Loading, PostButtonType.None -> false
                PostButtonType.Post, PostButtonType.Update, PostButtonType.SignUpToPost -> {
                    isValidToPost(message, nickname, selectedLabelsCount)
                }
            }
        _postButtonStateFlow.update { it.copy(isEnabled = isEnabled) }
    }

    /**
     * Shows the permissions provider's alert for the camera request type of comment creation.
     */
    protected fun showCameraNonNativeAlert(activity: Activity) {
        permissionsProvider.showNonNativeAlert(
            activity,
            LandaZoPermissionsManager.PermissionsRequestType.CREATE_COMMENT_CAMERA,
        )
    }

    /**
     * Comment uses the "commenting on" text when there is a header and the "add comment" text when
     * there is not. Editing a reply shows the replied-to name, or null if that name is missing. An
     * edit without reply info uses the edit-comment text. Every other type shows the reply text
     * with the creator name, or null when there is no reply info.
     */
    internal fun getDescriptionText(hasHeader: Boolean): String? =
        when (creationTypeStateFlow.value) {
            is OWCommentCreationType.Comment -> {
                resourceProvider.getString(
                    if (hasHeader) {
                        R.string.landazo_core_comment_creation_subheader_commenting_on
                    } else {
                        R.string.landazo_core_comment_creation_subheader_add_comment
                    },
                )
            }

            is OWCommentCreationType.Edit -> {
                if (replyCommentInfoStateFlow.value != null) {
                    replyCommentInfoStateFlow.value?.commentCreatorName?.let {
                        resourceProvider.getString(
                            R.string.landazo_core_comment_creation_subheader_edit_reply,
                            it,
                        )
                    }
                } else {
                    resourceProvider.getString(
                        R.string.landazo_core_comment_creation_subheader_edit_comment,
                    )
                }
            }

            else -> {
                replyCommentInfoStateFlow.value?.commentCreatorName?.let {
                    resourceProvider.getString(
                        R.string.landazo_core_comment_creation_subheader_reply,
                        it,
                    )
                }
            }
        }

    /**
     * With an empty content list, only a stored rating is sent, through the rate use case.
     * Otherwise the create request carries the full state, including the edit's previous stars. It
     * asks for pre-moderation when real-time moderation is available and the user has not pressed
     * PostAnyway. A NotApprovedComment error switches the button to PostAnyway with the moderation
     * tag and shows that tag. Any other error goes to postError.
     */
    protected fun postMessage(
        appId: String,
        isThread: Boolean,
        previousButtonType: PostButtonType,
    ) {
        // Without any content only the rating is submitted
        if (commentContentListStateFlow.value.isEmpty()) {
            ratingStarStateFlow.value?.let { starsValue ->
                launchUseCase(
                    useCase = { rateCommentUseCase(RateCommentUseCase.InParams(getCurrentPostId(), starsValue)) },
                    onSuccess = {
                        if (conversationOptions.viewableMode.isIndependent()) {
                            // Only independent mode reports the submitted review to the host
                            // callback.
                            notifyViewAction(
                                OWViewActionCallbackType.ReviewSubmitted,
                                OWViewSourceType.CommentCreation,
                            )
                        }
                        _userPostedOnlyRatingSharedFlow.emit(Unit)
                        setDefaultUserAction()
                    },
                )
            }
            return
        }

        trackPostCommentEvent()
        launchUseCase(
            useCase = {
                createCommentUseCase(
                    CreateCommentUseCase.InParams(
                        postId = getCurrentPostId(),
                        messageContent = commentContentListStateFlow.value,
                        userData = userPostStateFlow.value.first,
                        nickname = sharedPreferencesProvider.nickname,
                        userRegistrationState = userPostStateFlow.value.second,
                        replyCommentInfo = replyCommentInfoStateFlow.value,
                        editCommentInfo = editCommentInfoStateFlow.value,
                        labels = getLabelsFromIds(commentLabelIds),
                        appId = appId,
                        isThread = isThread,
                        conversationOptions = conversationOptions,
                        conversationConfig = configLiveData.value?.conversationConfig,
                        stars = ratingStarStateFlow.value,
                        previousStars = editCommentInfoStateFlow.value?.stars,
                        preModerate =
                            isRealTimeModerationAvailable(config) &&
                                !userClickedPostAnyway,
                    ),
                )
            },
            onSuccess = { comment ->
                onPostMessageResult(comment)
                if (conversationOptions.viewableMode.isIndependent()) {
                    // Only independent mode reports the submitted comment to the host callback.
                    notifyViewAction(
                        OWViewActionCallbackType.CommentSubmitted,
                        OWViewSourceType.CommentCreation,
                    )
                }
            },
            onError = { error, throwable ->
                when (error) {
                    is ErrorType.NotApprovedComment -> {
                        viewModelScope.launch {
                            hasReceivedFeedback = true
                            // The snapshot lets later content changes tell whether the user edited
                            // the rejected content before resubmitting.
                            setInvalidContentSnapshot(commentContentListStateFlow.value)
                            _postButtonStateFlow.update { it.copy(type = PostButtonType.PostAnyway, moderationTag = error.tag) }
                            _showModerationTagEvent.emit(error)
                        }
                    }

                    else -> {
                        postError(throwable, previousButtonType)
                    }
                }
            },
        )
    }

    /**
     * False saves the current content as the post's draft. True clears the draft together with the
     * moderation state.
     */
    private fun updateCachedCommentValue(clearCommentContent: Boolean = false) {
        if (clearCommentContent) {
            clearContentCache()
        } else {
            sharedPreferencesProvider.saveCachedCommentContent(
                getCurrentPostId(),
                commentContentListStateFlow.value,
            )
        }
    }

    /**
     * Empties the content, resets the moderation flags and snapshot, and stores null as the post's
     * cached content.
     */
    private fun clearContentCache() {
        _commentContentListStateFlow.update { ArrayList() }
        hasReceivedFeedback = false
        userClickedPostAnyway = false
        invalidContentSnapshot = null
        sharedPreferencesProvider.saveCachedCommentContent(getCurrentPostId(), null)
    }

    /**
     * Clears the moderation state and the cached draft before announcing the created comment. It
     * then clears the selected GIF and resets the screen to a new comment.
     */
    private fun onPostMessageResult(comment: Comment) {
        hasReceivedFeedback = false
        userClickedPostAnyway = false
        invalidContentSnapshot = null
        updateCachedCommentValue(true)
        viewModelScope.launch {
            _commentOrReplyCreatedEvent.emit(comment)
        }
        _selectedGifStateFlow.update { null }
        setDefaultUserAction()
    }

    /**
     * Keeps the draft, shows a generic failure message, and restores the button type captured
     * before Loading so the user can try again.
     */
    private fun postError(
        throwable: Throwable,
        previousButtonType: PostButtonType,
    ) {
        updateCachedCommentValue()
        viewModelScope.launch {
            _errorRequestFailedEvent.emit(R.string.landazo_core_unable_post_comment)
        }

        _postButtonStateFlow.update {
            it.copy(type = previousButtonType)
        }
        OWLogger.e(throwable.message ?: "", exception = throwable)
    }

    /**
     * Edit uses Update; every other creation type uses Post.
     */
    private fun getPostButtonTypeByUserAction(): PostButtonType {
        if (creationTypeStateFlow.value is OWCommentCreationType.Edit) {
            return PostButtonType.Update
        }
        return PostButtonType.Post
    }

    /**
     * The button type is read before it becomes Loading and passed along, so postError can restore
     * it. SignUpToPost starts login instead of posting. PostAnyway records the choice so the
     * request skips pre-moderation. Post and Update track an edited nudge when an earlier attempt
     * was rejected. Loading and None do nothing.
     */
    internal fun onPostClicked(uiEvent: CommentCreationUIEvent.OnPostClicked) {
        val previousButtonType = postButtonStateFlow.value.type
        val action = {
            postMessage(
                uiEvent.appId,
                uiEvent.isThread,
                previousButtonType,
            )
        }
        val buttonType = postButtonStateFlow.value.type

        when (buttonType) {
            PostButtonType.SignUpToPost -> {
                onLoginClicked(uiEvent.activityContext)
                trackEvent(AnalyticEventType.SIGNUP_TO_POST_CLICKED)
            }

            PostButtonType.PostAnyway -> {
                _postButtonStateFlow.update {
                    it.copy(type = PostButtonType.Loading)
                }
                trackEvent(AnalyticEventType.POST_ANYWAY_CLICKED)
                userClickedPostAnyway = true
                action()
            }

            PostButtonType.Post, PostButtonType.Update -> {
                _postButtonStateFlow.update {
                    it.copy(type = PostButtonType.Loading)
                }
                if (hasReceivedFeedback) {
                    trackEvent(AnalyticEventType.NUDGE_MESSAGE_EDITED)
                }
                _postButtonStateFlow.update {
                    it.copy(type = PostButtonType.Loading)
                }
                action()
            }

            else -> {}
        }
    }

    /**
     * Copies the post's cached list into a mutable list. A non-empty draft is tracked as continued
     * writing. The emit runs in a coroutine because emit suspends.
     */
    private fun setupContentFromCache() {
        _commentContentListStateFlow.update {
            sharedPreferencesProvider.getCachedCommentContent(getCurrentPostId()).toMutableList()
        }

        if (commentContentListStateFlow.value.isNonEmpty()) {
            trackEvent(AnalyticEventType.COMMENT_CREATION_CONTINUE_WRITING)
        }

        viewModelScope.launch {
            _initialTextSharedFlow.emit(commentContentListStateFlow.value)
        }
    }

    /**
     * Registered users and guests who may post get Post or Update, and those guests also see the
     * nickname field. Guests who may not post get SignUpToPost and no nickname field.
     */
    private fun setupViewRegardingRegistrationState(registrationState: UserRegistrationState) {
        when (registrationState) {
            UserRegistrationState.REGISTERED -> {
                _postButtonStateFlow.update {
                    it.copy(type = getPostButtonTypeByUserAction())
                }
                _showNicknameStateFlow.update { false }
            }
            UserRegistrationState.GUEST_CAN_POST -> {
                _showNicknameStateFlow.update { true }
                _postButtonStateFlow.update {
                    it.copy(type = getPostButtonTypeByUserAction())
                }
            }
            UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME -> {
                _showNicknameStateFlow.update { true }
                _postButtonStateFlow.update {
                    it.copy(type = getPostButtonTypeByUserAction())
                }
            }
            UserRegistrationState.GUEST_NOT_ALLOW_POST -> {
                _postButtonStateFlow.update {
                    it.copy(type = PostButtonType.SignUpToPost)
                }
                _showNicknameStateFlow.update { false }
            }
        }
    }

    /**
     * Unchanged rejected content keeps PostAnyway, while any change returns the button to Post or
     * Update. It is only called while hasReceivedFeedback is set.
     */
    private fun updateButtonStateAfterContentChange() {
        val type =
            if (doesContentMatchInvalidSnapshot()) PostButtonType.PostAnyway else getPostButtonTypeByUserAction()
        _postButtonStateFlow.update { it.copy(type = type) }
    }

    /**
     * Adding an image or GIF calls this first, so a new media item replaces any earlier one
     * instead of adding to it.
     */
    private fun removeMediaContent() {
        _commentContentListStateFlow.update { contentList ->
            contentList
                .filter {
                    it.type != ContentType.IMAGE &&
                        it.type != ContentType.ANIMATION
                }.toMutableList()
        }
    }

    /**
     * Called from the upload's success callback with the uploaded size. The image is appended
     * after the existing items and the draft is saved.
     */
    internal fun updateImageContent(
        publicId: String,
        width: Int,
        height: Int,
    ) {
        removeMediaContent()
        val content =
            Content(
                type = ContentType.IMAGE,
                imageId = publicId,
                originalWidth = width,
                originalHeight = height,
            )
        _commentContentListStateFlow.update { it + content }
        updateCachedCommentValue()
    }

    protected fun enableReviewsIfAvailable() {
        // The rating bar is shown when star rating is available and the screen is not a reply.
        _ratingStarVisiblityStateFlow.update { isRatingBarAvailable() }
    }

    protected fun isRatingBarAvailable(): Boolean {
        val isReply = args.creationType is OWCommentCreationType.ReplyTo
        return isStarRatingAvailable && !isReply
    }

    /**
     * Rebuilds the content list from the edited text, passing the edit info along. It then looks
     * for a mention at the cursor, saves the draft and, after a moderation rejection, updates the
     * button type.
     */
    protected fun onAfterTextChangedEvent(
        inputText: Editable,
        selectionEnd: Int,
    ) {
        _commentContentListStateFlow.update {
            inputText.parseInputToContent(it.toMutableList(), editCommentInfoStateFlow.value)
        }
        searchReplaceableInText(inputText, selectionEnd)
        updateCachedCommentValue()
        if (hasReceivedFeedback) {
            updateButtonStateAfterContentChange()
        }
    }

    /**
     * Does the same as onAfterTextChangedEvent without the mention search. It handles span changes
     * and is called after a mention is inserted.
     */
    open fun onTextContentChanged(inputText: Editable) {
        _commentContentListStateFlow.update {
            inputText.parseInputToContent(it.toMutableList(), editCommentInfoStateFlow.value)
        }
        updateCachedCommentValue()
        if (hasReceivedFeedback) {
            updateButtonStateAfterContentChange()
        }
    }

    /**
     * Clearing currentImageId makes a pending upload's callbacks do nothing, so loading is ended
     * here straight away.
     */
    internal open fun onGifOrImageRemoved() {
        viewModelScope.launch {
            _mediaRemovedEventFlow.emit(Unit)
        }
        _selectedGifStateFlow.update { null }
        currentImageId = null
        removeMediaContent()
        _imageLoadingStateFlow.update { false }
        updateCachedCommentValue()
        if (hasReceivedFeedback) {
            updateButtonStateAfterContentChange()
        }
    }

    /**
     * The preview falls back to the original URL when the GIF has no preview.
     */
    protected fun onGifSelected(gif: GiphyMedia) {
        removeMediaContent()
        val content =
            Content(
                type = ContentType.ANIMATION,
                originalWidth = gif.original?.width,
                originalHeight = gif.original?.height,
                originalUrl = gif.original?.url,
                title = gif.title,
                previewUrl = gif.preview?.url ?: gif.original?.url,
                previewHeight = gif.preview?.height,
                previewWidth = gif.preview?.width,
            )
        _commentContentListStateFlow.update { it + content }
        _selectedGifStateFlow.update { gif }
        updateCachedCommentValue()
        if (hasReceivedFeedback) {
            updateButtonStateAfterContentChange()
        }
    }

    /**
     * Sets loading before the upload, so isValidToPost blocks posting meanwhile. Each selection
     * gets a new random id, and only callbacks carrying the latest id update the content and the
     * loading state.
     */
    protected fun onImageSelected(bitmap: Bitmap) {
        _imageLoadingStateFlow.update { true }
        val publicId = UUID.randomUUID().removeNewlines()
        // The bitmap is sent as a base64 JPEG data URI. Base64.NO_WRAP keeps the encoded text on
        // one line.
        val imageString = "data:image/jpeg;base64," + Base64.encodeToString(getBytesFromBitmap(bitmap), Base64.NO_WRAP)
        currentImageId = publicId
        viewModelScope.launch {
            CloudinaryFactory.getInstance().uploadToCloudinary(
                cloudinarySignUseCase,
                getCurrentPostId(),
                publicId,
                imageString,
                { width, height ->
                    // Ignore uploads that were replaced by a newer image
                    if (currentImageId == publicId) {
                        updateImageContent(publicId, width, height)
                        // Loading ends only when the current image completes; a replaced upload
                        // leaves it running.
                        _imageLoadingStateFlow.update { false }
                    }
                },
                {
                    if (currentImageId == publicId) {
                        _imageLoadingStateFlow.update { false }
                    }
                },
            )
        }
    }

    /**
     * Only stores the value. The button is re-checked the next time the view calls
     * updatePostButtonAvailability.
     */
    protected fun onRatingSelected(rating: Int) {
        _ratingStarStateFlow.update { rating }
    }

    /**
     * Returns the screen to a new top-level comment: type None, no reply or edit info, a disabled
     * Post button and no labels. Content is not cleared here; onPostMessageResult clears the cache
     * before calling it.
     */
    fun setDefaultUserAction() {
        _creationTypeStateFlow.update { OWCommentCreationType.None }
        _replyCommentInfoStateFlow.update { null }
        _editCommentInfoStateFlow.update { null }
        _postButtonStateFlow.update { PostButtonState(PostButtonType.Post, false) }
        enableReviewsIfAvailable()
        viewModelScope.launch {
            _mediaRemovedEventFlow.emit(Unit)
        }
        onSelectedLabelsChanged(null)
    }

    /**
     * When the given info has no content, the comment is fetched again in the background and the
     * fetched info replaces the stored one. A stored rating is preselected through
     * onRatingSelected.
     */
    private fun setupContentFromEditInfo(message: EditCommentInfo) {
        _editCommentInfoStateFlow.update { message }

        // Content missing in the local copy is fetched again
        if (message.content.isEmpty()) {
            viewModelScope.launch {
                val commentInfo = getCommentInfo(message.messageId)
                _editCommentInfoStateFlow.update { commentInfo }
            }
        }

        _commentContentListStateFlow.update {
            editCommentInfoStateFlow.value?.content?.toMutableList() ?: ArrayList()
        }
        viewModelScope.launch {
            _initialTextSharedFlow.emit(commentContentListStateFlow.value)
        }

        editCommentInfoStateFlow.value?.stars?.let { stars -> onRatingSelected(stars) }
    }

    /**
     * Null or empty ids send no labels. Otherwise the ids are paired with the current section.
     */
    private fun getLabelsFromIds(labelIds: List<String>?): CommentLabels? =
        if (labelIds?.isNonEmpty() == true) {
            CommentLabels(
                commentLabelsSectionStateFlow.value,
                labelIds,
            )
        } else {
            null
        }

    /**
     * Compresses the bitmap as JPEG at quality 100 into memory.
     */
    private fun getBytesFromBitmap(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Any connected network shows the login button. Errors leave it hidden.
     */
    private fun checkShouldShowLoginButton() {
        launchUseCase(
            useCase = {
                getConnectedNetworksUseCase(GetConnectNetworksUseCase.InParams(getCurrentPostId()))
            },
            onSuccess = { networks ->
                _showNicknameLoginButtonStateFlow.update { networks.isNotEmpty() }
            },
            onError = { _, _ -> },
        )
    }

    protected fun onSelectedLabelsChanged(labelIds: List<String>?) {
        commentLabelIds = labelIds
    }

    /**
     * Called on resume. The delay is the larger of 3 and the configured interval: 10 gives 10,
     * while 1 or no value gives 3. Any previous task is cancelled before the new one is created
     * with 0 and the delay in seconds, so only one task is kept.
     */
    fun startUserTypingService() {
        if (!isUserTyping) {
            isUserTyping = true

            applyAfterInitializationCompleted {
                val conversationConfig = config.conversationConfig
                typingDelaySeconds =
                    maxOf(
                        3L,
                        conversationConfig?.notifyTypingIntervalSec?.toLong() ?: 3L,
                    )
            }
            viewModelScope.launch {
                periodicTask?.cancel()
                periodicTask = PeriodicTask(0L, typingDelaySeconds, TimeUnit.SECONDS)
                periodicTask?.start(
                    ::sendTypingComment,
                    ::onTypingCommentReceived,
                    ::typingError,
                )
            }
        }
    }

    /**
     * Text made only of whitespace does not count. An image, a GIF, or a rating the screen allows
     * does count.
     */
    private fun hasAnyContent(message: String?): Boolean =
        message?.trim().isNonEmpty() || hasMediaContent() || hasRatingContent()

    /**
     * Ignored on replies and when star rating is off, even if a value is stored.
     */
    private fun hasRatingContent(): Boolean = isRatingBarAvailable() && ratingStarStateFlow.value != null

    private fun hasMediaContent(): Boolean =
        commentContentListStateFlow.value.firstOrNull {
            it.type == ContentType.IMAGE || it.type == ContentType.ANIMATION
        } != null

    /**
     * Every event except customize-view events is recorded as a crash breadcrumb. Events without a
     * branch are ignored.
     */
    override fun onUIEvent(uiEvent: CommentCreationUIEvent) {
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.UiEvent(CommentCreationVM::class.simpleName, uiEvent.toString()),
            )
        }

        when (uiEvent) {
            is CommentCreationUIEvent.OnResume -> {
                startUserTypingService()
            }

            is CommentCreationUIEvent.OnPause -> {
                stopUserTypingService()
            }

            is CommentCreationUIEvent.OnPostClicked -> {
                onPostClicked(uiEvent)
            }

            is CommentCreationUIEvent.OnRatingSelected -> {
                onRatingSelected(uiEvent.rating)
            }

            is CommentCreationUIEvent.OpenGifClicked -> {
                openGifClicked()
            }

            is CommentCreationUIEvent.OnArticleHeaderClicked -> {
                onArticleHeaderClicked()
            }

            is CommentCreationUIEvent.OnGifSelected -> {
                onGifSelected(uiEvent.media)
            }

            is CommentCreationUIEvent.OnGifOrImageRemoved -> {
                onGifOrImageRemoved()
            }

            is CommentCreationUIEvent.OnImageSelected -> {
                onImageSelected(uiEvent.bitmap)
            }

            is CommentCreationUIEvent.OnBackPressed -> {
                onBackPressed(uiEvent)
            }

            is CommentCreationUIEvent.OnLoginClicked -> {
                onLoginClicked(uiEvent.activityContext)
            }

            is CommentCreationUIEvent.OnSelectedLabelsChanged -> {
                onSelectedLabelsChanged(uiEvent.labelIds)
            }

            is CommentCreationUIEvent.ShowCameraNonNativeAlert -> {
                showCameraNonNativeAlert(uiEvent.activity)
            }

            is CommentCreationUIEvent.CustomizeView -> {
                setupCustomView(uiEvent)
            }

            is CommentCreationUIEvent.OnCloseAction -> {
                onCloseAction()
            }

            is CommentCreationUIEvent.AfterTextChanged -> {
                onAfterTextChangedEvent(uiEvent.inputText, uiEvent.selectionEnd)
            }

            is CommentCreationUIEvent.OnAddMentionFailed -> {
                resetMentions()
            }

            is CommentCreationUIEvent.OnMentionClicked -> {
                onMentionClicked(uiEvent.inputText)
            }

            is CommentCreationUIEvent.OnTextSpanChanged -> {
                onTextContentChanged(uiEvent.inputText)
            }

            is CommentCreationUIEvent.OnCameraIconClicked -> {
                trackEvent(AnalyticEventType.CAMERA_ICON_CLICKED_OPEN)
            }
            is CommentCreationUIEvent.OnCameraDialogClose -> {
                trackEvent(AnalyticEventType.CAMERA_ICON_CLICKED_CLOSE)
            }
            is CommentCreationUIEvent.OnCameraTakePhotoClicked -> {
                trackEvent(AnalyticEventType.CAMERA_ICON_CLICKED_TAKE_PHOTO)
            }
            is CommentCreationUIEvent.OnCameraChooseFromGalleryClicked -> {
                trackEvent(AnalyticEventType.CAMERA_ICON_CLICKED_CHOOSE_FROM_GALLERY)
            }
            is CommentCreationUIEvent.OnViewVisibilityChanged -> {
                viewableTimeEventHelper.handleViewVisibilityChanged(
                    uiEvent.isFirstTimeVisible,
                    uiEvent.isVisible,
                    componentName,
                    { sendViewableTimeEvent(it) },
                )
            }

            else -> {}
        }
    }

    /**
     * Blocks the periodic task's thread until the request returns. A notice is sent only while the
     * post button is enabled, and carries the reply's parent id when replying.
     */
    private fun sendTypingComment() {
        runBlocking {
            if (postButtonStateFlow.value.isEnabled) {
                typingCommentUseCase(
                    TypingCommentUseCase.InParams(
                        getCurrentPostId(),
                        replyCommentInfoStateFlow.value?.parentId ?: "",
                    ),
                )
            }
        }
    }

    /**
     * Schedules the next notice after typingDelaySeconds, which keeps the cycle going.
     */
    private fun onTypingCommentReceived(
        typingData: Unit,
        nextFutureSchedule: (Long) -> java.util.concurrent.Future<*>?,
    ) {
        nextFutureSchedule(typingDelaySeconds)
    }

    /**
     * Logs the failure and still reschedules, so one failed notice does not stop later ones.
     */
    internal fun typingError(
        exception: Throwable,
        nextFutureSchedule: (Long) -> java.util.concurrent.Future<*>?,
    ) {
        OWLogger.e("Typing event failed", exception = exception)
        nextFutureSchedule(typingDelaySeconds)
    }

    /**
     * Called on pause. Clearing isUserTyping lets the next resume start a new task.
     */
    open fun stopUserTypingService() {
        isUserTyping = false
        periodicTask?.cancel()
        periodicTask = null
    }

    /**
     * The rating comes from the config's giphyLevel through getGiphyRatingType.
     */
    protected fun openGifClicked() {
        viewModelScope.launch {
            _showGiphyFragmentEvent.emit(getGiphyRatingType())
        }
    }

    private fun onArticleHeaderClicked() {
        // Only independent mode reports the header press.
        if (conversationOptions.viewableMode.isIndependent()) {
            notifyViewAction(
                OWViewActionCallbackType.ArticleHeaderPressed,
                OWViewSourceType.CommentCreation,
            )
        }
    }

    /**
     * Text of 10 or more characters asks before leaving; for example, 9 characters closes at once.
     * The short-text path hides the keyboard and discards the cached draft, while leaving through
     * the dialog keeps it.
     */
    private fun onBackPressed(event: CommentCreationUIEvent.OnBackPressed) {
        if (event.commentText.length >= 10) {
            showLeavePageAlertDialog()
        } else {
            viewModelScope.launch {
                _hideKeyboardEvent.emit(Unit)
            }
            updateCachedCommentValue(true)
            onCloseAction()
        }
    }

    /**
     * Leaving saves the current content as the draft, hides the keyboard and closes. The other
     * button only has its text set here.
     */
    private fun showLeavePageAlertDialog() {
        val dialog =
            ConversationDialogData(
                message = resourceProvider.getString(R.string.landazo_core_are_you_sure_go_back),
                positiveButtonText = resourceProvider.getString(R.string.landazo_core_leave_page),
                onPositiveButtonClick = {
                    viewModelScope.launch {
                        _hideKeyboardEvent.emit(Unit)
                    }
                    updateCachedCommentValue()
                    onCloseAction()
                },
                negativeButtonText = resourceProvider.getString(R.string.landazo_core_continue_writing),
            )
        viewModelScope.launch {
            _showDialogEvent.emit(dialog)
        }
    }

    /**
     * Tracks leave or close depending on whether content exists, plus abandonment after a
     * rejection. An edit's draft is discarded so it is not restored later. Independent mode
     * notifies the host; the other modes, including null, navigate back.
     */
    private fun onCloseAction() {
        if (commentContentListStateFlow.value.isNonEmpty()) {
            trackEvent(AnalyticEventType.COMMENT_CREATION_LEAVE_PAGE)
        } else {
            trackEvent(AnalyticEventType.COMMENT_CREATION_CLOSE_PAGE)
        }
        if (hasReceivedFeedback) {
            trackEvent(AnalyticEventType.MESSAGE_ABANDONED)
        }
        if (creationTypeStateFlow.value is OWCommentCreationType.Edit) {
            clearContentCache()
        }
        when (conversationOptions.viewableMode) {
            OWViewableMode.INDEPENDENT -> {
                notifyViewAction(
                    OWViewActionCallbackType.CommentCreationDismissed,
                    OWViewSourceType.CommentCreation,
                )
            }

            null,
            OWViewableMode.PART_OF_FLOW,
            OWViewableMode.COMPONENT,
            -> {
                navigateBack()
            }
        }
    }

    /**
     * If login cannot start, the same generic failure message used for posting is shown and a
     * warning is logged.
     */
    protected fun onLoginClicked(activityContext: Context) {
        launchUseCase(
            useCase = {
                startLoginUIFlowUseCase(
                    StartLoginUIFlowUseCase.InParams(
                        activityContext,
                        getCurrentPostId(),
                        config,
                    ),
                )
            },
            onError = { errorType, throwable ->
                viewModelScope.launch {
                    _errorRequestFailedEvent.emit(R.string.landazo_core_unable_post_comment)
                }
                OWLogger.w(
                    "Failed to start login flow. Error type: $errorType",
                    exception = throwable,
                )
            },
        )
    }

    /**
     * Known levels map to their own rating. Any other value, including null, maps to PG13.
     */
    private fun getGiphyRatingType(): GiphyRating =
        when (configLiveData.value?.init?.giphyLevel) {
            "G" -> {
                GiphyRating.G
            }
            "PG" -> {
                GiphyRating.PG
            }
            "Y" -> {
                GiphyRating.Y
            }
            "R" -> {
                GiphyRating.R
            }
            else -> {
                GiphyRating.PG13
            }
        }

    private fun setupCustomView(uiEvent: CommentCreationUIEvent.CustomizeView) {
        sdkManager.customizeView(uiEvent.type, uiEvent.view, uiEvent.isDarkMode)
    }

    /**
     * Returns null when the response holds no data.
     */
    private suspend fun getCommentInfo(commentId: String): EditCommentInfo? {
        val useCaseResponse =
            getCommentWithUserByIdUseCase(
                GetCommentWithUserByIdUseCase.InParams(getCurrentPostId(), commentId),
            )
        return useCaseResponse.getData()?.getEditCommentInfo()
    }

    /**
     * The first callback clears the suggestions; the second fetches them for the text passed to
     * it.
     */
    private fun searchReplaceableInText(
        inputText: Editable,
        selectionEnd: Int,
    ) {
        inputText.checkForMentions(
            selectionEnd,
            { resetMentions() },
            { text -> fetchMentions(text) },
        )
    }

    /**
     * Cancels any pending mention request before emptying the list.
     */
    protected fun resetMentions() {
        getUserMentionsUseCase.cancel()
        mentionsMutableFlow.value = emptyList()
    }

    protected fun onMentionClicked(inputText: Editable) {
        onTextContentChanged(inputText)
        resetMentions()
    }

    /**
     * Empty text is sent as "a", so a query is never blank, and at most 10 results are requested.
     * The previous request is cancelled before the new one starts. Errors leave the current list
     * unchanged.
     */
    private fun fetchMentions(searchText: String) {
        val validSearch = if (searchText.isEmpty()) "a" else searchText
        val useCaseParams =
            GetUserMentionsUseCase.InParams(
                getCurrentPostId(),
                validSearch,
                10,
            )
        getUserMentionsUseCase.cancel()
        launchUseCase(
            useCase = {
                getUserMentionsUseCase(useCaseParams)
            },
            onSuccess = { mentions ->
                mentionsMutableFlow.value = mentions.map { it.toUiModel() }
            },
            onError = { _, _ -> },
        )
    }

    /**
     * Edit info takes precedence over reply info, so editing a reply is tracked as an edit with
     * its message id. A reply sends its parent id.
     */
    private fun trackPostCommentEvent() {
        var messageId: String? = null
        var replyToId: String? = null
        val event: AnalyticEventType

        when {
            editCommentInfoStateFlow.value != null -> {
                messageId = editCommentInfoStateFlow.value?.messageId
                event = AnalyticEventType.EDIT_COMMENT_CLICKED
            }
            replyCommentInfoStateFlow.value != null -> {
                replyToId = replyCommentInfoStateFlow.value?.parentId
                event = AnalyticEventType.POST_REPLY_CLICKED
            }
            else -> {
                event = AnalyticEventType.POST_COMMENT_CLICKED
            }
        }
        launchUseCase(
            useCase = {
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        eventType = event,
                        postId = getCurrentPostId(),
                        componentName = componentName,
                        commentId = messageId,
                        replyToCommentId = replyToId,
                    ),
                )
            },
        )
    }

    /**
     * Copies the style to a local before the launch. Its class name and value are sent in
     * lowercase.
     */
    private fun trackConfigurationEvent() {
        val commentCreationStyle = this.commentCreationStyle
        launchUseCase(
            useCase = {
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        eventType = AnalyticEventType.CONFIGURED_COMMENT_CREATION_STYLE,
                        postId = getCurrentPostId(),
                        componentName = componentName,
                        style = commentCreationStyle::class.java.simpleName.lowercase(),
                        value = commentCreationStyle.toString().lowercase(),
                    ),
                )
            },
        )
    }

    /**
     * Only NUDGE_VIEWED attaches text: the first TEXT item of the current content. typeParam is
     * sent as the value.
     */
    internal fun trackEvent(
        type: AnalyticEventType,
        typeParam: String? = null,
    ) {
        launchUseCase(
            useCase = {
                val messageText =
                    if (type == AnalyticEventType.NUDGE_VIEWED) {
                        commentContentListStateFlow.value.firstOrNull {
                            it.type == ContentType.TEXT
                        }?.text
                    } else {
                        null
                    }
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        eventType = type,
                        postId = getCurrentPostId(),
                        componentName = componentName,
                        text = messageText,
                        value = typeParam,
                    ),
                )
            },
        )
    }
}
