/*
 * Adapter for a fixed list of child frames, passed in once and submitted when it is created. On
 * each bind it lets FrameAdapter bind the frame, then sets the item's padding from that frame's
 * top and bottom margins and attaches a TrendingDebouncedClick built from the position and the
 * whole list.
 */
package com.wellarex.nypost.frames

import android.content.Context

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.wellarex.nypost.frames.params.toDpToPx

class TrendingChildFrameAdapter(
    context: Context,
    private val frames: List<Frame<*>>,
    colorStyles: Map<String, ColorStyle>,
    gradientStyles: Map<String, GradientStyle>,
    parallaxManager: ParallaxManager?,
    lifeCycleManager: FrameLifeCycleManager?,
    visibilityObserver: VisibilityObserver?,
    eventsManager: EventsManager?
) : FrameAdapter(context, colorStyles, gradientStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager) {

    init {
        submitList(frames)
    }

    override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Horizontal padding is always 8 passed through toDpToPx, and top and bottom come from the
        // frame's own margins. toInt drops any fraction, so a result of 31.5 becomes 31.
        val dpToPxHorizontal = holder.itemView.context.toDpToPx(8f).toInt()
        val dpToPxTop = holder.itemView.context.toDpToPx(getItem(position).topMargin.toFloat()).toInt()
        val dpToPxBot = holder.itemView.context.toDpToPx(getItem(position).bottomMargin.toFloat()).toInt()
        // Replaces any padding the layout set, on every bind.
        holder.itemView.setPadding(dpToPxHorizontal, dpToPxTop, dpToPxHorizontal, dpToPxBot)
        // A new listener replaces the previous one on every bind. It holds the position from this
        // bind and the list given to the constructor, not the adapter's current list.
        holder.itemView.setOnClickListener(TrendingDebouncedClick(position, frames))
    }
}
