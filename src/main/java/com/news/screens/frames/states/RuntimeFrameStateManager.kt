package com.news.screens.frames.states

/**
 * Keeps the runtime state of frames by id, so a frame that is built again finds it.
 */
interface RuntimeFrameStateManager {
    fun store(state: FrameState)
    fun restore(id: String): FrameState?
}
