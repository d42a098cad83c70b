/*
 * Observes the current user and rebinds the add-comment avatar from the user's name, staff flag
 * and image id, the fragment's dark mode and the view model's initials settings. It then passes
 * the user's id to the conversation adapter.
 */
package landaZo.core.presentation.flow.conversation.fragments

import android.app.Activity
import androidx.lifecycle.Observer
import landaZo.core.databinding.LandazoCoreConversationBinding
import landaZo.core.domain.model.User
import landaZo.core.presentation.flow.profile.ProfileHelper

internal class ConversationFragmentObserveLiveData4(
    private val fragment: ConversationFragment,
    private val context: Activity,
    private val binding: LandazoCoreConversationBinding,
) : Observer<User> {
    override fun onChanged(user: User) {
        ProfileHelper.bindUserAvatar(
            context,
            fragment.isDarkMode,
            binding.landazoCoreLayoutAddComment.avatar.avatarImage,
            binding.landazoCoreLayoutAddComment.avatar.avatarInitials,
            user.displayName,
            user.isStaff,
            user.imageId,
            fragment.viewModel.outputs.userImageInitialsSettings,
        )
        // The adapter gets the id after the avatar is bound, on every emission.
        fragment.conversationAdapter.setUserId(user.id)
    }
}
