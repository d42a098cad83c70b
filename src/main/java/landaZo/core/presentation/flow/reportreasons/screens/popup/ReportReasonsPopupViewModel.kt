package landaZo.core.presentation.flow.reportreasons.screens.popup

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.core.domain.usecase.GetBrandColorUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState
import landaZo.core.sample.ui.base.BaseFragmentViewModel

internal class ReportReasonsPopupViewModel(
    private val viewActionCallback: ViewActionCallbackUseCase,
    getBrandColorUseCase: GetBrandColorUseCase,
) : BaseFragmentViewModel(),
    ReportReasonsPopupViewModeling,
    ReportReasonsPopupModelingInputs,
    ReportReasonsPopupModelingOutputs {

    /**
     * This is set only by bindArguments. A close before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: ReportReasonsPopupFragment.Arguments

    override val inputs: ReportReasonsPopupModelingInputs = this
    override val outputs: ReportReasonsPopupModelingOutputs = this

    /**
     * The brand color is read once at construction and is never changed afterwards in this class.
     */
    private val mutableBrandColor = MutableStateFlow(getBrandColorUseCase())
    override val brandColor: StateFlow<*> = mutableBrandColor.asStateFlow()

    private val mutableViewState = MutableStateFlow<PopupViewState?>(null)
    override val viewState: StateFlow<PopupViewState?> = mutableViewState.asStateFlow()

    /**
     * The single buffer slot lets tryEmit hand a close to a busy collector without suspending.
     * With no collector the event is lost, and a second close while the slot is full is rejected.
     */
    private val mutableEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    override fun bindArguments(args: ReportReasonsPopupFragment.Arguments) {
        this.args = args
        mutableViewState.value = args.viewState
    }

    override fun onCloseClicked() = handleClose()

    override fun onSecondaryClicked() = handleClose()

    /**
     * Dismiss only navigates back and never closes the whole flow.
     */
    override fun onDismissClicked() = navigateBack()

    /**
     * The primary button's meaning depends on the popup: CANCEL goes back and THANK_YOU closes. A
     * null or other state does nothing.
     */
    override fun onPrimaryClicked() {
        when (viewState.value) {
            PopupViewState.CANCEL -> handleBack()
            PopupViewState.THANK_YOU -> handleClose()
            else -> {
                /* noop */
            }
        }
    }

    override fun onBackClicked() = handleBack()

    private fun handleBack() = navigateBack()

    private fun handleClose() {
        // In independent mode the host app closes the flow, otherwise the fragment is notified
        if (args.options.presentationMode.isIndependent) {
            viewActionCallback(
                SPViewActionCallbackType.CloseReportReasons,
                SPViewSourceType.REPORT_REASONS
            )
        } else {
            // The result of tryEmit is ignored, so a rejected close is not retried.
            mutableEvents.tryEmit(Unit)
        }
    }
}
