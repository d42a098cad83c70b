package com.news.screens.ui.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * A Strategy to control all the logic specific to `RecyclerView`.
 */
interface RecyclerViewStrategy<T : RecyclerView.LayoutManager> {
    /**
     * Returns the [LayoutManager] to be used by the `RecyclerView`.
     */
    fun getLayoutManager(context: Context): T

    /**
     * Set a [ContainerLayout] into the [layoutManager].
     */
    fun setContainerLayout(layoutManager: T, containerLayout: ContainerLayout)

    /**
     * Set a [List] of [Frame] into the [layoutManager].
     */
    fun setFrames(layoutManager: T, frames: List<Frame<*>>)

    /**
     * Returns `true` if the last item of the [layoutManager] is visible.
     */
    fun isLastItemVisible(layoutManager: T): Boolean

    /**
     * Returns a [ItemDecoration] to draw the vertical dividers.
     */
    fun getVerticalDivider(
        containerLayout: ContainerLayout,
        framesDivider: FramesDivider,
        frames: List<Frame<*>>?,
        shapeColor: Int
    ): RecyclerView.ItemDecoration

    /**
     * Returns a [ItemDecoration] to draw the horizontal dividers.
     */
    fun getHorizontalDivider(
        containerLayout: ContainerLayout,
        framesDivider: FramesDivider,
        frames: List<Frame<*>>?,
        shapeColor: Int
    ): RecyclerView.ItemDecoration

    /**
     * Set the [framesDivider] into the [layoutManager].
     */
    fun setDividerConfiguration(layoutManager: T, framesDivider: FramesDivider)


    /**
     * Returns the index of the first visible item from the [layoutManager].
     */
    fun getFirstVisibleItem(layoutManager: T, partiallyVisible: Boolean): Int
    /**
     * Returns the index of the last visible item from the [layoutManager].
     */
    fun getLastVisibleItem(layoutManager: T, partiallyVisible: Boolean): Int

    /**
     * Notifies the [layoutManager] that the text size was changed.
     */
    fun setTextSizeChanged(layoutManager: T, newTextSize: Float)
}
