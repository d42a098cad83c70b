package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * Describes how a frame wraps around other content.
 */
open class Wrapping : Serializable, Verifiable {
    /**
     * Defines the alignment that has to be applied
     */
    var alignment: String? = null


    /**
     * The type of wrapping that should be applied
     */
    lateinit var type: WrappingType

    /**
     * The wrappableColumnSpan of the wrapper frame
     */
    var wrappableColumnSpan: WrappableColumnSpan? = null

    /**
     * Constructors
     */
    constructor()

    constructor(type: WrappingType) {
        this.type = type
    }

    /**
     * Copy constructor
     */
    constructor(from: Wrapping) {
        // The source must have type set, or reading its lateinit type throws. The column span is
        // copied so the two instances do not share it.
        this.type = from.type
        this.alignment = from.alignment
        this.wrappableColumnSpan = from.wrappableColumnSpan?.let { WrappableColumnSpan(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wrapping) return false

        // Throws if either instance has not had its lateinit type set.
        if (type != other.type) return false
        if (alignment != other.alignment) return false
        if (wrappableColumnSpan != other.wrappableColumnSpan) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(type, alignment, wrappableColumnSpan)
    }
}
