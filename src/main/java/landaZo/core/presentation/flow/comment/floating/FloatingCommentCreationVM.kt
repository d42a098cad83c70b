/*
 * Drives a floating comment composer on top of the shared comment-creation logic it inherits. It
 * tracks whether the composer is expanded through a FocusOn/FocusOff state flow and turns each UI
 * event into a state update, an inherited action or a one-shot signal on a shared flow that the
 * view collects. Setup runs through initWithArgs or refreshArguments, which publish the creation
 * type. For Edit and ReplyTo they first fetch the target comment and fill the reply or edit info,
 * then always end in finalizeRefresh to signal a refresh and set focus. Once initialization
 * completes, every created comment or reply collapses the composer again.
 */
package landaZo.core.presentation.flow.comment.floating

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.OWPermissionsProvider
import landaZo.core.R
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.getEditCommentInfo
import landaZo.core.domain.model.getReplyCommentInfo
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase
import landaZo.core.domain.usecase.RateCommentUseCase
import landaZo.core.domain.usecase.configuration.GetConnectNetworksUseCase
import landaZo.core.domain.usecase.conversation.CloudinarySignUseCase
import landaZo.core.domain.usecase.conversation.CreateCommentUseCase
import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase
import landaZo.core.domain.usecase.conversation.TypingCommentUseCase
import landaZo.core.domain.usecase.user.GetUserMentionsUseCase
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.flow.comment.CommentCreationUIEvent
import landaZo.core.presentation.flow.comment.CommentCreationVM
import landaZo.core.presentation.model.PostButtonState
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.view.PostButtonType

/**
 * Passes every dependency straight to CommentCreationVM and implements its own input, output and
 * combined contracts, so the view talks to this one object through either side.
 */
