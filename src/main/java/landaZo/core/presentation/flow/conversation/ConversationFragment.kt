/*
 * Shows one conversation of comments: a sortable, paged list with a header, live typing indicator,
 * banner ad and empty, error and read-only states. onCreate reads the options and theme from the
 * arguments. onViewCreated runs any one-shot launch action, wires the views, subscribes to the
 * view model's LiveData and then calls initConversation. The view model drives the screen through
 * LiveData, through the ViewController (paging) and through adapter callbacks, and actions flow
 * back through viewModel() calls. Views are reached only through getCachedView, whose cache is
 * emptied in onDestroyView. The comment list is observed only between onResume and onPause.
 */
package landaZo.core.presentation.flow.conversation

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import landaZo.common.SPViewSourceType
import landaZo.common.ads.SPAdSize
import landaZo.common.lang.hasValue
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.ReportReasonsInfo
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.viewmodels.CommentViewModel
import landaZo.core.presentation.flow.ThemedFragment
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.commentThread.CommentThreadActivity
import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity
import landaZo.core.presentation.pagination.PagingViewController
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.applyBrandColor
import landaZo.core.utils.applyTheme
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.dpToPixel
import landaZo.common.helpers.getParcelableCompat
import landaZo.common.helpers.getSerializableCompat
import landaZo.core.utils.loadAvatar
import landaZo.core.utils.loadImage
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.showMenuDialog
import landaZo.core.utils.showToast
import landaZo.core.view.OnSpinnerEventsListener
import landaZo.core.view.SPCollapsingToolbarLayout
import landaZo.core.view.SortSpinner
import landaZo.core.view.UserOnlineIndicatorView
import landaZo.core.view.notificationsview.NotificationAnimationController
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView
import landaZo.core.view.typingview.RealTimeAnimationController
import landaZo.core.view.typingview.RealTimeLayout
import landaZo.core.view.typingview.TypeViewState

/**
 * Inflates the conversation layout through ThemedFragment. Screen state lives in the fields below,
 * and every view lookup goes through getCachedView.
 */
