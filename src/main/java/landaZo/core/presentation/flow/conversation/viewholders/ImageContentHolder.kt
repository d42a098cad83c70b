/*
 * Contract for view holders that expose an image content section's binding.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentImageBinding

internal interface ImageContentHolder {
    val imageBinding: LandazoCoreItemCommentImageBinding
}
