/*
 * Shows a loading placeholder row, indented like the content it stands in for. Dark mode and the
 * dark color are fixed when the holder is built. bind also accepts a null item: it then uses depth
 * 0, mask 0 and no parent comment, and the row is not indented as a comment. After the indentation
 * is drawn, the base class's leaf padding step runs.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import landaZo.core.databinding.LandazoCoreItemCommentLinesBinding
import landaZo.core.databinding.LandazoCoreItemLoaderBinding
import landaZo.core.presentation.flow.model.IndentData
import landaZo.core.presentation.model.ConversationItem

internal class LoaderViewHolder(
    private val binding: LandazoCoreItemLoaderBinding,
    fields: BaseViewHolder.Fields,
    private val isDarkMode: Boolean,
    @ColorInt private val darkColor: Int,
) : BaseIndentViewHolder<BaseViewHolder.Fields>(binding.root, fields) {
    /**
     * Getters read the binding on each access instead of caching the views.
     */
    override val replyLines: LandazoCoreItemCommentLinesBinding get() = binding.replyLines
    override val replyLeaf: ImageView get() = binding.replyLeaf
    override val root: View get() = binding.root

    fun bind(item: ConversationItem.LoadingItem?) {
        // Only a depth above zero marks the row as a comment. For example, depth 2 gives isComment
        // true, while a null item or depth 0 gives false.
        val indent = item?.depth ?: 0

        bindReplyIndent(
            IndentData(
                indent = indent,
                argParentComment = item?.parentComment,
                isViewMoreReplies = false,
                indentMask = item?.indentMask ?: 0,
                isComment = indent > 0,
            ),
            isDarkMode, darkColor,
        )
        applyPaddingIfReplyLeafVisible()
    }
}
