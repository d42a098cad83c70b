/*
 * Serves as the base for frames that contain other frames. Subclasses supply the children, and
 * screen ids, equality and hashing are all derived from that list.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.FrameParams

abstract class ContainerFrameParams : FrameParams, ScreenOwner {

    constructor() : super()

    constructor(from: ContainerFrameParams) : super(from)

    // Screen ids of all child frames that own screens
    override val screenIds: Set<String> get() {
        // Children that are not ScreenOwner add nothing. For children holding {"a","b"} and {"b"},
        // the result is {"a","b"}, rebuilt on every read.
        return getChildFrames().flatMap { (it as? ScreenOwner)?.screenIds.orEmpty() }.toSet()
    }

    protected abstract fun getChildFrames(): List<FrameParams>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerFrameParams) return false
        if (!super.equals(other)) return false

        // List equality is order-sensitive, so the same children in a different order make the
        // frames unequal.
        if (getChildFrames() != other.getChildFrames()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + getChildFrames().hashCode()
        return result
    }
}
