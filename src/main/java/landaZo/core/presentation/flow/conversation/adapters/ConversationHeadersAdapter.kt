/*
 * Shows the header rows of a conversation in a RecyclerView: a community question, community
 * guidelines and a social reviews summary. Each item's class maps to an integer view type, which
 * picks the binding to inflate and the view holder to build. Binding then casts the item back to
 * the class that matches the holder. The view holders take their callbacks and themes from the
 * shared adapterConfig, so setConfig must run before the list first lays out any rows. DiffUtil
 * matches rows by id and rebinds them when equality says the content changed.
 */
package landaZo.core.presentation.flow.conversation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.databinding.LandazoCoreCommunityGuidelinesItemBinding
import landaZo.core.databinding.LandazoCoreCommunityQuestionItemBinding
import landaZo.core.databinding.LandazoCoreItemSocialReviewsSummaryBinding
import landaZo.core.databinding.LandazoCoreSocialReviewSummaryBinding
import landaZo.core.presentation.flow.conversation.viewholders.CommunityGuidelinesViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.CommunityQuestionViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.SocialReviewsSummaryViewHolder
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.view.socialreviews.SocialReviewsSummaryView

internal class ConversationHeadersAdapter : ListAdapter<ConversationItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Reading this before setConfig throws UninitializedPropertyAccessException, because both
     * onCreateViewHolder and onBindViewHolder use it.
     */
    private lateinit var adapterConfig: AdapterConfig

    fun setConfig(config: AdapterConfig) {
        adapterConfig = config
    }

    /**
     * Any other item class gets -1, which onCreateViewHolder rejects with
     * IllegalArgumentException, so only these three item kinds may be submitted.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ConversationItem.CommunityQuestionItem -> 0
        is ConversationItem.CommunityGuidelinesItem -> 1
        is ConversationItem.SocialReviewsSummaryItem -> 2
        else -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            0 -> {
                val binding = LandazoCoreCommunityQuestionItemBinding.inflate(inflater, parent, false)
                return CommunityQuestionViewHolder(binding, adapterConfig.onItemActionCallback)
            }
            1 -> {
                val binding = LandazoCoreCommunityGuidelinesItemBinding.inflate(inflater, parent, false)
                return CommunityGuidelinesViewHolder(binding, adapterConfig.onItemActionCallback)
            }
            2 -> {
                val binding = LandazoCoreItemSocialReviewsSummaryBinding.inflate(inflater, parent, false)
                // A summary view supplied in the config is used as is; without one, a new
                // SocialReviewsSummaryView is built and the standard summary layout is inflated
                // into it.
                val reviewView = adapterConfig.socialReviewsSummaryView ?: SocialReviewsSummaryView(parent.context).apply {
                    val summaryView = LandazoCoreSocialReviewSummaryBinding.inflate(inflater, parent, false)
                    addView(summaryView.root)
                }
                return SocialReviewsSummaryViewHolder(
                    binding,
                    reviewView
                )
            }
           else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * The holder's class decides the cast, which holds because the holder was created from this
     * same item's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CommunityQuestionViewHolder ->  holder.bind(item as ConversationItem.CommunityQuestionItem, adapterConfig.customizedTheme, adapterConfig.theme)
            is CommunityGuidelinesViewHolder ->  holder.bind(item as ConversationItem.CommunityGuidelinesItem, adapterConfig.customizedTheme, adapterConfig.theme)
            is SocialReviewsSummaryViewHolder ->  holder.bind()
        }
    }

    /**
     * Holds the two themes and the action callback that the question and guidelines holders need,
     * plus an optional summary view supplied by the host.
     */
    data class AdapterConfig(
        val theme: OWThemeStyleEnforcement,
        val customizedTheme: OWTheme,
        val onItemActionCallback: (ItemAction) -> Unit,
        val socialReviewsSummaryView: SocialReviewsSummaryView?
    )

    companion object {

        private class ItemDiffCallback : DiffUtil.ItemCallback<ConversationItem>() {
            /**
             * Equal ids mark the same row; the contents check uses equals, so a changed item with
             * the same id is rebound in place rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: ConversationItem, newItem: ConversationItem): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ConversationItem, newItem: ConversationItem): Boolean = oldItem == newItem
        }
    }
}
