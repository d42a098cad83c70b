/*
 * Shows mention suggestions in a RecyclerView list. ListAdapter diffs each new list against the
 * old one: same id means the same row, and full equality means the contents are unchanged. Changed
 * rows are then bound through their holder. Each holder keeps the item it last bound, so its one
 * click listener, set at creation, reports the current row's item to onMentionClick. bind fills in
 * the name, the username, the avatar and the online dot, then applies theme colors.
 */
package landaZo.core.presentation.flow.comment.mentions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.api.OWManager
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemMentionBinding
import landaZo.core.presentation.flow.profile.ProfileHelper
import landaZo.core.presentation.model.UserImageInitialsSettings
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.view.setDebouncedClickListener

internal class UserMentionsAdapter(
    private val owManager: OWManager,
    private val onMentionClick: (UserMentionItem) -> Unit,
    private val userImageInitialsSettings: UserImageInitialsSettings?
) : ListAdapter<UserMentionItem, UserMentionsAdapter.MentionViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MentionViewHolder {
        val binding = LandazoCoreItemMentionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MentionViewHolder(binding, onMentionClick, userImageInitialsSettings)
    }

    override fun onBindViewHolder(
        holder: MentionViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The theme is read from owManager on every bind, so a dark mode change shows once rows
        // are rebound.
        holder.bind(item, owManager)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<UserMentionItem>() {

        override fun areItemsTheSame(
            oldItem: UserMentionItem,
            newItem: UserMentionItem
        ): Boolean {
            // Matching on id alone means a user whose online flag or avatar changes is updated in
            // place, not removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UserMentionItem,
            newItem: UserMentionItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    class MentionViewHolder(
        private val binding: LandazoCoreItemMentionBinding,
        onMentionClick: (UserMentionItem) -> Unit,
        private val userImageInitialsSettings: UserImageInitialsSettings?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, and a click before then does nothing. It is replaced on each
         * rebind because holders are recycled.
         */
        private var currentItem: UserMentionItem? = null

        init {
            // Set once per holder rather than in bind. It reads currentItem at click time, so a
            // recycled row reports its current user.
            itemView.setDebouncedClickListener {
                currentItem?.let { onMentionClick.invoke(it) }
            }
        }

        fun bind(
            item: UserMentionItem,
            owManager: OWManager
        ) {
            val context = itemView.context
            val isDarkMode = owManager.getTheme().isDarkModeEnabled(context)
            currentItem = item
            binding.displayNameTextView.text = item.displayName
            binding.userNameTextView.text = context.getString(
                R.string.landazo_core_mention_username_placeholder, item.userName
            )
            ProfileHelper.bindUserAvatar(
                context = context,
                isDarkMode = isDarkMode,
                avatarImageView = binding.avatarLayout.avatarImage,
                avatarInitialsView = binding.avatarLayout.avatarInitials,
                displayName = item.displayName,
                isStaff = false,
                imageId = item.imageId,
                userImageInitialsSettings = userImageInitialsSettings
            )
            // Set on both branches so a recycled row never keeps the previous user's dot. GONE
            // also frees the space the dot would take.
            binding.avatarLayout.avatarOnlineIndicator.visibility =
                if (item.isOnline) View.VISIBLE else View.GONE
            // Runs after the username text is set and recolors it with the tertiary text color for
            // the current mode.
            setupCustomThemeColors(owManager, isDarkMode)
        }

        private fun setupCustomThemeColors(
            owManager: OWManager,
            isDarkMode: Boolean
        ) {
            val customizedTheme = owManager.getCustomizedTheme()
            customizedTheme.applyTertiaryTextColor(isDarkMode, binding.userNameTextView)
        }
    }
}
