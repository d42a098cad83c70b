/*
 * Shows why a comment was rejected or is awaiting review, and lets the user follow a community
 * guidelines link, start an appeal, or close the screen. onViewCreated picks a rejected or pending
 * child layout from the arguments and stores it in mainViewBinding, which every later step checks
 * with is before casting. It then wires the close buttons, back press and visibility changes to
 * view model inputs, and collects two view model flows: comment status fills the toolbar,
 * guideline link and button color, and appeal status drives the appeal banner. Colors come from
 * the customized theme first, then the configured brand color, then bundled resources.
 */
package landaZo.core.presentation.flow.clarity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filter
import kotlinx.parcelize.Parcelize
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreFragmentCommentClarityStatusBinding
import landaZo.core.databinding.LandazoCoreLayoutCommentClarityPendingBinding
import landaZo.core.databinding.LandazoCoreLayoutCommentClarityRejectedBinding
import landaZo.core.di.CoreComponent
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.flow.clarity.appeal.AppealStatus
import landaZo.core.presentation.flow.clarity.events.ClarityUIEvent
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.applyBrandBgTintColor
import landaZo.core.utils.applySecondaryBgColor
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.customizedTheme
import landaZo.core.utils.getThemeColor
import landaZo.core.utils.makeLinks
import landaZo.core.utils.theme
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.view.changeButtonColorDynamically
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.ConversationOptions