internal class ConversationFragment :
        ThemedFragment<ConversationFragmentViewModel>(R.layout.landazo_core_fragment_conversation) {

    // Set when the list should jump back to the top on the next adapter update
    private var scrollToTopPending: Boolean = false
    /**
     * Assigned in onCreate from the "conversation_options" bundle. Reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var conversationOptions: ConversationOptions

    /**
     * Set when the adapter reports that the full-conversation ad was closed. It is saved in
     * onSaveInstanceState and restored in onViewCreated. While it is true, the banner observer
     * loads no banner.
     */
    private var fullConvAdClosed: Boolean = false

    /**
     * Read from "conv_fragment_opened_by_publisher". The creation, reply and edit screens receive
     * its negation as openedByConversation.
     */
    private var openedByPublisher: Boolean = false
    private var onlineViewingUsersCounter: OnlineViewingUsersCounterView? = null
    /**
     * Index into the spinner's option array (0 BEST, 1 NEWEST, 2 OLDEST). onItemSelected compares
     * against it so that reselecting the same index, or the sort observer's own setSelection,
     * sends nothing to the view model.
     */
    private var sortPosition: Int = 0
    /**
     * Visible app bar height in pixels, updated by onAppBarOffsetChanged. After a pending scroll
     * settles, scrollListener scrolls the list by this amount.
     */
    private var appBarHeight = 0

    /**
     * Created in initAdapter and attached to the RecyclerView in setupRecyclerView. It stays null
     * until setupViews runs, so every use goes through a safe call.
     */
    private var adapter: ConversationAdapter? = null // list of comments
    private var sortingAdapter: SortingArrayAdapter? = null
    private var realTimeAnimationController: RealTimeAnimationController? = null
    /**
     * Maps a view id to the view found in the current view hierarchy. It must be cleared when the
     * view is destroyed, or lookups would return views from the old hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Adapter position to scroll to once matching items arrive. -1 means no scroll is pending. It
     * is set from observeScrollPosition and consumed by applyPendingScroll.
     */
    private var pendingScrollPosition: Int = -1

    /**
     * Receives the pagination events from the view model, and is also used for the refreshing
     * spinner.
     */
    private val pagingViewController = ViewController()
    private val notificationAnimationController = NotificationAnimationController()
    /**
     * Bottom margin, in dp, given to the guidelines wrapper while the article header is visible.
     * The margin is 0 when the header is hidden.
     */
    private val articleHeaderGuidelinesMarginDp = 87

    /**
     * Styling of the write-comment prompt is left to the view model, which receives the text view
     * and the dark-theme flag.
     */
    private fun bindWriteCommentView() {
        viewModel().setupWriteCommentTextView(getCachedView(R.id.landazo_core_text_write_comment) as TextView, isDarkTheme())
    }

    /**
     * Fills the sort spinner and forwards user selections to the view model.
     */
    private fun setupSortSpinner() {
        val activity = getThemedContext()
        // The array order fixes the spinner positions. Both getSortOption(pos) and findOptionIndex
        // translate through this order.
        val dropItems = arrayOf(OWConversationSortOption.BEST, OWConversationSortOption.NEWEST, OWConversationSortOption.OLDEST)
        sortingAdapter = SortingArrayAdapter(activity, dropItems, R.layout.landazo_core_item_spinner_sorting, R.id.tvSortingItem, conversationOptions)
        val dropDownLayout = R.layout.landazo_core_item_drop_down
        sortingAdapter?.setDropDownViewResource(dropDownLayout)
        (getCachedView(R.id.spSorting) as SortSpinner).adapter = sortingAdapter

        (getCachedView(R.id.spSorting) as SortSpinner).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    // No selection needs no handling: the current sort option stays as it is.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    // Also called when the selection is changed in code (setSelection). The
                    // sortPosition guard keeps those calls from reaching the view model.
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            pos: Int,
                            id: Long
                    ) {
                        // Example: sortPosition is 0 and the user picks position 2. sortPosition
                        // becomes 2, the view model receives OLDEST, and onSortOptionSelected
                        // follows. A callback for the index already stored does nothing.
                        if (pos != sortPosition) {
                            sortPosition = pos
                            viewModel().setSortOption(sortingAdapter?.getSortOption(pos))
                            viewModel().onSortOptionSelected()
                        }
                    }
                }
    }

    /**
     * Hands the theme the container views that it styles. The `!!` and casts assume the layout
     * holds all of these ids.
     */
    private fun applyThemeToViews() {
        val themeParams = themeParams
        themeParams.applyTheme(
                getCachedView(R.id.clConvRoot) as ConstraintLayout,
                getCachedView(R.id.clArticle) as ConstraintLayout,
                getCachedView(R.id.layoutConversationInfo)!!,
                getCachedView(R.id.clConvAddComment) as ConstraintLayout,
                getCachedView(R.id.spSorting) as SortSpinner,
                getCachedView(R.id.llRealtimeLayout) as RealTimeLayout,
                getCachedView(R.id.landazo_core_item_community_question)!!
        )

        // In dark theme, the avatar's online-indicator ring takes the background colour.
        if (isDarkTheme()) {
            getCachedView(R.id.landazo_core_layout_avatar)!!
                    .findViewById<UserOnlineIndicatorView>(R.id.landazo_core_user_online_indicator)
                    .setOuterStrokeColor(themeParams.getBackgroundColor())
        }
    }

    /**
     * Binds the online-viewers counter to its own view model, which comes from the conversation
     * view model. onViewCreated calls it right after setupViews.
     */
    private fun setupOnlineUsersCounter() {
        onlineViewingUsersCounter = (getCachedView(R.id.landazo_core_online_viewing_users) as OnlineViewingUsersCounterView)
        onlineViewingUsersCounter?.bindViewModel(viewModel().getOnlineViewingUsersViewModel())
    }

    /**
     * Content state: hides the error and empty views, shows the list and the add-comment bar, and
     * lets the collapsing toolbar scroll. showEmptyConversation and showConversationError set the
     * opposite visibilities.
     */
    private fun showConversationContent() {
        getCachedView(R.id.clConversationError)!!.visibility = View.GONE
        getCachedView(R.id.clEmptyConversation)!!.visibility = View.GONE
        getCachedView(R.id.srConversation)!!.visibility = View.VISIBLE
        getCachedView(R.id.clConvAddComment)!!.visibility = View.VISIBLE
        (getCachedView(R.id.landazo_core_collapsing_toolbar_layout) as SPCollapsingToolbarLayout).enableScrolling()
    }

    /** Opens the comment creation screen in edit mode for [comment]. */
    private fun showCommentEditing(comment: Comment) {
        // The create, reply and edit infos all come from the view model for this comment, and go
        // to the edit screen together.
        startEditComment(
            createCommentInfo = viewModel().getCreateCommentInfo(),
            replyCommentInfo = viewModel().getReplyCommentInfo(comment),
            editCommentInfo = viewModel().getEditCommentInfo(comment),
            conversationOptions = viewModel().getConversationOptions(),
        )
    }

    /**
     * Empty state: only the empty-conversation view stays visible, and toolbar scrolling is turned
     * off so the header cannot collapse over it.
     */
    private fun showEmptyConversation() {
        getCachedView(R.id.srConversation)!!.visibility = View.GONE
        getCachedView(R.id.clConvAddComment)!!.visibility = View.GONE
        getCachedView(R.id.clConversationError)!!.visibility = View.GONE
        getCachedView(R.id.clEmptyConversation)!!.visibility = View.VISIBLE
        (getCachedView(R.id.landazo_core_collapsing_toolbar_layout) as SPCollapsingToolbarLayout).disableScrolling()
    }

    /**
     * Error state. The error text and image are bound before the container is made visible, so the
     * previous content does not flash.
     */
    private fun showConversationError(conversationErrorType: ConversationErrorType) {
        getCachedView(R.id.srConversation)!!.visibility = View.GONE
        getCachedView(R.id.clConvAddComment)!!.visibility = View.GONE
        getCachedView(R.id.clEmptyConversation)!!.visibility = View.GONE
        (getCachedView(R.id.landazo_core_collapsing_toolbar_layout) as SPCollapsingToolbarLayout).disableScrolling()
        bindErrorState(conversationErrorType)
        getCachedView(R.id.clConversationError)!!.visibility = View.VISIBLE
    }

    /**
     * Passes the message count and the publisher flag from the arguments. A missing count becomes
     * 0, because newInstance stores it only when it is non-null. A missing flag becomes false.
     */
    private fun setConversationArguments() {
        viewModel().setConversationData(
            arguments?.getInt("total_message_count") ?: 0,
            arguments?.getBoolean("conv_opened_by_publisher") ?: false
        )
    }

    /**
     * Re-enables the retry button, which its click listener disables until the next error is
     * bound.
     */
    private fun bindErrorState(conversationErrorType: ConversationErrorType) {
        (getCachedView(R.id.btnRetry) as AppCompatButton).isEnabled = true
        // NETWORK_ERROR selects the connectivity text. Any other error type selects the generic
        // "unable to load" text.
        val errorDescription = if (conversationErrorType == ConversationErrorType.NETWORK_ERROR) {
            R.string.landazo_core_error_connectivity
        } else {
            R.string.landazo_core_unable_load_conversation
        }

        (getCachedView(R.id.tvErrorMessage) as TextView).setText(errorDescription)

        // The image follows the same split as the text: a cloud for NETWORK_ERROR, the comments
        // icon otherwise.
        val errorImage = if (conversationErrorType == ConversationErrorType.NETWORK_ERROR) {
            R.drawable.landazo_core_ic_cloud_showers_heavy
        } else {
            R.drawable.landazo_core_ic_comments
        }

        (getCachedView(R.id.ivError) as ImageView).setImageResource(errorImage)
    }

    /**
     * Shows or hides the article header from the conversation options. The guidelines margin
     * changes along with it.
     */
    private fun bindArticleHeader(data: ExtractData) {
        if (viewModel().getConversationOptions().isArticleHeaderEnabled()) {
            getCachedView(R.id.landazo_core_header_toolbar)!!.visibility = View.VISIBLE
            // The guidelines wrapper moves up by articleHeaderGuidelinesMarginDp while the header
            // is shown.
            setGuidelinesBottomMargin(articleHeaderGuidelinesMarginDp)
            requireContext().loadImage(
                data.thumbnailUrl,
                (getCachedView(R.id.ivArticle) as ImageView)
            )
            (getCachedView(R.id.tvArticle) as TextView).text = data.title
        } else {
            // With the header disabled, the thumbnail and title from ExtractData are ignored.
            getCachedView(R.id.landazo_core_header_toolbar)!!.visibility = View.GONE
            setGuidelinesBottomMargin(0)
        }
    }

    /**
     * The second argument passes hasValue() of the comment's parentId. Both values go to
     * createReplyCommentInfo, and the result opens the reply screen.
     */
    private fun openReplyComment(comment: Comment) {
        startReplyCreation(
            viewModel().createReplyCommentInfo(
                    comment,
                    comment.parentId.hasValue()
            ),
            viewModel().getConversationOptions()
        )
    }

    /**
     * Swaps in the new comment list, preceded by the full conversation ad marker.
     */
    private fun handleCommentsUpdate(conversationFragment: ConversationFragment, list: List<CommentViewModel>?) {
        // Every list handed to the adapter starts with this marker row. loadBannerAd refreshes it
        // as adapter position 0.
        val markerComments = listOf(
            CommentViewModel(
                Comment.FULL_CONV_AD_MARKER
            )
        )
        // scrollToTopPending goes to the adapter along with the list. The flag is cleared only in
        // the scroll-to-top callback that the adapter receives in initAdapter.
        conversationFragment.adapter?.updateComments(markerComments + list!!, conversationFragment.scrollToTopPending)
        // Only a non-empty list switches to the content state. An empty list leaves the current
        // empty or error state in place.
        if (!list.isNullOrEmpty()) {
            conversationFragment.showConversationContent()
        }
    }

    /**
     * Copies the text of the first content item of [comment] to the clipboard,
     * unless it is blank.
     */
    private fun copyCommentText(comment: Comment) {
        // Only the first content item is copied. A missing item, null text or blank text returns
        // before the clipboard is touched.
        val text = comment.content.firstOrNull()?.text
        val hasText = text?.isNotBlank() == true
        if (!hasText) {
            return
        }
        requireContext().copyToClipboard(text.orEmpty())
    }

    /**
     * Whether the `userActionType` argument is [UserActionEventType.OPEN_FROM_PUBLISHER_APP].
     * Treated as false when the argument wasn't supplied.
     */
    private fun isOpenedFromPublisherApp(): Boolean =
            arguments
                    ?.getSerializableCompat("userActionType", UserActionEventType::class.java)
                    ?.let { it == UserActionEventType.OPEN_FROM_PUBLISHER_APP } == true

    /**
     * The order matters. Arguments are passed before the view model is used, the adapter exists
     * before setupRecyclerView attaches it, and loadInitialData runs last, after every listener is
     * wired.
     */
    private fun setupViews(context: Context) {
        getCachedView(R.id.layoutConversationInfo)!!.visibility = View.VISIBLE
        setConversationArguments()
        setupRealTimeAnimation(context)
        setupAppBarListener()
        initAdapter(context)
        setupRefreshListener()
        setupScrollListener()
        setupRecyclerView()
        setupSortSpinner()
        setupClickListeners()
        bindWriteCommentView()
        applyThemeToViews()
        bindQuestion()
        viewModel().setupAddCommentLayout(
            getCachedView(R.id.clConvAddComment) as ConstraintLayout,
            isDarkTheme()
        )
        // The adapter gets a fresh FrameLayout to hold the banner. loadBannerAd later takes it
        // back through getBannerAdsContainer.
        adapter?.setBannerAdsContainer(FrameLayout(context))
        // Data loading starts only after the list, spinner and click listeners are ready to react.
        viewModel().loadInitialData()
    }

    /**
     * Builds the adapter from callbacks into this fragment and the view model, plus the reply
     * indentation helper.
     */
    private fun initAdapter(context: Context) {
        val chainedItemDecoration = RepliesIndentHelper(context)
        adapter = ConversationAdapter(
            { commentsAction ->
                when (commentsAction.type) {
                    // The fragment handles copy and reply itself. Every other action type goes to
                    // viewModel().handleCommentAction with the context and theme.
                    CommentsActionType.COPY_MESSAGE_TEXT -> copyCommentText(commentsAction.comment)

                    // Reply opens the creation screen through openReplyComment, which can divert
                    // to login instead.
                    CommentsActionType.REPLY -> {
                        openReplyComment(commentsAction.comment)
                    }

                    else -> {
                        viewModel().handleCommentAction(context, commentsAction, themeParams)
                    }
                }
            },
            chainedItemDecoration,
            themeParams,
            {
                // Runs only while a scroll to top is pending, and clears the flag first. Example:
                // if the first visible position is 45, which is over 30, the list jumps to 0. If
                // it is 12, it scrolls smoothly to 0.
                if (scrollToTopPending) {
                    scrollToTopPending = false
                    // Beyond this many rows, the list jumps to the top instead of animating
                    // through every row.
                    val smoothScrollThresholdCount = 30
                    if (((getCachedView(R.id.rvConversation) as RecyclerView).layoutManager as LinearLayoutManager)
                                    .findFirstVisibleItemPosition() > smoothScrollThresholdCount
                    ) {
                        (getCachedView(R.id.rvConversation) as RecyclerView).scrollToPosition(0)
                    } else {
                        (getCachedView(R.id.rvConversation) as RecyclerView).smoothScrollToPosition(0)
                    }
                }
            },
            viewModel(),
            { commentLabels: CommentLabels ->
                viewModel().getCommentLabelConfig(
                        commentLabels
                )
            },
            { viewModel().getCommentDataMap() },
            {
                // Reports the ad closing to the view model and records it, so the banner observer
                // stops loading banners.
                viewModel().onFullConvAdClosed()
                fullConvAdClosed = true
            },
            { viewModel().getVotingData() },
            { viewModel().isVotingEnabled() }
        )

        // if added item is at the beginning - scroll top
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Reacts to inserted items. An insert at 0 may need to reveal the top, and any
                // insert may complete a pending scroll.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Single insert at 0: show position 0 and rebind position 1, the row that was
                    // first before the insert, with payload true. A larger insert at 0 applies a
                    // pending scroll only if it covers the target. Example: pending 5 with 20
                    // items inserted.
                    if (positionStart == 0) {
                        if (itemCount == 1) {
                            (getCachedView(R.id.rvConversation) as RecyclerView).scrollToPosition(positionStart)
                            adapter?.notifyItemChanged(1, true)
                        } else if (pendingScrollPosition != -1 && itemCount > pendingScrollPosition) {
                            applyPendingScroll()
                        }
                    }

                    // Any single-item insert, at any position, also applies a pending scroll. For
                    // a single insert at 0 this runs after the jump to the top.
                    if (itemCount == 1 && pendingScrollPosition != -1) {
                        applyPendingScroll()
                    }
                }
            })
    }

    /**
     * Subscribes every view-model stream to this fragment's lifecycle. onViewCreated calls it
     * after setupViews, so the views and the adapter already exist.
     */
    private fun observeLiveData(hostActivity: Activity) {
        val formatHelper = FormatHelper(hostActivity)

        // Brand colour reaches the adapter's rows and both action buttons.
        observe(viewModel().getBrandColorLiveData()) {
            adapter?.setBrandColor(it)
            (getCachedView(R.id.btnWriteComment) as Button).applyBrandColor(it)
            (getCachedView(R.id.btnRetry) as AppCompatButton).applyBrandColor(it)
        }

        // Publisher name goes to the adapter and to the spot-name text view.
        observe(viewModel().getPublisherNameLiveData()) {
            adapter?.setPublisherName(it)
            setSpotName(it)
        }

        // Loads the user's avatar into the header.
        observe(viewModel().getUserLiveData()) { user ->
            val avatarLayout = getCachedView(R.id.landazo_core_layout_avatar)!!
            hostActivity.loadAvatar(
                    user.imageId,
                    avatarLayout.findViewById<ImageView>(R.id.landazo_core_avatar)
            )

            // The current user id reaches the adapter only when it is non-null. A null id leaves
            // the previous id set.
            user.id?.let {
                adapter?.setCurrentUserId(
                        it
                )
            }
        }

        // Each config update is sent back to the view model's onConfigUpdated.
        observe(viewModel().getConfigLiveData()) { config ->
            viewModel().onConfigUpdated(config)
        }

        // The view model registers its own lifecycle observers on this fragment.
        viewModel().registerLifecycleObservers(this)

        // Each ExtractData emission rebinds the article header.
        observe(viewModel().getExtractDataLiveData()) { data ->
            bindArticleHeader(data)
        }

        // Null guidelines hide the block. Non-null guidelines are shown and themed only when the
        // inner text view is found.
        observe(viewModel().getCommunityGuidelinesLiveData()) { communityGuidelines: String? ->
            if (communityGuidelines != null) {
                val view = getCachedView(R.id.landazo_core_item_community_guidelines)!!
                view.findViewById<TextView>(R.id.landazo_core_text_community_guidelines)?.let { textView ->
                    viewModel().setupCommunityGuidelines(isDarkTheme(), textView, communityGuidelines)

                    view.visibility = View.VISIBLE
                    themeParams.applyTheme(view)
                }
            } else {
                getCachedView(R.id.landazo_core_item_community_guidelines)!!.visibility = View.GONE
            }
        }

        // A null error type means the empty state, and any non-null type shows the error view for
        // that type.
        observe(viewModel().getConversationErrorLiveData()) { errorType: ConversationErrorType? ->
            when (errorType) {
                null -> showEmptyConversation()
                else -> {
                    showConversationError(errorType)
                }
            }
        }

        // Sets the question text first, then shows the block only for a non-empty question.
        // bindQuestion restyles the block when it is shown.
        observe(viewModel().getCommunityQuestionLiveData()) { question ->
            getCachedView(R.id.landazo_core_item_community_question)
                    ?.also {
                        it.findViewById<TextView>(R.id.question_lbl)
                                .text = question

                        if (question.isEmpty()) {
                            it.visibility = View.GONE
                        } else {
                            it.visibility = View.VISIBLE
                            bindQuestion()
                        }
                    }
        }

        // Read-only mode hides the add-comment bar (keeping its space), swaps the empty-state
        // image and text, hides the write button and styles the disclaimer.
        observe(viewModel().getReadOnlyLiveData()) {
            if (it) {
                (getCachedView(R.id.clConvAddComment) as ConstraintLayout).visibility = View.INVISIBLE
                (getCachedView(R.id.ivEmpty) as ImageView).setImageResource(R.drawable.landazo_core_ic_comments_read_only)
                (getCachedView(R.id.tvEmptyMessage) as TextView).setText(R.string.landazo_core_read_only_placeholder)
                getCachedView(R.id.btnWriteComment)!!.visibility = View.GONE
                viewModel().styleReadOnlyEmptyMessage(getCachedView(R.id.tvEmptyMessage) as TextView, isDarkTheme())
                viewModel().styleReadOnlyDisclaimer(getCachedView(R.id.landazo_core_read_only_disclaimer_text) as TextView, isDarkTheme())
            } else {
                // One-shot launch request. The flag is written back as false before the screen
                // opens, so later emissions do not open it again. It is only honoured when the
                // conversation is not read-only.
                val open = arguments?.getBoolean("open_create_comment")
                when (open) {
                    true -> {
                        arguments?.putBoolean("open_create_comment", false)
                        startCommentCreation(
                                conversationOptions = conversationOptions
                        )
                    }
                    else -> {
                    }
                }
            }

            // Opens the requested thread once, whether or not the conversation is read-only.
            // Nothing opens without "thread_comment_id", and the flag is already cleared by then.
            if (arguments?.getBoolean("open_comment_thread") == true) {
                arguments?.putBoolean("open_comment_thread", false)
                arguments?.getString("thread_comment_id")?.let {
                    startCommentThread(
                            it,
                            conversationOptions = conversationOptions
                    )
                }
            }

            // The adapter also learns the read-only state, on every emission.
            adapter?.setReadOnly(it)
        }

        // True shows the read-only disclaimer, false removes it from layout.
        observe(viewModel().getReadOnlyDisclaimerVisibilityLiveData()) { shouldShow ->
            getCachedView(R.id.landazo_core_read_only_disclaimer)!!.visibility =
                    if (shouldShow) View.VISIBLE else View.GONE
        }

        observe(viewModel().getCommentsCountLiveData()) {
            (getCachedView(R.id.tvCommentsCount) as TextView).text = it
        }

        // Event wrappers give their content once, so a re-delivered value shows no second toast.
        observe(viewModel().getToastMessageLiveData()) { event ->
            event.getContentIfNotHandled()?.let {
                requireActivity().showToast(it)
            }
        }

        // Any emission hides the conversation data container. The emitted value is ignored.
        observe(viewModel().getHideConversationLiveData()) {
            getCachedView(R.id.crdConvDataContainer)!!.visibility = View.GONE
        }

        // Pagination events are handled by pagingViewController. A null event does nothing.
        viewModel().observePaginationEvents(this) {
            it?.handle(pagingViewController)
        }

        // A null position clears any pending scroll.
        viewModel().observeScrollPosition(this) {
            pendingScrollPosition = it ?: -1
        }

        // Stores the index before setSelection, so the listener's guard ignores the resulting
        // callback. The fallback of 0 applies when sortingAdapter is null.
        observe(viewModel().getSortOptionLiveData()) {
            sortPosition = sortingAdapter?.findOptionIndex(it) ?: 0
            (getCachedView(R.id.spSorting) as SortSpinner).setSelection(sortPosition)
        }

        // While typing is shown, the list gets 47dp of bottom padding, and clipToPadding off lets
        // rows draw under the typing bar. Otherwise the padding is 0 and clipping returns.
        observe(viewModel().getTypeViewStateLiveData()) { viewState ->
            (getCachedView(R.id.rvConversation) as RecyclerView).apply {
                val bottomPadding = if (viewState == TypeViewState.SHOW) {
                    requireContext().dpToPixel(47)
                } else {
                    requireContext().dpToPixel(0)
                }
                setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
                clipToPadding = viewState != TypeViewState.SHOW
                refreshDrawableState()
            }
            adapter?.setRealTimeViewVisible(viewState == TypeViewState.SHOW)
        }

        // Real-time observers are registered before the real-time LiveData below is observed.
        viewModel().registerRealTimeObservers(this)
        // A refresh event turns the swipe-refresh spinner on once.
        observe(viewModel().getShowRefreshingLiveData()) { event ->
            event.getContentIfNotHandled()?.let { pagingViewController.showRefreshing(true) }
        }
        // Real-time info and availability go to the animation controller. Nothing happens if
        // setupRealTimeAnimation has not run.
        observe(viewModel().getRealTimeInfoLiveData()) {
            realTimeAnimationController?.onRealTimeInfoChanged(it)
        }
        observe(viewModel().getRealTimeAvailabilityLiveData()) { availability ->
            realTimeAnimationController?.onAvailabilityChanged(availability)
        }
        // Builds the menu items for this comment. The chosen position is sent back together with
        // the same data.
        observe(viewModel().getCommentMenuLiveData()) { event ->
            event.getContentIfNotHandled()?.let { data ->
                hostActivity.showMenuDialog(
                        viewModel().getCommentMenuItems(
                                requireContext(),
                                data
                        ),
                        { position -> viewModel().onCommentMenuItemSelected(data, position) },
                        0
                )
            }
        }
        // An error code of -1 replaces the text with the generic edit error. Any other code uses
        // the given text, and shows no toast when that text is null.
        observe(viewModel().getEditErrorLiveData()) { event ->
            event.getContentIfNotHandled()?.let { (code, errorText) ->
                var toastMessage = errorText
                hostActivity.let { activity ->
                    if (code == -1) {
                        toastMessage = activity.getString(R.string.landazo_core_edit_error)
                    }
                    toastMessage?.let {
                        activity.showToast(it)
                    }
                }
            }
        }
        // Opens the edit screen for the comment carried by the event.
        observe(viewModel().getEditCommentLiveData()) { event ->
            event.getContentIfNotHandled()?.let {
                showCommentEditing(
                    comment = it
                )
            }
        }
        // Shows each comment message once as a toast.
        observe(viewModel().getCommentMessageLiveData()) { events ->
            events.getContentIfNotHandled()?.let { message ->
                hostActivity.showToast(message)
            }
        }

        // True shows the login prompt and rewires its text and click each time, and false removes
        // it.
        observe(viewModel().getLoginPromptVisibilityLiveData()) {
            if (it) {
                getCachedView(R.id.landazo_core_login_prompt_view)!!.visibility = View.VISIBLE
                setupLoginPrompt()
            } else {
                getCachedView(R.id.landazo_core_login_prompt_view)!!.visibility = View.GONE
            }
        }

        // A banner is requested only when the adapter reports items and the full-conversation ad
        // was not closed.
        observe(viewModel().getShowBannerLiveData()) { showBanner ->
            val commentsSize = adapter?.itemCount as Int
            val isEmptyComments = commentsSize <= 0
            if (!isEmptyComments && !fullConvAdClosed) {
                loadBannerAd(showBanner.providerType, showBanner.sizes, showBanner.onLoaded)
            }
        }

        // Closes the host activity once per event.
        observe(viewModel().getFinishActivityLiveData()) { event ->
            event.getContentIfNotHandled()?.let {
                requireActivity().finish()
            }
        }

        // Anonymous users do not get the online indicator.
        observe(viewModel().getHideOnlineIndicatorLiveData()) { isAnonymous ->
            (getCachedView(R.id.landazo_core_user_online_indicator) as UserOnlineIndicatorView).visibility =
                    if (isAnonymous) View.GONE else View.VISIBLE
        }

        // Any ads update reloads the conversation with the arguments true and false.
        observe(getAdvertisementManager().getAdsUpdateEvent()) {
            viewModel().loadConversation(true, false)
        }
    }

    /**
     * The click is tracked before the login check, so it is reported even when login is started
     * instead. With login required, no creation screen opens.
     */
    private fun startCommentCreation(
        createCommentScreenInfo: CreateCommentInfo? = null,
        conversationOptions: ConversationOptions
    ) {
        viewModel().onCreateCommentClicked("comment")

        if (viewModel().isLoginRequired()) {
            viewModel().startLoginFlow(requireActivity(), themeParams)
            return
        }

        // getSpotName() must be non-null here, because `!!` throws otherwise.
        startActivity(
                CommentCreationActivity.createIntent(
                        context = requireContext(),
                        spotKey = getSpotName()!!,
                        commentActionType = UserActionEventType.ADD_COMMENT,
                        commentScreenInfo = createCommentScreenInfo,
                        themeParams = themeParams,
                        conversationOptions = conversationOptions,
                        openedByConversation = !openedByPublisher
                )
        )
        // Every screen opened from here slides in with the enter animation, and this screen stays
        // put.
        requireActivity().overridePendingTransition(
                R.anim.animation_enter,
                R.anim.no_animation
        )
    }

    /**
     * Same flow as startCommentCreation, tracked as "reply" together with the reply target and
     * parent ids.
     */
    private fun startReplyCreation(
            replyScreenInfo: ReplyCommentInfo?,
            conversationOptions: ConversationOptions
    ) {
        viewModel()
                .onCreateCommentClicked(
                        "reply",
                        replyScreenInfo?.replyToId,
                        replyScreenInfo?.parentId
                )

        if (viewModel().isLoginRequired()) {
            viewModel().startLoginFlow(requireActivity(), themeParams)
            return
        }

        startActivity(
                CommentCreationActivity.createIntent(
                        context = requireContext(),
                        spotKey = getSpotName()!!,
                        commentActionType = UserActionEventType.REPLY_COMMENT,
                        commentReplyScreenInfo = replyScreenInfo,
                        themeParams = themeParams,
                        conversationOptions = conversationOptions,
                        openedByConversation = !openedByPublisher
                )
        )
        requireActivity().overridePendingTransition(
                R.anim.animation_enter,
                R.anim.no_animation
        )
    }

    /**
     * Opens [CommentCreationActivity] in [UserActionEventType.EDIT_COMMENT] mode.
     */
    private fun startEditComment(
        createCommentInfo: CreateCommentInfo?,
        replyCommentInfo: ReplyCommentInfo?,
        editCommentInfo: EditCommentInfo?,
        conversationOptions: ConversationOptions
    ) {
        // Editing skips the click tracking and login check that creation and reply perform.
        startActivity(
            CommentCreationActivity.createIntent(
                context = requireContext(),
                spotKey = getSpotName()!!,
                commentActionType = UserActionEventType.EDIT_COMMENT,
                commentScreenInfo = createCommentInfo,
                commentReplyScreenInfo = replyCommentInfo,
                commentEditScreenInfo = editCommentInfo,
                themeParams = themeParams,
                conversationOptions = conversationOptions,
                openedByConversation = !openedByPublisher
            )
        )
        requireActivity().overridePendingTransition(
            R.anim.animation_enter,
            R.anim.no_animation
        )
    }

    /**
     * Missing report info gives empty message and parent ids instead of null.
     */
    private fun startReportReasons(
            reportReasonsInfo: ReportReasonsInfo?,
            conversationOptions: ConversationOptions
    ) {
        startActivity(
                ReportReasonsActivity.createIntent(
                        requireContext(),
                        getSpotName()!!,
                        reportReasonsInfo?.messageId.orEmpty(),
                        reportReasonsInfo?.parentId.orEmpty(),
                        conversationOptions
                )
        )
        requireActivity().overridePendingTransition(
                R.anim.animation_enter,
                R.anim.no_animation
        )
    }

    /**
     * Opens the thread screen for one comment id with the current theme and options.
     */
    private fun startCommentThread(commentId: String, conversationOptions: ConversationOptions) {
        startActivity(
                CommentThreadActivity.createIntent(
                        requireContext(),
                        commentId,
                        getSpotName()!!,
                        themeParams,
                        conversationOptions
                )
        )
        requireActivity().overridePendingTransition(
                R.anim.animation_enter,
                R.anim.no_animation
        )
    }

    /**
     * Clears the position before scrolling, so later inserts cannot trigger the same scroll twice.
     * The attached scrollListener removes itself when the scroll ends, then adds the app-bar
     * offset.
     */
    private fun applyPendingScroll() {
        // Without the list view, the method returns and the position stays pending.
        val rvConversation = getCachedView(R.id.rvConversation) as RecyclerView? ?: return
        val scrollPosition = pendingScrollPosition
        pendingScrollPosition = -1
        rvConversation.addOnScrollListener(scrollListener)
        rvConversation.smoothScrollToPosition(scrollPosition)
    }

    /**
     * Only the bottom margin is kept. Left, top and right are reset to 0. Assigning layoutParams
     * again makes the wrapper lay out with the new margin.
     */
    private fun setGuidelinesBottomMargin(bottomMarginDp: Int) {
        val params: ViewGroup.MarginLayoutParams = (getCachedView(R.id.landazo_core_community_guidelines_wrapper) as LinearLayout).layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                0,
                0,
                0,
                requireContext().dpToPixel(bottomMarginDp)
        )
        (getCachedView(R.id.landazo_core_community_guidelines_wrapper) as LinearLayout).layoutParams = params
    }

    /**
     * Ties the real-time bar to this fragment's lifecycle. Clicks on it go to the view model.
     */
    private fun setupRealTimeAnimation(context: Context) {
        realTimeAnimationController = RealTimeAnimationController(
                lifecycle,
                getCachedView(R.id.llRealtimeLayout) as RealTimeLayout,
                R.id.tvTypingView,
                R.id.tvTypingCount,
                R.id.tvBlitz,
                FormatHelper(context),
                { viewModel().onRealTimeViewClicked(it) },
                {
                    // The pending flag is raised before the sort switches to NEWEST, so the list
                    // scrolls to the top when the re-sorted list arrives.
                    scrollToTopPending = true
                    viewModel().changeSortOption(OWConversationSortOption.NEWEST)
                }
        )
    }

    /**
     * Asks the advertisement manager to fill the adapter's banner container. Once the
     * banner is shown, the adapter header is refreshed and [onResult] is invoked.
     *
     * A `NoClassDefFoundError` is logged when the ad provider's classes are missing at runtime.
     */
    private fun loadBannerAd(
        provider: AdProviderType,
        sizes: Array<SPAdSize>,
        onResult: () -> Unit,
    ) {
        // The ad provider's classes may be absent at runtime. That error is caught so the
        // conversation keeps working without a banner.
        try {
            // Without an adapter container there is nothing to fill, and no request is made.
            val view = adapter?.getBannerAdsContainer() ?: return
            getAdvertisementManager().showBanner(
                requireContext(),
                view,
                provider,
                sizes,
                AdTagComponent.FULL_CONV_BANNER,
            ) {
                // Marks the banner as loaded and rebinds row 0, the marker row that hosts it,
                // before calling back.
                adapter?.setBannerAdLoaded(true)
                adapter?.notifyItemChanged(0)
                onResult.invoke()
            }
        } catch (e: NoClassDefFoundError) {
            // Only this error type is caught. Other throwables propagate.
            OWLogger.error("NoClassDefFoundError: ${e.message}", e)
        }
    }

    /**
     * Wires the retry, write-comment, avatar, sort-spinner and header clicks.
     */
    private fun setupClickListeners() {
        (getCachedView(R.id.btnRetry) as AppCompatButton).setOnClickListener {
            // Retry stays disabled until bindErrorState runs for the next error, which blocks
            // repeated reloads.
            viewModel().reloadConversation()
            (getCachedView(R.id.btnRetry) as AppCompatButton).isEnabled = false
        }

        (getCachedView(R.id.landazo_core_text_write_comment) as TextView).setOnClickListener {
            // The prompt and the write button open the same creation screen with the view model's
            // current info.
            startCommentCreation(
                    viewModel().getCreateCommentInfo(),
                    viewModel().getConversationOptions()
            )
        }

        getCachedView(R.id.landazo_core_layout_avatar)!!
                .findViewById<ImageView>(R.id.landazo_core_avatar)
                .setOnClickListener {
                    // Avatar clicks go to the view model with the activity and theme.
                    viewModel().onAvatarClicked(requireActivity(), themeParams)
                }

        (getCachedView(R.id.btnWriteComment) as Button).setOnClickListener {
            startCommentCreation(
                    viewModel().getCreateCommentInfo(),
                    viewModel().getConversationOptions()
            )
        }

        (getCachedView(R.id.spSorting) as SortSpinner).setSpinnerEventsListener(
                object : OnSpinnerEventsListener {
                    // Only the opening of the spinner is reported, and selection goes through
                    // onItemSelected.
                    override fun onSpinnerOpened(spinner: Spinner) {
                        viewModel().onSortSpinnerOpened()
                    }
                }
        )

        // Header clicks are only reported to the view model.
        getCachedView(R.id.landazo_core_conversation_header)!!.setOnClickListener {
            viewModel().onConversationHeaderClicked()
        }
    }

    /**
     * Restyles the community question label for the current theme.
     */
    private fun bindQuestion() {
        val question = getCachedView(R.id.landazo_core_item_community_question)!!
        val text = question.findViewById<TextView>(R.id.question_lbl)

        viewModel().setupCommunityQuestion(text, isDarkTheme())
    }

    private fun setupRecyclerView() {
        (getCachedView(R.id.rvConversation) as RecyclerView).apply {
            // The RecyclerView's own size does not depend on its contents, so adapter changes skip
            // a full relayout.
            setHasFixedSize(true)
            adapter = this@ConversationFragment.adapter
            // A vertical linear layout. The scroll listeners cast the layout manager to
            // LinearLayoutManager.
            layoutManager = LinearLayoutManager(requireContext())

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    /**
     * verticalOffset is 0 when the bar is expanded and negative as it collapses. Example: a bar
     * 300px tall at offset -120 leaves 180px visible.
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        val collapsedToolbarHeight = layout.bottom - layout.top + verticalOffset
        this.appBarHeight = collapsedToolbarHeight
    }

    /**
     * Tracks the visible app bar height, used to shift the list after a pending scroll.
     */
    private fun setupAppBarListener() {
        (getCachedView(R.id.abToolbar) as AppBarLayout?)?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                onAppBarOffsetChanged(layout, verticalOffset)
            }
        )
    }

    /**
     * Styles the prompt text and routes prompt clicks to the view model's login handling.
     */
    private fun setupLoginPrompt() {
        viewModel().setupLoginPromptText(
            getCachedView(R.id.landazo_core_login_prompt_tv) as TextView,
            isDarkTheme()
        )

        getCachedView(R.id.landazo_core_login_prompt_view)!!.setOnClickListener {
            viewModel().onLoginPromptClicked(requireContext(), themeParams)
        }
    }

    /**
     * Swipe-to-refresh reloads the conversation. The spinner is turned off through
     * ViewController.showRefreshing.
     */
    private fun setupRefreshListener() {
        (getCachedView(R.id.srConversation) as SwipeRefreshLayout).setOnRefreshListener {
            viewModel().reloadConversation()
        }
    }

    /**
     * Requests the next page of comments when the list is scrolled close to its end,
     * or when a short list is shown and more comments are available.
     */
    private fun setupScrollListener() {
        (getCachedView(R.id.rvConversation) as RecyclerView).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Downward scroll loads more near the end. Example: with 50 items, last
                    // visible 42 and 10 children, 52 is more than 50, so loadNextPage runs.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (dy > 0) {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val itemCount = layoutManager.itemCount
                            val childCount = layoutManager.childCount
                            if (itemCount < maxOf(
                                            layoutManager.findLastVisibleItemPosition(),
                                            layoutManager.findLastCompletelyVisibleItemPosition()
                                    ) + childCount
                            ) {
                                viewModel().loadNextPage()
                            }
                        } else if (dy == 0) {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            if (layoutManager.itemCount < 5 && viewModel().hasMoreComments() == true) {
                                viewModel().loadNextPage()
                            }
                        }
                    }
                }
        )
    }

    /**
     * Once a pending scroll settles, shifts the list by the app bar height and removes itself.
     */
    private val scrollListener =
            object : RecyclerView.OnScrollListener() {
                // Added only by applyPendingScroll. When scrolling stops, it detaches itself and
                // shifts the list by the visible app bar height when that is positive.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (
                            newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        recyclerView.removeOnScrollListener(
                                this
                        )
                        if (appBarHeight > 0) {
                            recyclerView.scrollBy(0, appBarHeight)
                        }
                    }
                }
            }

    /**
     * Public entry point that passes an edited comment to the view model's updateComment.
     */
    fun showEditedComment(comment: Comment) {
        viewModel().updateComment(comment)
    }

    /**
     * The SDK context is attached and the fragment injected before super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        LandaZoSdkManager.getInstance().attachContext(context)
        LandaZoSdkManager.getInstance().getCoreComponent()?.inject(
                this
        )
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options and the publisher flag come from the arguments, and the theme from the options.
        // onCreate runs before onViewCreated, which reads conversationOptions.
        conversationOptions = ConversationOptions.fromBundle(arguments?.getBundle("conversation_options"))
        openedByPublisher = arguments?.getBoolean("conv_fragment_opened_by_publisher") == true

        updateThemeParams(
                conversationOptions.getTheme(),
        )
    }

    /**
     * Drops every cached view reference.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Resolved on each call. ViewModelProvider returns the same instance for this fragment and
     * class, so state is kept between calls.
     */
    override fun viewModel(): ConversationFragmentViewModel =
            ViewModelProvider(
                    this,
                    getViewModelFactory()
            ).get(
                    ConversationFragmentViewModel::class.java
            )

    /**
     * The cache is cleared after the view is destroyed, so the next view hierarchy is searched
     * afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        // Releases the notification animation controller before the fragment is destroyed.
        notificationAnimationController.release()
        super.onDestroy()
    }

    /**
     * List updates stop reaching the adapter while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel()
                .getCommentsLiveData()
                .removeObservers(
                        this
                )
    }

    /**
     * Tracks the page view and resumes the view model, then observes the comment list again. A new
     * observer receives the latest list, so updates missed while paused are applied.
     */
    override fun onResume() {
        super.onResume()
        viewModel().trackPageViewed(SPViewSourceType.CONVERSATION)

        viewModel().onViewResumed()

        viewModel()
                .getCommentsLiveData()
                .observe(
                        this,
                        listObserver
                )
    }

    /**
     * A single observer instance, so removeObservers in onPause and observe in onResume act on the
     * same listener.
     */
    private val listObserver = Observer<List<CommentViewModel>?> { list ->
        handleCommentsUpdate(this, list)
    }

    /** Looks up a view of the fragment's layout by id, caching the result. */
    fun getCachedView(viewId: Int): View? {
        var cachedView: View? = viewCache[viewId]
        if (cachedView == null) {
            cachedView = view?.findViewById(viewId)
            // Only found views are cached, and a miss is searched again on the next call. The
            // method returns null before the view exists or after it is destroyed.
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }

    /**
     * Writes the publisher name into the header label.
     */
    private fun setSpotName(name: String) {
        (getCachedView(R.id.tvSpotName) as TextView).text = name
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the sort option at the spinner's current position and the ad-closed flag.
        // onViewCreated restores both when saved state is present.
        outState.putSerializable("saved_sort_type", sortingAdapter?.getSortOption((getCachedView(R.id.spSorting) as SortSpinner).selectedItemPosition))
        outState.putSerializable("full_conv_ad_closed", fullConvAdClosed)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // The view model is told that the view has stopped.
        viewModel().onViewStopped()
    }

    /**
     * Runs launch actions on first creation only, restores state on recreation, then wires views,
     * counter and observers before starting the conversation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()

        // Starts from the "userActionType" argument, and is cleared when a saved sort type is
        // restored.
        var isFreshPublisherLaunch = isOpenedFromPublisherApp()
        // Launch actions run only without saved state, so recreating the screen (for example on
        // rotation) does not open them again.
        if (savedInstanceState == null) {
            val userActionType: UserActionEventType? =
                    arguments?.getSerializableCompat("userActionType", UserActionEventType::class.java)

            if (userActionType != null) {
                when (userActionType) {
                    // Each action rebuilds the options from the same "conversation_options"
                    // bundle, with its info read from the key that newActionInstance writes.
                    UserActionEventType.REPORT_REASONS ->
                            startReportReasons(
                                    arguments?.getParcelableCompat(
                                            "report reasons info",
                                            ReportReasonsInfo::class.java
                                    ),
                                    ConversationOptions.fromBundle(arguments?.getBundle("conversation_options"))
                            )

                    UserActionEventType.ADD_COMMENT ->
                            startCommentCreation(
                                    arguments?.getParcelableCompat(
                                            "create comment info",
                                            CreateCommentInfo::class.java
                                    ),
                                    ConversationOptions.fromBundle(arguments?.getBundle("conversation_options"))
                            )

                    UserActionEventType.REPLY_COMMENT ->
                            startReplyCreation(
                                    arguments?.getParcelableCompat(
                                            "reply comment info",
                                            ReplyCommentInfo::class.java
                                    ),
                                    ConversationOptions.fromBundle(arguments?.getBundle("conversation_options"))
                            )

                    // Opens sorted by NEWEST, with true passed as the extra argument of
                    // changeSortOption.
                    UserActionEventType.OPEN_BLITZ -> {
                        viewModel()
                                .changeSortOption(
                                        OWConversationSortOption.NEWEST,
                                        true
                                )
                    }

                    else -> {
                    }
                }
            } else {
                // Without an action, any comment passed in the arguments is sent to the view
                // model's updateComment.
                arguments?.getParcelableCompat("comment", Comment::class.java)?.let { comment ->
                    viewModel().updateComment(comment)
                }
            }
        } else {
            // A restored sort option means the screen is being recreated, so it is not treated as
            // a fresh publisher launch.
            if (savedInstanceState.containsKey("saved_sort_type")) {
                viewModel().restoreSortOption(
                        savedInstanceState.getSerializableCompat("saved_sort_type", OWConversationSortOption::class.java)
                )
                isFreshPublisherLaunch = false
            }
            if (savedInstanceState.containsKey("full_conv_ad_closed")) {
                fullConvAdClosed = savedInstanceState.getBoolean("full_conv_ad_closed")
            }
        }

        // Views and the adapter must exist before observers bind to them. initConversation runs
        // last, once every subscriber is in place.
        setupViews(activity)
        setupOnlineUsersCounter()
        observeLiveData(activity)

        viewModel()
                .initConversation(
                        conversationOptions,
                        isFreshPublisherLaunch
                )

        // In landscape the empty state matches its parent (-1 is
        // ViewGroup.LayoutParams.MATCH_PARENT). In portrait it gets a fixed 280dp height.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getCachedView(R.id.clEmptyConversation)!!.layoutParams.height = -1
        } else {
            val orientationHeightPx = activity.dpToPixel(280)
            getCachedView(R.id.clEmptyConversation)!!.layoutParams.height = orientationHeightPx
        }
    }

    /**
     * handles Paging behaviour
     */
    inner class ViewController : PagingViewController {
        /**
         * The local adapter refers to the fragment's adapter. The loading row is added or removed
         * only when the adapter exists.
         */
        override fun showPagingProgress(show: Boolean) {
            val adapter = adapter
            if (show) {
                adapter?.addLoadingItem()
            } else {
                adapter?.removeLoadingItem()
            }
        }

        /**
         * Errors and empty results from paging use the same screen states as the LiveData
         * observers.
         */
        override fun showError(conversationErrorType: ConversationErrorType) {
            showConversationError(conversationErrorType)
        }

        override fun showEmptyState() {
            showEmptyConversation()
        }

        /**
         * Does nothing if the swipe layout is not in the current view.
         */
        override fun showRefreshing(show: Boolean) {
            (
                    getCachedView(R.id.srConversation) as SwipeRefreshLayout?
            )?.isRefreshing = show
        }
    }

    companion object {

        /**
         * Builds a regular conversation screen. "userActionType" is always written, even when
         * null. The thread id, message count and comment are written only when non-null.
         */
        fun newInstance(
                postId: String,
                totalMessageCount: Int?,
                comment: Comment? = null,
                userActionType: UserActionEventType? = null,
                themeParams: LandaZoThemeParams,
                conversationOptions: ConversationOptions,
                conversationActivityOpenedByPublisher: Boolean = false,
                conversationFragmentOpenedByPublisher: Boolean = false,
                openCreateComment: Boolean = false,
                openCommentThread: Boolean = false,
                threadCommentId: String? = null
        ) =
                ConversationFragment()
                        .apply {
                            arguments = Bundle()
                                    .apply {
                                        putString("post id", postId)
                                        putSerializable(
                                            "userActionType",
                                            userActionType
                                        )
                                        // Theme values are merged into the top level of the
                                        // arguments rather than nested.
                                        putAll(themeParams.toBundle())
                                        putBundle("conversation_options", conversationOptions.toBundle())
                                        putBoolean("conv_opened_by_publisher", conversationActivityOpenedByPublisher)
                                        putBoolean("conv_fragment_opened_by_publisher", conversationFragmentOpenedByPublisher)
                                        putBoolean("open_create_comment", openCreateComment)
                                        putBoolean("open_comment_thread", openCommentThread)

                                        threadCommentId?.let { putString("thread_comment_id", it) }
                                        totalMessageCount?.let { putInt("total_message_count", it) }
                                        comment?.let { putParcelable("comment", comment) }
                                    }
                        }

        /**
         * Builds a screen that runs one action on first creation. The info keys written here must
         * match those read in onViewCreated, and null infos are stored as null.
         */
        fun newActionInstance(
            postId: String,
            userActionType: UserActionEventType,
            createCommentInfo: CreateCommentInfo?,
            replyCommentInfo: ReplyCommentInfo?,
            reportReasonsInfo: ReportReasonsInfo?,
            themeParams: LandaZoThemeParams,
            conversationOptions: ConversationOptions
        ) =
                ConversationFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString("post id", postId)
                                putSerializable("userActionType", userActionType)
                                putAll(themeParams.toBundle())
                                putBundle("conversation_options", conversationOptions.toBundle())
                                putParcelable("create comment info", createCommentInfo)
                                putParcelable(
                                        "reply comment info",
                                        replyCommentInfo
                                )
                                putParcelable(
                                        "report reasons info",
                                        reportReasonsInfo
                                )
                            }
                        }
    }
}
