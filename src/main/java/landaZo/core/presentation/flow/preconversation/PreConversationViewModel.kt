/*
 * Loads a conversation and its first comments through the paging use case and a comments observer.
 * It publishes each piece of screen state in a separate MutableLiveData that the screens observe,
 * and answers taps by setting values or one-time LiveEvent wrappers. applyConversationOptions must
 * run before loadConversation, because loading reads numberOfComments and the community question
 * style from conversationOptions; setConversationOptions runs both in that order. Config is read
 * on demand from the base class's config LiveData, so values that come from config are null or
 * false until it has a value. onResumed and loadConversation each keep one job and cancel the
 * previous one before starting again.
 */
package landaZo.core.presentation.flow.preconversation

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import landaZo.common.SPViewSourceType
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.customui.CustomizableViewType
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle
import landaZo.common.internal.callbacks.SpotLayoutListener
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.data.ads.ShowBannerModel
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.data
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase
import landaZo.core.domain.usecase.conversation.GetConversationUseCasePaging
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase
import landaZo.core.domain.usecase.conversation.ObservePreConversationCommentsUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.presentation.base.MenuAction
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.setHtmlTextCompact
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModel
import landaZo.core.view.typingview.OWLiveIndicatorType
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

/**
 * The older pre-conversation screens' view model (PreConversationModeFragment, PreConversationRegularFragment), on
 * the older BaseViewModel: it loads the conversation and its first comments with the use cases the current
 * PreConversationVM uses, and hands the screens' taps to LiveData they observe. Nothing routes to these screens.
 */
