/*
 * Renders the community-question row in a regular or compact variant, or shows nothing for style
 * None. bind sets spacing and a border on the chosen variant, hides both variants, and then shows
 * the chosen one with the question text. Taps on it emit COMMUNITY_QUESTION_CLICKED. After theme
 * colors are applied to both variants, bind always emits a CUSTOMIZE_COMMUNITY_QUESTION_VIEW
 * action whose sender is the question text view, so the callback can restyle that view on each
 * bind.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.model.settings.conversation.style.OWCommunityQuestionsStyle
import landaZo.common.api.model.settings.conversation.style.OWConversationSpacing
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.databinding.LandazoCoreCommunityQuestionItemBinding
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyPrimarySeparatorColor
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.view.addBottomBorder
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.view.setVisible

internal class CommunityQuestionViewHolder(
    private val binding: LandazoCoreCommunityQuestionItemBinding,
    val onItemActionCallback: (ItemAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(args: ConversationItem.CommunityQuestionItem, customizedTheme: OWTheme,
             theme: OWThemeStyleEnforcement) {
        // This is null for style None, which skips the spacing and the whole visible branch below.
        val questionView = getCommunityQuestionView(args.style)
        addQuestionCustomSpacing(questionView?.root, args.spacing)
        addQuestionBottomBorder()
        // Runs after spacing and border, which act on the views whether or not they are visible,
        // and before the chosen variant is made visible again.
        resetViewVisibility()

        if (questionView != null) {
            questionView.setVisible(true)
            getCommunityQuestionTextView(args.style).text = args.question
            val onCommunityQuestionClicked = {
                onItemActionCallback.invoke(ItemAction(ItemActionType.COMMUNITY_QUESTION_CLICKED, args))
            }
            // Both roots get a listener on each bind, and each listener captures this bind's args,
            // so a recycled holder reports its current item rather than an earlier one.
            binding.communityQuestionRegular.root.setDebouncedClickListener{ onCommunityQuestionClicked() }
            binding.communityQuestionCompact.root.setDebouncedClickListener{ onCommunityQuestionClicked() }
        }

        // Customize
        val isDarkModeEnabled = theme.isDarkModeEnabled(itemView.context)
        customizedTheme.applyPrimaryBgColor(isDarkModeEnabled, binding.root)
        customizedTheme.applySecondaryTextColor(isDarkModeEnabled,
            binding.communityQuestionRegular.landazoCoreCommunityQuestion,
            binding.communityQuestionCompact.landazoCoreCommunityQuestion)
        customizedTheme.applyPrimarySeparatorColor(isDarkModeEnabled, binding.communityQuestionRegular.root,
            binding.communityQuestionCompact.root)

        // This action is sent even for style None, and getCommunityQuestionTextView then yields
        // the regular variant's text view.
        onItemActionCallback.invoke(ItemAction(ItemActionType.CUSTOMIZE_COMMUNITY_QUESTION_VIEW, args,
            sender = getCommunityQuestionTextView(args.style)))
    }

    private fun resetViewVisibility() {
        binding.communityQuestionRegular.setVisible(false)
        binding.communityQuestionCompact.setVisible(false)
    }

    private fun addQuestionCustomSpacing(
        questionLayout: View?,
        spacing: OWConversationSpacing
    ) {
        // Only Custom spacing carries belowCommunityQuestions, and otherwise the current padding
        // is left as it is.
        if (questionLayout == null || spacing !is OWConversationSpacing.Custom) {
            return
        }

        val verticalPadding = spacing.belowCommunityQuestions
        // Unlike the guidelines row, this sets padding rather than margins, and left and right
        // keep their values, so a belowCommunityQuestions of 12 gives 12 padding at the top and 12
        // at the bottom.
        questionLayout.setPadding(
            questionLayout.paddingLeft,
            verticalPadding,
            questionLayout.paddingRight,
            verticalPadding)
    }

    private fun addQuestionBottomBorder() {
        binding.communityQuestionRegular.root.addBottomBorder()
        binding.communityQuestionCompact.root.addBottomBorder()
    }

    private fun getCommunityQuestionView(style: OWCommunityQuestionsStyle) =
        when (style) {
            OWCommunityQuestionsStyle.None -> null
            OWCommunityQuestionsStyle.Regular -> binding.communityQuestionRegular
            OWCommunityQuestionsStyle.Compact -> binding.communityQuestionCompact
        }

    /**
     * None falls back to the regular text view, which keeps the result non-null for the customize
     * action sent at the end of bind.
     */
    private fun getCommunityQuestionTextView(style: OWCommunityQuestionsStyle) =
        when (style) {
            OWCommunityQuestionsStyle.None -> binding.communityQuestionRegular.landazoCoreCommunityQuestion
            OWCommunityQuestionsStyle.Regular -> binding.communityQuestionRegular.landazoCoreCommunityQuestion
            OWCommunityQuestionsStyle.Compact -> binding.communityQuestionCompact.landazoCoreCommunityQuestion
        }
}
