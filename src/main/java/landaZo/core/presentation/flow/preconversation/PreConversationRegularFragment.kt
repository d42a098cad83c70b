/*
 * Shows a pre-conversation block: a list of comments, a header with the count, an add-comment row,
 * a show-comments button, a notifications bar, community guidelines and question, a footer, a
 * banner ad and a web ad. All of its state comes from the activity-scoped PreConversationViewModel
 * through observers registered once in onViewCreated. Clicks and the adapter's comment actions go
 * back to the view model as calls. On-screen visibility is measured with ViewTreeObserver
 * listeners. The adapter lives from onCreate to onDestroy, while the binding, the ad WebView and
 * its JavaScript bridge live only until onDestroyView.
 */
package landaZo.core.presentation.flow.preconversation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import landaZo.common.SPViewSourceType
import landaZo.common.ads.SPAdSize
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.api.model.settings.conversation.style.OWCommunityQuestionsStyle
import landaZo.common.options.ConversationOptions
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.databinding.LandazoCorePreconversationRegularBinding
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.presentation.flow.ThemedFragment
import landaZo.core.presentation.flow.conversation.ConversationActivity
import landaZo.core.presentation.flow.conversation.ConversationAdapter
import landaZo.core.presentation.flow.notifications.NotificationsActivity
import landaZo.core.text.style.applyUnderline
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.loadAvatar
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.showPopupMenu
import landaZo.core.utils.showSharedMenu
import landaZo.core.view.LiveIndicatorController
import landaZo.core.view.PreConversationVisibilityListener
import landaZo.core.view.applyBrandColor
import landaZo.core.view.disableChangeAnimations
import landaZo.core.view.hide
import landaZo.core.view.notificationsview.NotificationAnimationController
import landaZo.core.view.show

