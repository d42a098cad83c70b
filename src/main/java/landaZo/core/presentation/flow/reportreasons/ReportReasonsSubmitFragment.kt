/*
 * Lets the user pick a report reason and send it, inside ReportReasonsActivity. onCreate injects
 * the view model factory, then gives the view model the host's bundle, its conversation options
 * and this fragment's navigation args. onCreateView uses those options to pick the inflation
 * theme. onViewCreated binds the views, sets up the host toolbar and starts collectors that copy
 * view model outputs onto the list, the comment field, the submit button and navigation. It then
 * wires the clicks, and each user action goes back through viewModel.inputs in a coroutine on
 * lifecycleScope.
 */
package landaZo.core.presentation.flow.reportreasons

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreFragmentReportReasonsSubmitBinding
import landaZo.core.domain.model.config.Reasons
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.brandColorOrNull
import landaZo.core.utils.collectIn
import landaZo.core.utils.getThemeResId
import landaZo.core.view.hide
import landaZo.core.utils.openLink
import landaZo.core.utils.setButtonColor
import landaZo.core.utils.setEditTextColor
import landaZo.core.view.show

/**
 * Gets row taps from its own ReasonsAdapter through RadioButtonClickListener. The adapter is built
 * with this fragment at construction and is kept across each new view.
 */
