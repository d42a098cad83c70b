/*
 * Adds reset to FrameInjector so injectors can clear state kept between inject calls.
 */
package com.wellarex.nypost.frames.injector

import com.news.screens.frames.FrameInjector

interface ResetFrameInjector : FrameInjector {
    fun reset()
}
