/*
 * Keeps the popup's state and turns view actions into navigation or thank-you events. loadSafeArgs
 * should run first, because it sets popupView and stores the text and report type that later
 * navigation puts into the directions. brandColor and popupView are StateFlows that hold their
 * latest value. navigation and thankYou are SharedFlows whose events are not kept for later
 * collectors.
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
import landaZo.core.domain.appenum.ReportType
import landaZo.core.domain.usecase.GetBrandColorUseCase

internal class ReportReasonsPopupViewModel(
    getBrandColorUseCase: GetBrandColorUseCase
) : ViewModel(), ReportReasonsPopupViewModeling, ReportReasonsPopupModelingInputs,
    ReportReasonsPopupModelingOutputs {

    override val inputs: ReportReasonsPopupModelingInputs = this
    override val outputs: ReportReasonsPopupModelingOutputs = this
    /**
     * Holds a default-built options object until setConversationOptions replaces it.
     */
    private var options: ConversationOptions = ConversationOptions.Builder().build()
    override val conversationOptions: ConversationOptions
        get() = options
    private var savedBundle: Bundle? = null
    private var textInput: String? = null
    private var reportType: ReportType? = null

    /**
     * The brand color is read once, when the view model is built, and nothing here changes it
     * later.
     */
    private val mutableBrandColor: MutableStateFlow<String> =
        MutableStateFlow(getBrandColorUseCase.execute())
    private val mutablePopupView: MutableStateFlow<PopupView?> = MutableStateFlow(null)
    /**
     * With no replay or buffer, emit waits for the current collectors, and an event sent while
     * nothing collects is lost; the same holds for mutableNavigation.
     */
    private val mutableThankYou: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val mutableNavigation: MutableSharedFlow<NavDirections> = MutableSharedFlow()
    override val brandColor: StateFlow<String> = mutableBrandColor.asStateFlow()
    override val popupView: StateFlow<PopupView?> = mutablePopupView.asStateFlow()
    override val navigation: SharedFlow<NavDirections> = mutableNavigation.asSharedFlow()
    override val thankYou: SharedFlow<Unit> = mutableThankYou.asSharedFlow()

    /**
     * textInput stays null unless a bundle supplied one.
     */
    private suspend fun navigateToAdditionalInformation() {
        // Falls back to OTHER when no report type was passed in
        mutableNavigation.emit(
            ReportReasonsPopupFragmentDirections.toAdditionalInformation(
                reportType?.value ?: ReportType.OTHER.value,
                textInput
            )
        )
    }

    override suspend fun loadSafeArgs(bundle: ReportReasonsPopupFragmentArgs) {
        mutablePopupView.emit(bundle.viewType)
        // Only a non-null textInput replaces the stored one, so a later bundle without text keeps
        // the earlier value.
        bundle.textInput?.let {
            textInput = it
        }
        // Replaced on every call, unlike textInput.
        reportType = ReportType.fromValue(bundle.reportType)
    }

    fun setOptions(options: ConversationOptions) {
        this.options = options
    }

    override fun setConversationOptions(conversationOptions: ConversationOptions) {
        setOptions(conversationOptions)
    }

    override fun setSavedBundle(bundle: Bundle) {
        savedBundle = bundle
    }

    override suspend fun handlePopupView() {
        // Reads the value set by loadSafeArgs: THANK_YOU emits on thankYou and CANCEL navigates.
        // Null, before loadSafeArgs runs, or any other value does nothing.
        when (popupView.value) {
            PopupView.THANK_YOU -> mutableThankYou.emit(Unit)
            PopupView.CANCEL -> navigateToAdditionalInformation()
            else -> {
                // Do nothing
            }
        }
    }

    override suspend fun showThankYou() {
        mutableThankYou.emit(Unit)
    }

    /**
     * Emits the same event as showThankYou, so collectors of thankYou cannot tell the two apart.
     */
    override suspend fun onThankYou() {
        mutableThankYou.emit(Unit)
    }

    /**
     * onDone and onAdditionalInformation lead to the same navigation.
     */
    override suspend fun onDone() {
        navigateToAdditionalInformation()
    }

    override suspend fun onAdditionalInformation() {
        navigateToAdditionalInformation()
    }
}
