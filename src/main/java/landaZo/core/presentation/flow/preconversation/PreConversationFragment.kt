/*
 * Renders a preview of a conversation in one of two layouts, compact or list-based regular, chosen
 * from the pre-conversation style in the conversation options. Nothing is drawn until the view
 * model's initialization-completed LiveData fires. At that point the adapter is configured, the
 * shared outputs are subscribed, and only the chosen layout is initialized and observed. Clicks
 * and lifecycle changes become PreConversationUIEvent objects sent through
 * viewModel.inputs.onUIEvent. LiveData and Flow outputs come back to update the views. Several
 * methods share some state: the dark-mode flag cached in onCreate, the navigation options stored
 * by onInnerFragmentDataReceived, the anchor of the last item action, and one ConversationAdapter.
 * Most methods repeat the same Compact-or-not style check to pick which binding they touch.
 */
package landaZo.core.presentation.flow.preconversation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.model.settings.conversation.OWConversationNavigationOptions
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.api.model.settings.conversation.style.OWCommunityQuestionsStyle
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle
import landaZo.common.api.model.settings.toPublicOrNull
import landaZo.core.ConversationOptions
import landaZo.core.databinding.LandazoCoreAvatarBinding
import landaZo.core.databinding.LandazoCoreFragmentPreconversationBinding
import landaZo.core.databinding.LandazoCorePreconversationCompactBinding
import landaZo.core.databinding.LandazoCorePreconversationRegularBinding
import landaZo.core.di.CoreComponent
import landaZo.core.domain.appenum.CommentContentType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.CommentMenuState
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.presentation.flow.conversation.adapters.ConversationAdapter
import landaZo.core.presentation.flow.model.ConversationUI
import landaZo.core.presentation.flow.profile.ProfileHelper
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyPrimaryBgToShape
import landaZo.core.utils.applyPrimarySeparatorColor
import landaZo.core.utils.applyPrimaryStrokeColor
import landaZo.core.utils.applySecondaryBgToShape
import landaZo.core.utils.applySecondarySeparatorColor
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.utils.applyTertiaryBgTintColor
import landaZo.core.utils.applyTertiaryHintTextColor
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.utils.collectLatestCombinedFlow
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getPreConversationStyle
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeId
import landaZo.core.utils.gone
import landaZo.core.utils.observeOnce
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showCommentAction
import landaZo.core.utils.showSharedMenu
import landaZo.core.utils.style.underline
import landaZo.core.utils.visible
import landaZo.core.view.LiveIndicatorController
import landaZo.core.view.ViewHelper
import landaZo.core.view.VisibilityTrackingConstraintLayout
import landaZo.core.view.addBottomBorder
import landaZo.core.view.changeButtonColorDynamically
import landaZo.core.view.filtertabs.FilterTabsVM
import landaZo.core.view.filtertabs.FilterTabsView
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.view.setVisible
import landaZo.core.view.socialreviews.SocialReviewsSummaryVM
import landaZo.core.view.socialreviews.SocialReviewsSummaryView
import landaZo.core.view.staticVertical

/**
 * The generic arguments give the root binding, the view model and its contract, the Parcelable
 * argument type, and the type delivered to onInnerFragmentDataReceived. The root binding holds
 * both a compact and a regular sub-binding, and only one of them is made visible.
 */
