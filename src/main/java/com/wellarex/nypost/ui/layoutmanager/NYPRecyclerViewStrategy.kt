/*
 * Builds the horizontal divider decoration for the recycler view by passing the layout, divider
 * settings, frames and color to NYPHorizontalDividersDecorator.
 */
package com.wellarex.nypost.ui.layoutmanager

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy

import java.util.Collections

class NYPRecyclerViewStrategy : BasicRecyclerViewStrategy() {

    override fun getHorizontalDivider(
        containerLayout: ContainerLayout,
        framesDivider: FramesDivider,
        frames: List<Frame<*>>?,
        shapeColor: Int
    ): RecyclerView.ItemDecoration {
        // A null frame list becomes an empty list because the decorator requires a non-null list.
        val frameParams = frames ?: Collections.emptyList()

        return NYPHorizontalDividersDecorator(containerLayout, framesDivider, frameParams, shapeColor)
    }
}
