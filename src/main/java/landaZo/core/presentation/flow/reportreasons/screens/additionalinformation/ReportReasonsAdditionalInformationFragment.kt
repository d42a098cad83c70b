/*
 * Collects the free-text details for a report and submits it. onViewCreated passes the arguments
 * to the view model, then sets up the toolbar, views, click listeners and flow collectors in that
 * order. Typed text goes through the TextWatcher into the activity-scoped shared view model. Its
 * reasonTextFlow then feeds this fragment's view model and the character counter. The view model's
 * outputs drive the field text, the submit button state, finishing the activity, the error toast
 * and the brand colour.
 */
package landaZo.core.presentation.flow.reportreasons.screens.additionalinformation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreActivityReportReasonsBinding
import landaZo.core.databinding.LandazoCoreFragmentReportReasonsAdditionalInformationBinding
import landaZo.core.di.CoreComponent
import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity
import landaZo.core.presentation.flow.reportreasons.ReportReasonsSharedViewModel
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.state.ReasonsSubmitButtonState
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.base.BaseArgs
import landaZo.core.sample.ui.base.OWBaseFragment
import landaZo.core.utils.collectFlow
import landaZo.core.view.hide
import landaZo.core.view.show
import landaZo.core.utils.setButtonColor
import landaZo.core.utils.setEditTextColor

