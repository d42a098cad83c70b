/*
 * Runs the conversation screen: a RecyclerView fed by a ConcatAdapter of header items followed by
 * conversation items, with sort spinner, filter tabs, live indicator, notification badge, error
 * and empty states, and a footer for writing comments. onViewCreated only sizes the root and waits
 * once for the view model's initialization signal. After that signal it configures the adapters
 * and views, applies theme colors and subscribes to the view model's outputs. User actions go back
 * to ConversationVM as ConversationUIEvent values through viewModel.inputs.onUIEvent. Scroll
 * requests are stored in fields (pendingCommentId, resetScrollAfterSortChange,
 * needUpdateScrollForBlitz) and acted on only after the adapter commits the next list. Floating
 * comment creation is delegated to FloatingCommentCreationManager, whose state flows drive
 * conversation visibility events and the empty footer height.
 */
package landaZo.core.presentation.flow.conversation.fragments

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.filterNotNull
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.common.internal.model.LoginStatus
import landaZo.core.R
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.databinding.LandazoCoreConversationBinding
import landaZo.core.di.CoreComponent
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationManager
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationState
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationVMContract
import landaZo.core.presentation.flow.conversation.ConversationUIEvent
import landaZo.core.presentation.flow.conversation.ConversationVM
import landaZo.core.presentation.flow.conversation.ConversationVMContract
import landaZo.core.presentation.flow.conversation.adapters.ConversationAdapter
import landaZo.core.presentation.flow.conversation.adapters.ConversationHeadersAdapter
import landaZo.core.presentation.flow.conversation.adapters.SortingArrayAdapter
import landaZo.core.presentation.flow.model.ConversationUI
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.hasComments
import landaZo.core.presentation.navigation.args.ConversationArguments
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyPrimaryBgTintColor
import landaZo.core.utils.applyPrimaryBgToShape
import landaZo.core.utils.applyPrimarySeparatorColor
import landaZo.core.utils.applySecondaryBgTintColor
import landaZo.core.utils.applySecondaryBgToShape
import landaZo.core.utils.applySecondarySeparatorColor
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.utils.applyTertiarySeparatorColor
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.dpToPx
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.utils.observeOnce
import landaZo.core.utils.pxToDp
import landaZo.core.utils.runIfViewAvailable
import landaZo.core.utils.showApprovedToast
import landaZo.core.utils.showArticleImage
import landaZo.core.utils.style.underline
import landaZo.core.utils.visible
import landaZo.core.view.ConversationScrollListener
import landaZo.core.view.LiveIndicatorController
import landaZo.core.view.OnSpinnerEventsListener
import landaZo.core.view.filtertabs.FilterTabsUIEvent
import landaZo.core.view.filtertabs.FilterTabsVM
import landaZo.core.view.filtertabs.FilterTabsView
import landaZo.core.view.isVisible
import landaZo.core.view.isVisibleOnScreen
import landaZo.core.view.postWithLifecycle
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.view.setVisible
import landaZo.core.view.socialreviews.SocialReviewsSummaryVM
import landaZo.core.view.socialreviews.SocialReviewsSummaryView

/**
 * Fields of this fragment outlive its view, so they carry state across view recreation. Only
 * isSortingSetUp and observedFloatingVMContract are reset in onDestroyView.
 */
