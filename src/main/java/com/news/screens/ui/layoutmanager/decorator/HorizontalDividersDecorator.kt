/*
 * Draws a horizontal line under each laid-out child of a RecyclerView on the column grid from
 * NCDecorator. getItemOffsets reserves room below every child equal to the shape's height, and
 * onDraw calls drawDividers, which asks getDividersPosition for the rectangles to paint. Dividers
 * on the same line whose columns touch are merged into one rectangle. A child whose frame layout
 * ignores horizontal dividers adds no divider of its own.
 */
package com.news.screens.ui.layoutmanager.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * A class that setups all the logic to draw just the horizontally dividers.
 */
class HorizontalDividersDecorator(
    containerLayout: ContainerLayout,
    framesDivider: FramesDivider,
    frames: List<Frame<*>>,
    shapeColor: Int
) : NCDecorator(containerLayout, framesDivider, frames, shapeColor) {

    override fun getShape() = ShapeDrawable(RectShape()).apply {
        // When dividers are disabled the height is 0, so the bottom offset is 0 and every drawn
        // rectangle has zero height.
        intrinsicHeight = if (framesDivider.enable) framesDivider.strokeSize else 0
        paint.color = shapeColor
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawDividers(c, parent)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A new shape is built for each child, and only its height is read. This overwrites any
        // bottom offset the superclass set.
        outRect.bottom = getShape().intrinsicHeight
    }

    /**
     * Orientation comes from the RecyclerView's current configuration, so one frame can ignore the
     * divider in one orientation and not in the other.
     */
    override fun shouldIgnoreFrame(frame: Frame<*>, recyclerView: RecyclerView) =
        frame.getLayoutByOrientation(recyclerView.resources.configuration.orientation).isIgnoresHorizontalDivider

    override fun getDividersPosition(
        recyclerView: RecyclerView,
        columnWidth: Int,
        divider: Drawable
    ): List<Rect> {
        val paddingLeft = recyclerView.paddingLeft
        val positionMap = SparseArray<Rect>()
        val dividersRect = mutableListOf<Rect>()

        // positionMap keys rectangles by their top y, so for each line it holds the most recent
        // divider seen there.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val top = child.bottom
            val bottom = top + divider.intrinsicHeight
            val startColumn = getStartColumnByPosition(child.left, columnWidth)
            val endColumn = getEndColumnByPosition(child.right, columnWidth)

            // Half the gutter is trimmed from both ends, so the line stops in the middle of the
            // gutter on each side.
            val middlePadding = containerLayout.gutter / 2

            // Example: columnWidth 100, paddingLeft 16, gutter 20, child spanning columns 1 to 2
            // gives left 100+16+10 = 126 and right 300+16-10 = 306.
            val left = (startColumn * columnWidth) + paddingLeft + middlePadding
            val right = ((endColumn + 1) * columnWidth) + paddingLeft - middlePadding

            val previousItemRect = positionMap[top]

            val rect = Rect(left, top, right, bottom)
            // Recomputed from the padded left edge; rounding absorbs the offset, so 126 with width
            // 100 gives column 1.
            val startPreviousColumn = getStartColumnByPosition(rect.left, columnWidth)
            // With no earlier divider on this line the end column defaults to 0.
            val endPreviousColumn = previousItemRect?.right?.run {
                getEndColumnByPosition(this, columnWidth)
            } ?: 0

            // Merge with the previous divider on the same line when this one starts right after it ends.
            if (previousItemRect != null && startPreviousColumn == endPreviousColumn + 1) {
                // Example: the previous divider ends in column 0 and this one starts at column 1,
                // so the left edge moves back to the previous left and the previous rectangle is
                // dropped, leaving one line.
                rect.left = previousItemRect.left
                dividersRect.remove(previousItemRect)
            }

            // Stored even for ignored children, so a following divider on the same line can still
            // merge with this one.
            positionMap.put(top, rect)

            if (!shouldIgnoreDivider(recyclerView, child)) {
                dividersRect.add(rect)
            }
        }

        return dividersRect
    }
}
