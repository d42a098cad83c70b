/*
 * Drives the comment-report screen, keeping the reason list, selected reason, comment text,
 * edit-box visibility and submit switch as StateFlows. One-off signals go out through SharedFlows:
 * navigation, empty text on cancel, and report failure. Reasons, brand colour and guideline
 * settings come from the config repository and the brand-colour use case. loadSafeArgs restores
 * saved text and then re-checks a reason. onReasonChecked either enables submit or routes to the
 * additional-information screen. sendReport turns the requestParams bundle and the selected reason
 * into a request, so initRequestParams and a reason choice must come before it.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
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
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.domain.model.config.Reasons
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.usecase.GetBrandColorUseCase
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase

internal class ReportReasonsSubmitViewModel(
    private val reportReasonsUseCase: ReportReasonsUseCase,
    private val configRepository: ConfigRepository,
    getBrandColorUseCase: GetBrandColorUseCase
) : ViewModel(), ReportReasonsSubmitViewModeling, ReportReasonsSubmitModelingInputs,
    ReportReasonsSubmitModelingOutputs {

    /**
     * inputs and outputs both return this same instance, so both interfaces read and write one
     * shared set of flows.
     */
    override val inputs = this

    override val outputs = this

    /**
     * Only initRequestParams sets this, and sendReport reads it, so sending before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestParams: Bundle
        private set

    override var conversationOptions: ConversationOptions = ConversationOptions.Builder().build()

    private val editTextVisible = MutableStateFlow(false)
    private val selectedReasonFlow = MutableStateFlow<Reasons?>(null)
    private val _submitEnabled = MutableStateFlow(false)
    /**
     * Reasons are read from config once, at construction; later config changes are not picked up,
     * and a config error leaves the list empty.
     */
    private val reasonsList = MutableStateFlow(loadReasons())
    /**
     * These SharedFlows have no replay, so an event emitted while nothing collects is dropped, not
     * delivered later.
     */
    private val _navigationEvents = MutableSharedFlow<NavDirections?>()
    private val reportFailedEvents = MutableSharedFlow<Unit>()
    private val commentTextFlow = MutableStateFlow<String?>(null)
    private val _emptyTextEvents = MutableSharedFlow<Unit>()
    private val brandColorFlow = MutableStateFlow(getBrandColorUseCase.execute())

    override fun initRequestParams(bundle: Bundle) {
        this.requestParams = bundle
    }

    override fun initConversationOptions(conversationOptions: ConversationOptions) {
        this.conversationOptions = conversationOptions
    }

    override val isEditTextVisible: StateFlow<Boolean> = editTextVisible.asStateFlow()

    override val selectedReason: StateFlow<Reasons?> = selectedReasonFlow.asStateFlow()

    override val reasonsState: StateFlow<List<Reasons>> = reasonsList.asStateFlow()

    override val submitEnabled: StateFlow<Boolean> = _submitEnabled.asStateFlow()

    override val commentText: StateFlow<String?> = commentTextFlow.asStateFlow()


    override val emptyTextEvents: SharedFlow<Unit> = _emptyTextEvents.asSharedFlow()


    override val navigationEvents: SharedFlow<NavDirections?> = _navigationEvents.asSharedFlow()


    override val reportFailed: SharedFlow<Unit> = reportFailedEvents.asSharedFlow()


    override val brandColor: StateFlow<String> = brandColorFlow.asStateFlow()

    /**
     * Each read queries the config again; it yields null on a config error, missing guideline
     * HTML, or HTML without a matching anchor.
     */
    override val communityGuidelinesText: String?
        get() {
            return when (val response = configRepository.getConfig()) {
                is LandaZoResponse.Success -> {
                    response.data.conversationConfig?.communityGuidelinesTitle?.html?.let { html ->
                        extractHref(html)
                    }
                }
                is LandaZoResponse.Error -> null
            }
        }

    override val isCommunityGuidelinesEnabled: Boolean
        get() {
            return when (val response = configRepository.getConfig()) {
                is LandaZoResponse.Success -> {
                    response.data.conversationConfig?.communityGuidelinesEnabled ?: false
                }
                is LandaZoResponse.Error -> false
            }
        }

    // Returns the target of the first anchor's href attribute, if any
    private fun extractHref(html: String): String? {
        // The pattern needs href to follow "<a" and whitespace directly, and the lazy group stops
        // at the first closing quote, so <a href="guide">Rules</a> gives "guide".
        val regex = """<a\s+href="(.*?)"""".toRegex()
        val matchResult = regex.find(html)
        return matchResult?.groupValues?.getOrNull(1)
    }

    private fun loadReasons(): List<Reasons> {
        return when (val response = configRepository.getConfig()) {
            is LandaZoResponse.Success -> response.data.shared?.reportReasonsOptions?.reasons.orEmpty()
            is LandaZoResponse.Error -> emptyList()
        }
    }

    override suspend fun navigateToAdditionalInformation() {
        emitReasonNavigation()
    }

    /**
     * Null or empty text only emits emptyTextEvents; any typed text opens the cancel popup
     * instead.
     */
    override suspend fun cancel() {
        if (commentText.value.isNullOrEmpty()) {
            _emptyTextEvents.emit(Unit)
        } else {
            emitCancelNavigation()
        }
    }

    /**
     * Matching uses equals, so this gives -1 when nothing is selected or the selected reason is
     * not in the config list.
     */
    override fun selectedReasonIndex(): Int {
        return reasonsState.value.indexOfFirst {
            it == selectedReason.value
        }
    }

    /**
     * For a reason with requiredAdditionalInfo true and no text, submit is disabled, and the
     * additional-information screen opens unless this is the initial view. Otherwise submit is
     * enabled.
     */
    override suspend fun onReasonChecked(reason: Reasons, isInitialView: Boolean) {
        selectedReasonFlow.emit(reason)
        showEditText()
        if (reason.requiredAdditionalInfo && commentText.value.isNullOrEmpty()) {
            disableSubmit()
            // loadSafeArgs passes true, so restoring a screen does not send the user straight back
            // to the additional-information screen.
            if (!isInitialView) emitReasonNavigation()
        } else {
            enableSubmit()
        }
    }

    override suspend fun loadSafeArgs(safeArgs: ReportReasonsSubmitFragmentArgs) {
        if (safeArgs.showEditText) {
            showEditText()
        }
        // The text is set before the reason is re-checked, so onReasonChecked sees the restored
        // comment when it decides on submit.
        commentTextFlow.emit(safeArgs.textInput)

        // Unknown values map to NOT_EXIST and are skipped. A known type absent from the config
        // list falls back to OTHER with additional info required.
        safeArgs.reportType
            ?.let { CommentReportType.fromValue(it).takeIf { type -> type != CommentReportType.NOT_EXIST } }
            ?.let { type ->
                val reason = reasonsState.value.firstOrNull { it.reportType == type }
                    ?: Reasons(CommentReportType.OTHER, true)
                onReasonChecked(reason, true)
            }
    }

    override suspend fun onCancelClicked() {
        cancel()
    }

    private suspend fun disableSubmit() {
        _submitEnabled.emit(false)
    }

    private suspend fun enableSubmit() {
        _submitEnabled.emit(true)
    }

    private suspend fun showEditText() {
        editTextVisible.emit(true)
    }

    override suspend fun sendReportRequest() {
        sendReport()
    }

    private suspend fun emitReportFailed() {
        reportFailedEvents.emit(Unit)
    }

    private suspend fun emitThankYouNavigation() {
        val action = ReportReasonsSubmitFragmentDirections.toPopup(PopupView.THANK_YOU)
        _navigationEvents.emit(action)
    }

    private suspend fun emitCancelNavigation() {
        val action = ReportReasonsSubmitFragmentDirections.toPopup(PopupView.CANCEL)
        _navigationEvents.emit(action)
    }

    private suspend fun emitReasonNavigation() {
        // With no selection, the additional-information screen still gets OTHER's value.
        val reportType = selectedReason.value?.reportType?.value() ?: CommentReportType.OTHER.value()
        val action =
            ReportReasonsSubmitFragmentDirections.toAdditionalInformation(reportType, commentText.value)
        _navigationEvents.emit(action)
    }

    private suspend fun sendReport() {
        val reportMetadata = ActionCommentRequest.ReportMetadata("")
        // A reason must be selected first; a null selection throws NullPointerException here.
        val reasons = ActionCommentRequest.Reasons(main = selectedReason.value!!.reportType.value())
        // Missing bundle keys become empty strings, and isAdmin is always false.
        val inParams = ReportReasonsUseCase.InParams(
            postId = requestParams.getString("post_id", ""),
            messageId = requestParams.getString("extra_message_id", ""),
            reportMetadata = reportMetadata,
            reasons = reasons,
            isAdmin = false,
        )
        val result = reportReasonsUseCase.execute(inParams)
        // A null result emits reportFailed, and any other result opens the thank-you popup.
        if(result == null) {
            emitReportFailed()
        } else {
            emitThankYouNavigation()
        }
    }
}