internal class ReportReasonsSubmitFragment :
    Fragment(),
    ReasonsAdapter.RadioButtonClickListener {
    /**
     * Set in onViewCreated by binding the inflated view; reading binding before that throws, since
     * the property is lateinit.
     */
    private lateinit var _binding: LandazoCoreFragmentReportReasonsSubmitBinding
    private val binding: LandazoCoreFragmentReportReasonsSubmitBinding
        get() = _binding

    /**
     * Toolbar views owned by the host activity; this fragment only changes their visibility and
     * sets the close listener.
     */
    private lateinit var activityBinding: ReportReasonsActivity.ToolbarBinding

    private lateinit var editTextLayout: View

    private lateinit var editText: EditText

    /**
     * Each read builds a new ViewModelProvider, but get returns the one instance kept in this
     * fragment's store. A read needs viewModelFactory, which is set only by the inject call in
     * onCreate.
     */
    val viewModel: ReportReasonsSubmitViewModeling
        get() = ViewModelProvider(this, viewModelFactory).get(ReportReasonsSubmitViewModel::class.java)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var recyclerView: RecyclerView
    private lateinit var btnSubmit: Button
    private lateinit var btnCancel: Button
    private lateinit var tvTitle: TextView

    private val adapter: ReasonsAdapter = ReasonsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the first viewModel read below, because the factory is
        // lateinit.
        LandaZoSdkManager.getInstance().apply {
            initContext(requireContext())
            this.coreComponent?.inject(this@ReportReasonsSubmitFragment)
        }

        // This cast requires the host to be ReportReasonsActivity and throws otherwise. The same
        // holds in onViewCreated and the reportFailed collector.
        val bundle = (requireActivity() as ReportReasonsActivity).component.store.bundle
        // Request params and conversation options are given before onCreateView, which reads
        // conversationOptions.theme to choose the theme.
        viewModel.inputs.initRequestParams(bundle)
        val conversationBundle = bundle.getBundle("conversation_options")
        viewModel.inputs.initConversationOptions(ConversationOptions.fromBundle(conversationBundle))
        // Safe args are loaded in a coroutine, so they can arrive after onCreate returns.
        lifecycleScope.launch {
            viewModel.inputs.loadSafeArgs(ReportReasonsSubmitFragmentArgs.fromBundle(requireArguments()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through a localized, theme-wrapped copy of the inflater; if the fragment has no
        // activity, the chain yields null and no view is made.
        return this.activity?.let { fragmentActivity ->
            val context = LocaleManager.localize(fragmentActivity)
            val themeId = viewModel.outputs.conversationOptions.theme.getThemeResId(context)
            val contextThemeWrapper = ContextThemeWrapper(context, themeId)
            inflater.cloneInContext(contextThemeWrapper)
        }?.inflate(R.layout.landazo_core_fragment_report_reasons_submit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = LandazoCoreFragmentReportReasonsSubmitBinding.bind(view)
        activityBinding = (requireActivity() as ReportReasonsActivity).toolbarBinding

        // bindViews fills the lateinit view fields, so it must run before every setup step that
        // reads them.
        bindViews()
        setupToolbar()
        setupTitle()
        setupFlowCollectors()
        setupRecyclerView()
        setupOnClickListeners()
    }

    /**
     * Only forwards the reason to the view model, off the main thread on Dispatchers.Default;
     * nothing in the view is changed here.
     */
    override fun onReasonClick(reason: Reasons) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) { viewModel.inputs.onReasonChecked(reason, false) }
        }
    }

    private fun setupToolbar() {
        activityBinding.landazoCoreToolbar.show()
        activityBinding.landazoCoreToolbarIvBack.hide()
        activityBinding.landazoCoreToolbarIvClose.show()
    }

    private fun bindViews() {
        editTextLayout = binding.editTextLayout.root
        editText = binding.editTextLayout.etInput
        recyclerView = binding.recyclerView
        btnSubmit = binding.buttons.btnSubmit
        btnCancel = binding.buttons.btnCancel
        tvTitle = binding.tvDescription
    }

    private fun setupFlowCollectors() {
        viewModel.outputs.apply {
            collectIn(isEditTextVisible) { isVisible ->
                withContext(Dispatchers.Main) {
                    if (isVisible) {
                        editTextLayout.show()
                        val position = viewModel.inputs.selectedReasonIndex()
                        // setupRecyclerView runs after the collectors start, so this check skips
                        // the scroll if an emission is handled before a layout manager is
                        // attached. The target is the row after the selection: selected index 2
                        // scrolls to position 3.
                        if (recyclerView.layoutManager != null) {
                            recyclerView.smoothScrollToPosition(position + 1)
                        }
                    } else {
                        editTextLayout.hide()
                    }
                }
            }
            // Empty reason lists are dropped, so the adapter keeps its earlier rows instead of
            // being cleared.
            collectIn(reasonsState.filter { it.isNotEmpty() }) { adapter.setReasons(it) }
            collectIn(selectedReason) { adapter.setSelectedReason(it) }
            collectIn(submitEnabled) { btnSubmit.isEnabled = it }
            // On a failed report the host shows a toast, and the block passed to it relabels
            // submit as try again.
            collectIn(reportFailed) {
                (requireActivity() as ReportReasonsActivity).showToast(requireContext()) {
                    btnSubmit.text =
                        getString(R.string.landazo_core_report_reasons_button_try_again)
                }
            }

            // Null navigation events are skipped; each non-null value is handed to the nav
            // controller as it is.
            collectIn(navigationEvents.filterNotNull()) { findNavController().navigate(it) }
            collectIn(commentText) { editText.setText(it) }
            // Finishes the whole host activity, not just this fragment.
            collectIn(emptyTextEvents) { requireActivity().finish() }
            // The button and edit text always take the brand color; the adapter's checked color
            // changes only when brandColorOrNull returns a value.
            collectIn(brandColor) {
                btnSubmit.setButtonColor(it)
                editText.setEditTextColor(it)
                brandColorOrNull(it)?.let(adapter::setCheckedColor)
            }
        }
    }

    private fun setupOnClickListeners() {
        btnSubmit.setOnClickListener {
            lifecycleScope.launch { viewModel.inputs.sendReportRequest() }
        }

        // The cancel button and the toolbar close both call onCancelClicked, while the system back
        // press goes to cancel().
        btnCancel.setOnClickListener {
            lifecycleScope.launch { viewModel.inputs.onCancelClicked() }
        }

        activityBinding.landazoCoreToolbarIvClose.setOnClickListener {
            lifecycleScope.launch { viewModel.inputs.onCancelClicked() }
        }

        // Bound to viewLifecycleOwner, the callback is removed with the view. While enabled, it
        // takes every back press and routes it to cancel().
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    lifecycleScope.launch { viewModel.inputs.cancel() }
                }
            }
        )

        // The field takes no input here. Any focus change hides the keyboard, and gaining focus
        // asks the view model to navigate to the additional information screen.
        editText.setOnFocusChangeListener { _, hasFocus ->
            hideKeyboard()
            if (hasFocus) {
                lifecycleScope.launch { viewModel.inputs.navigateToAdditionalInformation() }
            }
        }
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun setupTitle() {
        val userHeading: String = getString(R.string.landazo_core_report_reasons_description)
        val guidelinesUrl: String? = viewModel.outputs.communityGuidelinesText
        val isCommunityGuidelinesEnabled: Boolean = viewModel.outputs.isCommunityGuidelinesEnabled

        // The "learn more" link is only appended when guidelines are enabled and a URL is present
        if (!isCommunityGuidelinesEnabled || guidelinesUrl.isNullOrBlank()) {
            tvTitle.text = userHeading
        } else {
            val clickableText = "(${getString(R.string.landazo_core_report_reasons_learn_more)}):"
            val description = "$userHeading $clickableText"
            val spannableDescription = SpannableString(description)

            // indexOf returns the first match, so if the heading already held the same text, the
            // spans would go there instead of on the added suffix.
            val clickableTextStart = description.indexOf(clickableText)
            // The end is exclusive and one short of the suffix length, so the last character stays
            // unstyled. Example: heading "Why?" and suffix "(More):" give "Why? (More):", start 5,
            // end 11, and the spans cover "(More)" but not the colon.
            val clickableTextEnd = clickableTextStart + clickableText.length - 1

            // Opens the guidelines URL through the host activity; the isNullOrBlank check above
            // makes it non-null here.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    requireActivity().openLink(guidelinesUrl)
                }
            }

            // The color, underline and click spans share one range, so the styled text and the tap
            // target match.
            spannableDescription.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.holo_blue_dark
                    )
                ),
                clickableTextStart,
                clickableTextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableDescription.setSpan(
                UnderlineSpan(),
                clickableTextStart,
                clickableTextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableDescription.setSpan(
                clickableSpan,
                clickableTextStart,
                clickableTextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvTitle.apply {
                text = spannableDescription
                // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it
                // the link would be styled but could not be tapped.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Uses the window token of the fragment's view; when the view is gone, the token passed is
     * null.
     */
    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
