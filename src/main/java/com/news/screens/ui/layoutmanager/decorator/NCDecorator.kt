/*
 * Provides the shared drawing for the divider decorations: subclasses supply the shape, the
 * rectangles and the per-frame ignore rule. drawDividers ties these together by deriving a column
 * width from the RecyclerView's width and the container's column count, then painting the one
 * shape into each rectangle. The column helpers turn pixel positions into column indexes for both
 * subclasses. The frame list can be replaced through setFrames after construction.
 */
package com.news.screens.ui.layoutmanager.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

import kotlin.math.roundToInt

/**
 * The base class for any Divider Decorator.
 */
abstract class NCDecorator(
    protected val containerLayout: ContainerLayout,
    protected val framesDivider: FramesDivider,
    private var _frames: List<Frame<*>>,
    private val _shapeColor: Int
) : RecyclerView.ItemDecoration() {

    val frames: List<Frame<*>> get() = _frames
    open val shapeColor: Int get() = _shapeColor

    abstract fun getShape(): ShapeDrawable

    abstract fun getDividersPosition(
        recyclerView: RecyclerView,
        columnWidth: Int,
        divider: Drawable
    ): List<Rect>

    abstract fun shouldIgnoreFrame(frame: Frame<*>, recyclerView: RecyclerView): Boolean

    /**
     * Draw the divider using the divider positions calculate for [getDividersPosition].
     */
    open fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        val divider = getShape()
        // Integer division, and columns must be non-zero: width 1080 with 4 columns gives 270.
        val columnWidth = (parent.right - parent.left) / containerLayout.columns
        val dividersRect = getDividersPosition(parent, columnWidth, divider)

        dividersRect.forEach {
            // One drawable is reused, given new bounds and drawn once per rectangle.
            divider.setBounds(it.left, it.top, it.right, it.bottom)
            divider.draw(canvas)
        }
    }

    /**
     * Rounds to the nearest column boundary: with width 100, position 126 gives 1 and 160 gives 2.
     */
    open fun getStartColumnByPosition(position: Int, columnWidth: Int) = (position / columnWidth.toFloat()).roundToInt()

    /**
     * A right edge exactly on a boundary belongs to the column before it: with width 100, 300
     * gives 2, 310 gives 3 and 0 gives 0.
     */
    open fun getEndColumnByPosition(position: Int, columnWidth: Int): Int {
        val startColumn = (position / columnWidth)
        return if (position > 0 && position % columnWidth == 0) {
            startColumn - 1
        } else {
            startColumn
        }
    }

    open fun shouldIgnoreDivider(recyclerView: RecyclerView, child: View): Boolean {
        // Every child's holder must be a FrameViewHolder; a holder with no frame keeps its
        // divider.
        val viewHolder = recyclerView.getChildViewHolder(child) as FrameViewHolderRegistry.FrameViewHolder<*>
        return viewHolder.frame?.let {
            return@let shouldIgnoreFrame(it, recyclerView)
        } ?: false
    }

    fun setFrames(frames: List<Frame<*>>) {
        this._frames = frames
    }
}
