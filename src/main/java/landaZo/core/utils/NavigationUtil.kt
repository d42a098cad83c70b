/*
 * Opens the comment clarity screen. It packs the post, comment, status, view type and options into
 * arguments and creates the fragment. It then runs one back-stacked transaction with slide-up and
 * slide-down animations.
 */
package landaZo.core.utils

import androidx.fragment.app.FragmentManager
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.presentation.flow.clarity.CommentClarityFragment
import landaZo.core.sample.ui.BaseFragment

fun showCommentClarity(
    postId: String,
    commentId: String,
    status: CommentStatus,
    conversationOptions: ConversationOptions,
    fragmentManager: FragmentManager,
    containerId: Int,
    isAddToContainer: Boolean = false,
    viewType: CommentViewType = CommentViewType.CONVERSATION
) {
    val args = CommentClarityFragment.Arguments(
        postId, conversationOptions, commentId, status, viewType
    )
    val fragment = BaseFragment.newInstance(
        CommentClarityFragment::class.java, args
    )

    fragmentManager.beginTransaction().apply {
        setReorderingAllowed(true)
        // The order is enter, exit, pop enter, pop exit, so both showing the screen and returning
        // to it slide in up, and leaving slides out down.
        setCustomAnimations(
            R.anim.landazo_core_slide_in_up,
            R.anim.landazo_core_slide_out_down,
            R.anim.landazo_core_slide_in_up,
            R.anim.landazo_core_slide_out_down
        )

        // The default false replaces; true adds, with the same container, fragment and
        // name.
        when (isAddToContainer) {
            true -> this.add(containerId, fragment, fragment.javaClass.name)
            else -> this.replace(containerId, fragment, fragment.javaClass.name)
        }
        // The class name serves as both the tag and the back-stack name, so the entry can be found
        // or popped by that name.
        addToBackStack(fragment.javaClass.name)
        commit()
    }
}
