/*
 * Runs a floating comment composer that sits under a conversation or thread and moves between a
 * regular and an expanded MotionLayout state. Every user action, such as typing, focus, taps,
 * media picks, ratings, label choices, back presses and finished transitions, is sent to the view
 * model as a UI event. The view model's state and event flows are then drawn back onto the views.
 * No wiring happens until the view model signals that initialization is complete; then brand
 * color, click listeners, back handling, collectors, the mentions list, theme colors and the
 * motion listener are set up in that order. Fields such as brandColor, actionType, the gif and
 * camera flags and isTransitionFromBackPress carry UI state from one callback to the next.
 */
package landaZo.core.presentation.flow.comment.floating

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.ui.gif.GiphySetting
import landaZo.common.api.ui.gif.GiphyTheme
import landaZo.core.R
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.databinding.LandazoCoreCommentCreationFloatingBinding
import landaZo.core.di.CoreComponent
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.Content
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.flow.comment.mentions.CustomDividerItemDecoration
import landaZo.core.presentation.flow.comment.mentions.UserMentionItem
import landaZo.core.presentation.flow.comment.mentions.UserMentionsAdapter
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.profile.ProfileHelper
import landaZo.core.presentation.mapper.toNewReplaceableSpanModel
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.ImagePickerHelper
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.Quartet
import landaZo.core.utils.addKeyboardVisibilityListener
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyPrimaryStrokeColor
import landaZo.core.utils.applySecondaryBgTintColor
import landaZo.core.utils.applySecondaryBgToShape
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.utils.applyTertiaryHintTextColor
import landaZo.core.utils.applyTertiarySeparatorColor
import landaZo.core.utils.collectLatestCombinedFlow
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.dpToPx
import landaZo.core.utils.fetchImage
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeId
import landaZo.core.utils.gone
import landaZo.core.utils.hideKeyboard
import landaZo.core.utils.observeOnce
import landaZo.core.utils.removeKeyboardVisibilityListener
import landaZo.core.utils.runIfViewAvailable
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showAnimationContentWithoutCorners
import landaZo.core.utils.showKeyboard
import landaZo.core.utils.toHtmlSpan
import landaZo.core.utils.visible
import landaZo.core.utils.visibleIf
import landaZo.core.view.CommentLabel
import landaZo.core.view.PostButtonType
import landaZo.core.view.findNestedScrollViewAncestor
import landaZo.core.view.hideMotionView
import landaZo.core.view.isMotionViewVisible
import landaZo.core.view.postWithLifecycle
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.view.setMotionViewVisibility
import landaZo.core.view.showMotionView

/**
 * Fragment for the floating comment creation.
 */
