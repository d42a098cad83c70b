/*
 * Drives the report-reasons popup. bindArguments stores the fragment arguments and seeds the view
 * state from them. Each click input then leads to either a back navigation or a close. A close
 * depends on the viewable mode in the arguments. In independent mode, a close callback goes to the
 * host through ViewActionCallbackUseCase. Otherwise, navigation returns to the comment-thread or
 * conversation fragment. The class serves as its own inputs and outputs, and bindArguments must
 * run before any close path.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.domain.usecase.GetBrandColorUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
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
     * Read by handleClose; any access before bindArguments throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: ReportReasonsPopupFragment.Arguments

    override val inputs: ReportReasonsPopupModelingInputs = this
    override val outputs: ReportReasonsPopupModelingOutputs = this

    /**
     * The brand color is read once at construction, and nothing here updates it afterwards.
     */
    private val mutableBrandColor = MutableStateFlow(getBrandColorUseCase())
    override val brandColor: StateFlow<*> = mutableBrandColor.asStateFlow()

    private val mutableViewState = MutableStateFlow<PopupViewState?>(null)
    override val viewState: StateFlow<PopupViewState?> = mutableViewState.asStateFlow()

    override fun bindArguments(args: ReportReasonsPopupFragment.Arguments) {
        this.args = args
        mutableViewState.value = args.popupView
    }

    override fun onCloseClicked() = handleClose()

    override fun onSecondaryClicked() = handleClose()

    override fun onDismissClicked() = navigateBack()

    /**
     * The result depends on the current popup state: CANCEL goes back, THANK_YOU closes the flow,
     * and null or any other state does nothing.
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
        if (args.conversationOptions.viewableMode == OWViewableMode.INDEPENDENT) {
            viewActionCallback.notify(
                OWViewActionCallbackType.CloseReportReasons,
                OWViewSourceType.ReportReason
            )
        } else {
            // The fragment pops back past the report screens, through the base's events.
            navigateBackTo(if (args.isThread) CommentThreadFragment::class.java else ConversationFragment::class.java)
        }
    }
}