internal class ReportReasonsAdditionalInformationFragment :
    OWBaseFragment<LandazoCoreFragmentReportReasonsAdditionalInformationBinding, ReportReasonsAdditionalInformationViewModel, ReportReasonsAdditionalInformationViewModeling, ReportReasonsAdditionalInformationFragment.Arguments>() {

    override fun injectComponent(coreComponent: CoreComponent) {
        coreComponent.inject(this)
    }

    override fun inflateBinding(owInflater: LayoutInflater): LandazoCoreFragmentReportReasonsAdditionalInformationBinding {
        return LandazoCoreFragmentReportReasonsAdditionalInformationBinding.inflate(owInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupToolbar()
        // bindViews must run before setupClickListeners and setupFlowCollectors, because both use
        // the lateinit views it assigns; touching them earlier throws
        // UninitializedPropertyAccessException.
        bindViews()
        setupClickListeners()
        setupFlowCollectors()
    }

    private fun initViewModel() {
        // args!! throws a NullPointerException if the fragment was created without arguments.
        viewModel.inputs.loadArguments(args!!)
    }

    private fun getSharedViewModel(): ReportReasonsSharedViewModel {
        // The provider is scoped to the activity, so every call returns the same instance while
        // the activity lives.
        return ViewModelProvider(requireActivity()).get(ReportReasonsSharedViewModel::class.java)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Each edit pushes the whole current text, not a delta, in a coroutine tied to the
        // fragment's lifecycle; it comes back through reasonTextFlow in setupFlowCollectors.
        override fun afterTextChanged(s: Editable) {
            lifecycleScope.launch {
                getSharedViewModel().setReasonText(s.toString())
            }
        }

    }

    private fun updateSubmitButton(
        state: ReasonsSubmitButtonState,
        screenState: ReportScreenState
    ) {
        when (state) {
            ReasonsSubmitButtonState.SubmitEnabled -> {
                submitProgressBar.visibility = View.GONE
                // SubmitEnabled and SubmitDisabled show the same screen-specific label and differ
                // only in whether the button can be pressed.
                btnSubmit.text = getString(screenState.reasonsScreenReportButtonRes)
                btnSubmit.isEnabled = true
            }
            ReasonsSubmitButtonState.SubmitDisabled -> {
                submitProgressBar.visibility = View.GONE
                btnSubmit.text = getString(screenState.reasonsScreenReportButtonRes)
                btnSubmit.isEnabled = false
            }
            ReasonsSubmitButtonState.Loading -> {
                // Loading blanks the label so only the spinner shows, and disables the button so a
                // second submit cannot start.
                btnSubmit.isEnabled = false
                submitProgressBar.visibility = View.VISIBLE
                btnSubmit.text = ""
            }
            ReasonsSubmitButtonState.TryAgain -> {
                // TryAgain stays enabled with its own label, so pressing it calls submit again.
                btnSubmit.isEnabled = true
                submitProgressBar.visibility = View.GONE
                btnSubmit.text =
                    getString(R.string.landazo_core_report_reasons_button_try_again)
            }
        }
    }

    private fun setupFlowCollectors() {
        collectFlow(this, getSharedViewModel().selectedReasonFlow) { selectedReason ->
            if (selectedReason != null) {
                // A null selection is ignored, so the view model keeps whatever reason it last
                // received.
                viewModel.inputs.selectReportReason(selectedReason)
            }
        }
        collectFlow(this, getSharedViewModel().reasonTextFlow) { text ->
            viewModel.inputs.updateAdditionalInformation(text)
            // The format string gets the text length and the maximum; typing "hello" passes 5 and
            // maxCharacterCount.
            charCount.text = getString(
                R.string.landazo_core_report_reasons_additinal_information_characters_count,
                text.length, viewModel.outputs.maxCharacterCount
            )
        }
        collectFlow(this, viewModel.outputs.editTextState) {
            // Skip when the field already shows this text
            if (editText.text.toString() == it) {
                // Without this guard, setText would fire the TextWatcher again, sending the same
                // text back through the shared view model, and would move the cursor.
                return@collectFlow
            }
            editText.setText(it)
        }
        collectFlow(this, viewModel.outputs.submitButtonState) {
            updateSubmitButton(it, args!!.reportReasonsArgs.screenState)
        }
        collectFlow(this, viewModel.outputs.navigationEvents) {
            // The emitted value is ignored; any navigation event closes the whole report activity.
            requireActivity().finish()
        }
        // showToast's callback forces the TryAgain state, whatever submitButtonState last emitted.
        collectFlow(this, viewModel.outputs.errorEvents) {
            (requireActivity() as ReportReasonsActivity).showToast(requireContext()) {
                updateSubmitButton(
                    ReasonsSubmitButtonState.TryAgain,
                    args!!.reportReasonsArgs.screenState
                )
            }
        }
        collectFlow(this, viewModel.outputs.brandColorState) { brandColor ->
            btnSubmit.setButtonColor(brandColor)
            // One brand colour tints both the submit button and the input field.
            editText.setEditTextColor(brandColor)
        }
    }

    private fun setupClickListeners() {
        // The back arrow belongs to the activity's toolbar, so this screen attaches its own
        // listener to it and leaves the outcome to the view model.
        activityBinding.landazoCoreToolbarIvBack.setOnClickListener { onBackClicked(it) }
        btnCancel.setOnClickListener { onCancelClicked(it) }
        btnSubmit.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        viewModel.inputs.submit()
    }

    private fun onCancelClicked(view: View) {
        viewModel.inputs.cancel()
    }

    private fun onBackClicked(view: View) {
        viewModel.inputs.back()
    }

    private fun setupToolbar() {
        val activity = (requireActivity() as ReportReasonsActivity)
        activity.toolbarBinding.run {
            // A zero translationZ keeps the toolbar flat against this screen's content.
            landazoCoreToolbar.translationZ = 0f
            landazoCoreToolbar.show()
            landazoCoreToolbarIvBack.show()
            // This screen offers back navigation only; the close icon is hidden.
            landazoCoreToolbarIvClose.hide()
        }
    }

    /**
     * These view references are assigned only in bindViews and are valid from then on.
     */
    private lateinit var editText: EditText
    private lateinit var charCount: TextView
    private lateinit var btnSubmit: Button
    private lateinit var submitProgressBar: ProgressBar
    private lateinit var btnCancel: Button
    private lateinit var activityBinding: ReportReasonsActivity.ToolbarBinding

    private fun bindViews() {
        activityBinding = (requireActivity() as ReportReasonsActivity).toolbarBinding
        editText = binding.editTextBinding.etInput
        charCount = binding.editTextBinding.tvInputLength
        btnSubmit = binding.submitButtonsBinding.btnSubmit
        submitProgressBar = binding.submitButtonsBinding.progressBar
        btnCancel = binding.submitButtonsBinding.btnCancel

        // The watcher is attached before any text arrives from editTextState, so that text also
        // reaches the shared view model.
        editText.addTextChangedListener(textWatcher)
        // The length cap applies only when the counter is shown. Otherwise the counter is hidden and
        // input length is not limited here.
        if (viewModel.outputs.shouldShowCounter) {
            // LengthFilter drops characters beyond the limit, both typed and pasted; with a limit
            // of 300, a 320-character paste keeps only the first 300.
            editText.filters =
                arrayOf(InputFilter.LengthFilter((viewModel.outputs.maxCharacterCount)))
        } else {
            charCount.hide()
        }

        focusEditTextAndShowKeyboard()
    }

    private fun focusEditTextAndShowKeyboard() {
        // Focus is requested first so the soft keyboard has a focused field to attach to.
        editText.requestFocus()
        (requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, 0)
    }

    /**
     * Parcelize lets these arguments travel in the fragment's Bundle. postId and
     * conversationOptions satisfy BaseArgs, and reportReasonsArgs supplies the screenState used
     * for the submit button label.
     */
    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val reportReasonsArgs: ReportReasonsArgs
    ) : BaseArgs
}