@Suppress("TooManyFunctions", "LargeClass")
internal class FloatingCommentCreationFragment :
    BaseFragment<
        LandazoCoreCommentCreationFloatingBinding,
        FloatingCommentCreationVM,
        FloatingCommentCreationVMContract,
        CommentCreationArguments,
        Unit,
        >() {
    companion object {}

    /**
     * Set to true only when a back press starts a collapse from the expanded state. While it is
     * true, focus loss keeps the stroke as it is and reaching the regular state hides the
     * fullscreen toggle and uses the default stroke. updateMotionStateUIRegular clears it again in
     * its fallback branch.
     */
    private var isTransitionFromBackPress = false
    /**
     * Assigned in addOnBackPressedListener during the initialization block. The navigate-back
     * collector that disables it is registered later in that same block, so the property is set
     * before that collector can read it.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Created in setupMentionsView, which runs after observeViewModel has registered the mentions
     * collector. The collector uses a safe call, so a list that arrives before the adapter exists
     * is not submitted.
     */
    private var userMentionsAdapter: UserMentionsAdapter? = null
    /**
     * Copied from the view model's gif button visibility in updateFloatingUIState.
     * getActionTypeForFocusedState and showActionViews read it to decide which action buttons
     * appear.
     */
    private var isGifAvailable = false
    /**
     * Camera counterpart of isGifAvailable. It is also copied in updateFloatingUIState and read by
     * getActionTypeForFocusedState and showActionViews.
     */
    private var isCameraAvailable = false
    /**
     * Holds the resource id until applyBrandColor replaces it with a resolved color int. The
     * rating bar uses it, and it tints the send button and stroke whenever no moderation tag is
     * shown.
     */
    private var brandColor = R.color.landazo_core_brand_color
    /**
     * The last layout applied by showActionViews. A switch between Add and Media is compared
     * against it so that only that change is animated.
     */
    private var actionType = ActionType.None
    /**
     * Lazy, so the binding is read only once the view exists. It is used as the stroke while a
     * transition runs and in the expanded state, which hides the text area border.
     */
    private val transparentColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, android.R.color.transparent)
    }
    /**
     * Stroke used while the composer is unfocused and after a collapse that a back press started.
     */
    private val defaultStrokeColor: Int by lazy {
        ContextCompat.getColor(
            binding.root.context,
            R.color.landazo_core_focused_stroke,
        )
    }
    /**
     * The listener returned by addKeyboardVisibilityListener, kept so it can be removed later. It
     * is set on each resume and cleared on each pause and before any new registration.
     */
    private var keyboardListenerRef: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The first read happens in updateUserActionInfo, before anything changes the hint. It
     * therefore keeps the layout's hint, which lets a later type change undo the reply prompt.
     */
    private val defaultInputHint: CharSequence? by lazy { binding.etCommentInput.hint }

    override fun getViewBinding(owInflater: LayoutInflater): LandazoCoreCommentCreationFloatingBinding =
        LandazoCoreCommentCreationFloatingBinding.inflate(
            owInflater,
        )

    /**
     * Hands this fragment to the core component's floating-comment injection entry point.
     */
    override fun inject(coreComponent: CoreComponent) {
        coreComponent.injectCommentCreationFloatingFragment(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set up here and cleaned up in onDestroyView, so image picking through the camera button
        // is bound to the view's lifetime.
        ImagePickerHelper.setup(this)
        // All further wiring waits for the initialization data, because applyBrandColor needs the
        // configBrandColor that arrives with it.
        observeOnInitializationCompleted()
    }

    /**
     * The first lambda handles the keyboard opening: after a 150 ms delay it scrolls the focused
     * input so that its bottom edge plus a margin sits above the keyboard. The trailing lambda
     * sends OnKeyboardDismissed, but only in the regular state and only when no media selection is
     * in progress. This way, a hidden keyboard during image picking or in fullscreen editing does
     * not count as a dismissal.
     */
    private fun setupKeyboardListener() {
        // Removing any earlier listener first keeps repeated registrations from piling up.
        cleanKeyboardListener()
        this.keyboardListenerRef =
            binding.root.addKeyboardVisibilityListener(
                { isOpen, _ ->
                    if (isOpen && this.mBinding != null && this.view != null) {
                        // Delay so the layout settles before scrolling the input into view.
                        binding.root.postDelayed(
                            {
                                // The view can be destroyed during the 150 ms delay, so binding
                                // and view are checked again before they are touched.
                                if (this.mBinding != null && this.view != null) {
                                    binding.etCommentInput.ensureBottomMarginVisible()
                                }
                            },
                            150,
                        )
                    }
                },
            ) {
                // Keyboard callbacks can still arrive after the view is gone; without this guard,
                // reading the binding would fail.
                if (this.mBinding != null && this.view != null) {
                    // In the expanded state, closing the keyboard does not end editing, so the
                    // dismissal is reported only from the regular state.
                    if (!binding.rootMotion.isExpanded() &&
                        viewModel.output.isSelectingMedia.value != true
                    ) {
                        viewModel.input.onUIEvent(
                            FloatingCommentCreationUIEvent.OnKeyboardDismissed,
                        )
                    }
                }
            }
    }

    /**
     * Does nothing when no listener is held. It sets the reference to null so that a second call
     * is also a no-op.
     */
    private fun cleanKeyboardListener() {
        keyboardListenerRef?.let {
            binding.root.removeKeyboardVisibilityListener(it)
            keyboardListenerRef = null
        }
    }

    /**
     * Scrolls the parent NestedScrollView so that the given view's bottom edge (plus 16dp) is visible
     * within the scroll view's viewport (above the keyboard).
     */
    private fun View.ensureBottomMarginVisible(bottomMarginDp: Int = 16) {
        // Only a focused and visible view is worth scrolling to; in any other case the method
        // returns without scrolling.
        if (!this.hasFocus() ||
            this.visibility !=
            View.VISIBLE
        ) {
            return
        }

        // Without a NestedScrollView ancestor there is nothing to scroll.
        val nestedScrollView = this.findNestedScrollViewAncestor() ?: return

        val rect = Rect()
        // The global visible rect gives the view's on-screen bounds in window coordinates, the
        // same coordinates as the visible display frame, which excludes the area the keyboard
        // covers.
        this.getGlobalVisibleRect(rect)

        val availableRect = Rect()
        nestedScrollView.getWindowVisibleDisplayFrame(availableRect)

        // Add the bottom margin in pixels
        val requiredBottom = rect.bottom + bottomMarginDp.dpToPx(this.context)
        // Example: the input ends at y=1200, 16dp comes to 48 px and the visible frame ends at
        // 1180. Then delta is 1200+48-1180 = 68, so the scroll view moves 68 px. A delta of zero
        // or less means the margin is already visible.
        val delta = requiredBottom - availableRect.bottom

        if (delta > 0) {
            // Scroll the NestedScrollView by the required amount
            nestedScrollView.smoothScrollBy(0, delta)
        }
    }

    /**
     * The steps below run in a fixed order. applyBrandColor sets brandColor before the rating and
     * moderation collectors use it. addOnBackPressedListener assigns backPressedCallback before
     * the navigate-back collector is registered. initializeMotionLayout sets the avatar layout and
     * the transition listener last.
     */
    private fun observeOnInitializationCompleted() {
        viewModel.output.onInitializationCompletedLiveData.observeOnce(
            viewLifecycleOwner.lifecycleScope,
            viewLifecycleOwner.lifecycleScope.coroutineContext,
        ) {
            applyBrandColor(it.configBrandColor)
            setupOnClickListener()
            addOnBackPressedListener()
            // Among other things, this observes the same initialization data again to attach the
            // text watchers.
            observeViewModel()
            setupMentionsView()
            setupCustomThemeColors()
            initializeMotionLayout()
            observeComponentHeight()
        }
    }

    /**
     * Sends the result of isViewShown on the motion layout so the view model can restore the
     * composer's state. The keyboard listener is registered again on every resume and removed on
     * every pause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.input.onUIEvent(
            FloatingCommentCreationUIEvent.OnResume(
                binding.rootMotion
                    .isViewShown(),
            ),
        )
        setupKeyboardListener()
    }

    override fun onPause() {
        super.onPause()
        viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnPause)
        // Removed together with the motion layout's listeners, so no keyboard or motion callbacks
        // arrive while the fragment is paused.
        cleanKeyboardListener()
        binding.rootMotion.unregisterListeners()
    }

    override fun onDestroyView() {
        // Removing the text listener before teardown stops AfterTextChanged events from reaching
        // the view model while the view is being destroyed.
        binding.etCommentInput.removeTextChangedListener()
        ImagePickerHelper.cleanup()
        super.onDestroyView()
    }

    /**
     * Registers every collector that turns view-model output into UI. State flows update views.
     * Event flows trigger one-time actions such as clearing the input, showing dialogs, opening
     * pickers or navigating. Many collectors end with updatePostButtonAvailability, which sends
     * the current text and label count again so the view model can decide whether posting is
     * allowed.
     */
    @Suppress("ComplexMethod")
    private fun observeViewModel() {
        // Text watchers are attached from this observation instead of directly, so
        // AfterTextChanged events begin only once initialization data exists.
        observe(viewModel.output.onInitializationCompletedLiveData) {
            setupTextWatchers()
        }

        collectLatestLifecycleFlow(viewModel.output.userPostStateFlow) {
            updatePostButtonAvailability()
        }

        collectLatestLifecycleFlow(viewModel.output.hideErrorViewFlow) {
            binding.errorView.hideView()
        }

        collectLatestLifecycleFlow(viewModel.output.errorRequestFailedEvent) {
            binding.errorView.showView(getString(it))
        }

        // After a comment or reply is created, the composer resets: text, draft preview, rating
        // and labels are cleared, the layout collapses and the keyboard closes. The new comment
        // goes to the parent so it can scroll to it. args.isThread decides which parent type is
        // expected, and the safe cast ignores any other parent.
        collectLatestLifecycleFlow(viewModel.output.commentOrReplyCreatedEvent.filterIsInstance<Comment>()) { comment ->
            binding.etCommentInput.setText("")
            // Puts the cursor back at position 0 so the selection stays inside the now-empty text.
            binding.etCommentInput.setSelection(0)
            binding.tvCommentDraft.text = ""
            resetRatingBar()
            binding.commentLabels.deselectAllLabels()
            binding.rootMotion.transitionToState(R.id.regular)
            binding.root.hideKeyboard()
            if (args.isThread) {
                (parentFragment as? CommentThreadFragment)?.setPendingScrollingComment(comment)
            } else {
                (parentFragment as? ConversationFragment)?.setPendingScrollingComment(comment)
            }
        }

        // A post that carries only a rating creates no comment to scroll to, so the parent
        // conversation just shows a rating toast and the composer resets.
        collectLatestLifecycleFlow(viewModel.output.userPostedOnlyRatingSharedFlow) {
            (parentFragment as ConversationFragment).showRatingToast(binding.root.context)
            resetRatingBar()
            binding.rootMotion.transitionToState(R.id.regular)
            binding.root.hideKeyboard()
        }

        // A null user is still drawn, with a null name and image and isStaff set to false.
        observe(viewModel.output.userLiveData) { user ->
            ProfileHelper.bindUserAvatar(
                context = requireContext(),
                isDarkMode = getTheme(owManager).isDarkModeEnabled(requireContext()),
                avatarImageView = binding.avatar.avatarImage,
                avatarInitialsView = binding.avatar.avatarInitials,
                displayName = user?.displayName,
                isStaff = user?.isStaff == true,
                imageId = user?.imageId,
                userImageInitialsSettings = viewModel.output.userImageInitialsSettings,
                avatarSize = 24,
            )
        }

        // Assigning a one-element array replaces every other input filter, so typing and pasting
        // are capped at maxLength characters. Null values are skipped until the limit is known.
        collectLatestLifecycleFlow(
            viewModel.output.maxCommentTextLengthStateFlow
                .filterNotNull(),
        ) { maxLength ->
            binding.etCommentInput.filters =
                arrayOf(
                    InputFilter.LengthFilter(
                        maxLength,
                    ),
                )
        }

        // The scroll to the top is passed as submitList's completion callback, so it runs after
        // the new list is in place and position 0 is its first mention. runIfViewAvailable wraps
        // it so it is skipped once the view is gone.
        collectLatestLifecycleFlow(viewModel.output.mentionsFlow) { mentions ->
            this.userMentionsAdapter?.submitList(
                mentions,
                runIfViewAvailable {
                    if (mentions.isNotEmpty()) {
                        binding.mentionsRecyclerView.scrollToPosition(0)
                    }
                },
            )

            // The mentions panel shows only while there are suggestions.
            binding.mentionsScrollWrapper.setMotionViewVisibility(mentions.isNotEmpty())
        }

        val commentContentFlow =
            viewModel.output.commentContentListStateFlow

        val initialTextFlow = viewModel.output.initialTextSharedFlow

        // The input text and media are filled only when the content list equals the initial
        // content, as when restoring a draft or an edit. Content lists that differ from it, as
        // they do once editing changes them, do not overwrite what is in the field.
        collectLatestCombinedFlow(
            initialTextFlow,
            commentContentFlow,
            { initialText, commentContent ->
                initialText to commentContent
            },
        ) { (initialText, commentContent) ->
            if (initialText == commentContent) {
                setupInputText(commentContent)
                setupMediaContent(commentContent)
            }
        }

        // FocusOn values are filtered out, so gaining focus does not re-run this block, and
        // nothing runs until a state other than FocusOn has been seen. After that, each new
        // content list refreshes the media preview and the post button.
        collectLatestCombinedFlow(
            commentContentFlow,
            viewModel.output.floatingState.filter {
                it != FloatingCommentCreationState.FocusOn
            },
            { commentContentList, _ ->
                commentContentList
            },
        ) { commentContent ->

            setupMediaContent(commentContent)
            updatePostButtonAvailability()
        }

        // Hiding the bar also resets the rating to 0 through hideRatingBar, so a rating that
        // cannot be seen is not kept.
        collectLatestLifecycleFlow(viewModel.output.ratingStarVisiblityStateFlow) { isVisible ->
            if (isVisible) {
                showRatingBar(brandColor)
            } else {
                hideRatingBar()
            }
        }

        collectLatestLifecycleFlow(
            viewModel.output.ratingStarStateFlow
                .filterNotNull(),
        ) {
            // The integer rating is turned into a double for fillStars, so a rating of 4 fills
            // four stars.
            binding.ratingBar.fillStars(it.toDouble())
        }

        // The filter drops PostAnyway states that have no moderation tag. Because of this,
        // requireNotNull in the PostAnyway branch below never sees a null from this collector.
        collectLatestLifecycleFlow(
            viewModel.output.postButtonStateFlow.filter {
                it.type != PostButtonType.PostAnyway || it.moderationTag != null
            },
        ) { postButtonState ->
            val isLoading = postButtonState.type == PostButtonType.Loading
            // The spinner replaces the send button while a post is in progress.
            binding.progressBar.setMotionViewVisibility(isLoading)
            binding.ibSend.setMotionViewVisibility(!isLoading)

            // Any state other than PostAnyway clears the moderation message and goes back to
            // brand-colored styling.
            if (postButtonState.type != PostButtonType.PostAnyway) {
                binding.moderationMessage.hideMotionView()
                applyModerationStyling(showModerationTag = false)
            }

            // The enabled state is set in a post tied to the view lifecycle, so it runs after the
            // visibility changes above have been applied.
            binding.ibSend.postWithLifecycle(viewLifecycleOwner) {
                when (
                    postButtonState.type
                ) {
                    // Loading leaves the enabled state as it is, because the button is hidden
                    // behind the spinner.
                    PostButtonType.Loading -> {}
                    PostButtonType.PostAnyway -> {
                        // PostAnyway keeps the button enabled whatever isEnabled says, so the user
                        // can still submit despite the moderation tag.
                        binding.ibSend.isEnabled = true
                        binding.moderationMessage.show(
                            requireNotNull(
                                postButtonState.moderationTag,
                            ),
                        )
                        binding.moderationMessage.showMotionView()
                        applyModerationStyling(showModerationTag = true)
                    }

                    else -> {
                        binding.ibSend.isEnabled = postButtonState.isEnabled
                    }
                }
            }
        }

        // A second way to show a moderation tag, driven by an event instead of the post button
        // state; it uses the same message, visibility and styling.
        collectLatestLifecycleFlow(viewModel.output.showModerationTagEvent) { moderationTag ->
            binding.moderationMessage.show(
                moderationTag.tag,
            )
            binding.moderationMessage.showMotionView()
            applyModerationStyling(showModerationTag = true)
        }

        // Any change to the creation type, reply info or edit info refreshes the subheader and the
        // hint. The cast makes the edit info nullable so the Triple matches updateUserActionInfo's
        // parameters.
        collectLatestCombinedFlow(
            viewModel.output.creationTypeStateFlow,
            viewModel.output.replyCommentInfoStateFlow,
            viewModel.output.editCommentInfoStateFlow,
            { creationType, replyCommentInfo, editCommentInfo ->
                Triple(creationType, replyCommentInfo, editCommentInfo as EditCommentInfo?)
            },
        ) { (creationTypeState, replyCommentInfoState, editCommentInfoState) ->
            updateUserActionInfo(creationTypeState, replyCommentInfoState, editCommentInfoState)
        }

        // The same update again, but the refresh event adds one more trigger. This lets the view
        // model force the subheader and hint to be redrawn even when none of the three states has
        // changed.
        collectLatestCombinedFlow(
            viewModel.output.refreshUserActionInfoEventFlow,
            viewModel.output.creationTypeStateFlow,
            viewModel.output.replyCommentInfoStateFlow,
            viewModel.output.editCommentInfoStateFlow,
            { _, creationType, replyCommentInfo, editCommentInfo ->
                Triple(creationType, replyCommentInfo, editCommentInfo as EditCommentInfo?)
            },
        ) { (creationTypeState, replyCommentInfoState, editCommentInfoState) ->
            updateUserActionInfo(
                creationTypeState,
                replyCommentInfoState,
                editCommentInfoState,
            )
        }

        collectLatestLifecycleFlow(viewModel.output.clearFocusEventFlow) {
            clearFocus()
        }

        // Profile navigation applies only when the parent is a ConversationFragment; under any
        // other parent the event is ignored.
        collectLatestLifecycleFlow(viewModel.output.navigateToUserProfileEventFlow) {
            (parentFragment as? ConversationFragment)?.navigateToMyProfile()
        }

        // Focus state, button availability and post state are combined so that action buttons,
        // stroke and the swap between input and draft change together. The fourth value is true
        // only for PostAnyway, which chooses the moderation stroke. Post availability is checked
        // again afterward.
        collectLatestCombinedFlow(
            viewModel.output.floatingState,
            viewModel.output.gifButtonVisibility,
            viewModel.output.cameraButtonVisibility,
            viewModel.output.postButtonStateFlow,
            { state, gifVisible, cameraVisible, postButtonState ->
                Quartet(state, gifVisible, cameraVisible, postButtonState.type == PostButtonType.PostAnyway)
            },
        ) { (state, gifVisible, cameraVisible, showModerationStyle) ->
            updateFloatingUIState(state, gifVisible, cameraVisible, showModerationStyle)
            updatePostButtonAvailability()
        }

        collectLatestLifecycleFlow(viewModel.output.giphyProviderStateFlow) { }

        // The gif picker opens each time showGiphyFragmentEvent emits a rating, as long as a
        // provider exists. Its theme follows dark mode, and the chosen media goes back to the view
        // model as OnGifSelected.
        collectLatestCombinedFlow(
            viewModel.output.giphyProviderStateFlow
                .filterNotNull(),
            viewModel.output.showGiphyFragmentEvent,
            { provider, rating ->
                provider to rating
            },
        ) { (provider, rating) ->
            val giphyTheme =
                if (getTheme(owManager).isDarkModeEnabled(requireContext())) {
                    GiphyTheme.DARK
                } else {
                    GiphyTheme.LIGHT
                }
            provider.showGiphyFragment(
                GiphySetting(
                    rating = rating,
                    theme = giphyTheme,
                ),
                parentFragmentManager,
            ) { media ->
                viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnGifSelected(media))
            }
        }

        // Shows the original-size url of the selected gif as the preview animation; a missing
        // original passes null.
        collectLatestLifecycleFlow(
            viewModel.output.selectedGifStateFlow
                .filterNotNull(),
        ) { selectedGif ->
            showAnimation(selectedGif.original?.url)
        }

        // Removing media clears the image and hides the container. The fullscreen toggle stays
        // only in the expanded state or when the text covers more than one line.
        collectLatestLifecycleFlow(viewModel.output.mediaRemovedEventFlow) {
            binding.imgView.setImageDrawable(null)
            binding.mediaContainer.hideMotionView()
            binding.ivToggleFullscreen.setMotionViewVisibility(binding.rootMotion.isExpanded() || binding.etCommentInput.lineCount > 1)
        }

        // Progress spinner and a 0.4 alpha dim show while an image loads. Post availability is
        // checked again each time loading starts or ends.
        collectLatestLifecycleFlow(viewModel.output.imageLoadingStateFlow) { isLoading ->
            binding.progressBarMedia.visibility = when (isLoading) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // Dim the media container while the image is loading
            binding.mediaContainer.alpha = if (isLoading) 0.4f else 1f

            updatePostButtonAvailability()
        }

        // This fragment's callback is disabled before dispatching, so the back press goes on to
        // the next callback or the activity instead of coming back into handleOnBackPressed.
        collectLatestLifecycleFlow(viewModel.output.navigateBackEventFlow) {
            backPressedCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The dialog uses the current theme id and the configured font style.
        collectLatestLifecycleFlow(viewModel.output.showDialogEvent) { data ->
            requireContext().showAlertDialog(
                data,
                getThemeId(getTheme(owManager), requireContext()),
                owManager.ui.customizations.fontFamily.styleResId,
            )
        }

        // The label views are built from the config. Any labels the view model already holds are
        // then selected again, so a stored selection survives the rebuild.
        collectLatestLifecycleFlow(
            viewModel.output.commentLabelsConfigStateFlow
                .filterNotNull(),
        ) { commentLabelsConfig ->
            setupCommentLabelsUi(commentLabelsConfig)
            viewModel.output.commentLabels?.let {
                binding.commentLabels.setSelectedLabels(it)
            }
        }

        // Labels are hidden while unfocused and shown otherwise. Because of the filter, they never
        // appear before a config exists.
        collectLatestCombinedFlow(
            viewModel.output.commentLabelsConfigStateFlow
                .filterNotNull(),
            viewModel.output.floatingState,
            { _, floatingState ->
                floatingState
            },
        ) { floatingState ->
            if (floatingState == FloatingCommentCreationState.FocusOff) {
                binding.commentLabels.hideMotionView()
            } else {
                binding.commentLabels.showMotionView()
            }
        }

        // Each floating state value is sent back as a focus gained or focus lost event.
        collectLatestLifecycleFlow(viewModel.output.floatingState) {
            when (it) {
                FloatingCommentCreationState.FocusOn -> {
                    viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnFocusGained)
                }

                FloatingCommentCreationState.FocusOff -> {
                    viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnFocusLost)
                }
            }
        }

        // The camera icon opens the image selection dialog. Its callbacks report selection start,
        // cancel, loading start and loading failure to the view model, and a picked bitmap goes
        // through setImage.
        collectLatestLifecycleFlow(viewModel.output.cameraIconClickedFlow) {
            ImagePickerHelper.showImageSelectionDialog(
                this,
                { bitmap -> setImage(bitmap) },
                { viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnImageSelectionStarted) },
                { viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnImageSelectionCancelled) },
                { viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnImageLoadingStarted) },
                { viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnImageLoadingFailed) },
            )
        }

        collectLatestLifecycleFlow(viewModel.output.btnAddClickedFlow) {
            showActionViews(ActionType.Media)
        }

        // Toggles the layout: from regular it expands. From any other state it first sets the
        // action buttons for the focused state and then collapses to regular.
        collectLatestLifecycleFlow(viewModel.output.btnFullScreenClickedFlow) {
            if (binding.rootMotion.currentState == R.id.regular) {
                binding.rootMotion.transitionToState(R.id.expand)
            } else {
                showActionViews(getActionTypeForFocusedState())
                binding.rootMotion.transitionToState(R.id.regular)
            }
        }

        collectLatestLifecycleFlow(viewModel.output.btnCloseClickedFlow) {
            updatePostButtonAvailability()
        }

        collectLatestLifecycleFlow(viewModel.output.subheaderCloseFlow) {
            binding.subheader.root.hideMotionView()
        }

        collectLatestLifecycleFlow(viewModel.output.keyboardActionDoneClickedFlow) {
            binding.root.hideKeyboard()
        }

        // Sent by the view model after the transition listener reports that the expanded state was
        // reached.
        collectLatestLifecycleFlow(viewModel.output.transitionToExpandStateCompleted) {
            updateMotionStateUIExpanded()
        }

        // The regular-state event carries whether moderation styling should be shown.
        collectLatestLifecycleFlow(viewModel.output.transitionToRegularStateCompleted) {
            updateMotionStateUIRegular(showModerationStyle = it)
        }
    }

    /**
     * Reply mode changes the hint to the reply prompt and shows a subheader whose HTML-formatted
     * text names the creator of the comment being replied to. Null info leaves the views
     * unchanged.
     */
    private fun setupUserActionInfoView(replyCommentInfo: ReplyCommentInfo?) {
        replyCommentInfo ?: return
        binding.etCommentInput.hint = resourceProvider.getString(R.string.landazo_core_type_your_reply)
        binding.subheader.tvLabel.text =
            getString(
                R.string.landazo_core_comment_creation_subheader_reply,
                replyCommentInfo.commentCreatorName,
            ).toHtmlSpan()

        binding.subheader.root.showMotionView()
    }

    /**
     * Edit mode shows the edit subheader and refills the stars when the edited comment has a
     * rating. Labels are deselected first and then set to the edited comment's labels, so earlier
     * choices do not linger.
     */
    private fun setupUserActionInfoView(editCommentInfo: EditCommentInfo?) {
        editCommentInfo ?: return

        binding.subheader.tvLabel.text = getString(R.string.landazo_core_comment_creation_subheader_edit_comment)
        binding.subheader.root.showMotionView()
        editCommentInfo.stars?.let { binding.ratingBar.fillStars(it.toDouble()) }

        binding.commentLabels.deselectAllLabels()
        binding.commentLabels.setSelectedLabels(editCommentInfo.labels?.ids)
    }

    private fun setupOnClickListener() {
        // The text typed so far is sent with the close event, so the view model receives what the
        // input holds when the subheader is dismissed.
        binding.subheader.ivClose.setDebouncedClickListener {
            val currentDraft = binding.etCommentInput.text.toString()
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnCommentInfoCloseClicked(currentDraft))
        }

        binding.avatar.root.setDebouncedClickListener {
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnProfileClicked)
        }

        binding.ibSend.setDebouncedClickListener {
            onPostClicked()
        }

        // Retry on the error view sends the same post event as the send button.
        binding.errorView.setOnRetryListener { onPostClicked() }

        binding.btnAdd.setDebouncedClickListener {
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnBtnAddClicked)
        }

        binding.btnGif.setDebouncedClickListener {
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnGifBtnClicked)
        }

        binding.btnCamera.setDebouncedClickListener {
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnCameraIconClicked)
        }

        binding.closeButton.setDebouncedClickListener {
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnGifOrImageRemoved)
        }

        binding.tvCommentDraft.setDebouncedClickListener {
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnTextAreaClicked)
        }

        // Gaining focus in the regular state lays out the action buttons for whichever media
        // options exist; in the expanded state the buttons are left as they are. Losing focus
        // sends nothing from here.
        binding.etCommentInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (!binding.rootMotion.isExpanded()) {
                    showActionViews(getActionTypeForFocusedState())
                }

                viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnTextAreaClicked)
            }
        }

        binding.etCommentInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?,
            ): Boolean {
                // Only the Done action is consumed. Returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.input.onUIEvent(
                        FloatingCommentCreationUIEvent.OnKeyboardActionDoneClicked,
                    )
                    return true
                }
                return false
            }
        })

        binding.ivToggleFullscreen.setDebouncedClickListener {
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnBtnFullScreenClicked)
        }
    }

    private fun setupTextWatchers() {
        // Each edit sends the text and cursor end to the view model and checks post availability
        // again. In the regular state the fullscreen toggle appears once the input wraps past one
        // line or media is shown; in the expanded state the toggle is left alone.
        binding.etCommentInput.addTextChangedListener { text: Editable? ->
            text?.let {
                viewModel.input.onUIEvent(
                    FloatingCommentCreationUIEvent.AfterTextChanged(
                        it,
                        binding.etCommentInput.selectionEnd,
                    ),
                )
                updatePostButtonAvailability()
                if (!binding.rootMotion.isExpanded()) {
                    binding.ivToggleFullscreen.setMotionViewVisibility(
                        binding.etCommentInput.lineCount > 1 || binding.mediaContainer.isMotionViewVisible(),
                    )
                }
            }
        }
    }

    /**
     * The nickname is always null from this fragment; the label count is read from the label
     * view's current selection.
     */
    private fun updatePostButtonAvailability() {
        viewModel.input.updatePostButtonAvailability(
            message = binding.etCommentInput.text.toString(),
            nickname = null,
            selectedLabelsCount = binding.commentLabels.selectedLabelIds.size,
        )
    }

    /**
     * Label configs are mapped to view parameters, and the min and max selection limits are passed
     * to the view. Every change in the selection count sends the full list of selected ids and
     * checks post availability again.
     */
    private fun setupCommentLabelsUi(commentLabelsConfig: CommentLabelsConfig) {
        val labelParams =
            commentLabelsConfig.labelConfigs.map { labelConfig ->
                CommentLabel.Params(
                    id = labelConfig.id,
                    text = labelConfig.text,
                    color = labelConfig.colorInt,
                    iconUrl = labelConfig.imageUrlString,
                )
            }

        binding.commentLabels.configureLabelViews(
            commentLabelViewsParams = labelParams,
            guidelinesText = commentLabelsConfig.guidelineText,
            minSelected = commentLabelsConfig.minSelected,
            maxSelected = commentLabelsConfig.maxSelected,
        )

        binding.commentLabels.setSelectedLabelsCountChangedListener {
            viewModel.input.onUIEvent(
                FloatingCommentCreationUIEvent.OnSelectedLabelsChanged(getSelectedLabelIds()),
            )
            updatePostButtonAvailability()
        }
    }

    private fun getSelectedLabelIds(): List<String> = binding.commentLabels.selectedLabelIds.toList()

    /**
     * Shows the media container, close button and fullscreen toggle, then loads the animation into
     * imgView at 72dp by 72dp.
     */
    private fun showAnimation(urlOfAnimation: String?) {
        binding.mediaContainer.showMotionView()
        binding.closeButton.visible()
        binding.ivToggleFullscreen.showMotionView()
        requireContext().apply {
            showAnimationContentWithoutCorners(
                urlOfAnimation,
                binding.imgView,
                72.dpToPx(requireContext()),
                72.dpToPx(requireContext()),
            )
        }
    }

    /**
     * Update the user action text info view with the type of action of the comment creation (e.g. replying to a comment)
     *
     * @param creationTypeState the OWCommentCreationType that specifies which type of activity is going to be performed (replying to a comment, editing a comment...)
     * @param replyCommentInfoState data such as the creator name of the comment replied to on mode [OWCommentCreationType.ReplyTo]
     * @param editCommentInfoState data of the comment being edited on mode [OWCommentCreationType.Edit]
     *
     */
    @Suppress("ForbiddenComment")
    private fun updateUserActionInfo(
        creationTypeState: OWCommentCreationType,
        replyCommentInfoState: ReplyCommentInfo?,
        editCommentInfoState: EditCommentInfo?,
    ) {
        // The hint is reset first so that leaving reply mode brings back the default. The reply
        // branch then overrides it, and edit mode keeps the default.
        binding.etCommentInput.hint = defaultInputHint
        when (creationTypeState) {
            is OWCommentCreationType.ReplyTo -> setupUserActionInfoView(replyCommentInfoState)
            is OWCommentCreationType.Edit -> setupUserActionInfoView(editCommentInfoState)
            is OWCommentCreationType.Comment, OWCommentCreationType.None -> {
                binding.subheader.root.hideMotionView()
            }
        }
    }

    private fun clearFocus() {
        binding.etCommentInput.clearFocus()
    }

    private fun requestFocus(): Boolean = binding.etCommentInput.requestFocus()

    private fun addOnBackPressedListener() {
        // The callback is enabled from the start. It is added with the view lifecycle owner, so it
        // is removed when the view is destroyed.
        backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Check if motionLayout is expanded and transition to start state
                    if (binding.rootMotion.currentState == R.id.expand) {
                        isTransitionFromBackPress = true
                        binding.rootMotion.transitionToStart()
                    }

                    // Notify the ViewModel about the back press
                    viewModel.input.onUIEvent(
                        FloatingCommentCreationUIEvent.OnBackPressed,
                    )
                }
            }

        // Register the callback with the lifecycle
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
    }

    private fun applyBrandColor(configBrandColor: Int?) {
        val isDarkMode = getTheme(owManager).isDarkModeEnabled(requireContext())

        val owColor =
            getCustomizedTheme(owManager)
                .brandColor
        // Priority: the customized theme's brand color for the current mode, then the config
        // color, then the resource default. With no customization and a null config, the resource
        // color is used.
        val colorToApply =
            owColor?.getColor(isDarkMode)
                ?: configBrandColor
                ?: ContextCompat.getColor(requireContext(), R.color.landazo_core_brand_color)

        binding.progressBar.indeterminateTintList =
            ColorStateList.valueOf(
                colorToApply,
            )

        binding.etCommentInput.setBrandColor(colorToApply)
        updateStrokeColor(binding.textAreaBgContainer, colorToApply)
        // Stored so that rating bar setup and moderation styling can reuse the resolved color
        // later.
        brandColor = colorToApply

        // Customizing the send button is left to the view model through a CustomizeView event with
        // the dark-mode flag.
        viewModel.input.onUIEvent(
            FloatingCommentCreationUIEvent.CustomizeView(
                binding.ibSend,
                CustomizableViewType.COMMENT_CREATION_ACTION_IMAGE_BUTTON,
                getTheme(owManager).isDarkModeEnabled(requireContext()),
            ),
        )
    }

    private fun onPostClicked() {
        viewModel.input.onUIEvent(
            FloatingCommentCreationUIEvent.OnPostClicked(
                requireActivity(),
                isThread = args.isThread,
            ),
        )
    }

    /**
     * Builds the vertical mentions list with a divider; tapping a row inserts the mention through
     * onMentionClick.
     */
    private fun setupMentionsView() {
        userMentionsAdapter =
            UserMentionsAdapter(
                owManager,
                onMentionClick = { model ->
                    onMentionClick(model)
                },
                userImageInitialsSettings = viewModel.output.userImageInitialsSettings,
            )
        binding.mentionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = userMentionsAdapter
            addItemDecoration(
                CustomDividerItemDecoration(
                    requireContext(),
                    R.drawable.landazo_core_divider,
                ),
            )
        }
    }

    /**
     * After the input is filled from the content items, the resulting spanned text is reported, so
     * the view model's text state matches what the field shows.
     */
    private fun setupInputText(commentContentItems: List<Content>) {
        binding.etCommentInput.setInitialTextFromCommentContent(commentContentItems)
        viewModel.input.onUIEvent(
            FloatingCommentCreationUIEvent.OnTextSpanChanged(binding.etCommentInput.text!!),
        )
    }

    /**
     * The first image and the first animation are each shown. When both exist, both load into the
     * same imgView and the animation, loaded second, is applied last.
     */
    private fun setupMediaContent(commentContentList: List<Content>) {
        commentContentList.firstOrNull { it.type == ContentType.IMAGE }?.let {
            setupImageView(it)
        }

        commentContentList.firstOrNull { it.type == ContentType.ANIMATION }?.let {
            showAnimation(it.previewUrl)
        }
    }

    private fun setupImageView(content: Content) {
        binding.mediaContainer.showMotionView()
        binding.closeButton.visible()
        binding.ivToggleFullscreen.showMotionView()
        binding.mediaContainer.context.fetchImage(
            content.originalWidth,
            content.originalHeight,
            content.imageId ?: "",
            binding.imgView,
        )
    }

    /**
     * The mention is inserted into the input as a replaceable span, and a failure is reported. The
     * text is then sent as OnMentionClicked whether or not the insertion worked.
     */
    private fun onMentionClick(model: UserMentionItem) {
        binding.etCommentInput.addNewUserMention(
            model.toNewReplaceableSpanModel(),
            onFailed = {
                viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnAddMentionFailed)
            },
        )

        viewModel.input.onUIEvent(
            FloatingCommentCreationUIEvent.OnMentionClicked(binding.etCommentInput.text!!),
        )
    }

    /**
     * Applies the customized theme colors for the current mode. Because this runs after
     * applyBrandColor, a loader color defined for the mode replaces the brand tint on the progress
     * bar.
     */
    private fun setupCustomThemeColors() {
        val isDarkMode = getTheme(owManager).isDarkModeEnabled(requireContext())

        binding.etCommentInput.setCustomTheme(isDarkMode, getCustomizedTheme(owManager))

        with(getCustomizedTheme(owManager)) {
            applyTertiarySeparatorColor(isDarkMode, binding.topSeparator)
            applySecondaryTextColor(isDarkMode, binding.etCommentInput)
            applyTertiaryHintTextColor(
                isDarkMode,
                binding.etCommentInput,
                binding.tvCommentDraft,
            )
            applyPrimaryBgColor(isDarkMode, binding.backgroundContainer)
            applySecondaryBgTintColor(isDarkMode, binding.etCommentInput)
            loaderColor?.let {
                it.getColor(isDarkMode)?.let { color ->
                    binding.progressBar.indeterminateTintList =
                        ColorStateList.valueOf(
                            color,
                        )
                }
            }
            applySecondaryBgToShape(isDarkMode, binding.textAreaBgContainer)
            applyPrimaryStrokeColor(requireContext(), isDarkMode, binding.textAreaBgContainer)
        }
    }

    /**
     * Each show applies the color again and replaces the listener. A selection is sent to the view
     * model and post availability is checked again.
     */
    private fun showRatingBar(brandColor: Int) {
        binding.ratingBar.showMotionView()
        binding.ratingBar.applyBrandColor(brandColor)
        binding.ratingBar.setOnRatingSelectedListener { rating ->
            viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnRatingSelected(rating))
            updatePostButtonAvailability()
        }
    }

    /**
     * Hiding the bar resets the selected rating to 0, so a hidden bar leaves no rating in place.
     */
    private fun hideRatingBar() {
        binding.ratingBar.hideMotionView()
        // Reset the selected rating when the bar is hidden
        viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnRatingSelected(0))
    }

    /**
     * Used after a post succeeds; unlike hideRatingBar, it leaves the bar's visibility as it is.
     */
    private fun resetRatingBar() {
        // Reset to the default state (0), clearing any previously selected rating
        viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnRatingSelected(0))
    }

    /**
     * A moderation tag turns the send button the g4 color instead of brandColor. The border
     * follows the button color in the regular state and stays transparent in the expanded state.
     */
    private fun applyModerationStyling(showModerationTag: Boolean) {
        // Determine if we should use moderation styling
        val postButtonColor =
            if (showModerationTag) {
                ContextCompat.getColor(requireContext(), R.color.landazo_core_g4)
            } else {
                brandColor
            }

        binding.ibSend.setColorFilter(postButtonColor)

        // Apply appropriate stroke color based on layout state
        if (binding.rootMotion.isExpanded()) {
            updateStrokeColor(binding.textAreaBgContainer, transparentColor)
        } else {
            updateStrokeColor(binding.textAreaBgContainer, postButtonColor)
        }
    }

    /**
     * FocusOff collapses to a draft preview: avatar layout, default stroke unless a back-press
     * collapse is running, toggle and media hidden, and the typed text copied into tvCommentDraft,
     * which takes the place of the input. FocusOn does the reverse: it sets action buttons when a
     * media option exists, styles the stroke, shows and focuses the input and opens the keyboard.
     */
    @Suppress("ComplexMethod")
    private fun updateFloatingUIState(
        state: FloatingCommentCreationState,
        gifSelected: Boolean,
        cameraSelected: Boolean,
        isModerationTag: Boolean,
    ) {
        // Stored before showActionViews runs, so getActionTypeForFocusedState uses the current
        // availability.
        isGifAvailable = gifSelected
        isCameraAvailable = cameraSelected

        when (state) {
            FloatingCommentCreationState.FocusOff -> {
                showActionViews(ActionType.Avatar)
                if (!isTransitionFromBackPress) {
                    updateStrokeColor(binding.textAreaBgContainer, defaultStrokeColor)
                }

                binding.ivToggleFullscreen.hideMotionView()
                // Hide media
                binding.mediaContainer.hideMotionView()

                binding.tvCommentDraft.text = binding.etCommentInput.text
                binding.etCommentInput.hideMotionView()
                binding.tvCommentDraft.showMotionView()
            }

            FloatingCommentCreationState.FocusOn -> {
                // The buttons change only when a media option exists; otherwise the avatar layout
                // left from FocusOff stays.
                if (gifSelected || cameraSelected) {
                    if (binding.rootMotion.isExpanded()) {
                        showActionViews(ActionType.Media)
                    } else {
                        showActionViews(getActionTypeForFocusedState())
                    }
                }

                if (binding.rootMotion.isExpanded()) {
                    updateStrokeColor(binding.textAreaBgContainer, transparentColor)
                } else {
                    applyModerationStyling(isModerationTag)
                }

                binding.tvCommentDraft.hideMotionView()

                binding.etCommentInput.showMotionView()
                requestFocus()
                // lineCount is only correct after layout, so the toggle check and the keyboard
                // wait for a post.
                binding.etCommentInput.postWithLifecycle(viewLifecycleOwner) {
                    binding.ivToggleFullscreen.setMotionViewVisibility(
                        binding.etCommentInput.lineCount > 1 || binding.mediaContainer.isMotionViewVisible(),
                    )
                    binding.etCommentInput.showKeyboard()
                }
            }
        }
    }

    /**
     * Called from the image picker callback. The bitmap is shown at once and then sent to the view
     * model, and post availability is checked again.
     */
    internal fun setImage(bitmap: Bitmap) {
        binding.mediaContainer.showMotionView()
        binding.closeButton.visible()
        binding.imgView.setImageBitmap(bitmap)

        binding.ivToggleFullscreen.showMotionView()

        viewModel.input.onUIEvent(
            FloatingCommentCreationUIEvent.OnImageSelected(bitmap),
        )
        updatePostButtonAvailability()
    }

    /**
     * Starts from the avatar layout. Any transition makes the stroke transparent as it starts. On
     * completion, only the expand and regular states are reported, and the view model answers
     * through the completion flows that call the updateMotionStateUI methods.
     */
    private fun initializeMotionLayout() {
        showActionViews(ActionType.Avatar)

        binding.rootMotion.setTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                ) {
                    updateStrokeColor(binding.textAreaBgContainer, transparentColor)
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float,
                ) {
                }

                override fun onTransitionCompleted(
                    motionLayout: MotionLayout?,
                    currentId: Int,
                ) {
                    when (currentId) {
                        R.id.expand -> {
                            viewModel.input.onUIEvent(
                                FloatingCommentCreationUIEvent.OnTransitionToExpandedState,
                            )
                        }

                        R.id.regular -> {
                            viewModel.input.onUIEvent(
                                FloatingCommentCreationUIEvent.OnTransitionToRegularState,
                            )
                        }
                    }
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                }
            },
        )
    }

    /**
     * Example: gif and camera both available gives Add, one single button. Exactly one available
     * gives Media, showing that button directly. Neither available gives Avatar.
     */
    private fun getActionTypeForFocusedState(): ActionType =
        when {
            isGifAvailable && isCameraAvailable -> {
                ActionType.Add
            }
            !isGifAvailable && !isCameraAvailable -> {
                ActionType.Avatar
            }
            else -> {
                // Exactly one is available
                ActionType.Media
            }
        }

    /**
     * Determines the visibility of action buttons in the UI based on the specified action type.
     * This method transitions between different states of action buttons and manages their visibility.
     *
     * @param type The [ActionType] that determines which action buttons should be visible
     *
     */
    private fun showActionViews(type: ActionType) {
        // Add shows the add button only when both options exist and the avatar only when neither
        // does. Media hides add and avatar and shows whichever media buttons are available.
        when (type) {
            ActionType.Avatar -> {
                binding.btnAdd.gone()
                binding.btnGif.gone()
                binding.btnCamera.gone()
                binding.avatar.root.visible()
            }
            ActionType.Add -> {
                // Animated only when switching from Media to Add, or from Add to Media in the
                // branch below.
                if (actionType == ActionType.Media) {
                    setupActionViewsLayoutTransition()
                }

                binding.btnGif.gone()
                binding.btnCamera.gone()
                binding.avatar.root.visibleIf(!isGifAvailable && !isCameraAvailable)
                binding.btnAdd.visibleIf(isGifAvailable && isCameraAvailable)
            }
            ActionType.Media -> {
                if (actionType == ActionType.Add) {
                    setupActionViewsLayoutTransition()
                }

                binding.btnAdd.gone()
                binding.avatar.root.gone()

                if (isGifAvailable) binding.btnGif.visible()
                if (isCameraAvailable) binding.btnCamera.visible()
            }
            ActionType.None -> {
                binding.btnAdd.gone()
                binding.btnGif.gone()
                binding.btnCamera.gone()
                binding.avatar.root.gone()
            }
        }
        // Recorded after the visibility changes, so the next call compares against this layout.
        actionType = type
    }

    /**
     * Sets up a transition animation for action views when transitioning between states.
     * This method applies a bounds animation with an overshoot interpolator.
     * The animation is only applied when not in expanded mode and not in RTL layout.
     */
    private fun setupActionViewsLayoutTransition() {
        // No animation in the expanded state or under a right-to-left locale.
        if (binding.rootMotion.isExpanded() || LocaleManager.isRTL()) return
        val transition =
            ChangeBounds().apply {
                duration = 400L
                interpolator = OvershootInterpolator(1.2f)
            }
        // beginDelayedTransition animates the bound changes caused by the visibility updates the
        // caller makes right after this.
        TransitionManager.beginDelayedTransition(binding.rootMotion, transition)
    }

    /**
     * Updates the border color of a view whose background is a [GradientDrawable].
     * This method preserves the existing background and only modifies the stroke.
     *
     * @param view The view whose border color needs to be updated
     * @param colorOfStroke The color to be applied to the border
     */
    private fun updateStrokeColor(
        view: View,
        colorOfStroke: Int,
    ) {
        // mutate keeps other views that share the drawable's constant state from changing too. A
        // background that is not a GradientDrawable is left untouched. The stroke width is 1dp.
        val drawable = view.background?.mutate() as? GradientDrawable ?: return
        drawable.setStroke(1.dpToPx(view.context), colorOfStroke)
        view.background = drawable
    }

    private fun MotionLayout.isExpanded(): Boolean = currentState == R.id.expand

    /**
     * Reports the container height to the view model on every layout change callback, so the same
     * height can be sent more than once.
     */
    private fun observeComponentHeight() {
        binding.backgroundContainer.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            viewModel.input.onUIEvent(
                FloatingCommentCreationUIEvent.OnComponentHeightChanged(
                    view.height,
                ),
            )
        }
    }

    /**
     * Expanded: unlimited lines, media buttons, no border, the minimize icon, and the subheader
     * close button hidden.
     */
    private fun updateMotionStateUIExpanded() {
        updateSubheaderCloseButtonVisibility()
        binding.etCommentInput.maxLines = Int.MAX_VALUE
        showActionViews(ActionType.Media)
        updateStrokeColor(binding.textAreaBgContainer, transparentColor)
        binding.ivToggleFullscreen.setImageResource(R.drawable.landazo_core_ic_minimize)
    }

    private fun updateMotionStateUIRegular(showModerationStyle: Boolean) {
        updateSubheaderCloseButtonVisibility()

        // The regular state caps the input at 5 lines and shows the toggle for multiline text or
        // media, except after a back-press collapse. When a back-press collapse is running or the
        // state is FocusOff, the default stroke is used and the flag is cleared; otherwise
        // moderation styling applies.
        binding.etCommentInput.maxLines = 5
        binding.ivToggleFullscreen.setImageResource(R.drawable.landazo_core_ic_maximize)
        binding.ivToggleFullscreen.setMotionViewVisibility(
            (
                binding.etCommentInput.lineCount > 1 ||
                    binding.mediaContainer.isMotionViewVisible()
            ) &&
                !isTransitionFromBackPress,
        )
        if (
            !isTransitionFromBackPress &&
            viewModel.output.floatingState.value != FloatingCommentCreationState.FocusOff
        ) {
            applyModerationStyling(showModerationTag = showModerationStyle)
        } else {
            updateStrokeColor(binding.textAreaBgContainer, defaultStrokeColor)
            isTransitionFromBackPress = false
        }
    }

    private fun updateSubheaderCloseButtonVisibility() {
        if (binding.rootMotion.isExpanded()) {
            // The subheader close button is hidden while expanded and shown in the regular state.
            binding.subheader.ivClose.gone()
        } else {
            binding.subheader.ivClose.visible()
        }
    }

    /**
     * Determines which action views are shown next to the comment input
     */
    enum class ActionType {
        /**
         * Only the user avatar is shown.
         */
        Avatar,
        /**
         * One add button that opens the media buttons; it is used when both gif and camera are
         * available.
         */
        Add,
        /**
         * The gif and camera buttons, each shown only when it is available.
         */
        Media,
        /**
         * Every action button and the avatar are hidden; this is also actionType's value before
         * the first showActionViews call.
         */
        None,
    }
}
