/*
 * Sets each received string as the hint of the write-comment field in the add-comment layout.
 */
package landaZo.core.presentation.flow.preconversation

import landaZo.core.databinding.LandazoCorePreconversationRegularBinding

internal class WriteCommentHintConsumer(
    private val binding: LandazoCorePreconversationRegularBinding,
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.landazoCoreLayoutAddComment
            .landazoCoreTextWriteComment.hint = it
    }
}
