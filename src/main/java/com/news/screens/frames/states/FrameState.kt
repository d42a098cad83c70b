package com.news.screens.frames.states

/**
 * The runtime state of one frame, stored under the frame's id.
 */
open class FrameState(val id: String)
