/*
 * Renders the community-guidelines row of a conversation list in a regular or compact layout
 * variant, or in neither, depending on the item's style. bind first hides both variants. It then
 * picks the variant, sets its margins and border, and fills its text view with the item's HTML.
 * Link taps go back through onItemActionCallback as COMMUNITY_GUIDELINES_CLICKED actions that
 * carry the tapped URL. Theme colors are then applied to both variants, whichever one is shown.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.api.model.settings.conversation.style.OWConversationSpacing
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreCommunityGuidelinesItemBinding
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyPrimarySeparatorColor
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.utils.configureUrlClicks
import landaZo.core.utils.setHtmlText
import landaZo.core.utils.setHtmlTextCompact
import landaZo.core.utils.updateMargins
import landaZo.core.view.addBottomBorder
import landaZo.core.view.setVisible

/**
 * One binding holds both the regular and the compact variants, and the callback receives every
 * action this row emits.
 */
internal class CommunityGuidelinesViewHolder(
    private val binding: LandazoCoreCommunityGuidelinesItemBinding,
    val onItemActionCallback: (ItemAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        args: ConversationItem.CommunityGuidelinesItem,
        customizedTheme: OWTheme,
        theme: OWThemeStyleEnforcement
    ) {
        // RecyclerView reuses holders, so a variant shown for an earlier item must be hidden
        // before the new style is applied.
        resetViewVisibility()
        val isDarkModeEnabled = theme.isDarkModeEnabled(itemView.context)

        val guideLinesView = getGuideLinesView(args.style)
        // For style None the view is null, so no spacing is applied.
        addGuidelinesCustomSpacing(args.spacing, guideLinesView?.root)
        // Added to both variants on each bind, not only to the one about to be shown.
        addGuidelinesBottomBorder()
        if (guideLinesView != null) {
            // Returning here also skips the theme colors below, and the variant stays hidden from
            // resetViewVisibility.
            if (args.htmlString.isEmpty()) return
            // The theme's brand color for the current light or dark mode wins, and otherwise the
            // item's own brandColor is used, which may itself be null.
            val customBrandColor = customizedTheme.brandColor?.getColor(isDarkModeEnabled) ?: args.brandColor
            val guideLinesTextView = getGuideLinesTextView(args.style)
            val onCommunityGuidelinesClicked: (url: String) -> Unit = { url: String ->
                onItemActionCallback.invoke(ItemAction(ItemActionType.COMMUNITY_GUIDELINES_CLICKED, args, url))
            }
            // Compact hands the color to setHtmlTextCompact. Regular sets the HTML and the link
            // color separately and falls back to the core brand color resource when
            // customBrandColor is null.
            if (args.style == OWCommunityGuidelinesStyle.Compact) {
                guideLinesTextView.setHtmlTextCompact(
                    context = itemView.context,
                    url = args.htmlString,
                    onClicked = { onCommunityGuidelinesClicked(it) },
                    brandColor = customBrandColor
                )
            } else {
                guideLinesTextView.setHtmlText(args.htmlString)
                guideLinesTextView.setLinkTextColor(
                    customBrandColor ?: ContextCompat.getColor(itemView.context, R.color.landazo_core_brand_color)
                )
                guideLinesTextView.configureUrlClicks(onClicked = { onCommunityGuidelinesClicked(it) })
            }
            // The variant is shown only after its text is set, so style None or an empty string
            // leaves both variants hidden.
            guideLinesView.root.visibility = View.VISIBLE
        }

        // Customize
        customizedTheme.applyPrimaryBgColor(isDarkModeEnabled, binding.root)
        customizedTheme.applyTertiaryTextColor(isDarkModeEnabled,
            binding.communityGuidelinesRegular.landazoCoreCommunityGuidelinesText,
            binding.communityGuidelinesCompact.landazoCoreCommunityGuidelinesText)
        customizedTheme.applyPrimarySeparatorColor(isDarkModeEnabled, binding.communityGuidelinesRegular.root,
            binding.communityGuidelinesCompact.root)
    }

    private fun resetViewVisibility() {
        binding.communityGuidelinesRegular.setVisible(false)
        binding.communityGuidelinesCompact.setVisible(false)
    }

    private fun getGuideLinesView(style: OWCommunityGuidelinesStyle) =
        when (style) {
            OWCommunityGuidelinesStyle.None -> null
            OWCommunityGuidelinesStyle.Regular -> binding.communityGuidelinesRegular
            OWCommunityGuidelinesStyle.Compact -> binding.communityGuidelinesCompact
        }

    /**
     * None maps to the regular text view so that the when stays exhaustive and non-null, and bind
     * calls this only when the style is not None.
     */
    private fun getGuideLinesTextView(style: OWCommunityGuidelinesStyle) =
        when (style) {
            OWCommunityGuidelinesStyle.None -> binding.communityGuidelinesRegular.landazoCoreCommunityGuidelinesText
            OWCommunityGuidelinesStyle.Regular -> binding.communityGuidelinesRegular.landazoCoreCommunityGuidelinesText
            OWCommunityGuidelinesStyle.Compact -> binding.communityGuidelinesCompact.landazoCoreCommunityGuidelinesText
        }

    private fun addGuidelinesCustomSpacing(
        spacing: OWConversationSpacing,
        communityGuidelinesView: View?
    ) {
        // Only Custom spacing carries a belowCommunityGuidelines value, and other spacing kinds
        // leave the current margins untouched.
        if (communityGuidelinesView == null || spacing !is OWConversationSpacing.Custom) {
            return
        }

        // The same value goes to the top and the bottom, so 16 gives a margin of 16 above and 16
        // below the guidelines view.
        val verticalPadding = spacing.belowCommunityGuidelines
        communityGuidelinesView.updateMargins(top = verticalPadding, bottom = verticalPadding)
    }

    private fun addGuidelinesBottomBorder() {
        binding.communityGuidelinesRegular.root.addBottomBorder()
        binding.communityGuidelinesCompact.root.addBottomBorder()
    }
}
