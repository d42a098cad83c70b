/*
 * Renders the conversation row for a comment that is shown only as a notice: deleted, reported,
 * muted or rejected. bind takes one BindArguments bundle and works out dark mode once from its
 * theme. It then draws the reply indentation, picks the notice text from the comment's type and
 * builds a show/hide-replies control on the embedded replies layout. Last, it sets the bottom
 * separator and the customized theme colors. The replies control's two callbacks wrap the comment
 * in SHOW_MORE_REPLIES or HIDE_REPLIES ItemActions and pass them to the shared
 * onItemActionCallback, so a removed comment's thread can still be expanded or collapsed.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemCommentHiddenBinding
import landaZo.core.databinding.LandazoCoreItemCommentLinesBinding
import landaZo.core.databinding.LandazoCoreLayoutShowHideRepliesBinding
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.presentation.flow.model.IndentData
import landaZo.core.presentation.model.CommentType
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.view.RepliesData
import landaZo.core.view.ShowHideRepliesController

internal class ItemRemovedViewHolder(
    private val binding: LandazoCoreItemCommentHiddenBinding,
    fields: BaseIndentViewHolder.Fields,
) : BaseIndentViewHolder<BaseIndentViewHolder.Fields>(binding.root, fields) {
    /**
     * Embedded replies layout, used as the root view that the ShowHideRepliesController drives.
     */
    private val viewMoreReplies: LandazoCoreLayoutShowHideRepliesBinding =
        binding.landazoViewMoreReplies
    private val tvCauseRemoval: AppCompatTextView = binding.landazoCoreCauseRemoval
    /**
     * These overrides give the base class the leaf, line and root views it needs when
     * bindReplyIndent draws nesting.
     */
    override val replyLeaf: ImageView = binding.replyLeaf
    override val replyLines: LandazoCoreItemCommentLinesBinding = binding.replyLines
    private val viewBottomSeparator: View = binding.landazoCoreViewCommentSeparator
    override val root: ConstraintLayout = binding.root

    fun bind(args: BindArguments) {
        with(args) {
            // Works out dark mode once, so the indentation, the replies control and the theme
            // colors all get the same value.
            val isDarkMode = theme.isDarkModeEnabled(context)
            val item = comment

            // The row is always indented as a comment and never as a view-more-replies row, using
            // the comment's own depth and indent mask.
            bindReplyIndent(
                indentData = IndentData(
                    indent = item.depth,
                    argParentComment = item,
                    isViewMoreReplies = false,
                    indentMask = item.indentMask,
                    isComment = true,
                ),
                isDarkMode = isDarkMode,
                darkColor = darkColor,
            )
            bindMessage(item.type)

            // The controller is built fresh on each bind and is not kept. Replies count as hidden
            // when none are shown but some exist, or when the thread is hidden. For example,
            // repliesCount 3 with repliesShownAmount 0 gives true. With 2 shown it gives false
            // unless isThreadHidden is set. A null brandColor falls back to defaultBrandColor.
            ShowHideRepliesController(
                viewMoreReplies.root,
                RepliesData(
                    item.depth,
                    item.repliesCount,
                    item.repliesShownAmount,
                    item.loadedRepliesCount,
                    (item.repliesShownAmount == 0 && item.repliesCount > 0) || item.isThreadHidden,
                ),
                isPreConversation,
                brandColor ?: defaultBrandColor,
                showMoreReplies = {
                    onItemActionCallback(
                        ItemAction(
                            itemActionType = ItemActionType.SHOW_MORE_REPLIES,
                            conversationItem = item,
                        ),
                    )
                },
                hideReplies = {
                    onItemActionCallback(
                        ItemAction(
                            itemActionType = ItemActionType.HIDE_REPLIES,
                            conversationItem = item,
                        ),
                    )
                },
                isDarkMode = isDarkMode,
                darkColor = darkColor,
            )

            // GONE rather than INVISIBLE, so a hidden separator takes no space in the layout.
            viewBottomSeparator.visibility = when {
                !showBottomSeparator -> View.GONE
                else -> View.VISIBLE
            }
            // Theme colors are applied at the end of bind, using the customized theme held in
            // fields.
            setupCustomThemeColors(isDarkMode, fields.customizedTheme)
        }
    }

    /**
     * Sets the notice text for the four removal types. For any other CommentType the text is left
     * as it was.
     */
    private fun bindMessage(type: CommentType) {
        when (type) {
            CommentType.DELETED -> {
                tvCauseRemoval.setText(R.string.landazo_core_this_message_was_deleted)
            }
            CommentType.REPORTED -> {
                tvCauseRemoval.setText(R.string.landazo_core_this_message_was_reported)
            }
            CommentType.MUTED -> tvCauseRemoval.setText(R.string.landazo_core_this_user_is_muted)
            CommentType.REJECTED -> {
                tvCauseRemoval.setText(R.string.landazo_core_this_message_was_rejected)
            }
            else -> {
            }
        }
    }

    /**
     * brandColor may be null, and bind then uses the default brand color. darkColor is a resolved
     * color int, not a resource id.
     */
    data class BindArguments(
        val comment: ConversationItem.CommentItem,
        private val position: Int,
        val isPreConversation: Boolean,
        val brandColor: Int?,
        val theme: OWThemeStyleEnforcement,
        @ColorInt val darkColor: Int,
        val showBottomSeparator: Boolean,
    )

    /**
     * Colors the notice text with the theme's tertiary text color and the comment cell with its
     * primary background, each picked for the current mode.
     */
    private fun setupCustomThemeColors(isDarkMode: Boolean, customizedTheme: OWTheme) {
        customizedTheme.applyTertiaryTextColor(isDarkMode, tvCauseRemoval)
        customizedTheme.applyPrimaryBgColor(isDarkMode, binding.commentCellId)
    }
}
