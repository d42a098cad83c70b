/*
 * Drives the comment and reply creation screen by binding the view model's state flows, live data
 * and one-shot events to the layout, and by sending each user action back as a
 * CommentCreationUIEvent through viewModel.inputs.onUIEvent. Almost all wiring waits until the
 * view model reports that initialization has completed. At that point the brand color, keyboard,
 * click handlers, back handling, observers, light header, mentions list and theme colors are set
 * up, in that order. Post-button availability is recomputed through updatePostButtonStateIfNeeded
 * after edits to the text, nickname, labels, rating or media, and after loading-state changes.
 * Resume, pause and visibility changes are reported to the view model.
 */
package landaZo.core.presentation.flow.comment

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.common.api.ui.gif.GiphyImage
import landaZo.common.api.ui.gif.GiphyMedia
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreFragmentCommentCreationBinding
import landaZo.core.di.CoreComponent
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.Content
import landaZo.core.presentation.flow.comment.mentions.CustomDividerItemDecoration
import landaZo.core.presentation.flow.comment.mentions.UserMentionItem
import landaZo.core.presentation.flow.comment.mentions.UserMentionsAdapter
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.profile.ProfileHelper
import landaZo.core.presentation.mapper.toNewReplaceableSpanModel
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.ImagePickerHelper
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyPrimarySeparatorColor
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.utils.applyTertiaryHintTextColor
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.utils.collectLatestCombinedFlow
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.displayWidth
import landaZo.core.utils.fetchImage
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeId
import landaZo.core.utils.gone
import landaZo.core.utils.hideKeyboard
import landaZo.core.utils.observeOnce
import landaZo.core.utils.runIfViewAvailable
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showAnimationContentWithoutCorners
import landaZo.core.utils.showArticleImage
import landaZo.core.utils.showKeyboard
import landaZo.core.utils.toHtmlSpan
import landaZo.core.utils.visible
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.view.CommentLabel
import landaZo.core.view.PostButtonType
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.view.setVisible

/**
 * The type arguments tie BaseFragment to this screen's binding, view model, contract and
 * arguments, with a Unit result; binding, viewModel, args, owManager and resourceProvider are not
 * declared here and come through that base type.
 */
