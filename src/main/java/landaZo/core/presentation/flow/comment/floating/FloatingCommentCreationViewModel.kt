/*
 * Backs a floating comment composer: it keeps the text being typed, decides whether posting is
 * allowed, and sends a new comment, reply or edit through CreateCommentUseCase. Config from
 * observeConfig sets the force-register policy and a character-limit model, and the user plus that
 * policy combine into a registration state. onPostClicked uses that state to choose between a
 * login or sign-up path and postMessage. configure must run before posting so replyInfo, editInfo
 * and conversationOptions are in place; onTextChanged stores the message and starts a periodic
 * typing ping that posting or cancelPeriodicTypingTask stops.
 */
package landaZo.core.presentation.flow.comment.floating

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.lang.isNotNullOrEmpty
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.android.OWAccessoryViewManagerInternal
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ImageContentType
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.User
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.conversation.CreateCommentUseCase
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.conversation.TypingCommentUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.CombinedLiveData
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.OWLogger

@Suppress("TooManyFunctions", "LongParameterList")
internal class FloatingCommentCreationViewModel(
    private val createCommentUseCase: CreateCommentUseCase,
    private val startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    private val typingCommentUseCase: TypingCommentUseCase,
    private val errorEventUseCase: SendErrorEventUseCase,
    private val customizeViewUseCase: CustomizeViewUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    private val commentRepository: CommentRepository,
    private val accessoryViewManager: OWAccessoryViewManagerInternal,
    resourceProvider: ResourceProvider,
    authorizationRepository: AuthorizationRepository,
    sharedPreferencesProvider: SharedPreferencesProvider,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    /**
     * Set by configure and cleared by resetState; its parentId feeds the post analytics, the
     * typing pings and the create request.
     */
    private var replyInfo: ReplyCommentInfo? = null
    /**
     * Once non-null, handleEditInfo keeps it until resetState clears it; a non-null messageId
     * turns the create request into an edit and skips the success analytics.
     */
    private var editInfo: EditCommentInfo? = null
    private var actionType: UserActionEventType? = null
    private var periodicTypingJob: Job? = null
    private var imageContentType: ImageContentType? = null
    private var ssoEnabled: Boolean = false
    private var policyForceRegister = false
    /**
     * Guards against launching a second typing job; only cancelPeriodicTypingTask resets it,
     * onCleared does not.
     */
    private var periodicTaskRunning = false
    private val _commentTextLiveData = MutableLiveData<String>()
    private val _postEnabledLiveData = MutableLiveData<Boolean>()
    private val _commentPostedLiveData = MutableLiveData<Comment>()
    private val _errorLiveData = MutableLiveData<Int>()
    private val _autoRejectedLiveData = MutableLiveData<Comment>()
    /**
     * Starts false; it is true while a create request runs or after the host sign-up callback, and
     * false again after a result, an error or most registration states.
     */
    private val postingLiveData = MutableLiveData(false)
    private val _configLiveData = MediatorLiveData<ConfigDataModel>()
    /**
     * The combine lambda derives the registration state and, as a side effect, may clear the
     * posting flag through handleRegistrationState.
     */
    private val userRegistrationLiveData = CombinedLiveData(
        observeUser(),
        observePolicyForceRegister()
    ) { user, forceRegister ->
        val registrationState = getUserRegistrationState(user, forceRegister)
        handleRegistrationState(registrationState)
        Pair(user, registrationState)
    }
    private var conversationOptions = ConversationOptions.Builder().build()
    /**
     * In seconds; startPeriodicTypingTask never lets it drop below DEFAULT_TYPING_PERIOD.
     */
    private var typingPeriodSeconds: Long = DEFAULT_TYPING_PERIOD

    /**
     * The latest text from onTextChanged; postMessage sends it, and the error path writes it back
     * to the draft.
     */
    private var currentMessage: String = ""

    val autoRejectedLiveData: LiveData<Comment> get() = this._autoRejectedLiveData
    val commentPostedLiveData: LiveData<Comment> get() = this._commentPostedLiveData
    val configLiveData: LiveData<ConfigDataModel> get() = this._configLiveData
    val errorLiveData: LiveData<Int> get() = this._errorLiveData
    val commentTextLiveData: LiveData<String> get() = this._commentTextLiveData
    val postEnabledLiveData: LiveData<Boolean> get() = this._postEnabledLiveData
    val postingStateLiveData: LiveData<Boolean> get() = this.postingLiveData
    val userRegistrationState: LiveData<Pair<User?, UserRegistrationState>>
        get() = this.userRegistrationLiveData

    init {
        // Each config emission refreshes the policy flags used by onPostClicked and
        // updatePostButtonState, then publishes the view model for the online dot and counter.
        _configLiveData.addSource(observeConfig()) { config ->
            val disableOnline = (config.conversationConfig?.disableOnlineDotIndicator ?: false)
            config.init?.let { initData ->
                this.ssoEnabled = initData.ssoEnabled
                this.policyForceRegister = initData.policyForceRegister
            }
            // Stays -1 when mobileSdk is missing or the counter is hidden; with
            // shouldShowCommentCounter true and a limit of 500, ConfigDataModel gets 500.
            var limit = -1
            config.mobileSdk?.let {
                if (it.shouldShowCommentCounter) {
                    limit = it.commentCounterCharactersLimit
                }
            }
            _configLiveData.postValue(ConfigDataModel(disableOnline, limit))
        }
    }

    /**
     * Used for both failure and cancellation; it writes the unsent text back without the length
     * check, so short texts are kept too.
     */
    private fun handleCreateError(throwable: Throwable, comment: String?) {
        postingLiveData.value = false
        updateDraft(comment, withLengthCheck = false)
        _errorLiveData.value = R.string.landazo_core_unable_post_comment
        OWLogger.error(throwable.message.orEmpty(), throwable)
    }

    /**
     * An auto-rejected comment leaves the draft untouched and is reported separately; only an
     * accepted one clears the draft and is published as posted.
     */
    private fun handleCommentCreated(comment: Comment) {
        postingLiveData.value = false
        if (comment.isAutoRejected) {
            _autoRejectedLiveData.value = comment
        } else {
            updateDraft(null, withLengthCheck = false)
            _commentPostedLiveData.value = comment
        }

        // Success analytics go out only for new comments and replies, because edits carry a
        // messageId.
        if (editInfo?.messageId == null) {
            trackPostCommentSuccessfullyEvent(comment.parentId)
        }
    }

    /**
     * Typing pings stop and the posting flag is set before the suspend create call. The author is
     * the package name passed by onPostClicked. The user and state come from the current combined
     * value and are null if it has not emitted yet.
     */
    private fun postMessage(author: String?, isThread: Boolean) {
        launchWithErrorHandler(
            block = {
                trackPostCommentEvent(replyInfo?.parentId)
                cancelPeriodicTypingTask()
                postingLiveData.value = true
                val comment = createCommentUseCase.execute(
                    CreateCommentUseCase.InParams(
                        spotId = spotId(),
                        message = currentMessage,
                        publisherId = author,
                        user = userRegistrationLiveData.value?.first,
                        userRegistrationState = userRegistrationLiveData.value?.second,
                        replyInfo = replyInfo,
                        imageInfo = null,
                        imageContentType = imageContentType,
                        messageId = editInfo?.messageId,
                        hasGoogleMedia = isThread,
                        conversationOptions = conversationOptions,
                        style = observeConfig().value?.conversationConfig
                    )
                )
                handleCommentCreated(comment)
                if (conversationOptions.integrationMode().isIndependent) {
                    // In independent integration mode the host is told about the post only after
                    // it succeeds.
                    viewActionCallbackUseCase.execute(
                        SPViewActionCallbackType.PostCommentPressed,
                        source = SPViewSourceType.CREATE_COMMENT
                    )
                }
            },
            onError = { handleCreateError(it, currentMessage) },
            onCancel = { handleCreateError(it, currentMessage) }
        )
    }

    /**
     * responseId is an empty string when not replying. A cancellation is logged rather than
     * rethrown; the loop still ends because isActive turns false and delay throws on a cancelled
     * job.
     */
    private suspend fun sendTypingComment() {
        try {
            val responseId = replyInfo?.parentId.orEmpty()
            typingCommentUseCase.sendTyping(
                spotId = spotId(),
                responseId = responseId
            )
        } catch (ce: CancellationException) {
            OWLogger.debug(TYPING_EVENT_CANCELED)
        } catch (e: Exception) {
            OWLogger.error(TYPING_EVENT_FAILED, e)
        }
    }

    /**
     * Every non-null state except GUEST_CAN_POST_WITH_NICKNAME clears the posting flag; that state
     * and null leave it as it is.
     */
    private fun handleRegistrationState(registrationState: UserRegistrationState?) {
        when (registrationState) {
            UserRegistrationState.REGISTERED,
            UserRegistrationState.GUEST_NOT_ALLOW_POST,
            UserRegistrationState.GUEST_CAN_POST ->
                postingLiveData.value = false
            else -> {
                // no op
            }
        }
    }

    /**
     * Only an Error response is handled: a guest exception maps to the guest message, any other
     * error to the generic one, and the error event is then reported in the background.
     */
    private fun startLoginFlow(activityContext: Context, themeParams: LandaZoThemeParams) {
        val response = startLoginUIFlowUseCase.execute(
            activityContext = activityContext,
            spotId = spotId(),
            theme = themeParams
        )
        if (response is LandaZoResponse.Error) {
            _errorLiveData.value =
                if (response.error is GuestUserCannotPostCommentException) {
                    R.string.landazo_core_guest_unable_post_comment
                } else {
                    R.string.landazo_core_unable_post_comment
                }
            launchWithErrorHandler(
                block = {
                    val errorEvent = errorEventCreator().createErrorEvent(
                        response.error.toString()
                    )
                    errorEventUseCase.sendErrorEvent(
                        spotId = spotId(),
                        error = errorEvent
                    )
                }
            )
        }
    }

    /**
     * Runs in its own scope on the Default dispatcher, not tied to the view model, so only
     * cancelling the stored Job stops it. The first ping is sent at once, then one every period; 3
     * seconds gives a delay of 3000 ms.
     */
    private fun startPeriodicTask(period: Long) = CoroutineScope(Dispatchers.Default).launch {
        while (isActive) {
            sendTypingComment()
            delay(period * 1000)
        }
    }

    private fun startPeriodicTypingTask() {
        if (periodicTaskRunning) return
        periodicTaskRunning = true
        // The period is read once per start: a config value of 10 gives 10 seconds, while 1 or a
        // missing value gives 3.
        typingPeriodSeconds = maxOf(DEFAULT_TYPING_PERIOD, typingPeriodLiveData().value ?: 0L)
        periodicTypingJob = startPeriodicTask(typingPeriodSeconds)
    }

    private fun trackLoginFromCreatePostClickedEvent() {
        launchWithErrorHandler(
            block = {
                sendEventUseCase().sendEvent(
                    eventType = AnalyticsEventType.LOGIN_CLICKED,
                    param = SendEventUseCase.InParam(
                        spotId = spotId(),
                        landaZoResponseOrg = LOGIN_FROM_COMMENT_CREATION
                    )
                )
            }
        )
    }

    /**
     * Called with the reply's parentId, or null for a top-level comment, which is sent as
     * commentId.
     */
    private fun trackPostCommentEvent(comment: String?) {
        launchWithErrorHandler(
            block = {
                sendEventUseCase().sendEvent(
                    eventType = AnalyticsEventType.COMMENT_POST_CLICKED,
                    param = SendEventUseCase.InParam(
                        spotId = spotId(),
                        commentId = comment
                    )
                )
            }
        )
    }

    private fun trackPostCommentSuccessfullyEvent(comment: String?) {
        launchWithErrorHandler(
            block = {
                sendEventUseCase().sendEvent(
                    eventType = AnalyticsEventType.CREATE_MESSAGE_SUCCESSFULLY,
                    param = SendEventUseCase.InParam(
                        spotId = spotId(),
                        commentId = comment
                    )
                )
            }
        )
    }

    /**
     * Edits never touch the draft. Without the length check the text is written as is, with null
     * becoming empty; with it, only texts of at least MIN_TEXT_DRAFT_LENGTH are saved, so "hello"
     * with 5 characters is skipped.
     */
    private fun updateDraft(comment: String?, withLengthCheck: Boolean = true) {
        if (actionType == UserActionEventType.EDIT_COMMENT) {
            return
        }
        if (!withLengthCheck) {
            textInput().text = comment.orEmpty()
            return
        }
        if (comment.orEmpty().length >= MIN_TEXT_DRAFT_LENGTH) {
            textInput().text = comment
        }
    }

    private fun setCurrentMessage(message: String) {
        currentMessage = message
    }

    /**
     * Returns the text input's nickname field, which getUserRegistrationState checks for
     * emptiness.
     */
    private fun getDraftText(): String = textInput().nickname

    /**
     * Only the first non-null edit info is applied while none is held. If its content is empty, it
     * is reloaded from the repository by messageId and may become null when the comment is not
     * found.
     */
    private fun handleEditInfo(editCommentInfo: EditCommentInfo?) {
        val draft = textInput().text.orEmpty()
        if (this.editInfo == null && editCommentInfo != null) {
            this.editInfo = editCommentInfo
            if (editCommentInfo.content.isNullOrEmpty()) {
                this.editInfo = fetchEditCommentInfo(commentId = editInfo?.messageId.orEmpty())
            }
            // The text comes from the first content item, and the image details come from the
            // first IMAGE item, so the image stays attached to the edit.
            val text = editInfo?.content?.firstOrNull()?.text.orEmpty()
            editInfo?.content?.firstOrNull { content ->
                content.type == ContentType.IMAGE
            }?.let {
                imageContentType = ImageContentType(
                    imageId = it.imageId.orEmpty(),
                    originalHeight = it.originalHeight,
                    originalWidth = it.originalWidth
                )
            }
            _commentTextLiveData.postValue(text)
        } else {
            // Without new edit info, the current draft text is republished so the field shows it
            // again.
            _commentTextLiveData.postValue(draft)
        }
    }

    private fun fetchEditCommentInfo(commentId: String): EditCommentInfo? {
        val comment = commentRepository.getComment(commentId) ?: return null
        return EditCommentInfo(
            labels = comment.labels,
            content = comment.content,
            messageId = comment.id
        )
    }

    /**
     * False while the combined registration value has not emitted yet.
     */
    private fun isUserRegistered(): Boolean {
        val registrationState = userRegistrationLiveData.value
        return registrationState?.second == UserRegistrationState.REGISTERED
    }

    /**
     * Order matters: a registered user wins whatever the policy. With forcePolicy false, an empty
     * nickname gives the nickname state and a nickname such as "Sam" gives GUEST_CAN_POST. A true
     * or null policy gives GUEST_NOT_ALLOW_POST.
     */
    private fun getUserRegistrationState(
        user: User?,
        forcePolicy: Boolean?
    ): UserRegistrationState {
        return when {
            user?.registered == true -> {
                UserRegistrationState.REGISTERED
            }
            forcePolicy == false && getDraftText().isEmpty() -> {
                UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME
            }
            forcePolicy == false && getDraftText().isNotEmpty() -> {
                UserRegistrationState.GUEST_CAN_POST
            }
            else -> UserRegistrationState.GUEST_NOT_ALLOW_POST
        }
    }

    fun bindCallback(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        callback: OWCommentCreationRequestsCallback
    ) {
        // The callback is handed over before refresh so the refreshed accessory views can use it.
        accessoryViewManager.setCallback(callback)
        accessoryViewManager.refresh()
    }

    /**
     * Must run before posting; handleEditInfo then publishes the initial text for the field.
     */
    fun configure(
        action: UserActionEventType,
        replyInfo: ReplyCommentInfo?,
        editInfo: EditCommentInfo?,
        options: ConversationOptions
    ) {
        this.actionType = action
        this.replyInfo = replyInfo
        this.conversationOptions = options
        handleEditInfo(editInfo)
    }

    fun onDismiss() {
        accessoryViewManager.onDestroy()
        if (conversationOptions.integrationMode().isIndependent) {
            viewActionCallbackUseCase.execute(
                SPViewActionCallbackType.CommentCreationDismissed,
                source = SPViewSourceType.CREATE_COMMENT
            )
        }
    }

    /**
     * Forwarded only in independent mode and only when a user with a non-null id is known.
     */
    fun onUserProfileClicked() {
        observeUser().value?.let { resolvedUser ->
            val id = resolvedUser.id
            if ((id != null) && conversationOptions.integrationMode().isIndependent) {
                viewActionCallbackUseCase.execute(
                    SPViewActionCallbackType.OpenPublisherProfile(id),
                    source = SPViewSourceType.CREATE_COMMENT
                )
            }
        }
    }

    /**
     * An unregistered user under a force-register policy is sent to login instead of posting.
     * Independent mode marks posting and leaves sign-up to the host, while other modes start the
     * login flow. The login analytics are sent either way.
     */
    fun onPostClicked(activityContext: Context, themeParams: LandaZoThemeParams, isThread: Boolean) {
        if (!isUserRegistered() && policyForceRegister) {
            if (conversationOptions.integrationMode().isIndependent) {
                postingLiveData.value = true
                viewActionCallbackUseCase.execute(
                    SPViewActionCallbackType.SignUpToPostClicked,
                    source = SPViewSourceType.CREATE_COMMENT
                )
            } else {
                startLoginFlow(activityContext, themeParams)
            }
            trackLoginFromCreatePostClickedEvent()
        } else {
            postMessage(activityContext.packageName, isThread)
        }
    }

    /**
     * Clears only the reply, edit and image state; conversationOptions, currentMessage and any
     * typing job stay as they are.
     */
    fun resetState() {
        actionType = UserActionEventType.ADD_COMMENT
        replyInfo = null
        editInfo = null
        imageContentType = null
    }

    /**
     * Clearing the flag lets the next onTextChanged start a fresh typing job.
     */
    fun cancelPeriodicTypingTask() {
        periodicTaskRunning = false
        periodicTypingJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Needed because the typing job runs outside the view model's own scope.
        periodicTypingJob?.cancel()
    }

    /**
     * An unregistered user under the force policy always gets an enabled button, so tapping leads
     * to login. Everyone else needs non-blank text or a selected image; "   " trims to empty and
     * stays disabled unless an image is set.
     */
    fun updatePostButtonState(text: String?) {
        val isTextValid = text?.trim().isNotNullOrEmpty()
        val isImageSelected = imageContentType != null
        val registered = isUserRegistered()

        _postEnabledLiveData.value = (!registered && policyForceRegister) ||
            (registered && (isTextValid || isImageSelected)) ||
            (!registered && !policyForceRegister && (isTextValid || isImageSelected))
    }

    fun applyButtonTheme(button: ImageButton, isDarkModeEnabled: Boolean) {
        customizeViewUseCase.execute(button, isDarkModeEnabled)
    }

    /**
     * On each change the message is stored, mirrored to the draft, and typing pings start if they
     * are not already running.
     */
    fun onTextChanged(text: String) {
        setCurrentMessage(text)
        updateDraft(text, withLengthCheck = false)
        startPeriodicTypingTask()
    }

    companion object {
        /**
         * Seconds between typing pings, and the minimum draft length in characters when the length
         * check is applied.
         */
        private const val DEFAULT_TYPING_PERIOD: Long = 3
        private const val MIN_TEXT_DRAFT_LENGTH = 10
        private const val TYPING_EVENT_CANCELED = "Typing event canceled"
        private const val TYPING_EVENT_FAILED = "Typing event failed"
        private const val LOGIN_FROM_COMMENT_CREATION = "comment-sign-up"
    }
}
