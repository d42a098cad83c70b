/*
 * Shows a popup step of the report-reasons flow that switches between a cancel prompt and a
 * thank-you message. onCreate injects the factory and passes the host activity's stored bundle and
 * conversation options to the view model. onCreateView then inflates with a localized, themed
 * inflater, and onViewCreated binds views, starts collectors, wires clicks and back handling, and
 * finally loads the navigation args. User actions go to viewModel.inputs inside lifecycleScope
 * coroutines. The popupView output picks the image, texts and buttons, navigation output drives
 * the NavController, and thankYou finishes the activity.
 */
package landaZo.core.presentation.flow.reportreasons

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreFragmentReportReasonsPopupBinding
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.collectFlow
import landaZo.core.view.hide
import landaZo.core.view.wrapWithBrandColor
import landaZo.core.view.show
import landaZo.core.utils.getThemeResId
import landaZo.core.utils.brandColorOrNull

internal class ReportReasonsPopupFragment : Fragment() {

    /**
     * Set by coreComponent.inject in onCreate; the viewModel getter reads it, so the view model
     * cannot be used before injection.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated; reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: LandazoCoreFragmentReportReasonsPopupBinding
    private val binding get() = _binding
    private lateinit var btnGotIt: Button
    private lateinit var btnCancelReport: View
    private lateinit var btnContinueReport: Button
    private lateinit var tvTitle: TextView
    private lateinit var tvDescription: TextView
    private lateinit var ivImage: ImageView
    private lateinit var ivClose: ImageView

    /**
     * Needs ivClose to be assigned already, which is why bindViews calls it last; the tint depends
     * only on the theme's dark-mode flag for this context.
     */
    private fun applyCloseTint() {
        val colorResId = if (viewModel.outputs.conversationOptions.theme.isDarkModeEnabled(requireContext())) {
            R.color.landazo_core_report_reasons_dark_toolbar_close
        } else {
            R.color.landazo_core_report_reasons_light_toolbar_close
        }
        ivClose.setColorFilter(ContextCompat.getColor(requireContext(), colorResId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkManager = LandaZoSdkManager.getInstance()
        sdkManager.initContext(requireContext())
        // coreComponent is nullable; when it is null inject is skipped and viewModelFactory stays
        // uninitialized.
        sdkManager.coreComponent?.inject(this)
        // The host must be a ReportReasonsActivity, or the cast throws ClassCastException.
        val bundle = (requireActivity() as ReportReasonsActivity).component.store.bundle

        viewModel.inputs.setSavedBundle(bundle)
        // The options come from the nested "conversation_options" bundle and must be set here,
        // because onCreateView reads their theme.
        viewModel.inputs.setConversationOptions(ConversationOptions.fromBundle(bundle.getBundle("conversation_options")))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // activity?.run yields null when the fragment is detached, so no view is created in that
        // case.
        return activity?.run {
            val context = LocaleManager.localizedContext(this)
            val styledInflater = inflater.cloneInContext(
                ContextThemeWrapper(
                    context,
                    viewModel.outputs.conversationOptions.theme.getThemeResId(context)
                )
            )
            // attachToRoot is false because the fragment manager adds the returned view itself.
            styledInflater?.inflate(R.layout.landazo_core_fragment_report_reasons_popup, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = LandazoCoreFragmentReportReasonsPopupBinding.bind(view)
        setupToolbar()
        // bindViews must run before the collectors and listeners, since both use the lateinit view
        // fields.
        bindViews()
        setupFlowCollectors()
        setupOnClickListeners()
        setupBackPressed()
        // Args are loaded last so that the collectors above are already listening to whatever this
        // emits.
        lifecycleScope.launch {
            viewModel.inputs.loadSafeArgs(ReportReasonsPopupFragmentArgs.fromBundle(requireArguments()))
        }
    }

    private fun setupBackPressed() {
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is ignored while the thank-you screen is shown
                    if (viewModel.outputs.popupView.value == PopupView.THANK_YOU) return
                    // In any other popup state, back is forwarded to onDone instead of the default
                    // back handling.
                    lifecycleScope.launch {
                        viewModel.inputs.onDone()
                    }
                }
            }
        )
    }

    private fun setupToolbar() {
        val bind = (requireActivity() as ReportReasonsActivity).toolbarBinding
        // The activity toolbar is hidden here; the popup uses its own close icon instead.
        bind.landazoCoreToolbar.hide()
    }

    private fun bindViews() {
        btnCancelReport = binding.btnCancelReport
        btnContinueReport = binding.btnContinueReporting
        btnGotIt = binding.btnGotIt
        ivImage = binding.ivPopup
        ivClose = binding.ivClose
        tvTitle = binding.reportReasonsPopupScreenTvTitle
        tvDescription = binding.reportReasonsPopupScreenTvDescription
        applyCloseTint()
    }

    private fun setupFlowCollectors() {
        // mapNotNull drops values for which brandColorOrNull returns null. The check below uses
        // the popup state at the moment of emission, so a color that arrives while CANCEL is shown
        // is never applied.
        collectFlow(viewModel.outputs.brandColor.mapNotNull(::brandColorOrNull)) { backgroundColor ->
            if (viewModel.outputs.popupView.value != PopupView.THANK_YOU) return@collectFlow
            btnGotIt.wrapWithBrandColor(backgroundColor)
            btnGotIt.setRippleColor(
                backgroundColor,
                viewModel.outputs.conversationOptions.theme.getThemeResId(requireContext())
            )
        }

        // Any PopupView other than THANK_YOU or CANCEL leaves the views as they are.
        collectFlow(viewModel.outputs.popupView) { popupView ->
            when (popupView) {
                PopupView.THANK_YOU -> {
                    ivImage.setImageResource(R.drawable.landazo_core_ic_approved)
                    tvTitle.text =
                        getString(R.string.landazo_core_report_reasons_popup_screen_thank_you_title)
                    tvDescription.text =
                        getString(R.string.landazo_core_report_reasons_popup_screen_thank_you_description)
                    btnContinueReport.hide()
                    btnCancelReport.hide()
                    btnGotIt.show()
                }
                PopupView.CANCEL -> {
                    ivImage.setImageResource(R.drawable.landazo_core_ic_cancel)
                    tvTitle.text =
                        getString(R.string.landazo_core_report_reasons_popup_screen_cancel_title)
                    tvDescription.text =
                        getString(R.string.landazo_core_report_reasons_popup_screen_cancel_description)
                    btnContinueReport.show()
                    btnCancelReport.show()
                    btnGotIt.hide()

                    // The ripple is derived from the text color of binding.btnCancel, not from
                    // btnCancelReport.
                    btnCancelReport.setRippleColor(
                        binding.btnCancel.currentTextColor,
                        viewModel.outputs.conversationOptions.theme.getThemeResId(requireContext())
                    )
                }
                else -> {}
            }
        }

        // Each emitted directions value triggers one navigation.
        collectFlow(viewModel.outputs.navigation) { directions ->
            findNavController().navigate(directions)
        }

        collectFlow(viewModel.outputs.thankYou) {
            // Finishing the host activity closes the whole flow.
            requireActivity().finish()
        }
    }

    private fun setupOnClickListeners() {
        btnContinueReport.setOnClickListener {
            lifecycleScope.launch {
                viewModel.inputs.onAdditionalInformation()
            }
        }

        ivClose.setOnClickListener {
            lifecycleScope.launch {
                // The close icon lets the view model decide which popup view comes next.
                viewModel.inputs.handlePopupView()
            }
        }

        btnCancelReport.setOnClickListener {
            lifecycleScope.launch {
                // Cancelling the report goes to the thank-you state rather than closing directly.
                viewModel.inputs.showThankYou()
            }
        }

        btnGotIt.setOnClickListener {
            lifecycleScope.launch {
                viewModel.inputs.onThankYou()
            }
        }
    }

    // Pressed-state ripple: the given color blended 20% toward black on the light theme, toward white otherwise
    private fun View.setRippleColor(
        textColor: Int,
        @StyleRes theme: Int
    ) {
        // Only this exact style id counts as light; any other theme id, including other light
        // styles, blends toward white.
        val isLightTheme = theme == R.style.LandaZo_Theme_Light_Language
        val blendColor = if (isLightTheme) Color.BLACK else Color.WHITE
        val blendAmount = 0.2f
        // blendARGB scales each channel by 0.8 and adds 0.2 of the blend color. For example,
        // 0xFF2196F3 with black gives r 33*0.8=26, g 150*0.8=120, b 243*0.8=194, which is
        // 0xFF1A78C2.
        val blendedTintColor = ColorUtils.blendARGB(textColor, blendColor, blendAmount)
        // Only the pressed state is listed, and the ripple uses this color.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed)),
            intArrayOf(blendedTintColor)
        )
        val currentBackground = background
        // An existing RippleDrawable is recolored in place. Any other background becomes the
        // content layer of a new ripple with no mask.
        when (currentBackground) {
            is RippleDrawable -> {
                currentBackground.setColor(colorStateList)
                background = currentBackground
            }
            else -> {
                background = RippleDrawable(colorStateList, background, null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each access builds a ViewModelProvider, but the fragment's ViewModelStore returns the same
     * cached instance. It depends on viewModelFactory having been injected.
     */
    val viewModel: ReportReasonsPopupViewModeling
        get() = ViewModelProvider(this, viewModelFactory).get(ReportReasonsPopupViewModel::class.java)
}