@Suppress("TooManyFunctions")
internal class CommentCreationFragment :
    BaseFragment<
        LandazoCoreFragmentCommentCreationBinding,
        CommentCreationVM,
        CommentCreationVMContract,
        CommentCreationArguments,
        Unit,
        >() {
    /**
     * Stays null until setupMentionsView runs, which is after observeViewModel has started
     * collecting; the safe call in the mentions collector skips any list that arrives while it is
     * still null.
     */
    private var userMentionsAdapter: UserMentionsAdapter? = null

    override fun getViewBinding(owInflater: LayoutInflater): LandazoCoreFragmentCommentCreationBinding =
        LandazoCoreFragmentCommentCreationBinding.inflate(
            owInflater,
        )

    override fun inject(coreComponent: CoreComponent) = coreComponent.injectCommentCreationFragment(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setContentMinHeight(binding.clCommentCreationRoot)
        // Prepared during onViewCreated, before the camera button's listener, wired later in
        // setupOnClickListener, can open the selection dialog.
        ImagePickerHelper.setup(this@CommentCreationFragment)
        // Everything else waits for the view model's initialization result; until it arrives, the
        // layout shows its defaults and has no listeners.
        observeOnInitializationCompleted()
    }

    private fun observeOnInitializationCompleted() {
        // The block receives the initialization arguments but passes them only to applyBrandColor;
        // the other steps read view model outputs directly. applyBrandColor runs first, so the
        // input and post button are tinted before any observer updates them.
        viewModel.outputs.onInitializationCompletedLiveData.observeOnce(viewLifecycleOwner.lifecycleScope, viewLifecycleOwner.lifecycleScope.coroutineContext) { initArgs ->
            applyBrandColor(initArgs.configBrandColor)
            setupKeyboard()
            setupOnClickListener()
            addOnBackPressedListener()
            observeViewModel()
            setupLightHeader()
            setupMentionsView()
            setupCustomThemeColors()
        }
    }

    private fun observeViewModel() {
        // Text watchers are attached only when initialization is delivered, so the view model is
        // not sent text events before it is ready; the same emission also fills the publisher name
        // in the article preview.
        observe(viewModel.outputs.onInitializationCompletedLiveData) { initArgs ->
            setupTextWatchers()
            binding.articlePreview.tvSpotName.text = initArgs.publisherName
        }

        // filterNotNull keeps the layout's own hint until the view model supplies a text.
        collectLatestLifecycleFlow(viewModel.outputs.commentHintStateFlow.filterNotNull()) { hintText ->
            binding.commentInput.commentText.hint = hintText
        }

        collectLatestLifecycleFlow(viewModel.outputs.articleHeaderVisibilityStateFlow) { visibility ->
            binding.articlePreview.root.visibility = if (visibility) View.VISIBLE else View.GONE
        }

        // The emitted value is ignored; each change in the user's posting state re-runs the
        // availability check with the live input text.
        collectLatestLifecycleFlow(viewModel.outputs.userPostStateFlow) {
            updatePostButtonStateIfNeeded()
        }

        collectLatestLifecycleFlow(viewModel.outputs.gifButtonVisibility) { visibility ->
            binding.actionItems.mediaButtons.btnGif.visibility = if (visibility) View.VISIBLE else View.GONE
        }

        collectLatestLifecycleFlow(viewModel.outputs.cameraButtonVisibility) { visibility ->
            binding.actionItems.mediaButtons.btnCamera.visibility = if (visibility) View.VISIBLE else View.GONE
        }

        collectLatestLifecycleFlow(viewModel.outputs.giphyProviderStateFlow) {
        }

        collectLatestLifecycleFlow(viewModel.outputs.showNicknameLoginButtonStateFlow) { show ->
            binding.nicknameInput.btnLogin.visibility = if (show) View.VISIBLE else View.GONE
        }

        collectLatestLifecycleFlow(viewModel.outputs.counterTextStateFlow) { counter ->
            binding.landazoCoreCounter.text = counter
        }

        collectLatestLifecycleFlow(viewModel.outputs.hideKeyboardEvent) {
            view?.hideKeyboard()
        }

        // Dialogs get the current light or dark theme id and the customized font style resource.
        collectLatestLifecycleFlow(viewModel.outputs.showDialogEvent) { dialogUIModel ->
            requireContext().showAlertDialog(
                dialogUIModel,
                owManager.getTheme().getThemeId(requireContext()),
                owManager.ui.customizations.fontFamily.styleResId,
            )
        }

        // Only events that are Comment instances pass the filter. Outside thread mode, the new
        // comment goes to the ConversationFragment found by its class-name tag so it can scroll to
        // it; in thread mode that hand-off is skipped. In both cases the view model is then asked
        // to close the screen.
        collectLatestLifecycleFlow(viewModel.outputs.commentOrReplyCreatedEvent.filterIsInstance<Comment>()) { comment ->
            if (!args.isThread) {
                val conversationFragment =
                    parentFragmentManager.findFragmentByTag(ConversationFragment::class.java.name)
                (conversationFragment as ConversationFragment?)?.apply {
                    setPendingScrollingComment(comment)
                }
            }
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnCloseAction)
        }

        // A post that carries only a rating shows the conversation's rating toast, not a scroll to
        // a comment, and then closes the same way.
        collectLatestLifecycleFlow(viewModel.outputs.userPostedOnlyRatingSharedFlow) {
            val conversationFragment = parentFragmentManager.findFragmentByTag(ConversationFragment::class.java.name)
            (conversationFragment as ConversationFragment?)?.showRatingToast(binding.root.context)
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnCloseAction)
        }

        // Each failure message is shown as a long toast.
        collectLatestLifecycleFlow(viewModel.outputs.errorRequestFailedEvent) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }

        collectLatestLifecycleFlow(viewModel.outputs.subHeaderVisibilityStateFlow) { visibility ->
            binding.subheader.root.visibility = if (visibility) View.VISIBLE else View.GONE
        }

        collectLatestLifecycleFlow(viewModel.outputs.lightStyleHeaderVisibilityStateFlow) { visibility ->
            binding.headerLightStyle.root.visibility = if (visibility) View.VISIBLE else View.GONE
        }

        // Reply preview visibility is decided from the reply info present at the moment a
        // description arrives, not each time the reply info changes.
        collectLatestLifecycleFlow(viewModel.outputs.descriptionStateFlow.filterNotNull()) { description ->
            binding.subheader.tvLabel.text = description.toHtmlSpan()
            if (viewModel.outputs.replyCommentInfoStateFlow.value != null) {
                binding.replyPreview.visible()
            } else {
                binding.replyPreview.gone()
            }
        }

        // Replaces every existing input filter with one length limit; for example, 500 stops
        // typing or pasting past 500 characters.
        collectLatestLifecycleFlow(viewModel.outputs.maxCommentTextLengthStateFlow.filterNotNull()) { maxLength ->
            binding.commentInput.commentText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        // Null data leaves the preview as it is. Non-null data loads the image, sets the title and
        // forces the preview visible, even if the visibility flow above had hidden it earlier.
        collectLatestLifecycleFlow(viewModel.outputs.articleHeaderDataStateFlow) { dataOrNull ->
            dataOrNull?.let { data ->
                binding.articlePreview.apply {
                    requireContext().showArticleImage(data.articleImageUrl, ivArticle)
                    tvArticle.text = data.articleTitle
                    setVisible(true)
                }
            }
        }

        // Only the original rendition's url and size are used; showAnimation falls back to the
        // display width and the image view's max height when a size is missing.
        collectLatestLifecycleFlow(viewModel.outputs.selectedGifStateFlow.filterNotNull()) { data ->
            showAnimation(
                urlOfAnimation = data.original?.url,
                width = data.original?.width,
                height = data.original?.height,
            )
        }

        // The preview, its remove button and the progress bar are hidden together; removal itself
        // was requested from the remove button's listener.
        collectLatestLifecycleFlow(viewModel.outputs.mediaRemovedEventFlow) {
            binding.landazoCoreIvContentImage.root.gone()
            binding.landazoCoreIvRemoveMediaContent.gone()
            binding.landazoCoreImageProgressBar.gone()
        }

        // While loading, the preview is dimmed to 0.4 alpha behind the progress bar, and
        // availability is re-checked on each change.
        collectLatestLifecycleFlow(viewModel.outputs.imageLoadingStateFlow) { isLoading ->
            binding.landazoCoreImageProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.landazoCoreIvContentImage.root.alpha = if (isLoading) 0.4f else 1f
            updatePostButtonStateIfNeeded()
        }

        collectLatestLifecycleFlow(viewModel.outputs.showGiphyFragmentEvent) {
            val defaultProvider = viewModel.outputs.giphyProviderStateFlow.value
        }

        // The label views are built first; then any labels already held by the view model are
        // selected on them.
        collectLatestLifecycleFlow(viewModel.outputs.commentLabelsConfigStateFlow.filterNotNull()) { config ->
            setupCommentLabelsUi(config)
            viewModel.outputs.commentLabels?.let {
                binding.commentLabels.setSelectedLabels(it)
            }
        }

        // The reply text is set only when the hide-article-data flag emits false and reply info is
        // non-null; the combiner ignores the flag's value and returns just the reply message.
        collectLatestCombinedFlow(
            viewModel.outputs.hideArticleDataForLabelsStateFlow.filter { !it },
            viewModel.outputs.replyCommentInfoStateFlow.filterNotNull(),
            { _, replyCommentInfo ->
                replyCommentInfo.replyMessage
            },
        ) { replyPreviewText ->
            binding.replyPreview.text = replyPreviewText
        }

        // The nickname row and the comment-input avatar are shown one at a time. When the nickname
        // is shown, it is first filled from the view model.
        collectLatestLifecycleFlow(viewModel.outputs.showNicknameStateFlow) { showNickname ->
            if (showNickname) {
                setNicknameFromViewModel()
            }
            binding.nicknameInput.root.visibility = if (showNickname) View.VISIBLE else View.GONE
            binding.commentInput.avatar.root.visibility = if (showNickname) View.GONE else View.VISIBLE
        }

        // A null user is ignored; otherwise the same avatar data is bound to both the nickname row
        // and the comment input, whichever of them is visible.
        observe(viewModel.outputs.userLiveData) { user ->
            user ?: return@observe
            ProfileHelper.bindUserAvatar(
                context = requireContext(),
                isDarkMode = owManager.getTheme().isDarkModeEnabled(requireContext()),
                avatarImageView = binding.nicknameInput.avatar.avatarImage,
                avatarInitialsView = binding.nicknameInput.avatar.avatarInitials,
                displayName = user.displayName,
                isStaff = user.isStaff,
                imageId = user.imageId,
                userImageInitialsSettings = viewModel.outputs.userImageInitialsSettings,
            )
            ProfileHelper.bindUserAvatar(
                context = requireContext(),
                isDarkMode = owManager.getTheme().isDarkModeEnabled(requireContext()),
                avatarImageView = binding.commentInput.avatar.avatarImage,
                avatarInitialsView = binding.commentInput.avatar.avatarInitials,
                displayName = user.displayName,
                isStaff = user.isStaff,
                imageId = user.imageId,
                userImageInitialsSettings = viewModel.outputs.userImageInitialsSettings,
            )
        }

        // For an edited comment, each ANIMATION content that has both original sizes is rebuilt as
        // GiphyMedia and sent to the view model as a selected gif, then drawn; an item missing
        // either size is skipped. Stars, when present, go through toInt before filling the rating
        // bar.
        collectLatestLifecycleFlow(viewModel.outputs.editCommentInfoStateFlow.filterIsInstance<EditCommentInfo>()) { editCommentInfo ->
            editCommentInfo.apply {
                content.forEach { gif ->
                    if (gif.type == ContentType.ANIMATION) {
                        val originalHeight = gif.originalHeight ?: return@forEach
                        val originalWidth = gif.originalWidth ?: return@forEach
                        val giphyMedia =
                            with(gif) {
                                // Both renditions carry the same original sizes: original points
                                // at originalUrl and preview at url. A missing title becomes an
                                // empty string.
                                GiphyMedia(
                                    original =
                                        GiphyImage(
                                            originalUrl,
                                            null,
                                            originalHeight.toInt(),
                                            originalWidth.toInt(),
                                        ),
                                    preview =
                                        GiphyImage(
                                            url,
                                            null,
                                            originalHeight.toInt(),
                                            originalWidth.toInt(),
                                        ),
                                    title = title ?: "",
                                )
                            }
                        CommentCreationUIEvent.OnGifSelected(giphyMedia).let(viewModel.inputs::onUIEvent)
                        // showAnimation takes width before height, the reverse of the GiphyImage
                        // arguments above.
                        showAnimation(gif.originalUrl, originalWidth.toInt(), originalHeight.toInt())
                    }
                }
                stars?.toInt()?.let { rating ->
                    binding.ratingBar.fillStars(rating.toDouble())
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.outputs.shouldDisplayCounterTextStateFlow) { shouldDisplay ->
            binding.landazoCoreCounter.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
        }

        // After the adapter applies a new list, a non-empty list scrolls to position 0 so the
        // first entry is visible; the callback is wrapped by runIfViewAvailable.
        collectLatestLifecycleFlow(viewModel.outputs.mentionsFlow) { mentions ->
            userMentionsAdapter?.submitList(
                mentions,
                runIfViewAvailable {
                    if (mentions.isNotEmpty()) {
                        binding.mentionsContainer.mentionsRecyclerView.scrollToPosition(0)
                    }
                },
            )
        }

        // setupInputText runs only when the two latest emissions are equal; any pair that differs
        // is ignored.
        collectLatestCombinedFlow(
            viewModel.outputs.initialTextSharedFlow,
            viewModel.outputs.commentContentListStateFlow,
            { content1, content2 -> content1 to content2 },
        ) { (initialText, commentContentItems) ->
            if (initialText == commentContentItems) {
                setupInputText(commentContentItems)
            }
        }

        // repeatOnLifecycle(STARTED) stops this collection when the view drops below STARTED and
        // restarts it on the next start. Each emitted text is appended at the end of the input,
        // and the keyboard is shown again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.onUserMentionedFlow.collectLatest { text ->
                    binding.commentInput.commentText.append(text)
                    binding.commentInput.commentText.showKeyboard()
                }
            }
        }

        // The rating bar is set up in the brand color while the view model shows the rating stars.
        viewLifecycleOwner.lifecycleScope.launch {
            // A new RatingBarObserver is created each time the view reaches STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) { RatingBarObserver(this@CommentCreationFragment).observe() }
        }

        collectLatestLifecycleFlow(viewModel.outputs.ratingStarStateFlow.filterNotNull()) { rating ->
            binding.ratingBar.fillStars(rating.toDouble())
        }

        collectLatestLifecycleFlow(viewModel.outputs.showModerationTagEvent) { tag ->
            binding.moderationMessage.show(tag.tag)
        }

        // The button label follows the model's type, and Post or Update types hide any moderation
        // message shown before. isEnabled is applied last, straight from the model, after the
        // availability check has been sent to the view model.
        collectLatestLifecycleFlow(viewModel.outputs.postButtonStateFlow) { uiModel ->
            binding.actionItems.btnPost.setText(uiModel.type)
            updatePostButtonStateIfNeeded()

            if (uiModel.type == PostButtonType.Post || uiModel.type == PostButtonType.Update) {
                binding.moderationMessage.gone()
            }

            binding.actionItems.btnPost.isEnabled = uiModel.isEnabled
        }
    }

    /**
     * On resume, the view model learns whether the root is currently shown, and layout listeners
     * are registered.
     */
    override fun onResume() {
        super.onResume()
        viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnResume(binding.clCommentCreationRoot.isViewShown()))

        registerViewLayoutListeners()
    }

    /**
     * Listeners registered in onResume are removed here, so visibility changes are reported only
     * between resume and pause.
     */
    override fun onPause() {
        super.onPause()
        viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnPause)
        binding.clCommentCreationRoot.unregisterListeners()
    }

    override fun onDestroyView() {
        // The comment input's text watcher removal happens before super.onDestroyView.
        binding.commentInput.commentText.removeTextChangedListener()
        super.onDestroyView()
    }

    private fun setupKeyboard() {
        binding.commentInput.commentText.apply {
            // post delays focus and the keyboard until the view runs its queued message, rather
            // than during setup.
            post {
                requestFocus()
                showKeyboard()
            }
        }
    }

    private fun setupOnClickListener() {
        // The nickname text, the activity and the thread flag are read at click time and travel
        // with the post event.
        binding.actionItems.btnPost.setDebouncedClickListener {
            CommentCreationUIEvent
                .OnPostClicked(
                    nickname = binding.nicknameInput.etNickname.text.toString(),
                    activityContext = requireActivity(),
                    isThread = args.isThread,
                ).let(viewModel.inputs::onUIEvent)
        }

        binding.btnClose.setDebouncedClickListener {
            navigateBack()
        }

        // The keyboard is hidden before the gif picker is requested.
        binding.actionItems.mediaButtons.btnGif.setDebouncedClickListener {
            view?.hideKeyboard()
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OpenGifClicked)
        }

        // Removal is sent to the view model and availability is re-checked at once; the views are
        // hidden when mediaRemovedEventFlow emits.
        binding.landazoCoreIvRemoveMediaContent.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnGifOrImageRemoved)
            updatePostButtonStateIfNeeded()
        }

        binding.nicknameInput.btnLogin.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnLoginClicked(requireActivity()))
        }

        binding.articlePreview.root.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnArticleHeaderClicked)
        }

        // The camera click is reported first and then the picker dialog opens; a chosen bitmap
        // goes through setImage, and each of the four action objects receives this fragment.
        binding.actionItems.mediaButtons.btnCamera.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnCameraIconClicked)
            ImagePickerHelper.showImageSelectionDialog(
                fragment = this,
                onImageSelected = { bitmap ->
                    setImage(bitmap)
                },
                onPermissionDenied = ShowCameraNonNativeAlertAction(this),
                onCameraTakePhotoClicked = CameraTakePhotoAction(this),
                onCameraChooseFromGalleryClicked = CameraChooseFromGalleryAction(this),
                onCameraDialogClose = CameraDialogCloseAction(this),
            )
        }
    }

    /**
     * Registered with viewLifecycleOwner, so the callback goes away with the view; it is created
     * enabled and sends back presses through navigateBack, like the close button.
     */
    private fun addOnBackPressedListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            },
        )
    }

    /**
     * The fragment does not pop itself; it sends the current comment text with the back event and
     * leaves the exit to the view model.
     */
    private fun navigateBack() {
        viewModel.inputs.onUIEvent(
            CommentCreationUIEvent.OnBackPressed(
                commentText = binding.commentInput.commentText.text.toString(),
            ),
        )
    }

    private fun setupTextWatchers() {
        // Each edit sends the editable and the cursor's selection end to the view model and then
        // re-checks availability; a null editable is ignored.
        binding.commentInput.commentText.addTextChangedListener { editable ->
            editable?.let { text ->
                viewModel.inputs.onUIEvent(
                    CommentCreationUIEvent.AfterTextChanged(
                        inputText = text,
                        selectionEnd = binding.commentInput.commentText.selectionEnd,
                    ),
                )
                updatePostButtonStateIfNeeded()
            }
        }

        // Only onTextChanged does work: each nickname edit re-checks availability.
        binding.nicknameInput.etNickname.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    updatePostButtonStateIfNeeded()
                }
            },
        )
    }

    private fun setupLightHeader() {
        // Only the Light style hides the article preview, passes the light header title to the
        // view model for customization and sets the title text.
        if (viewModel.outputs.commentCreationStyle == OWCommentCreationStyle.Light) {
            binding.articlePreview.root.gone()
            viewModel.inputs.onUIEvent(
                CommentCreationUIEvent.CustomizeView(
                    view = binding.headerLightStyle.landazoCoreCommentCreationTitle,
                    type = CustomizableViewType.NAVIGATION_TITLE_TEXT_VIEW,
                    isDarkMode = owManager.getTheme().isDarkModeEnabled(requireContext()),
                ),
            )
            updateLightHeaderTitle()
        }
    }

    /**
     * An Edit creation type gets the edit title; every other type gets the add title.
     */
    private fun updateLightHeaderTitle() {
        binding.headerLightStyle.landazoCoreCommentCreationTitle.text =
            if (args.creationType is OWCommentCreationType.Edit) {
                resourceProvider.getString(R.string.landazo_core_comment_creation_header_light_edit_comment)
            } else {
                resourceProvider.getString(R.string.landazo_core_comment_creation_header_light_add_comment)
            }
    }

    /**
     * A non-empty nickname from the view model is shown in bold and locks the field; an empty one
     * leaves it editable in the default typeface.
     */
    private fun setNicknameFromViewModel() {
        binding.nicknameInput.etNickname.apply {
            val nickname = viewModel.outputs.nickname
            isEnabled = nickname.isEmpty()
            setText(nickname)
            typeface = if (nickname.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        }
    }

    /**
     * The live comment text, nickname and selected-label count are handed to the view model, which
     * makes the availability decision.
     */
    private fun updatePostButtonStateIfNeeded() {
        val commentText = binding.commentInput.commentText.text.toString()
        val nickname = binding.nicknameInput.etNickname.text.toString()

        viewModel.inputs.updatePostButtonAvailability(commentText, nickname, getSelectedLabelsCount())
    }

    /**
     * Hidden labels count as zero, so the label count only matters once setupCommentLabelsUi has
     * made the view visible.
     */
    private fun getSelectedLabelsCount(): Int = if (binding.commentLabels.isVisible) binding.commentLabels.selectedLabelsCount else 0

    /**
     * The color is chosen from, in order, the customized theme's brand color for the current mode,
     * then the config color, then the packaged resource color. It tints the input, post button and
     * login text, and then the post button is passed to the view model for customization.
     */
    @Suppress("MagicNumber")
    private fun applyBrandColor(configBrandColor: Int?) {
        val isDarkModeEnabled =
            owManager
                .getTheme()
                .isDarkModeEnabled(requireContext())

        val newBrandColor =
            owManager
                .getCustomizedTheme()
                .brandColor
                ?.getColor(isDarkModeEnabled)
                ?: configBrandColor
                ?: ContextCompat.getColor(requireContext(), R.color.landazo_core_brand_color)

        binding.commentInput.commentText.setBrandColor(newBrandColor)
        binding.actionItems.btnPost.apply {
            setBrandColor(newBrandColor)
        }
        binding.nicknameInput.btnLogin.setTextColor(newBrandColor)

        viewModel.inputs.onUIEvent(
            CommentCreationUIEvent.CustomizeView(
                view = binding.actionItems.btnPost,
                type = CustomizableViewType.COMMENT_CREATION_ACTION_BUTTON,
                isDarkMode = isDarkModeEnabled,
            ),
        )
    }

    /**
     * The preview and remove button are shown before loading starts; a null width falls back to
     * the display width and a null height to the image view's max height.
     */
    private fun showAnimation(
        urlOfAnimation: String?,
        width: Int?,
        height: Int?,
    ): Unit =
        with(binding) {
            landazoCoreIvContentImage.root.visible()
            landazoCoreIvRemoveMediaContent.visible()
            requireContext().showAnimationContentWithoutCorners(
                url = urlOfAnimation,
                imageView = landazoCoreIvContentImage.imageView,
                width = width ?: displayWidth,
                height = height ?: landazoCoreIvContentImage.imageView.maxHeight,
            )
        }

    /**
     * Each label config becomes CommentLabel.Params, and the view gets the guideline text and the
     * min and max selection counts, then is made visible. On each count change, the selected ids
     * are reported and availability is re-checked.
     */
    private fun setupCommentLabelsUi(commentLabelsConfig: CommentLabelsConfig) {
        val labelConfigs =
            commentLabelsConfig.labelConfigs.map {
                CommentLabel.Params(
                    id = it.id,
                    text = it.text,
                    color = it.colorInt,
                    iconUrl = it.imageUrlString,
                )
            }
        binding.commentLabels.apply {
            configureLabelViews(labelConfigs, commentLabelsConfig.guidelineText, commentLabelsConfig.minSelected, commentLabelsConfig.maxSelected)
            visibility = View.VISIBLE
            setSelectedLabelsCountChangedListener {
                viewModel.inputs.onUIEvent(
                    CommentCreationUIEvent.OnSelectedLabelsChanged(this@CommentCreationFragment.selectedLabelIds),
                )
                updatePostButtonStateIfNeeded()
            }
        }
    }

    /**
     * Null when the labels view is hidden, which sets "no labels shown" apart from an empty
     * selection.
     */
    private val selectedLabelIds get() = if (binding.commentLabels.isVisible) binding.commentLabels.getSelectedLabelIds() else null

    /**
     * The adapter forwards clicks to onMentionClick; the list is vertical, with the packaged
     * divider drawable between rows.
     */
    private fun setupMentionsView() {
        val userImageInitialsSettings = viewModel.outputs.userImageInitialsSettings
        userMentionsAdapter =
            UserMentionsAdapter(owManager, { onMentionClick(it) }, userImageInitialsSettings)
        val recyclerView = binding.mentionsContainer.mentionsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = userMentionsAdapter
        recyclerView.addItemDecoration(
            CustomDividerItemDecoration(
                requireContext(),
                R.drawable.landazo_core_divider,
            ),
        )
    }

    /**
     * Media is set first, then the text spans; the resulting text is reported so the view model's
     * span state matches what the input shows.
     */
    private fun setupInputText(commentContentItems: List<Content>) {
        setupMediaContent(commentContentItems)

        binding.commentInput.commentText.setInitialTextFromCommentContent(commentContentItems)
        viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnTextSpanChanged(binding.commentInput.commentText.text!!))
    }

    /**
     * Only the first IMAGE and the first ANIMATION items are used, and both load into the same
     * image view when both are present.
     */
    private fun setupMediaContent(commentContentItems: List<Content>) {
        commentContentItems
            .find { it.type == ContentType.IMAGE }
            ?.let {
                setupImageView(it)
            }

        commentContentItems
            .find { it.type == ContentType.ANIMATION }
            ?.let {
                // The preview url is used here, while the edit flow shows originalUrl.
                showAnimation(it.previewUrl, it.originalWidth, it.originalHeight)
            }
    }

    /**
     * A missing imageId is passed as an empty string.
     */
    private fun setupImageView(content: Content) {
        binding.landazoCoreIvContentImage.root.visibility = View.VISIBLE
        binding.landazoCoreIvRemoveMediaContent.visibility = View.VISIBLE
        binding.landazoCoreIvContentImage.root.context.fetchImage(
            originalWidth = content.originalWidth,
            originalHeight = content.originalHeight,
            imageId = content.imageId.orEmpty(),
            imageView = binding.landazoCoreIvContentImage.imageView,
        )
    }

    /**
     * The mention span is inserted, and a failure is reported through OnAddMentionFailed;
     * OnMentionClicked is sent afterwards in both cases, with the input's text.
     */
    private fun onMentionClick(model: UserMentionItem) {
        binding.commentInput.commentText.addNewUserMention(model.toNewReplaceableSpanModel()) {
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnAddMentionFailed)
        }

        CommentCreationUIEvent.OnMentionClicked(
            inputText = binding.commentInput.commentText.text!!,
        ).let(viewModel.inputs::onUIEvent)
    }

    /**
     * Colors are taken from the customized theme for the current mode; the comment input gets both
     * a secondary text color and a tertiary hint color.
     */
    @Suppress("MagicNumber")
    private fun setupCustomThemeColors() {
        val theme = owManager.getCustomizedTheme()
        val isDarkModeEnabled = owManager.getTheme().isDarkModeEnabled(requireContext())

        binding.commentInput.commentText.setCustomTheme(isDarkModeEnabled, theme)

        theme.applyPrimarySeparatorColor(
            isDarkModeEnabled,
            binding.articlePreview.topDivider,
            binding.articlePreview.bottomDivider,
            binding.headerLightStyle.bottomDivider,
        )

        theme.applySecondaryTextColor(
            isDarkModeEnabled,
            binding.commentInput.commentText,
        )
        theme.applyTertiaryTextColor(
            isDarkModeEnabled,
            binding.articlePreview.tvArticle,
            binding.articlePreview.tvSpotName,
            binding.subheader.tvLabel,
        )
        theme.applyTertiaryHintTextColor(
            isDarkModeEnabled,
            binding.commentInput.commentText,
        )

        theme.applyPrimaryBgColor(
            isDarkModeEnabled,
            binding.root,
        )
    }

    /**
     * Each change to the root's visibility and shown state is reported; the listener is tied to
     * viewLifecycleOwner.
     */
    private fun registerViewLayoutListeners() {
        binding.clCommentCreationRoot.setLayoutVisibilityListener(viewLifecycleOwner) { isVisible, isShown ->
            viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnViewVisibilityChanged(isVisible, isShown))
        }
    }

    /**
     * Makes the rating bar visible and tints it; each selected rating is sent to the view model,
     * and then availability is re-checked.
     */
    @Suppress("MagicNumber")
    internal fun setupRatingBar(brandColor: Int) {
        binding.ratingBar.visible()
        binding.ratingBar.apply {
            applyBrandColor(brandColor)
            setOnRatingSelectedListener { rating ->
                rating
                    .let(CommentCreationUIEvent::OnRatingSelected)
                    .let(viewModel.inputs::onUIEvent)
                updatePostButtonStateIfNeeded()
            }
        }
    }

    /**
     * The bitmap is shown right away, then handed to the view model, and availability is
     * re-checked.
     */
    internal fun setImage(bitmap: Bitmap) {
        binding.landazoCoreIvContentImage.root.visible()
        binding.landazoCoreIvRemoveMediaContent.visible()

        binding.landazoCoreIvContentImage.imageView.setImageBitmap(bitmap)
        viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnImageSelected(bitmap))
        updatePostButtonStateIfNeeded()
    }
}
