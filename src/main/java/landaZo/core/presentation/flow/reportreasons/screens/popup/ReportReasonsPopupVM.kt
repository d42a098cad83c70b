/*
 * Runs the report-reasons popup screen. After initialization it publishes the popup variant, brand
 * color, appeal availability and translated text overrides as read-only state flows. It turns
 * popup UI events into navigation, host view-action callbacks or analytics events. Until
 * onInitializationCompleted runs, the popup variant is null, so the close button does nothing.
 * Closing either notifies the host in independent mode or pops back to the thread or conversation
 * screen. Cancelling, continuing or pressing back returns to the submit screen.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.configuration.GetTranslationTextOverridesUseCase
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.utils.getBrandColor
import landaZo.core.utils.ViewableTimeEventHelper

internal class ReportReasonsPopupVM(
    private val getTranslationTextOverridesUseCase: GetTranslationTextOverridesUseCase,
    authorizationRepository: AuthorizationRepository
) : BaseFragmentViewModel<ReportReasonsPopupFragment.Arguments>(authorizationRepository),
    ReportReasonsPopupVMOutputsContract,
    ReportReasonsPopupVMInputsContract,
    ReportReasonsPopupVMContract {

    /**
     * The class implements both contracts itself, so inputs and outputs are this same instance
     * exposed through narrower types.
     */
    override val inputs: ReportReasonsPopupVMInputsContract = this
    override val outputs: ReportReasonsPopupVMOutputsContract = this

    /**
     * Each private mutable flow backs one public read-only flow below, and only this class writes
     * them.
     */
    private val brandColorMutableStateFlow = MutableStateFlow<Int?>(null)
    private val viewTypeMutableStateFlow = MutableStateFlow<PopupViewState?>(null)
    private val translationTextOverridesMutableStateFlow =
        MutableStateFlow<Map<TranslationTextOverrides, String?>>(emptyMap())
    private val isAppealEnabledMutableStateFlow = MutableStateFlow(false)

    override val brandColorStateFlow = brandColorMutableStateFlow.asStateFlow()

    override val viewTypeStateFlow = viewTypeMutableStateFlow.asStateFlow()

    override val translationTextOverridesStateFlow = translationTextOverridesMutableStateFlow.asStateFlow()

    override val isAppealEnabledStateFlow = isAppealEnabledMutableStateFlow.asStateFlow()

    init {
        // Runs at construction, before any arguments exist, and tags this view model with the
        // ReportReason source.
        setCurrentViewType(OWViewSourceType.ReportReason)
    }

    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        // tryEmit on a MutableStateFlow always succeeds, so this acts like assigning value.
        viewTypeMutableStateFlow.tryEmit(args.popupView)
        brandColorMutableStateFlow.value = config.getBrandColor()

        // Appeals are offered only when both the general and the report appeal flags are on
        val conversationConfig = config.conversationConfig
        // If conversationConfig is null, both comparisons are false and appeals stay off.
        isAppealEnabledMutableStateFlow.value =
            conversationConfig?.isAppealEnabled == true && config.conversationConfig?.isReportAppealEnabled == true

        loadTranslationTextOverrides()
    }

    private fun loadTranslationTextOverrides() {
        // The overrides load asynchronously and only onSuccess writes them, so the map stays empty
        // until then and also stays empty on failure.
        launchUseCase(
            useCase = { getTranslationTextOverridesUseCase() },
            onSuccess = { translationTextOverridesMutableStateFlow.value = it }
        )
    }

    override fun onUIEvent(uiEvent: ReportPopupUIEvent) {
        // Customize events are never logged as breadcrumbs. Every other event is logged by its
        // toString before it is dispatched.
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.UiEvent(
                    source = ReportReasonsPopupVM::class.simpleName,
                    event = uiEvent.toString()
                )
            )
        }

        when (uiEvent) {
            ReportPopupUIEvent.OnBtnCloseClicked -> onBtnCloseClicked()
            ReportPopupUIEvent.OnBtnGotItClick -> notifyCloseReportReasons()
            // Continuing and back both pop to the submit screen instead of closing the report
            // flow.
            ReportPopupUIEvent.OnBtnContinueReportingClick -> navigateBackTo(ReportReasonsSubmitFragment::class.java)
            ReportPopupUIEvent.OnBtnCancelReportClick -> notifyCloseReportReasons()
            ReportPopupUIEvent.OnBackPressed -> navigateBackTo(ReportReasonsSubmitFragment::class.java)
            is ReportPopupUIEvent.OnViewVisibilityChanged -> {
                // The helper decides from first and current visibility when to call
                // sendViewableTimeEvent for this component.
                viewableTimeEventHelper.handleViewVisibilityChanged(
                    isFirstTimeVisible = uiEvent.isFirstTimeVisible,
                    isVisible = uiEvent.isVisible,
                    componentName = componentName,
                    sendEvent = { sendViewableTimeEvent(it) }
                )
            }
            else -> Unit
        }
    }

    private fun onBtnCloseClicked() {
        // THANK_YOU closes the whole flow, while CANCEL returns to the submit screen. A null or
        // any other variant ignores the tap.
        when (viewTypeStateFlow.value) {
            PopupViewState.THANK_YOU -> notifyCloseReportReasons()
            PopupViewState.CANCEL -> navigateBackTo(ReportReasonsSubmitFragment::class.java)
            else -> Unit
        }
    }

    private fun notifyCloseReportReasons() {
        // The APPEAL_DIALOG_EXIT analytics event goes out only for commenter appeals. It is
        // launched with no success handler, and the navigation below does not wait for it.
        if (args.reportScreenState == ReportScreenState.CommenterAppeal) {
            launchUseCase(
                {
                    sendEventUseCase(
                        SendEventUseCase.InParams(
                            eventType = AnalyticEventType.APPEAL_DIALOG_EXIT,
                            postId = currentPostId,
                            componentName = componentName,
                            commentId = args.commentId
                        )
                    )
                }
            )
        }

        val viableMode = args.conversationOptions.viewableMode
        when (viableMode) {
            OWViewableMode.INDEPENDENT -> {
                // In independent mode only CommentReport notifies the host. Any other report state
                // here produces neither a callback nor navigation.
                if (args.reportScreenState == ReportScreenState.CommentReport) {
                    notifyViewAction(
                        viewActionType = OWViewActionCallbackType.CloseReportReasons,
                        source = OWViewSourceType.ReportReason
                    )
                }
            }
            OWViewableMode.PART_OF_FLOW,
            OWViewableMode.COMPONENT -> {
                // In embedded modes, args.isThread picks the screen to pop back to: the comment
                // thread when true, otherwise the conversation.
                if (args.isThread) {
                    navigateBackTo(CommentThreadFragment::class.java)
                } else {
                    navigateBackTo(ConversationFragment::class.java)
                }
            }
        }
    }
}
