/*
 * Backs a screen that explains a comment's moderation status and offers the commenter an appeal.
 * When initialization completes, it copies the screen arguments into fields and publishes the
 * comment status. It then starts two independent loads: the community guidelines URL and the
 * appeal status. The appeal status is decided by a chain of config, auth, comment, eligibility and
 * appeal-option requests. Both exposed status flows are paired with the initialization arguments,
 * and UI events route through onUIEvent to handlers that send an analytics event and then
 * navigate.
 */
package landaZo.core.presentation.flow.clarity

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import landaZo.common.api.model.OWViewSourceType
import landaZo.common.internal.model.LoginStatus
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.communityGuidelinesHtmlString
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.data
import landaZo.core.domain.usecase.appeal.GetAppealOptionsUseCase
import landaZo.core.domain.usecase.appeal.IsEligibleToAppealUseCase
import landaZo.core.domain.usecase.auth.GetAuthStateUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.clarity.CommentClarityFragment.Arguments
import landaZo.core.presentation.flow.clarity.appeal.AppealStatus
import landaZo.core.presentation.flow.clarity.events.ClarityUIEvent
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.utils.extractHtml
import landaZo.core.utils.logger.OWLogger

/**
 * The class implements its own inputs and outputs contracts, so a single instance serves as the
 * screen's full interface.
 */
