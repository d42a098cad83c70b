/*
 * Wraps a whole Screen as a container frame. Its child frames are that screen's frames, so walking
 * the container walks into the screen. Copying keeps the same Screen instance. Equality and
 * hashing add the screen to the superclass result.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen

open class ScreenFrameParams : ContainerFrameParams {
    /**
     * Lateinit: getChildFrames, equals and hashCode throw if it is read before being set.
     */
    lateinit var screen: Screen<*>

    constructor()

    constructor(screen: Screen<*>) : super() {
        this.screen = screen
    }

    constructor(from: ScreenFrameParams) : super(from) {
        // Shares the Screen instance rather than building a new one.
        screen = from.screen
    }

    /**
     * Casts the screen's frames directly; no new list is built.
     */
    override fun getChildFrames(): List<FrameParams> = screen.frames as List<FrameParams>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenFrameParams) return false
        if (!super.equals(other)) return false

        if (screen != other.screen) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + screen.hashCode()
    }
}
