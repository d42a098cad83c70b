/*
 * Shows a report-flow popup that renders either a thank-you view or a cancel-confirmation view,
 * depending on state flows from the view model. onViewCreated first caches the views, then wires
 * clicks, collectors, back handling, theme colors and visibility tracking. Every user action is
 * sent as a ReportPopupUIEvent through viewModel.inputs.onUIEvent, and the fragment does no
 * navigation itself. Rendering reads viewModel.outputs for the view type, text overrides, the
 * appeal flag and the brand color. It takes string resource ids from args.reportScreenState.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreFragmentReportReasonsPopupBinding
import landaZo.core.di.CoreComponent
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState.CANCEL
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState.THANK_YOU
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeId
import landaZo.core.utils.gone
import landaZo.core.utils.visible
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.view.wrapWithBrandColor

internal class ReportReasonsPopupFragment :
    BaseFragment<
        LandazoCoreFragmentReportReasonsPopupBinding,
        ReportReasonsPopupVM,
        ReportReasonsPopupVMContract,
        ReportReasonsPopupFragment.Arguments,
        Unit,
        >() {
    /**
     * Parcelable launch arguments. Rendering here reads only reportScreenState, which supplies the
     * cancel and feedback string resource ids.
     */
    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val popupView: PopupViewState,
        val reportScreenState: ReportScreenState,
        private val textInput: String?,
        val isThread: Boolean,
        val commentId: String,
    ) : BaseArgs

    override fun getViewBinding(owInflater: LayoutInflater) = LandazoCoreFragmentReportReasonsPopupBinding.inflate(owInflater)

    override fun inject(coreComponent: CoreComponent) {
        coreComponent.injectReportReasonsPopupFragment(reportReasonsPopupFragment = this)
    }

    /**
     * These lateinit fields are assigned only in setupViews. Any listener or collector that
     * touches them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var btnCancelReport: LinearLayout
    private lateinit var btnCancelTextView: TextView
    private lateinit var btnContinueReport: Button
    private lateinit var btnGotIt: Button
    private lateinit var ivImage: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDescription: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setContentMinHeight(
            binding.reportPopup,
        )
        // setupViews must run before the next three calls because they read the lateinit view
        // fields.
        setupViews()
        setupOnClickListeners()
        setupFlowCollectors()
        addOnBackPressedListener()
        setupCustomThemeColors()
        setupVisibilityTracking()
    }

    private fun setupVisibilityTracking() {
        // The listener is bound to viewLifecycleOwner. It forwards both flags unchanged, so the
        // view model decides what a first appearance or a hide means.
        binding.reportPopup.setLayoutVisibilityListener(viewLifecycleOwner) { isFirstTime, isVisible ->
            viewModel.inputs.onUIEvent(
                ReportPopupUIEvent.OnViewVisibilityChanged(
                    isFirstTimeVisible = isFirstTime,
                    isVisible = isVisible,
                ),
            )
        }
    }

    private fun setupViews() {
        btnCancelReport = binding.btnCancelReport
        btnCancelTextView = binding.btnCancel
        btnContinueReport = binding.btnContinueReporting
        btnGotIt = binding.btnGotIt
        ivImage = binding.ivPopup
        ivClose = binding.ivClose
        tvTitle = binding.reportReasonsPopupScreenTvTitle
        tvDescription = binding.reportReasonsPopupScreenTvDescription
    }

    /**
     * Each debounced listener only emits an event. Whether the popup closes or the report
     * continues is decided in the view model.
     */
    private fun setupOnClickListeners() {
        btnContinueReport.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ReportPopupUIEvent.OnBtnContinueReportingClick)
        }

        ivClose.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ReportPopupUIEvent.OnBtnCloseClicked)
        }

        btnCancelReport.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ReportPopupUIEvent.OnBtnCancelReportClick)
        }

        btnGotIt.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ReportPopupUIEvent.OnBtnGotItClick)
        }
    }

    private fun setupFlowCollectors() {
        // A null brand color is ignored. The view type is read once per color emission, so if
        // THANK_YOU arrives after the last color emission, the Got it button keeps its default
        // look until the color emits again.
        collectLatestLifecycleFlow(viewModel.outputs.brandColorStateFlow) { brandColor ->
            brandColor?.let {
                if (viewModel.outputs.viewTypeStateFlow.value == THANK_YOU) {
                    // A brand color from the customized theme, resolved for the current dark-mode
                    // setting, takes priority. The emitted color is used only when the theme has
                    // none.
                    val ctaBackgroundColor =
                        owManager
                            .getCustomizedTheme()
                            .brandColor
                            ?.getColor(owManager.getTheme().isDarkModeEnabled(requireContext()))
                            ?: it

                    btnGotIt.wrapWithBrandColor(ctaBackgroundColor)
                    btnGotIt.setRippleColor(
                        color = ctaBackgroundColor,
                        theme = owManager.getTheme().getThemeId(requireContext()),
                    )
                }
            }
        }

        // combine waits until every flow has emitted at least once, and filterNotNull holds
        // rendering back until a view type exists. After that, a change in any of the three values
        // re-renders the whole view.
        collectLatestLifecycleFlow(
            combine(
                viewModel.outputs.viewTypeStateFlow.filterNotNull(),
                viewModel.outputs.translationTextOverridesStateFlow,
                viewModel.outputs.isAppealEnabledStateFlow,
            ) {
                viewType,
                translationOverrides,
                isAppealEnabled,
                ->
                Triple(viewType, translationOverrides, isAppealEnabled)
            },
        ) { (viewType, translationOverrides, isAppealEnabled) ->
            val reportReasonsState = args.reportScreenState
            // Any other PopupViewState value leaves the views as they are.
            when (viewType) {
                THANK_YOU -> {
                    ivImage.setImageResource(R.drawable.landazo_core_ic_approved)
                    // Each text prefers a translation override keyed by TranslationTextOverrides
                    // and falls back to a string resource when the map has no entry.
                    tvTitle.text =
                        translationOverrides[TranslationTextOverrides.REPORT_SUBMITTED_TITLE]
                            ?: resourceProvider.getString(R.string.landazo_core_report_reasons_popup_screen_thank_you_title)

                    // With appeals enabled the feedback subtitle is used, and otherwise the
                    // standard subtitle. Each has its own override key and its own resource
                    // fallback.
                    tvDescription.text =
                        if (isAppealEnabled) {
                            translationOverrides[TranslationTextOverrides.REPORT_SUBMITTED_DESCRIPTION]
                                ?: resourceProvider.getString(reportReasonsState.feedbackScreenSubTitleRes)
                        } else {
                            translationOverrides[TranslationTextOverrides.REPORT_SUBMITTED_STANDARD_DESCRIPTION]
                                ?: resourceProvider.getString(reportReasonsState.feedbackScreenStandardSubTitleRes)
                        }

                    btnGotIt.text =
                        translationOverrides[TranslationTextOverrides.REPORT_SUBMITTED_BUTTON]
                            ?: resourceProvider.getString(
                                R.string.landazo_core_report_reasons_popup_screen_thank_you_button_execute,
                            )
                    // The thank-you view shows only the Got it button.
                    btnContinueReport.gone()
                    btnCancelReport.gone()
                    btnGotIt.visible()
                }
                // The cancel view takes its texts only from reportScreenState resources and
                // ignores translation overrides.
                CANCEL -> {
                    ivImage.setImageResource(R.drawable.landazo_core_ic_cancel)
                    tvTitle.text =
                        resourceProvider.getString(reportReasonsState.cancelScreenTitleRes)
                    tvDescription.text =
                        resourceProvider.getString(reportReasonsState.cancelScreenSubTitleRes)
                    btnContinueReport.text =
                        resourceProvider.getString(reportReasonsState.cancelScreenContinueButtonRes)
                    btnCancelTextView.text =
                        resourceProvider.getString(reportReasonsState.cancelScreenCancelButtonRes)
                    btnContinueReport.visible()
                    btnCancelReport.visible()
                    btnGotIt.gone()
                    // Read after the cancel text is set, the current text color of that label
                    // becomes the base for the cancel row's ripple.
                    val cancelButtonTextColor = btnCancelTextView.currentTextColor
                    btnCancelReport.setRippleColor(
                        cancelButtonTextColor,
                        owManager.getTheme().getThemeId(requireContext()),
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Because the callback is tied to viewLifecycleOwner, it is removed when the view is
     * destroyed. While enabled it consumes every back press, so the activity never receives one.
     */
    private fun addOnBackPressedListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press is ignored while the thank-you screen is shown
                    if (viewModel.outputs.viewTypeStateFlow.value == THANK_YOU) {
                        return
                    }
                    // Outside the thank-you view, the view model decides how to handle back.
                    viewModel.inputs.onUIEvent(ReportPopupUIEvent.OnBackPressed)
                }
            },
        )
    }

    /**
     * Derives a pressed-state ripple color by blending 20% toward black for the light theme id and
     * toward white for any other theme. For example, opaque blue 0xFF0000FF blended with black
     * gives 255 × 0.8 = 204 in the blue channel, so the ripple is 0xFF0000CC.
     */
    private fun View.setRippleColor(
        @ColorInt color: Int,
        theme: Int,
    ) {
        val rippleColor =
            if (theme == R.style.LandaZo_Theme_Light_Language) {
                ColorUtils.blendARGB(
                    color,
                    Color.BLACK,
                    0.2f,
                )
            } else {
                ColorUtils.blendARGB(
                    color,
                    Color.WHITE,
                    0.2f,
                )
            }

        // This single-entry list maps the pressed state to the blended color.
        val stateListDrawable =
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                ),
                intArrayOf(
                    rippleColor,
                ),
            )

        val rippleDrawable = this@setRippleColor.background
        // An existing RippleDrawable background is recolored in place. Any other background is
        // wrapped as the content layer of a new ripple with no mask, so the original look stays
        // underneath.
        if (rippleDrawable is RippleDrawable) {
            rippleDrawable.setColor(stateListDrawable)
            this@setRippleColor.background = rippleDrawable
        } else {
            this@setRippleColor.background =
                RippleDrawable(
                    stateListDrawable,
                    this@setRippleColor.background,
                    null,
                )
        }
    }

    /**
     * Applied once at view creation from the customized theme, these colors change only the
     * description text color and the popup background. Buttons get their colors from the
     * brand-color collector and setRippleColor.
     */
    private fun setupCustomThemeColors() {
        val customTheme = owManager.getCustomizedTheme()
        val isDarkMode = owManager.getTheme().isDarkModeEnabled(requireContext())

        customTheme.applyTertiaryTextColor(
            isDarkMode = isDarkMode,
            binding.reportReasonsPopupScreenTvDescription,
        )

        customTheme.applyPrimaryBgColor(
            isDarkMode = isDarkMode,
            binding.reportPopup,
        )
    }
}
