/*
 * Contract for view holders that expose a text content section's binding.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentTextBinding

internal interface TextContentHolder {
    val textBinding: LandazoCoreItemCommentTextBinding
}