@Suppress("TooManyFunctions")
internal class PreConversationViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    private val resourceProvider: ResourceProvider,
    private val getConversationUseCasePaging: GetConversationUseCasePaging,
    private val observePreConversationCommentsUseCase: ObservePreConversationCommentsUseCase,
    private val activateRealtimeUseCase: ActivateRealtimeUseCase,
    private val realtimeDataService: RealtimeDataService,
    private val commentRepository: CommentRepository,
    private val getShareLinkUseCase: GetShareLinkUseCase,
) : BaseViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider) {

    /**
     * Starts as default built options until applyConversationOptions replaces them. Only this
     * class can assign it.
     */
    internal var conversationOptions: ConversationOptions = ConversationOptions.Builder().build()
        private set
    /**
     * Plain flags, read and written only through the accessors below. Screens are not notified
     * when they change.
     */
    private var preConversationVisible = false
    private var showCommentsButtonVisible = false

    /**
     * Internal mutable holders. The get methods further down return the same objects typed as
     * read-only LiveData.
     */
    internal val conversationLiveData = MutableLiveData<Conversation>()
    internal val commentsLiveData = MutableLiveData<List<Comment>>()
    internal val conversationErrorLiveData = MutableLiveData<Throwable>()
    internal val readOnlyLiveData = MutableLiveData<Boolean>()
    internal val addCommentVisibilityLiveData = MutableLiveData<Boolean>()
    internal val communityQuestionLiveData = MutableLiveData<String>()
    /**
     * Private, so screens reach it only through getCommunityQuestionLiveData.
     */
    private val communityQuestionModelLiveData = MutableLiveData<CommunityQuestionModel>()
    internal val communityQuestionVisibilityLiveData = MutableLiveData<Boolean>()
    internal val communityGuidelinesLiveData = MutableLiveData<String?>()
    internal val communityGuidelinesVisibilityLiveData = MutableLiveData<Boolean>()
    internal val communityGuidelinesStyleLiveData = MutableLiveData<OWCommunityGuidelinesStyle>()
    internal val preConversationStyleLiveData = MutableLiveData<OWPreConversationStyle>()
    internal val showCommentsButtonLabelLiveData = MutableLiveData<PreConversationButtonLabel>()
    /**
     * These Unit holders work as signals. LiveData still replays the last value to an observer
     * that subscribes later.
     */
    internal val hideShowCommentsButtonLiveData = MutableLiveData<Unit>()
    internal val showShowCommentsButtonLiveData = MutableLiveData<Unit>()
    internal val hidePreConversationLiveData = MutableLiveData<Unit>()
    internal val writeCommentTextLiveData = MutableLiveData<String>()
    internal val publisherNameLiveData = MutableLiveData<String>()
    /**
     * Wrapping values in LiveEvent lets each link, message or navigation be handled once, even
     * after the value is replayed.
     */
    internal val openLinkLiveData = MutableLiveData<LiveEvent<String>>()
    internal val showMessageLiveData = MutableLiveData<LiveEvent<String>>()
    internal val commentMenuLiveData = MutableLiveData<LiveEvent<PreConversationCommentMenu>>()
    internal val pinCommentLiveData = MutableLiveData<LiveEvent<Comment>>()
    internal val editCommentLiveData = MutableLiveData<LiveEvent<Comment>>()
    internal val openCommentThreadLiveData = MutableLiveData<LiveEvent<Comment>>()
    internal val shareLinkLiveData = MutableLiveData<LiveEvent<String>>()
    internal val showBannerLiveData = MutableLiveData<ShowBannerModel>()
    internal val adsWebViewDataLiveData = MutableLiveData<AdsWebViewData>()
    internal val adProviderTypeLiveData = MutableLiveData<AdProviderType>()
    /**
     * The second element is the comment that goes with the interstitial. onShowCommentsClicked
     * always sends null there.
     */
    internal val showInterstitialLiveData = MutableLiveData<Pair<AdProviderType, Comment?>>()
    internal val showNotificationLiveData = MutableLiveData<Unit>()
    internal val hideNotificationLiveData = MutableLiveData<Unit>()
    internal val animateNotificationLiveData = MutableLiveData<Unit>()
    internal val closeNotificationLiveData = MutableLiveData<Unit>()
    internal val notificationCounterLiveData = MutableLiveData<NotificationCounter>()
    internal val typingViewStateLiveData = MutableLiveData<TypeViewState>()
    internal val realTimeInfoLiveData = MutableLiveData<RealTimeInfo>()
    internal val realTimeAvailabilityLiveData = MutableLiveData<RealTimeAvailability>()
    internal val liveIndicatorTypeLiveData = MutableLiveData<OWLiveIndicatorType>()
    internal val hideOnlineIndicatorLiveData = MutableLiveData<Boolean>()
    internal val displayNotchLiveData = MutableLiveData<Boolean>()
    internal val writeCommentHintLiveData = MutableLiveData<String>()
    /**
     * Created together with this view model and held for its whole life, so every screen gets the
     * same counter model.
     */
    internal val onlineViewingUsersViewModel = OnlineViewingUsersCounterViewModel()
    /**
     * Reads the base class's LiveData on every access, not a stored copy.
     */
    internal val userLiveData: LiveData<User?> get() = getUserLiveData()
    internal val logoLiveData: LiveData<Logo> get() = getLogoLiveData()
    /**
     * Reads the SDK manager's layoutListener on every access, so a listener set later is picked
     * up. The value is null when none is set.
     */
    internal val spotLayoutListener: SpotLayoutListener? get() = LandaZoSdkManager.getInstance().layoutListener

    /**
     * Null until the base class's config LiveData holds a value.
     */
    private val config: Config? get() = getConfigLiveData().value

    /**
     * Sets every value with setValue, so callers must be on the main thread. The button label is
     * built without a count here and gets one once loading finishes.
     */
    fun applyConversationOptions(options: ConversationOptions) {
        conversationOptions = options
        preConversationStyleLiveData.value = options.preConversationStyle
        communityGuidelinesStyleLiveData.value = options.preConversationStyle.communityGuidelinesStyle
        showCommentsButtonLabelLiveData.value = PreConversationButtonLabel(R.string.landazo_core_show_comments)
        // Gives false while no config has arrived.
        hideOnlineIndicatorLiveData.value = getDisableOnlineDotIndicator()
        // Guidelines show when the spot enables them and has their text, in a style other than None.
        val guidelines = config?.conversationConfig?.takeIf { it.communityGuidelinesEnabled == true }
            ?.communityGuidelinesTitle?.html
        // Null when guidelines are disabled, when their title or its html is missing, or when no
        // config has arrived.
        communityGuidelinesLiveData.value = guidelines
        // Example: with guidelines text present but the style set to None, the text is still
        // published and the visibility is false.
        communityGuidelinesVisibilityLiveData.value =
            guidelines != null && options.preConversationStyle.communityGuidelinesStyle != OWCommunityGuidelinesStyle.None
    }

    /**
     * Reloads the current post after applying the options, so the new comment count and question
     * style take effect.
     */
    fun setConversationOptions(options: ConversationOptions) {
        applyConversationOptions(options)
        loadConversation(getCurrentPostId())
    }

    /**
     * The running load, kept so that the next load can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * setPostId runs first, so retry, tracking and sharing, which read getCurrentPostId, all use
     * this post.
     */
    fun loadConversation(postId: String) {
        setPostId(postId)
        // Read once for each load. Example: numberOfComments 0 asks the use case for 1 comment,
        // and take(0) then publishes an empty list.
        val count = conversationOptions.preConversationStyle.numberOfComments
        // Cancels the earlier load together with its comments collection. onFailure skips
        // CancellationException, so a cancellation that reaches it is not shown as an error.
        loadJob?.cancel()
        loadJob = execute({
            // The load asks for the first page with extracted data, with no tab selected and
            // without star ratings.
            val params = GetConversationUseCasePaging.InParams(
                postId = postId,
                extractData = true,
                count = count.coerceAtLeast(1),
                selectedTabType = null,
                withStarRating = false,
                initialLoad = true,
            )
            // A Failure's exception is thrown, which ends the block before any LiveData is posted.
            val conversation = when (val response = getConversationUseCasePaging(params)) {
                is UseCaseResponse.Success -> response.data
                is UseCaseResponse.Failure -> throw response.exception
            }
            // postValue can be called from any thread. If several posts happen before the main
            // thread runs, observers get only the last one.
            conversationLiveData.postValue(conversation)
            readOnlyLiveData.postValue(conversation.readOnly)
            // The add-comment row is shown only for writable conversations, and the read-only
            // notch only for read-only ones.
            addCommentVisibilityLiveData.postValue(!conversation.readOnly)
            displayNotchLiveData.postValue(conversation.readOnly)
            // Example: a read-only conversation gets the read-only placeholder as both the text
            // and the hint, and otherwise both get the add-a-comment string.
            val writeComment = resourceProvider.getString(
                if (conversation.readOnly) R.string.landazo_core_read_only_placeholder else R.string.landazo_core_add_a_comment
            )
            writeCommentTextLiveData.postValue(writeComment)
            writeCommentHintLiveData.postValue(writeComment)
            communityQuestionLiveData.postValue(conversation.communityQuestion)
            // An empty question hides the question view and is stored as null in the model.
            communityQuestionVisibilityLiveData.postValue(conversation.communityQuestion.isNotEmpty())
            communityQuestionModelLiveData.postValue(
                CommunityQuestionModel(
                    conversation.communityQuestion.takeIf { it.isNotEmpty() },
                    conversationOptions.preConversationStyle.communityQuestionsStyle
                )
            )
            // Replaces the label set in applyConversationOptions with one that carries the loaded
            // message count.
            showCommentsButtonLabelLiveData.postValue(
                PreConversationButtonLabel(R.string.landazo_core_show_comments, conversation.messagesCount)
            )
            // collect suspends for as long as the observer emits, so the load job stays active
            // after loading. Example: 10 cached comments with numberOfComments 3 publishes the
            // first 3.
            observePreConversationCommentsUseCase(ObservePreConversationCommentsUseCase.InParams(postId)).collect { comments ->
                commentsLiveData.postValue(comments.take(count))
            }
        }, onFailure = { if (it !is CancellationException) conversationErrorLiveData.setValue(it) }, onConnectionError = { conversationErrorLiveData.setValue(it) })
    }

    /**
     * Retries with the post id stored by the last load.
     */
    fun onRetryClicked() = loadConversation(getCurrentPostId())

    /**
     * Each link is read from config at tap time. With no config or no url, openLink sends no
     * event.
     */
    fun onTermsClicked() = openLink(config?.mobileSdk?.openWebTermsUrl)

    fun onPrivacyClicked() = openLink(config?.mobileSdk?.openWebPrivacyUrl)

    fun onPoweredByClicked() = openLink(config?.mobileSdk?.openWebWebsiteUrl)

    /**
     * A null url is dropped, so only real urls become events.
     */
    private fun openLink(url: String?) {
        url?.let { openLinkLiveData.value = LiveEvent(it) }
    }

    /**
     * The older close name calls this one, so both set the same signal.
     */
    fun onNotificationCloseClicked() {
        closeNotificationLiveData.value = Unit
    }

    fun onNotificationsCloseClicked() = onNotificationCloseClicked()

    /**
     * These accessors only read and write the local flag. Nothing else reacts when it changes.
     */
    fun isPreConversationVisible() = preConversationVisible

    fun setPreConversationVisible(visible: Boolean) {
        preConversationVisible = visible
    }

    fun isShowCommentsButtonVisible() = showCommentsButtonVisible

    fun setShowCommentsButtonVisible(visible: Boolean) {
        showCommentsButtonVisible = visible
    }

    /**
     * Both invisible and hidden set the flag to false.
     */
    fun onPreConversationVisible() = setPreConversationVisible(true)

    fun onPreConversationInvisible() = setPreConversationVisible(false)

    fun onPreConversationHidden() = setPreConversationVisible(false)

    /**
     * Null when no config has arrived, when comment labels are disabled, or when no labels config
     * is present. A new CommentLabelsService is built for each call.
     */
    fun getCommentLabelConfig(commentLabels: CommentLabels): CommentLabelConfig? =
        config?.shared?.takeIf { it.commentLabelsEnabled }?.commentLabelsConfig?.let {
            CommentLabelsService().getCommentLabelConfig(it, commentLabels)
        }

    fun getCommentLabelConfigForCommentLabels(commentLabels: CommentLabels): CommentLabelConfig? =
        getCommentLabelConfig(commentLabels)

    /**
     * Each getter returns the holder declared above, typed read-only, so observers share the same
     * instances.
     */
    fun getConversationLiveData(): LiveData<Conversation> = conversationLiveData
    fun getCommentsLiveData(): LiveData<List<Comment>> = commentsLiveData
    fun getConversationErrorLiveData(): LiveData<Throwable> = conversationErrorLiveData
    fun getAddCommentVisibilityLiveData(): LiveData<Boolean> = addCommentVisibilityLiveData
    fun getCommunityQuestionLiveData(): LiveData<CommunityQuestionModel> = communityQuestionModelLiveData
    fun getCommunityGuidelinesLiveData(): LiveData<String?> = communityGuidelinesLiveData
    fun getCommunityGuidelinesStyleLiveData(): LiveData<OWCommunityGuidelinesStyle> = communityGuidelinesStyleLiveData
    fun getPreConversationStyleLiveData(): LiveData<OWPreConversationStyle> = preConversationStyleLiveData
    fun getShowCommentsButtonLabelLiveData(): LiveData<PreConversationButtonLabel> = showCommentsButtonLabelLiveData
    fun getHideShowCommentsButtonLiveData(): LiveData<Unit> = hideShowCommentsButtonLiveData
    fun getRevealShowCommentsButtonLiveData(): LiveData<Unit> = showShowCommentsButtonLiveData
    fun getHidePreConversationLiveData(): LiveData<Unit> = hidePreConversationLiveData
    fun getPublisherNameLiveData(): LiveData<String> = publisherNameLiveData
    fun getCommentMenuLiveData(): LiveData<LiveEvent<PreConversationCommentMenu>> = commentMenuLiveData
    fun getPinCommentLiveData(): LiveData<LiveEvent<Comment>> = pinCommentLiveData
    fun getShowBannerLiveData(): LiveData<ShowBannerModel> = showBannerLiveData
    fun getAdsWebViewLiveData(): LiveData<AdsWebViewData> = adsWebViewDataLiveData
    fun getShowNotificationsBarLiveData(): LiveData<Unit> = showNotificationLiveData
    fun getHideNotificationsBarLiveData(): LiveData<Unit> = hideNotificationLiveData
    fun getNotificationAnimationLiveData(): LiveData<Unit> = animateNotificationLiveData
    fun getCloseNotificationsBarLiveData(): LiveData<Unit> = closeNotificationLiveData
    fun getNotificationCounterLiveData(): LiveData<NotificationCounter> = notificationCounterLiveData
    fun getRealTimeAvailabilityLiveData(): LiveData<RealTimeAvailability> = realTimeAvailabilityLiveData
    fun getLiveIndicatorTypeLiveData(): LiveData<OWLiveIndicatorType> = liveIndicatorTypeLiveData
    fun getHideUserOnlineIndicatorLiveData(): LiveData<Boolean> = hideOnlineIndicatorLiveData
    fun getDisplayNotchLiveData(): LiveData<Boolean> = displayNotchLiveData
    fun getWriteCommentHintLiveData(): LiveData<String> = writeCommentHintLiveData
    fun getOnlineViewingUsersViewModel() = onlineViewingUsersViewModel
    /**
     * Reads the SDK manager's listener on each call, like the property it returns.
     */
    fun getSpotLayoutListener() = spotLayoutListener

    /** The host's custom UI delegate styles each view, as the current view model's CustomizeView does. */
    private fun customize(type: CustomizableViewType, view: View, isDarkMode: Boolean) =
        LandaZoSdkManager.getInstance().customizeView(type, view, isDarkMode)

    /**
     * Each apply method sends the view and its theme to the SDK manager's customizeView under a
     * fixed CustomizableViewType.
     */
    fun applyTitleStyle(view: TextView, isDarkMode: Boolean) =
        customize(CustomizableViewType.PRE_CONVERSATION_HEADER_TEXT_VIEW, view, isDarkMode)

    /**
     * The header title and the plain title use the same header text type.
     */
    fun applyHeaderTitleStyle(view: TextView, isDarkMode: Boolean) = applyTitleStyle(view, isDarkMode)

    fun applyCommentsCountStyle(view: TextView, isDarkMode: Boolean) =
        customize(CustomizableViewType.PRE_CONVERSATION_HEADER_COUNTER_TEXT_VIEW, view, isDarkMode)

    fun applyCommunityQuestionStyle(view: TextView, isDarkMode: Boolean) =
        customize(CustomizableViewType.COMMUNITY_QUESTION_TEXT_VIEW, view, isDarkMode)

    fun applyShowCommentsButtonStyle(view: View, isDarkMode: Boolean) =
        customize(CustomizableViewType.SHOW_COMMENTS_BUTTON, view, isDarkMode)

    fun applyAddCommentStyle(view: TextView, isDarkMode: Boolean) =
        customize(CustomizableViewType.SAY_CONTROL_IN_PRE_CONVERSATION_TEXT_VIEW, view, isDarkMode)

    /**
     * The write-comment and add-comment views use the same type.
     */
    fun applyWriteCommentStyle(view: TextView, isDarkMode: Boolean) = applyAddCommentStyle(view, isDarkMode)

    fun applyReadOnlyStyle(view: TextView, isDarkMode: Boolean) =
        customize(CustomizableViewType.READ_ONLY_TEXT_VIEW, view, isDarkMode)

    /**
     * The notch text is styled as the read-only text view.
     */
    fun applyNotchTextStyle(view: TextView, isDarkMode: Boolean) = applyReadOnlyStyle(view, isDarkMode)

    /**
     * Stores the source type for later use. Nothing else in this class changes it.
     */
    fun setViewSourceType(type: SPViewSourceType) {
        viewSourceType = type
    }

    private var viewSourceType: SPViewSourceType? = null

    /**
     * Holders for conversation and moderation dialog events.
     */
    internal val conversationDialogLiveData = MutableLiveData<LiveEvent<ConversationDialogData>>()
    internal val moderationDialogLiveData = MutableLiveData<LiveEvent<ConversationDialogData>>()
    /**
     * Rebuilt on every read from the article in the current options. Both fields are null when no
     * article is set.
     */
    internal val createCommentInfo: CreateCommentInfo
        get() = CreateCommentInfo(conversationOptions.article?.title, conversationOptions.article?.thumbnailUrl)

    /**
     * Example: replying to top-level comment c1 gives parentId c1 and replyToId c1. Replying to
     * reply r1 under p1 gives parentId p1 and replyToId r1.
     */
    fun getReplyCommentInfo(comment: Comment, isReply: Boolean) = ReplyCommentInfo(
        parentId = if (isReply) comment.parentId.orEmpty() else comment.id,
        conversationId = comment.conversationId,
        commentCreatorName = comment.commentUser?.displayName.orEmpty(),
        replyMessage = comment.content.firstOrNull()?.text.orEmpty(),
        replyToId = comment.id,
        commentLevel = comment.depth,
    )

    /**
     * Keeps the comment's labels and content and edits it by its id.
     */
    fun getEditCommentInfo(comment: Comment) =
        EditCommentInfo(labels = comment.labels, content = comment.content, messageId = comment.id)

    /**
     * Each call starts its own execute job, sending the event for the current post id.
     */
    private fun track(type: AnalyticsEventType) =
        execute({ sendEventUseCase.sendEvent(type, SendEventUseCase.InParam(getCurrentPostId())) })

    /**
     * Every comment creation tap is sent as CREATE_MESSAGE_CLICKED.
     */
    fun trackMessageCreationClicked(type: String, replyToId: String? = null, parentId: String? = null) =
        track(AnalyticsEventType.CREATE_MESSAGE_CLICKED)

    /**
     * Opening and closing a comment's menu are sent as two separate event types.
     */
    fun onCommentMenuClicked(comment: Comment) = track(AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLICKED)

    fun onCommentMenuClosed(comment: Comment) = track(AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLOSED)

    /**
     * Sends VIEWED for the current post.
     */
    fun onPreConversationFirstTimeVisible() = track(AnalyticsEventType.VIEWED)

    /**
     * True only when config forces registration and the user is not registered. It is false while
     * no config has arrived.
     */
    private val isLoginRequired: Boolean
        get() = config?.init?.policyForceRegister == true && !isRegistered()

    /**
     * Comment and conversation use the same login rule.
     */
    fun isLoginRequiredForComment() = isLoginRequired

    fun isLoginRequiredForConversation() = isLoginRequired

    /**
     * Starts the SDK manager's login UI with the given context only.
     */
    fun startLoginFlow(context: Context, themeParams: LandaZoThemeParams) =
        LandaZoSdkManager.getInstance().startLoginUIFlow(context)

    /**
     * Registered users tapping their avatar start nothing.
     */
    fun onAvatarClicked(context: Context, themeParams: LandaZoThemeParams) {
        if (!isRegistered()) startLoginFlow(context, themeParams)
    }

    /** The current user is reloaded each time the screen resumes (the screen's own onResumed adds nothing). */
    fun observeLifecycle(owner: LifecycleOwner) = owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Each call to observeLifecycle adds another observer, so calling it twice resumes twice
        // on each onResume.
        override fun onResume(owner: LifecycleOwner) = resume()
    })

    /** The screen's events are LiveEvents, each handled once, so there is nothing more to bind. */
    fun observeEventsLifecycle(owner: LifecycleOwner) = Unit

    /**
     * Opens the comment's thread through a one-time event. The post id does not change what is
     * sent.
     */
    fun onNavigateToComment(postId: String, comment: Comment) {
        openCommentThreadLiveData.value = LiveEvent(comment)
    }

    /**
     * Uses the post id of the last load.
     */
    fun navigateToComment(comment: Comment) = onNavigateToComment(getCurrentPostId(), comment)

    /** The conversation opens after the interstitial of the spot's ad provider, if it has one. */
    fun onShowCommentsClicked(postId: String) {
        // Example: when no ad provider is known yet, the screen receives (NO_ADS, null).
        showInterstitialLiveData.value = (adProviderTypeLiveData.value ?: AdProviderType.NO_ADS) to null
    }

    fun onShowCommentsClicked() = onShowCommentsClicked(getCurrentPostId())

    /**
     * Visibility changes are recorded only while resumed. Example: (true, false) leaves the flag
     * as it was.
     */
    fun onVisibilityChanged(visible: Boolean, resumed: Boolean) {
        if (resumed) setPreConversationVisible(visible)
    }

    /**
     * Renders as the regular, non-compact form, with the brand color currently held by the base
     * class.
     */
    fun setupCommunityGuidelines(isDarkMode: Boolean, textView: TextView, text: String) =
        renderCommunityGuidelines(textView.context, isDarkMode, textView, text, false, brandColorLiveData.value)

    /**
     * Links in the html go through openLink, so each tapped url becomes an openLinkLiveData event.
     */
    fun renderCommunityGuidelines(
        context: Context,
        isDarkMode: Boolean,
        textView: TextView,
        text: String,
        isCompact: Boolean,
        brandColor: Int?,
    ) = textView.setHtmlTextCompact(context, text, { openLink(it) }, brandColor)

    /** The spot's name stands for the publisher in the comment rows. */
    fun applyConfig(config: Config) {
        // A config without an init name leaves the previous publisher name in place.
        config.init?.name?.let { publisherNameLiveData.value = it }
    }

    /**
     * The menu holds a single Reply item, which opens the comment's thread.
     */
    fun getCommentMenuItems(context: Context, data: PreConversationCommentMenu): List<MenuAction> =
        listOf(MenuAction(context.getString(R.string.landazo_core_reply)) { replyToComment(data.comment) })

    /**
     * Uses the same thread event as navigation, so reply and open behave the same on screen.
     */
    fun replyToComment(comment: Comment) {
        openCommentThreadLiveData.value = LiveEvent(comment)
    }

    /**
     * Null until the first conversation has been posted.
     */
    fun getExtraData() = conversationLiveData.value?.extractData

    fun getVotingData() = config?.conversationConfig

    /**
     * False while no config has arrived or when the flag is missing.
     */
    fun getDisableOnlineDotIndicator() = config?.conversationConfig?.disableOnlineDotIndicator ?: false

    fun getTranslationTextOverrides() = config?.conversationConfig?.translationTextOverrides

    /** The screen's style and labels from its options, as the current view model sets them once initialized. */
    fun initialize() = applyConversationOptions(conversationOptions)

    /**
     * Nothing is done when the fragment is created.
     */
    fun onFragmentCreated() = Unit

    /**
     * The running realtime job, kept so that later resumes and pauses can cancel it.
     */
    private var realtimeJob: Job? = null

    /**
     * Realtime runs while the screen is resumed. Each read's typing count and pending new (blitz) comments go to the
     * real-time view, which shows while either has something to tell.
     */
    fun onResumed() {
        // Cancels the previous subscription first, so repeated resumes do not pile up collectors.
        realtimeJob?.cancel()
        realtimeJob = execute({
            // This view model is passed as the subscriber, which onPaused later removes.
            // Availability is posted only when the use case returns data.
            activateRealtimeUseCase(ActivateRealtimeUseCase.InParams(getCurrentPostId(), this))
                .data?.let { realTimeAvailabilityLiveData.postValue(it) }
            // filterNotNull drops empty reads. collect runs until the job is cancelled.
            realtimeDataService.subscribe().filterNotNull().collect { data ->
                val blitzCount = commentRepository.pendingBlitzComments.size
                // Example: 2 pending blitz comments and 5 typing gives BLITZ with counts 2 and 5.
                // With 0 pending and 3 typing it gives TYPING.
                val info = RealTimeInfo(if (blitzCount > 0) RealTimeViewType.BLITZ else RealTimeViewType.TYPING, blitzCount, data.typingCount)
                realTimeInfoLiveData.postValue(info)
                // The view's state is derived from the same info for each read, so the two always
                // match.
                typingViewStateLiveData.postValue(if (info.isEmpty) TypeViewState.HIDE else TypeViewState.SHOW)
            }
        })
    }

    /**
     * Cancelling the job ends the collection. Removing this view model matches the subscriber
     * passed in onResumed.
     */
    fun onPaused() {
        realtimeJob?.cancel()
        realtimeDataService.removeSubscriber(this)
    }

    /** Realtime stops and its view hides with the screen's view, so no state outlives it. */
    fun onViewDestroyed() {
        // Stops realtime exactly as a pause does.
        onPaused()
        // setValue hides the view immediately, on the calling thread.
        typingViewStateLiveData.value = TypeViewState.HIDE
    }

    /** The real-time view was swiped away: it hides, and the new comments it told of are not told again. */
    fun onRealTimeViewTypeChanged(type: RealTimeViewType) {
        // Hides the view whatever the type. Only BLITZ clears the pending comments, so typing
        // information can come back on the next read.
        typingViewStateLiveData.value = TypeViewState.HIDE
        if (type == RealTimeViewType.BLITZ) commentRepository.resetBlitzComments()
    }

    /**
     * These ad callbacks do nothing.
     */
    fun onAdProviderReady() = Unit

    fun onInterstitialAdShown() = Unit

    fun onPublisherAdVisible() = Unit

    fun onWebAdVisible() = Unit

    /** A comment row's action; opening a thread and the comment's menu go to the screen. */
    fun handleCommentAction(context: Context, action: CommentsAction<*>, themeParams: LandaZoThemeParams) {
        // Only navigation and menu actions are handled, and every other action type is ignored.
        when (action.commentsActionType) {
            CommentsActionType.NAVIGATE_TO_COMMENT -> navigateToComment(action.comment)
            // With no sender view there is nothing to anchor the menu to, so no event is sent.
            CommentsActionType.CALL_MENU -> action.sender?.let { commentMenuLiveData.value = LiveEvent(PreConversationCommentMenu(it, action.comment)) }
            else -> {}
        }
    }

    /**
     * The older name forwards to handleCommentAction with the same arguments.
     */
    fun onCommentAction(context: Context, action: CommentsAction<*>, themeParams: LandaZoThemeParams) =
        handleCommentAction(context, action, themeParams)

    /** The comment's share link goes to the screen's share menu. */
    fun shareComment(comment: Comment) = execute({
        // Top-level comments send an empty parentId. A link is posted only when the use case
        // returns data.
        getShareLinkUseCase(GetShareLinkUseCase.InParams(getCurrentPostId(), comment.id, comment.parentId.orEmpty()))
            .data?.let { shareLinkLiveData.postValue(LiveEvent(it)) }
    })

    /** The SDK's API has no call to pin a comment. */
    fun pinComment(comment: Comment) = Unit

    /**
     * Sent as a comment creation tap of type "comment".
     */
    fun onWriteCommentClicked() = trackMessageCreationClicked("comment")

    /**
     * Tapping the community question behaves like show comments, including the interstitial.
     */
    fun onCommunityQuestionClicked() = onShowCommentsClicked()

    /**
     * A paused widget stops realtime as onPaused does.
     */
    fun onPreConversationPaused() = onPaused()

    /**
     * Removing the widget only clears the visibility flag.
     */
    fun onPreConversationRemoved() = setPreConversationVisible(false)

    /**
     * Forwards to onWebAdVisible, which does nothing.
     */
    fun onPublisherWebAdVisible() = onWebAdVisible()

    /** No conversation token is issued to the SDK, so the conversation opens without one. */
    fun getConversationJwt(): String? = null

    /**
     * Applies the same resumed-only rule as onVisibilityChanged.
     */
    fun updateVisibilityState(visible: Boolean, resumed: Boolean) = onVisibilityChanged(visible, resumed)

    /** The widget's height goes to the host's layout listener again, as on each layout pass. */
    fun updateLayoutState(height: Int) {
        // Nothing is sent when the SDK manager has no layout listener.
        spotLayoutListener?.heightDidChange(height)
    }
}

/** The comment whose menu is asked for, with the view the menu is anchored to. */
internal class PreConversationCommentMenu(val anchor: View, val comment: Comment)
