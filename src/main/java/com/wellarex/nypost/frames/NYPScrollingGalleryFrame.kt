/*
 * Adds a per-child bind callback to the nested adapter of a scrolling gallery. The factory
 * inflates the layout for the requested view type and wraps it in the ViewHolder here. That holder
 * builds its child adapter as NYPChildScrollFrameAdapter. After the base adapter has bound a
 * child, this adapter calls onBindChildHolder on any holder that implements NYPChildFrameHolder.
 * The outer class only groups these pieces and holds no state.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.scroll.ChildScrollFrameAdapter

class NYPScrollingGalleryFrame {

    /**
     * Opt-in marker for child view holders that need a callback once the gallery adapter has
     * finished its own binding for them.
     */
    interface NYPChildFrameHolder {
        fun onBindChildHolder()
    }

    class NYPChildScrollFrameAdapter(context: Context, frames: List<Frame<*>>, colorStyles: Map<String, ColorStyle>, gradientStyles: Map<String, GradientStyle>, parallaxManager: ParallaxManager?, lifeCycleManager: FrameLifeCycleManager?, visibilityObserver: VisibilityObserver?, eventsManager: EventsManager?) : ChildScrollFrameAdapter(context, frames, colorStyles, gradientStyles, parallaxManager,lifeCycleManager, visibilityObserver, eventsManager) {
        override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
            // The base binding runs first, so onBindChildHolder runs after everything the base
            // adapter does for this position.
            super.onBindViewHolder(holder, position)
            if (holder is NYPChildFrameHolder) {
                holder.onBindChildHolder()
            }
        }
    }

    class ViewHolder(itemView: View) : ScrollingGalleryFrame.ViewHolder(itemView){

        /**
         * Only the adapter class changes here; every argument is passed through unchanged.
         */
        override fun createFrameAdapter(
                context: Context,
                frames: List<Frame<*>>,
                colorStyles: Map<String, ColorStyle>,
                gradientStyles: Map<String, GradientStyle>,
                parallaxManager: ParallaxManager?,
                lifeCycleManager: FrameLifeCycleManager?,
                visibilityObserver: VisibilityObserver?,
                eventsManager: EventsManager?
        ): FrameAdapter {
           return  NYPChildScrollFrameAdapter(context,
                   frames, colorStyles, gradientStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager)
        }
    }

    class ViewHolderFactory : ScrollingGalleryFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ScrollingGalleryFrame.ViewHolder {
            // The layout id still comes from the base factory's getLayoutId for the given view
            // type; only the holder class differs.
            val view = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return NYPScrollingGalleryFrame.ViewHolder(view)
        }
    }

}
