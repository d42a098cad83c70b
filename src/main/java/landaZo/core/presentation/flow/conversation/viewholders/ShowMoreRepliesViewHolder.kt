/*
 * Binds the standalone "show more replies" row that sits below a thread. It builds its base Fields
 * itself from the theme, the options and the action callback. bind resolves the brand color and
 * returns early for a null item. Otherwise it sets the separator and indents the row as a
 * view-more-replies row with no parent comment. It adds start padding when the reply leaf is
 * visible and then builds a replies control that always treats the replies as hidden. Both control
 * callbacks send an ItemAction with this row's root as sender. The row background gets the theme's
 * primary color last.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import landaZo.common.api.model.customizations.OWTheme
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemCommentLinesBinding
import landaZo.core.databinding.LandazoCoreLayoutShowHideRepliesBinding
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.presentation.flow.model.IndentData
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.dpToPx
import landaZo.core.view.RepliesData
import landaZo.core.view.ShowHideRepliesController

internal class ShowMoreRepliesViewHolder(
    private val binding: LandazoCoreLayoutShowHideRepliesBinding,
    customizedTheme: OWTheme,
    conversationOptions: ConversationOptions,
    itemActionCallBack: (ItemAction) -> Unit,
    private val isDarkMode: Boolean,
    @ColorInt private val darkColor: Int,
) : BaseIndentViewHolder<BaseIndentViewHolder.Fields>(
    binding.root,
    BaseIndentViewHolder.Fields(
        customizedTheme = customizedTheme,
        conversationOptions = conversationOptions,
        onItemActionCallback = itemActionCallBack,
    ),
) {
    /**
     * Lazy, so the color resource is read only if a bind arrives without a brand color, and then
     * only once.
     */
    private val defaultBrandColorColor by lazy {
        ContextCompat.getColor(context, R.color.landazo_core_brand_color)
    }

    override val replyLines: LandazoCoreItemCommentLinesBinding get() = binding.replyLines
    override val replyLeaf: ImageView get() = binding.replyLeaf
    override val root: View get() = binding.root

    /**
     * Replaces only the start padding with 6dp, keeping top, end and bottom. If the leaf is not
     * visible, the padding is left unchanged.
     */
    override fun applyPaddingIfReplyLeafVisible() {
        if (binding.replyLeaf.visibility == View.VISIBLE) {
            binding.root.setPaddingRelative(
                6.dpToPx(context),
                binding.root.paddingTop,
                binding.root.paddingEnd,
                binding.root.paddingBottom,
            )
        }
    }

    fun bind(
        isPreConversation: Boolean,
        brandColor: Int?,
        showBottomSeparator: Boolean,
        item: ConversationItem.ShowMoreRepliesItem?,
    ) {
        // The brand color is resolved before the null check, so the default color may be loaded
        // even when nothing is bound.
        val originFix = brandColor ?: defaultBrandColorColor
        // A null item leaves the row as it was last bound.
        if (item == null) return

        binding.viewReplySeparator.visibility =
            if (showBottomSeparator) View.VISIBLE else View.GONE

        // No parent comment is passed, and the row is flagged as a view-more-replies row, unlike
        // comment rows.
        bindReplyIndent(
            IndentData(
                indent = item.depth,
                argParentComment = null,
                isViewMoreReplies = true,
                indentMask = item.indentMask,
                isComment = true,
            ),
            isDarkMode, darkColor,
        )
        // Runs after bindReplyIndent, so the leaf visibility check sees the state the indentation
        // left.
        applyPaddingIfReplyLeafVisible()
        // areRepliesHidden is fixed at true here, and isOneTimeLoading is false. The
        // pre-conversation flag is passed in as isRepliesIgnoring.
        ShowHideRepliesController(
            view = binding.root,
            repliesData = RepliesData(
                item.depth,
                item.repliesCount,
                item.repliesShownAmount,
                item.loadedRepliesCount,
                areRepliesHidden = true,
            ),
            isRepliesIgnoring = isPreConversation,
            brandColor = originFix,
            showMoreReplies = {
                onItemActionCallback(
                    ItemAction(
                        itemActionType = ItemActionType.SHOW_MORE_REPLIES,
                        conversationItem = item,
                        sender = binding.root,
                    ),
                )
            },
            hideReplies = {
                onItemActionCallback(
                    ItemAction(
                        itemActionType = ItemActionType.HIDE_REPLIES,
                        conversationItem = item,
                        sender = binding.root,
                    ),
                )
            },
            isOneTimeLoading = false,
            isDarkMode = isDarkMode,
            darkColor = darkColor,
        )

        // Background color is applied to clShowHideLayout rather than to the root.
        fields.customizedTheme.applyPrimaryBgColor(isDarkMode, binding.clShowHideLayout)
    }
}
