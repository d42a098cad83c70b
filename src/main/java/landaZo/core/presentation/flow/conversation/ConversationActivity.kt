/*
 * Hosts the full conversation screen. The companion factories pack a post id, conversation options
 * and either a comment with display flags or one of the comment-info payloads into an Intent.
 * onCreate unpacks those extras into one ConversationContainerFragment and places it in the
 * fragment container. The user action type chooses the fragment factory: add, reply, edit and
 * report-reasons actions go through createWithCommentInfo, and everything else goes through
 * createFragment. Intents built with single-top and clear-top flags reach a running instance
 * through onNewIntent, which forwards new comments to the same fragment or finishes the screen,
 * while the view model drives the toolbar colours, notification visibility and counter.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import landaZo.common.helpers.getParcelableExtraCompat
import landaZo.common.helpers.getSerializableExtraCompat
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.NavigationManagerImpl
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.ReportReasonsInfo
import landaZo.core.databinding.LandazoCoreActivityConversationBinding
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.Comment
import landaZo.core.inerfaces.NavigationManager
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.flow.notifications.NotificationsActivity
import landaZo.core.utils.showCommentClarity
import landaZo.core.view.Component
import landaZo.core.view.notificationsview.NotificationAnimationController

internal class ConversationActivity :
    BaseMvvmActivity<ConversationActivityViewModel>(0) {
    private lateinit var binding: LandazoCoreActivityConversationBinding
    /**
     * Assigned only in onCreate when no fragment with the container tag exists yet. onNewIntent
     * reaches the fragment through it, and those calls are skipped while it is null.
     */
    private var conversationContainerFragment: ConversationContainerFragment? = null
    private val navigationManager: NavigationManager = NavigationManagerImpl()

    override val toolbarType: ToolbarType = ToolbarType.DEPEND_ON_BRAND_COLOUR

    /**
     * Reads conversationOptions, which onCreate fills from the intent before calling
     * super.onCreate, so the options' theme is already set when control passes to the base class.
     */
    override fun loadThemeParams(): LandaZoThemeParams = conversationOptions.themeParams

    /**
     * Created lazily on first access with viewModelFactory; the first access here comes from
     * setUpObservers, after the injection step at the start of onCreate.
     */
    override val viewModel: ConversationActivityViewModel by viewModels { viewModelFactory }
    override fun getToolbarId(): Int = R.id.includeConvToolbar

    private lateinit var conversationOptions: ConversationOptions
    /**
     * One controller serves every counter update for the lifetime of the activity.
     */
    private val notificationAnimationController = NotificationAnimationController()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration and injection run before anything else in onCreate. When coreComponent is
        // null the injection is skipped without error and onCreate carries on.
        LandaZoSdkManager.getInstance().registerActivity(this)
        LandaZoSdkManager.getInstance().coreComponent?.let {
            it.inject(this)
        }

        // Must be assigned before super.onCreate because loadThemeParams reads this lateinit
        // property; a missing bundle reaches ConversationOptions.fromBundle as null.
        conversationOptions = ConversationOptions.fromBundle(intent.getBundleExtra("conversation_options"))
        super.onCreate(savedInstanceState)
        binding = LandazoCoreActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpObservers(binding)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // After recreation the fragment manager restores the fragment under this tag, so a second
        // one is not added; in that case conversationContainerFragment is left unassigned.
        if (supportFragmentManager.findFragmentByTag("openWebFullConversationFragment") == null) {
            val userActionType =
                intent.getSerializableExtraCompat(
                    "userActionType",
                    UserActionEventType::class.java,
                )
            // Chooses the factory. For example, EDIT_COMMENT takes the info-based branch, while a
            // null type or any other type such as BACK_TO_PRE_CONVERSATION goes to createFragment.
            val isCommentInfo =
                listOf(
                    UserActionEventType.ADD_COMMENT,
                    UserActionEventType.REPLY_COMMENT,
                    UserActionEventType.EDIT_COMMENT,
                    UserActionEventType.REPORT_REASONS,
                ).any { it == userActionType }
            conversationContainerFragment =
                if (isCommentInfo) {
                    // Each info extra is read on its own and may be null; createActionIntent, for
                    // one, writes only the create and reply infos and leaves edit and
                    // report-reasons null.
                    val addCommentInfo: CreateCommentInfo? =
                        intent.getParcelableExtraCompat(EXTRA_CREATE_COMMENT_INFO, CreateCommentInfo::class.java)
                    val replyCommentInfo: ReplyCommentInfo? =
                        intent.getParcelableExtraCompat(EXTRA_REPLY_COMMENT_INFO, ReplyCommentInfo::class.java)
                    val editCommentInfo: EditCommentInfo? =
                        intent.getParcelableExtraCompat(EXTRA_EDIT_COMMENT_INFO, EditCommentInfo::class.java)
                    val reportReasonsInfo: ReportReasonsInfo? =
                        intent.getParcelableExtraCompat(EXTRA_REPORT_REASONS_INFO, ReportReasonsInfo::class.java)
                    val openCreateComment: Boolean = intent.getBooleanExtra(EXTRA_OPEN_CREATE_COMMENT, false)
                    // postId is forced non-null and throws NullPointerException when absent.
                    // userActionType cannot be null in this branch, because it matched one of the
                    // four listed types.
                    ConversationContainerFragment.createWithCommentInfo(
                        postId!!,
                        conversationOptions,
                        userActionType!!,
                        addCommentInfo,
                        replyCommentInfo,
                        editCommentInfo,
                        reportReasonsInfo,
                        openCreateComment,
                    )
                } else {
                    val comment = intent.getParcelableExtraCompat("comment", Comment::class.java)
                    val postId = postId!!
                    // hasExtra separates an absent count from a stored zero: a count of 0 arrives
                    // as 0, and a missing key arrives as null. createIntent removes the key when
                    // its count is null so that this check sees it as absent.
                    val totalMessageCount: Int? =
                        if (intent.hasExtra(EXTRA_TOTAL_MESSAGE_COUNT)) {
                            intent.getIntExtra(EXTRA_TOTAL_MESSAGE_COUNT, 0)
                        } else {
                            null
                        }
                    val openedByPublisher = intent.getBooleanExtra(EXTRA_CONV_OPENED_BY_PUBLISHER, false)
                    val openCreateComment = intent.getBooleanExtra(EXTRA_OPEN_CREATE_COMMENT, false)
                    val openCommentThread = intent.getBooleanExtra(EXTRA_OPEN_COMMENT_THREAD, false)
                    // Null when the intent carries no thread id, which createIntent leaves out
                    // whenever threadCommentId is null.
                    val threadCommentId = intent.getStringExtra(EXTRA_THREAD_COMMENT_ID)

                    // The origin component falls back to Component.INTENT when its extra is
                    // missing, which matches the default in createIntent.
                    ConversationContainerFragment.createFragment(
                        postId = postId,
                        totalMessageCount = totalMessageCount,
                        comment = comment,
                        userActionType = userActionType,
                        conversationOptions = conversationOptions,
                        conversationActivityOpenedByPublisher = openedByPublisher,
                        openCreateComment = openCreateComment,
                        openCommentThread = openCommentThread,
                        threadCommentId = threadCommentId,
                        originComponent =
                            intent.getSerializableExtraCompat(EXTRA_ORIGIN_COMPONENT, Component::class.java)
                                ?: Component.INTENT,
                        openCommentClarity = intent.getBooleanExtra(EXTRA_OPEN_COMMENT_CLARITY, false),
                    )
                }

            // The fragment is committed under the same tag the check above looks for, which is
            // what makes recreation skip this whole block.
            conversationContainerFragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, it, "openWebFullConversationFragment")
                    .commit()
            }
        }
    }

    /**
     * Runs for an intent delivered to an existing instance, as the single-top and clear-top flags
     * of the user-action factories allow. It reads only the intent argument and does not replace
     * the activity's own intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("userActionType")) {
            val userActionType = intent.getSerializableExtraCompat("userActionType", UserActionEventType::class.java)
            if (userActionType != null) {
                // ADD_COMMENT and REPLY_COMMENT both pass the carried comment to the fragment, and
                // BACK_TO_PRE_CONVERSATION closes the screen. Any other type, or a missing
                // comment, does nothing.
                when (userActionType) {
                    UserActionEventType.ADD_COMMENT -> {
                        val comment = intent.getParcelableExtraCompat("comment", Comment::class.java)
                        if (comment != null) {
                            conversationContainerFragment?.showComment(comment)
                        }
                    }
                    UserActionEventType.REPLY_COMMENT -> {
                        val comment = intent.getParcelableExtraCompat("comment", Comment::class.java)
                        if (comment != null) {
                            conversationContainerFragment?.showComment(comment)
                        }
                    }
                    UserActionEventType.BACK_TO_PRE_CONVERSATION -> finish()
                    else -> {}
                }
            }
        }
    }

    private fun setUpObservers(binding: LandazoCoreActivityConversationBinding) {
        with(binding) {
            includeConvToolbar.landazoCoreNotificationsIcon.setOnClickListener(::onNotificationsTouched)
            // Availability is requested once here. The available and unavailable streams observed
            // below then show or hide the bell and its counter together.
            viewModel.checkNotificationFeatureAvailability()
            observe(viewModel.navigationColorLiveData) {
                updateWhiteNavigationColor()
            }
            observe(viewModel.brandColorLiveData) {
                setToolbarBrandColor(it)
            }
            // The counter text is shown as given, and the bell animates only when that text is
            // non-empty: "3" animates, while "" only clears the label. The last argument tells the
            // controller whether the icon is currently visible.
            observe(viewModel.getNotificationCounterLiveData()) { notificationCounter ->
                includeConvToolbar.landazoCoreNotificationCounter.text = notificationCounter.totalCount
                if (notificationCounter.totalCount.isNotEmpty()) {
                    notificationAnimationController.playBellAnimation(
                        includeConvToolbar.landazoCoreNotificationsIcon,
                        includeConvToolbar.landazoCoreNotificationCounter,
                        includeConvToolbar.landazoCoreNotificationsIcon.visibility == View.VISIBLE,
                    )
                }
            }

            observe(viewModel.getAvailableLiveData()) {
                includeConvToolbar.landazoCoreNotificationsIcon.visibility = View.VISIBLE
                includeConvToolbar.landazoCoreNotificationCounter.visibility = View.VISIBLE
            }
            observe(viewModel.getUnavailableLiveData()) {
                includeConvToolbar.landazoCoreNotificationsIcon.visibility = View.GONE
                includeConvToolbar.landazoCoreNotificationCounter.visibility = View.GONE
            }
            configureToolbar(binding)
            // The title styling depends on the dark-mode flag of the current theme parameters. It
            // is applied again each time the navigation colour changes.
            viewModel.customizeTextView(
                binding.includeConvToolbar.toolbarTitle,
                themeParams.isDarkModeEnabled(this@ConversationActivity),
            )
        }
    }

    /**
     * Without a post id the tap does nothing. Otherwise the notifications screen opens with the
     * same theme parameters, entering with animation_enter while this screen uses no_animation for
     * its exit.
     */
    private fun onNotificationsTouched(view: View) {
        postId?.let {
            NotificationsActivity.start(this, it, themeParams)
            overridePendingTransition(R.anim.animation_enter, R.anim.no_animation)
        }
    }

    private fun configureToolbar(binding: LandazoCoreActivityConversationBinding) {
    }

    /**
     * Resolves the theme attribute with references followed and takes outValue.data as the colour,
     * then tints the back button and the title. customizeTextView runs after setTextColor, so its
     * styling is laid on top of that colour.
     */
    private fun updateWhiteNavigationColor() {
        val outValue = TypedValue()
        theme.resolveAttribute(R.attr.landazo_core_white_navigation_text_color, outValue, true)
        val color = outValue.data

        backButton?.setColorFilter(color)
        binding.includeConvToolbar.toolbarTitle.setTextColor(color)
        viewModel.customizeTextView(
            binding.includeConvToolbar.toolbarTitle,
            themeParams.isDarkModeEnabled(this@ConversationActivity),
        )
    }

    /**
     * The brand colour fills the counter background only in light mode; in dark mode the counter
     * keeps its existing background.
     */
    private fun setToolbarBrandColor(brandColor: Int) {
        when (themeParams.isDarkModeEnabled(this)) {
            true -> {}
            false -> {
                binding.includeConvToolbar.landazoCoreNotificationCounter.setBackgroundColor(brandColor)
            }
        }
    }

    /**
     * Shows the clarity view for this comment in the same container as the conversation fragment.
     * Throws NullPointerException when postId is null.
     */
    fun openComment(comment: Comment) {
        showCommentClarity(
            postId!!,
            comment.id,
            comment.status,
            conversationOptions,
            supportFragmentManager,
            binding.fragmentContainer.id,
        )
    }

    /**
     * Extra keys shared by the factories below and by onCreate. The public ones can be used by
     * other classes, while the private ones are written only by this class.
     */
    companion object {
        const val EXTRA_ORIGIN_COMPONENT = "origin_component"
        private const val EXTRA_TOTAL_MESSAGE_COUNT = "total_message_count"
        const val EXTRA_CONV_OPENED_BY_PUBLISHER = "conv_opened_by_publisher"
        const val EXTRA_OPEN_CREATE_COMMENT = "open_create_comment"
        const val EXTRA_OPEN_COMMENT_THREAD = "open_comment_thread"
        private const val EXTRA_THREAD_COMMENT_ID = "thread_comment_id"
        const val EXTRA_OPEN_COMMENT_CLARITY = "open_comment_clarity"
        private const val EXTRA_REPORT_REASONS_INFO = "report reasons info"
        private const val EXTRA_EDIT_COMMENT_INFO = "edit comment info"
        private const val EXTRA_CREATE_COMMENT_INFO = "create comment info"
        private const val EXTRA_REPLY_COMMENT_INFO = "reply comment info"

        // Reuses a running instance (single top, clear top) and delivers the comment via onNewIntent
        fun createIntentWithUserAction(
            context: Context,
            postId: String,
            userActionType: UserActionEventType,
            comment: Comment,
            conversationOptions: ConversationOptions,
        ): Intent =
            Intent(context, ConversationActivity::class.java)
                .putExtra("post_id", postId)
                .putExtra("userActionType", userActionType)
                .putExtra("comment", comment)
                .putExtra("conversation_options", conversationOptions.toBundle())
                .putExtra(EXTRA_OPEN_CREATE_COMMENT, false)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Builds the intent for the general branch of onCreate. It sets only NEW_TASK and carries
         * none of the single-top or clear-top flags the user-action factories set.
         */
        fun createIntent(
            context: Context,
            postId: String,
            totalMessageCount: Int?,
            comment: Comment? = null,
            userActionType: UserActionEventType? = null,
            conversationOptions: ConversationOptions,
            openedByPublisher: Boolean = false,
            openCreateComment: Boolean = false,
            openCommentThread: Boolean = false,
            threadCommentId: String? = null,
            openCommentClarity: Boolean = false,
            originComponent: Component = Component.INTENT,
        ): Intent {
            val intent =
                Intent(context, ConversationActivity::class.java)
                    .putExtra("post_id", postId)
                    .putExtra(EXTRA_TOTAL_MESSAGE_COUNT, totalMessageCount)
                    .putExtra("comment", comment)
                    .putExtra("userActionType", userActionType)
                    .putExtra("conversation_options", conversationOptions.toBundle())
                    .putExtra(EXTRA_CONV_OPENED_BY_PUBLISHER, openedByPublisher)
                    .putExtra(EXTRA_OPEN_CREATE_COMMENT, openCreateComment)
                    .putExtra(EXTRA_OPEN_COMMENT_THREAD, openCommentThread)
                    .putExtra(EXTRA_ORIGIN_COMPONENT, originComponent)
                    .putExtra(EXTRA_OPEN_COMMENT_CLARITY, openCommentClarity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null Int? is still stored under the key, so without this removal hasExtra would
            // report it and onCreate would read 0 instead of null.
            if (totalMessageCount == null) {
                intent.removeExtra(EXTRA_TOTAL_MESSAGE_COUNT)
            }
            if (threadCommentId != null) {
                intent.putExtra(EXTRA_THREAD_COMMENT_ID, threadCommentId)
            }
            return intent
        }

        /**
         * Builds the intent for the info-based branch of onCreate, whose info extras are read only
         * when the action type is one of the four listed there. Here openCreateComment defaults to
         * true, unlike in the other factories.
         */
        fun createIntentWithCommentInfo(
            context: Context,
            postId: String,
            userActionType: UserActionEventType,
            createCommentInfo: CreateCommentInfo? = null,
            replyCommentInfo: ReplyCommentInfo? = null,
            editCommentInfo: EditCommentInfo? = null,
            reportReasonsInfo: ReportReasonsInfo? = null,
            conversationOptions: ConversationOptions,
            openCreateComment: Boolean = true,
        ): Intent =
            Intent(context, ConversationActivity::class.java)
                .putExtra("post_id", postId)
                .putExtra("userActionType", userActionType)
                .putExtra(EXTRA_CREATE_COMMENT_INFO, createCommentInfo)
                .putExtra(EXTRA_REPLY_COMMENT_INFO, replyCommentInfo)
                .putExtra(EXTRA_EDIT_COMMENT_INFO, editCommentInfo)
                .putExtra(EXTRA_REPORT_REASONS_INFO, reportReasonsInfo)
                .putExtra("conversation_options", conversationOptions.toBundle())
                .putExtra(EXTRA_OPEN_CREATE_COMMENT, openCreateComment)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The older pre-conversation screens' forms (PreConversationModeFragment, PreConversationRegularFragment).
        /** The conversation screen, opened on a comment or for an event, in the older screens' argument names. */
        fun createIntent(
            context: Context,
            postId: String,
            messagesCount: Int?,
            selectedComment: Comment? = null,
            eventType: UserActionEventType? = null,
            themeParams: LandaZoThemeParams,
            conversationOptions: ConversationOptions,
        ): Intent = createIntent(
            context = context,
            postId = postId,
            totalMessageCount = messagesCount,
            comment = selectedComment,
            userActionType = eventType,
            conversationOptions = conversationOptions,
        )

        /**
         * Forwards to createIntentWithCommentInfo with only the create and reply infos. Edit and
         * report-reasons stay null, and openCreateComment takes its default of true.
         */
        fun createActionIntent(
            context: Context,
            postId: String,
            eventType: UserActionEventType,
            createCommentInfo: CreateCommentInfo? = null,
            replyCommentInfo: ReplyCommentInfo? = null,
            themeParams: LandaZoThemeParams,
            conversationOptions: ConversationOptions,
        ): Intent = createIntentWithCommentInfo(
            context = context,
            postId = postId,
            userActionType = eventType,
            createCommentInfo = createCommentInfo,
            replyCommentInfo = replyCommentInfo,
            conversationOptions = conversationOptions,
        )

        /** The conversation screen for an event of the widget, with the conversation's default options. */
        fun getIntentForComment(
            context: Context,
            postId: String,
            messagesCount: Int?,
            userActionEventType: UserActionEventType,
            conversationJwt: String?,
        ) = createIntent(
            context = context,
            postId = postId,
            totalMessageCount = messagesCount,
            userActionType = userActionEventType,
            conversationOptions = ConversationOptions.Builder().build(),
        )
    }
}
