/*
 * Shows a screen where the user adds optional free text to a report and then submits, cancels or
 * goes back. onCreate injects the view model factory, then loads saved state and conversation
 * options into the view model from the activity's store bundle. onCreateView inflates the layout
 * with a localized theme, and onViewCreated binds views, wires listeners and collectors, then
 * hands the navigation args to the view model. Typing and clicks go into viewModel.inputs, each in
 * a lifecycleScope coroutine, while viewModel.outputs flows update the counter, text, submit state
 * and colors, and trigger finishing, toasts and navigation.
 */
package landaZo.core.presentation.flow.reportreasons

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreFragmentReportReasonsAdditionalInformationBinding
import landaZo.core.utils.collectFlow
import landaZo.core.view.hide
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.setButtonColor
import landaZo.core.utils.setEditTextColor
import landaZo.core.view.show
import landaZo.core.utils.themeResId

internal class ReportReasonsAdditionalInformationFragment : Fragment() {

    /**
     * Set by injection in onCreate. Being lateinit, any viewModel read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * A new provider is built on each read, but it returns the instance already kept in this
     * fragment's ViewModelStore, so all reads share one view model.
     */
    val viewModel: ReportReasonsAdditionalInformationViewModeling
        get() = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ReportReasonsAdditionalInformationViewModel::class.java)

    /**
     * Assigned in onViewCreated. Reading binding earlier throws.
     */
    private lateinit var _binding: LandazoCoreFragmentReportReasonsAdditionalInformationBinding
    private val binding get() = _binding

    private lateinit var editText: EditText
    private lateinit var charCount: TextView
    private lateinit var btnSubmit: Button
    private lateinit var btnCancel: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the bundle block below, because reading viewModel needs the
        // injected factory. If getComponent() returns null, inject is skipped and the factory
        // stays unset.
        LandaZoSdkManager.getInstance().apply {
            initContext(requireContext())
            getComponent()?.inject(this@ReportReasonsAdditionalInformationFragment)
        }
        (requireActivity() as ReportReasonsActivity).component.store.bundle.also { bundle ->
            viewModel.inputs.restoreState(bundle)
            // getBundle returns null when the key is missing, and that null is passed to
            // fromBundle as is.
            val conv = bundle.getBundle("conversation_options")
            viewModel.inputs.setConversationOptions(ConversationOptions.fromBundle(conv))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when no activity is attached, so no view is created. The theme comes from
        // conversationOptions, which onCreate must already have set.
        return activity?.let {
            val localizedContext = LocaleManager.localize(it)
            inflater.cloneInContext(
                ContextThemeWrapper(
                    localizedContext,
                    themeResId(viewModel.outputs.conversationOptions.theme, localizedContext)
                )
            )
        }?.inflate(
            R.layout.landazo_core_fragment_report_reasons_additional_information,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = LandazoCoreFragmentReportReasonsAdditionalInformationBinding.bind(view)
        // setupViews must run before setupFlowCollectors, because the collectors write to the
        // lateinit views it assigns.
        setupToolbar()
        setupViews()
        setupOnClickListeners()
        setupFlowCollectors()
        lifecycleScope.launch {
            viewModel.inputs.initWithArgs(
                ReportReasonsAdditionalInformationFragmentArgs.fromBundle(requireArguments())
            )
        }
    }

    private val textWatcher = object : TextWatcher {
        // Each edit starts its own coroutine that forwards the Editable after the change is
        // applied.
        override fun afterTextChanged(s: Editable) {
            lifecycleScope.launch {
                viewModel.inputs.onTextChanged(s)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    }

    private fun setupFlowCollectors() {
        // Formats the current length against the cap; for example, 12 typed characters with a
        // maxTextLength of 500 pass 12 and 500 into the string.
        collectFlow(this@ReportReasonsAdditionalInformationFragment, viewModel.outputs.textInputState) { text ->
            charCount.text = getString(
                R.string.landazo_core_report_reasons_additinal_information_characters_count,
                text.length,
                viewModel.outputs.maxTextLength
            )
        }

        // setText fires textWatcher, so text set here is reported back through onTextChanged.
        collectFlow(this@ReportReasonsAdditionalInformationFragment, viewModel.outputs.editTextState) { text ->
            editText.setText(text)
        }

        collectFlow(this@ReportReasonsAdditionalInformationFragment, viewModel.outputs.isSubmitEnabledState) { isSubmitEnabled ->
            btnSubmit.isEnabled = isSubmitEnabled
        }

        // Any emitted value finishes the activity; the value itself is ignored.
        collectFlow(this@ReportReasonsAdditionalInformationFragment, viewModel.outputs.events) { requireActivity().finish() }

        collectFlow(this@ReportReasonsAdditionalInformationFragment, viewModel.outputs.toastEvents) {
            (requireActivity() as ReportReasonsActivity).showToast(requireContext()) {
                btnSubmit.text = getString(R.string.landazo_core_report_reasons_button_try_again)
            }
        }

        collectFlow(this@ReportReasonsAdditionalInformationFragment, viewModel.outputs.navigationEvents) { directions ->
            findNavController().navigate(directions)
        }

        collectFlow(this@ReportReasonsAdditionalInformationFragment, viewModel.outputs.brandColorState) {
            btnSubmit.setButtonColor(it)
            editText.setEditTextColor(it)
        }
    }

    private fun setupOnClickListeners() {
        // The toolbar back arrow and the system back button both go to onBackClicked.
        btnCancel.setOnClickListener { lifecycleScope.launch { viewModel.inputs.onCancelClicked() } }
        requireActivity().findViewById<AppCompatImageView>(R.id.landazo_core_toolbar_iv_back)
            .setOnClickListener { lifecycleScope.launch { viewModel.inputs.onBackClicked() } }
        btnSubmit.setOnClickListener { lifecycleScope.launch { viewModel.inputs.onSubmitClicked() } }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it
        // is enabled, it takes over system back while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    lifecycleScope.launch { viewModel.inputs.onBackClicked() }
                }
            }
        )
    }

    /**
     * The toolbar belongs to the activity. This screen shows the back arrow and hides the close
     * icon.
     */
    private fun setupToolbar() = (requireActivity() as ReportReasonsActivity).toolbarBinding
        .run {
            landazoCoreToolbar.show()
            landazoCoreToolbarIvBack.show()
            landazoCoreToolbarIvClose.hide()
        }

    private fun setupViews() {
        editText = binding.editTextBinding.etInput
        charCount = binding.editTextBinding.tvInputLength
        btnSubmit = binding.submitButtonsBinding.btnSubmit
        btnCancel = binding.submitButtonsBinding.btnCancel
        // Assigning filters replaces the field's whole filter array.
        editText.addTextChangedListener(textWatcher)
        // The length cap applies only when the counter is shown. LengthFilter also truncates pasted
        // text. Otherwise input is uncapped and the counter is hidden.
        if (viewModel.outputs.shouldShowCounter)
            editText.filters = arrayOf(
                InputFilter.LengthFilter(viewModel.outputs.maxTextLength)
            )
        else
            charCount.hide()

        showKeyboard()
    }

    private fun showKeyboard() {
        editText.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so the keyboard attaches to this field.
        imm.showSoftInput(editText, 0)
    }

}