internal class FloatingCommentCreationVM(
    typingCommentUseCase: TypingCommentUseCase,
    createCommentUseCase: CreateCommentUseCase,
    cloudinarySignUseCase: CloudinarySignUseCase,
    getConnectedNetworksUseCase: GetConnectNetworksUseCase,
    getUserMentionsUseCase: GetUserMentionsUseCase,
    getCommentWithUserByIdUseCase: GetCommentWithUserByIdUseCase,
    rateCommentUseCase: RateCommentUseCase,
    permissionsProvider: OWPermissionsProvider,
    authorizationRepository: AuthorizationRepository,
    getLocalConversationUseCase: GetLocalConversationUseCase,
) : CommentCreationVM(
    createCommentUseCase = createCommentUseCase,
    typingCommentUseCase = typingCommentUseCase,
    cloudinarySignUseCase = cloudinarySignUseCase,
    getConnectedNetworksUseCase = getConnectedNetworksUseCase,
    getUserMentionsUseCase = getUserMentionsUseCase,
    getCommentWithUserByIdUseCase = getCommentWithUserByIdUseCase,
    rateCommentUseCase = rateCommentUseCase,
    permissionsProvider = permissionsProvider,
    getLocalConversationUseCase = getLocalConversationUseCase,
    authorizationRepository = authorizationRepository,
),
    FloatingCommentCreationVMOutputsContract,
    FloatingCommentCreationVMInputsContract,
    FloatingCommentCreationVMContract {
    /**
     * Both contract views are this same instance, so input calls and output flows share all the
     * state below.
     */
    override val input: FloatingCommentCreationVMInputsContract = this
    override val output: FloatingCommentCreationVMOutputsContract = this
    /**
     * Each event flow here has no replay and one buffer slot, so an event sent while nothing is
     * collecting is lost. emit may suspend when the slot is full and a collector is slow, while
     * tryEmit returns false instead.
     */
    private val _clearFocusEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val clearFocusEventFlow: SharedFlow<Unit> = _clearFocusEventFlow.asSharedFlow()
    private val _navigateToUserProfileEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    override val navigateToUserProfileEventFlow: SharedFlow<String> = _navigateToUserProfileEvent.asSharedFlow()
    private val _refreshUserActionInfoEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val refreshUserActionInfoEventFlow: SharedFlow<Unit> = _refreshUserActionInfoEventFlow.asSharedFlow()
    /**
     * Starts collapsed. updatePostButtonAvailability and onBackPressed both branch on this value,
     * so the post button stays disabled and back navigates away while it is FocusOff.
     */
    private val _floatingState = MutableStateFlow<FloatingCommentCreationState>(FloatingCommentCreationState.FocusOff)
    override val floatingState: StateFlow<FloatingCommentCreationState> = _floatingState.asStateFlow()
    private val _navigateBackEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val navigateBackEventFlow: SharedFlow<Unit> = _navigateBackEventFlow.asSharedFlow()
    private val _commentPostedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val commentPostedFlow: SharedFlow<Unit> = _commentPostedFlow.asSharedFlow()
    private val _subheaderCloseFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val subheaderCloseFlow: SharedFlow<Unit> = _subheaderCloseFlow.asSharedFlow()
    private val _hideErrorViewFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val hideErrorViewFlow: SharedFlow<Unit> = _hideErrorViewFlow.asSharedFlow()
    private val _cameraIconClickedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val cameraIconClickedFlow: SharedFlow<Unit> = _cameraIconClickedFlow.asSharedFlow()
    private val _btnAddClickedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val btnAddClickedFlow: SharedFlow<Unit> = _btnAddClickedFlow.asSharedFlow()
    private val _btnFullScreenClickedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val btnFullScreenClickedFlow: SharedFlow<Unit> = _btnFullScreenClickedFlow.asSharedFlow()
    private val _btnCloseClickedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val btnCloseClickedFlow: SharedFlow<Unit> = _btnCloseClickedFlow.asSharedFlow()
    /**
     * Set to true by the camera and GIF buttons, and back to false only by
     * OnMediaSelectionCompleted.
     */
    private val _isSelectingMedia = MutableStateFlow(false)
    override val isSelectingMedia: StateFlow<Boolean> = _isSelectingMedia.asStateFlow()
    /**
     * Holds the last height reported through OnComponentHeightChanged, and 0 until one arrives.
     */
    private val _floatingComponentHeightStateFlow = MutableStateFlow(0)
    override val floatingComponentHeightStateFlow: StateFlow<Int> = _floatingComponentHeightStateFlow.asStateFlow()
    private val _keyboardActionDoneClickedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val keyboardActionDoneClickedFlow: SharedFlow<Unit> = _keyboardActionDoneClickedFlow.asSharedFlow()
    private val _transitionToExpandStateCompleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val transitionToExpandStateCompleted: SharedFlow<Unit> =
        _transitionToExpandStateCompleted.asSharedFlow()
    /**
     * The Boolean tells collectors whether the post button was of type PostAnyway when the
     * transition to the regular state was requested.
     */
    private val _transitionToRegularStateCompleted = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    override val transitionToRegularStateCompleted: SharedFlow<Boolean> =
        _transitionToRegularStateCompleted.asSharedFlow()

    init {
        // Tags later view actions and analytics from this view model with the comment-creation
        // source.
        setCurrentViewType(OWViewSourceType.CommentCreation)
    }

    override fun initWithArgs(args: CommentCreationArguments) {
        // Base initialization must run before focus is set. Comment, ReplyTo and Edit expand the
        // composer, and None leaves it as it was.
        init(args)
        updateFocusState(args.creationType)
    }
    /**
     * Replaces the arguments without rerunning init. Only ReplyTo and Edit carry a comment id to
     * fetch. For example, ReplyTo with id "c1" fetches that comment first, while Comment goes
     * straight to finalizeRefresh and gets FocusOn.
     */
    override fun refreshArguments(args: CommentCreationArguments) {
        this.args = args
        _creationTypeStateFlow.update { args.creationType }
        enableReviewsIfAvailable()

        val commentId = when (val type = args.creationType) {
            is OWCommentCreationType.Edit -> type.commentId
            is OWCommentCreationType.ReplyTo -> type.commentId
            else -> null
        }

        // Every path reaches finalizeRefresh, either here or inside the fetch callbacks, so the
        // refresh signal and focus update are never skipped.
        if (commentId != null) {
            fetchCommentAndRefresh(commentId, args.creationType)
        } else {
            finalizeRefresh(args.creationType)
        }
    }

    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        super.onInitializationCompleted(initializationArgs)
        // Assumes args holds CommentCreationArguments, since the cast throws otherwise. It
        // publishes the creation type again after the base class has finished its own setup.
        _creationTypeStateFlow.update { ((args as CommentCreationArguments).creationType) }
        viewModelScope.launch {
            // The collector lives as long as viewModelScope. The state becomes FocusOff before the
            // clear-focus and posted events go out, so collectors reacting to those events already
            // see the composer collapsed.
            commentOrReplyCreatedEvent.collect {
                _floatingState.update { FloatingCommentCreationState.FocusOff }
                _clearFocusEventFlow.emit(Unit)
                _commentPostedFlow.emit(Unit)
                setDefaultUserAction()
            }
        }
    }

    /**
     * Looks the comment up in the current post. A null result or an error still ends in
     * finalizeRefresh, so the composer still gets its refresh signal and focus, just without reply
     * or edit details.
     */
    private fun fetchCommentAndRefresh(commentId: String, creationType: OWCommentCreationType) {
        launchUseCase(
            useCase = {
                getCommentWithUserByIdUseCase(GetCommentWithUserByIdUseCase.InParams(currentPostId, commentId))
            },
            onSuccess = { result ->
                if (result != null) {
                    refreshWithComment(result, creationType)
                } else {
                    finalizeRefresh(creationType)
                }
            },
            onError = { _, _ ->
                finalizeRefresh(creationType)
            },
        )
    }

    /**
     * ReplyTo stores the reply info and empties both the content list and the initial text. Edit
     * applies the comment's labels if it has any, then fills the edit info and the initial text
     * with the original content. finalizeRefresh runs right after these coroutines are launched,
     * not after their emissions finish.
     */
    private fun refreshWithComment(comment: Comment, creationType: OWCommentCreationType) {
        when (creationType) {
            is OWCommentCreationType.ReplyTo -> {
                val info = comment.getReplyCommentInfo()
                _replyCommentInfoStateFlow.update { info }
                viewModelScope.launch {
                    _commentContentListStateFlow.emit(mutableListOf())
                    _initialTextSharedFlow.emit(listOf<Content>())
                }
            }
            is OWCommentCreationType.Edit -> {
                val info = comment.getEditCommentInfo()
                info.labels?.let {
                    onSelectedLabelsChanged(it.ids)
                }
                viewModelScope.launch {
                    _editCommentInfoStateFlow.update { info }
                    _initialTextSharedFlow.emit(info.content)
                    // Edit expands the composer here as well, even though finalizeRefresh also
                    // sets FocusOn for Edit.
                    _floatingState.update { FloatingCommentCreationState.FocusOn }
                    // The Update button starts disabled. It only becomes enabled through
                    // updatePostButtonAvailability once the text changes.
                    _postButtonStateFlow.update {
                        PostButtonState(PostButtonType.Update, false)
                    }
                    // The content list gets a copy of the original content. onBackPressed compares
                    // the two lists element by element, so an edit left unchanged exits without
                    // the discard dialog.
                    _commentContentListStateFlow.emit(info.content.toMutableList())
                }
            }
            else -> { /* no-op */ }
        }
        finalizeRefresh(creationType)
    }

    /**
     * The refresh signal is sent from a coroutine, while the focus change is applied at once on
     * the caller's path.
     */
    private fun finalizeRefresh(creationType: OWCommentCreationType) {
        viewModelScope.launch {
            _refreshUserActionInfoEventFlow.emit(Unit)
        }
        updateFocusState(creationType)
    }

    /**
     * After the inherited removal, the view is also told to handle its close button through
     * btnCloseClickedFlow.
     */
    override fun onGifOrImageRemoved() {
        super.onGifOrImageRemoved()
        viewModelScope.launch {
            _btnCloseClickedFlow.emit(Unit)
        }
    }

    /**
     * Hides any shown error first, then hands the click to the inherited post logic with only the
     * plain activity context and the thread flag, leaving securedActivityContext null.
     */
    private fun onSignUpOrPostClicked(uiEvent: FloatingCommentCreationUIEvent.OnPostClicked) {
        viewModelScope.launch {
            _hideErrorViewFlow.emit(Unit)
        }
        val postUiEvent = CommentCreationUIEvent.OnPostClicked(
            securedActivityContext = null,
            activityContext = uiEvent.activityContext,
            isThread = uiEvent.isThread,
        )
        onPostClicked(postUiEvent)
    }

    private fun setupCustomView(uiEvent: FloatingCommentCreationUIEvent.CustomizeView) {
        // Forwards the customization request to sdkManager with the view type, the view and the
        // dark-mode flag.
        sdkManager.customizeView(uiEvent.type, uiEvent.view, uiEvent.isDarkMode)
    }

    /**
     * While collapsed, the button keeps its type but is forced off. For example, an Update button
     * in FocusOff becomes PostButtonState(Update, false), and after FocusOn the base rules decide
     * from the message, nickname and label count.
     */
    override fun updatePostButtonAvailability(
        message: String?,
        nickname: String?,
        selectedLabelsCount: Int,
    ) {
        if (_floatingState.value is FloatingCommentCreationState.FocusOff) {
            _postButtonStateFlow.update {
                PostButtonState(type = it.type, isEnabled = false)
            }
        } else {
            super.updatePostButtonAvailability(message, nickname, selectedLabelsCount)
        }
    }

    private fun onProfileClick() {
        // Does nothing when there is no user or no user id. In independent mode the host app gets
        // an open-profile callback, and otherwise the view gets a navigation event carrying the
        // id.
        userLiveData.value?.id?.let {
            if (conversationOptions.viewableMode.isIndependent()) {
                notifyViewAction(OWViewActionCallbackType.OpenPublisherProfile(it), OWViewSourceType.CommentCreation)
            } else {
                viewModelScope.launch {
                    _navigateToUserProfileEvent.emit(it)
                }
            }
        }
    }

    private fun onBackPressed() {
        // The abandoned-message analytics event is sent only when hasReceivedFeedback is set,
        // before any navigation decision.
        if (hasReceivedFeedback) {
            trackEvent(type = AnalyticEventType.MESSAGE_ABANDONED)
        }

        // Independent mode only reports a dismissal to the host. Modes other than the three named
        // ones do nothing.
        when (conversationOptions.viewableMode) {
            OWViewableMode.INDEPENDENT -> {
                notifyViewAction(OWViewActionCallbackType.CommentCreationDismissed, OWViewSourceType.CommentCreation)
            }
            OWViewableMode.PART_OF_FLOW,
            OWViewableMode.COMPONENT, -> {
                val postButtonUiState = postButtonStateFlow.value
                // A missing edit info counts as an empty list, so in Update mode any non-empty
                // content differs and the dialog is shown. For example, if the original is [A] and
                // the current content is [A, B], the dialog appears.
                if (postButtonUiState.type == PostButtonType.Update && (
                    editCommentInfoStateFlow.value?.content
                        ?: emptyList()
                    ) != commentContentListStateFlow.value
                ) {
                    showDiscardDialog()
                } else {
                    // With no pending edit changes, the first back press collapses an expanded
                    // composer, resetting mentions and clearing focus, and only a second press
                    // while FocusOff navigates back.
                    when (floatingState.value) {
                        FloatingCommentCreationState.FocusOn -> {
                            resetMentions()
                            clearFocus()
                            _floatingState.update { FloatingCommentCreationState.FocusOff }
                        }
                        FloatingCommentCreationState.FocusOff -> {
                            // tryEmit is used because this function is not suspending, so a back
                            // event is dropped if the buffer slot is still full.
                            _navigateBackEventFlow.tryEmit(Unit)
                        }
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Only the positive button carries an action, which navigates back. The negative button gets
     * no handler here.
     */
    private fun showDiscardDialog() {
        val dialogData = ConversationDialogData(
            message = resourceProvider.getString(R.string.landazo_core_discard_changes),
            positiveButtonText = resourceProvider.getString(R.string.landazo_core_yes),
            onPositiveButtonClick = { _navigateBackEventFlow.tryEmit(Unit) },
            negativeButtonText = resourceProvider.getString(R.string.landazo_core_no),
        )

        viewModelScope.launch {
            _showDialogEvent.emit(dialogData)
        }
    }

    private fun clearFocus() {
        viewModelScope.launch {
            _clearFocusEventFlow.emit(Unit)
        }
    }

    private fun onCameraIconClicked() {
        // Media selection is marked as started before the camera event is sent, so collectors of
        // isSelectingMedia already see true. The analytics event follows.
        onMediaSelectionStarted()
        viewModelScope.launch {
            _cameraIconClickedFlow.emit(Unit)
        }
        trackEvent(AnalyticEventType.CAMERA_ICON_CLICKED_OPEN)
    }

    private fun onGifBtnClicked() {
        // Marks media selection as started before the inherited GIF picker opens.
        onMediaSelectionStarted()
        openGifClicked()
    }

    private fun onBtnAddClicked() {
        // A single coroutine sends both events in order, so the add-button signal always comes
        // before the clear-focus signal.
        viewModelScope.launch {
            _btnAddClickedFlow.emit(Unit)
            _clearFocusEventFlow.emit(Unit)
        }
    }

    private fun onBtnFullScreenClicked() {
        viewModelScope.launch {
            _btnFullScreenClickedFlow.emit(Unit)
        }
    }

    private fun onKeyboardActionDoneClicked() {
        viewModelScope.launch {
            _keyboardActionDoneClickedFlow.emit(Unit)
        }
    }

    private fun onKeyboardDismissed() {
        // Collapses the composer and drops any pending mention state. Unlike the back-press path,
        // it sends no clear-focus event.
        _floatingState.update { FloatingCommentCreationState.FocusOff }
        resetMentions()
    }

    private fun onMediaSelectionCompleted() {
        _isSelectingMedia.update { false }
    }

    private fun onMediaSelectionStarted() {
        _isSelectingMedia.update { true }
    }

    private fun updateComponentHeight(height: Int) {
        _floatingComponentHeightStateFlow.update { height }
    }

    /**
     * Using the when as an expression, through the trailing let, makes the compiler require a
     * branch for every creation type. Only None leaves the focus state as it is.
     */
    private fun updateFocusState(creationType: OWCommentCreationType) {
        when (creationType) {
            is OWCommentCreationType.Comment, is OWCommentCreationType.ReplyTo, is OWCommentCreationType.Edit ->
                _floatingState.update { FloatingCommentCreationState.FocusOn }
            OWCommentCreationType.None -> { }// Nothing
        }.let { }
    }

    private fun onTransitionToExpandedState() {
        viewModelScope.launch {
            _transitionToExpandStateCompleted.emit(Unit)
        }
    }

    /**
     * The button type is read before the coroutine starts, so the emitted value reflects the
     * moment of the transition request.
     */
    private fun onTransitionToRegularState() {
        val isPostAnywayType = postButtonStateFlow.value.type == PostButtonType.PostAnyway
        viewModelScope.launch {
            _transitionToRegularStateCompleted.emit(isPostAnywayType)
        }
    }

    @Suppress("LongMethod")
    override fun onUIEvent(uiEvent: FloatingCommentCreationUIEvent) {
        // Every event except customize-view events is logged as a crash-report breadcrumb using
        // its toString form.
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                breadcrumb = CrashSystemBreadCrumb.UiEvent(
                    source = FloatingCommentCreationVM::class.simpleName,
                    event = uiEvent.toString(),
                ),
            )
        }
        // Events not matched by any branch are ignored.
        when (uiEvent) {
            is FloatingCommentCreationUIEvent.OnResume -> {
                // The typing-indicator service runs only between resume and pause.
                startUserTypingService()
            }
            is FloatingCommentCreationUIEvent.OnPause -> {
                stopUserTypingService()
            }
            is FloatingCommentCreationUIEvent.OnCommentInfoCloseClicked -> {
                setDefaultUserAction()
                // The message is re-checked with no nickname, and the label count falls back to 0
                // when no labels are selected.
                updatePostButtonAvailability(uiEvent.message, null, commentLabelIds?.size ?: 0)
                _subheaderCloseFlow.tryEmit(Unit)
            }
            FloatingCommentCreationUIEvent.OnProfileClicked -> onProfileClick()
            FloatingCommentCreationUIEvent.OnBackPressed -> onBackPressed()
            is FloatingCommentCreationUIEvent.OnPostClicked -> onSignUpOrPostClicked(uiEvent)
            is FloatingCommentCreationUIEvent.OnBtnAddClicked -> onBtnAddClicked()
            is FloatingCommentCreationUIEvent.OnBtnFullScreenClicked -> onBtnFullScreenClicked()
            is FloatingCommentCreationUIEvent.CustomizeView -> setupCustomView(uiEvent)
            is FloatingCommentCreationUIEvent.OnTextSpanChanged -> onTextContentChanged(uiEvent.inputText)
            is FloatingCommentCreationUIEvent.AfterTextChanged ->
                onAfterTextChangedEvent(uiEvent.inputText, uiEvent.selectionEnd)
            // A failed mention insertion only resets mention state, and the text itself is left as
            // it is.
            FloatingCommentCreationUIEvent.OnAddMentionFailed -> resetMentions()
            is FloatingCommentCreationUIEvent.OnMentionClicked -> onMentionClicked(uiEvent.inputText)
            is FloatingCommentCreationUIEvent.OnRatingSelected -> onRatingSelected(uiEvent.rating)
            is FloatingCommentCreationUIEvent.OnClearFocus -> clearFocus()
            is FloatingCommentCreationUIEvent.OnTextAreaClicked -> _floatingState.update {
                // Tapping the text area expands the composer directly, without going through
                // updateFocusState.
                FloatingCommentCreationState.FocusOn
            }
            is FloatingCommentCreationUIEvent.OnGifBtnClicked -> onGifBtnClicked()
            is FloatingCommentCreationUIEvent.OnGifOrImageRemoved -> onGifOrImageRemoved()
            is FloatingCommentCreationUIEvent.OnCameraIconClicked -> onCameraIconClicked()
            is FloatingCommentCreationUIEvent.OnCameraDialogClose ->
                trackEvent(type = AnalyticEventType.CAMERA_ICON_CLICKED_CLOSE)
            is FloatingCommentCreationUIEvent.OnCameraTakePhotoClicked ->
                trackEvent(type = AnalyticEventType.CAMERA_ICON_CLICKED_TAKE_PHOTO)
            is FloatingCommentCreationUIEvent.OnCameraChooseFromGalleryClicked ->
                trackEvent(type = AnalyticEventType.CAMERA_ICON_CLICKED_CHOOSE_FROM_GALLERY)
            is FloatingCommentCreationUIEvent.OnImageSelected -> onImageSelected(uiEvent.bitmap)
            is FloatingCommentCreationUIEvent.ShowCameraNonNativeAlert -> showCameraNonNativeAlert(uiEvent.activity)
            is FloatingCommentCreationUIEvent.OnSelectedLabelsChanged -> onSelectedLabelsChanged(uiEvent.labelIds)
            is FloatingCommentCreationUIEvent.OnKeyboardDismissed -> onKeyboardDismissed()
            is FloatingCommentCreationUIEvent.OnMediaSelectionCompleted -> onMediaSelectionCompleted()
            is FloatingCommentCreationUIEvent.OnComponentHeightChanged -> updateComponentHeight(uiEvent.height)
            is FloatingCommentCreationUIEvent.OnKeyboardActionDoneClicked -> onKeyboardActionDoneClicked()
            is FloatingCommentCreationUIEvent.OnTransitionToExpandedState -> onTransitionToExpandedState()
            is FloatingCommentCreationUIEvent.OnTransitionToRegularState -> onTransitionToRegularState()
            is FloatingCommentCreationUIEvent.OnFocusGained ->
                viewableTimeEventHelper.startReading(componentName, ::sendViewableTimeEvent, true)
            is FloatingCommentCreationUIEvent.OnFocusLost ->
                viewableTimeEventHelper.stopReading(componentName)
            is FloatingCommentCreationUIEvent.OnGifSelected -> onGifSelected(uiEvent.media)
            else -> {}
        }
    }
}
