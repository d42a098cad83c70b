/*
 * Pairs each frame factory with its view holder factory under the frame factory's type key, for
 * later lookup.
 */
package com.news.screens.frames

import android.util.Pair

@Suppress("unused")
open class FrameRegistry {
    private val _factories = mutableMapOf<String, Pair<FrameFactory<*>, FrameViewHolderFactory<*>>>()
    val factories: Map<String, Pair<FrameFactory<*>, FrameViewHolderFactory<*>>>
        get() = _factories

    open fun registerFrame(frameFactory: FrameFactory<*>, frameViewHolderFactory: FrameViewHolderFactory<*>) {
        // Registering the same type key again replaces the earlier pair.
        _factories[frameFactory.typeKey()] = Pair(frameFactory, frameViewHolderFactory)
    }
}
