/*
 * An action whose execute passes its own filter to the frame's container through applyFilter. If
 * the frame or its container is null, nothing happens.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry

open class FilterByAction : Action {

    lateinit var filter : Filter

    constructor()

    /**
     * Goes through the Filter copy constructor, so the copy gets its own Filter object and the
     * source's filter must already be set.
     */
    constructor(other: FilterByAction) : super(other) {
        filter = Filter(other.filter)
    }

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        frameViewHolder.frame?.container?.applyFilter(filter)
    }
}
