/*
 * ViewModel for the comment composer, which handles new comments, replies and edits. It keeps the
 * draft text, reply or edit context, the selected GIF or uploaded image and the chosen labels, and
 * exposes many LiveData streams derived from config, user and policy state. A screen calls
 * setupCommentCreation first, then feeds text and label changes through setCommentText and
 * updatePostEnabled. postMessage sends everything through CreateCommentUseCase and reports the
 * outcome via newComment, autoRejectedComment or errorMessage. Typing notifications run on a
 * PeriodicTask between startTyping and stopTyping. Image uploads carry an id so that only the
 * latest upload is applied.
 */
package landaZo.core.presentation.flow.comment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.runBlocking

import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.gif.GiphyMedia
import landaZo.common.gif.GiphyRating
import landaZo.common.gif.SpotGiphyProvider
import landaZo.common.lang.isValid
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.Constants
import landaZo.core.OWPermissionsProvider
import landaZo.core.R
import landaZo.core.LandaZoPermissionsManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ImageContentType
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.PeriodicTask
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.conversation.CloudinarySignUseCase
import landaZo.core.domain.usecase.conversation.CreateCommentUseCase
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.EnableCreateCommentNewDesignUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.configuration.GetConnectNetworksUseCase
import landaZo.core.domain.usecase.GetGiphyProviderUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.conversation.TypingCommentUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.presentation.base.configLiveData
import landaZo.core.utils.CloudinaryFactory
import landaZo.core.utils.CombinedLiveData
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.OWLogger

/**
 * Some constructor arguments (authorizationRepository, sharedPreferencesProvider, dispatchers,
 * getConfigUseCase) are only handed to BaseViewModel, while others are read once while the
 * properties are built and are not kept as fields.
 */