internal class ConversationFragment :
    BaseFragment<LandazoCoreConversationBinding, ConversationVM, ConversationVMContract, ConversationArguments, Unit>() {

    companion object {
        /**
         * Passed as the prefetch distance of the scroll listener, so the next or previous page is
         * requested when the scroll position comes within 25 items of either end.
         */
        private const val PAGINATION_THRESHOLD = 25
        /**
         * Used by scrollForBlitz: if the first visible item is past position 30 the list jumps to
         * the top, otherwise it smooth-scrolls. For example, position 40 jumps and position 12
         * animates.
         */
        private const val RELOAD_THRESHOLD = 30
    }

    /**
     * Headers come first in concatAdapter, so list position 0 is the first header. Indexes handed
     * to conversationAdapter count only conversation items.
     */
    private val headersAdapter = ConversationHeadersAdapter()
    internal val conversationAdapter = ConversationAdapter()
    /**
     * Last login status seen, kept so filter metadata reloads only on a change into LOGGEDIN and
     * not on repeated LOGGEDIN emissions.
     */
    private var loginStatus = LoginStatus.LOGOUT


    /**
     * Set to the sender view of the most recent item action from either adapter, before the action
     * is sent to the view model.
     */
    internal var lastAnchorView: View? = null
    private val concatAdapter = ConcatAdapter(headersAdapter, conversationAdapter)
    /**
     * Set when the live indicator is tapped. onAdapterAddListFinished consumes it on the next list
     * commit and clears it after every commit, even when another scroll request took priority.
     */
    private var needUpdateScrollForBlitz = false
    /**
     * Id of a newly posted comment to highlight. It stays set across list submissions until an
     * item with this id shows up, then it is cleared.
     */
    private var pendingCommentId: String? = null
    /**
     * Created once per fragment instance; initFloatingManager returns early when one exists, so a
     * recreated view reuses the same manager.
     */
    private var floatingCommentCreationManager: FloatingCommentCreationManager? = null
    /**
     * The contract whose flows are being collected; compared by identity to avoid collecting the
     * same flows twice. Cleared in onDestroyView so the next view subscribes again.
     */
    private var observedFloatingVMContract: FloatingCommentCreationVMContract? = null
    /**
     * While true, height changes of the floating component do not resize the empty footer.
     */
    private var isFloatingCommentExpanded = false
    internal var liveIndicatorController: LiveIndicatorController? = null

    /**
     * Read once in onCreate and used for every theme color lookup in this class; customizeView
     * instead reads the theme again on each call.
     */
    internal var isDarkMode: Boolean = false

    private val conversationFilterTabsVM: FilterTabsVM by viewModels { viewModelFactory }

    private val socialReviewsSummaryVM: SocialReviewsSummaryVM by viewModels { viewModelFactory }

    /**
     * Built on first access from the current root context. The same instance is given to both
     * adapter configs and to the social reviews summary view model setup.
     */
    private val socialReviewsSummaryView: SocialReviewsSummaryView by lazy {
        SocialReviewsSummaryView(binding.root.context)
    }

    override fun inject(coreComponent: CoreComponent) {
        coreComponent.injectConversationFragment(this)
    }

    override fun getViewBinding(owInflater: LayoutInflater): LandazoCoreConversationBinding {
        return LandazoCoreConversationBinding.inflate(owInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is resolved from owManager here, before any view exists, so isDarkMode is
        // ready for setupCustomThemeColors.
        val theme = getTheme(owManager)
        isDarkMode = theme.isDarkModeEnabled(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the minimum height is applied now; all other setup waits for initialization to
        // complete.
        requireActivity().setContentMinHeight(binding.clConvRoot)
        observeOnInitializationCompleted()
        // The manager is created before initialization completes; it only receives the args flow
        // and callbacks here and is initialized later from setupFooterView.
        initFloatingManager()
    }

    override fun onResume() {
        super.onResume()
        // Sends whether the root is currently shown, so the view model learns the visibility at
        // resume time without waiting for a layout change.
        viewModel.inputs.onUIEvent(ConversationUIEvent.OnResume(binding.clConvRoot.isViewShown()))
        // Registered on each resume and removed in onPause, so visibility events flow only while
        // the fragment is resumed.
        registerConversationLayoutListeners()
    }

    override fun onPause() {
        super.onPause()
        viewModel.inputs.onUIEvent(ConversationUIEvent.OnPause)
        binding.clConvRoot.unregisterListeners()
    }

    private var isSortingSetUp = false

    /**
     * Adds bottom padding equal to the notification container height, at least 48dp. A 30dp
     * container gives 48dp and a 60dp one gives 60dp, converted back to pixels. clipToPadding is
     * turned off so items still scroll through the padded area. It runs only when the view model
     * emits true; nothing here ever removes the padding.
     */
    private fun addBottomPadding(binding: LandazoCoreConversationBinding) {
        binding.landazoCoreList.run {
            val extraPaddingDp = binding.notificationContainer.root.height.pxToDp(
                context
            ).coerceAtLeast(48)
            val extraPaddingPx = extraPaddingDp.dpToPx(context)

            setPadding(paddingLeft, paddingTop, paddingRight, extraPaddingPx)
            clipToPadding = false
            refreshDrawableState()
        }
        conversationAdapter.showBottomSeparatorForLastComment(true)
    }

    /**
     * Stops scrolling and detaches the adapters before the binding goes away; the adapters are
     * fragment fields and are attached again to the next view's list.
     */
    override fun onDestroyView() {
        binding.landazoCoreList.run {
            stopScroll()
            removeAllViews()
            adapter = null
        }
        // Reset so the next view's spinner gets a new adapter on the next sort options emission.
        isSortingSetUp = false
        observedFloatingVMContract = null
        super.onDestroyView()
    }

    /**
     * The block runs a single time with the initialization result. Order matters: adapters are
     * configured before init attaches concatAdapter to the list. init also creates scrollListener
     * and liveIndicatorController, which the collectors in observeLiveData use, so observeLiveData
     * comes last.
     */
    private fun observeOnInitializationCompleted() {
        viewModel.outputs.onInitializationCompletedLiveData
            .observeOnce(viewLifecycleOwner.lifecycleScope, viewLifecycleOwner.lifecycleScope.coroutineContext) {
                setupAdapters(requireContext())
                init(requireContext(), binding)
                conversationAdapter.setConversationConfig(it.config.conversationConfig)
                applyHeaderFacelistVisibility(it.config.conversationConfig)
                applyBrandColor(it.configBrandColor)
                conversationAdapter.setPublisherName(it.publisherName)
                setupSpotName(it.publisherName)
                initFilterTabsViewModel(args.selectedFilterTab)
                initSocialReviewsSummaryViewModel()
                observeLiveData(requireActivity(), binding)
            }
    }

    /**
     * Guarded so repeated onViewCreated calls keep the first manager. Posted comments and
     * subheader close clicks are forwarded to the view model.
     */
    private fun initFloatingManager() {
        if (floatingCommentCreationManager != null) return
        floatingCommentCreationManager = FloatingCommentCreationManager(
            parentFragment = this,
            containerId = binding.landazoCoreFloatingCommentContainer.id,
            argsFlow = viewModel.outputs.floatingCommentCreationArgsState,
            onCommentPosted = { viewModel.inputs.onCommentPosted() },
            onSubheaderCloseClicked = { viewModel.inputs.onSubheaderCloseClicked() }
        )
    }

    /**
     * Forwards both visibility flags reported by the layout listener, tied to the view lifecycle.
     */
    private fun registerConversationLayoutListeners() {
        binding.clConvRoot.setLayoutVisibilityListener(
            viewLifecycleOwner
        ) { isShown, isFullyShown ->
            viewModel.inputs.onUIEvent(ConversationUIEvent.OnViewVisibilityChanged(isShown, isFullyShown))
        }
    }

    /**
     * The initially selected tab comes from the navigation arguments and may be null.
     * selectTabOnClick lets a tap select the tab in the view.
     */
    private fun initFilterTabsViewModel(tabFromArgs: Tab.ConversationFilter?) {
        binding.landazoCoreFilterTabs.initViewModel(conversationFilterTabsVM)
        binding.landazoCoreFilterTabs.initArgs(
            FilterTabsView.Arguments(
                postId = args.postId,
                conversationOptions = conversationOptions,
                filterTabs = args.filterTabs,
                selectedTab = tabFromArgs,
                selectTabOnClick = true
            )
        )
    }

    /**
     * Sets up the shared summary view with its own view model and the post and options used by the
     * rest of the screen.
     */
    private fun initSocialReviewsSummaryViewModel() {
        socialReviewsSummaryView.run {
            initViewModel(socialReviewsSummaryVM)
            initArgs(
                SocialReviewsSummaryView.Arguments(
                    postId = args.postId,
                    conversationOptions = conversationOptions
                )
            )
        }
    }

    /**
     * The manager may report a null contract; in that case nothing is observed.
     */
    private fun initCommentCreationFragment() {
        floatingCommentCreationManager?.initialize { vmContract ->
            vmContract?.let { observeFloatingCommentCreationState(it) }
        }
    }

    private fun observeFloatingCommentCreationState(vmContract: FloatingCommentCreationVMContract) {
        // Same contract already collected: return so each flow has only one collector.
        if (observedFloatingVMContract === vmContract) return
        observedFloatingVMContract = vmContract
        // With the comment input closed (FocusOff) the conversation counts as visible; any other
        // state covers it. Neither is a first-time visibility.
        collectLatestLifecycleFlow(vmContract.output.floatingState) { floatingCommentCreationState ->
            if (floatingCommentCreationState is FloatingCommentCreationState.FocusOff) {
                viewModel.inputs.onUIEvent(
                    ConversationUIEvent.OnViewVisibilityChanged(
                        isFirstTimeVisible = false,
                        isVisible = true
                    )
                )
            } else {
                viewModel.inputs.onUIEvent(
                    ConversationUIEvent.OnViewVisibilityChanged(
                        isFirstTimeVisible = false,
                        isVisible = false
                    )
                )
            }
        }
        // The expanded flag is set as soon as full screen is requested, so height emissions during
        // the transition are ignored.
        collectLatestLifecycleFlow(vmContract.output.btnFullScreenClickedFlow) {
            isFloatingCommentExpanded = true
        }
        collectLatestLifecycleFlow(vmContract.output.transitionToExpandStateCompleted) {
            isFloatingCommentExpanded = true
        }
        // Height updates were skipped while expanded, so the current height is applied once on
        // return to the regular state.
        collectLatestLifecycleFlow(vmContract.output.transitionToRegularStateCompleted) {
            isFloatingCommentExpanded = false
            updateEmptyFooterHeight(vmContract.output.floatingComponentHeightStateFlow.value)
        }
        // Each new height of the floating component resizes the empty footer unless it is
        // expanded.
        collectLatestLifecycleFlow(vmContract.output.floatingComponentHeightStateFlow) { height ->
            if (!isFloatingCommentExpanded) {
                updateEmptyFooterHeight(height)
            }
        }
    }

    /**
     * Reads the nullable binding, so it does nothing once the view is gone. The resize is posted
     * with the view lifecycle so it runs after the current layout pass and not after the view is
     * destroyed.
     */
    private fun updateEmptyFooterHeight(height: Int) {
        mBinding?.emptyFooter?.let { emptyFooter ->
            mBinding?.clConvRoot?.let { parent ->
                val emptyFooterHeightUpdater = emptyFooterHeightUpdater(
                    emptyFooter = emptyFooter,
                    height = height,
                    parent = parent
                )

                emptyFooter.postWithLifecycle(
                    lifecycleOwner = viewLifecycleOwner,
                    block = emptyFooterHeightUpdater
                )
            }
        }
    }

    /**
     * Returns the update as a lambda. The layout params height is in pixels, and the parent is
     * asked to lay out again so the new footer height takes effect.
     */
    private fun emptyFooterHeightUpdater(emptyFooter: View, height: Int, parent: View): () -> Unit = {
        emptyFooter.layoutParams = emptyFooter.layoutParams.apply { this.height = height }
        parent.requestLayout()
    }

    /**
     * Makes the info section visible and underlines the auth prompt title, then runs setup in
     * order. setupPagination must run before anything can trigger the refresh, live indicator or
     * filter tab callbacks, since they call scrollListener.reset().
     */
    private fun init(context: Context, binding: LandazoCoreConversationBinding) {
        binding.layoutConversationInfo.root.visibility = View.VISIBLE
        binding.landazoCoreAuthPrompt.tvAuthTitle.underline()

        addOnBackPressedListener()
        setupAnimationController(context)
        setupToolbar(binding)
        setupRefreshLayout(binding)
        setupPagination(binding)
        setupConversationRecyclerView(context, binding)
        setupClickListeners(binding)
        setupCustomViews(binding)
        setupCustomThemeColors(getCustomizedTheme(owManager))
    }

    /**
     * Each call sends a CustomizeView event with the view and its type to the view model.
     */
    private fun setupCustomViews(binding: LandazoCoreConversationBinding) {
        binding.clEmptyConversation.tvEmptyMessage.customizeView(CustomizableViewType.EMPTY_STATE_READ_ONLY_TEXT_VIEW)
        binding.clEmptyEndedConversation.tvEmptyMessage.customizeView(CustomizableViewType.EMPTY_STATE_READ_ONLY_TEXT_VIEW)
        binding.clEmptyEndedConversation.tvEmptyMessage.customizeView(CustomizableViewType.EMPTY_STATE_READ_ONLY_TEXT_VIEW)
        binding.landazoCoreLayoutAddComment.root.customizeView(CustomizableViewType.CONVERSATION_FOOTER_VIEW)
        binding.landazoCoreAuthPrompt.tvAuthTitle.customizeView(CustomizableViewType.LOGIN_PROMPT_TEXT_VIEW)
        binding.landazoCoreReadOnlyDisclaimer.landazoCoreTextview.customizeView(CustomizableViewType.READ_ONLY_TEXT_VIEW)
        binding.landazoCoreLayoutAddComment.landazoCoreTextWriteComment.customizeView(CustomizableViewType.SAY_CONTROL_IN_CONVERSATION_TEXT_VIEW)
        binding.includeConvToolbar.toolbarTitle.customizeView(CustomizableViewType.NAVIGATION_TITLE_TEXT_VIEW)
        binding.includeConvToolbar.ivBack.customizeView(CustomizableViewType.NAVIGATION_BACK_IMAGE_VIEW)
        binding.includeConvToolbar.toolbar.customizeView(CustomizableViewType.NAVIGATION_TOOLBAR_VIEW)
        binding.layoutConversationInfo.sorting.tvSortBy.customizeView(CustomizableViewType.CONVERSATION_SORT_TEXT_VIEW)
        binding.layoutConversationInfo.root.customizeView(CustomizableViewType.CONVERSATION_INFO_LAYOUT_VIEW)
        binding.layoutConversationInfo.details.tvCommentsCount.customizeView(CustomizableViewType.CONVERSATION_COMMENT_COUNT_TEXT_VIEW)
        binding.layoutConversationInfo.details.landazoCoreOnlineViewingUsers.textViewOnlineUsers.customizeView(CustomizableViewType.CONVERSATION_USER_COUNT_TEXT_VIEW)
    }

    private fun observeLiveData(context: Activity, binding: LandazoCoreConversationBinding) {
        // Each conversation emission refreshes article data, comment count and footer; null
        // emissions are ignored there.
        collectLatestLifecycleFlow(viewModel.outputs.conversationFlow) {
            onConversationUpdate(it)
        }
        collectLatestLifecycleFlow(viewModel.outputs.conversationItems) {
            // The commit callback runs after the diff is applied and only while the view is
            // available; it then performs any pending scroll.
            conversationAdapter.submitList(it, runIfViewAvailable { onAdapterAddListFinished(it) })
            // Filter metadata is requested on every list emission that has comments.
            if (it.hasComments()) {
                conversationFilterTabsVM.inputs.loadFiltersMetadata()
            }
        }
        collectLatestLifecycleFlow(viewModel.outputs.headerItems) { items ->
            headersAdapter.submitList(items)
        }
        // Null users are ignored; non-null users go to a separate observer that gets the fragment,
        // activity and binding.
        observe(viewModel.outputs.userLiveData) { user ->
            user?.let { ConversationFragmentObserveLiveData4(this, context, binding).onChanged(it) }
        }
        viewModel.outputs.observeLoginLiveData(this)
        observe(
            viewModel.outputs.shareLinkLiveData,
            ConversationFragmentObserveLiveData5(context)::onChanged
        )
        // Only the first usable emission sets up sorting for a view. An emission with no options
        // or no selection hides the control and leaves the flag false, so a later emission can
        // still set it up.
        viewModel.outputs.sortOptionsToSelectedOptionLiveData.observe(viewLifecycleOwner) {
            if (!isSortingSetUp) {
                setupSorting(binding, it.first, it.second)
            }
        }
        // A false value leaves any padding that was already added.
        collectLatestLifecycleFlow(viewModel.outputs.extraPaddingViewStateFlow) {
            if (it) {
                addBottomPadding(binding)
            }
        }
        // Both live indicator observers do nothing until the controller exists.
        collectLatestLifecycleFlow(viewModel.outputs.liveIndicatorTypeStateFlow) {
            liveIndicatorController?.setViewState(it)
        }
        observe(viewModel.outputs.realTimeAvailability) {
            liveIndicatorController?.setAvailability(it)
        }
        observe(
            viewModel.outputs.commentsMenuStateLiveData,
            ConversationFragmentObserveLiveData10(this, context)::onChanged
        )
        observe(viewModel.outputs.showDialog, ConversationFragmentObserveLiveData11(this, context)::onChanged)
        observe(
            viewModel.outputs.shouldDisplayLoginPromptLiveData,
            ConversationFragmentObserveLiveData12(this, binding)::onChanged
        )
        // Example: LOGOUT then LOGGEDIN loads filter metadata once; a second LOGGEDIN emission
        // does not, because loginStatus already equals it.
        observe(viewModel.outputs.loginStatusLiveData) { status ->
            if (status == LoginStatus.LOGGEDIN && loginStatus != status) {
                conversationFilterTabsVM.inputs.loadFiltersMetadata()
            }
            loginStatus = status
        }

        // Null tab clicks are dropped. Each selected tab is sent to the view model and pagination
        // tracking restarts, because the list content changes.
        collectLatestLifecycleFlow(conversationFilterTabsVM.outputs.onFilterTabClickedSharedState.filterNotNull()) {
            viewModel.inputs.onUIEvent(ConversationUIEvent.OnFilterTabSelected(it))
            scrollListener.reset()
        }
        collectLatestLifecycleFlow(conversationFilterTabsVM.outputs.filterTabsListState) {
            viewModel.inputs.setConversationFilterTabs(it)
        }
        // Tab clicks requested by the view model are replayed into the filter tabs view model.
        collectLatestLifecycleFlow(viewModel.outputs.clickOnFilterTabFlowEvent) {
            conversationFilterTabsVM.inputs.onUIEvent(FilterTabsUIEvent.OnConversationFilterTabClicked(it))
        }
        // The badge is updated first. The online count shown is at least 1, so a count of 0 is
        // displayed as 1. A null read-only value leaves the read-only state unchanged.
        collectLatestLifecycleFlow(viewModel.outputs.realtimeDataFlow) { realtimeData ->
            updateBadgeDrawable(realtimeData.notificationsCount)

            binding.layoutConversationInfo.details.landazoCoreOnlineViewingUsers.textViewOnlineUsers.text =
                FormatHelper(context).formatCount(realtimeData.onlineViewingUsers.count.coerceAtLeast(1))

            realtimeData.isReadOnly()?.let { isReadOnly -> updateReadOnlyState(isReadOnly) }
        }
        collectLatestLifecycleFlow(
            viewModel.outputs.uiState,
            ConversationFragmentObserveLiveData18(this, binding)::emit
        )

        // The badge is set up only when the feature is enabled; false emissions do not hide it.
        collectLatestLifecycleFlow(viewModel.outputs.isNotificationsFeatureEnabled) {
            if (it) {
                initNotificationBadge()
            }
        }

        collectLatestLifecycleFlow(viewModel.outputs.hideKeyboardEventFlow, ConversationFragmentObserveLiveData20(binding)::emit)
    }

    /**
     * The predicate assigns scrollToTop for each item it checks and stops at the first match, so
     * afterwards scrollToTop belongs to the matched comment. Non-comment items have a null id and
     * never match. Example: if the pending id is a root comment at index 3, that cell is
     * highlighted and the list jumps to position 0. If no match is found, pendingCommentId is kept
     * for the next submission.
     */
    private fun scrollToPendingAndHighlight(content: List<ConversationItem>) {
        var scrollToTop = false
        val index = content.indexOfFirst {
            val commentItem = it as? ConversationItem.CommentItem
            val commentId = commentItem?.id
            scrollToTop = commentItem?.isRootComment == true
            commentId == pendingCommentId
        }
        if (index != -1) {
            conversationAdapter.highlightCell(index)
            if (scrollToTop) {
                binding.landazoCoreList.scrollToPosition(0)
            }
            pendingCommentId = null
        }
    }

    /**
     * A null conversation is skipped. The footer uses the read-only flag from the conversation's
     * read-only data and the view model's current comment creation style.
     */
    private fun onConversationUpdate(conversation: ConversationUI?) {
        if (conversation == null) return
        val isReadOnly = conversation.readOnlyData.isReadOnly
        updateExtractData(requireActivity(), binding, conversation.extraData)
        updateCommentCounter(conversation.messagesCount)
        setupFooterView(isReadOnly, viewModel.outputs.commentCreationStyle)
    }

    /**
     * When neither empty view is shown, only the footer follows the read-only flag. Otherwise the
     * two empty views swap, so an empty conversation that becomes read-only shows the ended
     * variant.
     */
    private fun updateReadOnlyState(isReadOnly: Boolean) {
        if (!binding.clEmptyEndedConversation.isVisible && !binding.clEmptyConversation.isVisible) {
            setupFooterView(isReadOnly, viewModel.outputs.commentCreationStyle)
            return
        }
        binding.clEmptyEndedConversation.setVisible(isReadOnly)
        binding.clEmptyConversation.setVisible(!isReadOnly)
        setupFooterView(isReadOnly, viewModel.outputs.commentCreationStyle)
    }

    /**
     * The count is formatted with FormatHelper and inserted into the localized comments-count
     * string.
     */
    private fun updateCommentCounter(messagesCount: Int) {
        binding.layoutConversationInfo.details.tvCommentsCount.text = resourceProvider.getString(
            R.string.landazo_core_comments_count,
            FormatHelper(requireContext()).formatCount(messagesCount)
        )
    }

    /**
     * The theme is looked up when the prompt is clicked, not when the listener is set.
     */
    internal fun setupLoginPromptView(binding: LandazoCoreConversationBinding) {
        binding.landazoCoreAuthPrompt.tvAuthTitle.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(
                ConversationUIEvent.OnLoginPromptClicked(
                    getTheme(
                        owManager
                    )
                )
            )
        }
    }

    private fun updateExtractData(
        context: Context,
        binding: LandazoCoreConversationBinding,
        data: ExtractData?
    ) {
        // No extract data leaves the article preview as it is.
        if (data == null) return
        // articlePreview is a nullable binding, so layouts without it skip this block.
        binding.articlePreview?.run {
            val isLandscape =
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

            val displayHeader = conversationOptions.articleSettings
                ?.additionalSettings?.shouldDisplayArticleHeader() == true

            // The header shows only when the article settings ask for it and the device is in
            // portrait; in landscape it is always hidden.
            if (displayHeader && !isLandscape) {
                context.showArticleImage(data.thumbnailUrl, ivArticle)
                tvArticle.text = data.title
                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
        }
    }

    private fun setupSpotName(name: String?) {
        // Does nothing when the layout has no article preview.
        binding.articlePreview?.tvSpotName?.text = name
    }

    /**
     * A tap on the live indicator marks a blitz scroll, restarts pagination tracking and asks the
     * view model for the new data. The scroll to top happens after the next list commit.
     */
    private fun setupAnimationController(context: Context) {
        liveIndicatorController = LiveIndicatorController(
            lifecycle = lifecycle,
            liveIndicatorLayout = binding.llRealtimeLayout,
            formatter = FormatHelper(context),
            onViewClicked = {
                needUpdateScrollForBlitz = true
                scrollListener.reset()
                viewModel.inputs.onUIEvent(ConversationUIEvent.OnBlitzClickEvent)
            }
        )
    }

    private fun setupToolbar(binding: LandazoCoreConversationBinding) {
        binding.includeConvToolbar.toolbarTitle.text =
            resourceProvider.getString(R.string.landazo_core_conversation)
    }

    /**
     * Kept across view recreation, so setting up sorting again with the same option does not
     * request a scroll reset.
     */
    internal var lastAppliedSortOption: OWConversationSortOption? = null

    /**
     * Set when a new sort option is applied; consumed and cleared in the posted block of
     * resetScrollAfterSort.
     */
    internal var resetScrollAfterSortChange: Boolean = false

    /**
     * Both adapters record the sender view as lastAnchorView and forward the action with the given
     * context. The comment adapter's getter lambdas read the view model outputs each time they are
     * called, so later changes are seen. getUserImageInitialsSettings is passed as the value
     * itself.
     */
    private fun setupAdapters(context: Context) {
        headersAdapter.setConfig(
            ConversationHeadersAdapter.AdapterConfig(
                theme = getTheme(owManager),
                customizedTheme = getCustomizedTheme(owManager),
                onItemActionCallback = { item ->
                    lastAnchorView = item.sender
                    viewModel.inputs.onUIEvent(ConversationUIEvent.OnItemAction(context, item))
                },
                socialReviewsSummaryView = socialReviewsSummaryView
            )
        )
        conversationAdapter.setConfig(
            ConversationAdapter.AdapterConfig(
                theme = getTheme(owManager),
                customizedTheme = getCustomizedTheme(owManager),
                onItemActionCallback = { item ->
                    lastAnchorView = item.sender
                    viewModel.inputs.onUIEvent(ConversationUIEvent.OnItemAction(context, item))
                },
                conversationOptions = conversationOptions,
                getCommentLabelConfig = {
                    viewModel.outputs.getCommentLabelConfigForCommentLabels(
                        it
                    )
                },
                getTranslationTextOverrides = { viewModel.outputs.translationTextOverrides },
                getCommentStyle = { viewModel.outputs.commentStyle!! },
                getUserImageInitialsSettings = viewModel.outputs.userImageInitialsSettings,
                getDisableOnlineDotIndicator = { viewModel.outputs.getDisableOnlineDotIndicator() },
                socialReviewsSummaryView = socialReviewsSummaryView,
                customViewCallback = { view, viewType -> view.customizeView(viewType) }
            )
        )
    }

    private fun setupSorting(
        binding: LandazoCoreConversationBinding,
        sortOptions: List<OWConversationSortOption>?,
        selectedSortOption: OWConversationSortOption?
    ) {
        // Missing or empty options, or no selected option, hide the sort control and leave
        // isSortingSetUp false.
        if (sortOptions.isNullOrEmpty() || selectedSortOption == null) {
            binding.layoutConversationInfo.sorting.setVisible(false)
            return
        }

        binding.layoutConversationInfo.sorting.setVisible(true)
        val sortAdapter = SortingArrayAdapter(
            context = requireContext(),
            owInflater = owInflater,
            owManager = owManager,
            options = sortOptions,
            resource = R.layout.landazo_core_spinner_sort,
            textViewResourceId = android.R.id.text1,
            sortOptionText = owManager.ui.customizations.sorting.sortOptionText,
            customViewCallback = { view, viewType -> view.customizeView(viewType) }
        ).apply { setDropDownViewResource(R.layout.landazo_core_spinner_sort_item) }
        binding.layoutConversationInfo.sorting.spSorting.adapter = sortAdapter
        isSortingSetUp = true
        // The selected option's position in the adapter becomes the spinner selection.
        binding.layoutConversationInfo.sorting.spSorting
            .setSelection(sortAdapter.indexOf(selectedSortOption))

        // Example: switching from one option to another sets the flag, so the next list commit
        // scrolls to the top. Re-applying the same option does not.
        if (lastAppliedSortOption != selectedSortOption) {
            resetScrollAfterSortChange = true
            lastAppliedSortOption = selectedSortOption
        }

        // Customization is posted so it runs once the spinner has been laid out, and not after the
        // view is destroyed.
        binding.layoutConversationInfo.sorting.spSorting.postWithLifecycle(viewLifecycleOwner) {
            binding.layoutConversationInfo.sorting.spSorting.customizeView(CustomizableViewType.CONVERSATION_SORT_SPINNER_VIEW)
        }

        binding.layoutConversationInfo.sorting.spSorting.onItemSelectedListener =
            ConversationFragmentSortingListener(this, sortAdapter)
    }

    /**
     * Assigned in setupPagination during init; any use before init throws, since the property is
     * lateinit.
     */
    internal lateinit var scrollListener: ConversationScrollListener

    private fun setupPagination(binding: LandazoCoreConversationBinding) {
        // Scrolling near the end requests the next page and scrolling near the start requests the
        // previous one. Any vertical scroll clears focus from the floating comment input.
        scrollListener = ConversationScrollListener(
            prefetchDistance = PAGINATION_THRESHOLD,
            onLoadNext = { viewModel.inputs.onUIEvent(ConversationUIEvent.OnConversationScrollEnd) },
            onLoadPrevious = { viewModel.inputs.onUIEvent(ConversationUIEvent.OnConversationScrollStart) },
            onDyNotZero = {
                clearFloatingComposeFocus()
            }
        )
        binding.landazoCoreList.addOnScrollListener(scrollListener)
    }

    private fun setupRefreshLayout(binding: LandazoCoreConversationBinding) {
        // Pull to refresh follows the conversation settings. When disabled the layout is turned
        // off and no listener is set.
        val shouldAllow =
            conversationOptions.additionalSettings.conversationSettings.allowPullToRefresh
        binding.srConversation.isEnabled = shouldAllow
        if (shouldAllow) {
            // Refreshing clears input focus, asks the view model to reload, and resets both the
            // live indicator and pagination tracking.
            binding.srConversation.setOnRefreshListener {
                clearFloatingComposeFocus()
                viewModel.inputs.onUIEvent(ConversationUIEvent.OnSwipeToRefresh)
                liveIndicatorController?.resetLayout()
                scrollListener.reset()
            }
        }
    }

    private fun setupConversationRecyclerView(
        context: Context,
        binding: LandazoCoreConversationBinding
    ) {
        binding.landazoCoreList.run {
            // setHasFixedSize(false) because item heights and count change. Turning off change
            // animations makes updated items redraw in place without a cross-fade.
            setHasFixedSize(false)
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    private fun setupClickListeners(binding: LandazoCoreConversationBinding) {
        binding.includeConvToolbar.ivBack.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ConversationUIEvent.OnBackClicked)
            clearFloatingComposeFocus()
        }

        // Retry stays disabled after a tap until updateErrorLayoutContent enables it again when an
        // error state is shown.
        binding.clConversationError.btnRetry.setDebouncedClickListener {
            clearFloatingComposeFocus()
            viewModel.inputs.onUIEvent(ConversationUIEvent.OnRetryClicked)
            binding.clConversationError.btnRetry.isEnabled = false
        }

        // The screen's navigation arguments are passed along with the add-comment request.
        binding.landazoCoreLayoutAddComment.landazoCoreTextWriteComment.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ConversationUIEvent.RedirectToAddComment(args))
        }

        binding.landazoCoreLayoutAddComment.avatar.run {
            avatarImage.setDebouncedClickListener { navigateToMyProfile() }
            avatarInitials.setDebouncedClickListener { navigateToMyProfile() }
        }

        // Opening and closing the sort dropdown are both reported; opening also clears input
        // focus.
        binding.layoutConversationInfo.sorting.spSorting.setSpinnerEventsListener(object :
            OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: Spinner) {
                viewModel.inputs.onUIEvent(ConversationUIEvent.OnSortOptionsOpened)
                clearFloatingComposeFocus()
            }
            override fun onSpinnerClosed() {
                viewModel.inputs.onUIEvent(ConversationUIEvent.OnSortOptionsClosed)
            }
        })

        // Only present when the layout has an article preview.
        binding.articlePreview?.let {
            it.root.setDebouncedClickListener {
                viewModel.inputs.onUIEvent(ConversationUIEvent.OnArticleHeaderClicked)
                clearFloatingComposeFocus()
            }
        }
    }

    internal fun navigateToMyProfile() {
        viewModel.inputs.onUIEvent(ConversationUIEvent.OnMyProfileClicked(requireContext()))
    }

    /**
     * Hides the error and both empty views and shows the list, footer and floating container. It
     * also stops the refresh spinner.
     */
    internal fun showConversationList(binding: LandazoCoreConversationBinding) {
        binding.srConversation.isRefreshing = false
        binding.clConversationError.setVisible(false)
        binding.clEmptyEndedConversation.setVisible(false)
        binding.clEmptyConversation.setVisible(false)
        binding.landazoCoreList.visibility = View.VISIBLE
        binding.landazoCoreFooter.visibility = View.VISIBLE
        binding.landazoCoreFloatingCommentContainer.visibility = View.VISIBLE
    }

    /**
     * Shows the ended-conversation view when read-only, otherwise the plain empty view. The list's
     * own visibility is left unchanged.
     */
    internal fun showEmptyState(binding: LandazoCoreConversationBinding, isReadOnly: Boolean) {
        binding.srConversation.isRefreshing = false
        binding.clEmptyEndedConversation.setVisible(isReadOnly)
        binding.clEmptyConversation.setVisible(!isReadOnly)
        binding.clConversationError.setVisible(false)
        binding.landazoCoreFooter.visibility = View.VISIBLE
        binding.landazoCoreFloatingCommentContainer.visibility = View.VISIBLE
    }

    /**
     * Hides the list, both empty views, the footer and the floating container, then fills the
     * error text for the given type.
     */
    internal fun showErrorState(
        binding: LandazoCoreConversationBinding,
        conversationErrorType: ConversationErrorType
    ) {
        binding.srConversation.isRefreshing = false
        binding.clConversationError.setVisible(true)
        binding.landazoCoreList.visibility = View.GONE
        binding.clEmptyEndedConversation.setVisible(false)
        binding.clEmptyConversation.setVisible(false)
        binding.landazoCoreFooter.visibility = View.GONE
        binding.landazoCoreFloatingCommentContainer.visibility = View.GONE
        updateErrorLayoutContent(binding, conversationErrorType)
    }

    private fun updateErrorLayoutContent(
        binding: LandazoCoreConversationBinding,
        conversationErrorType: ConversationErrorType
    ) {
        // Re-enables the retry button disabled by its click handler and picks the connectivity
        // message only for NETWORK_ERROR.
        binding.clConversationError.btnRetry.isEnabled = true
        binding.clConversationError.btnRetry.underline()
        binding.clConversationError.tvErrorMessage.setText(
            if (ConversationErrorType.NETWORK_ERROR == conversationErrorType) {
                R.string.landazo_core_error_connectivity
            } else {
                R.string.landazo_core_unable_load_conversation
            }
        )
    }

    internal fun setPendingScrollingComment(comment: Comment) {
        // Edits do not trigger scrolling or highlighting.
        if (comment.edited) return
        pendingCommentId = comment.id
        // A null or empty parent id marks a root comment, which also gets its own event; replies
        // only set the pending id.
        if (comment.parentId.isNullOrEmpty()) {
            viewModel.inputs.onUIEvent(ConversationUIEvent.OnNewRootCommentAdded)
        }
    }

    internal fun showRatingToast(context: Context) {
        context.showApprovedToast(
            message = resourceProvider.getString(
                R.string.landazo_core_social_reviews_rating_submitted
            )
        )
    }

    /**
     * Dark mode is evaluated on each call, and the styling itself is done by the view model from
     * the CustomizeView event.
     */
    private fun View.customizeView(type: CustomizableViewType) {
        val isDarkModeEnabled = getTheme(owManager).isDarkModeEnabled(requireContext())
        viewModel.inputs.onUIEvent(ConversationUIEvent.CustomizeView(this, type, isDarkModeEnabled))
    }

    private fun setupCustomThemeColors(theme: OWTheme?) {
        // With no customized theme nothing here runs, including the brand color step.
        theme ?: return

        // Each helper gets the dark mode flag and the views it colors; nullable article preview
        // views are passed as they are.
        theme.applyPrimarySeparatorColor(
            isDarkMode,
            binding.landazoCoreTopSeparator,
            binding.articlePreview?.root,
            binding.layoutConversationInfo.root,
            binding.landazoCoreAuthPrompt.root,
            binding.landazoCoreFilterTabs.root
        )
        theme.applySecondarySeparatorColor(
            isDarkMode,
            binding.layoutConversationInfo.details.landazoCoreConversationInfoVerticalSeparator
        )
        theme.applyTertiarySeparatorColor(
            isDarkMode,
            binding.landazoCoreBottomSeparator,
            binding.layoutConversationInfo.landazoCoreInfoBottomSeparator
        )
        theme.applySecondaryTextColor(
            isDarkMode,
            binding.landazoCoreReadOnlyDisclaimer.landazoCoreTextview,
            binding.clEmptyConversation.tvEmptyMessage,
            binding.clEmptyEndedConversation.tvEmptyMessage,
            binding.clConversationError.tvErrorMessage
        )
        theme.applyTertiaryTextColor(
            isDarkMode,
            binding.articlePreview?.tvArticle,
            binding.articlePreview?.tvSpotName,
            binding.layoutConversationInfo.details.tvCommentsCount,
            binding.layoutConversationInfo.details.landazoCoreOnlineViewingUsers.textViewOnlineUsers,
            binding.layoutConversationInfo.sorting.tvSortBy
        )
        theme.applyPrimaryBgColor(isDarkMode, binding.clConvRoot)
        theme.applyPrimaryBgToShape(isDarkMode, binding.notificationContainer.notificationsBtn)
        theme.applyPrimaryBgTintColor(isDarkMode, binding.llRealtimeLayout)
        theme.applySecondaryBgToShape(
            isDarkMode,
            binding.landazoCoreLayoutAddComment.landazoCoreTextWriteComment
        )
        theme.applySecondaryBgTintColor(
            isDarkMode,
            binding.landazoCoreLayoutAddComment.landazoCoreTextWriteComment
        )
        // The popup background is recolored only when the drawable is a GradientDrawable and the
        // theme defines a secondary background color.
        theme.secondaryBackgroundColor?.getColor(isDarkMode)?.let {
            val popupDrawable =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.landazo_core_bg_popup
                )
            if (popupDrawable is GradientDrawable) {
                popupDrawable.setColor(it)
                binding.layoutConversationInfo.sorting.spSorting.setPopupBackgroundDrawable(
                    popupDrawable)
            }
        }
        // The refresh spinner uses the theme's loader color when one is set.
        theme.loaderColor?.getColor(isDarkMode)?.let {
            binding.srConversation.setColorSchemeColors(it)
        }
        binding.llRealtimeLayout.setupCustomThemeColors(isDarkMode, theme)
        applyBrandColor()
    }

    /**
     * Called with no argument from setupCustomThemeColors and then again with the config brand
     * color. Example: if the customized theme has no brand color but the config gives one, the
     * config color is used. If both are null, nothing changes.
     */
    private fun applyBrandColor(brandColor: Int? = null) {
        // The customized theme color takes precedence over the given one
        val brandColor =
            getCustomizedTheme(owManager).brandColor?.getColor(isDarkMode) ?: brandColor ?: return

        // The same color goes to the adapter, the retry button and the auth prompt, including
        // their compound drawable tints.
        conversationAdapter.setBrandColor(brandColor)
        binding.clConversationError.btnRetry.setTextColor(brandColor)
        TextViewCompat.setCompoundDrawableTintList(
            binding.clConversationError.btnRetry,
            ColorStateList.valueOf(brandColor)
        )
        binding.landazoCoreAuthPrompt.tvAuthTitle.setTextColor(brandColor)
        TextViewCompat.setCompoundDrawableTintList(
            binding.landazoCoreAuthPrompt.tvAuthTitle,
            ColorStateList.valueOf(brandColor)
        )
    }

    private fun applyHeaderFacelistVisibility(conversationConfig: ConversationConfig?) {
        // A null config or flag keeps the online users view and its separator visible.
        val shouldHide = conversationConfig?.disableHeaderFacelist ?: false
        binding.layoutConversationInfo.details.landazoCoreOnlineViewingUsers.root.visibility =
            if (shouldHide) View.GONE else View.VISIBLE

        binding.layoutConversationInfo.details.landazoCoreConversationInfoVerticalSeparator.visibility =
            if (shouldHide) View.GONE else View.VISIBLE
    }

    private fun addOnBackPressedListener() {
        // The callback is bound to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling itself first means later back presses for this view go to other
                    // handlers while the view model handles this one.
                    isEnabled = false
                    onBackPressed()
                }
            }
        )
    }

    fun onBackPressed() {
        viewModel.inputs.onUIEvent(ConversationUIEvent.OnBackClicked)
    }

    /**
     * Read-only wins over the creation style and shows footer child 2 with the floating container
     * hidden. The Floating style shows child 0 and the floating container. Any other style,
     * including null, shows child 1. The adapter's read-only flag is always updated first.
     */
    private fun setupFooterView(
        isReadOnly: Boolean,
        commentCreationStyle: OWCommentCreationStyle?
    ) {
        conversationAdapter.setReadOnly(isReadOnly)
        when {
            isReadOnly -> {
                with(binding) {
                    landazoCoreFooter.displayedChild = 2
                    landazoCoreFloatingCommentContainer.visibility = View.GONE
                }
            }

            commentCreationStyle is OWCommentCreationStyle.Floating -> {
                with(binding) {
                    landazoCoreFooter.displayedChild = 0
                    landazoCoreFloatingCommentContainer.visibility = View.VISIBLE
                }

                // An existing contract is observed directly; the identity guard stops duplicate
                // collection when this runs again. Otherwise the manager is initialized and
                // reports its contract later.
                val existingVMContract = floatingCommentCreationManager?.getVMContract()
                if (existingVMContract != null) {
                    observeFloatingCommentCreationState(existingVMContract)
                } else {
                    initCommentCreationFragment()
                }
            }

            else -> {
                binding.landazoCoreFooter.displayedChild = 1
                binding.landazoCoreFloatingCommentContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on each true emission. The click listener is replaced each time, and bias and bell
     * setup are posted so they run after the container has been laid out.
     */
    private fun initNotificationBadge() {
        binding.notificationContainer.root.visible()
        binding.notificationContainer.root.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ConversationUIEvent.OnNotificationViewClicked)
        }
        binding.notificationContainer.root.postWithLifecycle(viewLifecycleOwner) {
            updateNotificationBadgeBias()
            binding.clConvRoot.setupNotificationBell(
                container = binding.notificationScrollArea,
                notificationView = binding.notificationContainer.root,
                bottomBoundaryView = binding.landazoCoreBottomSeparator
            )
        }
    }

    /**
     * Bias 1 pins the badge to the bottom when the bottom separator is on screen, otherwise bias 0
     * pins it to the top.
     */
    private fun updateNotificationBadgeBias() {
        val layoutParams =
            binding.notificationContainer.root.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.verticalBias =
            if (binding.landazoCoreBottomSeparator.isVisibleOnScreen) 1.0f else 0.0f
        binding.notificationContainer.root.layoutParams = layoutParams
    }

    /**
     * Example: 0 hides the badge, 5 shows "5" and 150 shows "99+".
     */
    private fun updateBadgeDrawable(count: Int) {
        binding.notificationContainer.notificationBadgeTv.visibility =
            if (count > 0) View.VISIBLE
            else View.GONE

        binding.notificationContainer.notificationBadgeTv.text =
            if (count > 99) "99+"
            else count.toString()
    }

    private fun onAdapterAddListFinished(content: List<ConversationItem>) {
        // Guards against running after the view or binding is gone, since the commit callback can
        // arrive late.
        if (view == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED) || mBinding == null) return

        // Only one scroll per commit, in priority order: pending new comment, then sort reset,
        // then blitz. The blitz flag is cleared after every commit, even when a higher-priority
        // request ran instead.
        if (pendingCommentId != null) {
            scrollToPendingAndHighlight(content)
        } else if (resetScrollAfterSortChange) {
            resetScrollAfterSort()
        } else if (needUpdateScrollForBlitz) {
            scrollForBlitz()
        }
        needUpdateScrollForBlitz = false
    }

    /**
     * Posted so the layout manager reports positions for the newly committed list.
     */
    private fun scrollForBlitz() {
        binding.landazoCoreList.postWithLifecycle(viewLifecycleOwner) {
            val layoutManager = binding.landazoCoreList.layoutManager as LinearLayoutManager
            binding.apply {
                if (layoutManager.findFirstVisibleItemPosition() > RELOAD_THRESHOLD) {
                    landazoCoreList.scrollToPosition(0)
                } else {
                    landazoCoreList.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * The flag is cleared inside the posted block, so it stays set until the scroll actually runs.
     * An offset of 0 puts the first header flush with the top.
     */
    private fun resetScrollAfterSort() {
        binding.landazoCoreList.postWithLifecycle(viewLifecycleOwner) {
            resetScrollAfterSortChange = false
            (binding.landazoCoreList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * No-op when the floating manager has not been created.
     */
    private fun clearFloatingComposeFocus() = floatingCommentCreationManager?.clearFocus()
}