@Suppress("TooManyFunctions", "LargeClass")
internal class PreConversationFragment :
    BaseFragment<
        LandazoCoreFragmentPreconversationBinding,
        PreConversationVM,
        PreConversationVMContract,
        PreConversationFragment.PreConversationArguments,
        OWConversationNavigationOptions
    >() {

    // Cached once in onCreate and reused by every theme colour, avatar and guidelines call.
    // customizeView is the exception: it asks the theme again on each call instead of reading this
    // field.
    private var isDarkMode = false
    // Created only by setupAnimationController, which runs just for the regular layout. In the
    // compact layout it stays null, so the safe-call uses in observeRegularLiveData do nothing.
    internal var liveIndicatorController: LiveIndicatorController? = null
    // Set from the sender of the most recent adapter item action and read later when a comment
    // menu state arrives. The menu therefore anchors to whichever view last raised an action, or
    // to null if none has yet.
    private var lastAnchorView: View? = null

    // Both child view models are scoped to this fragment and created lazily on first access
    // through the shared factory. They are handed to the filter tabs and the social reviews
    // summary views during regular-layout setup.
    private val filterTabsVM by viewModels<FilterTabsVM> { viewModelFactory }
    private val socialReviewsSummaryVM by viewModels<SocialReviewsSummaryVM> { viewModelFactory }

    // Created with the fragment rather than the view, so it outlives a view recreation.
    // onCommentsLoaded feeds it in every style, while setupAdapter configures it and setupViews
    // attaches it only for non-compact styles.
    private val conversationAdapter: ConversationAdapter = ConversationAdapter()
    // Starts as full screen until onInnerFragmentDataReceived replaces it. It is read by the
    // openConversationEvent collector and by the show-comments click when the style is Custom.
    private var conversationNavigationOptions: OWConversationNavigationOptions = OWConversationNavigationOptions.ConversationFullScreen()

    // Inflates without a parent; the base class is expected to use the returned root as the
    // fragment view.
    override fun getViewBinding(owInflater: LayoutInflater): LandazoCoreFragmentPreconversationBinding {
        return LandazoCoreFragmentPreconversationBinding.inflate(owInflater)
    }

    // Hands this fragment to the dependency component's dedicated injection method before its
    // injected members are used.
    override fun inject(coreComponent: CoreComponent) {
        coreComponent.injectPreConversationFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext is valid here because onCreate runs only after the fragment is attached.
        val theme = owManager.getTheme()
        isDarkMode = theme.isDarkModeEnabled(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view setup is deferred to the initialization callback, so a view that exists before
        // initialization completes stays in its layout defaults.
        observeOnInitializationCompleted()
    }

    private fun observeOnInitializationCompleted() {
        // Observed only once per view lifecycle.
        viewModel.outputs.onInitializationCompletedLiveData.observeOnce(
            viewLifecycleOwner.lifecycleScope,
            viewLifecycleOwner.lifecycleScope.coroutineContext
        ) {
            // The adapter gets its configuration before observeLiveData starts the collectors that
            // push comment items into it.
            setupAdapter()
            observeLiveData()

            // Only Compact uses the compact binding. Regular, Custom, CtaButtonOnly and
            // CtaWithSummary all go to the regular branch. handleTextOverlapping runs only there
            // because it reads the regular footer views.
            if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) {
                binding.bindingCompact.setVisible(true)
                initCompactView(binding.bindingCompact)
                observeCompactLiveData(binding.bindingCompact)
            } else {
                binding.bindingRegular.setVisible(true)
                initRegularView(binding.bindingRegular)
                observeRegularLiveData(binding.bindingRegular)
                handleTextOverlapping()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Whether the container is currently shown is measured before the layout listeners are
        // registered. It is sent with the resume event so the view model starts with the present
        // visibility.
        viewModel.inputs.onUIEvent(PreConversationUIEvent.OnResume(isPreConversationShown()))
        // Registration happens on every resume because onPause unregisters the same container's
        // listeners. The two calls always come in pairs.
        registerPreConversationLayoutListeners()
    }

    override fun onPause() {
        super.onPause()
        viewModel.inputs.onUIEvent(PreConversationUIEvent.OnPause)
        // The compact layout never observes realTimeAvailability, so the cleanup is limited to the
        // other styles. removeObservers(this) detaches only observers registered with the fragment
        // itself as LifecycleOwner.
        if (conversationOptions.getPreConversationStyle() !is OWPreConversationStyle.Compact) {
            viewModel.outputs.realTimeAvailability.removeObservers(this)
        }
        // Clears the listeners added in registerPreConversationLayoutListeners on the same
        // container. getPreConversationContainer resolves to the same layout both times because
        // the style does not change.
        getPreConversationContainer().unregisterListeners()
    }

    private fun registerPreConversationLayoutListeners() {
        setPreConversationLayoutVisibilityListener(getPreConversationContainer())
        // The spot layout listener is optional; when the view model exposes none, only the
        // visibility listener is attached.
        viewModel.outputs.spotLayoutListener?.let { spotLayoutListener ->
            getPreConversationContainer().registerSpotLayoutListener(spotLayoutListener)
        }
    }

    private fun setupFilterTabs(
        binding: LandazoCorePreconversationRegularBinding
    ) {
        // Only CtaWithSummary, Custom and Regular get filter tabs. Compact, CtaButtonOnly and any
        // other style leave the tabs in their layout default. The view is built with
        // selectTabOnClick = false, and tab clicks reach the view model through the collector on
        // filterTabsVM.onFilterTabClickedSharedState in observeRegularLiveData.
        when (args.conversationOptions.getPreConversationStyle()) {
            is OWPreConversationStyle.Compact -> return
            is OWPreConversationStyle.CtaButtonOnly -> return
            is OWPreConversationStyle.CtaWithSummary, is OWPreConversationStyle.Custom, is OWPreConversationStyle.Regular -> {
                with(binding) {
                    landazoCoreFilterTabs.isVisible = true
                    landazoCoreFilterTabs.initViewModel(filterTabsVM)
                    landazoCoreFilterTabs.initArgs(
                        FilterTabsView.Arguments(args.postId, args.conversationOptions, selectTabOnClick = false)
                    )
                }
            }
            else -> return
        }
    }

    private fun setupSocialReviewsSummary(
        binding: LandazoCorePreconversationRegularBinding
    ) {
        // When star rating is unavailable the summary view is removed from layout with gone().
        // Otherwise it is shown and given its view model, the post id and the conversation
        // options.
        if (viewModel.outputs.getIsStarRatingAvailable()) {
            binding.socialReviewsSummaryView.visible()
            with(binding.socialReviewsSummaryView) {
                initViewModel(socialReviewsSummaryVM)
                val socialReviewsSummaryViewArgs = SocialReviewsSummaryView.Arguments(
                    args.postId,
                    conversationOptions
                )
                initArgs(socialReviewsSummaryViewArgs)
            }
        } else {
            binding.socialReviewsSummaryView.gone()
        }
    }

    // Both sub-bindings have a preConversationContainer. The one returned matches the layout that
    // was made visible, so listener registration, unregistration and the shown check all target
    // the same view.
    private fun getPreConversationContainer(): VisibilityTrackingConstraintLayout =
        if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) {
            binding.bindingCompact.preConversationContainer
        } else {
            binding.bindingRegular.preConversationContainer
        }

    private fun setupAdapter() {
        // The compact layout draws at most one comment directly into its own views, so the adapter
        // is configured only for styles that show the list.
        if (args.conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) return
        // Callbacks are passed as function references or lambdas, so values like the comment style
        // are read when the adapter asks for them. getCommentStyle uses !!, which requires
        // commentStyle to be non-null by the time the adapter calls it. customViewCallback sends
        // item views through the same customizeView path as the fragment's own views.
        conversationAdapter.setConfig(ConversationAdapter.AdapterConfig(
            theme = owManager.getTheme(),
            customizedTheme = owManager.getCustomizedTheme(),
            onItemActionCallback = ::handleItemAction,
            conversationOptions = args.conversationOptions,
            getCommentLabelConfig = viewModel.outputs::getCommentLabelConfigForCommentLabels,
            getTranslationTextOverrides = viewModel.outputs::translationTextOverrides,
            getCommentStyle = { viewModel.outputs.commentStyle!! },
            getUserImageInitialsSettings = viewModel.outputs.userImageInitialsSettings,
            getDisableOnlineDotIndicator = viewModel.outputs::getDisableOnlineDotIndicator,
            customViewCallback = { view, viewType -> view.customizeView(viewType) }
        ))
    }

    private fun observeLiveData() {
        with(viewModel.outputs) {
            // filterNotNull drops null emissions, so the header, count and read-only state are
            // only touched once a real conversation exists.
            collectLatestLifecycleFlow(conversationFlow.filterNotNull()) { conversation ->
                onConversationLoaded(conversation)
            }
            // Every emitted list goes to onCommentsLoaded, which updates the compact body for the
            // compact style and adds the items to the adapter in all styles.
            collectLatestLifecycleFlow(preConversationItems) { commentsList ->
                onCommentsLoaded(commentsList)
            }

            observeLoginLiveData(this@PreConversationFragment)
            observe(showCustomTabLiveData) { url ->
                requireContext().openChromeCustomTab(url)
            }
            // A null user is ignored, so avatars keep whatever they last showed.
            observe(userLiveData) { user ->
                user?.let { onUserLoaded(it) }
            }
            // A route is acted on only when the stored navigation options are ConversationCustom
            // and toPublicOrNull converts the route. A null conversion drops the event, and every
            // other navigation option leaves it unhandled here.
            collectLatestLifecycleFlow(openConversationEvent) { internalConversationRoute ->
                when (val options = conversationNavigationOptions) {
                    is OWConversationNavigationOptions.ConversationCustom -> {
                        internalConversationRoute.toPublicOrNull()?.let {
                            options.preConversationActionsCallbacks.openConversationFlow(
                                it
                            )
                        }
                    }
                    else -> Unit
                }
            }
            // The emitted value is ignored; any emission switches the active layout to its error
            // presentation.
            observe(conversationErrorLiveData) {
                onConversationError()
            }
            // The dialog opens only when getContentIfNotHandled returns content, styled with the
            // current theme id and the customized font style resource.
            observe(showDialog) { dialogEvent ->
                dialogEvent.getContentIfNotHandled()?.let { data ->
                    requireActivity().showAlertDialog(
                        data,
                        owManager.getTheme().getThemeId(requireContext()),
                        owManager.ui.customizations.fontFamily.styleResId
                    )
                }
            }
            // As with dialogs, the share menu opens only when getContentIfNotHandled returns a
            // link.
            observe(shareLinkLiveData) { liveEvent ->
                liveEvent.getContentIfNotHandled()?.let { link ->
                    requireActivity().showSharedMenu(link)
                }
            }
            // Updates the notification badge, online users count and read-only state from realtime data
            collectLatestLifecycleFlow(realtimeDataFlow) { data ->
                updateBadgeDrawable(data.notificationsCount)
                // A new formatter is built on every realtime emission from the current context.
                val formatHelper = FormatHelper(requireContext())
                // coerceAtLeast(1) floors the displayed viewer count at one. A count of 0 is shown
                // as the formatted value of 1, while 42 stays 42.
                val numberOfViewingUsersText =
                    formatHelper.formatCount(data.onlineViewingUsers.count.coerceAtLeast(1))
                // The online viewers text goes into the header of whichever layout is active,
                // since both headers have the same online users view.
                if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) {
                    binding.bindingCompact.landazoCoreItemHeaderCompact.landazoCoreOnlineViewingUsers.textViewOnlineUsers.text =
                        numberOfViewingUsersText
                } else {
                    binding.bindingRegular.landazoCoreItemHeader.landazoCoreOnlineViewingUsers.textViewOnlineUsers.text =
                        numberOfViewingUsersText
                }
                // A null read-only value leaves the read-only state untouched. Emptiness comes
                // from the adapter, so an adapter holding 0 items passes isConversationEmpty =
                // true.
                data.isReadOnly()?.let { updateReadOnly(it, conversationAdapter.itemCount == 0) }
            }
        }
    }

    // Subscribes every output the regular layout needs. It runs once per view from the
    // initialization callback, after initRegularView has set up listeners and views.
    @Suppress("LongMethod")
    private fun observeRegularLiveData(bindingRegular: LandazoCorePreconversationRegularBinding) {
        val headerBinding = bindingRegular.landazoCoreItemHeader
        val footerBinding = bindingRegular.landazoCoreFooter
        with(viewModel.outputs) {
            // Each config emission refreshes the adapter's conversation config and the header face
            // list visibility together.
            observe(configLiveData) { config ->
                conversationAdapter.setConversationConfig(config.conversationConfig)
                applyHeaderFacelistVisibility(config.conversationConfig, bindingRegular)
            }
            // Observing the notification feature flag
            // If the flag is enabled, we show the notification badge
            collectLatestLifecycleFlow(isNotificationsFeatureEnabled) { isEnabled ->
                if (isEnabled) {
                    // Only a true value sets up the badge. A false value leaves the notification
                    // container in its layout default, and a second true value repeats the setup.
                    initNotificationBadge(bindingRegular)
                }
            }
            // Guidelines need both the HTML and the config brand colour from initialization, so
            // the two sources are paired and setCommunityGuidelines runs with the latest of each.
            collectLatestCombinedFlow(
                onInitializationCompletedLiveData.asFlow(),
                communityGuidelinesLiveData.asFlow(),
                { initializationInfo, communityGuidelines -> initializationInfo to communityGuidelines }
            ) { (initializationInfo, communityGuidelines) ->
                setCommunityGuidelines(
                    communityGuidelines,
                    initializationInfo.configBrandColor,
                    bindingRegular
                )
            }
            // The config brand colour passed here is only a fallback. applyBrandColor prefers the
            // customized theme's brand colour when one is set.
            observe(onInitializationCompletedLiveData) { initializationInfo ->
                conversationAdapter.setPublisherName(initializationInfo.publisherName)
                applyBrandColor(bindingRegular, initializationInfo.configBrandColor)
            }
            observe(realTimeAvailability) { state ->
                liveIndicatorController?.setAvailability(state)
            }
            // Each style emission toggles the matching guidelines container. The HTML itself is
            // filled in by setCommunityGuidelines.
            observe(showCommunityGuidelinesLiveData) { guidelinesStyle ->
                showCommunityGuidelinesView(guidelinesStyle, bindingRegular)
            }
            // The question text and its container come from the question data. A None style hides
            // both question containers.
            observe(showCommunityQuestionLiveData) { questionData ->
                showCommunityQuestionView(questionData, bindingRegular)
            }
            observe(moreCommentsBtnVisibilityLiveData) { isButtonVisible ->
                bindingRegular.landazoCoreButtonShowComments.isVisible = isButtonVisible
            }

            // The emitted value is a string resource id resolved with getString.
            observe(showCommentButtonTextLiveData) { buttonText ->
                bindingRegular.landazoCoreButtonShowComments.text = getString(buttonText)
            }
            observe(sayControlPlaceholderTextLiveData) { textResId ->
                bindingRegular.landazoCoreLayoutAddComment.landazoCoreTextWriteComment.setText(textResId)
            }
            // The menu anchors to lastAnchorView, captured in handleItemAction. Dismissing it
            // reports the comment id of the menu data back to the view model.
            observe(commentsMenuStateLiveData) { menuStateEvent ->
                menuStateEvent.getContentIfNotHandled()?.let { menuState: CommentMenuState ->
                    requireActivity().showCommentAction(
                        anchor = lastAnchorView,
                        actions = menuState.actions,
                        onCancel = {
                            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnCommentMenuActionClosed(menuState.data.commentId))
                        },
                        themeId = owManager.getTheme().getThemeId(requireContext()),
                        fontFamily = owManager.ui.customizations.fontFamily.styleResId
                    )
                }
            }
            observe(openWebLogoLiveData) {
                footerBinding.landazoCoreLogo.setImageDrawable(it)
            }
            // The header is hidden only for the CtaButtonOnly style and shown for every other
            // style.
            observe(preConversationStyleLiveData) { preConversationStyle ->
                headerBinding.root.isVisible = preConversationStyle !is OWPreConversationStyle.CtaButtonOnly
            }
            collectLatestLifecycleFlow(liveIndicatorTypeStateFlow) { liveIndicatorType ->
                liveIndicatorController?.setViewState(liveIndicatorType)
            }
            // When the dot is disabled, all compound drawables of the online users text are
            // cleared. A false value leaves them as they are.
            observe(getDisableOnlineDotIndicatorLiveData()) { isDisabled ->
                if (isDisabled) {
                    bindingRegular.landazoCoreItemHeader.landazoCoreOnlineViewingUsers.textViewOnlineUsers
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
        // The auth prompt needs both a true flag and a style other than CtaButtonOnly. Any other
        // combination hides it. The click listener is set again on each qualifying emission.
        observe(viewModel.outputs.shouldDisplayLoginPromptLiveData) { shouldDisplayLoginPrompt ->
            if (shouldDisplayLoginPrompt &&
                conversationOptions.getPreConversationStyle() !is OWPreConversationStyle.CtaButtonOnly
            ) {
                bindingRegular.landazoCoreAuthPrompt.root.isVisible = true
                setupLoginPromptView(bindingRegular)
            } else {
                bindingRegular.landazoCoreAuthPrompt.root.isVisible = false
            }
        }

        // Tab clicks from the filter tabs view model are forwarded as UI events, which fits the
        // tabs being created with selectTabOnClick = false.
        collectLatestLifecycleFlow(filterTabsVM.onFilterTabClickedSharedState) { filter ->
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnFilterTabClicked(filter))
        }

        // Each new tab list is handed to the pre-conversation view model as the conversation's
        // filter tabs.
        collectLatestLifecycleFlow(filterTabsVM.filterTabsListState) { filterTabs ->
            viewModel.inputs.setConversationFilterTabs(filterTabs)
        }

        // Borders depend on both the question style and the guidelines style, so the latest of
        // each is paired before handleCommunityVisibility runs.
        collectLatestCombinedFlow(
            viewModel.outputs.showCommunityQuestionLiveData.asFlow(),
            viewModel.outputs.showCommunityGuidelinesLiveData.asFlow(),
            { questionData, guidelineStyle -> questionData to guidelineStyle }
        ) { (questionData, guidelinesStyle) ->
            handleCommunityVisibility(questionData.questionsStyle, guidelinesStyle, bindingRegular)
        }
    }

    // The compact layout changes only when the conversation is empty: read-only shows the ended
    // state and writable shows the empty prompt. A non-empty compact body keeps its bound comment.
    // Every other style delegates to applyRegularReadOnlyState.
    private fun updateReadOnly(isReadOnly: Boolean, isConversationEmpty: Boolean) {
        if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) {
            if (isConversationEmpty) {
                if (isReadOnly) {
                    binding.bindingCompact.bindEnded()
                } else {
                    binding.bindingCompact.bindEmptyContent()
                }
            }
        } else {
            applyRegularReadOnlyState(isReadOnly, isConversationEmpty)
        }
    }

    private fun showCommunityGuidelinesView(
        guidelinesStyle: OWCommunityGuidelinesStyle,
        bindingRegular: LandazoCorePreconversationRegularBinding
    ) {
        // Regular and Compact each show only their own container and leave the other as it was;
        // None hides both.
        when (guidelinesStyle) {
            OWCommunityGuidelinesStyle.Regular -> {
                bindingRegular.communityGuidelinesRegular.root.isVisible = true
            }
            OWCommunityGuidelinesStyle.Compact -> {
                bindingRegular.communityGuidelinesCompact.root.isVisible = true
            }
            OWCommunityGuidelinesStyle.None -> {
                bindingRegular.communityGuidelinesRegular.root.isVisible = false
                bindingRegular.communityGuidelinesCompact.root.isVisible = false
            }
        }
    }

    private fun showCommunityQuestionView(questionData: CommunityQuestionModel, bindingRegular: LandazoCorePreconversationRegularBinding) {
        // A null question text makes the Regular and Compact helpers return early, leaving the
        // container's visibility unchanged.
        when (questionData.questionsStyle) {
            OWCommunityQuestionsStyle.Regular -> {
                setupRegularQuestionStyle(questionData.communityQuestion, bindingRegular)
            }
            OWCommunityQuestionsStyle.Compact -> {
                setupCompactQuestionStyle(questionData.communityQuestion, bindingRegular)
            }
            OWCommunityQuestionsStyle.None -> {
                bindingRegular.landazoCoreItemCommunityQuestion.root.isVisible = false
                bindingRegular.communityQuestionCompact.root.isVisible = false
            }
        }
    }

    private fun handleCommunityVisibility(
        question: OWCommunityQuestionsStyle,
        guidelines: OWCommunityGuidelinesStyle,
        bindingRegular: LandazoCorePreconversationRegularBinding
    ) {
        // Visibility here is derived purely from the styles, not from whether the question or
        // guidelines text exists.
        val isQuestionVisible = question != OWCommunityQuestionsStyle.None
        val isGuidelinesVisible = guidelines != OWCommunityGuidelinesStyle.None

        // The auth prompt gets a bottom border when either section is present. For example,
        // question Regular with guidelines None adds only this border.
        if (isGuidelinesVisible || isQuestionVisible) {
            bindingRegular.landazoCoreAuthPrompt.root.addBottomBorder()
        }

        // Only when both sections are present do the two question containers also get bottom
        // borders, separating the question from the guidelines.
        if (isGuidelinesVisible && isQuestionVisible) {
            bindingRegular.communityQuestionCompact.root.addBottomBorder()
            bindingRegular.landazoCoreItemCommunityQuestion.root.addBottomBorder()
        }
    }

    // The compact layout reacts only to config, for the face list, and to initialization info, for
    // the error button's brand colour. Comments, user and realtime data arrive through
    // observeLiveData.
    private fun observeCompactLiveData(bindingCompact: LandazoCorePreconversationCompactBinding) {
        with(viewModel.outputs) {
            observe(configLiveData) { config ->
                applyHeaderFacelistVisibility(config.conversationConfig, bindingCompact)
            }
            observe(onInitializationCompletedLiveData) { initializationInfo ->
                applyBrandColor(bindingCompact, initializationInfo.configBrandColor)
            }
        }
    }

    private fun initRegularView(bindingRegular: LandazoCorePreconversationRegularBinding?) {
        // Order matters at the end: setupCustomThemeColors finishes by applying the theme brand
        // colour. The config brand colour is applied later by the initialization observer, and
        // only when the theme has none.
        if (bindingRegular == null) return
        setupOnClickListeners(bindingRegular)
        setupAnimationController(binding = bindingRegular)
        setupViews(bindingRegular)
        setupFilterTabs(bindingRegular)
        setupSocialReviewsSummary(bindingRegular)
        setupCustomThemeColors(bindingRegular, owManager.getCustomizedTheme())
    }

    private fun initCompactView(bindingCompact: LandazoCorePreconversationCompactBinding?) {
        if (bindingCompact == null) return
        // The compact body starts in the empty state with a clickable container until comments or
        // an error replace it.
        bindingCompact.bindEmptyContent()
        setupCustomThemeColors(bindingCompact, owManager.getCustomizedTheme())
    }

    private fun setupOnClickListeners(bindingRegular: LandazoCorePreconversationRegularBinding) {
        // Write comment CTA
        bindingRegular.landazoCoreLayoutAddComment.landazoCoreTextWriteComment.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.RedirectToAddComment)
        }
        // avatar link to profile
        with(bindingRegular.landazoCoreLayoutAddComment.avatar) {
            // Image and initials avatars share one handler, so whichever of the two is shown opens
            // the profile with the current theme.
            val onProfileClick = {
                viewModel.inputs.onUIEvent(PreConversationUIEvent.OnMyProfileClicked(owManager.getTheme()))
            }
            avatarImage.setDebouncedClickListener {
                onProfileClick.invoke()
            }
            avatarInitials.setDebouncedClickListener {
                onProfileClick.invoke()
            }
        }
        // "show comments" CTA
        bindingRegular.landazoCoreButtonShowComments.setDebouncedClickListener {
            // For the Custom style the stored navigation options go to the view model, and the
            // CTA, add-comment, auth prompt, filter tabs and read-only disclaimer are hidden.
            // Every other style always requests full-screen navigation, whatever options were
            // stored.
            if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Custom) {
                viewModel.inputs.onUIEvent(PreConversationUIEvent.OnShowConversationClicked(conversationNavigationOptions))
                bindingRegular.run {
                    landazoCoreButtonShowComments.isGone = true
                    landazoCoreLayoutAddComment.root.isGone = true
                    landazoCoreAuthPrompt.root.isGone = true
                    landazoCoreFilterTabs.isGone = true
                    landazoCoreReadOnlyDisclaimer.root.isGone = true
                }
            } else {
                viewModel.inputs.onUIEvent(PreConversationUIEvent.OnShowConversationClicked(OWConversationNavigationOptions.ConversationFullScreen()))
            }
        }
        // Terms of use
        bindingRegular.landazoCoreFooter.landazoCoreTextTerms.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnTermsClicked)
        }
        // Privacy Policy
        bindingRegular.landazoCoreFooter.landazoCoreTextPrivacy.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnPrivacyClicked)
        }
        // Logo
        bindingRegular.landazoCoreFooter.landazoCoreLogo.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnOpenWebBrandClicked)
        }
        // Brand text
        bindingRegular.landazoCoreFooter.landazoCoreTextBrand.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnOpenWebBrandClicked)
        }
        // Retry in the regular layout sends the same event as the compact error button in
        // bindErrorContent.
        bindingRegular.landazoCoreLayoutError.btnRetry.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnRetryButtonClicked)
        }
        bindingRegular.landazoCoreItemCommunityQuestion.root.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnCommunityQuestionsClicked)
        }
    }

    private fun handleItemAction(action: ItemAction) {
        // With no context the action is dropped entirely, anchor included. The anchor is stored
        // before the isAdded check, so a later menu can still use it.
        context?.let { notNullContext ->
            lastAnchorView = action.sender

            // Only forward the action while the fragment is attached.
            if (isAdded) {
                viewModel.inputs.onUIEvent(PreConversationUIEvent.OnItemAction(notNullContext, action))
            }
        }
    }

    private fun setupAnimationController(
        binding: LandazoCorePreconversationRegularBinding
    ) {
        // The controller is bound to the fragment's lifecycle, not the view lifecycle, and formats
        // counts with its own FormatHelper. Its clicks go to onBlitzViewClicked.
        liveIndicatorController = LiveIndicatorController(
            lifecycle = lifecycle,
            liveIndicatorLayout = binding.landazoCoreLayoutRealTime,
            formatter = FormatHelper(requireContext()),
            onViewClicked = ::onBlitzViewClicked
        )
    }

    private fun setupViews(bindingRegular: LandazoCorePreconversationRegularBinding) {
        with(bindingRegular) {
            // The list is the only place the adapter is attached, and only the regular layout
            // calls setupViews.
            landazoCoreList.apply {
                adapter = conversationAdapter
                staticVertical()
            }
            landazoCoreLayoutAddComment.landazoCoreTextWriteComment.customizeView(
                viewType = CustomizableViewType.SAY_CONTROL_IN_PRE_CONVERSATION_TEXT_VIEW
            )
            landazoCoreLayoutError.btnRetry.underline()
            landazoCoreAuthPrompt.tvAuthTitle.underline()
        }
    }

    private fun setupCommunityQuestionTextView(view: TextView) {
        view.customizeView(CustomizableViewType.COMMUNITY_QUESTION_TEXT_VIEW)
    }

    private fun setupRegularQuestionStyle(communityQuestion: String?, bindingRegular: LandazoCorePreconversationRegularBinding) {
        communityQuestion ?: return
        // Both question helpers pass the root and the text view of their variant to
        // setupQuestionStyle, which sets the text before making the root visible.
        val view = bindingRegular.landazoCoreItemCommunityQuestion.root
        val textView = bindingRegular.landazoCoreItemCommunityQuestion.landazoCoreCommunityQuestion
        setupQuestionStyle(view, textView, communityQuestion)
    }

    private fun setupCompactQuestionStyle(communityQuestion: String?, bindingRegular: LandazoCorePreconversationRegularBinding) {
        communityQuestion ?: return
        val view = bindingRegular.communityQuestionCompact.root
        val textView = bindingRegular.communityQuestionCompact.landazoCoreCommunityQuestion
        setupQuestionStyle(view, textView, communityQuestion)
    }

    private fun setupQuestionStyle(
        root: View,
        textView: TextView,
        communityQuestion: String
    ) {
        textView.text = communityQuestion
        // Customization is requested after the text is set, so the view model sees the final text
        // view content.
        setupCommunityQuestionTextView(textView)
        root.isVisible = true
    }

    private fun setCommunityGuidelines(
        htmlString: String?,
        configBrandColor: Int?,
        bindingRegular: LandazoCorePreconversationRegularBinding
    ) {
        // The style comes from the conversation options, not from showCommunityGuidelinesLiveData,
        // so this method and showCommunityGuidelinesView can each act on a different container.
        val communityGuidelinesStyle = args.conversationOptions.getPreConversationStyle().communityGuidelinesStyle
        val guidelinesBinding = bindingRegular.getGuidelinesRoot(communityGuidelinesStyle)
        val guidelinesText = bindingRegular.getGuidelinesTextView(communityGuidelinesStyle)

        // A None style yields null from both helpers and returns without touching either
        // container.
        if (guidelinesBinding == null || guidelinesText == null) return

        // The customized theme's brand colour for the cached mode wins over the config colour. If
        // both are null, null is passed on to the view model.
        val brandColor = (owManager.getCustomizedTheme().brandColor?.getColor(isDarkMode) ?: configBrandColor)

        // Null or empty HTML hides the container for this style. Otherwise the view model fills
        // the text view, with isCompact true only for the Compact guidelines style.
        if (!htmlString.isNullOrEmpty()) {
            guidelinesBinding.root.isVisible = true
            viewModel.inputs.setupCommunityGuidelinesView(
                context = requireContext(),
                isDarkMode = isDarkMode,
                communityGuidelinesTextView = guidelinesText,
                htmlString = htmlString,
                isCompact = (communityGuidelinesStyle == OWCommunityGuidelinesStyle.Compact),
                brandColor = brandColor
            )
        } else {
            guidelinesBinding.root.isVisible = false
        }
    }

    private fun LandazoCorePreconversationRegularBinding.getGuidelinesRoot(
        communityGuidelinesStyle: OWCommunityGuidelinesStyle
    ): ViewBinding? = when (communityGuidelinesStyle) {
        // Together with getGuidelinesTextView, this maps each guidelines style to one of the two
        // guidelines layouts, and None to null.
        OWCommunityGuidelinesStyle.Regular -> communityGuidelinesRegular
        OWCommunityGuidelinesStyle.Compact -> communityGuidelinesCompact
        OWCommunityGuidelinesStyle.None -> null
    }

    private fun LandazoCorePreconversationRegularBinding.getGuidelinesTextView(
        communityGuidelinesStyle: OWCommunityGuidelinesStyle
    ): TextView? = when (communityGuidelinesStyle) {
        OWCommunityGuidelinesStyle.Regular -> communityGuidelinesRegular.landazoCoreCommunityGuidelinesText
        OWCommunityGuidelinesStyle.Compact -> communityGuidelinesCompact.landazoCoreCommunityGuidelinesText
        OWCommunityGuidelinesStyle.None -> null
    }

    private fun setupLoginPromptView(bindingRegular: LandazoCorePreconversationRegularBinding) {
        // Only the auth prompt's root reacts to clicks, and it sends a login prompt event.
        bindingRegular.landazoCoreAuthPrompt.root.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnLoginPromptClicked)
        }
    }

    private fun onConversationError() {
        // Compact swaps its body to the error view. Regular hides the add-comment row and
        // show-comments button and shows the error layout, which onConversationLoaded hides again
        // on the next loaded conversation.
        if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) {
            binding.bindingCompact.bindErrorContent()
        } else {
            with(binding.bindingRegular) {
                landazoCoreLayoutAddComment.root.isGone = true
                landazoCoreButtonShowComments.isGone = true
                landazoCoreLayoutError.root.isVisible = true
            }
        }
    }

    private fun onCommentsLoaded(comments: List<ConversationItem>) {
        if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) {
            // Compact reads the read-only flag straight from the view model. Empty and read-only
            // shows the ended state, and every other case goes to bindFirstComment, which itself
            // falls back to the empty prompt for an empty list.
            if (viewModel.outputs.isReadOnly && comments.isEmpty()) {
                // A read-only, empty conversation shows the ended state
                binding.bindingCompact.bindEnded()
            } else {
                binding.bindingCompact.bindFirstComment(comments)
            }
        }
        // Items are added to the adapter in every style, including compact, where the adapter is
        // never attached to a list.
        conversationAdapter.addCommentItemsForPreConversation(comments)
    }

    private fun onUserLoaded(user: User) {
        if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) {
            binding.bindingCompact.run {
                // Both compact avatar slots get the current user's avatar. bindAvatar later writes
                // the comment author into the same views, so whichever call runs last decides what
                // is shown.
                ProfileHelper.bindUserAvatar(
                    context = requireContext(),
                    isDarkMode = isDarkMode,
                    avatarImageView = landazoCoreItemText.avatar.avatarImage,
                    avatarInitialsView = landazoCoreItemText.avatar.avatarInitials,
                    displayName = user.displayName,
                    isStaff = user.isStaff,
                    imageId = user.imageId,
                    userImageInitialsSettings = viewModel.outputs.userImageInitialsSettings
                )
                ProfileHelper.bindUserAvatar(
                    context = requireContext(),
                    isDarkMode = isDarkMode,
                    avatarImageView = landazoCoreItemImage.avatar.avatarImage,
                    avatarInitialsView = landazoCoreItemImage.avatar.avatarInitials,
                    displayName = user.displayName,
                    isStaff = user.isStaff,
                    imageId = user.imageId,
                    userImageInitialsSettings = viewModel.outputs.userImageInitialsSettings
                )
            }
        } else {
            binding.bindingRegular.run {
                ProfileHelper.bindUserAvatar(
                    context = requireContext(),
                    isDarkMode = isDarkMode,
                    avatarImageView = landazoCoreLayoutAddComment.avatar.avatarImage,
                    avatarInitialsView = landazoCoreLayoutAddComment.avatar.avatarInitials,
                    displayName = user.displayName,
                    isStaff = user.isStaff,
                    imageId = user.imageId,
                    userImageInitialsSettings = viewModel.outputs.userImageInitialsSettings
                )
            }

            // The user id is handed to the adapter only for the regular layout.
            conversationAdapter.setUserId(user.id)
        }
    }

    private fun onConversationLoaded(conversation: ConversationUI) {
        with(conversation) {
            if (conversationOptions.getPreConversationStyle() is OWPreConversationStyle.Compact) {
                // A compact read-only conversation with 0 messages shows the ended state; any
                // other conversation shows the header with its message count.
                if (readOnlyData.isReadOnly && messagesCount == 0) {
                    binding.bindingCompact.bindEnded()
                } else {
                    binding.bindingCompact.bindHeader(conversation)
                }
            } else {
                binding.bindingRegular.run {
                    // A successful load hides any error layout left by onConversationError.
                    landazoCoreLayoutError.root.isGone = true
                    landazoCoreItemHeader.landazoCoreTextCommentsCount.text =
                        FormatHelper(requireContext()).formatCount(messagesCount)
                    // Read-only and emptiness come from the conversation's read-only data here,
                    // while updateReadOnly derives emptiness from the adapter's item count.
                    applyRegularReadOnlyState(
                        isReadOnly = readOnlyData.isReadOnly,
                        isConversationEmpty = readOnlyData.isConversationEmpty
                    )
                    landazoCoreItemHeader.landazoCoreTextView.customizeView(
                        CustomizableViewType.PRE_CONVERSATION_HEADER_TEXT_VIEW
                    )
                    landazoCoreItemHeader.landazoCoreTextCommentsCount.customizeView(
                        CustomizableViewType.PRE_CONVERSATION_HEADER_COUNTER_TEXT_VIEW
                    )
                    landazoCoreItemHeader.landazoCoreOnlineViewingUsers.textViewOnlineUsers.customizeView(
                        CustomizableViewType.PRE_CONVERSATION_HEADER_USER_COUNT_TEXT_VIEW
                    )
                    landazoCoreReadOnlyDisclaimer.landazoCoreTextview.customizeView(
                        CustomizableViewType.READ_ONLY_TEXT_VIEW
                    )
                }
            }
        }
    }

    // Shared by onConversationLoaded and realtime updates, so both sources apply identical
    // visibility rules for the add-comment row and disclaimer.
    private fun applyRegularReadOnlyState(isReadOnly: Boolean, isConversationEmpty: Boolean) {
        val preConversationStyle = conversationOptions.getPreConversationStyle()
        binding.bindingRegular.run {
            // The add-comment row shows only for Regular and Custom styles in a writable
            // conversation. The CTA styles never show it.
            landazoCoreLayoutAddComment.root.isVisible =
                (
                    preConversationStyle is OWPreConversationStyle.Regular ||
                        preConversationStyle is OWPreConversationStyle.Custom
                    ) &&
                !isReadOnly
            conversationAdapter.setReadOnly(isReadOnly)
            // CTA styles hide the disclaimer for a read-only conversation that has comments. Every
            // other case shows it exactly when read-only. For example, CtaWithSummary, read-only
            // and empty shows it, while Regular, read-only and non-empty also shows it.
            if ((
                    preConversationStyle is OWPreConversationStyle.CtaButtonOnly ||
                        preConversationStyle is OWPreConversationStyle.CtaWithSummary
                    ) && isReadOnly && !isConversationEmpty
            ) {
                landazoCoreReadOnlyDisclaimer.root.isGone = true
            } else {
                landazoCoreReadOnlyDisclaimer.root.isVisible = isReadOnly
            }
        }
    }

    private fun setPreConversationLayoutVisibilityListener(layout: VisibilityTrackingConstraintLayout) {
        // The listener is tied to the view lifecycle owner and reports both visibility and
        // attachment on each change.
        layout.setLayoutVisibilityListener(viewLifecycleOwner) { isVisible, isAttached ->
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnViewVisibilityChanged(isVisible, isAttached))
        }
    }

    private fun LandazoCorePreconversationCompactBinding.bindComment(comment: ConversationItem.CommentItem) {
        // Animation and image comments try text first. Link previews use the preview title. Every
        // other text variant shows the plain text content.
        when (comment.commentContentType) {
            CommentContentType.ANIMATION -> bindImageOrTextContent(comment)
            CommentContentType.IMAGE -> bindImageOrTextContent(comment)
            CommentContentType.LINK_PREVIEW -> bindPreviewLinkContent(comment)
            CommentContentType.TEXT -> bindTextContent(comment)
            CommentContentType.TEXT_AND_ANIMATION -> bindTextContent(comment)
            CommentContentType.TEXT_AND_IMAGE -> bindTextContent(comment)
            CommentContentType.TEXT_AND_LINK_PREVIEW -> bindTextContent(comment)
        }
        // The comment-aware container click is set after the body binders. It replaces any
        // listener they changed through the no-argument setDebouncedClickListener call.
        preConversationContainer.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnCompactContainerClicked(comment))
        }
    }

    private fun LandazoCorePreconversationCompactBinding.bindHeader(conversation: ConversationUI) {
        landazoCoreItemHeaderCompact.apply {
            // Shows the count and arrow that bindEnded and bindEmptyContent hide. The count is
            // formatted from the conversation's message count.
            landazoCoreTextCommentsCount.isVisible = true
            landazoCoreArrow.isVisible = true
            landazoCoreTextView.customizeView(CustomizableViewType.PRE_CONVERSATION_HEADER_TEXT_VIEW)
            landazoCoreTextCommentsCount.customizeView(CustomizableViewType.PRE_CONVERSATION_HEADER_COUNTER_TEXT_VIEW)
            landazoCoreTextCommentsCount.text = FormatHelper(requireContext())
                .formatCount(conversation.messagesCount)
        }
    }

    // The ended state hides the count and arrow and switches the body's displayed child. The
    // container's click listener is left unchanged.
    private fun LandazoCorePreconversationCompactBinding.bindEnded() {
        landazoCoreItemHeaderCompact.apply {
            landazoCoreTextCommentsCount.isVisible = false
            landazoCoreArrow.isVisible = false
            landazoCoreTextView.customizeView(CustomizableViewType.PRE_CONVERSATION_HEADER_TEXT_VIEW)
        }
        landazoCoreItemBody.displayedChild = 1
        landazoCoreItemEnded.landazoCoreTextview.customizeView(CustomizableViewType.READ_ONLY_TEXT_VIEW)
    }

    // The empty state reports container clicks with no comment argument, unlike the comment-aware
    // listener set by bindComment.
    private fun LandazoCorePreconversationCompactBinding.bindEmptyContent() {
        landazoCoreItemHeaderCompact.landazoCoreTextCommentsCount.isVisible = false
        landazoCoreItemBody.displayedChild = 0
        preConversationContainer.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnCompactContainerClicked())
        }
        landazoCoreItemEmpty.landazoCoreTextview.customizeView(CustomizableViewType.EMPTY_STATE_READ_ONLY_TEXT_VIEW)
    }

    private fun LandazoCorePreconversationCompactBinding.bindFirstComment(comments: List<ConversationItem>) {
        // An empty list resets to the empty prompt. A non-empty list with no CommentItem binds
        // nothing and leaves the body as it was.
        if (comments.isEmpty()) {
            bindEmptyContent()
            return
        }
        val firstComment = comments.firstOrNull { it is ConversationItem.CommentItem }
        if (firstComment != null) {
            // The cast holds because firstOrNull filtered on that type.
            bindComment(firstComment as ConversationItem.CommentItem)
        }
    }

    private fun LandazoCorePreconversationCompactBinding.bindImageOrTextContent(comment: ConversationItem.CommentItem) {
        val imageContent = comment.content.firstOrNull { it.type == ContentType.IMAGE }
        val textContent = comment.content.firstOrNull { it.type == ContentType.TEXT }
        // Text attached to image content wins over plain text content. For example, image text
        // "nice" with text content "hi" shows "nice", and with neither text the image body is
        // bound.
        val text = imageContent?.text ?: textContent?.text
        if (!text.isNullOrEmpty()) {
            bindTextContent(comment, text)
        } else {
            bindImageContent(comment)
        }
    }

    private fun LandazoCorePreconversationCompactBinding.bindPreviewLinkContent(comment: ConversationItem.CommentItem) {
        val context = root.context

        // The link preview reuses the text body's layout and text view, not a separate preview
        // layout.
        landazoCoreItemBody.displayedChild = 2
        landazoCoreItemText.apply {
            val previewLinkContent = comment.content.firstOrNull { it.type == ContentType.PREVIEW_LINK }

            // The link preview is used only when its content exists and its title is non-empty.
            // Otherwise the text view is hidden and the fallback below runs.
            if (previewLinkContent != null && !previewLinkContent.title.isNullOrEmpty()) {
                landazoCoreTextview.isVisible = true
                landazoCoreTextview.text = previewLinkContent.title

                landazoCoreTextview.setDebouncedClickListener {
                    // A preview with a null URL still shows its title, but clicking it does
                    // nothing.
                    previewLinkContent.url?.let {
                        context.openChromeCustomTab(it)
                    }
                }
                return
            }

            landazoCoreTextview.isVisible = false
            preConversationContainer.setDebouncedClickListener()
        }
    }

    // Binds the first TEXT content, which can be null, through the two-argument overload. That
    // overload also handles the empty case.
    private fun LandazoCorePreconversationCompactBinding.bindTextContent(comment: ConversationItem.CommentItem) {
        landazoCoreItemBody.displayedChild = 2
        landazoCoreItemText.avatar.bindAvatar(comment)
        val textContent = comment.content.firstOrNull { it.type == ContentType.TEXT }
        bindTextContent(comment, textContent?.text)
    }

    private fun LandazoCorePreconversationCompactBinding.bindTextContent(comment: ConversationItem.CommentItem, text: String?) {
        landazoCoreItemBody.displayedChild = 2
        landazoCoreItemText.apply {
            avatar.bindAvatar(comment)
            landazoCoreTextview.run {
                // Empty text hides the text view and calls the container's no-argument listener
                // setter. bindComment then installs its own listener afterward.
                if (text.isNullOrEmpty()) {
                    isVisible = false
                    preConversationContainer.setDebouncedClickListener()
                } else {
                    isVisible = true
                    setText(text)
                }
            }
        }
    }

    private fun LandazoCorePreconversationCompactBinding.bindErrorContent() {
        // The error body replaces the container click through the no-argument setter. Retry goes
        // only through the underlined error button.
        landazoCoreItemBody.displayedChild = 4
        preConversationContainer.setDebouncedClickListener()
        landazoCoreItemError.landazoCoreItemPreConversationErrorButton.run {
            underline()
            setDebouncedClickListener {
                viewModel.inputs.onUIEvent(PreConversationUIEvent.OnRetryButtonClicked)
            }
        }
    }

    private fun LandazoCorePreconversationCompactBinding.bindImageContent(comment: ConversationItem.CommentItem) {
        // Image-only comments show the image body with the author's avatar.
        landazoCoreItemBody.displayedChild = 3
        landazoCoreItemImage.apply {
            avatar.bindAvatar(comment)
        }
    }

    private fun LandazoCoreAvatarBinding.bindAvatar(comment: ConversationItem.CommentItem) {
        ProfileHelper.bindUserAvatar(
            context = avatarOnlineIndicator.context,
            isDarkMode = isDarkMode,
            avatarImageView = avatarImage,
            avatarInitialsView = avatarInitials,
            displayName = comment.commentUser?.displayName,
            isStaff = (comment.commentUser?.isStaff == true),
            imageId = comment.commentUser?.imageId,
            userImageInitialsSettings = viewModel.outputs.userImageInitialsSettings
        )
        // The online dot shows when the author is online or is the current user by id, and only
        // while the dot is not disabled. For example, an offline author whose id matches the
        // loaded user still gets the dot.
        avatarOnlineIndicator.isVisible = (
            comment.commentUser?.online == true ||
                viewModel.outputs.userLiveData.value?.id == comment.commentUser?.id
            ) &&
            !viewModel.outputs.getDisableOnlineDotIndicator()
    }

    private fun onBlitzViewClicked() {
        // Forwarded from LiveIndicatorController's click callback as a single UI event.
        viewModel.inputs.onUIEvent(PreConversationUIEvent.OnBlitzViewClicked)
    }

    // Delegates to the active container's own shown check, which onResume sends to the view model.
    private fun isPreConversationShown(): Boolean = getPreConversationContainer().isViewShown()

    private fun View.customizeView(viewType: CustomizableViewType) {
        // Dark mode is read from the theme on each call, not from the cached isDarkMode field.
        val isDarkModeEnabled = owManager.getTheme().isDarkModeEnabled(requireContext())
        viewModel.inputs.onUIEvent(PreConversationUIEvent.CustomizeView(this, viewType, isDarkModeEnabled))
    }

    // Exposes the private extension to other code in the module that holds a view and a type but
    // cannot call the extension itself.
    internal fun customizeView(view: View, viewType: CustomizableViewType) = view.customizeView(viewType)

    private fun handleTextOverlapping() {
        // Registers, for the view lifecycle, the regular footer's privacy and powered-by text
        // views, with the powered-by view also given as the second list.
        ViewHelper.addNonIntersectingViewsListener(
            viewLifecycleOwner,
            listOf(
                binding.bindingRegular.landazoCoreFooter.landazoCoreTextPrivacy,
                binding.bindingRegular.landazoCoreFooter.landazoCoreTextPowered
            ),
            listOf(binding.bindingRegular.landazoCoreFooter.landazoCoreTextPowered)
        )
    }

    private fun setupCustomThemeColors(
        binding: LandazoCorePreconversationCompactBinding,
        theme: OWTheme?
    ) {
        // A null customized theme leaves every compact colour at its layout default.
        theme ?: return

        with(binding) {
            theme.applySecondaryTextColor(
                isDarkMode = isDarkMode,
                landazoCoreItemEmpty.landazoCoreTextview,
                landazoCoreItemEnded.landazoCoreTextview,
                landazoCoreItemText.landazoCoreTextview,
                landazoCoreItemImage.landazoCoreTextview,
                landazoCoreItemError.landazoCoreItemPreConversationErrorText
            )
            theme.applyTertiaryTextColor(
                isDarkMode = isDarkMode,
                landazoCoreItemHeaderCompact.landazoCoreTextCommentsCount,
                landazoCoreItemHeaderCompact.landazoCoreOnlineViewingUsers.textViewOnlineUsers
            )
            theme.applyTertiaryBgTintColor(
                isDarkMode = isDarkMode,
                cardView
            )
        }
    }

    @Suppress("LongMethod")
    private fun setupCustomThemeColors(
        binding: LandazoCorePreconversationRegularBinding,
        theme: OWTheme?
    ) {
        // Without a customized theme the method returns before the colours and the trailing
        // applyBrandColor, so the brand colour then comes only from the config observer.
        theme ?: return

        with(binding) {
            theme.applyPrimarySeparatorColor(
                isDarkMode = isDarkMode,
                landazoCoreAuthPrompt.root,
                communityGuidelinesRegular.root,
                communityGuidelinesCompact.root,
                landazoCoreItemCommunityQuestion.root,
                landazoCoreFilterTabs.root,
                landazoCoreLayoutAddComment.root
            )
            theme.applySecondarySeparatorColor(
                isDarkMode = isDarkMode,
                landazoCoreFooter.root
            )
            theme.applySecondaryTextColor(
                isDarkMode = isDarkMode,
                landazoCoreItemCommunityQuestion.landazoCoreCommunityQuestion,
                communityQuestionCompact.landazoCoreCommunityQuestion,
                landazoCoreReadOnlyDisclaimer.landazoCoreTextview
            )
            theme.applyTertiaryTextColor(
                isDarkMode = isDarkMode,
                landazoCoreItemHeader.landazoCoreTextCommentsCount,
                landazoCoreItemHeader.landazoCoreOnlineViewingUsers.textViewOnlineUsers,
                communityGuidelinesRegular.landazoCoreCommunityGuidelinesText,
                communityGuidelinesCompact.landazoCoreCommunityGuidelinesText,
                landazoCoreFooter.landazoCoreTextTerms,
                landazoCoreFooter.landazoCoreTextPrivacy,
                landazoCoreFooter.landazoCoreTextPowered
            )
            theme.applyTertiaryHintTextColor(
                isDarkMode = isDarkMode,
                landazoCoreLayoutAddComment.landazoCoreTextWriteComment
            )
            theme.applyPrimaryBgColor(
                isDarkMode = isDarkMode,
                preConversationContainer
            )
            theme.applyPrimaryBgToShape(
                isDarkMode = isDarkMode,
                notificationContainer.notificationsBtn
            )
            theme.applySecondaryBgToShape(
                isDarkMode = isDarkMode,
                landazoCoreLayoutAddComment.landazoCoreTextWriteComment
            )
            theme.applyPrimaryStrokeColor(
                context = requireContext(),
                isDarkMode = isDarkMode,
                landazoCoreLayoutAddComment.landazoCoreTextWriteComment,
                notificationContainer.notificationsBtn
            )
            // The realtime indicator layout applies its own theme colours with the same dark-mode
            // flag.
            landazoCoreLayoutRealTime.setupCustomThemeColors(
                darkMode = isDarkMode,
                theme = theme
            )
        }
        // No config colour is passed here, so only the customized theme's brand colour can apply
        // at this point.
        applyBrandColor(binding)
    }

    private fun applyBrandColor(
        binding: LandazoCorePreconversationRegularBinding,
        brandColor: Int? = null
    ) {
        val staticColorInt = owManager.getCustomizedTheme().brandColor?.getColor(isDarkMode)
        // The customized theme colour has priority and the config colour is the fallback. For
        // example, no theme colour and a config colour uses the config colour, while both null
        // returns with nothing changed.
        val brandColorInt = staticColorInt ?: brandColor ?: return
        // The adapter receives the same brand colour as the show-comments button, the auth title
        // and the retry button, tinting both their text and compound drawables.
        conversationAdapter.setBrandColor(brandColorInt)
        binding.run {
            landazoCoreButtonShowComments.changeButtonColorDynamically(brandColorInt)
            landazoCoreAuthPrompt.tvAuthTitle.apply {
                setTextColor(brandColorInt)
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(brandColorInt)
                )
            }
            landazoCoreLayoutError.btnRetry.apply {
                setTextColor(brandColorInt)
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(brandColorInt)
                )
            }
        }
    }

    private fun applyBrandColor(
        binding: LandazoCorePreconversationCompactBinding,
        brandColor: Int?
    ) {
        val staticColorInt = owManager.getCustomizedTheme().brandColor?.getColor(isDarkMode)
        // Same priority as the regular overload, but only the compact error button is tinted.
        val brandColorInt = staticColorInt ?: brandColor ?: return
        binding.run {
            landazoCoreItemError.landazoCoreItemPreConversationErrorButton.apply {
                setTextColor(brandColorInt)
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(brandColorInt)
                )
            }
        }
    }

    private fun applyHeaderFacelistVisibility(conversationConfig: ConversationConfig?, bindingRegular: LandazoCorePreconversationRegularBinding) {
        // A null config or null flag counts as not disabled, so the face list stays visible.
        val isDisableHeaderFacelist = conversationConfig?.disableHeaderFacelist ?: false
        bindingRegular.landazoCoreItemHeader.landazoCoreOnlineViewingUsers.root.visibility = if (isDisableHeaderFacelist) View.GONE else View.VISIBLE
    }

    private fun applyHeaderFacelistVisibility(conversationConfig: ConversationConfig?, bindingCompact: LandazoCorePreconversationCompactBinding) {
        val isDisableHeaderFacelist = conversationConfig?.disableHeaderFacelist ?: false
        bindingCompact.landazoCoreItemHeaderCompact.landazoCoreOnlineViewingUsers.root.visibility = if (isDisableHeaderFacelist) View.GONE else View.VISIBLE
    }

    private fun initNotificationBadge(bindingRegular: LandazoCorePreconversationRegularBinding) {
        val notificationsBtn = bindingRegular.notificationContainer
        // The container is shown and its click sends the notification event before the bell is
        // wired to the list and the show-comments button.
        notificationsBtn.root.visible()
        notificationsBtn.root.setOnClickListener {
            viewModel.inputs.onUIEvent(PreConversationUIEvent.OnNotificationViewClicked)
        }

        // Hands the list, the badge view and the show comments button to the notification bell setup
        bindingRegular.preConversationContainer.setupNotificationBell(
            bindingRegular.landazoCoreList,
            notificationsBtn.root,
            bindingRegular.landazoCoreButtonShowComments
        )
    }

    private fun updateBadgeDrawable(count: Int) {
        binding.bindingRegular.notificationContainer.notificationBadgeTv.apply {
            // Any count of 0 or less hides the badge.
            visibility = if (count > 0) View.VISIBLE else View.GONE
            // Counts above 99 are capped in the label. For example, 5 shows "5", 99 shows "99" and
            // 150 shows "99+".
            text = if (count > 99) "99+" else count.toString()
        }
    }

    /**
     * Stores the navigation options received for the inner fragment and forwards them to the view model.
     *
     * @param data The data received for the inner fragment.
     */
    override fun onInnerFragmentDataReceived(data: OWConversationNavigationOptions) {
        // The stored value later decides the openConversationEvent handling and the Custom-style
        // show-comments request.
        conversationNavigationOptions = data
        viewModel.inputs.onUIEvent(PreConversationUIEvent.OnInnerFragmentDataReceived(conversationNavigationOptions))
    }

    companion object

    // Parcelize makes the arguments Parcelable so they can be stored in a Bundle, and both
    // properties satisfy BaseArgs for the base fragment's args.
    @Parcelize
    internal data class PreConversationArguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions
    ) : BaseArgs
}
