/*
 * Drives the screen where a user picks a reason to report a comment or to appeal a moderation
 * decision, and then submits it. After initialization has loaded the arguments and config,
 * onInitializationCompleted fills the reason list and reads the text-length limits. UI events then
 * reach private handlers through onUIEvent, and those handlers update the selected reason, the
 * typed text, the additional-text mode and the submit button state. Submitting runs either the
 * report use case or the appeal use case, chosen by args.reportScreenState. On success it
 * navigates to a popup, and on failure it shows an error dialog. selectedReason and
 * _textInputStateFlow are shared by validation, by request building and by the popup arguments.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.model.config.Reasons
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.appeal.PostCommentAppealUseCase
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState
import landaZo.core.presentation.flow.reportreasons.state.ReasonsSubmitButtonState
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.utils.extractHtml
import landaZo.core.utils.getBrandColor

/**
 * Acts as both its inputs and outputs contract, so the fragment sees one object through two
 * narrowed interfaces.
 */
internal class ReportReasonsSubmitVM(
    private val reportReasonsUseCase: ReportReasonsUseCase,
    private val postCommentAppealUseCase: PostCommentAppealUseCase,
    authorizationRepository: AuthorizationRepository,
) :
    BaseFragmentViewModel<ReportReasonsArgs>(authorizationRepository),
    ReportReasonsSubmitVMOutputsContract,
    ReportReasonsSubmitVMInputsContract,
    ReportReasonsSubmitVMContract {

    override val inputs: ReportReasonsSubmitVMInputsContract get() = this
    override val outputs: ReportReasonsSubmitVMOutputsContract get() = this

    override val showEditTextStateFlow: StateFlow<Boolean> get() = _showEditTextStateFlow.asStateFlow()
    private val _showEditTextStateFlow = MutableStateFlow(false)

    /**
     * Stays null until onInitializationCompleted sets SubmitDisabled. Each value carries the
     * screen state, so the UI can tell a report button from an appeal button.
     */
    override val submitButtonStateFlow: StateFlow<Pair<ReportScreenState, ReasonsSubmitButtonState>?> get() = _submitButtonStateFlow.asStateFlow()
    private val _submitButtonStateFlow = MutableStateFlow<Pair<ReportScreenState, ReasonsSubmitButtonState>?>(null)

    override val reasonsListStateFlow: StateFlow<List<ReportReason>> get() = _reasonsStateFlow.asStateFlow()
    private val _reasonsStateFlow = MutableStateFlow<List<ReportReason>>(listOf())

    override val displayErrorDialogSharedFlow: SharedFlow<Unit> get() = _displayErrorDialogSharedFlow.asSharedFlow()
    /**
     * Has no replay. The buffer of one lets displayErrorDialog's tryEmit reach an active collector
     * without suspending, but an error raised while nobody collects is dropped.
     */
    private val _displayErrorDialogSharedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override val textInputStateFlow: StateFlow<String?> get() = _textInputStateFlow.asStateFlow()
    private val _textInputStateFlow = MutableStateFlow<String?>(null)

    override val screenStateWithBrandColorStateFlow: StateFlow<Pair<ReportScreenState, Int>?> get() = _screenStateWithBrandColorStateFlow.asStateFlow()
    private val _screenStateWithBrandColorStateFlow =
        MutableStateFlow<Pair<ReportScreenState, Int>?>(null)

    override val isAdditionalTextModeStateFlow: StateFlow<Boolean> get() = _isAdditionalTextModeStateFlow.asStateFlow()
    private val _isAdditionalTextModeStateFlow = MutableStateFlow(false)

    /**
     * Defaults to true until onInitializationCompleted reads the config flag.
     */
    private var _shouldShowReportReasonsCounterByConfigStateFlow = MutableStateFlow(true)
    private val shouldShowReportReasonsCounterByConfigStateFlow: StateFlow<Boolean> get() = _shouldShowReportReasonsCounterByConfigStateFlow.asStateFlow()

    /**
     * Holds 280 until the config value, if present, replaces it in onInitializationCompleted.
     */
    private var _reportReasonsCounterMaxLengthStateFlow = MutableStateFlow(280)
    override val reportReasonsCounterMaxLengthStateFlow: StateFlow<Int> get() = _reportReasonsCounterMaxLengthStateFlow.asStateFlow()

    private val selectedReportReasonMutableStateFlow = MutableStateFlow<ReportReason?>(null)
    override val selectedReportReasonStateFlow: StateFlow<ReportReason?> get() = selectedReportReasonMutableStateFlow.asStateFlow()

    /**
     * Defaults to 10. Both initSelectedReportReason and validateSubmitButtonState compare the
     * typed text length against this value.
     */
    private var _reportReasonsCounterMinLengthStateFlow = MutableStateFlow(10)
    val reportReasonsCounterMinLengthStateFlow: StateFlow<Int> get() = _reportReasonsCounterMinLengthStateFlow.asStateFlow()

    /**
     * Shows the counter only when config allows it and the user is typing additional text. For
     * example, with the config flag true and the mode false the result is false. It starts
     * eagerly, so the initial true is soon replaced by the combined result.
     */
    override val reportReasonsCounterVisibility: StateFlow<Boolean> =
        combine(
            shouldShowReportReasonsCounterByConfigStateFlow,
            isAdditionalTextModeStateFlow,
        ) { shouldShowCounterByConfig, isAdditionalTextMode ->
            shouldShowCounterByConfig && isAdditionalTextMode
        }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Points at the copied list item chosen by updateSelectedReasonInsideList, not at the value of
     * selectedReportReasonStateFlow, which is set only by OnReportReasonSelected. Validation,
     * request building and positionOfSelectedReason all read it.
     */
    var selectedReason: ReportReason? = null

    init {
        setCurrentViewType(OWViewSourceType.ReportReason)
    }

    /**
     * initReasonsList starts asynchronously, so the reason list may still be empty when this
     * method returns. The limits below override the defaults declared on the fields.
     */
    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        loadArgs()
        initReasonsList()
        setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)

        // Comparing with != false means a missing mobileSdk block or a null flag leaves the
        // counter enabled.
        _shouldShowReportReasonsCounterByConfigStateFlow.value =
            config.mobileSdk?.shouldShowReportReasonsCounter != false
        _reportReasonsCounterMaxLengthStateFlow.value =
            config.mobileSdk?.reportReasonsCounterMaxLength ?: 280
        // Config values are raised to at least 1, so 0 becomes 1, while a missing value falls back
        // to 10.
        _reportReasonsCounterMinLengthStateFlow.value =
            config.shared?.reportReasonsMinimumAdditionalTextLength?.coerceAtLeast(
                1
            ) ?: 10
    }

    override fun onUIEvent(uiEvent: ReportSubmitUIEvent) {
        // Every event except CustomizeViewUIEvent is recorded as a crash-system breadcrumb.
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.UiEvent(ReportReasonsSubmitVM::class.simpleName, uiEvent.toString())
            )
        }
        when (uiEvent) {
            is ReportSubmitUIEvent.OnEditTextClick -> onEditTextClick()
            is ReportSubmitUIEvent.OnInputTextChanged -> onInputTextChanged(uiEvent.text)
            is ReportSubmitUIEvent.OnErrorDialogPositiveButtonClicked -> onErrorDialogPositiveButtonClicked()
            is ReportSubmitUIEvent.OnSubmitBtnClicked -> onSubmitBtnClicked()
            is ReportSubmitUIEvent.OnBackPressed -> onBackButtonClicked()
            is ReportSubmitUIEvent.OnCancelBtnClicked -> onCancelBtnClicked()
            is ReportSubmitUIEvent.OnReasonChecked -> onReasonChecked(uiEvent.reason)
            is ReportSubmitUIEvent.OnReportReasonSelected -> onReportReasonSelected(uiEvent)
            is ReportSubmitUIEvent.OnViewVisibilityChanged -> viewableTimeEventHelper.handleViewVisibilityChanged(
                isVisible = uiEvent.isVisible,
                isFirstTimeVisible = uiEvent.isFirstTimeVisible,
                componentName = this.componentName,
                sendEvent = { spentTime -> this.sendViewableTimeEvent(spentTime) }
            )
            is ReportSubmitUIEvent.InitSelectedReportReason -> initSelectedReportReason(uiEvent.reason)
        }
    }

    /**
     * Only updates the exposed selected-reason flow. It does not touch selectedReason, the list or
     * the button.
     */
    private fun onReportReasonSelected(uiEvent: ReportSubmitUIEvent.OnReportReasonSelected) {
        selectedReportReasonMutableStateFlow.tryEmit(uiEvent.reportReason)
    }

    /**
     * Checks the reason passed in, not selectedReason. With a minimum of 10, a required reason and
     * the text "abc" (3 characters), the button is disabled; the same text with a non-required
     * reason enables it.
     */
    private fun initSelectedReportReason(reason: ReportReason) {
        updateSelectedReasonInsideList(reason)
        showEditText()
        val responseTextCurrentSize: Int = _textInputStateFlow.value?.length ?: 0
        if (reason.requiredAdditionalInfo && responseTextCurrentSize < reportReasonsCounterMinLengthStateFlow.value) {
            setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)
            return
        }

        setSubmitButtonState(ReasonsSubmitButtonState.SubmitEnabled)
    }

    /**
     * validateSubmitButtonState runs after initSelectedReportReason, so its result decides the
     * final button state. A reason that needs additional info then switches the screen into
     * additional-text mode.
     */
    private fun onReasonChecked(reason: ReportReason) {
        initSelectedReportReason(reason)
        validateSubmitButtonState()
        if (selectedReason?.requiredAdditionalInfo == true) navigateToAdditionalInfoMode()
    }

    /**
     * Scans linearly with equality against selectedReason and returns -1 when nothing matches, for
     * example when no reason has been selected yet.
     */
    override fun positionOfSelectedReason(): Int {
        reasonsListStateFlow.value.forEachIndexed { index, reason ->
            if (reason == selectedReason) {
                return index
            }
        }
        return -1
    }

    /**
     * Counts as enabled only when the config flag is explicitly true. A missing conversation
     * config counts as disabled.
     */
    override fun isCommunityGuidelinesEnabled(): Boolean =
        config.conversationConfig?.communityGuidelinesEnabled == true

    /**
     * Returns null as soon as any link in the config chain is missing.
     */
    override fun getCommunityGuidelinesHtml(): String? =
        config.conversationConfig
            ?.communityGuidelinesTitle
            ?.html
            ?.extractHtml()

    /**
     * Every keystroke revalidates, so the button follows the text length against the minimum.
     */
    private fun onInputTextChanged(text: String?) {
        _textInputStateFlow.value = text
        validateSubmitButtonState()
    }

    /**
     * Shows Loading before the request starts. The success or error callback of the chosen use
     * case replaces it.
     */
    private fun onSubmitBtnClicked() {
        setSubmitButtonState(ReasonsSubmitButtonState.Loading)
        when (args.reportScreenState) {
            ReportScreenState.CommentReport -> sendCommentReport(args)
            ReportScreenState.CommenterAppeal -> sendAppeal()
            else -> return
        }
    }

    /**
     * Closes at once when nothing has been typed. Otherwise it opens the CANCEL popup and passes
     * the current text along to it.
     */
    private fun onCancelBtnClicked() {
        val inputText = _textInputStateFlow.value
        if (inputText.isNullOrEmpty()) {
            notifyCloseReportReasons()
        } else {
            navigateToPopUpFragment(PopupViewState.CANCEL)
        }
    }

    private fun onEditTextClick() {
        navigateToAdditionalInfoMode()
    }

    /**
     * Only resets the button to TryAgain. The user has to press submit again to resend.
     */
    private fun onErrorDialogPositiveButtonClicked() {
        setSubmitButtonState(ReasonsSubmitButtonState.TryAgain)
    }

    /**
     * Back first leaves additional-text mode and only behaves like cancel from submit mode.
     */
    private fun onBackButtonClicked() {
        if (isAdditionalTextModeStateFlow.value) {
            navigateToSubmitMode()
        } else {
            onCancelBtnClicked()
        }
    }

    /**
     * A null text is sent as an empty message, and a missing selected reason is sent as an empty
     * appeal type. args.isThread chooses between thread and conversation view types.
     */
    private fun sendAppeal() {
        val postId = args.postId
        val messageId = args.messageId
        val message = _textInputStateFlow.value ?: ""
        val appealType: String? = selectedReason?.reportType?.value()
        val type =
            if (args.isThread) CommentViewType.THREAD else CommentViewType.CONVERSATION

        launchUseCase({
            postCommentAppealUseCase(
                PostCommentAppealUseCase.InParams(
                    postId,
                    message,
                    messageId,
                    appealType.orEmpty(),
                    type
                )
            )
        },
            onSuccess = {
                setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)
                navigateToPopUpFragment(PopupViewState.THANK_YOU)
            },
            onError = { _, _ ->
                setSubmitButtonState(ReasonsSubmitButtonState.TryAgain)
                displayErrorDialog()
            })
    }

    /**
     * Pairs the screen state with the brand color taken from config, so the UI receives both
     * together.
     */
    private fun loadArgs() {
        _screenStateWithBrandColorStateFlow.value = args.reportScreenState to config.getBrandColor()
    }

    /**
     * Only a reason that is selected and explicitly does not need additional info skips the length
     * check. For example, such a reason enables the button even with empty text, while a required
     * reason with 9 characters against a minimum of 10 disables it.
     */
    private fun validateSubmitButtonState() {
        val responseTextCurrentSize: Int = _textInputStateFlow.value?.length ?: 0

        // Without a selected reason the minimum text length still applies
        if (selectedReason?.requiredAdditionalInfo != false &&
            responseTextCurrentSize < reportReasonsCounterMinLengthStateFlow.value
        ) {
            setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)
            return
        }
        setSubmitButtonState(ReasonsSubmitButtonState.SubmitEnabled)
    }

    /**
     * Marks the reason on copies of the items, so the list emitted before keeps its flags. Items
     * are matched by reportType.value(), so a reason object from outside the list still selects
     * the list's own item. With no match, every item is unchecked and selectedReason keeps its
     * previous value.
     */
    private fun updateSelectedReasonInsideList(reason: ReportReason) {
        val newList = mutableListOf<ReportReason>()
        newList.addAll(_reasonsStateFlow.value.map { it.copy() })

        for (item in newList) {
            if (item.reportType.value() == reason.reportType.value()) {
                item.isChecked = true
                selectedReason = item
            } else {
                item.isChecked = false
            }
        }
        _reasonsStateFlow.value = newList
    }

    private fun showEditText() =
        _showEditTextStateFlow.tryEmit(true)

    /**
     * Reads args on every call, so it must not run before the arguments are available.
     */
    private fun setSubmitButtonState(state: ReasonsSubmitButtonState) {
        _submitButtonStateFlow.value = args.reportScreenState to state
    }

    private fun displayErrorDialog() =
        _displayErrorDialogSharedFlow.tryEmit(Unit)

    /**
     * Fills the list on Dispatchers.IO. A comment report builds fresh ReportReason objects from
     * the config reasons. An appeal uses the reasons passed in args, or an empty list. Any other
     * screen state leaves the list empty.
     */
    private fun initReasonsList() {
        viewModelScope.launch(Dispatchers.IO) {
            when (args.reportScreenState) {
                ReportScreenState.CommentReport -> {
                    _reasonsStateFlow.value = getCommentReportReasons().map {
                        ReportReason(reportType = it.reportType, requiredAdditionalInfo = it.requiredAdditionalInfo)
                    }
                }
                ReportScreenState.CommenterAppeal -> {
                    _reasonsStateFlow.value = args.reportReasons ?: emptyList()
                }
                else -> {
                    // No action needed
                }
            }
        }
    }

    /**
     * The isAdmin chain is true only when the user exists and its flag is true. A null user or
     * flag sends false. A missing reason or description is sent as an empty string.
     */
    private fun sendCommentReport(params: ReportReasonsArgs) {
        launchUseCase({
            reportReasonsUseCase(
                ReportReasonsUseCase.InParams(
                    postId = params.postId,
                    messageId = params.messageId,
                    reportMetadata = ActionCommentRequest.ReportMetadata(
                        userDescription = _textInputStateFlow.value ?: ""
                    ),
                    reasons = ActionCommentRequest.Reasons(
                        main = selectedReason?.reportType?.value() ?: ""
                    ),
                    isAdmin = userLiveData.value?.isAdmin?.let {
                        it == true
                    } ?: run {
                        false
                    },
                )
            )
        },
            onSuccess = {
                navigateToPopUpFragment(PopupViewState.THANK_YOU)
                setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)
            }, onError = { _, _ ->
                displayErrorDialog()
                setSubmitButtonState(ReasonsSubmitButtonState.TryAgain)
            })
    }

    /**
     * In additional-text mode, closing only returns to submit mode. Otherwise an appeal first logs
     * an exit analytics event, and then the viewable mode decides between a host callback and back
     * navigation.
     */
    private fun notifyCloseReportReasons() {
        if (_isAdditionalTextModeStateFlow.value) {
            navigateToSubmitMode()
            return
        }
        if (args.reportScreenState == ReportScreenState.CommenterAppeal) {
            launchUseCase({
                sendEventUseCase(
                    SendEventUseCase.InParams(
                        eventType = AnalyticEventType.APPEAL_DIALOG_EXIT,
                        postId = currentPostId,
                        componentName = componentName,
                        commentId = args.messageId
                    )
                )
            })
        }

        when (args.conversationOptions.viewableMode) {
            // In independent mode only a comment report notifies the host. An appeal closed here
            // triggers no callback or navigation from this method.
            OWViewableMode.INDEPENDENT -> {
                if (args.reportScreenState == ReportScreenState.CommentReport) {
                    notifyViewAction(OWViewActionCallbackType.CloseReportReasons, OWViewSourceType.ReportReason)
                }
            }
            // Embedded flows navigate back to the thread screen or the conversation screen,
            // depending on where the report started.
            OWViewableMode.COMPONENT, OWViewableMode.PART_OF_FLOW -> {
                if (args.isThread) {
                    navigateBackTo(CommentThreadFragment::class.java)
                } else {
                    navigateBackTo(ConversationFragment::class.java)
                }
            }
        }
    }

    /**
     * The popup receives the current text input, so the CANCEL and THANK_YOU popups both see what
     * was typed.
     */
    private fun navigateToPopUpFragment(popUpViewState: PopupViewState) {
        navigateTo(
            NavigationDirection.ReportReasonPopup(
                args = ReportReasonsPopupFragment.Arguments(
                    postId = args.postId,
                    conversationOptions = args.conversationOptions,
                    popupView = popUpViewState,
                    reportScreenState = args.reportScreenState,
                    textInput = _textInputStateFlow.value,
                    isThread = args.isThread,
                    commentId = args.messageId
                )
            )
        )
    }

    /**
     * Entering additional-text mode also makes the counter visible, if config allows it, and
     * changes how back behaves.
     */
    private fun navigateToAdditionalInfoMode() {
        _isAdditionalTextModeStateFlow.tryEmit(true)
    }

    private fun navigateToSubmitMode() {
        _isAdditionalTextModeStateFlow.tryEmit(false)
    }

    /**
     * Falls back to an empty list when the shared config or its report options are missing.
     */
    private fun getCommentReportReasons(): List<Reasons> =
        config.shared?.reportReasonsOptions?.reasons ?: listOf()

    companion object
}
