/*
 * Implements the RecyclerView strategy for FramesLayoutManager by forwarding each setup and query
 * call to the layout manager it is given, and builds the vertical and horizontal divider
 * decorations. Callers get a layout manager from getLayoutManager and pass that same instance back
 * into the other methods, so the strategy keeps no state of its own.
 */
package com.news.screens.ui.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.ui.layoutmanager.decorator.HorizontalDividersDecorator
import com.news.screens.ui.layoutmanager.decorator.VerticalDividersDecorator

/**
 * A Strategy to control all the logic specific to `RecyclerView`.
 */
open class BasicRecyclerViewStrategy : RecyclerViewStrategy<FramesLayoutManager> {

    override fun getLayoutManager(context: Context): FramesLayoutManager {
        return FramesLayoutManager(
            context
        )
    }

    override fun setContainerLayout(layoutManager: FramesLayoutManager, containerLayout: ContainerLayout) {
        layoutManager.setContainerLayout(containerLayout)
    }

    override fun setFrames(layoutManager: FramesLayoutManager, frames: List<Frame<*>>) {
        // The layout manager's setFrames takes a mutable list, so toMutableList builds a new list
        // and the caller's list is not the one handed over.
        layoutManager.setFrames(frames.toMutableList())
    }

    override fun isLastItemVisible(layoutManager: FramesLayoutManager): Boolean {
        return layoutManager.isLastRowVisible()
    }

    /**
     * A null frame list becomes an empty list, so the decorator always gets a non-null list; with
     * no frames, the vertical decorator skips its per-frame margin check and uses the container
     * margins.
     */
    override fun getVerticalDivider(
        containerLayout: ContainerLayout,
        framesDivider: FramesDivider,
        frames: List<Frame<*>>?,
        shapeColor: Int
    ): RecyclerView.ItemDecoration = VerticalDividersDecorator(
        containerLayout,
        framesDivider,
        frames ?: emptyList(),
        shapeColor
    )

    /**
     * Same null handling as the vertical divider, with the result drawn under each child instead
     * of beside it.
     */
    override fun getHorizontalDivider(
        containerLayout: ContainerLayout,
        framesDivider: FramesDivider,
        frames: List<Frame<*>>?,
        shapeColor: Int
    ): RecyclerView.ItemDecoration = HorizontalDividersDecorator(
        containerLayout,
        framesDivider,
        frames ?: emptyList(),
        shapeColor
    )

    override fun setDividerConfiguration(layoutManager: FramesLayoutManager, framesDivider: FramesDivider) {
        layoutManager.setFramesDivider(framesDivider)
    }


    /**
     * The Int return type is inferred from findFirstVisiblePosition on the layout manager.
     */
    override fun getFirstVisibleItem(layoutManager: FramesLayoutManager, partiallyVisible: Boolean) =
        layoutManager.findFirstVisiblePosition(partiallyVisible)


    override fun getLastVisibleItem(layoutManager: FramesLayoutManager, partiallyVisible: Boolean) =
        layoutManager.findLastVisiblePosition(partiallyVisible)

    override fun setTextSizeChanged(layoutManager: FramesLayoutManager, newTextSize: Float) {
        layoutManager.setTextSizeChanged(newTextSize)
    }
}
