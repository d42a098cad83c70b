/*
 * Holds a toggle frame's settings on top of the shared FrameParams data: a label, a key, a
 * starting on/off state and two optional tint color IDs. The copy constructor, equals and hashCode
 * each handle FrameParams first and then these fields, so a new field must be added to all three.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class ToggleFrameParams : FrameParams {
    lateinit var label: Text
    lateinit var key: String
    var initialState: Boolean = false
    var onTintColorID: String? = null
    var offTintColorID: String? = null

    constructor() : super()

    /**
     * Reading label or key from a source whose lateinit fields were never set throws; label gets a
     * new Text built from the source's.
     */
    constructor(from: ToggleFrameParams) : super(from) {
        label = Text(from.label)
        key = from.key
        initialState = from.initialState
        onTintColorID = from.onTintColorID
        offTintColorID = from.offTintColorID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleFrameParams) return false
        if (!super.equals(other)) return false

        if (label != other.label) return false
        if (key != other.key) return false
        if (initialState != other.initialState) return false
        if (onTintColorID != other.onTintColorID) return false
        if (offTintColorID != other.offTintColorID) return false

        return true
    }

    /**
     * Reads label and key, so this also throws if either was never set.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(label, key, initialState,
                onTintColorID, offTintColorID)
    }
}
