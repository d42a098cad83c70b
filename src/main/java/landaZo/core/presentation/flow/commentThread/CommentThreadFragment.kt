/*
 * Shows one comment thread as a list of replies and drives it from a view model: every user action
 * goes out as a CommentThreadUIEvent through viewModel.inputs, and the view model's outputs (flows
 * and LiveData) update the adapter and views. When the view is created, the fragment sets a
 * minimum height and creates the floating comment-creation manager straight away. All other setup
 * waits until the view model reports that initialization is complete. Two pieces of state survive
 * between list emissions, isPendingHighlight and pendingCommentId, and each is cleared only once
 * its comment is found and highlighted. Layout visibility listeners are registered only between
 * onResume and onPause.
 */
package landaZo.core.presentation.flow.commentThread

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.parcelize.Parcelize
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreFragmentCommentThreadBinding
import landaZo.core.di.CoreComponent
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.ExtractData
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationManager
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationVMContract
import landaZo.core.presentation.flow.conversation.adapters.ConversationAdapter
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeId
import landaZo.core.utils.gone
import landaZo.core.utils.getCommentCreationStyle
import landaZo.core.utils.hideKeyboard
import landaZo.core.utils.invisible
import landaZo.core.utils.observeOnce
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showArticleImage
import landaZo.core.utils.showCommentAction
import landaZo.core.utils.showSharedMenu
import landaZo.core.utils.visible
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener

