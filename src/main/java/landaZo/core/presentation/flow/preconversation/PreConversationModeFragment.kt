/*
 * Shows a compact pre-conversation panel for one post: a title and comment count, a short list of
 * comments, an add-comment box, a button that opens the full conversation, notifications,
 * real-time typing indicators, and banner, web and interstitial ads. The fragment is a thin view
 * layer over PreConversationViewModel, which it shares with the host activity: onCreate registers
 * observers that copy each LiveData value onto the views, and clicks and visibility changes are
 * passed back to the view model. The post id and ConversationOptions travel in the arguments
 * bundle that newInstance builds, and onAttach, onCreate and onViewCreated read them back. The
 * real-time observers and the show-comments scroll listener exist only between onResume and
 * onPause. Ad visibility listeners are added when an ad appears and removed once it is first seen
 * on screen, and flows that leave the panel open ConversationActivity or CommentCreationActivity,
 * or the login flow when the view model requires it.
 */
package landaZo.core.presentation.flow.preconversation

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.spotim_core_fragment_pre_conversation.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import landaZo.common.SPViewSourceType
import landaZo.common.SpotButtonOnlyMode
import landaZo.common.ads.SPAdSize
import landaZo.common.options.ConversationOptions
import landaZo.common.api.model.settings.preconversation.style.toSpotButtonOnlyMode
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.presentation.base.configLiveData
import landaZo.core.presentation.flow.ThemedFragment
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.conversation.ConversationActivity
import landaZo.core.presentation.flow.conversation.ConversationAdapter
import landaZo.core.presentation.flow.notifications.NotificationsActivity
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.applyBrandColor
import landaZo.core.utils.applyTheme
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.dpToPx
import landaZo.core.utils.getDialogTheme
import landaZo.core.utils.hideView
import landaZo.core.utils.loadAvatar
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.openLink
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showMenuDialog
import landaZo.core.utils.showMessage
import landaZo.core.utils.showModerationDialog
import landaZo.core.utils.showView
import landaZo.core.view.PreConversationVisibilityListener
import landaZo.core.view.UserOnlineIndicatorView
import landaZo.core.view.notificationsview.NotificationAnimationController
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView
import landaZo.core.view.typingview.RealTimeAnimationController
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

/**
 * Argument keys shared by newInstance and every place in this fragment that reads arguments.
 */
private const val POST_ID = "post id"

private const val CONVERSATION_OPTIONS = "conversation_options"

