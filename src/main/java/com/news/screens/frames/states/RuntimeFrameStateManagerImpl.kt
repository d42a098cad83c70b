/*
 * Holds frame states in one process-wide map by id, and storing an existing id replaces its state.
 */
package com.news.screens.frames.states

object RuntimeFrameStateManagerImpl : RuntimeFrameStateManager {

    private val mapStates = mutableMapOf<String, FrameState>()

    override fun store(state: FrameState) {
        mapStates[state.id] = state
    }

    override fun restore(id: String): FrameState? {
        return mapStates[id]
    }
}
