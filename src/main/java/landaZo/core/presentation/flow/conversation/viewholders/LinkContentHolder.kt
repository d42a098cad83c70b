/*
 * Contract for view holders that expose a link preview section's binding.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemPreviewLinkBinding

internal interface LinkContentHolder {
    val linkBinding: LandazoCoreItemPreviewLinkBinding
}
