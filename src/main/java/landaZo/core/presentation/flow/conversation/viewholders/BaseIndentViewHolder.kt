/*
 * Binds the reply-indent visuals of a comment row in a RecyclerView: a leaf icon and up to four
 * vertical column lines. Subclasses supply the root, leaf and line views. A shared Fields object
 * carries the theme, the options and the item action callback. Call bindReplyIndent before
 * applyPaddingIfReplyLeafVisible, because the padding check reads the leaf visibility that binding
 * sets.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.api.model.customizations.OWTheme
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemCommentLinesBinding
import landaZo.core.presentation.flow.model.IndentData
import landaZo.core.presentation.model.ItemAction
import landaZo.core.utils.dpToPx
import landaZo.core.utils.gone
import landaZo.core.utils.setCustomBackgroundColor
import landaZo.core.utils.visibleIf
import landaZo.core.utils.FormatHelper

/**
 * Base view holder that holds the common reply indent behaviour.
 */
internal abstract class BaseIndentViewHolder<F : BaseIndentViewHolder.Fields>(
    itemView: View,
    internal val fields: F
) : RecyclerView.ViewHolder(itemView) {

    protected val onItemActionCallback = fields.onItemActionCallback
    protected val context: Context = itemView.context
    /**
     * Resolved on first access, not when the holder is built.
     */
    protected val defaultBrandColor by lazy {
        ContextCompat.getColor(
            context,
            R.color.landazo_core_brand_color
        )
    }
    protected val formatHelper = FormatHelper(context)

    internal abstract val root: View
    internal abstract val replyLeaf: ImageView
    internal abstract val replyLines: LandazoCoreItemCommentLinesBinding

    open fun bindReplyIndent(
        indentData: IndentData,
        isDarkMode: Boolean,
        darkColor: Int
    ) {
        if (isDarkMode) {
            itemView.setCustomBackgroundColor(
                itemView.context.getColor(R.color.landazo_core_l6),
                darkColor
            )
        }

        // Depth 0 hides the leaf and the lines, then returns before the column logic.
        val hasIndent = indentData.depth >= 1
        replyLeaf.visibleIf(hasIndent && indentData.hasLeaf)
        replyLines.root.visibleIf(hasIndent)
        if (!hasIndent) return

        val lines =
            listOf(
                replyLines.replyLine1, replyLines.replyLine2, replyLines.replyLine3, replyLines.replyLine4
            )
        // All four lines are reset first because recycled holders may still show lines from an
        // earlier bind.
        lines.gone()

        // Each bit of the column mask tells whether the line of that indent column is drawn
        val depth = minOf(indentData.depth, 4)
        for (i in 0 until depth) {
            val isVisible = indentData.columnMask and (1 shl i) != 0
            lines[i].visibleIf(isVisible, View.INVISIBLE)
        }

        val isBlocked = indentData.comment?.status?.isBlocked == true
        // Both branches set the drawable and the offset, so a recycled holder keeps no stale leaf
        // shape.
        if (isBlocked) {
            replyLeaf.setBackgroundResource(R.drawable.landazo_core_reply_turn_tall)
            replyLeaf.translationY =
                context.resources.getDimension(R.dimen.landazo_core_reply_leaf_translation_y_tall)
        } else {
            replyLeaf.setBackgroundResource(R.drawable.landazo_core_reply_turn)
            replyLeaf.translationY =
                context.resources.getDimension(R.dimen.landazo_core_reply_leaf_translation_y)
        }
    }

    open fun applyPaddingIfReplyLeafVisible() {
        if (replyLeaf.visibility == View.VISIBLE) {
            // Sets the start padding to a fixed 16dp rather than adding to it, so repeated calls
            // don't stack.
            root.setPaddingRelative(
                16.dpToPx(context),
                root.paddingTop,
                root.paddingEnd,
                root.paddingBottom
            )
        }
    }

    open class Fields(
        val customizedTheme: OWTheme,
        val conversationOptions: ConversationOptions,
        val onItemActionCallback: (action: ItemAction) -> Unit
    )
}