internal class CommentThreadFragment :
    BaseFragment<
        LandazoCoreFragmentCommentThreadBinding,
        CommentThreadVM,
        CommentThreadVMContract,
        CommentThreadFragment.Arguments,
        Unit
        >() {

    // Created once per fragment instance, so it outlives view recreation; it has no config until
    // setupAdapter runs after initialization.
    private val conversationAdapter = ConversationAdapter()
    // Cached in onCreate and used for brand, loader and background colors, so a theme change after
    // creation does not reach these colors.
    private var isDarkMode = false
    // Holds the sender of the last item action, so the comment action menu can be anchored to the
    // view that was tapped.
    private var lastAnchorView: View? = null

    // Stays null when the layout has no floating comment container, and then every floating
    // comment-creation call does nothing.
    private var floatingCommentCreationManager: FloatingCommentCreationManager? = null
    // Stays null until the manager's initialize callback runs; initCommentCreationFragment uses it
    // as the flag for initialization already being done.
    private var floatingCommentCreationVMContract: FloatingCommentCreationVMContract? = null

    // Starts true so the first list that contains args.commentId gets highlighted. If that id
    // never appears, each later emission tries again.
    internal var isPendingHighlight = true
    // Set from outside through setPendingScrollingComment and cleared only after a list containing
    // that id has been highlighted.
    internal var pendingCommentId: String? = null

    // commentId is the comment to highlight on the first matching emission; isNotificationComment
    // decides, with the article settings, whether the article header is shown.
    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val commentId: String,
        val isNotificationComment: Boolean = false,
    ) : BaseArgs

    companion object {}

    override fun getViewBinding(owInflater: LayoutInflater) =
        LandazoCoreFragmentCommentThreadBinding.inflate(owInflater)

    override fun inject(coreComponent: CoreComponent) = coreComponent.injectCommentThreadFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, unlike customizeView, which reads dark mode again on every call.
        isDarkMode = getTheme(owManager).isDarkModeEnabled(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setContentMinHeight(binding.clCommentThread)

        // Everything that needs view model data is deferred to this one-time block, while the
        // floating manager below is created at once.
        observeOnInitializationCompleted()
        initFloatingManager()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so visibility events are only sent while the
        // fragment is resumed.
        registerConversationLayoutListeners()
    }

    override fun onPause() {
        super.onPause()
        binding.clCommentThread.unregisterListeners()
    }

    private fun observeOnInitializationCompleted() {
        // The order in this block matters: the adapter is configured before setupViews attaches it
        // to the RecyclerView, and the observers that push data into it are set up after both.
        viewModel.outputs.onInitializationCompletedLiveData.observeOnce(
            viewLifecycleOwner.lifecycleScope,
            viewLifecycleOwner.lifecycleScope.coroutineContext,
        ) {
            setupAdapter()
            addOnBackPressedListener()
            setupToolbar()
            setupRefreshLayout(binding)
            setupViews(binding)
            setupObservers(binding)
            setupCustomViews()
            setupCustomThemeColors()
            // Also called when the floating state asks for a composer; its own null check keeps it
            // from initializing twice after completion.
            initCommentCreationFragment()
        }
    }

    private fun initFloatingManager() {
        // The field outlives the view, so this check stops a second manager from being created
        // when the view is recreated.
        if (floatingCommentCreationManager == null) {
            binding.landazoCoreFloatingCommentContainer?.id?.let {
                floatingCommentCreationManager = FloatingCommentCreationManager(
                    this,
                    it,
                    viewModel.outputs.floatingCommentCreationArgsState,
                    {
                        // invisible() keeps the container's layout space, unlike the gone() used
                        // when the creation type becomes None.
                        binding.landazoCoreFloatingCommentContainer?.invisible()
                    },
                    {
                        viewModel.inputs.onUIEvent(CommentThreadUIEvent.OnSubheaderCloseClicked)
                    }
                )
            }
        }
    }

    private fun setupToolbar() {
        binding.landazoToolbar.toolbarTitle.text =
            resourceProvider.getString(R.string.landazo_core_replies)
    }

    private fun setupAdapter() {
        // The lambdas read view model outputs each time the adapter calls them, not once.
        // getCommentStyle throws if commentStyle is still null at that moment.
        conversationAdapter.setConfig(
            ConversationAdapter.AdapterConfig(
                getTheme(owManager),
                getCustomizedTheme(owManager),
                onItemActionCallback = {
                    lastAnchorView = it.sender

                    viewModel.inputs.onUIEvent(
                        CommentThreadUIEvent.HandleCommentAction(
                            requireContext(),
                            it
                        )
                    )
                },
                conversationOptions = conversationOptions,
                getCommentLabelConfig = {
                    viewModel.outputs.getCommentLabelConfigForCommentLabels(it)
                },
                getTranslationTextOverrides = { viewModel.outputs.translationTextOverrides },
                getCommentStyle = { viewModel.outputs.commentStyle!! },
                getUserImageInitialsSettings = viewModel.outputs.userImageInitialsSettings,
                getDisableOnlineDotIndicator = { viewModel.outputs.getDisableOnlineDotIndicator() },
                customViewCallback = { view: View, type: CustomizableViewType ->
                    customizeView(view, type)
                }
            )
        )
    }

    private fun setupRefreshLayout(binding: LandazoCoreFragmentCommentThreadBinding) {
        // The same flag both enables the swipe gesture and decides whether a refresh listener is
        // attached at all.
        conversationOptions.additionalSettings.commentThreadSettings.allowPullToRefresh.also {
            binding.srThread.isEnabled = it

            if (it) {
                binding.srThread.setOnRefreshListener {
                    viewModel.inputs.onUIEvent(CommentThreadUIEvent.OnConversationRefresh)
                }
            }
        }
    }

    private fun setupViews(binding: LandazoCoreFragmentCommentThreadBinding) {
        with(binding) {
            rvThread.apply {
                // The list size no longer resizes the RecyclerView, which fits a list that fills
                // its parent.
                setHasFixedSize(true)
                adapter = conversationAdapter
                layoutManager = LinearLayoutManager(requireContext())

                // Disabling change animation to avoid blinking/flashing of each item during update
                (itemAnimator as? SimpleItemAnimator)
                    ?.supportsChangeAnimations = false
            }

            // Both buttons use debounced listeners, so rapid taps do not send duplicate retry or
            // back events.
            errorView.btnRetry.setDebouncedClickListener {
                viewModel.inputs.onUIEvent(CommentThreadUIEvent.OnConversationRetry)
            }

            landazoToolbar.ivBack.setDebouncedClickListener {
                viewModel.inputs.onUIEvent(CommentThreadUIEvent.OnBackClicked)
            }
        }
    }

    fun setPendingScrollingComment(comment: Comment) {
        pendingCommentId = comment.id
    }

    // Searches linearly for the first item with the given id and calls onHighlighted only on a
    // match. For items [A, B, C] and id B, index 1 is highlighted and the caller clears its
    // pending state; if there is no match, nothing changes.
    private fun highlightCommentById(
        comments: List<ConversationItem>,
        commentId: String,
        onHighlighted: () -> Unit,
    ) {
        val replyIndex = comments.indexOfFirst { it.id == commentId }
        if (replyIndex >= 0) {
            highlightComment(binding.rvThread, conversationAdapter, replyIndex)
            onHighlighted()
        }
    }

    private fun setupObservers(binding: LandazoCoreFragmentCommentThreadBinding) {
        // A brand color from the customized theme for the current mode overrides the config's
        // color. If neither exists, the conversation config, brand color and publisher name are
        // all left unset.
        observe(viewModel.outputs.onInitializationCompletedLiveData) {
            var configBrandColor = it.configBrandColor
            getCustomizedTheme(owManager).brandColor?.getColor(isDarkMode)?.let { themeBrandColor ->
                configBrandColor = themeBrandColor
            }
            configBrandColor?.let { brandColor ->
                conversationAdapter.setConversationConfig(it.config.conversationConfig)
                conversationAdapter.setBrandColor(brandColor)
                binding.articlePreview.tvSpotName.text = it.publisherName
            }
        }

        collectLatestLifecycleFlow(viewModel.outputs.conversationFlow) {
            // Null conversations are skipped, so read-only state and article header keep their
            // previous values.
            if (it != null) {
                conversationAdapter.setReadOnly(it.readOnlyData.isReadOnly)
                it.extraData?.let { extraData ->
                    updateExtractData(requireContext(), binding, extraData)
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.outputs.conversationItems) {
            val comments = it

            conversationAdapter.updateCommentsData(comments)

            // Immediately show comments
            if (comments.isNotEmpty()) binding.listFlipper.displayedChild = 0

            // This highlight comes from the fragment arguments and runs until it succeeds once;
            // the pendingCommentId highlight below is independent and can run on the same
            // emission.
            if (isPendingHighlight) {
                highlightCommentById(
                    comments,
                    args.commentId,
                ) {
                    isPendingHighlight = false
                }
            }

            pendingCommentId?.let { id ->
                // Highlight a comment by id
                highlightCommentById(comments, id) { pendingCommentId = null }
            }
        }

        collectLatestLifecycleFlow(viewModel.outputs.floatingCommentCreationArgsState) { state ->
            if (conversationOptions.getCommentCreationStyle() is OWCommentCreationStyle.Floating) {
                when (state.creationType) {
                    OWCommentCreationType.Comment,
                    is OWCommentCreationType.Edit,
                    is OWCommentCreationType.ReplyTo,
                    -> {
                        binding.landazoCoreFloatingCommentContainer?.visible()

                        initCommentCreationFragment()
                    }

                    OWCommentCreationType.None -> {
                        binding.landazoCoreFloatingCommentContainer?.gone()

                        binding.root.hideKeyboard()
                    }

                    else -> { /* Do nothing */ }
                }
            }
        }

        // Each event is consumed once through getContentIfNotHandled, so a re-delivered value does
        // not open the menu again. Closing the menu reports the comment id back to the view model.
        observe(viewModel.outputs.commentsMenuStateLiveData) { event ->
            event.getContentIfNotHandled()?.let { menuState ->
                requireActivity().showCommentAction(
                    lastAnchorView,
                    menuState.actions,
                    {
                        viewModel.inputs.onUIEvent(
                            CommentThreadUIEvent.OnCommentMenuClosed(
                                menuState.data.commentId
                            )
                        )
                    },
                    getThemeId(getTheme(owManager), requireContext()),
                    owManager.ui.customizations.fontFamily.styleResId
                )
            }
        }
        // Consumed once per event like the menu, so the dialog is not shown again when the value
        // is re-delivered.
        observe(viewModel.outputs.showDialog) { event ->
            event.getContentIfNotHandled()?.let {
                requireActivity().showAlertDialog(
                    it,
                    fontFamily = owManager.ui.customizations.fontFamily.styleResId,
                )
            }
        }
        observe(viewModel.outputs.shareLinkLiveData) { event ->
            event.getContentIfNotHandled()?.let {
                requireActivity().showSharedMenu(it)
            }
        }
        observe(viewModel.outputs.userLiveData) { user ->
            user?.let { conversationAdapter.setUserId(it.id) }
        }

        // Only stops the spinner; the list itself is updated by the conversationItems flow.
        observe(viewModel.outputs.stopRefresh) {
            binding.srThread.isRefreshing = false
        }
        observe(viewModel.outputs.showError) { show ->
            binding.listFlipper.displayedChild = if (show) {
                1
            } else {
                0
            }
        }
    }

    private fun setupCustomViews() {
        customizeView(
            view = binding.landazoToolbar.toolbarTitle,
            type = CustomizableViewType.NAVIGATION_TITLE_TEXT_VIEW,
        )

        customizeView(
            view = binding.landazoToolbar.ivBack,
            type = CustomizableViewType.NAVIGATION_BACK_IMAGE_VIEW,
        )

        customizeView(
            view = binding.landazoToolbar.toolbar,
            type = CustomizableViewType.NAVIGATION_TOOLBAR_VIEW,
        )
    }

    private fun registerConversationLayoutListeners() {
        // The listener is tied to viewLifecycleOwner and is also removed explicitly in onPause.
        binding.clCommentThread.setLayoutVisibilityListener(viewLifecycleOwner) { isVisible: Boolean, isPartiallyVisible: Boolean ->
            viewModel.inputs.onUIEvent(
                CommentThreadUIEvent.OnViewVisibilityChanged(isVisible, isPartiallyVisible)
            )
        }
    }

    // The view model does the actual styling; this method only supplies the view, its type and the
    // current dark-mode state, read fresh on each call.
    private fun customizeView(view: View, type: CustomizableViewType) {
        val theme = getTheme(owManager)
        val isDarkMode = theme.isDarkModeEnabled(requireContext())
        viewModel.inputs.onUIEvent(
            CommentThreadUIEvent.CustomizeView(view, type, isDarkMode)
        )
    }

    private fun setupCustomThemeColors() {
        // Customizations - Loader color
        getCustomizedTheme(owManager).loaderColor?.getColor(isDarkMode)?.let {
            binding.srThread.setColorSchemeColors(it)
        }
        getCustomizedTheme(owManager).applyPrimaryBgColor(
            isDarkMode,
            binding.clCommentThread
        )
    }

    private fun addOnBackPressedListener() {
        // Scoped to viewLifecycleOwner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback disables itself before reporting back, so a later back press is
                    // not caught here again.
                    isEnabled = false
                    viewModel.inputs.onUIEvent(CommentThreadUIEvent.OnBackClicked)
                }
            }
        )
    }

    private fun updateExtractData(
        context: Context,
        binding: LandazoCoreFragmentCommentThreadBinding,
        extractData: ExtractData,
    ) {
        // The header shows only when the article settings ask for it and the thread was opened
        // from a notification. A null settings chain compares unequal to true and hides the
        // header.
        if (conversationOptions.articleSettings?.additionalSettings?.shouldDisplayArticleHeader() == true &&
            args.isNotificationComment
        ) {
            context.showArticleImage(extractData.thumbnailUrl, binding.articlePreview.ivArticle)
            binding.articlePreview.tvArticle.text = extractData.title
            binding.articlePreview.root.visibility = View.VISIBLE
        } else {
            binding.articlePreview.root.visibility = View.GONE
        }
    }

    private fun initCommentCreationFragment() {
        // Does nothing once the contract is stored or when no manager exists; otherwise it
        // initializes the manager and stores its contract in the completion callback.
        this@CommentThreadFragment.floatingCommentCreationVMContract ?: run {
            floatingCommentCreationManager?.initialize {
                floatingCommentCreationVMContract =
                    floatingCommentCreationManager?.getVMContract()
            }
        }
    }
}
