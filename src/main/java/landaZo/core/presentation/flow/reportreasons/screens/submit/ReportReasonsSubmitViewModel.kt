/*
 * Runs the reason-selection step of a comment report or a commenter appeal. It keeps the reason
 * list, the selected reason, the typed text and the submit-button state in StateFlows, and sends
 * one-shot error and close signals through SharedFlows. bindArguments must be called first,
 * because it sets the lateinit arguments that most other methods read. Picking a reason rebuilds
 * the list and enables or disables submit based on the required text length. retrySubmit shows a
 * loading state and sends either a comment report or an appeal, then shows a thank-you popup or
 * raises an error and offers TryAgain.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit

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
import landaZo.core.domain.model.config.Reasons
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.usecase.GetBrandColorUseCase
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.domain.usecase.appeal.PostCommentAppealUseCase
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState
import landaZo.core.presentation.flow.reportreasons.state.ReasonsSubmitButtonState
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.base.BaseFragmentViewModel
import landaZo.core.sample.ui.base.Navigation
import landaZo.core.sample.usecase.UseCaseResponse
import landaZo.core.sample.usecase.executeAsFlow

internal class ReportReasonsSubmitViewModel(
    private val reportReasonsUseCase: ReportReasonsUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    private val configRepository: ConfigRepository,
    private val postCommentAppealUseCase: PostCommentAppealUseCase,
    getBrandColorUseCase: GetBrandColorUseCase
) : BaseFragmentViewModel(), ReportReasonsSubmitViewModeling,
    ReportReasonsSubmitModelingInputs,
    ReportReasonsSubmitModelingOutputs {

    /**
     * Only ever set to true. After the first selection it stays true, and later emits of the same
     * value are conflated by the StateFlow.
     */
    private val reasonChangedFlow = MutableStateFlow(false)
    /**
     * Stays null until bindArguments runs. Every later update pairs the current screen state with
     * the button state.
     */
    private val buttonStateFlow = MutableStateFlow<Pair<ReportScreenState, ReasonsSubmitButtonState>?>(
        null
    )
    private val reasonsFlow = MutableStateFlow<List<ReportReason>>(emptyList())
    private val textFlow = MutableStateFlow<String?>(null)
    /**
     * There is no replay, so an event emitted while nothing is collecting is lost. The one-slot
     * buffer lets an emit complete without waiting while a collector is busy.
     */
    private val navigationEventsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val eventsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private lateinit var arguments: ReportReasonsSubmitFragment.Arguments
    /**
     * The brand colour is read once, at construction. The screen-state half stays null until
     * setArguments fills it.
     */
    private val screenStateFlow = MutableStateFlow(
        Pair(
            null as ReportScreenState?,
            getBrandColorUseCase.execute()
        )
    )
    /**
     * Holds the copy inside the latest list built by setReasonsList, not the object that was
     * clicked.
     */
    private var selectedReason: ReportReason? = null
    private lateinit var reportReasonsArgs: ReportReasonsArgs

    override val inputs: ReportReasonsSubmitModelingInputs = this
    override val outputs: ReportReasonsSubmitModelingOutputs = this

    override val reasonChangedState = reasonChangedFlow.asStateFlow()
    override val submitButtonState = buttonStateFlow.asStateFlow()
    override val reasonsListState = reasonsFlow.asStateFlow()
    val textState: StateFlow<String?> = textFlow.asStateFlow()
    override val screenStateWithBrandColorState = screenStateFlow.asStateFlow()
    override val errorEvents = eventsFlow.asSharedFlow()
    override val navigationEvents = navigationEventsFlow.asSharedFlow()

    override suspend fun openAdditionalInformation() {
        navigateToAdditionalInformation()
    }

    override suspend fun confirmReport() {
        cancelReport()
    }

    override suspend fun retrySubmit() {
        confirmReportInput()
    }

    /**
     * A null text counts as length 0. For example, with a limit of 10 and the text "abc", a reason
     * that needs extra information opens the additional-information screen after it is selected.
     */
    override fun onReasonClicked(reason: ReportReason) {
        selectReason(reason)
        val textLength = textFlow.value?.length ?: 0
        if (reason.requiredAdditionalInfo &&
            textLength < reportReasonsArgs.reportScreenState.minimumAdditionalTextLimit
        ) {
            navigateToAdditionalInformation()
        }
    }

    /**
     * setArguments must run before initReasonsList, which reads reportReasonsArgs. The list is
     * filled asynchronously, so it can still be empty after the button is already disabled.
     */
    override fun bindArguments(
        arguments: ReportReasonsSubmitFragment.Arguments
    ) {
        setArguments(arguments)
        initReasonsList()
        buttonStateFlow.value = Pair(
            reportReasonsArgs.reportScreenState,
            ReasonsSubmitButtonState.SubmitDisabled
        )
    }

    override fun onBackClicked() {
        buttonStateFlow.value = Pair(
            reportReasonsArgs.reportScreenState,
            ReasonsSubmitButtonState.TryAgain
        )
    }

    override fun onTextChanged(text: String) {
        textFlow.value = text
    }

    /**
     * Returns false on a config error, on a missing conversation config or on a null flag.
     */
    override fun isCommunityGuidelinesEnabled(): Boolean = when (val config = configRepository.getConfig()) {
        is LandaZoResponse.Success -> {
            config.data.conversationConfig?.communityGuidelinesEnabled ?: false
        }
        is LandaZoResponse.Error -> {
            false
        }
    }

    /**
     * A null or empty text closes the flow at once. Any typed text opens the popup in its CANCEL
     * state, and that text is passed to the popup.
     */
    override suspend fun cancelReport() {
        if (textFlow.value.isNullOrEmpty()) {
            closeReportReasons()
        } else {
            navigateToPopup(PopupViewState.CANCEL)
        }
    }

    /**
     * Returns null on a config error, on missing title HTML, or when the HTML has no matching
     * anchor. For example, title HTML containing `<a href="guide">` yields "guide".
     */
    override fun getCommunityGuidelinesUrl(): String? = when (val config = configRepository.getConfig()) {
        is LandaZoResponse.Success -> {
            val communityGuidelinesString: String? =
                config.data.conversationConfig?.communityGuidelinesTitle?.html
            val communityGuidelinesUrl = communityGuidelinesString?.let {
                extractLinkHref(communityGuidelinesString)
            }
            communityGuidelinesUrl
        }

        is LandaZoResponse.Error -> null
    }

    /**
     * Uses the same length rule as onReasonClicked. With a limit of 5, a required-info reason is
     * disabled at 4 characters and enabled at 5. A reason that needs no extra information always
     * enables submit.
     */
    override fun selectReason(selectedReason: ReportReason) {
        setReasonsList(selectedReason)
        reasonChangedFlow.tryEmit(true)
        val textLength = textFlow.value?.length ?: 0
        when {
            selectedReason.requiredAdditionalInfo &&
                textLength < reportReasonsArgs.reportScreenState.minimumAdditionalTextLimit -> {
                buttonStateFlow.value = Pair(
                    reportReasonsArgs.reportScreenState,
                    ReasonsSubmitButtonState.SubmitDisabled
                )
            }
            else -> {
                buttonStateFlow.value = Pair(
                    reportReasonsArgs.reportScreenState,
                    ReasonsSubmitButtonState.SubmitEnabled
                )
            }
        }
    }

    /**
     * Returns -1 when nothing is selected or when the stored reason is not found in the current
     * list.
     */
    override fun positionOfSelectedReason(): Int {
        return reasonsFlow.value.indexOfFirst { it == getSelectedReason() }
    }

    /**
     * Works on copies so the reasons in the previously published list are not mutated. Reasons are
     * matched by their reportType value. Two null values also match, so a selection with a null
     * type marks every untyped reason. If several entries match, the last one becomes the stored
     * selection.
     */
    private fun setReasonsList(selectedReason: ReportReason) {
        val newArray = ArrayList<ReportReason>()
        newArray.addAll(reasonsFlow.value.map { it.copy() })
        val selectedReportType = selectedReason.reportType
        for (reportReason in newArray) {
            when (selectedReportType?.value() == reportReason.reportType?.value()) {
                true -> {
                    reportReason.isSelected = true
                    setSelectedReason(reportReason)
                }
                else -> {
                    reportReason.isSelected = false
                }
            }
        }
        reasonsFlow.value = newArray
    }

    // Returns the href of the first link in the given HTML, if any.
    private fun extractLinkHref(html: String): String? {
        // Only matches a double-quoted href that comes straight after `<a` and whitespace. The
        // lazy group stops at the first closing quote.
        val regex = """<a\s+href="(.*?)"""".toRegex()
        val matchResult = regex.find(html)
        return matchResult?.groupValues?.getOrNull(1)
    }

    /**
     * The button shows Loading before dispatch. A comment report suspends in the caller's
     * coroutine, while an appeal launches its own coroutine and returns at once.
     */
    private suspend fun confirmReportInput() {
        buttonStateFlow.value = Pair(
            reportReasonsArgs.reportScreenState,
            ReasonsSubmitButtonState.Loading
        )
        when (reportReasonsArgs.reportScreenState) {
            ReportScreenState.CommentReport -> {
                sendCommentReport(reportReasonsArgs)
            }
            ReportScreenState.CommenterAppeal -> {
                sendAppeal()
            }
            else -> {}
        }
    }

    /**
     * Runs on Dispatchers.Default. Config reasons are rebuilt with only their type and
     * required-info flag. An appeal takes the list from the arguments, or an empty list if there
     * is none.
     */
    private fun initReasonsList() {
        viewModelScope.launch(Dispatchers.Default) {
            when (reportReasonsArgs.reportScreenState) {
                ReportScreenState.CommentReport -> {
                    reasonsFlow.value = getReasonsListFromConfig().map {
                        ReportReason(
                            reportType = it.reportType,
                            requiredAdditionalInfo = it.requiredAdditionalInfo
                        )
                    }
                }

                ReportScreenState.CommenterAppeal -> {
                    reasonsFlow.value = reportReasonsArgs.reportReasons ?: emptyList()
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces only the screen-state half of the pair and keeps the brand colour.
     */
    private fun setArguments(arguments: ReportReasonsSubmitFragment.Arguments) {
        this.arguments = arguments
        reportReasonsArgs = this.arguments.reportReasonsArgs
        val updatedState = screenStateFlow.value.copy(
            first = reportReasonsArgs.reportScreenState
        )
        screenStateFlow.value = updatedState
    }

    /**
     * conversationOptions comes from the fragment arguments here, while navigateToPopup takes it
     * from reportReasonsArgs.
     */
    private fun navigateToAdditionalInformation() {
        val arguments = ReportReasonsAdditionalInformationFragment.Arguments(
            postId = reportReasonsArgs.postId,
            conversationOptions = this.arguments.conversationOptions,
            reportReasonsArgs = reportReasonsArgs
        )
        val navigation = Navigation(
            to = ReportReasonsAdditionalInformationFragment::class.java,
            extra = arguments
        )
        navigate(navigation = navigation)
    }

    /**
     * Passes the current text and uses messageId as the popup's commentId.
     */
    private fun navigateToPopup(popUpViewState: PopupViewState) {
        val arguments = ReportReasonsPopupFragment.Arguments(
            postId = reportReasonsArgs.postId,
            conversationOptions = reportReasonsArgs.conversationOptions,
            reportScreenState = reportReasonsArgs.reportScreenState,
            popupView = popUpViewState,
            textInput = textFlow.value,
            isThread = reportReasonsArgs.isThread,
            commentId = reportReasonsArgs.messageId
        )
        val navigation = Navigation(
            to = ReportReasonsPopupFragment::class.java,
            extra = arguments
        )
        navigate(navigation = navigation)
    }

    /**
     * A config error, or a missing shared section, options or reasons list, all give an empty
     * list.
     */
    private fun getReasonsListFromConfig(): List<Reasons> {
        return when (val config = configRepository.getConfig()) {
            is LandaZoResponse.Success -> {
                config.data.shared?.reportReasonsOptions?.reasons
            }
            is LandaZoResponse.Error -> {
                null
            }
        } ?: emptyList()
    }

    /**
     * In independent viewable mode, closing goes through the view-action callback use case.
     * Otherwise a Unit is emitted on navigationEvents.
     */
    private suspend fun closeReportReasons() {
        when (arguments.conversationOptions.viewableMode.isIndependent()) {
            true -> viewActionCallbackUseCase.execute(
                SPViewActionCallbackType.CloseReportReasons,
                SPViewSourceType.REPORT_REASONS
            )
            else -> navigationEventsFlow.emit(Unit)
        }
    }

    private suspend fun sendCommentReport(params: ReportReasonsArgs) {
        val commentId = params.commentId
        // The parent comment's id comes from the arguments. A missing one is sent as an empty
        // string.
        val parentCommentId = params.parentCommentId ?: ""
        val conversationId = params.postId
        // If no reason is selected, the report is sent with an empty main reason.
        val reportType: String = getSelectedReason()?.reportType?.value() ?: ""
        val report = ActionCommentRequest.ReportMetadata("")
        val reasons = ActionCommentRequest.Reasons(main = reportType)
        val inParams = ReportReasonsUseCase.InParams(
            postId = conversationId,
            commentId = commentId,
            parentCommentId = parentCommentId,
            reportMetadata = report,
            reasons = reasons,
            isAdmin = params.isAdmin
        )
        val output = reportReasonsUseCase.execute(inParams)
        // A null result is treated as failure: an error event is raised and the button offers
        // TryAgain. Any non-null result shows the thank-you popup and disables submit.
        when (output) {
            null -> {
                eventsFlow.tryEmit(Unit)
                buttonStateFlow.value = Pair(
                    reportReasonsArgs.reportScreenState,
                    ReasonsSubmitButtonState.TryAgain
                )
            }
            else -> {
                navigateToPopup(PopupViewState.THANK_YOU)
                buttonStateFlow.value = Pair(
                    reportReasonsArgs.reportScreenState,
                    ReasonsSubmitButtonState.SubmitDisabled
                )
            }
        }
    }

    fun setSelectedReason(selectedReason: ReportReason) {
        this.selectedReason = selectedReason
    }

    fun getSelectedReason(): ReportReason? {
        return selectedReason
    }

    /**
     * Each Success or Failure that the use-case flow emits updates the button and then navigates
     * or raises an error. Any other response is ignored. A missing text is sent as an empty
     * string.
     */
    private fun sendAppeal() {
        viewModelScope.launch(Dispatchers.Default) {
            val postId = reportReasonsArgs.postId
            val commentId = reportReasonsArgs.commentId
            val text = textFlow.value ?: ""
            val reportType = getSelectedReason()?.reportType?.value() ?: ""
            postCommentAppealUseCase.executeAsFlow(
                PostCommentAppealUseCase.InParams(
                    spotId = postId,
                    text = text,
                    commentID = commentId,
                    category = reportType
                )
            ).collect {
                when (it) {
                    is UseCaseResponse.Success -> {
                        buttonStateFlow.value = Pair(
                            reportReasonsArgs.reportScreenState,
                            ReasonsSubmitButtonState.SubmitDisabled
                        )
                        navigateToPopup(PopupViewState.THANK_YOU)
                    }
                    is UseCaseResponse.Failure -> {
                        buttonStateFlow.value = Pair(
                            reportReasonsArgs.reportScreenState,
                            ReasonsSubmitButtonState.TryAgain
                        )
                        eventsFlow.tryEmit(Unit)
                    }
                    else -> {}
                }
            }
        }
    }
}
