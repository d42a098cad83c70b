/*
 * Draws vertical lines at the left edge of each laid-out child that does not start in the first
 * column, painting in onDrawOver so the lines sit above the item views. Column positions use a
 * frame width reduced by the container's side margins, and a frame whose layout ignores the
 * container margin is measured with none. Dividers at the same x that nearly meet vertically are
 * joined into one line, unless the child comes right after the row's previous item. The
 * previous-row table is keyed by each child's top edge.
 */
package com.news.screens.ui.layoutmanager.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.SparseArray
import android.util.SparseIntArray

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * A class that setups all the logic to draw just the vertical dividers.
 */
class VerticalDividersDecorator(
    containerLayout: ContainerLayout,
    framesDivider: FramesDivider,
    frames: List<Frame<*>>,
    shapeColor: Int
) : NCDecorator(containerLayout, framesDivider, frames, shapeColor) {

    override fun getShape() = ShapeDrawable(RectShape()).apply {
        // Zero width when dividers are disabled, so every rectangle is zero wide.
        intrinsicWidth = if (framesDivider.enable) framesDivider.strokeSize else 0
        paint.color = shapeColor
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Run the default onDraw pass here as well, before drawing the dividers on top.
        super.onDraw(c, parent, state)

        drawDividers(c, parent)
    }

    override fun shouldIgnoreFrame(frame: Frame<*>, recyclerView: RecyclerView) =
        frame.getLayoutByOrientation(recyclerView.resources.configuration.orientation).isIgnoresVerticalDivider

    override fun getDividersPosition(
        recyclerView: RecyclerView,
        columnWidth: Int,
        divider: Drawable
    ): List<Rect> {
        val positionMap = SparseArray<Rect>()
        val previousRowPosition = SparseIntArray()
        val dividersRect = mutableListOf<Rect>()

        for (i in 0 until recyclerView.childCount) {
            val paddingLeft = recyclerView.paddingLeft
            // Defaults to the container margins; replaced below only when the child maps to a
            // frame in the list.
            var marginLeft = containerLayout.margins.left
            var marginRight = containerLayout.margins.right
            val child = recyclerView.getChildAt(i)
            val childAdapterPosition = recyclerView.getChildAdapterPosition(child)

            // Children with no adapter position or past the end of the frame list keep the default
            // margins.
            if (childAdapterPosition != RecyclerView.NO_POSITION && recyclerView.getChildAdapterPosition(
                    child
                ) < frames.size
            ) {
                val frame = frames[childAdapterPosition]
                val currentFrameLayout =
                    frame.getLayoutByOrientation(recyclerView.context.resources.configuration.orientation)

                marginLeft =
                    if (currentFrameLayout.isIgnoresContainerMargin) 0 else containerLayout.margins.left
                marginRight =
                    if (currentFrameLayout.isIgnoresContainerMargin) 0 else containerLayout.margins.right
            }

            val horizontalSpace = marginLeft + marginRight
            // Spreads the combined margins over all columns: columnWidth 270, margins 16 and 16, 4
            // columns gives 270 - 8 = 262.
            val frameWidth = columnWidth - (horizontalSpace / containerLayout.columns)
            // Measured from after the left margin, so the first column starts at index 0.
            val startColumn = getStartColumnByPosition(child.left - marginLeft, frameWidth)

            // There is no divider on index 0
            if (startColumn == 0) {
                // The row's end column is still recorded so the next child in this row can compare
                // against it.
                previousRowPosition.put(child.top, getEndColumnByPosition(child.right - marginRight, frameWidth))
                continue
            }

            // Half the gutter is trimmed from the top and from the bottom unless the divider is
            // set to ignore it.
            val middlePadding =
                if (framesDivider.ignoreVerticalDividerGutter) 0 else containerLayout.gutter
            val top = child.top
            val bottom = child.bottom - (middlePadding / 2)
            // Centres the line on the column boundary: paddingLeft 0, marginLeft 16, start column
            // 1, frame width 262, stroke 2 gives left 277 and right 279.
            val left = paddingLeft + marginLeft + (startColumn * frameWidth) - (divider.intrinsicWidth / 2)
            val right = left + divider.intrinsicWidth

            val rect = Rect(
                left,
                top + (middlePadding / 2),
                right,
                bottom
            )

            // Keyed by x, so this is the last divider found on the same vertical line.
            val previousItemRect = positionMap[left]

            // SparseIntArray returns 0 when no item in this row was recorded.
            val endPreviousRow = previousRowPosition[child.top]

            // Extend the vertical divider up to the previous one at the same x position when they meet.
            val shouldExtendRectTop =
                previousItemRect != null && (previousItemRect.bottom + middlePadding + framesDivider.strokeSize).run {
                    this >= rect.top
                }

            // The join is skipped when the row's previous item ends in the column just before this
            // one. Example: previous bottom 500, gutter 20, stroke 2 gives 522, which reaches a
            // top of 510, so the lines join.
            if (endPreviousRow != startColumn - 1 && shouldExtendRectTop) {
                // The new rectangle takes the earlier top and the earlier one is removed, so only
                // one line is drawn.
                rect.top = previousItemRect?.top ?: top
                dividersRect.remove(previousItemRect)
            }

            // Remember the end column of the last item seen in this row.
            previousRowPosition.put(
                child.top,
                getEndColumnByPosition(child.right - marginRight, frameWidth)
            )

            // Stored even when this child's divider is ignored, so a later divider at the same x
            // can still join to it.
            positionMap.put(left, rect)

            if (!shouldIgnoreDivider(recyclerView, child)) {
                dividersRect.add(rect)
            }
        }

        return dividersRect
    }
}