internal class PreConversationModeFragment :
    ThemedFragment<PreConversationViewModel>(
        R.layout.landazo_core_fragment_pre_conversation
    ) {
    /**
     * Scoped to the host activity, so any fragment in that activity that asks for this view model
     * gets the same instance, and it outlives this fragment's view. Creating it needs
     * viewModelFactory, which onAttach injects.
     */
    private val _viewModel: PreConversationViewModel by activityViewModels { viewModelFactory }

    override val viewModel: PreConversationViewModel
        get() = _viewModel

    /**
     * Built in onAttach, before any view exists, and attached to the recycler view in setupViews.
     * onDestroyView detaches it from the list but keeps the instance, so a recreated view reuses
     * it.
     */
    private var adapter: ConversationAdapter? = null

    /**
     * Created in onViewCreated by setupAnimationController. Until then every null-checked call on
     * it is skipped, so real-time updates that arrive earlier have no effect.
     */
    private var realTimeController: RealTimeAnimationController? = null

    /**
     * Holds the counter view after setupViews binds it to the view model's
     * onlineViewingUsersViewModel.
     */
    private var viewersCounterView: OnlineViewingUsersCounterView? = null

    /**
     * Its animations are cancelled when the notification collapse starts, when that collapse ends,
     * and in onDestroyView.
     */
    private var notificationController = NotificationAnimationController()

    /**
     * The ad WebView that currently holds the JavaScript bridge. showWebAd sets it, hideWebView
     * clears it, and showWebView does nothing while it is null.
     */
    private var webView: WebView? = null

    /**
     * Listeners are kept in fields because ViewTreeObserver removes a listener by identity. A new
     * lambda created at removal time would not match the one that was registered.
     */
    private val publisherAdScrollListener =
        ViewTreeObserver.OnScrollChangedListener {
            onPublisherAdScrolled()
        }

    private val publisherAdLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            onPublisherAdLayoutChanged()
        }

    /**
     * Web-ad pair, following the same scheme as the publisher pair above: whichever callback first
     * sees the view on screen reports it.
     */
    private val webAdScrollListener =
        ViewTreeObserver.OnScrollChangedListener {
            onWebAdScrolled()
        }

    private val webAdLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            onWebAdLayoutChanged()
        }

    /**
     * Added in onResume and removed in onPause, so the on-screen state of the show-comments button
     * is tracked only while the fragment is resumed.
     */
    private val showCommentsScrollListener =
        ViewTreeObserver.OnScrollChangedListener {
            updateShowCommentsVisibility()
        }

    /**
     * The first time the panel becomes visible, the view model gets both the plain visible call
     * and the first-time call. Hiding the panel also hides the real-time view.
     */
    private val firstTimeVisibleListener =
        object : PreConversationVisibilityListener {
            override fun onVisible() {
                viewModel.onPreConversationVisible()
            }

            override fun onFirstTimeVisible() {
                viewModel.onPreConversationVisible()
                viewModel.onPreConversationFirstTimeVisible()
            }

            override fun onInvisible() {
                realTimeController?.hideRealTimeView()
                viewModel.onPreConversationHidden()
            }
        }

    private fun setupFirstTimeVisibleListener() {
        preConversationContainer.setVisibilityListener(firstTimeVisibleListener)
    }

    /**
     * The SDK is initialised and the fragment is injected before super.onAttach and before
     * viewModel is first read. The activityViewModels delegate needs the injected
     * viewModelFactory, and the adapter built below reads viewModel.
     */
    override fun onAttach(context: Context) {
        LandaZoSdkManager
            .instance()
            .initialize(context)
        LandaZoSdkManager
            .instance()
            .coreComponent
            ?.inject(this@PreConversationModeFragment)
        super.onAttach(context)

        val conversationOptions =
            ConversationOptions
                .fromBundle(arguments?.getBundle(CONVERSATION_OPTIONS))
        // themeParams is taken from the arguments here, so it is set before onViewCreated and
        // before any observer uses it.
        themeParams = conversationOptions.themeParams

        val repliesIndentHelper = RepliesIndentHelper(context)
        val adapterThemeParams = conversationOptions.themeParams
        // Copy and reply actions are handled in this fragment, and navigation goes to the view
        // model with the post id. Every other action goes to handleCommentAction, but only while
        // the fragment is added.
        adapter =
            ConversationAdapter(
                {
                    when (it.actionType) {
                        CommentsActionType.COPY_MESSAGE_TEXT -> copyCommentText(it.comment)
                        CommentsActionType.REPLY -> formatReplyFlow(it.comment)
                        // "default" is used only when the arguments have no POST_ID entry.
                        // newInstance stores a null id as an empty string, which reaches the view
                        // model unchanged.
                        CommentsActionType.NAVIGATE_TO_COMMENT ->
                            viewModel.onNavigateToComment(
                                arguments?.getString(POST_ID) ?: "default",
                                it.comment
                            )
                        else ->
                            if (isAdded) {
                                viewModel.handleCommentAction(
                                    context,
                                    it,
                                    themeParams
                                )
                            }
                    }
                },
                repliesIndentHelper,
                adapterThemeParams,
                {},
                viewModel,
                viewModel::getCommentLabelConfig,
                viewModel::getExtraData,
                {},
                viewModel::getVotingData,
                {
                    // Before the LiveData holds a value this returns false, so the adapter treats
                    // the online indicator as shown.
                    viewModel.hideOnlineIndicatorLiveData.value ?: false
                }
            )
    }

    /**
     * Observers are registered before initialize and loadConversation run, so their results have
     * somewhere to go.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLiveData()
        viewModel.onFragmentCreated()
        viewModel.initialize()
        viewModel.loadConversation(arguments?.getString(POST_ID) ?: "default")
    }

    /**
     * Clearing the list's adapter lets the adapter, which lives as long as the fragment, drop its
     * link to the destroyed views. The bridge is removed here as well, so page script can no
     * longer call into a fragment that has no view.
     */
    override fun onDestroyView() {
        landazo_core_recycler_view?.adapter = null
        viewModel.onViewDestroyed()
        notificationController.cancelAnimations()
        advertisementManager.onDestroy()
        webView?.removeJavascriptInterface("LandaZo_Android_JS")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()

        viewModel.setViewSourceType(SPViewSourceType.PRE_CONVERSATION)
        // getGlobalVisibleRect returns true when any part of the container is on screen, and that
        // result is what the view model receives here.
        viewModel.onVisibilityChanged(preConversationContainer.getGlobalVisibleRect(Rect()), true)
        viewModel.setPreConversationVisible(preConversationContainer.isVisibleOnScreen())
        landazo_core_button_show_comments.viewTreeObserver.addOnScrollChangedListener(showCommentsScrollListener)
        // These four observers exist only from onResume to onPause. Typing state and real-time
        // info are applied only while the show-comments button is reported visible, so with the
        // button off screen the real-time view is left as it is.
        observe(viewModel.typingViewStateLiveData) { viewState ->
            if (viewModel.isShowCommentsButtonVisible()) {
                realTimeController?.let {
                    when (viewState) {
                        TypeViewState.SHOW -> it.showRealTimeView()
                        else -> it.hideRealTimeView()
                    }
                }
            }
        }

        observe(viewModel.realTimeInfoLiveData) { realTimeInfo ->
            if (viewModel.isShowCommentsButtonVisible()) {
                realTimeController?.updateRealTimeInfo(realTimeInfo)
                // Blitz mode writes a pluralised blitz count, so for example blitzCounter 1 and 3
                // pick different plural forms of the same resource. Any other type updates the
                // typing count instead.
                if (realTimeInfo.realTimeType == RealTimeViewType.BLITZ) {
                    landazo_core_text_blitz.text =
                        resources.getQuantityString(
                            R.plurals.landazo_core_blitz_message_number,
                            realTimeInfo.blitzCounter,
                            realTimeInfo.blitzCounter
                        )
                } else {
                    landazo_core_text_typing_count.text =
                        getString(R.string.landazo_core_typing_now, realTimeInfo.typingCounter.toString())
                }
            }
        }

        observe(viewModel.realTimeAvailabilityLiveData) { realTimeAvailability ->
            realTimeController?.updateAvailability(realTimeAvailability)
        }

        // false shows the indicator inside the avatar layout, and true takes it out of the layout.
        observe(viewModel.hideOnlineIndicatorLiveData) { hideOnlineIndicator ->
            landazo_core_layout_avatar
                .findViewById<UserOnlineIndicatorView>(R.id.landazo_core_user_online_indicator)
                .visibility =
                if (!hideOnlineIndicator) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Undoes what onResume and the ad flows set up: the ad visibility listeners, the web ad and
     * its bridge through hideWebView, the four onResume observers and the scroll listener.
     * removeObservers(this) drops every observer these LiveData hold for this fragment as owner,
     * so the next onResume does not add a second set.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPaused()
        removePublisherAdListeners()
        removeWebAdListeners()
        hideWebView()
        viewModel.realTimeInfoLiveData.removeObservers(this)
        viewModel.typingViewStateLiveData.removeObservers(this)
        viewModel.realTimeAvailabilityLiveData.removeObservers(this)
        viewModel.hideOnlineIndicatorLiveData.removeObservers(this)
        landazo_core_button_show_comments.viewTreeObserver.removeOnScrollChangedListener(showCommentsScrollListener)
    }

    /**
     * Order matters here. The visibility listener and the real-time controller exist before
     * setupViews runs, conversation options are applied after the views are configured, and
     * theming comes last so it covers the containers listed.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.spotLayoutListener?.let {
            preConversationContainer.setSpotLayoutListener(it)
        }
        setupFirstTimeVisibleListener()
        setupAnimationController()
        setupViews()
        viewModel.applyConversationOptions(ConversationOptions.fromBundle(arguments?.getBundle(CONVERSATION_OPTIONS)))
        setupClickListeners()

        themeParams.applyTheme(
            preConversationContainer,
            landazo_core_layout_real_time,
            landazo_core_notification_counter,
            landazo_core_publisher_ad_view,
            landazo_core_publisher_web_ad_view,
            landazo_core_item_community_question_view
        )
        // In dark mode the indicator's outer stroke takes themeParams.darkColor.
        if (themeParams.isDarkModeEnabled(view.context)) {
            landazo_core_layout_avatar
                .findViewById<UserOnlineIndicatorView>(R.id.landazo_core_user_online_indicator)
                .setOuterStrokeColor(themeParams.darkColor)
        }
    }

    private fun setupAnimationController() {
        // Real-time type changes go back to the view model, and the blitz action opens the
        // conversation with the OPEN_BLITZ event.
        realTimeController =
            RealTimeAnimationController(
                lifecycle,
                landazo_core_layout_real_time,
                R.id.landazo_core_text_typing_view,
                R.id.landazo_core_text_typing_count,
                R.id.landazo_core_text_blitz,
                FormatHelper(requireContext()),
                { viewModel.onRealTimeViewTypeChanged(it) },
                { launchBlitzConversation() }
            )
    }

    private fun setupClickListeners() {
        landazo_core_text_write_comment.setOnClickListener { onCommentBoxClick(it) }
        landazo_core_layout_avatar.findViewById<ImageView>(R.id.landazo_core_avatar).setOnClickListener {
            onAvatarClick(
                it
            )
        }
        landazo_core_button_show_comments.setOnClickListener { onShowCommentsClick(it) }
        landazo_core_text_terms.setOnClickListener { onTermsClick(it) }
        landazo_core_text_privacy.setOnClickListener { onPrivacyClick(it) }
        landazo_core_text_add_landazo.setOnClickListener { onAddLandazoClick(it) }
        btnPreConvRetry.setOnClickListener { onRetryClick(it) }
        landazo_core_notification_layout.setOnClickListener { onNotificationClick(it) }
        landazo_core_notification_close.setOnClickListener { onNotificationCloseClick(it) }
    }

    /**
     * Uses the createCommentInfo that the view model holds at the moment of the click.
     */
    private fun onCommentBoxClick(view: View) {
        startCommentFlow(viewModel.createCommentInfo)
    }

    /**
     * The click is dropped when the fragment has no activity.
     */
    private fun onAvatarClick(view: View) {
        activity?.let {
            viewModel.onAvatarClicked(it, themeParams)
        }
    }

    /**
     * The real-time animation is stopped before the view model decides how the conversation opens.
     */
    private fun onShowCommentsClick(view: View) {
        realTimeController?.stopRealTimeAnimation()
        viewModel.onShowCommentsClicked(arguments?.getString(POST_ID) ?: "default")
    }

    private fun onTermsClick(view: View) {
        viewModel.onTermsClicked()
    }

    private fun onPrivacyClick(view: View) {
        viewModel.onPrivacyClicked()
    }

    private fun onAddLandazoClick(view: View) {
        viewModel.onPoweredByClicked()
    }

    private fun onRetryClick(view: View) {
        viewModel.onRetryClicked()
    }

    /**
     * Opens notifications only when both a context and a post id exist. Otherwise the click does
     * nothing.
     */
    private fun onNotificationClick(view: View) {
        context?.let { ctx ->
            postId?.let { postId ->
                NotificationsActivity.start(ctx, postId, themeParams)
            }
        }
    }

    private fun onNotificationCloseClick(view: View) {
        viewModel.onNotificationCloseClicked()
    }

    private fun setupViews() {
        // The layout manager refuses vertical scrolling and nested scrolling is off, so the list
        // never scrolls by itself and moves only with whatever contains the fragment. With no item
        // animator, changes from setItems appear at once.
        with(landazo_core_recycler_view) {
            adapter = this@PreConversationModeFragment.adapter
            layoutManager =
                object : LinearLayoutManager(context) {
                    override fun canScrollVertically() = false
                }
            isNestedScrollingEnabled = false
            itemAnimator = null
        }

        // Draws the banner container above any sibling views that overlap it.
        landazo_core_publisher_ad_view.bringToFront()
        // Without a context, neither the add-comment style nor the question label style is applied
        // here. The question label is styled again whenever question text arrives.
        context?.let {
            viewModel.applyAddCommentStyle(
                landazo_core_text_write_comment,
                themeParams.isDarkModeEnabled(it)
            )
            updateQuestionLabel()
        }

        // Throws ClassCastException if the layout holds a view of another type under this id.
        val onlineViewingUsersView = landazo_core_online_viewing_users as OnlineViewingUsersCounterView
        viewersCounterView = onlineViewingUsersView
        onlineViewingUsersView.bind(viewModel.onlineViewingUsersViewModel)
    }

    private fun observeLiveData() {
        // The avatar loads only while a context exists. The adapter receives the user id only when
        // it is non-null, so a user without an id does not change the adapter's current user.
        observe(viewModel.userLiveData) { loggedInUser ->
            with(landazo_core_layout_avatar) {
                context?.let { context ->
                    context.loadAvatar(
                        loggedInUser.imageId,
                        findViewById<ImageView>(R.id.landazo_core_avatar)
                    )
                }
            }
            loggedInUser.id?.let { adapter?.setCurrentUserId(it) }
        }

        viewModel.observeLifecycle(this@PreConversationModeFragment)

        // The brand color is applied to the adapter, the show-comments button and the retry button
        // together.
        observe(viewModel.brandColorLiveData) { brandColor ->
            adapter?.setBrandColor(brandColor)
            landazo_core_button_show_comments.applyBrandColor(brandColor)
            btnPreConvRetry.applyBrandColor(brandColor)
        }

        observe(viewModel.publisherNameLiveData) { publisherName ->
            adapter?.setPublisherName(publisherName)
        }

        observe(viewModel.addCommentVisibilityLiveData) { isAddCommentVisible ->
            landazo_core_layout_add_comment.visibility = if (isAddCommentVisible) View.VISIBLE else View.GONE
        }

        // A loaded conversation hides any error layout. The count is formatted with grouping for
        // the default locale, so 1234 messages appear as (1,234) under an English locale.
        observe(viewModel.conversationLiveData) { conversation ->
            landazo_core_layout_error.visibility = View.GONE
            landazo_core_text_comments_count.text =
                String.format("(%,d)", conversation.messagesCount)
            context?.let {
                val theme = themeParams.isDarkModeEnabled(it)
                viewModel.applyTitleStyle(
                    landazo_core_text_view,
                    theme
                )
                viewModel.applyCommentsCountStyle(
                    landazo_core_text_comments_count,
                    theme
                )
            }
        }

        // Read-only mode hides the add-comment layout and shows the disclaimer. A false value only
        // updates the adapter, and the add-comment layout is then left to
        // addCommentVisibilityLiveData.
        observe(viewModel.readOnlyLiveData) { isReadOnlyMode ->
            if (isReadOnlyMode) {
                landazo_core_layout_add_comment.visibility = View.GONE
                landazo_core_read_only_disclaimer.visibility = View.VISIBLE
                context?.let {
                    viewModel.applyReadOnlyStyle(
                        landazo_core_read_only_disclaimer,
                        themeParams.isDarkModeEnabled(it)
                    )
                }
            }
            adapter?.setReadOnlyMode(isReadOnlyMode)
        }

        // A null guideline text leaves the section untouched. Whether it is shown is decided by
        // the visibility observer below.
        observe(viewModel.communityGuidelinesLiveData) { guidelineText ->
            guidelineText?.let {
                with(landazo_core_layout_community_guidelines) {
                    val communityGuidelinesTextView =
                        findViewById<TextView>(R.id.landazo_core_text_community_guidelines)
                    val theme = themeParams.isDarkModeEnabled(context)
                    viewModel.setupCommunityGuidelines(
                        theme,
                        communityGuidelinesTextView,
                        it
                    )
                    themeParams.applyTheme(
                        this
                    )
                }
            }
        }

        // The guidelines block and its separator are always shown or hidden together.
        observe(viewModel.communityGuidelinesVisibilityLiveData) { shouldShowGuidelines ->
            landazo_core_layout_community_guidelines.visibility =
                if (shouldShowGuidelines) View.VISIBLE else View.GONE
            landazo_core_separator_community_guidelines.visibility =
                if (shouldShowGuidelines) View.VISIBLE else View.GONE
        }

        observe(viewModel.communityQuestionLiveData) { question ->
            landazo_core_item_community_question_view.findViewById<TextView>(R.id.question_lbl)
                .text = question
            updateQuestionLabel()
        }

        observe(viewModel.communityQuestionVisibilityLiveData) { shouldShowQuestion ->
            landazo_core_item_community_question_view.visibility =
                if (shouldShowQuestion) View.VISIBLE else View.GONE
        }

        // getContentIfNotHandled yielding null shows no message.
        observe(viewModel.showMessageLiveData) { messageEvent ->
            messageEvent.getContentIfNotHandled()?.let {
                context?.showMessage(it)
            }
        }

        // The values of these two LiveData are ignored, and any emission simply hides or shows the
        // button.
        observe(viewModel.hideShowCommentsButtonLiveData) {
            landazo_core_button_show_comments.visibility = View.GONE
        }

        observe(viewModel.showShowCommentsButtonLiveData) {
            landazo_core_button_show_comments.visibility = View.VISIBLE
        }

        // The label arrives as a string resource id, and the button is restyled after every label
        // change.
        observe(viewModel.showCommentsButtonLabelLiveData) { buttonLabel ->
            context?.let {
                landazo_core_button_show_comments.text = it.getString(buttonLabel.textRes)
                viewModel.applyShowCommentsButtonStyle(
                    landazo_core_button_show_comments,
                    themeParams.isDarkModeEnabled(it)
                )
            }
        }

        observe(viewModel.writeCommentTextLiveData) { commentText ->
            landazo_core_text_write_comment.text = commentText
        }

        // Any error type swaps the interactive parts for the error layout. The next conversation
        // value hides the error layout again, and the retry button asks the view model to try
        // again.
        observe(viewModel.conversationErrorLiveData) { errorType ->
            landazo_core_notification_layout.visibility = View.GONE
            landazo_core_layout_add_comment.visibility = View.GONE
            landazo_core_button_show_comments.visibility = View.GONE
            landazo_core_layout_error.visibility = View.VISIBLE
        }

        observe(viewModel.openLinkLiveData) { event ->
            event.getContentIfNotHandled()?.let { url ->
                activity?.openLink(url)
            }
        }

        // Hides the whole panel, and no observer here makes it visible again.
        observe(viewModel.hidePreConversationLiveData) {
            preConversationContainer.visibility = View.GONE
        }

        observe(viewModel.commentsLiveData) { items ->
            adapter?.setItems(items)
        }

        // These three use LiveData.observe with the fragment as owner, so values arrive only while
        // the fragment is at least started, which is after the view exists.
        viewModel.showBannerLiveData.observe(this) { model ->
            setupBannerAdsView(model.adProviderType, model.adSizes, model.onBannerLoaded)
        }

        viewModel.adsWebViewDataLiveData.observe(this) { groupInfo ->
            showWebAd(groupInfo)
        }
        // Setting up the provider needs an activity, and its ready callback lets the view model
        // continue. NoClassDefFoundError is caught for ad provider classes that cannot be loaded
        // at runtime: the error is logged and no provider is set up.
        viewModel.adProviderTypeLiveData.observe(this) { type ->
            try {
                activity?.let { activity ->
                    advertisementManager.setupAdProvider(
                        activity,
                        arguments?.getString(POST_ID) ?: "default",
                        type
                    ) {
                        viewModel.onAdProviderReady()
                    }
                }
            } catch (error: NoClassDefFoundError) {
                OWLogger.error("NoClassDefFoundError: ${error.message}", error)
            }
        }

        // The payload is split into the ad type and the comment to open after the ad.
        observe(viewModel.showInterstitialLiveData) { (adType, comment) ->
            showInterstitialView(adType, comment)
        }
        viewModel.observeEventsLifecycle(this)

        // The menu's copy action copies the first content text of the comment.
        observe(viewModel.commentMenuLiveData) { commentMenuData ->
            commentMenuData.getContentIfNotHandled()?.let { data ->
                activity?.let { fragmentContext ->
                    fragmentContext.showMenuDialog(
                        viewModel.getCommentMenuItems(fragmentContext, data),
                        { copyCommentText(data.comment) },
                        themeParams.getDialogTheme(fragmentContext)
                    )
                }
            }
        }

        observe(viewModel.conversationDialogLiveData) { conversationDialogData ->
            conversationDialogData.getContentIfNotHandled()?.let { data ->
                activity?.let { fragmentContext ->
                    fragmentContext.showAlertDialog(
                        data,
                        themeParams.getDialogTheme(fragmentContext)
                    )
                }
            }
        }

        observe(viewModel.editCommentLiveData) { event ->
            event.getContentIfNotHandled()?.apply { startCommentCreation(this) }
        }

        observe(viewModel.showNotificationLiveData) {
            landazo_core_notification_layout.visibility = View.VISIBLE
        }

        observe(viewModel.hideNotificationLiveData) {
            landazo_core_notification_layout.visibility = View.GONE
        }

        observe(viewModel.openCommentThreadLiveData) { event ->
            event.getContentIfNotHandled()?.let { launchConversation(it) }
        }

        // The controller is told whether the notification layout is currently shown.
        observe(viewModel.animateNotificationLiveData) {
            notificationController.startAnimation(
                landazo_core_notifications_icon,
                landazo_core_notification_counter,
                landazo_core_notification_layout.visibility == View.VISIBLE
            )
        }

        observe(viewModel.notificationCounterLiveData) {
            landazo_core_notification_counter.setText(it.totalCount)
        }

        // Running notification animations are cancelled before the collapse starts, so both do not
        // change the same views at once.
        observe(viewModel.closeNotificationLiveData) {
            notificationController.cancelAnimations()
            startNotificationCloseAnim()
        }

        observe(viewModel.moderationDialogLiveData) { event ->
            event.getContentIfNotHandled()?.let { data ->
                activity?.let { fragmentContext ->
                    fragmentContext.showModerationDialog(
                        data,
                        themeParams.getDialogTheme(fragmentContext)
                    )
                }
            }
        }

        // In light mode the logo is tinted with the core black color. In dark mode it keeps the
        // drawable's own colors.
        observe(viewModel.logoLiveData) { logo ->
            landazo_core_logo.setImageDrawable(logo.logoIcon)
            context?.let {
                if (!themeParams.isDarkModeEnabled(it)) {
                    landazo_core_logo.setColorFilter(
                        ContextCompat.getColor(it, R.color.landazo_core_black)
                    )
                }
            }
            landazo_core_text_add_landazo.text = logo.poweredByText
        }

        // Each config value is handed straight back to the view model to apply.
        observe(viewModel.configLiveData) { config ->
            viewModel.applyConfig(config)
        }

        // Any mode other than DISABLE hides the terms, privacy, landazo_core_view and logo group.
        // ENABLE_WITHOUT_TITLE also hides the title and the count. With DISABLE nothing is hidden
        // here.
        observe(viewModel.preConversationStyleLiveData) { preConversationStyle ->
            val spotButtonOnlyMode = preConversationStyle.toSpotButtonOnlyMode()
            if (spotButtonOnlyMode != SpotButtonOnlyMode.DISABLE) {
                landazo_core_text_terms.visibility = View.GONE
                landazo_core_view.visibility = View.GONE
                landazo_core_text_privacy.visibility = View.GONE
                openweb_logo_and_icon.visibility = View.GONE
            }
            if (spotButtonOnlyMode == SpotButtonOnlyMode.ENABLE_WITHOUT_TITLE) {
                landazo_core_text_view.visibility = View.GONE
                landazo_core_text_comments_count.visibility = View.GONE
            }
        }

        // URLs from the ads manager open through an ACTION_VIEW intent, in whatever app handles
        // them.
        observe(advertisementManager.openUrlLiveData) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(intent)
        }
    }

    /**
     * Only the text of the first content item is copied. Blank or missing text copies nothing.
     */
    private fun copyCommentText(comment: Comment) {
        val text = comment.content.firstOrNull()?.text
        if (!text.isNullOrBlank()) {
            context?.copyToClipboard(text)
        }
    }

    /**
     * Attaches the banner container to preConversationContainer and re-anchors the title to the
     * banner with a 16 dp margin, then asks the manager to fill it. Visibility listeners are added
     * only in the loaded callback, so an empty banner is never reported as seen, and
     * onBannerLoaded runs after they are in place.
     */
    private fun setupBannerAdsView(
        type: AdProviderType,
        adSizes: Array<SPAdSize>,
        onBannerLoaded: () -> Unit
    ) {
        // If loading ad classes fails after applyTo, the constraint changes already made stay
        // applied.
        try {
            preConversationContainer?.let { layout ->
                activity?.let { activity ->
                    ConstraintSet()
                        .apply {
                            clone(layout)
                            connect(R.id.landazo_core_publisher_ad_view, 3, R.id.preConversationContainer, 3, 0)
                            clear(R.id.landazo_core_text_view, 3)
                            connect(
                                R.id.landazo_core_text_view,
                                3,
                                R.id.landazo_core_publisher_ad_view,
                                4,
                                activity.dpToPx(16)
                            )
                        }.apply {
                            applyTo(layout)
                        }
                    advertisementManager.showBanner(
                        activity,
                        landazo_core_publisher_ad_view,
                        type,
                        adSizes,
                        AdTagComponent.PRE_CONV_BANNER
                    ) {
                        landazo_core_publisher_ad_view?.viewTreeObserver
                            ?.addOnGlobalLayoutListener(publisherAdLayoutListener)
                        landazo_core_publisher_ad_view?.viewTreeObserver
                            ?.addOnScrollChangedListener(publisherAdScrollListener)
                        onBannerLoaded()
                    }
                }
            }
        } catch (error: NoClassDefFoundError) {
            OWLogger.error("NoClassDefFoundError: ${error.message}", error)
        }
    }

    /**
     * Reports the web ad once it is at least partly on screen, then removes both web-ad listeners.
     * onWebAdVisible therefore fires once per registration, from whichever of the scroll or layout
     * callbacks sees the view first.
     */
    private fun onWebAdScrolled() {
        landazo_core_publisher_web_ad_view
            ?.takeIf { it.getGlobalVisibleRect(Rect()) }
            ?.let {
                viewModel.onWebAdVisible()
                removeWebAdListeners()
            }
    }

    /**
     * Catches an ad that is already on screen when it is laid out, without needing a scroll.
     */
    private fun onWebAdLayoutChanged() {
        landazo_core_publisher_web_ad_view
            ?.takeIf { it.getGlobalVisibleRect(Rect()) }
            ?.let {
                viewModel.onWebAdVisible()
                removeWebAdListeners()
            }
    }

    /**
     * A comment with a non-empty parentId counts as a reply. A null or empty parentId marks a
     * top-level comment.
     */
    private fun formatReplyFlow(comment: Comment) {
        val isReply = comment.parentId?.isNotEmpty() == true
        startReplyFlow(viewModel.getReplyCommentInfo(comment, isReply))
    }

    /**
     * Same once-only reporting as the web ad, but for the banner and through onPublisherAdVisible.
     */
    private fun onPublisherAdScrolled() {
        landazo_core_publisher_ad_view
            ?.takeIf { it.getGlobalVisibleRect(Rect()) }
            ?.let {
                viewModel.onPublisherAdVisible()
                removePublisherAdListeners()
            }
    }

    private fun onPublisherAdLayoutChanged() {
        landazo_core_publisher_ad_view
            ?.takeIf { it.getGlobalVisibleRect(Rect()) }
            ?.let {
                viewModel.onPublisherAdVisible()
                removePublisherAdListeners()
            }
    }

    /**
     * The view != null check covers scroll callbacks that arrive with no view. The view model is
     * updated only on a change, such as true to false when the button scrolls off, and not on
     * every scroll event.
     */
    private fun updateShowCommentsVisibility() {
        val isVisible = view != null && landazo_core_button_show_comments.getGlobalVisibleRect(Rect())
        if (isVisible != viewModel.isShowCommentsButtonVisible()) {
            viewModel.setShowCommentsButtonVisible(isVisible)
        }
    }

    /**
     * Removing listeners that were never added, or were already removed, has no effect, so onPause
     * can call this at any time.
     */
    private fun removePublisherAdListeners() {
        landazo_core_publisher_ad_view?.viewTreeObserver?.removeOnScrollChangedListener(publisherAdScrollListener)
        landazo_core_publisher_ad_view?.viewTreeObserver?.removeOnGlobalLayoutListener(publisherAdLayoutListener)
    }

    private fun removeWebAdListeners() {
        landazo_core_publisher_web_ad_view?.viewTreeObserver?.removeOnScrollChangedListener(webAdScrollListener)
        landazo_core_publisher_web_ad_view?.viewTreeObserver?.removeOnGlobalLayoutListener(webAdLayoutListener)
    }

    /**
     * Opens the full conversation, optionally at a given comment, and passes the current message
     * count when it is known. postId!! throws if the post id is null. Login may be requested first
     * through startActivityOrPrompt.
     */
    private fun launchConversation(comment: Comment? = null) {
        context?.let {
            startActivityOrPrompt(
                ConversationActivity.createIntent(
                    context = it,
                    postId = postId!!,
                    messagesCount = viewModel.conversationLiveData.value?.messagesCount,
                    selectedComment = comment,
                    themeParams = themeParams,
                    conversationOptions = viewModel.conversationOptions
                )
            )
        }
    }

    /**
     * Works like launchConversation with no selected comment, and carries the OPEN_BLITZ event.
     */
    private fun launchBlitzConversation() {
        context?.let {
            startActivityOrPrompt(
                ConversationActivity.createIntent(
                    context = it,
                    postId = postId!!,
                    messagesCount = viewModel.conversationLiveData.value?.messagesCount,
                    eventType = UserActionEventType.OPEN_BLITZ,
                    themeParams = themeParams,
                    conversationOptions = viewModel.conversationOptions
                )
            )
        }
    }

    /**
     * The click is tracked before the login check, so it is counted even when the login flow
     * starts instead of the editor. This flow checks isLoginRequiredForComment, not the
     * conversation rule that startActivityOrPrompt uses.
     */
    private fun startCommentFlow(createCommentInfo: CreateCommentInfo) {
        viewModel.trackMessageCreationClicked("comment")
        context?.let { it ->
            if (viewModel.isLoginRequiredForComment()) {
                viewModel.startLoginFlow(it, themeParams)
            } else {
                startActivity(
                    ConversationActivity.createActionIntent(
                        context = it,
                        postId = postId!!,
                        eventType = UserActionEventType.ADD_COMMENT,
                        createCommentInfo = createCommentInfo,
                        themeParams = themeParams,
                        conversationOptions = viewModel.conversationOptions
                    )
                )
            }
        }
    }

    /**
     * Reply tracking carries the replied-to id and the parent id.
     */
    private fun startReplyFlow(replyCommentInfo: ReplyCommentInfo) {
        viewModel.trackMessageCreationClicked(
            "reply",
            replyCommentInfo.replyToId,
            replyCommentInfo.parentId
        )
        context?.let { it ->
            if (viewModel.isLoginRequiredForComment()) {
                viewModel.startLoginFlow(it, themeParams)
            } else {
                startActivity(
                    ConversationActivity.createActionIntent(
                        context = it,
                        postId = postId!!,
                        eventType = UserActionEventType.REPLY_COMMENT,
                        replyCommentInfo = replyCommentInfo,
                        themeParams = themeParams,
                        conversationOptions = viewModel.conversationOptions
                    )
                )
            }
        }
    }

    /**
     * Editing reuses the current createCommentInfo together with edit info that the view model
     * builds from the comment.
     */
    private fun startCommentCreation(comment: Comment) {
        startCommentEditFlow(
            createCommentInfo = viewModel.createCommentInfo,
            editCommentInfo = viewModel.getEditCommentInfo(comment),
            conversationOptions = viewModel.conversationOptions
        )
    }

    /**
     * Opens the editor directly with the EDIT_COMMENT event. Unlike the create and reply flows, no
     * login check is made here.
     */
    private fun startCommentEditFlow(
        createCommentInfo: CreateCommentInfo,
        editCommentInfo: EditCommentInfo,
        conversationOptions: ConversationOptions
    ) {
        startActivity(
            CommentCreationActivity.createIntent(
                context = requireContext(),
                postId = postId!!,
                eventType = UserActionEventType.EDIT_COMMENT,
                createCommentInfo = createCommentInfo,
                editCommentInfo = editCommentInfo,
                themeParams = themeParams,
                conversationOptions = conversationOptions
            )
        )
    }

    /**
     * Invoked by script in the ad page through the "LandaZo_Android_JS" bridge, and directly from
     * onPause. WebView calls bridge methods on a background thread, so the view work is posted to
     * the main thread. Dropping the bridge and the reference stops the page from reaching this
     * fragment again.
     */
    @JavascriptInterface
    fun hideWebView() {
        MainScope().launch {
            landazo_core_publisher_web_ad_view?.hideView()
            webView?.removeJavascriptInterface("LandaZo_Android_JS")
            webView = null
        }
    }

    /**
     * Called by page script through the bridge. onWebAdShown runs on the calling thread, while the
     * layout work is posted to the main thread and happens only if webView is still set, meaning
     * hideWebView has not cleared it. The container is hidden while constraints change, shown
     * afterwards, and then given its visibility listeners.
     */
    @JavascriptInterface
    fun showWebView() {
        advertisementManager.onWebAdShown()
        MainScope().launch {
            webView?.let {
                preConversationContainer?.let { layout ->
                    landazo_core_publisher_web_ad_view?.visibility = View.GONE

                    // Re-anchors the web ad container to the banner container, and the title to
                    // the web ad container, each with a 16 dp margin, so the title follows both
                    // ads.
                    ConstraintSet()
                        .apply {
                            clone(layout)
                            clear(R.id.landazo_core_publisher_web_ad_view, 3)
                            connect(
                                R.id.landazo_core_publisher_web_ad_view,
                                3,
                                R.id.landazo_core_publisher_ad_view,
                                4,
                                layout.context.dpToPx(16)
                            )
                            clear(R.id.landazo_core_text_view, 3)
                            connect(
                                R.id.landazo_core_text_view,
                                3,
                                R.id.landazo_core_publisher_web_ad_view,
                                4,
                                layout.context.dpToPx(16)
                            )
                        }.apply {
                            applyTo(layout)
                        }
                    landazo_core_publisher_web_ad_view?.showView()
                    landazo_core_publisher_web_ad_view?.viewTreeObserver?.addOnGlobalLayoutListener(
                        webAdLayoutListener
                    )
                    landazo_core_publisher_web_ad_view?.viewTreeObserver?.addOnScrollChangedListener(
                        webAdScrollListener
                    )
                }
            }
        }
    }

    private fun showWebAd(groupInfo: AdsWebViewData) {
        if (isResumed && context != null) {
            val adWebView = advertisementManager.createWebView(groupInfo)
            landazo_core_publisher_web_ad_view?.removeAllViews()
            adWebView?.let {
                themeParams.applyTheme(it)
                webView = it
                it.addJavascriptInterface(this, "LandaZo_Android_JS")
                landazo_core_publisher_web_ad_view?.addView(it)
            }
        }
    }

    /**
     * The first callback reports the interstitial as shown and the last one opens the conversation
     * at the comment. If the ad classes cannot be loaded, the conversation opens at once.
     */
    private fun showInterstitialView(
        adType: AdProviderType,
        comment: Comment?
    ) {
        try {
            advertisementManager
                .showInterstitial(
                    activity as Activity,
                    adType,
                    { viewModel.onInterstitialAdShown() }
                ) { launchConversation(comment) }
        } catch (error: NoClassDefFoundError) {
            OWLogger.error("NoClassDefFoundError: ${error.message}", error)
            launchConversation(comment)
        }
    }

    /**
     * Does nothing without a context. When the conversation requires login, the login flow starts
     * in place of the intent.
     */
    private fun startActivityOrPrompt(intent: Intent) {
        context?.let {
            if (viewModel.isLoginRequiredForConversation()) {
                viewModel.startLoginFlow(it, themeParams)
            } else {
                startActivity(intent)
            }
        }
    }

    /**
     * Styles the question label for the current dark or light mode. It is called from setupViews
     * and after every change to the question text.
     */
    private fun updateQuestionLabel() {
        context?.let {
            viewModel.applyCommunityQuestionStyle(
                landazo_core_item_community_question_view.findViewById<TextView>(R.id.question_lbl),
                themeParams.isDarkModeEnabled(it)
            )
        }
    }

    private fun startNotificationCloseAnim() {
        // The notification collapses from its current height to 0 over 250 ms, slowing down toward
        // the end. Each frame writes the height into the layout params and requests a layout.
        // The layout is looked up once: the animation may end after the fragment's view is gone.
        val notificationLayout = landazo_core_notification_layout
        val animator =
            ValueAnimator.ofInt(
                notificationLayout.height,
                0
            )

        animator.interpolator = DecelerateInterpolator()

        animator.duration = 250L
        animator.addUpdateListener {
            val params = notificationLayout.layoutParams
            params.height = it.animatedValue as Int
            notificationLayout.requestLayout()
        }
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                // A cancelled collapse still hides the layout, with its height left at the last
                // animated value.
                override fun onAnimationCancel(animation: Animator) {
                    notificationLayout.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    notificationLayout.visibility = View.GONE
                    notificationController.cancelAnimations()
                }
            }
        )

        animator.start()
    }

    companion object {
        /**
         * A null post id is stored as an empty string, so later reads get that string rather than
         * their "default" fallback. The options are stored as a nested bundle, which
         * ConversationOptions.fromBundle reads back.
         */
        fun newInstance(
            postId: String?,
            conversationOptions: ConversationOptions
        ): PreConversationModeFragment =
            PreConversationModeFragment().apply {
                val args =
                    Bundle().apply {
                        putString(POST_ID, postId ?: "")
                        putBundle(CONVERSATION_OPTIONS, conversationOptions.toBundle())
                    }
                arguments = args
            }
    }
}
