/*
 * Reacts to whether a login prompt should be shown. It toggles the prompt title's visibility and,
 * only when the value is true, asks the fragment to set up the prompt view.
 */
package landaZo.core.presentation.flow.conversation.fragments

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import landaZo.core.databinding.LandazoCoreConversationBinding
import landaZo.core.utils.isLandscape

internal class ConversationFragmentObserveLiveData12(
    private val fragment: ConversationFragment,
    private val binding: LandazoCoreConversationBinding,
) : Observer<Boolean> {
    override fun onChanged(shouldDisplayLoginPrompt: Boolean) {
        if (shouldDisplayLoginPrompt) {
            binding.landazoCoreAuthPrompt.tvAuthTitle.visibility = View.VISIBLE
            // Setup runs on every true emission, not just on a change from false.
            fragment.setupLoginPromptView(binding)
        } else {
            // GONE also removes the title's space from the layout.
            binding.landazoCoreAuthPrompt.tvAuthTitle.visibility = View.GONE
        }

        // In landscape the info panel collapses to zero width while the prompt is hidden
        if (fragment.isLandscape()) {
            // The width is touched only in landscape, so portrait layout params stay unchanged.
            binding.layoutConversationInfo.root.layoutParams.width =
                if (shouldDisplayLoginPrompt) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
    }
}
