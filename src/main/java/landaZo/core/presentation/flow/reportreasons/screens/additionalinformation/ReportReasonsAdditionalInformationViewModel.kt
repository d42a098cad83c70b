/*
 * Drives the additional-information step of the report-reasons flow, in which a reason is picked,
 * optional text is typed, and a comment report or an appeal is sent. The fragment must call
 * loadArguments first and then selectReportReason, because the lateinit fields they set are read
 * by updateAdditionalInformation, submit, showPopup and back. Reason and text changes drive
 * submitButtonState. Submit chooses its request by the screen state in the arguments. A success
 * navigates to a thank-you popup, and a failure emits an error event and sets the button to
 * TryAgain. Cancel and back either call the host callback or emit on navigationEvents.
 */
package landaZo.core.presentation.flow.reportreasons.screens.additionalinformation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.usecase.GetBrandColorUseCase
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.domain.usecase.appeal.PostCommentAppealUseCase
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState
import landaZo.core.presentation.flow.reportreasons.state.ReasonsSubmitButtonState
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.base.BaseFragmentViewModel
import landaZo.core.sample.ui.base.Navigation
import landaZo.core.sample.usecase.UseCaseResponse
import landaZo.core.sample.usecase.executeAsFlow

internal class ReportReasonsAdditionalInformationViewModel(
    private val reportReasonsUseCase: ReportReasonsUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    private val configRepository: ConfigRepository,
    private val postCommentAppealUseCase: PostCommentAppealUseCase,
    getBrandColorUseCase: GetBrandColorUseCase
) : BaseFragmentViewModel(), ReportReasonsAdditionalInformationViewModeling, ReportReasonsAdditionalInformationModelingInputs, ReportReasonsAdditionalInformationModelingOutputs {

    /**
     * Set together with requestParams by loadArguments, and requestParams is
     * args.reportReasonsArgs. Some methods read through args and others through requestParams, but
     * both reach the same object.
     */
    private lateinit var args: ReportReasonsAdditionalInformationFragment.Arguments
    private lateinit var requestParams: ReportReasonsArgs
    /**
     * Set only by selectReportReason; updateAdditionalInformation and submit read it,
     * so a reason must be selected first.
     */
    private lateinit var selectedReportReason: ReportReason

    /**
     * Both views return this instance, so inputs and outputs share one set of flows and fields.
     */
    override val inputs: ReportReasonsAdditionalInformationModelingInputs = this
    override val outputs: ReportReasonsAdditionalInformationModelingOutputs = this

    private val submitButtonMutable = MutableStateFlow(ReasonsSubmitButtonState.SubmitDisabled)
    override val submitButtonState: StateFlow<ReasonsSubmitButtonState> = submitButtonMutable

    private val text = MutableStateFlow(EMPTY_STRING)
    override val editTextState: StateFlow<String> = text.asStateFlow()

    /**
     * The one-slot buffer lets the non-suspending tryEmit in back() hand one event to a slow
     * collector. With no collector the event is not kept, since replay is zero.
     */
    private val backPressedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val navigationEvents: SharedFlow<Unit> = backPressedEvents.asSharedFlow()

    private val errorEventsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val errorEvents: SharedFlow<Unit> = errorEventsFlow.asSharedFlow()

    private val brandColor = MutableStateFlow(getBrandColorUseCase())
    override val brandColorState = brandColor.asStateFlow()

    // Config values cached when read while the view model is created
    private var showReportReasonsCounter: Boolean? = null
    private var reportReasonsCounterMaxLength: Int? = null

    /**
     * Property initializers run in declaration order, so the cache is still null here and
     * getConfig is always called. A Success without mobileSdk or without the flag, or an Error,
     * gives true.
     */
    override val shouldShowCounter: Boolean = showReportReasonsCounter ?: when (val response = configRepository.getConfig()) {
        is LandaZoResponse.Success -> (response.data.mobileSdk?.shouldShowReportReasonsCounter
            ?: true).also { showReportReasonsCounter = it }
        is LandaZoResponse.Error -> true.also { showReportReasonsCounter = it }
    }
    /**
     * This is resolved the same way as shouldShowCounter. A missing value or an Error gives
     * MAX_ADDITIONAL_INFORMATION_TEXT_LIMIT (280).
     */
    override val maxCharacterCount: Int = reportReasonsCounterMaxLength ?: when (val response = configRepository.getConfig()) {
        is LandaZoResponse.Success -> (response.data.mobileSdk?.reportReasonsCounterMaxLength
            ?: MAX_ADDITIONAL_INFORMATION_TEXT_LIMIT).also { reportReasonsCounterMaxLength = it }
        is LandaZoResponse.Error -> MAX_ADDITIONAL_INFORMATION_TEXT_LIMIT.also { reportReasonsCounterMaxLength = it }
    }

    /**
     * Must run before any other input, because every request and popup reads requestParams or
     * args.
     */
    override fun loadArguments(args: ReportReasonsAdditionalInformationFragment.Arguments) {
        this.args = args
        requestParams = args.reportReasonsArgs
    }

    /**
     * Only other-type reasons need text at least minimumAdditionalTextLimit long. With a limit of
     * 10, nine characters disable the button and ten enable it. The text is stored whatever its
     * length, and maxCharacterCount is not checked here.
     */
    override fun updateAdditionalInformation(information: String) {
        if (selectedReportReason.type.isOtherType) {
            if (information.length >= requestParams.reportScreenState.minimumAdditionalTextLimit) {
                setSubmitButtonState(ReasonsSubmitButtonState.SubmitEnabled)
            } else {
                setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)
            }
        } else {
            setSubmitButtonState(ReasonsSubmitButtonState.SubmitEnabled)
        }
        text.value = information
    }

    /**
     * An other-type reason starts disabled even if text was already typed. The button is only
     * re-evaluated on the next updateAdditionalInformation call.
     */
    override fun selectReportReason(selectedReportReason: ReportReason) {
        this.selectedReportReason = selectedReportReason
        if (selectedReportReason.type.isOtherType) {
            setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)
        } else {
            setSubmitButtonState(ReasonsSubmitButtonState.SubmitEnabled)
        }
    }

    /**
     * Empty text leaves at once. Otherwise a cancel popup is shown that carries the typed text.
     */
    override fun cancel() {
        when (editTextState.value.isEmpty()) {
            true -> back()
            false -> showPopup(PopupViewState.CANCEL)
        }
    }

    /**
     * The button is set to Loading before the request. A screen state other than the two handled
     * ones sends nothing and leaves the button at Loading.
     */
    override fun submit() {
        setSubmitButtonState(ReasonsSubmitButtonState.Loading)
        when (requestParams.reportScreenState) {
            ReportScreenState.CommentReport -> sendCommentReport()
            ReportScreenState.CommenterAppeal -> sendAppeal()
            else -> Unit
        }
    }

    /**
     * Only dismisses the screen and leaves the text flow unchanged.
     */
    override fun clearAdditionalInformation() {
        dismissScreen()
    }

    private fun sendCommentReport() {
        viewModelScope.launch(Dispatchers.Default) {
            // A null parentCommentId is sent as an empty string. The report metadata is the
            // current text, read when the coroutine runs.
            val response = reportReasonsUseCase(
                ReportReasonsUseCase.InParams(
                    postId = args.reportReasonsArgs.postId,
                    commentId = args.reportReasonsArgs.commentId,
                    parentCommentId = args.reportReasonsArgs.parentCommentId.orEmpty(),
                    reportMetadata = ActionCommentRequest.ReportMetadata(
                        editTextState.value
                    ),
                    reasons = ActionCommentRequest.Reasons(reason = selectedReportReason.type.value),
                    isAdmin = args.reportReasonsArgs.isAdmin
                )
            )

            // A null result counts as failure: the error event fires and the button offers
            // TryAgain.
            response?.let {
                showPopup(PopupViewState.THANK_YOU)
                setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)
            } ?: run {
                tryEmitErrorEvent()
                setSubmitButtonState(ReasonsSubmitButtonState.TryAgain)
            }
        }
    }

    private fun sendAppeal() {
        viewModelScope.launch(Dispatchers.Default) {
            // Each UseCaseResponse the flow emits is handled as it arrives, on the Default
            // dispatcher.
            postCommentAppealUseCase.executeAsFlow(
                params = PostCommentAppealUseCase.InParams(
                    spotId = requestParams.postId,
                    text = editTextState.value,
                    commentID = requestParams.commentId,
                    category = selectedReportReason.type.value
                )
            ).collect {
                // A success disables the button so that the same appeal cannot be submitted again
                // from this screen.
                when (it) {
                    is UseCaseResponse.Success -> {
                        setSubmitButtonState(ReasonsSubmitButtonState.SubmitDisabled)
                        showPopup(PopupViewState.THANK_YOU)
                    }
                    is UseCaseResponse.Failure -> {
                        setSubmitButtonState(ReasonsSubmitButtonState.TryAgain)
                        tryEmitErrorEvent()
                    }
                    // Loading needs no handling because submit already set the button to Loading.
                    UseCaseResponse.Loading -> Unit
                }
            }
        }
    }

    /**
     * Every button change goes through this one StateFlow, so the last write wins.
     */
    private fun setSubmitButtonState(state: ReasonsSubmitButtonState) {
        submitButtonMutable.value = state
    }

    /**
     * The popup gets the current text and the screen state. Its commentId is filled from
     * messageId, not from commentId.
     */
    private fun showPopup(popUpViewState: PopupViewState) {
        val arguments = ReportReasonsPopupFragment.Arguments(
            postId = args.reportReasonsArgs.postId,
            conversationOptions = args.reportReasonsArgs.conversationOptions,
            popupView = popUpViewState,
            reportScreenState = args.reportReasonsArgs.reportScreenState,
            textInput = editTextState.value,
            isThread = args.reportReasonsArgs.isThread,
            commentId = args.reportReasonsArgs.messageId
        )
        // Navigation is carried out by BaseFragmentViewModel with the popup fragment class and its
        // arguments.
        navigate(Navigation(ReportReasonsPopupFragment::class.java, arguments))
    }

    private fun dismissScreen() {
        dismiss()
    }

    /**
     * In independent viewable mode the host is told through the view-action callback. In other
     * modes the fragment closes the screen when it collects navigationEvents.
     */
    override fun back() {
        if (requestParams.conversationOptions.viewableMode.isIndependent()) {
            viewActionCallbackUseCase(
                SPViewActionCallbackType.CloseReportReasons,
                SPViewSourceType.REPORT_REASONS
            )
        } else {
            backPressedEvents.tryEmit(Unit)
        }
    }

    /**
     * Returns tryEmit's Boolean, which every caller ignores.
     */
    private fun tryEmitErrorEvent() = errorEventsFlow.tryEmit(Unit)

    companion object {
        // Fallback length limit used when the config has no reportReasonsCounterMaxLength or fails
        // to load.
        private const val MAX_ADDITIONAL_INFORMATION_TEXT_LIMIT = 280
        private const val EMPTY_STRING = ""
    }
}
