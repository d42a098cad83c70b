package com.sylavel.newskit.frame.scroll

import android.content.Context
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver

/**
 * The frame adapter of a scrolling gallery: it holds the gallery's child frames from the start.
 */
open class ChildScrollFrameAdapter(
    context: Context,
    frames: List<Frame<*>>,
    colorStyles: Map<String, ColorStyle>,
    gradientStyles: Map<String, GradientStyle>,
    parallaxManager: ParallaxManager? = null,
    lifeCycleManager: FrameLifeCycleManager? = null,
    visibilityObserver: VisibilityObserver? = null,
    eventsManager: EventsManager? = null
) : FrameAdapter(context, colorStyles, gradientStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager) {

    init {
        setFrames(frames)
    }
}
