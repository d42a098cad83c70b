package landaZo.core.presentation.flow.conversation.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import landaZo.core.databinding.LandazoCoreItemSocialReviewsSummaryBinding
import landaZo.core.view.socialreviews.SocialReviewsSummaryView

internal class SocialReviewsSummaryViewHolder(
    private val binding: LandazoCoreItemSocialReviewsSummaryBinding,
    private val summaryView: SocialReviewsSummaryView,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // The summary view is shared, so detach it from any previous parent before adding it here
        (summaryView.parent as? ViewGroup)?.removeView(summaryView)
        // ViewGroup.addView throws IllegalStateException when the child still has a parent, so
        // this must follow the removal above.
        binding.root.addView(summaryView)
    }
}