internal class PreConversationRegularFragment :
    ThemedFragment<PreConversationViewModel>() {

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type gets
     * the same instance. viewModelFactory must already be injected, which onAttach does before
     * super.onAttach.
     */
    override val viewModel: PreConversationViewModel by activityViewModels { viewModelFactory }
    /**
     * Built in onCreate and kept across view recreation. onDestroyView only detaches it from the
     * RecyclerView, and onDestroy drops it.
     */
    private var adapter: ConversationAdapter? = null
    /**
     * Non-null only between inflateLayout and onDestroyView. Callbacks that can fire outside that
     * window read it null-safely instead of through getBinding.
     */
    private var binding: LandazoCorePreconversationRegularBinding? = null
    /**
     * One controller per fragment instance. It is cancelled both when the notifications bar closes
     * and in onDestroyView.
     */
    private var notificationAnimationController: NotificationAnimationController =
        NotificationAnimationController()
    private var liveIndicatorController: LiveIndicatorController? = null

    /**
     * The ad WebView that currently has this fragment bound as its JavaScript bridge. It is kept
     * so the bridge can be removed under the same name in hideWebView and onDestroyView.
     */
    private var webView: WebView? = null

    /**
     * Registered on the show-comments button's tree only between onResume and onPause, so
     * scrolling re-checks whether the pre-conversation is on screen.
     */
    private val scrollVisibilityListener = ViewTreeObserver.OnScrollChangedListener {
        checkPreConversationVisibility()
    }

    /**
     * Handed to preConversationContainer, which reports its own visibility changes. onRemoved
     * reports invisible first, then removed, so the view model is never told "removed" while still
     * marked visible.
     */
    private val visibilityListener = object : PreConversationVisibilityListener {
        override fun onVisible() {
            viewModel.onPreConversationVisible()
        }

        override fun onInvisible() {
            viewModel.onPreConversationInvisible()
        }

        override fun onRemoved() {
            viewModel.onPreConversationInvisible()
            viewModel.onPreConversationRemoved()
        }
    }

    /**
     * A single scratch Rect reused by every getGlobalVisibleRect call below. Only the Boolean
     * result is used and all callers run on the main thread, so sharing it is enough.
     */
    private val visibleRect = Rect()
    /**
     * The scroll and layout listeners come in pairs for each ad container. The layout listener
     * catches an ad that is already on screen without any scroll, and the scroll listener catches
     * one scrolled into view.
     */
    private val publisherAdScrollListener = ViewTreeObserver.OnScrollChangedListener {
        checkPublisherAdVisibility()
    }
    private val publisherAdLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkPublisherAdVisibilityOnLayout()
    }
    private val publisherWebAdScrollListener = ViewTreeObserver.OnScrollChangedListener {
        checkWebAdVisibility()
    }
    private val publisherWebAdLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkWebAdVisibilityOnLayout()
    }

    companion object {
        private const val ARGS_POST_ID = "post id"
        private const val ARGS_CONVERSATION_OPTIONS = "conversation_options"
        /**
         * A null postId is stored as an empty string. The options are stored as a nested bundle
         * that getConversationOptions reads back.
         */
        fun newInstance(
            postId: String?,
            conversationOptions: ConversationOptions
        ): PreConversationRegularFragment {
            val arguments = Bundle().apply {
                putString(ARGS_POST_ID, postId.orEmpty())
                putBundle(ARGS_CONVERSATION_OPTIONS, conversationOptions.toBundle())
            }
            return PreConversationRegularFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onAttach(context: Context) {
        // The SDK is given the context and injection runs before super.onAttach, so the injected
        // factory exists by the time the view model is first read.
        LandaZoSdkManager.getInstance().attachContext(context)
        LandaZoSdkManager.getInstance().coreComponent?.injectsInto(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Options are rebuilt from the arguments here and again at every later
        // getConversationOptions call. The theme params must be set before any view is inflated.
        val conversationOptions = getConversationOptions()
        setThemeParams(conversationOptions.themeParams)
        val repliesIndentHelper = RepliesIndentHelper(context)
        val viewModel = viewModel

        // The view model is read through a local so the lambdas capture this instance directly.
        // Those lambdas fetch labels, text overrides, voting data and the online-dot flag on
        // demand rather than copying them now.
        adapter = ConversationAdapter(
            commentActionEmitter = { type ->
                handleCommentAction(type)
            },
            repliesIndentHelper,
            conversationOptions,
            {},
            conversationViewModel = viewModel,
            mapHeaderViewModel = { labels -> viewModel.getCommentLabelConfigForCommentLabels(labels) },
            { viewModel.getTranslationTextOverrides() },
            {},
            { viewModel.getVotingData() },
            { viewModel.getDisableOnlineDotIndicator() }
        )
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        layoutId: Int
    ): View {
        // Inflated without the container. The result is kept in the field before returning, so
        // getBinding works from here on.
        val binding = LandazoCorePreconversationRegularBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    /**
     * Added from the banner-loaded callback, so the ad is only counted as visible after its
     * content exists.
     */
    private fun addAdListeners(frameLayout: FrameLayout) {
        frameLayout.viewTreeObserver?.addOnGlobalLayoutListener(publisherAdLayoutListener)
        frameLayout.viewTreeObserver?.addOnScrollChangedListener(publisherAdScrollListener)
    }

    /**
     * Removing a listener that was never added has no effect on a ViewTreeObserver. This lets
     * onPause call this without knowing whether a banner loaded.
     */
    private fun removeAdListeners(frameLayout: FrameLayout) {
        frameLayout.viewTreeObserver?.removeOnScrollChangedListener(publisherAdScrollListener)
        frameLayout.viewTreeObserver?.removeOnGlobalLayoutListener(publisherAdLayoutListener)
    }

    private fun addWebAdListeners(frameLayout: FrameLayout) {
        frameLayout.viewTreeObserver?.addOnGlobalLayoutListener(publisherWebAdLayoutListener)
        frameLayout.viewTreeObserver?.addOnScrollChangedListener(publisherWebAdScrollListener)
    }

    private fun removeWebAdListeners(frameLayout: FrameLayout) {
        frameLayout.viewTreeObserver?.removeOnScrollChangedListener(publisherWebAdScrollListener)
        frameLayout.viewTreeObserver?.removeOnGlobalLayoutListener(publisherWebAdLayoutListener)
    }

    private fun checkPreConversationVisibility() {
        // Returns quietly when the view is already destroyed, since a scroll callback may still
        // arrive then.
        val context = binding ?: return
        // True when any part of the button is on screen. The view model is only updated when this
        // differs from its stored flag, so steady scrolling does not repeat the same value.
        val lastVisibility = context.landazoCoreButtonShowComments.getGlobalVisibleRect(visibleRect)
        if (lastVisibility != viewModel.isPreConversationVisible()) {
            viewModel.setPreConversationVisible(lastVisibility)
        }
    }

    /**
     * Fires at most once per registration: on the first visible hit the listeners detach before
     * the view model is told, so the impression is reported once for that banner.
     */
    private fun checkPublisherAdVisibility() {
        val frameLayout = getBinding().landazoCorePublisherAdView
        if (frameLayout.getGlobalVisibleRect(visibleRect)) {
            removeAdListeners(frameLayout)
            viewModel.onPublisherAdVisible()
        }
    }

    /**
     * The same one-shot rule as the banner check, but for the web ad container. Its listeners are
     * added in showWebView.
     */
    private fun checkWebAdVisibility() {
        val frameLayout = getBinding().landazoCorePublisherWebAdView
        if (frameLayout.getGlobalVisibleRect(visibleRect)) {
            removeWebAdListeners(frameLayout)
            viewModel.onPublisherWebAdVisible()
        }
    }

    private fun checkPublisherAdVisibilityOnLayout() {
        val frameLayout = getBinding().landazoCorePublisherAdView
        if (frameLayout.getGlobalVisibleRect(visibleRect)) {
            removeAdListeners(frameLayout)
            viewModel.onPublisherAdVisible()
        }
    }

    private fun checkWebAdVisibilityOnLayout() {
        val frameLayout = getBinding().landazoCorePublisherWebAdView
        if (frameLayout.getGlobalVisibleRect(visibleRect)) {
            removeWebAdListeners(frameLayout)
            viewModel.onPublisherWebAdVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // The spot layout listener is optional and is only forwarded when the view model has one.
        viewModel.getSpotLayoutListener()?.let {
            binding.preConversationContainer.setSpotLayoutListener(it)
        }
        // Setup order matters: views and click handlers are wired first, then observers. The
        // options reach the view model last, after every observer is in place to react to what it
        // emits.
        setupCommentsContainer(binding)
        setupLiveIndicator(binding)
        setupRecyclerView(binding)
        setupClickListeners(binding)
        observeLiveData(binding)
        viewModel.setConversationOptions(getConversationOptions())
    }

    private fun setupCommentsContainer(binding: LandazoCorePreconversationRegularBinding) {
        binding.preConversationContainer.setVisibilityListener(visibilityListener)
    }

    private fun setupLiveIndicator(binding: LandazoCorePreconversationRegularBinding) {
        val context: Context = binding.root.context
        // Bound to the fragment's lifecycle rather than the view's. Clicking the indicator opens
        // the full conversation.
        liveIndicatorController = LiveIndicatorController(
            lifecycle,
            binding.landazoCoreLayoutRealTime,
            FormatHelper(context),
            onLiveIndicatorClick = ::startConversationActivity
        )
    }

    private fun setupRecyclerView(binding: LandazoCorePreconversationRegularBinding) {
        val headerBinding = binding.landazoCoreItemHeader
        val onlineViewingUsers = headerBinding.landazoCoreOnlineViewingUsers
        with(binding.landazoCoreRecyclerView) {
            adapter = this@PreConversationRegularFragment.adapter
            disableChangeAnimations()
        }
        // The adapter was created in onCreate, so a recreated view reattaches the same adapter and
        // its data.
        viewModel.applyWriteCommentStyle(binding.landazoCoreAddComment.landazoCoreTextWriteComment, isDarkTheme())
        onlineViewingUsers.bindViewModel(viewModel.getOnlineViewingUsersViewModel())
        binding.landazoCoreErrorLayout.btnPreConvRetry.applyUnderline()
    }

    private fun setupClickListeners(binding: LandazoCorePreconversationRegularBinding) {
        val context: Context = binding.root.context
        binding.landazoCoreAddComment.landazoCoreTextWriteComment.setOnClickListener { viewModel.onWriteCommentClicked() }
        binding.landazoCoreAddComment.landazoCoreAvatarLayout.landazoCoreAvatar.setOnClickListener {
            viewModel.onAvatarClicked(context, themeParams)
        }

        binding.landazoCoreButtonShowComments.setOnClickListener {
            // Disables the real-time layout before the view model is told, so the live indicator
            // cannot start a second navigation while this click is being handled.
            binding.landazoCoreLayoutRealTime.isEnabled = false
            viewModel.onShowCommentsClicked()
        }

        binding.landazoCoreFooter.landazoCoreTermsButton.setOnClickListener {
            viewModel.onTermsClicked()
        }

        binding.landazoCoreFooter.landazoCorePrivacyButton.setOnClickListener {
            viewModel.onPrivacyClicked()
        }

        binding.landazoCoreFooter.landazoCoreLogo.setOnClickListener {
            viewModel.onPoweredByClicked()
        }

        binding.landazoCoreFooter.landazoCorePoweredByText.setOnClickListener {
            viewModel.onPoweredByClicked()
        }

        binding.landazoCoreErrorLayout.btnPreConvRetry.setOnClickListener {
            viewModel.onRetryClicked()
        }

        binding.landazoCoreNotificationsLayout.root.setOnClickListener {
            // Does nothing when there is no post id.
            getPostId()?.let { postId ->
                NotificationsActivity.start(context, postId, themeParams)
            }
        }

        binding.landazoCoreNotificationsLayout.landazoCoreNotificationsClose.setOnClickListener {
            viewModel.onNotificationsCloseClicked()
        }

        binding.landazoCoreCommunityQuestionRegular.root.setOnClickListener {
            viewModel.onCommunityQuestionClicked()
        }
    }

    private fun observeLiveData(binding: LandazoCorePreconversationRegularBinding) {
        val activity = requireActivity()
        val isDarkMode = isDarkTheme()
        // Both values are taken once per view. A theme change while the view exists is not
        // reflected in the styles applied by these observers.
        val formatHelper = FormatHelper(activity)

        observe(viewModel.getUserLiveData()) { user ->
            activity.loadAvatar(
                user.imageId,
                binding.landazoCoreAddComment.landazoCoreAvatarLayout.landazoCoreAvatar
            )
            // The current user id is passed to the adapter only when the user has one.
            user.id?.let { adapter?.setCurrentUserId(it) }
        }

        observe(viewModel.getBrandColorLiveData()) { brandColor ->
            adapter?.setBrandColor(brandColor)
            binding.landazoCoreButtonShowComments.applyBrandColor(brandColor)
            binding.landazoCoreErrorLayout.btnPreConvRetry.applyBrandColor(brandColor)
        }

        observe(viewModel.getPublisherNameLiveData()) { publisherName ->
            adapter?.setPublisherName(publisherName)
        }

        observe(viewModel.shareLinkLiveData) { event ->
            event.getContentIfNotHandled()?.let { link -> activity?.showSharedMenu(link) }
        }

        observe(viewModel.getAddCommentVisibilityLiveData()) { visible ->
            binding.landazoCoreAddComment.root.isVisible = visible
        }

        // Receiving a conversation clears any earlier error state. The header title and count
        // styles are reapplied on every emission.
        observe(viewModel.getConversationLiveData()) { conversation ->
            binding.landazoCoreErrorLayout.root.visibility = View.GONE
            binding.landazoCoreItemHeader.landazoCoreTextCommentsCount.text =
                formatHelper.formatCount(conversation.messagesCount)
            viewModel.applyHeaderTitleStyle(binding.landazoCoreItemHeader.landazoCoreTextView, isDarkMode)
            viewModel.applyCommentsCountStyle(binding.landazoCoreItemHeader.landazoCoreTextCommentsCount, isDarkMode)
        }

        // The add-comment row and the notch are mutually exclusive here. This also writes the
        // add-comment row's visibility, so whichever of this and the add-comment observer emits
        // last wins.
        observe(viewModel.getDisplayNotchLiveData()) { shouldDisplayNotch ->
            binding.landazoCoreAddComment.root.isVisible = !shouldDisplayNotch
            binding.landazoCoreNotchLayout.root.isVisible = shouldDisplayNotch
            viewModel.applyNotchTextStyle(binding.landazoCoreNotchLayout.landazoCoreTextview, isDarkMode)
            adapter?.setDisplayNotch(shouldDisplayNotch)
        }

        observe(viewModel.getCommunityGuidelinesLiveData()) { htmlString ->
            renderGuidelines(htmlString)
        }

        // Regular and Compact only make their own container visible and leave the other untouched.
        // None hides both. Whether text fills the container is decided separately in
        // renderGuidelines.
        observe(viewModel.getCommunityGuidelinesStyleLiveData()) {
            when (it) {
                OWCommunityGuidelinesStyle.Regular -> {
                    binding.landazoCoreCommunityGuidelinesRegular.root.visibility = View.VISIBLE
                }
                OWCommunityGuidelinesStyle.Compact ->
                    binding.landazoCoreCommunityGuidelinesCompact.root.visibility = View.VISIBLE
                OWCommunityGuidelinesStyle.None -> {
                    hideCommunityGuidelines()
                }
                else -> Unit
            }
        }

        // Any style other than Regular or Compact hides both question views. A null question
        // leaves visibility as it was, because the render methods return early.
        observe(viewModel.getCommunityQuestionLiveData()) {
            when (it.style) {
                OWCommunityQuestionsStyle.Regular -> renderRegularCommunityQuestion(it.question)
                OWCommunityQuestionsStyle.Compact -> renderCompactCommunityQuestion(it.question)
                else -> hideCommunityQuestions()
            }
        }

        observe(viewModel.getHideShowCommentsButtonLiveData()) {
            binding.landazoCoreButtonShowComments.visibility = View.GONE
        }

        observe(viewModel.getRevealShowCommentsButtonLiveData()) {
            binding.landazoCoreButtonShowComments.visibility = View.VISIBLE
        }

        observe(viewModel.getShowCommentsButtonLabelLiveData()) { label ->
            val count = label.count
            // With a count, the label resource is formatted with it, for example a count of 42 is
            // passed through formatCount into the string. Without one, the resource is used as is.
            // The count is narrowed with toInt before formatting.
            binding.landazoCoreButtonShowComments.text = if (count != null) getString(
                label.textResId,
                formatHelper.formatCount(count.toInt())
            ) else {
                getString(label.textResId)
            }
            viewModel.applyShowCommentsButtonStyle(binding.landazoCoreButtonShowComments, isDarkMode)
        }

        observe(viewModel.getWriteCommentHintLiveData()) { placeholderText ->
            binding.landazoCoreAddComment.landazoCoreTextWriteComment.hint = placeholderText
        }

        // The error state hides the notifications bar, the add-comment row and the show-comments
        // button, and shows the retry layout. Only a new conversation emission hides the error
        // again.
        observe(viewModel.getConversationErrorLiveData()) {
            with(binding) {
                landazoCoreNotificationsLayout.root.visibility = View.GONE
                landazoCoreAddComment.root.visibility = View.GONE
                landazoCoreButtonShowComments.visibility = View.GONE
                landazoCoreErrorLayout.root.visibility = View.VISIBLE
            }
        }

        observe(viewModel.getHidePreConversationLiveData()) {
            binding.preConversationContainer.visibility = View.GONE
        }

        observe(viewModel.getCommentsLiveData()) { commentVMs ->
            adapter?.setComments(commentVMs)
        }

        observe(viewModel.getShowBannerLiveData()) {
            loadBannerAd(binding, it.adProviderType, it.adSizes, it.onAdLoaded)
        }

        observe(viewModel.getAdsWebViewLiveData()) {
            renderAdsWebView(it)
        }

        // Each menu event is handled once. Selecting any item tells the view model the menu closed
        // for that comment.
        observe(viewModel.getCommentMenuLiveData()) { event ->
            event.getContentIfNotHandled()?.let { commentMenuData ->
                val menuItems = viewModel.getCommentMenuItems(activity, commentMenuData)
                activity.showPopupMenu(
                    commentMenuData.anchor,
                    menuItems,
                    onItemSelected = {
                        viewModel.onCommentMenuClosed(commentMenuData.comment)
                    },
                    getThemeResId()
                )
            }
        }

        observe(viewModel.getPinCommentLiveData()) { event ->
            event.getContentIfNotHandled()?.let {
                pinComment(it)
            }
        }

        observe(viewModel.getShowNotificationsBarLiveData()) {
            binding.landazoCoreNotificationsLayout.root.visibility = View.VISIBLE
        }

        observe(viewModel.getHideNotificationsBarLiveData()) {
            binding.landazoCoreNotificationsLayout.root.visibility = View.GONE
        }

        observe(viewModel.getNotificationAnimationLiveData()) {
            // The last argument tells the controller whether the notifications bar is currently
            // shown.
            notificationAnimationController.startAnimation(
                binding.landazoCoreNotificationsLayout.landazoCoreNotificationsIcon,
                binding.landazoCoreNotificationsLayout.landazoCoreNotificationCounter,
                binding.landazoCoreNotificationsLayout.root.isVisible
            )
        }

        observe(viewModel.getNotificationCounterLiveData()) { newNotificationCounter ->
            binding.landazoCoreNotificationsLayout.landazoCoreNotificationCounter.text = newNotificationCounter.totalCount
        }

        // Any running notification animation is cancelled first so it cannot fight the height
        // animation that closes the bar.
        observe(viewModel.getCloseNotificationsBarLiveData()) {
            notificationAnimationController.cancelAnimation()
            startNotificationCloseAnimation()
        }

        observe(viewModel.getLogoLiveData()) {
            // An empty powered-by text hides the whole footer, including the logo.
            if (it.poweredByText.isEmpty()) {
                binding.landazoCoreFooter.root.visibility = View.GONE
            } else {
                binding.landazoCoreFooter.root.visibility = View.VISIBLE
                binding.landazoCoreFooter.landazoCoreLogo.setImageDrawable(it.logoIcon)
                binding.landazoCoreFooter.landazoCorePoweredByText.text = it.poweredByText
            }
        }

        observe(viewModel.getPreConversationStyleLiveData()) { }

        observe(viewModel.getLiveIndicatorTypeLiveData()) { type ->
            if (viewModel.isPreConversationVisible()) liveIndicatorController?.setIndicatorType(type)
        }
        observe(viewModel.getRealTimeAvailabilityLiveData()) {
            liveIndicatorController?.setRealTimeAvailability(it)
        }

        observe(viewModel.getHideUserOnlineIndicatorLiveData()) { shouldHideOnlineIndicator ->
            binding.landazoCoreAddComment.landazoCoreAvatarLayout.landazoCoreUserOnlineIndicator.isVisible =
                shouldHideOnlineIndicator.not()
        }
    }

    private fun startConversationActivity() {
        // Requires a post id, since the !! throws when getPostId returns null. The message count
        // is passed only when a conversation has already been loaded, otherwise it is null.
        startActivity(
            ConversationActivity.getIntentForComment(
                requireContext(),
                postId = getPostId()!!,
                messagesCount = (viewModel.getConversationLiveData().value as Conversation?)?.messagesCount,
                userActionEventType = UserActionEventType.OPEN_BLITZ,
                conversationJwt = viewModel.getConversationJwt()
            )
        )
    }

    private fun handleCommentAction(action: CommentsAction<*>) {
        // Nothing happens once the fragment is detached. The four listed types go straight to the
        // view model, and every other type is forwarded only while the fragment is added.
        val context = context ?: return
        when (action.type) {
            CommentsActionType.COPY_MESSAGE_TEXT -> {
                copyCommentText(context, action.comment)
            }
            CommentsActionType.REPLY -> viewModel.replyToComment(action.comment)
            CommentsActionType.SHARE -> viewModel.shareComment(action.comment)
            CommentsActionType.NAVIGATE_TO_COMMENT -> viewModel.navigateToComment(action.comment)

            else -> if (isAdded) viewModel.handleCommentAction(context, action, themeParams)
        }
    }

    private fun copyCommentText(context: Context, comment: Comment) {
        // Only the first content item's text is copied. A comment with no content, or with blank
        // text, copies nothing.
        val commentText = comment.content.firstOrNull()?.text
        if (!commentText.isNullOrBlank()) {
            context.copyToClipboard(commentText)
        }
    }

    private fun getConversationOptions(): ConversationOptions {
        return ConversationOptions.fromBundle(
            arguments?.getBundle(ARGS_CONVERSATION_OPTIONS)
        )
    }

    private fun loadBannerAd(
        binding: LandazoCorePreconversationRegularBinding,
        providerType: AdProviderType,
        adSizes: Array<SPAdSize>,
        onLoaded: () -> Unit
    ) {
        val context: Context = binding.root.context
        val container = binding.landazoCorePublisherAdView
        // Only NoClassDefFoundError is caught and logged, so when the ad classes are missing at
        // runtime the banner stays empty and the rest of the screen still works.
        try {
            val advertisementManager = getAdvertisementManager()
            advertisementManager.loadBanner(
                context,
                container,
                providerType,
                adSizes,
                AdTagComponent.PRE_CONV_BANNER
            ) {
                // Runs when the banner has loaded. The visibility listeners go on first, then the
                // view model's callback runs.
                addAdListeners(container)
                onLoaded()
            }
        } catch (throwable: NoClassDefFoundError) {
            OWLogger.error("NoClassDefFoundError: " + throwable.message, throwable)
        }
    }

    // Called from the JavaScript of the ads web view.
    @JavascriptInterface
    fun showWebView() {
        // Runs on the thread the WebView uses for JavaScript calls, not the main thread. The view
        // work is therefore posted to Dispatchers.Main. If the view is gone by then, the container
        // is neither shown nor watched.
        val context = getAdvertisementManager()
        context.onWebViewShown()
        lifecycleScope.launch(Dispatchers.Main) {
            val frameLayout = binding?.landazoCorePublisherWebAdView ?: return@launch
            frameLayout.show()
            addWebAdListeners(frameLayout)
        }
    }

    private fun renderGuidelines(text: String?) {
        // The style comes from the fragment's options, not from the guidelines style LiveData.
        // With style None, both lookups return null and nothing changes.
        val guidelinesStyle = getConversationOptions().communityGuidelinesConfig.style
        val guidelinesBinding = getGuidelinesBinding(guidelinesStyle) ?: return
        val guidelinesTextView = getGuidelinesTextView(guidelinesStyle) ?: return
        // Null or empty text hides the chosen container. Otherwise the text is rendered into it
        // using the current brand color, which may still be null if none has been emitted yet.
        if (text.isNullOrEmpty()) {
            guidelinesBinding.root.visibility = View.GONE
        } else {
            guidelinesBinding.root.visibility = View.VISIBLE
            viewModel.renderCommunityGuidelines(
                requireContext(),
                isDarkTheme(),
                guidelinesTextView,
                text,
                guidelinesStyle == OWCommunityGuidelinesStyle.Compact,
                viewModel.getBrandColorLiveData().value
            )
        }
    }

    private fun getGuidelinesBinding(guidelinesStyle: OWCommunityGuidelinesStyle): ViewBinding? {
        return when (guidelinesStyle) {
            OWCommunityGuidelinesStyle.None -> null
            OWCommunityGuidelinesStyle.Regular -> getBinding().landazoCoreCommunityGuidelinesRegular
            OWCommunityGuidelinesStyle.Compact -> getBinding().landazoCoreCommunityGuidelinesCompact
        }
    }

    private fun getGuidelinesTextView(guidelinesStyle: OWCommunityGuidelinesStyle): TextView? {
        return when (guidelinesStyle) {
            OWCommunityGuidelinesStyle.None -> null
            OWCommunityGuidelinesStyle.Regular ->
                getBinding().landazoCoreCommunityGuidelinesRegular.landazoCoreCommunityGuidelines
            OWCommunityGuidelinesStyle.Compact ->
                getBinding().landazoCoreCommunityGuidelinesCompact.landazoCoreCommunityGuidelines
        }
    }

    // Called from the JavaScript of the ads web view.
    @JavascriptInterface
    fun hideWebView() {
        // Also called directly from onPause on the main thread. Either way, the hide, the bridge
        // removal and the clearing of the reference all happen together on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.landazoCorePublisherWebAdView?.hide()
            webView?.removeJavascriptInterface("LandaZo_Android_JS")
            webView = null
        }
    }

    private fun updateNotificationHeight(view: ConstraintLayout, it: ValueAnimator) {
        // Applies one animation frame: the animated Int becomes the layout height, and
        // requestLayout makes the new height take effect.
        view.layoutParams.height = it.animatedValue as Int
        view.requestLayout()
    }

    private fun startNotificationCloseAnimation() {
        val view = getBinding().landazoCoreNotificationsLayout.root
        // Animates the bar's current height down to 0 over 250 ms, slowing toward the end. For
        // example, a bar 120 px tall shrinks to 0. At the end it is set to GONE and the animator
        // drops its listeners.
        val animator = ValueAnimator.ofInt(view.height, 0)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 250
        animator.addUpdateListener {
            updateNotificationHeight(view, it)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                view.visibility = View.GONE
            }
        })
        animator.start()
    }

    private fun hideCommunityGuidelines() {
        getBinding().landazoCoreCommunityGuidelinesRegular.root.visibility = View.GONE
        getBinding().landazoCoreCommunityGuidelinesCompact.root.visibility = View.GONE
    }

    private fun hideCommunityQuestions() {
        getBinding().landazoCoreCommunityQuestionRegular.root.visibility = View.GONE
        getBinding().landazoCoreCommunityQuestionCompact.root.visibility = View.GONE
    }

    private fun renderRegularCommunityQuestion(communityQuestion: String?) {
        // A null question returns without touching visibility.
        communityQuestion ?: return
        val viewGroup = getBinding().landazoCoreCommunityQuestionRegular.root
        val textView = getBinding().landazoCoreCommunityQuestionRegular.landazoCoreCommunityQuestion
        setCommunityQuestion(viewGroup, textView, communityQuestion)
    }

    private fun renderCompactCommunityQuestion(communityQuestion: String?) {
        communityQuestion ?: return
        val viewGroup = getBinding().landazoCoreCommunityQuestionCompact.root
        val textView = getBinding().landazoCoreCommunityQuestionCompact.landazoCoreCommunityQuestion
        setCommunityQuestion(viewGroup, textView, communityQuestion)
    }

    private fun setCommunityQuestion(
        viewGroup: ViewGroup,
        textView: TextView,
        communityQuestion: String
    ) {
        textView.text = communityQuestion
        // Applies the question text style for the current theme before the container becomes
        // visible.
        trackCommunityQuestionView(textView)
        viewGroup.visibility = View.VISIBLE
    }

    private fun pinComment(it: Comment) {
        viewModel.pinComment(it)
    }

    private fun trackCommunityQuestionView(textView: TextView) {
        viewModel.applyCommunityQuestionStyle(textView, isDarkTheme())
    }

    private fun renderAdsWebView(groupInfo: AdsWebViewData) {
        // Ignored unless resumed. onPause hides the web ad and removes the bridge, so a WebView
        // built while paused would be left without cleanup.
        if (!isResumed) {
            return
        }
        val viewGroup = getBinding().landazoCorePublisherWebAdView
        val adsWebView = getAdvertisementManager().createAdsWebView(groupInfo)
        // The container is emptied even when no WebView is created, so an earlier ad never stays
        // beside a new one.
        viewGroup.removeAllViews()
        adsWebView?.let { webView ->
            this.webView = webView
            // Exposes this fragment's @JavascriptInterface methods to the page as
            // LandaZo_Android_JS. hideWebView and onDestroyView remove the bridge under this exact
            // name.
            webView.addJavascriptInterface(this, "LandaZo_Android_JS")
            viewGroup.addView(webView)
        }
    }

    private fun getBinding(): LandazoCorePreconversationRegularBinding {
        // Valid only from inflateLayout until onDestroyView. Outside that it throws.
        return binding!!
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the RecyclerView, which is about to be dropped, from being
        // referenced by the adapter that lives on until onDestroy.
        binding?.landazoCoreRecyclerView?.adapter = null
        notificationAnimationController.cancelAnimation()
        // The bridge is removed and the references are cleared before super.onDestroyView, so no
        // JavaScript call or callback reaches a destroyed view through them.
        webView?.removeJavascriptInterface("LandaZo_Android_JS")
        webView = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Released here rather than in onDestroyView because the adapter is created in onCreate
        // and reused across views.
        adapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The source type, visibility state and layout state are pushed on each resume, so the
        // view model matches the container after returning from another screen.
        viewModel.setViewSourceType(SPViewSourceType.PRE_CONVERSATION)
        viewModel.updateVisibilityState(getBinding().preConversationContainer.getVisibilityState(), true)
        viewModel.updateLayoutState(getBinding().preConversationContainer.getLayoutState())
        // Paired with the removal in onPause, so at most one registration of this listener is
        // active while resumed.
        getBinding().landazoCoreButtonShowComments.viewTreeObserver.addOnScrollChangedListener(scrollVisibilityListener)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPreConversationPaused()
        // Null-safe because onPause can run when the binding is already gone. The ad listeners are
        // removed even if they already detached themselves after the first visible hit.
        binding?.run {
            removeAdListeners(landazoCorePublisherAdView)
            removeWebAdListeners(landazoCorePublisherWebAdView)
            landazoCoreButtonShowComments.viewTreeObserver.removeOnScrollChangedListener(scrollVisibilityListener)
        }
        hideWebView()
        // Removes the observers owned by this fragment for the indicator type and the real-time
        // availability. observeLiveData runs only in onViewCreated, so these two streams are
        // observed again only when the view is recreated.
        viewModel.getLiveIndicatorTypeLiveData().removeObservers(this)
        viewModel.getRealTimeAvailabilityLiveData().removeObservers(this)
    }
}
