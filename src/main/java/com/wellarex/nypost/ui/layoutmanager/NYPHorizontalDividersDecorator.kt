package com.wellarex.nypost.ui.layoutmanager

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.SparseArray

import androidx.recyclerview.widget.RecyclerView

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.ui.layoutmanager.HorizontalDividersDecorator

import timber.log.Timber

/**
 * Draws horizontal dividers below the children, inset by half the gutter, merging the
 * segments of adjacent children on the same row.
 */
class NYPHorizontalDividersDecorator(
    private val containerLayout: ContainerLayout,
    private val framesDivider: FramesDivider,
    private val frames: List<Frame<*>>,
    private var shapeColor: Int
) : HorizontalDividersDecorator(containerLayout, framesDivider, frames, shapeColor) {


    /**
     * Calculate the bounds for drawing horizontal dividers
     *
     * @param parent Parent recyclerview of the decorator
     * @param columnWidth The column width to draw the line.
     * @param divider Divider drawable whose intrinsic height sets the height of the bounds.
     */
    private fun computeHorizontalDividerRects(
        parent: RecyclerView,
        columnWidth: Int,
        divider: Drawable
    ): List<Rect> {
        val paddingLeft = parent.paddingLeft
        // Holds the latest rect for each bottom y, so the next child on that row can merge with
        // it.
        val dividerRectMap = SparseArray<Rect>() // ypos -> rect
        val dividerRects: MutableList<Rect> = java.util.ArrayList()
        var i = 0
        val count = parent.childCount
        while (i < count) {
            val child = parent.getChildAt(i)
            val ypos = child.bottom
            val ypos_end = ypos + divider.intrinsicHeight
            val left = toColumnIndex(child.left, columnWidth)
            val right = toColumnEnd(child.right, columnWidth)
            // Each side is inset by half the gutter. Example: columnWidth 100, padding 10, gutter
            // 20, child 0–200 gives a rect from 20 to 200.
            val gutter = containerLayout.gutter / 2
            val thisRect = Rect(
                left * columnWidth + paddingLeft + gutter,
                ypos,
                (right + 1) * columnWidth + paddingLeft - gutter,
                ypos_end
            )
            val neighbour = dividerRectMap[ypos]
            neighbour?.let {
                // Calculates the right value to see if the child is in different columns,
                // making it difficult to know the segments to draw.
                val neighbourRight = toColumnEnd(neighbour.right, columnWidth)
                // Example: a neighbour ending at 200 is in column 1, and a rect starting at 220
                // rounds to column 2, so the two are adjacent and merge.
                val thisLeft = toColumnIndex(thisRect.left, columnWidth)
                if (thisLeft == neighbourRight + 1) { // neighbours are adjacent (and they can have multiple columns)
                    thisRect.left = it.left
                    // The merged rect takes over from the neighbour, so a run of adjacent children
                    // leaves one segment.
                    dividerRects.remove(it)
                }
            }

            // The merged rect replaces the map entry, so merging depends on children being visited
            // left to right.
            dividerRectMap.put(ypos, thisRect)
            dividerRects.add(thisRect)
            i++
        }
        return dividerRects
    }

    /**
     * Converts a pixel position to a column position according to column width.
     *
     * @param position  Position to be converted.
     * @param colummnWidth Width of a column in pixels.
     * @return Column position.
     */
    private fun toColumnIndex(position: Int, colummnWidth: Int): Int {
        return Math.round(position / colummnWidth.toFloat())
    }

    /**
     * Converts a pixel position to the index of the column it ends in. A positive position lying
     * exactly on a column boundary belongs to the column before that boundary.
     *
     * @param position  Pixel position to be converted.
     * @param columnWidth Width of a column in pixels.
     * @return Column position.
     */
    private fun toColumnEnd(position: Int, columnWidth: Int): Int {
        // A boundary belongs to the column before it. With width 100, 200 gives 1, 250 gives 2,
        // and 0 gives 0.
        return if (position > 0 && position % columnWidth == 0) {
            (position / columnWidth) - 1
        } else {
            (position / columnWidth)
        }
    }

    /**
     * Create a [ShapeDrawable] instance according to the frames divider properties.
     */
    private fun createDividerDrawable(): ShapeDrawable {

        val divider = ShapeDrawable(RectShape())
        // A disabled divider gets height 0, so its rects have no height.
        divider.intrinsicHeight = if (framesDivider.enable) framesDivider.strokeSize else 0
        val color = framesDivider.color
        // The divider color only decides whether shapeColor is applied. Otherwise the paint keeps
        // its default color.
        if (color != null) {
            divider.paint.color = shapeColor
        } else {
            Timber.w(
                "getShape called with a null color on frames divider: %s. Using default color %s.",
                framesDivider,
                "#000000"
            )
        }
        return divider
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Create the drawable according to shape configuration.
        val drawable = createDividerDrawable()

        // Draw the (up to as many columns as available) lines across the width of the recycler view.
        val bounds = parent.right - parent.left
        // containerLayout.columns must not be 0. Any remainder pixels are dropped, e.g. 1080 / 4 =
        // 270.
        val columnWidth = bounds / containerLayout.columns

        val dimenOffset = parent.context.resources.getDimensionPixelOffset(R.dimen.separator_margins)

        val loopBounds = computeHorizontalDividerRects(parent, columnWidth, drawable)
        for (bound in loopBounds) {
            // separator_margins trims both ends of every merged segment.
            drawable.setBounds(bound.left + dimenOffset, bound.top, bound.right - dimenOffset, bound.bottom)
            drawable.draw(canvas)
        }
    }
}