@Suppress("LongParameterList")
internal class CommentClarityVM(
    private val isEligibleToAppealUseCase: IsEligibleToAppealUseCase,
    private val getCommentWithUserByIdUseCase: GetCommentWithUserByIdUseCase,
    private val getAppealOptionsUseCase: GetAppealOptionsUseCase,
    private val getAuthStateUseCase: GetAuthStateUseCase,
    authorizationRepository: AuthorizationRepository
) : BaseFragmentViewModel<Arguments>(authorizationRepository),
    CommentClarityVMOutputsContract, CommentClarityVMInputsContract, CommentClarityVMContract {

    /**
     * Assigned only in onInitializationCompleted, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentId: String
    private lateinit var commentStatus: CommentStatus
    /**
     * An empty value means no URL has been found yet, and guidelines clicks are ignored while it
     * stays empty.
     */
    private var communityGuidelinesUrl: String = ""

    /**
     * Both inputs and outputs return this same instance, split only by interface type.
     */
    override val inputs: CommentClarityVMInputsContract = this
    override val outputs: CommentClarityVMOutputsContract = this

    /**
     * Holds Unknown until onInitializationCompleted copies in the real status.
     */
    private val _commentStatusFlow: MutableStateFlow<CommentStatus> = MutableStateFlow(CommentStatus.Unknown)
    private val _appealStatusFlow: MutableStateFlow<AppealStatus> = MutableStateFlow(AppealStatus.None)

    /**
     * combine waits until both sources have emitted, so collectors get nothing before the
     * initialization LiveData emits. After that, every status change is re-emitted together with
     * the latest arguments.
     */
    override val commentStatusStateFlow: Flow<Pair<BaseInitializationArgs, CommentStatus>> =
        combine(_commentStatusFlow.asStateFlow(), onInitializationCompletedLiveData.asFlow()) { status, args ->
            Pair(args, status)
        }

    /**
     * Follows the same pairing as the comment status, so the Loading, None and later states reach
     * collectors only after initialization arguments exist.
     */
    override val appealStatusStateFlow: Flow<Pair<BaseInitializationArgs, AppealStatus>> =
        combine(_appealStatusFlow.asStateFlow(), onInitializationCompletedLiveData.asFlow()) { status, args ->
            Pair(args, status)
        }

    /**
     * Replaced only when the appeal status becomes Available, so otherwise it keeps its empty
     * default.
     */
    private var appealReasons = emptyList<ReportReason>()

    init {
        setCurrentViewType(OWViewSourceType.ClarityDetails)
    }

    override fun onUIEvent(uiEvent: ClarityUIEvent) {
        // A crash breadcrumb is recorded for every event except customize-view events.
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.UiEvent(
                    source = CommentClarityVM::class.simpleName,
                    event = uiEvent.toString()
                )
            )
        }
        // Event types not listed here fall into the empty else branch and do nothing.
        when (uiEvent) {
            ClarityUIEvent.OnCloseButtonClicked -> handleOnCloseButtonClicked()
            ClarityUIEvent.OnCommunityGuideLinesClicked -> handleOnCommunityGuideLinesClicked()
            ClarityUIEvent.OnAppealTextClicked -> handleOnAppealTextClicked()
            is ClarityUIEvent.OnViewVisibilityChanged -> {
                viewableTimeEventHelper.handleViewVisibilityChanged(
                    isFirstTimeVisible = uiEvent.isFirstTimeVisible,
                    isVisible = uiEvent.isVisible,
                    componentName = componentName,
                    sendEvent = ::sendViewableTimeEvent
                )
            }
            else -> {}
        }
    }

    /**
     * The fields are assigned before the two loads, because both loads read postId and commentId.
     */
    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
        commentStatus = args.commentStatus
        conversationOptions = args.conversationOptions
        commentId = args.commentId
        postId = args.postId
        _commentStatusFlow.value = commentStatus
        loadCommunityGuidelinesUrl(getConfigUseCase)
        loadAppealStatus(postId, commentId)
    }

    /**
     * Runs strictly in sequence and stops at the first step that settles the status. For example,
     * if appeals are disabled in config, the status goes Loading then None, and no auth or comment
     * request is made.
     */
    private fun loadAppealStatus(postId: String, commentId: String) {
        viewModelScope.launch {
            setAppealStatus(AppealStatus.Loading)
            if (!isAllowedToAppealInConfig()) {
                setAppealStatus(AppealStatus.None)
                return@launch
            }

            val userAuthStatus = getAuthStateUseCase()

            // A logged-out user never sees an appeal option.
            if (userAuthStatus.data == LoginStatus.LOGOUT) {
                setAppealStatus(AppealStatus.None)
                return@launch
            }

            val getCommentWithUserByIdUseCaseParams =
                GetCommentWithUserByIdUseCase.InParams(currentPostId, commentId)
            val getCommentWithUserByIdUseCaseResponse =
                getCommentWithUserByIdUseCase(getCommentWithUserByIdUseCaseParams)
            // A null result passes both checks below and continues on to the eligibility requests.
            if (getCommentWithUserByIdUseCaseResponse.data?.status == CommentStatus.Reject) {
                setAppealStatus(AppealStatus.None)
                return@launch
            }

            // A comment that already has an appeal shows AlreadyAppealed, and the eligibility and
            // appeal-option requests are skipped.
            if (getCommentWithUserByIdUseCaseResponse.data?.hasAppealed() == true) {
                setAppealStatus(AppealStatus.AlreadyAppealed)
                return@launch
            }

            // Both requests are always made one after another before either result is checked.
            val isEligibleToAppealUseCaseParams = IsEligibleToAppealUseCase.InParams(postId, commentId)
            val isEligibleToAppealUseCaseResponse = isEligibleToAppealUseCase(isEligibleToAppealUseCaseParams)

            val getAppealOptionsUseCaseParams = GetAppealOptionsUseCase.InParams(postId)
            val getAppealOptionsUseCaseResponses = getAppealOptionsUseCase(getAppealOptionsUseCaseParams)

            // If either request fails, the status is InternetError, even when the other one
            // succeeded.
            if (
                isEligibleToAppealUseCaseResponse.isSuccessful() && getAppealOptionsUseCaseResponses.isSuccessful()
            ) {
                // A null or empty option list gives None, because there is nothing to choose on
                // the appeal screen.
                getAppealOptionsUseCaseResponses.data?.takeIf { it.isNotEmpty() }?.let {
                    appealReasons = getAppealOptionsUseCaseResponses.data ?: emptyList()
                    setAppealStatus(AppealStatus.Available)
                } ?: setAppealStatus(AppealStatus.None)
            } else {
                setAppealStatus(AppealStatus.InternetError)
            }
        }
    }

    /**
     * Returns false whenever the response data, the conversation config or the flag is null.
     */
    private suspend fun isAllowedToAppealInConfig(): Boolean {
        val getConfigUseCaseParams = GetConfigUseCase.InParams(postId)
        val getConfigUseCaseResponse = getConfigUseCase(getConfigUseCaseParams)
        return getConfigUseCaseResponse.data?.conversationConfig?.isAppealEnabled == true
    }

    private fun setAppealStatus(appealStatus: AppealStatus) {
        _appealStatusFlow.value = appealStatus
    }

    /**
     * On success with a missing title or HTML, the URL stays empty. If extractHtml returns null,
     * the URL is set to the empty string.
     */
    private fun loadCommunityGuidelinesUrl(getConfigUseCase: GetConfigUseCase) {
        launchUseCase(
            useCase = { getConfigUseCase(GetConfigUseCase.InParams(postId)) },
            onSuccess = { it.conversationConfig?.communityGuidelinesTitle?.communityGuidelinesHtmlString?.let { commGuidelines ->
                communityGuidelinesUrl = commGuidelines.extractHtml() ?: ""
            } },
            onError = { errorType, _ ->
                OWLogger.i(message = "Community guidelines url not found. Error: $errorType")
            }
        )
    }

    /**
     * Passes the cached appealReasons, which are filled only after the appeal status reached
     * Available.
     */
    private fun navigateToAppealScreen() {
        val args = ReportReasonsArgs(
            postId = postId,
            conversationOptions = conversationOptions,
            reportScreenState = ReportScreenState.CommenterAppeal,
            messageId = commentId,
            isThread = false,
            reportReasons = appealReasons
        )
        navigateTo(NavigationDirection.ReportReasonSubmit(args))
    }

    // region UI events
    private fun handleOnCloseButtonClicked() {
        // The analytics event is launched asynchronously, so navigating back does not wait for it
        // to be sent.
        trackEvent(AnalyticEventType.REJECTED_NOTICE_LEARN_DIALOG_EXIT, commentId)
        navigateBack()
    }

    private fun handleOnAppealTextClicked() {
        trackEvent(AnalyticEventType.REJECTED_NOTICE_LEARN_DIALOG_VIEW_FILE_AN_APPEAL_CLICKED, commentId)
        navigateToAppealScreen()
    }

    private fun handleOnCommunityGuideLinesClicked() {
        // Nothing is tracked and no navigation happens while the URL is empty.
        if (communityGuidelinesUrl.isEmpty()) return
        trackEvent(AnalyticEventType.REJECTED_NOTICE_LEARN_COMMUNITY_GUIDELINES_CLICKED, commentId)
        val args = CommunityGuidelinesFragment.Arguments(postId, conversationOptions, communityGuidelinesUrl)
        navigateTo(NavigationDirection.CommunityGuidelines(args))
    }
    // endregion

    private fun trackEvent(type: AnalyticEventType, commentId: String) {
        // Fire-and-forget: no success or error callback is supplied, so the send result is not
        // used here.
        launchUseCase(useCase = {
            val sendEventUseCaseParams = SendEventUseCase.InParams(
                eventType = type,
                postId = currentPostId,
                componentName = componentName,
                commentId = commentId
            )
            sendEventUseCase(sendEventUseCaseParams)
        })
    }
}
