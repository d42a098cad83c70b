/*
 * Sets the show-comments button text from a label, then applies the fragment's customization for
 * that button type.
 */
package landaZo.core.presentation.flow.preconversation

import landaZo.common.api.model.CustomizableViewType
import landaZo.core.databinding.LandazoCorePreconversationRegularBinding
import landaZo.core.utils.FormatHelper

internal class ShowCommentsLabelConsumer(
    private val binding: LandazoCorePreconversationRegularBinding,
    private val fragment: PreConversationFragment,
) : (PreConversationButtonLabel) -> Unit {
    override fun invoke(label: PreConversationButtonLabel) {
        // When messagesCount is present, it is formatted by FormatHelper and passed as the format
        // argument of labelId's string. When it is null, the string is fetched with no argument.
        binding.landazoCoreButtonShowComments.text =
            label.messagesCount
                ?.let { messagesCount ->
                    fragment.resourceProvider.getString(
                        label.labelId,
                        FormatHelper(fragment.requireContext()).formatCount(messagesCount),
                    )
                }
                ?: fragment.resourceProvider.getString(label.labelId)

        // Customization runs on every label update, after the text is set.
        fragment.customizeView(
            binding.landazoCoreButtonShowComments,
            CustomizableViewType.SHOW_COMMENTS_BUTTON,
        )
    }
}
