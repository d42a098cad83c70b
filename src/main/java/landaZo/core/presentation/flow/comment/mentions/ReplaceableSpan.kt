package landaZo.core.presentation.flow.comment.mentions

import android.text.style.ForegroundColorSpan

/**
 * Marks a mention inside the comment text: drawn in the given colour, and carrying the mention it
 * stands for, so the text can be turned back into mention content.
 */
internal class ReplaceableSpan(val model: ReplaceableSpanModel, color: Int) : ForegroundColorSpan(color)
