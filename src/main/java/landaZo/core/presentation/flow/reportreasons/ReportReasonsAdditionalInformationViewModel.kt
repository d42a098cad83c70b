/*
 * Backs a screen where the user adds free text to a content report. The fragment calls the suspend
 * input methods. They update state flows for the text, the submit flag and the prefill, or emit
 * one-off navigation, toast and empty-input events. The report type from the navigation args
 * decides whether submit needs text. Submitting sends the post and message ids from the saved
 * bundle and the typed text through ReportReasonsUseCase, then routes to a thank-you popup or
 * emits a failure toast event.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.ReportType
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.usecase.GetBrandColorUseCase
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase
import landaZo.core.domain.usecase.data

/**
 * Serves as both the input and output side. restoreState and initWithArgs must run before
 * onSubmitClicked, which reads the request bundle and the report type.
 */
internal class ReportReasonsAdditionalInformationViewModel(
    private val reportReasonsUseCase: ReportReasonsUseCase,
    private val configRepository: ConfigRepository,
    getBrandColorUseCase: GetBrandColorUseCase,
) : ViewModel(),
    ReportReasonsAdditionalInformationViewModeling, ReportReasonsAdditionalInformationModelingInputs,
    ReportReasonsAdditionalInformationModelingOutputs {

    /**
     * Both views return this same object, so inputs and outputs share one set of flows.
     */
    override val inputs: ReportReasonsAdditionalInformationViewModel = this
    override val outputs: ReportReasonsAdditionalInformationViewModel = this

    // region Request Params
    lateinit var requestParams: Bundle
        /**
         * Set only by restoreState; reading it earlier, as sendReport does, throws
         * UninitializedPropertyAccessException.
         */
        private set
    /**
     * Null until initWithArgs runs; sendReport force-unwraps it, while the navigation helpers fall
     * back to OTHER or pass null.
     */
    private var reportType: ReportType? = null
    private var options: ConversationOptions = ConversationOptions.Builder().build()
    override val conversationOptions: ConversationOptions
        get() = options

    // endregion
    private val _isSubmitEnabled = MutableStateFlow(false)
    private val _textInput = MutableStateFlow("")
    private val _prefilledText = MutableStateFlow("")
    /**
     * These event flows have no replay or buffer, so an emit made while nothing collects is
     * dropped.
     */
    private val _emptyInputError = MutableSharedFlow<Unit>()
    private val _navigateToRoute = MutableSharedFlow<NavDirections>()
    private val _toastOnReportFailed = MutableSharedFlow<Unit>()
    private val _brandColorState = MutableStateFlow(getBrandColorUseCase())

    override val brandColorState = _brandColorState.asStateFlow()
    override val navigationEvents: SharedFlow<NavDirections> = _navigateToRoute.asSharedFlow()
    override val textInputState: StateFlow<String> = _textInput.asStateFlow()
    override val toastEvents: SharedFlow<Unit> = _toastOnReportFailed.asSharedFlow()
    override val isSubmitEnabledState: StateFlow<Boolean> = _isSubmitEnabled.asStateFlow()
    override val editTextState: StateFlow<String> = _prefilledText.asStateFlow()
    override val events: SharedFlow<Unit> = _emptyInputError.asSharedFlow()

    // Values read from the config are cached here once resolved
    private var shouldShowReportReasonsCounterCache: Boolean? = null
    private var reportReasonsCounterMaxLengthCache: Int? = null

    private val shouldShowReportReasonsCounter: Boolean = run {
        shouldShowReportReasonsCounterCache?.let { return@run it }
        // Resolved once at construction: a successful config with no mobileSdk block or no flag
        // shows the counter, and a config error shows it too.
        val result = when (val response = configRepository.getConfig()) {
            is LandaZoResponse.Success -> response.data.mobileSdk?.shouldShowReportReasonsCounter
                ?: true

            is LandaZoResponse.Error -> true
        }
        shouldShowReportReasonsCounterCache = result
        result
    }

    private val reportReasonsCounterMaxLength: Int = run {
        reportReasonsCounterMaxLengthCache?.let { return@run it }
        // Same fallback: a missing value or a config error gives a maximum of 280 characters.
        val result = when (val response = configRepository.getConfig()) {
            is LandaZoResponse.Success -> response.data.mobileSdk?.reportReasonsCounterMaxLength
                ?: 280

            is LandaZoResponse.Error -> {
                280
            }
        }
        reportReasonsCounterMaxLengthCache = result
        result
    }

    override val shouldShowCounter: Boolean
        get() = shouldShowReportReasonsCounter

    override val maxTextLength: Int
        get() = reportReasonsCounterMaxLength

    override fun setConversationOptions(conversationOptions: ConversationOptions) {
        this.options = conversationOptions
    }

    override fun restoreState(bundle: Bundle) {
        // The bundle reference is kept and later supplies post_id and extra_message_id.
        requestParams = bundle
    }

    override suspend fun onCancelClicked() {
        // Empty text emits the empty-input event instead of opening the cancel popup; any typed
        // text opens the popup carrying the type and text.
        when (textInputState.value.isEmpty()) {
            true -> notifyEmptyInputError()
            else -> navigateToCancelPopup()
        }
    }

    override suspend fun onSubmitClicked() {
        sendReport()
    }

    override suspend fun onTextChanged(editable: Editable) {
        // Only OTHER requires text: submit turns on with the first character and off when the
        // field is cleared, so typing then deleting "a" goes true then false; every other type
        // keeps submit enabled.
        if (reportType == ReportType.OTHER) {
            if (editable.isNotEmpty()) enableSubmit() else disableSubmit()
        } else {
            enableSubmit()
        }
        _textInput.emit(editable.toString())
    }

    override suspend fun initWithArgs(args: ReportReasonsAdditionalInformationFragmentArgs) {
        // Args text wins; otherwise text already held in textInputState is pushed back into the
        // edit field; with neither, the prefill is left unchanged.
        if (args.textInput != null) {
            _prefilledText.emit(args.textInput!!)
        } else if (textInputState.value.isNotEmpty()) {
            _prefilledText.emit(textInputState.value)
        }

        // OTHER starts disabled here regardless of prefilled text; onTextChanged re-evaluates it
        // on the next edit.
        reportType = ReportType.fromValue(args.reportType)
        if (reportType == ReportType.OTHER) {
            disableSubmit()
        } else {
            enableSubmit()
        }
    }

    override suspend fun onBackClicked() {
        navigateToSubmitWithText()
    }

    private suspend fun sendReport() {
        // Missing keys yield empty ids rather than failing.
        val messageId = requestParams.getString("extra_message_id", "")
        val postId = requestParams.getString("post_id", "")
        val metadata = ActionCommentRequest.ReportMetadata(textInputState.value)
        // Throws NullPointerException if initWithArgs has not set a report type.
        val reasons = ActionCommentRequest.Reasons(main = reportType!!.value)
        val params = ReportReasonsUseCase.InParams(postId, messageId, metadata, reasons, isAdmin = false)
        // Only the data part is checked: null emits the toast event, and any non-null value opens
        // the thank-you popup.
        val response = reportReasonsUseCase(params).data

        when (response) {
            null -> notifyReportFailed()
            else -> navigateToThankYou()
        }
    }

    private suspend fun navigateToCancelPopup() {
        // A null report type is sent as OTHER's value; the popup's args class requires a non-null
        // reportType.
        val direction = ReportReasonsAdditionalInformationFragmentDirections.actionToPopupFragment(
            viewType = PopupView.CANCEL,
            reportType = reportType?.value ?: ReportType.OTHER.value,
            textInput = textInputState.value
        )
        _navigateToRoute.emit(direction)
    }

    private suspend fun navigateToThankYou() {
        val direction = ReportReasonsAdditionalInformationFragmentDirections.actionToPopupFragment(
            viewType = PopupView.THANK_YOU
        )
        _navigateToRoute.emit(direction)
    }

    private suspend fun navigateToSubmitWithText() {
        val direction = ReportReasonsAdditionalInformationFragmentDirections.actionToSubmitFragment(
            textInputState.value,
            true,
            reportType?.value
        )
        _navigateToRoute.emit(direction)
    }

    private suspend fun enableSubmit() {
        _isSubmitEnabled.emit(true)
    }

    private suspend fun disableSubmit() {
        _isSubmitEnabled.emit(false)
    }

    private suspend fun notifyEmptyInputError() {
        _emptyInputError.emit(Unit)
    }

    private suspend fun notifyReportFailed() {
        _toastOnReportFailed.emit(Unit)
    }
}
