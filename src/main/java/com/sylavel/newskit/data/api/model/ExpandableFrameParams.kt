/*
 * Describes a container frame with a top frame and a collapsible frame that expands on a given
 * event. It can start expanded. getChildFrames exposes both frames to container handling, and
 * equals and hashCode extend the base comparison with all four fields.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.Event
import com.news.screens.models.base.FrameParams
import java.util.Objects

open class ExpandableFrameParams : ContainerFrameParams {

    /**
     * The lateinit properties must be set, normally by deserialization, before getChildFrames, the
     * copy constructor, equals or hashCode is called. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topFrame: FrameParams
    lateinit var collapsibleFrame: FrameParams
    @SerializedName("expandedByDefault")
    var isExpandedByDefault: Boolean = false
    lateinit var expandOn: Event

    /**
     * The order is always the top frame, then the collapsible one.
     */
    override fun getChildFrames(): List<FrameParams> {
        return listOf(topFrame, collapsibleFrame)
    }

    constructor() : super() {
    }

    /**
     * The two child frames are shared with the source by reference. Only expandOn is rebuilt as a
     * new Event.
     */
    constructor(from: ExpandableFrameParams) : super(from) {
        this.topFrame = from.topFrame
        this.collapsibleFrame = from.collapsibleFrame
        this.expandOn = Event(from.expandOn)
        this.isExpandedByDefault = from.isExpandedByDefault
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableFrameParams) return false
        if (!super.equals(other)) return false

        if (topFrame != other.topFrame) return false
        if (collapsibleFrame != other.collapsibleFrame) return false
        if (expandOn != other.expandOn) return false
        if (isExpandedByDefault != other.isExpandedByDefault) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(topFrame,
            collapsibleFrame,
            expandOn,
            isExpandedByDefault)
    }
}
