/*
 * Stores a height as a unit string (type) plus a number (value). FrameLayout fills one from JSON
 * or from a Height, and later turns it back into a Height string. Equality and hashing use both
 * fields.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Decode the values from JSON to Java Objects.
 */
open class FrameLayoutHeight : Serializable, Verifiable {
    /**
     * This is lateinit, so equals, hashCode or the copy constructor throw if they run on an
     * instance whose type was never set.
     */
    lateinit var type: String
    var value: Double = 0.toDouble()

    constructor()

    constructor(type: String, value: Double) {
        this.type = type
        this.value = value
    }

    constructor(from: FrameLayoutHeight) {
        this.type = from.type
        this.value = from.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrameLayoutHeight) {
            return false
        }

        if (type != other.type) {
            return false
        }

        return value == other.value
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Combines the two fields using the common multiply-by-31 scheme, with the value boxed to
        // Double for its hash.
        result = 31 * result + java.lang.Double.valueOf(value).hashCode()
        return result
    }
}