internal class CommentClarityFragment : BaseFragment<
    LandazoCoreFragmentCommentClarityStatusBinding,
    CommentClarityVM,
    CommentClarityVMContract,
    CommentClarityFragment.Arguments,
    Unit
    >() {

    // commentStatus alone decides which child layout is inflated when the view is created. Any
    // status that is neither rejected nor pending makes initClarityMainView throw.
    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val commentId: String,
        val commentStatus: CommentStatus,
        private val viewType: CommentViewType
    ) : BaseArgs

    // Holds either the rejected or the pending layout binding, so readers test its type with is
    // before casting.
    private lateinit var mainViewBinding: ViewBinding
    // Kept so the child layout is inflated with the same inflater as the main binding.
    private lateinit var landaZoInflater: LayoutInflater

    override fun getViewBinding(owInflater: LayoutInflater): LandazoCoreFragmentCommentClarityStatusBinding {
        // onViewCreated reads landaZoInflater, so this assignment has to happen before then.
        landaZoInflater = owInflater
        return LandazoCoreFragmentCommentClarityStatusBinding.inflate(owInflater)
    }

    override fun inject(coreComponent: CoreComponent) = coreComponent.injectCommentClarityFragment(this)

    // Order matters: landaZoInflater is set in getViewBinding, and mainViewBinding must exist
    // before observeViewModel and setupCustomThemeColors read it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setContentMinHeight(binding.landazoCoreCommentClarityContainer)
        // The layout is fixed here from the arguments. Later status emissions only refill text and
        // colors inside this already inflated layout.
        initClarityMainView(inflater = landaZoInflater, args.commentStatus)
        setupOnClickListener()
        setupOnBackPressedCallback()
        setupVisibilityTracking()
        observeViewModel()
        setupCustomThemeColors()
    }

    private fun observeViewModel() {
        // Each emission is a pair, destructured into the init args and the appeal status.
        collectLatestLifecycleFlow(
            flow = viewModel.outputs.appealStatusStateFlow
        ) { (initArgs: BaseInitializationArgs, status: AppealStatus) ->
            initAppealStatus(config = initArgs, appealStatus = status)
        }

        // Statuses that are not known yet are skipped
        collectLatestLifecycleFlow(
            flow = viewModel.outputs.commentStatusStateFlow
                .filter { it.second != CommentStatus.Unknown }
        ) { (initArgs: BaseInitializationArgs, status: CommentStatus) ->
            initUI(initArgs = initArgs, status)
        }
    }

    // Runs on every known status emission, so the toolbar title, guideline link and close button
    // color are reapplied each time.
    private fun initUI(initArgs: BaseInitializationArgs, commentStatus: CommentStatus) {
        setupToolbar(commentStatus)
        setupCommunityGuidelines(mainViewBinding, commentStatus, initArgs.configBrandColor)
        applyBrandColor(configBrandColor = initArgs.configBrandColor)
    }

    // The close button gets the brand color resolved by getBrandColor, with the same precedence
    // used for the links.
    private fun applyBrandColor(configBrandColor: Int?) {
        binding.landazoCoreCloseBtn.changeButtonColorDynamically(getBrandColor(configBrandColor))
    }

    private fun initAppealStatus(config: BaseInitializationArgs, appealStatus: AppealStatus) {
        // Only the rejected layout has an appeal banner. With the pending layout, appeal updates
        // change nothing.
        if (mainViewBinding !is LandazoCoreLayoutCommentClarityRejectedBinding) {
            return
        }

        val binding: LandazoCoreLayoutCommentClarityRejectedBinding = mainViewBinding as LandazoCoreLayoutCommentClarityRejectedBinding
        // None hides the whole banner and stops. Every other status shows the banner and
        // configures its parts below.
        binding.appealLayout.visibility = if (appealStatus != AppealStatus.None) View.VISIBLE else View.GONE
        if (appealStatus == AppealStatus.None) {
            return
        }

        // Whether the text and the icon appear depends only on whether the status carries a
        // description resource or icon settings.
        val showDescription = appealStatus.descriptionRes != null
        val showIcon = appealStatus.iconSettings != null
        binding.appealDescriptionTv.visibility = if (showDescription) View.VISIBLE else View.GONE
        binding.appealIconIv.visibility = if (showIcon) View.VISIBLE else View.GONE
        // InternetError gets the error background, and every other status gets the normal one.
        binding.appealLayout.background = ContextCompat.getDrawable(
            requireContext(),
            if (appealStatus == AppealStatus.InternetError) R.drawable.landazo_core_clarity_appeal_message_error_background
            else R.drawable.landazo_core_clarity_appeal_message_background
        )
        if (showDescription) {
            // descriptionRes is known to be non-null here because showDescription was computed
            // from it.
            binding.appealDescriptionTv.text = resourceProvider.getString(appealStatus.descriptionRes!!)
            // Only Available turns part of the text into a link. Tapping it sends
            // OnAppealTextClicked to the view model.
            if (appealStatus == AppealStatus.Available) {
                val appealClickableText = resourceProvider.getString(R.string.landazo_core_clarity_appeal_description_clickable)
                binding.appealDescriptionTv.makeLinks(
                    *arrayOf(Pair(appealClickableText) { _: View ->
                        viewModel.inputs.onUIEvent(ClarityUIEvent.OnAppealTextClicked)
                    })
                )
                binding.appealDescriptionTv.setLinkTextColor(getBrandColor(config.configBrandColor))
            }
            // This is the fallback theme attribute. For example, InternetError uses
            // landazo_core_color_g4_dmg4 when no custom secondary text color is set.
            val textColor = when (appealStatus) {
                AppealStatus.InternetError -> R.attr.landazo_core_color_g4_dmg4
                else -> R.attr.landazo_core_color_l6_d4
            }
            // A customized secondary text color for the current dark mode state wins. The theme
            // attribute is used only when customizedTheme or its secondaryTextColor is null.
            binding.appealDescriptionTv.setTextColor(
                owManager.theme.isDarkModeEnabled(requireContext()).let { isDarkModeEnabled ->
                    owManager.customizedTheme?.secondaryTextColor?.getColor(isDarkModeEnabled)
                } ?: binding.appealDescriptionTv.context.getThemeColor(textColor)
            )
        }
        if (showIcon) {
            // Both the icon resource and its gravity come from iconSettings. Gravity is set
            // through LinearLayout.LayoutParams, so that cast depends on the icon's parent being a
            // LinearLayout.
            binding.appealIconIv.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    appealStatus.iconSettings?.iconRes!!
                )
            )
            (binding.appealIconIv.layoutParams as LinearLayout.LayoutParams).gravity =
                appealStatus.iconSettings!!.iconGravity!!
        }
        // The loading indicator shows only for Loading and is hidden for every other non-None
        // status.
        binding.appealLoadingView.visibility = if (appealStatus == AppealStatus.Loading) View.VISIBLE else View.GONE
    }

    private fun initClarityMainView(
        inflater: LayoutInflater,
        commentStatus: CommentStatus,
    ) {
        // Reject, Blocked, BlockAll and ForceBlockAll inflate the rejected layout, and Pending and
        // RequireApproval inflate the pending layout. Passing true attaches the child to
        // landazoCoreStatusContainer. Any other status, such as Unknown, throws and aborts view
        // creation.
        mainViewBinding = when {
            commentStatus.isRejected() -> LandazoCoreLayoutCommentClarityRejectedBinding
                .inflate(inflater, binding.landazoCoreStatusContainer, true)
            commentStatus.isPending() -> LandazoCoreLayoutCommentClarityPendingBinding
                .inflate(inflater, binding.landazoCoreStatusContainer, true)
            else -> throw IllegalArgumentException("Status not supported")
        }
    }

    // Picks the TextView that receives the guidelines link: the top description when rejected, the
    // guidelines reason when pending. Other statuses return null, and setupCommunityGuidelines
    // then does nothing.
    private fun getClarityMainActionView(view: ViewBinding, commentStatus: CommentStatus): TextView? = when {
        commentStatus.isRejected() -> (view as LandazoCoreLayoutCommentClarityRejectedBinding).topDescriptionTv
        commentStatus.isPending() -> (view as LandazoCoreLayoutCommentClarityPendingBinding).reasonCommunityGuidelinesTv
        else -> null
    }

    private fun setupToolbar(commentStatus: CommentStatus) {
        // Other statuses fall through to an empty title.
        val text = if (commentStatus.isRejected()) {
            resourceProvider.getString(R.string.landazo_core_clarity_toolbar_comment_rejected)
        } else if (commentStatus.isPending()) {
            resourceProvider.getString(R.string.landazo_core_clarity_toolbar_comment_awaiting_review)
        } else {
            ""
        }

        binding.landazoCoreClarityToolbar.landazoCoreToolbarTitle.text = text
        binding.landazoCoreClarityToolbar.landazoCoreToolbarTitle.text = text
    }

    // Both close buttons send the same event as the back press, so all three exits go through the
    // view model.
    private fun setupOnClickListener() {
        binding.landazoCoreCloseBtn.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ClarityUIEvent.OnCloseButtonClicked)
        }
        binding.landazoCoreClarityToolbar.landazoCoreToolbarClose.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ClarityUIEvent.OnCloseButtonClicked)
        }
    }
    private fun setupOnBackPressedCallback() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Because
        // it is created enabled, every back press while the view exists goes to the view model
        // instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.inputs.onUIEvent(ClarityUIEvent.OnCloseButtonClicked)
                }
            }
        )
    }

    private fun setupVisibilityTracking() {
        // Both the partial and the full visibility flags are forwarded to the view model
        // unchanged.
        binding.landazoCoreCommentClarityContainer.setLayoutVisibilityListener(viewLifecycleOwner) { isVisible, isFullyVisible ->
            viewModel.inputs.onUIEvent(ClarityUIEvent.OnViewVisibilityChanged(isVisible, isFullyVisible))
        }
    }

    private fun setupCommunityGuidelines(
        mainViewBinding: ViewBinding,
        commentStatus: CommentStatus,
        configBrandColor: Int?
    ) {
        val clarityMainActionView = getClarityMainActionView(mainViewBinding, commentStatus)
        val commentGuidelinesText = resourceProvider.getString(R.string.landazo_core_clarity_community_guidelines)

        // The text matching the community guidelines string becomes an underlined link that sends
        // OnCommunityGuideLinesClicked.
        clarityMainActionView?.makeLinks(
            *arrayOf(Pair(commentGuidelinesText) { _: View ->
                viewModel.inputs.onUIEvent(ClarityUIEvent.OnCommunityGuideLinesClicked)
            }),
            isUnderlineText = true
        )
        clarityMainActionView?.setLinkTextColor(getBrandColor(configBrandColor))
    }

    // Runs once at view creation, after mainViewBinding is set. initAppealStatus sets
    // appealDescriptionTv's color again on each appeal emission.
    private fun setupCustomThemeColors() {
        val customizedTheme = owManager.customizedTheme
        val isDarkModeEnabled = owManager.theme.isDarkModeEnabled(requireContext())

        // Only the text views of the inflated layout are themed, because the two layouts have
        // different children.
        if (mainViewBinding is LandazoCoreLayoutCommentClarityRejectedBinding) {
            val binding: LandazoCoreLayoutCommentClarityRejectedBinding = mainViewBinding as LandazoCoreLayoutCommentClarityRejectedBinding
            customizedTheme.applySecondaryTextColor(
                isDarkModeEnabled,
                binding.topDescriptionTv,
                binding.itemsDescriptionTv,
                binding.reasonEnsureCivilTv,
                binding.reasonMachineLearningTv,
                binding.reasonWeDoNotCensorTv,
                binding.appealDescriptionTv
            )
        }

        if (mainViewBinding is LandazoCoreLayoutCommentClarityPendingBinding) {
            val binding: LandazoCoreLayoutCommentClarityPendingBinding = mainViewBinding as LandazoCoreLayoutCommentClarityPendingBinding
            customizedTheme.applySecondaryTextColor(
                isDarkModeEnabled,
                binding.clarityPendingReasonTitle,
                binding.reasonManualApprovalTv,
                binding.reasonPerformanceReviewTv,
                binding.reasonCommunityGuidelinesTv,
                binding.itemsDescriptionTv
            )
        }

        // The toolbar title, root background and close button are in the main binding, so they are
        // themed whichever layout was inflated.
        customizedTheme.applySecondaryTextColor(
            isDarkModeEnabled,
            binding.landazoCoreClarityToolbar.landazoCoreToolbarTitle
        )

        customizedTheme.applySecondaryBgColor(
            isDarkModeEnabled,
            binding.landazoCoreClarityRoot
        )

        customizedTheme.applyBrandBgTintColor(
            isDarkModeEnabled,
            binding.landazoCoreCloseBtn
        )
    }

    // Resolves in this order: the customized brand color for the current dark mode state, then
    // configBrandColor, then the bundled brand color resource. For example, with no customized
    // theme and configBrandColor null, the bundled landazo_core_brand_color is returned.
    private fun getBrandColor(configBrandColor: Int?): Int = owManager.theme.isDarkModeEnabled(requireContext()).let { isDarkModeEnabled ->
        owManager.customizedTheme?.brandColor?.getColor(isDarkModeEnabled)
    } ?: configBrandColor ?: ContextCompat.getColor(requireContext(), R.color.landazo_core_brand_color)

    // The receiver is nullable, so a null status gives false instead of failing.
    private fun CommentStatus?.isRejected(): Boolean = this == CommentStatus.Reject ||
        this == CommentStatus.Blocked ||
        this == CommentStatus.BlockAll ||
        this == CommentStatus.ForceBlockAll

    // Pending and RequireApproval share the pending layout, toolbar title and guideline target.
    private fun CommentStatus?.isPending(): Boolean = this == CommentStatus.Pending ||
        this == CommentStatus.RequireApproval
}
