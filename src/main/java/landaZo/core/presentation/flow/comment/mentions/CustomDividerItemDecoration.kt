/*
 * Draws a drawable divider under each visible child of a RecyclerView except the last, across the
 * list's padded width and as tall as the drawable's own height.
 */
package landaZo.core.presentation.flow.comment.mentions

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

internal class CustomDividerItemDecoration(
    context: Context,
    dividerResId: Int
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerResId)

    /**
     * onDrawOver paints after the children, so the divider sits on top of them.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount

        for (i in 0 until childCount - 1) { // Skip the last.
            // add last check so the divider is not added after the last comment
            if (i != childCount - 1) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                val dividerTop = child.bottom + params.bottomMargin
                // If the drawable is null, the height is 0 and nothing is drawn. For example, a
                // child bottom of 120, a 4px margin and a 2px drawable give a band from 124 to
                // 126.
                val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                divider?.draw(c)
            }
        }
    }
}