@Suppress("TooManyFunctions", "TooGenericExceptionCaught", "LongParameterList", "LongMethod", "ConstParameterValue", "CyclomaticComplexMethod")
internal class CommentCreationViewModel(
    private val createCommentUseCase: CreateCommentUseCase,
    private val resourceProvider: ResourceProvider,
    authorizationRepository: AuthorizationRepository,
    private val startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    private val typingCommentUseCase: TypingCommentUseCase,
    private val errorEventUseCase: SendErrorEventUseCase,
    private val customizeViewUseCase: CustomizeViewUseCase,
    private val cloudinarySignUseCase: CloudinarySignUseCase,
    private val getConnectedNetworksUseCase: GetConnectNetworksUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    private val permissionsProvider: OWPermissionsProvider,
    internal val commentRepository: CommentRepository,
    enableCreateCommentNewDesignUseCase: EnableCreateCommentNewDesignUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    getGiphyProviderUseCase: GetGiphyProviderUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    /**
     * Replaced on every setupCommentCreation call; its parentId and replyMessage feed typing
     * events, analytics, the header text and the reply preview.
     */
    private var replyCommentInfo: ReplyCommentInfo? = null
    /**
     * Assigned once by prefillEditComment; a non-null messageId makes postMessage edit that
     * message and skips the success analytics event.
     */
    internal var editCommentInfo: EditCommentInfo? = null
    /**
     * This and policyForceRegister stay false until applyConfig sees an init section, so post
     * gating before that treats the policy as not forcing registration.
     */
    private var ssoEnabled = false
    private var policyForceRegister = false
    private var typingTask: PeriodicTask<Unit>? = null
    private var typingStarted = false
    /**
     * Set by a successful upload, by setImageType or by edit prefill; cleared by removeImage. A
     * non-null value alone makes a comment postable.
     */
    private var imageContentType: ImageContentType? = null
    /**
     * Id of the most recent upload; upload callbacks compare against it so that stale uploads are
     * ignored.
     */
    internal var imageUploadId: String? = null

    /**
     * Recomputed on each startTypingComment; also read by the reschedule callbacks so every period
     * uses the same value.
     */
    private var typingIntervalSeconds: Long = DEFAULT_TYPING_INTERVAL_SECONDS
    private val userActionType = MutableLiveData<UserActionEventType>()
    /**
     * Starts as an empty string so the counter can read like "0/1000" before anything is typed.
     */
    private val commentText = MutableLiveData("")
    private val prefilledText = MutableLiveData<CharSequence>()
    /**
     * Wrapped in LiveEvent so each leave or too-short signal is handled once rather than replayed
     * to a new observer.
     */
    private val tooShortEvent = MutableLiveData<LiveEvent<Unit>>()
    private val leavePageEvent = MutableLiveData<LiveEvent<Unit>>()
    private val alertDialogData = MutableLiveData<LiveEvent<ConversationDialogData>>()
    private val largeMode = MutableLiveData<Boolean>()
    private val articleData = MutableLiveData<CreateCommentInfo?>()
    /**
     * Starts with a default-built ConversationOptions so postMessage can dereference it before
     * setup posts the caller's options.
     */
    private val conversationOptions = MutableLiveData<ConversationOptions?>(
        ConversationOptions.Builder().build()
    )
    private val editInfoLiveData = MutableLiveData<EditCommentInfo>()
    private val selectedGiphy = MutableLiveData<GiphyMedia?>()
    private val postButtonEnabled = MutableLiveData<Boolean>()
    private val addCommentPlaceholder = MutableLiveData<String>()
    private val newComment = MutableLiveData<Comment>()
    private val errorMessage = MutableLiveData<Int>()
    private val autoRejectedComment = MutableLiveData<Comment>()
    private val buttonTitle = MutableLiveData<String>()
    /**
     * This and nicknamePromptEvent are fired only as side effects of the userPost mapping.
     */
    private val postActionEvent = MutableLiveData<Unit>()
    private val nicknamePromptEvent = MutableLiveData<Unit>()
    private val loadingVisible = MutableLiveData<Boolean>()
    private val giphyRating = MutableLiveData<GiphyRating>()
    internal val imageUploading = MutableLiveData<Boolean>()
    private val sendButtonEnabled = MutableLiveData<Boolean>()
    private val conversationOptionsLiveData = MutableLiveData<Boolean>()

    private var labelIds: List<String>? = null

    /**
     * Guards prefillEditComment so a repeated setupCommentCreation call does not overwrite text
     * the user has already changed.
     */
    private var editInitialized = false

    private val newDesignEnabled = enableCreateCommentNewDesignUseCase.isCreateCommentNewDesignEnabled()

    /**
     * A null section from the options clears the value, but a non-null section is accepted only
     * while none is set. For example, "news" then "sports" leaves "news". commentLabelsConfig can
     * also overwrite it with "default".
     */
    private val commentLabelsSection: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(conversationOptions) { options ->
            val labelsSection = options?.commentLabelsSection
            val currentLabelSection = commentLabelsSection.value
            if (labelsSection == null) {
                commentLabelsSection.postValue(null)
            } else if (currentLabelSection == null && labelsSection != currentLabelSection) {
                commentLabelsSection.postValue(labelsSection)
            }
        }
    }
    /**
     * Posts only when the shared config carries a text limit; without one this never emits, so the
     * counter and its visibility flag stay unset.
     */
    private val maxCommentTextLength: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(configLiveData) { config ->
            config.shared?.spotAddCommentTextLimit?.let {
                maxCommentTextLength.postValue(it)
            }
        }
    }
    /**
     * Produces text such as "12/1000" from the current text length and the limit.
     */
    private val counterTextLiveData = CombinedLiveData(
        maxCommentTextLength,
        commentText
    ) { maxLength, text ->
        "${(text ?: "").length}/$maxLength"
    }
    /**
     * maxCommentTextLength only ever posts non-null limits, so this becomes true once a limit
     * arrives.
     */
    private val shouldDisplayCounterText: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(maxCommentTextLength) {
            shouldDisplayCounterText.postValue(it != null)
        }
    }
    /**
     * Yields nothing unless labels are enabled in shared config. If the selected section has no
     * entry and is not "default", the section is reset to "default". That re-runs this
     * combination, which then looks up the "default" entry; the current run returns the lookup for
     * the unknown section.
     */
    private val commentLabelsConfig = CombinedLiveData(commentLabelsSection, configLiveData) { selectedSection, config ->
        config?.shared?.takeIf { it.commentLabelsEnabled }?.let { shared ->
            selectedSection?.let {
                if (it !in shared.commentLabelsConfig && it != "default") {
                    commentLabelsSection.postValue("default")
                }
                shared.commentLabelsConfig[it]
            }
        }
    }
    /**
     * Republishes the label config so the view observes a separate LiveData from the one
     * updatePostEnabled reads synchronously.
     */
    private val showCommentLabelsConfig = MediatorLiveData<CommentLabelsConfig?>().apply {
        addSource(commentLabelsConfig) { config ->
            postValue(config)
        }
    }
    /**
     * The provider is re-resolved on every config emission, so a config update can add or remove
     * GIF support.
     */
    private val giphyProvider = MediatorLiveData<SpotGiphyProvider?>().apply {
        addSource(configLiveData) {
            postValue(getGiphyProviderUseCase.execute(it))
        }
    }
    /**
     * Shown only when config enables GIFs and a provider was resolved. A config with
     * spotGifEnabled true but no provider still hides the button.
     */
    private val gifButtonVisibility = CombinedLiveData(
        giphyProvider,
        configLiveData,
        {
            giphyProvider, config ->
            config?.conversationConfig?.spotGifEnabled == true &&
                    giphyProvider != null
        }
    )

    /**
     * The button is disabled (true) unless the app requests every permission in the Android 13
     * collection. When it does, the config flag decides, and a missing flag leaves the button
     * enabled.
     */
    private val disableImageButton = MediatorLiveData<Boolean>().apply {
        addSource(configLiveData) { config ->
            val requestedPermissions = resourceProvider.getRequestedPermissions() ?: emptyArray()
            val permissions = Constants.getAndroid13PermissionsCollection().all { checkPermission ->
                checkPermission in requestedPermissions
            }
            val configDisableImage = config.conversationConfig?.disableImageUploadButton

            this@apply.postValue(if (permissions) configDisableImage == true else true)
        }
    }
    /**
     * Passes the config flag through as is, including null when the conversation config is absent.
     */
    private val disableOnlineDot = MediatorLiveData<Boolean?>().apply {
        addSource(configLiveData) { config ->
            postValue(config.conversationConfig?.disableOnlineDot)
        }
    }
    /**
     * The when checks run in order: a registered user wins regardless of policy, and a null policy
     * falls through to GUEST_NOT_ALLOW_POST. The nickname is read from preferences on each
     * evaluation, so a guest with policy false and no saved nickname gets
     * GUEST_CAN_POST_WITH_NICKNAME.
     */
    private val userPost = CombinedLiveData(
        getUserLiveData(),
        getForceRegisterLiveData()
    ) { user, isForceRegisterPolicy ->

        val userRegistrationState = when {
            user?.registered == true -> {
                UserRegistrationState.REGISTERED
            }
            isForceRegisterPolicy == true -> {
                UserRegistrationState.GUEST_NOT_ALLOW_POST
            }
            isForceRegisterPolicy == false && userText.isEmpty() -> {
                UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME
            }
            isForceRegisterPolicy == false && userText.isNotEmpty() -> {
                UserRegistrationState.GUEST_CAN_POST
            }
            else -> {
                UserRegistrationState.GUEST_NOT_ALLOW_POST
            }
        }

        // Each state also drives the post-action event, the button title and sendButtonEnabled.
        // The nickname state fires the nickname prompt instead of the post action when SSO is on.
        when (userRegistrationState) {
            UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME -> {
                if (ssoEnabled) nicknamePromptEvent.postValue(Unit) else postActionEvent.postValue(Unit)
                sendButtonEnabled.postValue(true)
                buttonTitle.postValue(getPostButtonTitle(userActionType.value))
            }
            UserRegistrationState.GUEST_CAN_POST -> {
                postActionEvent.postValue(Unit)
                sendButtonEnabled.postValue(true)
                buttonTitle.postValue(getPostButtonTitle(userActionType.value))
            }
            UserRegistrationState.GUEST_NOT_ALLOW_POST -> {
                postActionEvent.postValue(Unit)
                buttonTitle.postValue(resourceProvider.getString(R.string.landazo_core_log_in_to_post))
                sendButtonEnabled.postValue(false)
            }
            UserRegistrationState.REGISTERED -> {
                postActionEvent.postValue(Unit)
                buttonTitle.postValue(getPostButtonTitle(userActionType.value))
                sendButtonEnabled.postValue(false)
            }
        }

        // The pair is read by isUserRegistered (second) and postMessage (first as the user, second
        // as the state).
        user to userRegistrationState
    }
    /**
     * True only when the label config asks to hide article info and largeMode was explicitly set
     * to false; before setLargeMode is called the result is false.
     */
    private val hideArticleDataForLabels = CombinedLiveData(
        commentLabelsConfig,
        largeMode
    ) { config, isLargeMode ->
        config?.hideArticleInfo == true && isLargeMode == false
    }

    /**
     * Mirrors userActionType so the header recombines whenever the action changes.
     */
    private val articleHeaderVisibility = MediatorLiveData<UserActionEventType>().apply {
        addSource(userActionType) {
            postValue(it)
        }
    }
    /**
     * Starts null. Pairing the article with the action makes the header re-emit when either
     * changes, but only the article data is forwarded.
     */
    private val articleHeader = MediatorLiveData<CreateCommentInfo?>().apply {
        postValue(null)
        val combinedLiveData = CombinedLiveData(
            articleData,
            articleHeaderVisibility
        ) { articleData, userActionEvent ->
            articleData to userActionEvent
        }
        addSource(combinedLiveData) {
            postValue(it?.first)
        }
    }

    /**
     * When article data is not hidden, this shows the reply message if one exists and otherwise
     * posts nothing, keeping the previous value. A true or null flag posts null.
     */
    private val articleReplyMessage = MediatorLiveData<String?>().apply {
        addSource(hideArticleDataForLabels) { hideArticle ->
            if (hideArticle == false) {
                replyCommentInfo?.replyMessage?.let {
                    postValue(it)
                }
            } else {
                postValue(null)
            }
        }
    }

    /**
     * Edit and add actions use fixed strings; add depends on whether an article header exists. Any
     * other or unset action uses the reply creator's name and returns null when there is none.
     */
    private fun buildHeaderText(hasHeader: Boolean): String? {
        return when (userActionType.value) {
            UserActionEventType.EDIT_COMMENT -> {
                resourceProvider.getString(R.string.landazo_core_edit_a_comment)
            }
            UserActionEventType.ADD_COMMENT -> {
                if (hasHeader) {
                    resourceProvider.getString(R.string.landazo_core_commenting_on)
                } else {
                    resourceProvider.getString(R.string.landazo_core_add_a_comment)
                }
            }
            else -> {
                replyCommentInfo?.commentCreatorName?.let { name ->
                    resourceProvider.getFormattedString(R.string.landazo_core_replying_to_bold, name)
                }
            }
        }
    }

    /**
     * Recomputed on each header emission; a null header text posts nothing, so the previous
     * description stays.
     */
    private val descriptionLiveData = MediatorLiveData<String?>().apply {
        addSource(articleHeader) {
            val hasHeader = it != null
            buildHeaderText(hasHeader)?.let {
                postValue(it)
            }
        }
    }

    /**
     * False until userPost has produced a value.
     */
    private fun isUserRegistered(): Boolean {
        return userPost.value?.second == UserRegistrationState.REGISTERED
    }

    /**
     * On success the login button is shown when any connected network is returned. On error only
     * an error event is sent and the LiveData keeps its value.
     */
    private fun checkShouldShowLoginButton() {
        execute {
            when (val response = getConnectedNetworksUseCase.execute()) {
                is LandaZoResponse.Success -> conversationOptionsLiveData.postValue(
                    response.data.isNotEmpty()
                )
                is LandaZoResponse.Error -> {
                    val errorEventData = errorEventData.createErrorEvent(response.error.toString())
                    sendErrorEventUseCase.execute(spotId, errorEventData)
                }
            }
        }
    }

    /**
     * The getters below expose the private mutable streams as read-only LiveData.
     */
    val articleHeaderLiveData: LiveData<CreateCommentInfo?>
        get() = articleHeader

    val articleHeaderVisibilityLiveData: LiveData<UserActionEventType>
        get() = articleHeaderVisibility

    val articleReplyMessageLiveData: LiveData<String?>
        get() = articleReplyMessage

    val newCommentLiveData: LiveData<Comment>
        get() = newComment

    val addCommentPlaceholderLiveData: LiveData<String>
        get() = addCommentPlaceholder

    val autoRejectedLiveData: LiveData<Comment>
        get() = autoRejectedComment

    /**
     * Null when the permissions provider has no code registered for the camera request type.
     */
    val cameraPermissionRequestCode: Int?
        get() = permissionsProvider.getPermissionRequestCodes()[LandaZoPermissionsManager.PermissionsRequestType.CREATE_COMMENT_CAMERA]

    val commentLabelsConfigLiveData: LiveData<CommentLabelsConfig?>
        get() = showCommentLabelsConfig

    val commentCounterTextLiveData: LiveData<String>
        get() = counterTextLiveData

    val descriptionTextLiveData: LiveData<String?>
        get() = descriptionLiveData

    val editCommentInfoLiveData: LiveData<EditCommentInfo>
        get() = editInfoLiveData

    val errorMessageLiveData: LiveData<Int>
        get() = errorMessage

    val leavePageEventLiveData: LiveData<LiveEvent<Unit>>
        get() = leavePageEvent

    val gifButtonVisibilityLiveData: LiveData<Boolean>
        get() = gifButtonVisibility

    /**
     * Exposed as MutableLiveData, so observers can also write the selection directly, bypassing
     * setGiphy.
     */
    val giphyMediaLiveData: MutableLiveData<GiphyMedia?>
        get() = selectedGiphy

    val giphyProviderLiveData: LiveData<SpotGiphyProvider?>
        get() = giphyProvider

    val giphyRatingLiveData: LiveData<GiphyRating>
        get() = giphyRating

    val tooShortLiveData: LiveData<LiveEvent<Unit>>
        get() = tooShortEvent

    val prefilledTextLiveData: LiveData<CharSequence>
        get() = prefilledText

    val maxTextLengthLiveData: LiveData<Int>
        get() = maxCommentTextLength

    val postEnabledLiveData: LiveData<Boolean>
        get() = postButtonEnabled

    val loadingVisibilityLiveData: LiveData<Boolean>
        get() = loadingVisible

    val shouldDisplayCounterTextLiveData: LiveData<Boolean>
        get() = shouldDisplayCounterText

    val alertDialogLiveData: LiveData<LiveEvent<ConversationDialogData>>
        get() = alertDialogData

    val shouldShowLoginButtonLiveData: LiveData<Boolean>
        get() = conversationOptionsLiveData

    val sendButtonEnabledLiveData: LiveData<Boolean>
        get() = sendButtonEnabled

    val buttonTitleLiveData: LiveData<String>
        get() = buttonTitle

    val userPostLiveData: LiveData<Pair<User?, UserRegistrationState>>
        get() = userPost

    val imageUploadingLiveData: LiveData<Boolean>
        get() = imageUploading

    val disableImageButtonLiveData: LiveData<Boolean>
        get() = disableImageButton

    val disableOnlineDotLiveData: LiveData<Boolean?>
        get() = disableOnlineDot

    /**
     * Read from shared preferences on every access, so a nickname saved by postCommentWithNickname
     * is seen by the next userPost evaluation.
     */
    val userText: String
        get() = getSharedPreferencesProvider().getNickname()

    val isNewDesignEnabled: Boolean
        get() = newDesignEnabled

    fun hasCameraPermission(activity: Activity): Boolean {
        return permissionsProvider.hasPermission(
            activity,
            LandaZoPermissionsManager.PermissionsRequestType.CREATE_COMMENT_CAMERA
        )
    }

    /**
     * Must be called before the other actions: it stores the reply info synchronously, sets the
     * action, prefills once, publishes article data and options, and refreshes the placeholder and
     * login-button state.
     */
    fun setupCommentCreation(
        extractData: CreateCommentInfo?,
        action: UserActionEventType,
        replyCommentInfo: ReplyCommentInfo?,
        editCommentInfo: EditCommentInfo?,
        conversationOptions: ConversationOptions
    ) {
        this.replyCommentInfo = replyCommentInfo

        userActionType.postValue(action)

        if (!editInitialized) {
            editInitialized = true
            prefillEditComment(editCommentInfo)
        }
        // Both the title and the image URL are required. For example, a title with a null image
        // URL publishes null and hides the header.
        if (extractData?.articleTitle != null && extractData.articleImageUrl != null) {
            articleData.postValue(extractData)
        } else {
            articleData.postValue(null)
        }
        this.conversationOptions.postValue(conversationOptions)
        // Edit info reaches the view only for the edit action, even if a non-null value is passed
        // with another action.
        if (action == UserActionEventType.EDIT_COMMENT) {
            editCommentInfo?.let {
                editInfoLiveData.postValue(it)
            }
        }
        updatePlaceholder(action)
        checkShouldShowLoginButton()
    }

    /**
     * Only replies get a custom placeholder; other actions post nothing and keep whatever value
     * was set before.
     */
    private fun updatePlaceholder(action: UserActionEventType) {
        when (action) {
            UserActionEventType.REPLY_COMMENT ->
                addCommentPlaceholder.postValue(resourceProvider.getString(R.string.landazo_core_type_your_reply))
            else -> { }
        }
    }

    /**
     * Fires the host callback only in independent viewable mode; otherwise a press does nothing
     * here.
     */
    fun onArticleHeaderPressed() {
        val isIndependentView = conversationOptions.value?.viewableMode?.isIndependent() == true
        if (isIndependentView) {
            viewActionCallbackUseCase.execute(
                SPViewActionCallbackType.ArticleHeaderPressed,
                SPViewSourceType.CREATE_COMMENT
            )
        }
    }

    fun onPostClicked(commentText: String) {
        // Longer texts ask for confirmation before leaving the page
        if (commentText.length >= 10)
            showLeavePageAlertDialog(commentText)
        else {
            // Short text, for example "hello" with 5 characters, skips the dialog: the draft is
            // cleared and the page is left at once.
            tooShortEvent.postValue(LiveEvent(Unit))
            saveDraft("")
            leavePageEvent.postValue(LiveEvent(Unit))
        }
    }

    fun requestCameraPermission(activity: Activity) {
        permissionsProvider.requestPermission(
            activity,
            LandaZoPermissionsManager.PermissionsRequestType.CREATE_COMMENT_CAMERA
        )
    }

    /**
     * Clears both GIF and image state. Resetting imageUploadId makes a pending upload's callbacks
     * fail their id check, so they do not restore the image.
     */
    fun removeImage() {
        selectedGiphy.postValue(null)
        imageContentType = null
        imageUploadId = null
        imageUploading.postValue(false)
    }

    fun setGiphy(media: GiphyMedia) {
        selectedGiphy.postValue(media)
    }

    override fun applyButtonTheme(button: Button, isDarkModeEnabled: Boolean) {
        customizeViewUseCase.customizeButton(button, isDarkModeEnabled)
    }

    /**
     * An unregistered user goes to login when the nickname is invalid or registration is forced;
     * analytics follow the login start. Otherwise a non-null nickname is saved before posting,
     * with the package name as appId.
     */
    fun postCommentWithNickname(
        nickname: String?,
        activityContext: Context,
        themeParams: LandaZoThemeParams,
        isThread: Boolean
    ) {
        if (isUserRegistered().not() && (!nickname.isValid() || policyForceRegister)) {
            startLoginFlow(activityContext, themeParams)
            trackLoginFromCreatePostClicked()
        } else {
            nickname?.let { getSharedPreferencesProvider().saveNickname(it) }
            postMessage(activityContext.packageName, isThread)
        }
    }

    override fun applyTextViewTheme(textView: TextView, isDarkModeEnabled: Boolean) {
        customizeViewUseCase.customizeTextView(textView, isDarkModeEnabled)
    }

    /**
     * Maps the config's giphyLevel string; any other value, including a missing config, falls back
     * to PG13.
     */
    private fun resolveGiphyRating(): GiphyRating {
        return when (configLiveData.value?.init?.giphyLevel) {
            "G" -> GiphyRating.G
            "R" -> GiphyRating.R
            "Y" -> GiphyRating.Y
            "PG" -> GiphyRating.PG
            else -> GiphyRating.PG13
        }
    }

    fun updateGiphyRating() {
        giphyRating.postValue(resolveGiphyRating())
    }

    /**
     * Order matters here: the click is tracked, typing stops and loading shows before the request
     * is built from the current text, user, media, labels and edit id. Failure and cancellation
     * share handlePostError so the text is kept as a draft.
     */
    fun postMessage(appId: String, isThread: Boolean) {
        executeWithCallbacks(
            job = {
                trackPostCommentEvent(replyCommentInfo?.parentId)
                stopTyping()
                loadingVisible.postValue(true)
                val resultComment =
                    createCommentUseCase.execute(
                        CreateCommentUseCase.InParams(
                            spotId,
                            commentText.value ?: "",
                            userPost.value?.first,
                            userText,
                            selectedGiphy.value,
                            userPost.value?.second,
                            replyCommentInfo,
                            createCommentLabels(getLabelIds()),
                            getImageContentType(),
                            editCommentInfo?.messageId,
                            appId,
                            isThread,
                            conversationOptions.value!!,
                            configLiveData.value?.conversationConfig
                        )
                    )

                if (resultComment.isAutoRejected()) {
                    // An auto-rejected comment hides loading and leaves the saved draft untouched;
                    // success clears the draft and leaves loading as it is.
                    loadingVisible.postValue(false)
                    autoRejectedComment.postValue(resultComment)
                } else {
                    saveDraft(null)
                    newComment.postValue(resultComment)
                }
                if (editCommentInfo?.messageId == null) trackPostCommentSuccessfullyEvent(resultComment.parentId)
                if (conversationOptions.value?.viewableMode?.isIndependent() == true) {
                    viewActionCallbackUseCase.execute(
                        SPViewActionCallbackType.PostCommentPressed,
                        SPViewSourceType.CREATE_COMMENT
                    )
                }
            },
            onError = {
                handlePostError(it, commentText.value ?: "")
            },
            onCancel = {
                handlePostError(it, commentText.value ?: "")
            }
        )
    }

    /**
     * Saves the unsent text as a draft (skipped in edit mode) before showing the generic failure
     * message.
     */
    private fun handlePostError(throwable: Throwable, commentText: String) {
        loadingVisible.postValue(false)
        saveDraft(commentText)
        errorMessage.postValue(
            R.string.landazo_core_unable_post_comment
        )
        OWLogger.error(
            throwable.message ?: "",
            throwable
        )
    }

    fun setLabelIds(labelIds: List<String>?) {
        this.labelIds = labelIds
    }

    fun getLabelIds(): List<String>? {
        return labelIds
    }

    fun setImageType(type: ImageContentType?) {
        imageContentType = type
    }

    fun getImageContentType(): ImageContentType? {
        return imageContentType
    }

    fun setLargeMode(isLarge: Boolean) {
        largeMode.postValue(isLarge)
    }

    /**
     * A config without an init section leaves the previous SSO and force-register values in place.
     */
    fun applyConfig(config: Config) {
        config.init?.let {
            ssoEnabled = it.ssoEnabled
            policyForceRegister = it.policyForceRegister
        }
    }

    fun showCameraPermissionRationale(activity: Activity) {
        permissionsProvider.showPermissionRationale(
            activity,
            LandaZoPermissionsManager.PermissionsRequestType.CREATE_COMMENT_CAMERA
        )
    }

    /**
     * The flag makes repeated calls start only one task; stopTyping resets it so the next call
     * starts a fresh one.
     */
    fun startTyping() {
        if (!typingStarted) {
            typingStarted = true
            startTypingComment()
        }
    }

    fun stopTyping() {
        typingStarted = false
        typingTask?.stop()
        typingTask = null
    }

    /**
     * The interval is the larger of the minimum and the configured value. For example, a
     * configured 1 gives 3 seconds, 10 gives 10, and no value gives 3.
     */
    private fun startTypingComment() {
        typingIntervalSeconds = max(
            MIN_TYPING_INTERVAL_SECONDS,
            getTypingIntervalLiveData().value ?: 0L
        )
        typingTask?.stop()

        execute {
            // The task is stopped again right before a new one is assigned, so the replaced task
            // does not keep running alongside it.
            typingTask?.stop()
            typingTask = PeriodicTask(0L, typingIntervalSeconds, TimeUnit.SECONDS)

            // Both the normal and the error path reschedule with the same interval, so one failed
            // typing call does not end the loop.
            typingTask?.start(
                block = {
                    sendTypingComment()
                },
                nextFutureSchedule = { unit, nextFutureSchedule ->
                    scheduleNextTyping(unit, nextFutureSchedule)
                },
                onError = { error, nextFutureSchedule ->
                    handleTypingFailure(error, nextFutureSchedule)
                }
            )
        }
    }

    /**
     * runBlocking runs the suspend use case inside the task's plain block. A top-level comment
     * sends an empty parent id.
     */
    internal fun sendTypingComment() {
        runBlocking {
            typingCommentUseCase.execute(spotId, replyCommentInfo?.parentId ?: "")
        }
    }

    internal fun scheduleNextTyping(unit: Unit, nextFutureSchedule: (Long) -> Unit) {
        nextFutureSchedule(typingIntervalSeconds)
    }

    internal fun handleTypingFailure(exception: Throwable, nextFutureSchedule: (Long) -> Unit) {
        OWLogger.error("Typing event failed", exception)
        nextFutureSchedule(typingIntervalSeconds)
    }

    /**
     * Media alone is enough: with a GIF selected or an image uploaded, the text content does not
     * matter.
     */
    private fun isPostable(message: String?): Boolean {
        return message?.trim().isValid() || selectedGiphy.value != null || imageContentType != null
    }

    fun setCommentText(message: String) {
        commentText.postValue(message)
    }

    /**
     * Labels count as enough when there is no label config or no minSelected. For example,
     * minSelected 2 with 1 selected blocks posting. An in-flight upload also blocks it.
     */
    fun updatePostEnabled(message: String?, nickname: String?, selectedLabelsCount: Int) {
        val enoughLabels = commentLabelsConfig.value?.let { config ->
            config.minSelected?.let { num ->
                selectedLabelsCount >= num
            }
        } ?: true

        val userNicknameValid = nickname.isValid()
        val isPostable = isPostable(message) &&
                enoughLabels &&
                imageUploading.value != true

        // Unregistered users under forced registration get an enabled button, which
        // postCommentWithNickname turns into a login flow. Registered users need postable content.
        // Other guests also need a valid nickname.
        val isPostButtonEnabled =
            (!isUserRegistered() && policyForceRegister) || (
                    isUserRegistered() && isPostable
                ) || (
                    !isUserRegistered() && !policyForceRegister && isPostable && userNicknameValid
                )

        postButtonEnabled.postValue(isPostButtonEnabled)
    }

    /**
     * The upload id is recorded before the async upload starts, so a later upload or removeImage
     * supersedes this one. The image is sent as a base64 JPEG data URI.
     */
    fun uploadImage(bitmap: Bitmap) {
        imageUploading.postValue(true)
        val imageId = UUID.randomUUID().toString()
        val imageBase64Str = "data:image/jpeg;base64," + Base64.encodeToString(
            compressBitmap(bitmap),
            Base64.NO_WRAP,
        )
        imageUploadId = imageId
        execute {
            CloudinaryFactory.getInstance().uploadImage(cloudinarySignUseCase, spotId, imageId, imageBase64Str,
                onSuccess = { data, _ ->
                    // Only the most recent upload is applied
                    if (imageUploadId == imageId) {
                        imageContentType = ImageContentType(
                            url = data.url,
                            imageId = imageId,
                            originalHeight = data.height,
                            originalWidth = data.width
                        )
                        imageUploading.postValue(false)
                    }
                },
                onError = { _ ->
                    errorMessage.postValue(
                        R.string.landazo_core_unable_upload_image
                    )
                    if (imageUploadId == imageId) imageUploading.postValue(false)
                }
            )
        }
    }

    /**
     * Encodes as JPEG at quality 100 into memory; the bytes are then base64-encoded by the caller.
     */
    private fun compressBitmap(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * Drafts are never written while editing. A null message is stored as an empty string, which
     * clears the draft.
     */
    fun saveDraft(message: String?) {
        if (userActionType.value == UserActionEventType.EDIT_COMMENT) {
            return
        }
        getSharedPreferencesProvider().saveCommentDraft(message ?: "")
    }

    /**
     * The positive button leaves like the short-text path but keeps the text as a draft; no action
     * is given for the negative button.
     */
    private fun showLeavePageAlertDialog(commentText: String) {
        val dialogData =
            ConversationDialogData(
                message = resourceProvider.getString(R.string.landazo_core_are_you_sure_go_back),
                positiveButtonText = resourceProvider.getString(R.string.landazo_core_leave_page),
                onPositiveButtonClick = {
                    tooShortEvent.postValue(LiveEvent(Unit))
                    saveDraft(commentText)
                    leavePageEvent.postValue(LiveEvent(Unit))
                },
                negativeButtonText = resourceProvider.getString(R.string.landazo_core_continue_writing)
            )
        alertDialogData.postValue(LiveEvent(dialogData))
    }

    /**
     * A non-empty saved draft is used first. When edit info is present, the text is replaced by
     * the first content item's text, which may be null, and its labels and first image are loaded
     * as well. Edit info with empty content is fetched from the repository by message id.
     */
    private fun prefillEditComment(editCommentInfo: EditCommentInfo?) {
        var prefillText: CharSequence? = getSharedPreferencesProvider().getCommentDraft()?.takeIf { it.isNotEmpty() }
        if (this.editCommentInfo == null) {
            this.editCommentInfo = editCommentInfo?.let {
                if (it.content.isEmpty()) {
                    loadEditCommentInfo(it.messageId)
                } else {
                    it
                }
            }
            this.editCommentInfo?.apply {
                prefillText = content.firstOrNull()?.text
                labelIds = labels?.ids
                content.firstOrNull { it.type == ContentType.IMAGE }?.let {
                    imageContentType = ImageContentType(
                        imageId = it.imageId.orEmpty(),
                        originalHeight = it.originalHeight,
                        originalWidth = it.originalWidth
                    )
                }
            }
        }
        prefilledText.postValue(prefillText)
    }

    /**
     * Returns null when the repository has no comment with that id, which leaves the screen
     * without edit info.
     */
    private fun loadEditCommentInfo(commentId: String): EditCommentInfo? {
        val comment = commentRepository.getComment(commentId)
        return comment?.run {
            EditCommentInfo(labels, content, id)
        }
    }

    /**
     * Only an error response is handled here. A guest-post exception gets its own message, every
     * other error gets the generic one, and an error event is sent as well.
     */
    fun startLoginFlow(activityContext: Context, themeParams: LandaZoThemeParams) {
        val landaZoUserResponse = startLoginUIFlowUseCase.execute(
            activityContext,
            spotId,
            themeParams
        )
        if (landaZoUserResponse is LandaZoResponse.Error) {
            errorMessage.postValue(
                if (landaZoUserResponse.error is GuestUserCannotPostCommentException) {
                    R.string.landazo_core_guest_unable_post_comment
                } else {
                    R.string.landazo_core_unable_post_comment
                }
            )
            execute {
                val errorEventData = errorEventData.createErrorEvent(landaZoUserResponse.error.toString())
                errorEventUseCase.execute(spotId, errorEventData)
            }
        }
    }

    private fun getPostButtonTitle(userAction: UserActionEventType?): String? {
        return if (userAction == UserActionEventType.EDIT_COMMENT) {
            resourceProvider.getString(R.string.landazo_core_edit)
        } else {
            resourceProvider.getString(R.string.landazo_core_post)
        }
    }

    /**
     * Labels are attached only when a section is selected and at least one id is chosen; otherwise
     * the request carries no labels.
     */
    private fun createCommentLabels(labelIds: List<String>?): CommentLabels? {
        val currentLabelSection = commentLabelsSection.value
        return if (currentLabelSection != null && labelIds?.isNotEmpty() == true) {
            CommentLabels(
                section = currentLabelSection,
                ids = labelIds
            )
        } else null
    }

    /**
     * Only the spot id and the parent id (third position) are filled; every other parameter is
     * passed as null.
     */
    private fun trackPostCommentEvent(parentId: String?) {
        execute {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.COMMENT_POST_CLICKED,
                SendEventUseCase.InParam(
                    spotId,
                    null,
                    parentId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }

    private fun trackPostCommentSuccessfullyEvent(parentId: String?) {
        execute {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.CREATE_MESSAGE_SUCCESSFULLY,
                SendEventUseCase.InParam(
                    spotId,
                    null,
                    parentId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }

    /**
     * The sixth positional parameter carries the fixed "comment-sign-up" value; the parent id is
     * not sent for this event.
     */
    private fun trackLoginFromCreatePostClicked() {
        execute {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.LOGIN_CLICKED,
                SendEventUseCase.InParam(
                    spotId,
                    null,
                    null,
                    null,
                    null,
                    "comment-sign-up",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }

    companion object {
        /**
         * The default applies before the first startTyping; the minimum is the floor used when the
         * interval is recomputed. Both are 3 seconds.
         */
        private const val DEFAULT_TYPING_INTERVAL_SECONDS = 3L
        private const val MIN_TYPING_INTERVAL_SECONDS = 3L
    }
}
