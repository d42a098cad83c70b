/*
 * Runs the screen where a user picks a report reason, can add free text and submits the report.
 * Button clicks, text edits, touches on the field, back presses, reason clicks and visibility
 * changes become ReportSubmitUIEvent values sent to viewModel.inputs. Lifecycle-bound collectors
 * on viewModel.outputs then redraw the list, input, counter, toolbar, submit button and error
 * dialog. The reasons adapter is built only once the screen state and brand color arrive, and the
 * list is pushed into whichever adapter exists. The additional-text mode state switches the layout
 * between the reason list and a focused full-height text field.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreFragmentReportReasonsSubmitBinding
import landaZo.core.di.CoreComponent
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.showErrorDialog
import landaZo.core.presentation.flow.reportreasons.state.ReasonsSubmitButtonState
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.utils.applyTertiaryHintTextColor
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.gone
import landaZo.core.utils.hideKeyboard
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.showKeyboard
import landaZo.core.utils.visible
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.view.wrapWithBrandColor

/**
 * Binds the report-reasons submit layout to ReportReasonsSubmitVM, with ReportReasonsArgs
 * supplying the screen state used for titles, button text and the explanation's visibility.
 */
internal class ReportReasonsSubmitFragment :
    BaseFragment<LandazoCoreFragmentReportReasonsSubmitBinding, ReportReasonsSubmitVM, ReportReasonsSubmitVMContract, ReportReasonsArgs, Unit>() {
    /**
     * Read once in onCreate and used by the brand color collector, so that collector keeps the
     * mode found at creation; setupTextView and setupCustomThemeColors read the mode again
     * themselves.
     */
    private var isDarkMode: Boolean = false
    /**
     * Stays null until the first screen state and brand color pair is collected, and is replaced
     * by a new adapter on every later pair.
     */
    private var reasonsAdapter: ReasonsAdapter? = null

    override fun getViewBinding(owInflater: LayoutInflater) =
        LandazoCoreFragmentReportReasonsSubmitBinding.inflate(owInflater)

    override fun inject(coreComponent: CoreComponent) = coreComponent.injectReportReasonsSubmitFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDarkMode = getTheme(owManager).isDarkModeEnabled(requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setContentMinHeight(binding.reportReasonsSubmitContainer)

        // Listeners and the back-press callback come first, then the collectors, and only then the
        // input text, toolbar defaults and theme colors.
        setupOnClickListeners()
        addBackPressListener()
        setupFlowCollectors()
        setupViews()
        setupToolbar()
        setupCustomThemeColors()
        setupVisibilityTracking()
    }

    private fun setupVisibilityTracking() {
        binding.reportReasonsSubmitContainer.setLayoutVisibilityListener(viewLifecycleOwner) { isVisible, isCompletelyVisible ->
            viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnViewVisibilityChanged(isVisible, isCompletelyVisible))
        }
    }

    private fun setupViews() {
        with(binding.editTextLayout.etInput) {
            // Seeds the field from the view model's current text, so text held there reappears
            // when the view is recreated.
            setText(viewModel.outputs.textInputStateFlow.value)
            // Outside additional-text mode, returning true consumes every touch, so a tap never
            // focuses the field or opens the keyboard by itself. Focus and keyboard come only from
            // the additional-text-mode collector after the view model handles OnEditTextClick.
            // In that mode touches reach the field, so the cursor and selection work.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN is reported, so a tap with movement still sends a single
                    // OnEditTextClick rather than one per move event.
                    viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnEditTextClick)
                }
                !viewModel.outputs.isAdditionalTextModeStateFlow.value
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including those made by setText and by the length filter, is
                    // forwarded as the full current text.
                    viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnInputTextChanged(s.toString()))
                }
            })
        }
    }

    private fun setupOnClickListeners() {
        binding.buttons.btnSubmit.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnSubmitBtnClicked)
        }

        binding.buttons.btnCancel.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnCancelBtnClicked)
        }

        binding.toolbar.ivClose.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnCancelBtnClicked)
        }

        binding.toolbar.ivBack.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnBackPressed)
        }
    }

    private fun setupFlowCollectors() {
        observe(viewModel.outputs.userLiveData) { }

        // Null values are dropped; each text is sent back as OnInputTextChanged and the counter is
        // rebuilt from its length and the max length's current value, so a change of max alone
        // does not refresh the counter.
        collectLatestLifecycleFlow(
            viewModel.outputs.textInputStateFlow
                .filterNotNull()
        ) { input ->
            viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnInputTextChanged(input))
            binding.editTextLayout.tvInputLength.text =
                getString(
                    R.string.landazo_core_report_reasons_additinal_information_characters_count,
                    input.length,
                    viewModel.outputs.reportReasonsCounterMaxLengthStateFlow.value
                )
        }

        collectLatestLifecycleFlow(viewModel.outputs.reportReasonsCounterMaxLengthStateFlow) {
            // Replaces the whole filter array; a LengthFilter limits later edits but does not cut
            // text that is already longer than the new max.
            binding.editTextLayout.etInput.filters = arrayOf(InputFilter.LengthFilter(it))
        }

        collectLatestLifecycleFlow(viewModel.outputs.reportReasonsCounterVisibility) {
            // Only the counter's visibility follows this flow; the input field itself stays
            // visible.
            binding.editTextLayout.tvInputLength.isVisible = it
        }

        collectLatestLifecycleFlow(viewModel.outputs.selectedReportReasonStateFlow) {
            it?.let {
                // Each non-null selected reason is echoed back as InitSelectedReportReason.
                viewModel.inputs.onUIEvent(ReportSubmitUIEvent.InitSelectedReportReason(it))
            }
        }

        collectLatestLifecycleFlow(
            viewModel.outputs.reasonsListStateFlow
                .filter { it.isNotEmpty() }
        ) {
            // Does nothing while the adapter is still null; setupRecyclerView later seeds the list
            // from the flow's current value.
            reasonsAdapter?.setList(it)
        }

        collectLatestLifecycleFlow(viewModel.outputs.showEditTextStateFlow) {
            when (it) {
                true -> {
                    binding.editTextLayout.root.visible()
                    // If the selected reason is at index 2, the target is index 3, so the row
                    // below it scrolls into view.
                    val positionOfSelectedReason = viewModel.outputs.positionOfSelectedReason()
                    // Scroll one item past the selected reason
                    if (binding.recyclerView.layoutManager != null) {
                        binding.recyclerView.smoothScrollToPosition(positionOfSelectedReason + 1)
                    }
                }
                false -> binding.editTextLayout.root.gone()
            }
        }

        collectLatestLifecycleFlow(viewModel.outputs.submitButtonStateFlow) { pair ->
            val (reportScreenState, submitBtnState) = pair ?: return@collectLatestLifecycleFlow
            reportScreenState ?: return@collectLatestLifecycleFlow
            setSubmitButtonState(reportScreenState, submitBtnState)
        }

        collectLatestLifecycleFlow(viewModel.outputs.displayErrorDialogSharedFlow) {
            showErrorDialog()
        }

        collectLatestLifecycleFlow(viewModel.outputs.screenStateWithBrandColorStateFlow) { pair ->
            val (state, brandColorInt) = pair ?: return@collectLatestLifecycleFlow
            val screenState = state ?: return@collectLatestLifecycleFlow

            // A brand color from the customized theme for the stored mode wins over the view
            // model's color.
            val finalBrandColor = getCustomizedTheme(owManager)
                .brandColor?.getColor(isDarkMode)
                ?: brandColorInt

            binding.buttons.btnSubmit.wrapWithBrandColor(finalBrandColor)
            binding.editTextLayout.etInput.wrapWithBrandColor(finalBrandColor)
            setupTextView(finalBrandColor)
            // Builds a new adapter each time, so earlier adapter state does not carry over.
            setupRecyclerView(
                screenState,
                getTheme(owManager),
                getCustomizedTheme(owManager),
                finalBrandColor
            )
        }

        collectLatestLifecycleFlow(viewModel.outputs.isAdditionalTextModeStateFlow) {
            if (it) {
                binding.tvDescription.gone()
                binding.recyclerView.gone()
                // Height 0 replaces WRAP_CONTENT on the existing layout params; the else branch
                // puts WRAP_CONTENT back.
                binding.editTextLayout.root.layoutParams.height = 0
                binding.editTextLayout.etInput.apply {
                    requestFocus()
                    showKeyboard()
                }
                binding.toolbar.apply {
                    // The mode shows the second toolbar title and swaps the close icon for the
                    // back icon.
                    tvTitle.text =
                        resourceProvider.getString(args.reportScreenState.reasonsScreenToolBarSecondTitleRes)
                    ivBack.visible()
                    ivClose.gone()
                }
            } else {
                // Leaving the mode shows the description only if the screen state allows it, not
                // unconditionally.
                binding.tvDescription.isVisible =
                    args.reportScreenState.reasonsScreenExplanationTextVisibility
                binding.recyclerView.visible()
                binding.editTextLayout.root.layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                binding.editTextLayout.etInput.apply {
                    hideKeyboard()
                }
                binding.toolbar.apply {
                    tvTitle.text =
                        resourceProvider.getString(args.reportScreenState.reasonsScreenToolBarRes)
                    ivBack.gone()
                    ivClose.visible()
                }
            }
        }
    }

    private fun addBackPressListener() {
        // Tied to the view lifecycle and enabled from the start, so while the view exists every
        // system back press goes to the view model as OnBackPressed, like the toolbar back icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnBackPressed)
            }
        })
    }

    private fun setupToolbar() {
        // Sets the default toolbar; the additional-text mode collector overrides the title and
        // icons when the mode changes.
        binding.toolbar.run {
            ivBack.gone()
            tvTitle.text =
                resourceProvider.getString(args.reportScreenState.reasonsScreenToolBarRes)
        }
    }

    private fun setupTextView(brandColor: Int?) {
        // With the explanation disabled the description stays hidden and no link is built.
        if (!args.reportScreenState.reasonsScreenExplanationTextVisibility) {
            binding.tvDescription.gone()
            return
        }
        
        val description = resourceProvider.getString(R.string.landazo_core_report_reasons_description)
        val communityGuidelinesHtml = viewModel.outputs.getCommunityGuidelinesHtml()

        // Adds theme=dark or theme=light to the guidelines address, keeping any existing query, so
        // a URL ending in /guidelines gets ?theme=dark appended in dark mode.
        fun String.withTheme(): String {
            val isDarkMode = getTheme(owManager).isDarkModeEnabled(requireContext())
            return Uri.parse(this)
                .buildUpon()
                .appendQueryParameter("theme", if (isDarkMode) "dark" else "light")
                .build()
                .toString()
        }

        // Without the guidelines feature or a non-blank address, only the plain description is
        // shown and no span or movement method is set.
        if (!viewModel.outputs.isCommunityGuidelinesEnabled() || communityGuidelinesHtml.isNullOrBlank()) {
            binding.tvDescription.text = description
            return
        }

        val learnMoreText =
            "(${resourceProvider.getString(R.string.landazo_core_report_reasons_learn_more)}):"
        // The learn-more part follows the description after one space, for example "Text (Learn
        // more):".
        val combinedText = "$description $learnMoreText"
        val spannableString = SpannableString(combinedText)
        val learnMoreStart = combinedText.indexOf(learnMoreText)
        // The end index is exclusive, so with a learn-more text of 13 characters starting at 20
        // the end is 32 and the spans cover indexes 20 to 31, leaving out the trailing colon.
        val learnMoreEnd = learnMoreStart + learnMoreText.length - 1

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the guidelines in a Chrome custom tab with the theme parameter, re-read at
                // tap time.
                requireContext().openChromeCustomTab(communityGuidelinesHtml.withTheme())
            }
        }

        // The customized theme's brand color comes first, then the collected brand color, then the
        // library's brand color resource.
        val linkColor = getCustomizedTheme(owManager).brandColor?.getColor(isDarkMode)
            ?: (brandColor ?: ContextCompat.getColor(requireContext(), R.color.landazo_core_brand_color))

        spannableString.apply {
            setSpan(
                ForegroundColorSpan(linkColor),
                learnMoreStart,
                learnMoreEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(UnderlineSpan(), learnMoreStart, learnMoreEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(clickableSpan, learnMoreStart, learnMoreEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvDescription.apply {
            setLinkTextColor(linkColor)
            text = spannableString
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link
            // would only be drawn.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setSubmitButtonState(
        reportScreenState: ReportScreenState,
        state: ReasonsSubmitButtonState?
    ) {
        // A null state falls to the else branch and leaves the button unchanged.
        when (state) {
            ReasonsSubmitButtonState.TryAgain -> {
                binding.buttons.progressBar.gone()
                binding.buttons.btnSubmit.text =
                    resourceProvider.getString(R.string.landazo_core_report_reasons_button_try_again)
                binding.buttons.btnSubmit.isEnabled = true
            }
            ReasonsSubmitButtonState.Loading -> {
                binding.buttons.progressBar.visible()
                // The label is cleared and the button disabled, so only the progress bar shows and
                // a second submit cannot start.
                binding.buttons.btnSubmit.text = ""
                binding.buttons.btnSubmit.isEnabled = false
            }
            ReasonsSubmitButtonState.SubmitDisabled -> {
                binding.buttons.progressBar.gone()
                binding.buttons.btnSubmit.text =
                    resourceProvider.getString(reportScreenState.reasonsScreenReportButtonRes)
                binding.buttons.btnSubmit.isEnabled = false
            }
            ReasonsSubmitButtonState.SubmitEnabled -> {
                binding.buttons.progressBar.gone()
                binding.buttons.btnSubmit.text =
                    resourceProvider.getString(reportScreenState.reasonsScreenReportButtonRes)
                binding.buttons.btnSubmit.isEnabled = true
            }
            else -> Unit
        }
    }

    private fun setupRecyclerView(
        reportScreenState: ReportScreenState,
        owTheme: OWThemeStyleEnforcement,
        customizedTheme: OWTheme,
        brandColor: Int
    ) {
        reasonsAdapter = ReasonsAdapter(
            reportScreenState = reportScreenState,
            brandColor = brandColor,
            theme = owTheme,
            customizedTheme = customizedTheme,
            onRadioButtonClicked = { reason ->
                viewModel.inputs.onUIEvent(
                    ReportSubmitUIEvent.OnReasonChecked(
                        reason
                    )
                )
                viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnReportReasonSelected(reason))
            }
        )

        binding.recyclerView.adapter = reasonsAdapter

        // Covers lists that arrived before this adapter existed, since the list collector skipped
        // them.
        val state = viewModel.outputs.reasonsListStateFlow.value
        if (state.isNotEmpty()) {
            reasonsAdapter?.setList(state)
        }
    }

    private fun showErrorDialog() {
        // The dialog uses the screen's args, theme and font style; its positive button only sends
        // an event to the view model.
        requireContext().showErrorDialog(
            args = args,
            theme = getTheme(owManager),
            fontFamily = owManager.ui.customizations.fontFamily.styleResId,
            onPositiveButtonClick = {
                viewModel.inputs.onUIEvent(ReportSubmitUIEvent.OnErrorDialogPositiveButtonClicked)
            }
        )
    }

    private fun setupCustomThemeColors() {
        // Reads dark mode again instead of using the field, then colors the input text, its hint
        // and the container background from the customized theme.
        val isDarkMode = getTheme(owManager).isDarkModeEnabled(requireContext())
        val customizedTheme = getCustomizedTheme(owManager)

        customizedTheme.applySecondaryTextColor(isDarkMode, binding.editTextLayout.etInput)
        customizedTheme.applyTertiaryHintTextColor(isDarkMode, binding.editTextLayout.etInput)
        customizedTheme.applyPrimaryBgColor(isDarkMode, binding.reportReasonsSubmitContainer)
    }

    /**
     * The older submit view model's arguments (ReportReasonsSubmitViewModel.bindArguments), in the
     * form of the additional-information screen's: the report's args with the older options.
     */
    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: landaZo.common.options.ConversationOptions,
        val reportReasonsArgs: ReportReasonsArgs
    ) : landaZo.core.sample.ui.base.BaseArgs
}
