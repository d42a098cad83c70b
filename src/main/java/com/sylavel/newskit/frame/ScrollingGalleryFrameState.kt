/*
 * Frame state that keeps a scroll position per id, starting at 0.
 */
package com.sylavel.newskit.frame

import com.news.screens.frames.states.FrameState

open class ScrollingGalleryFrameState(id: String) : FrameState(id) {
    var scrollPosition: Int = 0
}
