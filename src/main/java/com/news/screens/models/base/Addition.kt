/*
 * Serializable model of a typed addition with an optional id and value, over a range given as a
 * start and a length, with value equality across all five fields.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

open class Addition : Serializable, Verifiable {
    lateinit var type: String
    var id: String? = null
    var value: String? = null
    var rangeStart = 0
    var rangeLength = 0

    constructor()
    /**
     * Sets only type and the range, so id and value stay null; Addition("x", 4, 6) equals another
     * Addition built the same way but not one that also has an id.
     */
    constructor(type: String, rangeStart: Int, rangeLength: Int) : this() {
        this.type = type
        this.rangeStart = rangeStart
        this.rangeLength = rangeLength
    }

    constructor(from: Addition) : this() {
        type = from.type
        id = from.id
        value = from.value
        rangeStart = from.rangeStart
        rangeLength = from.rangeLength
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Addition) return false
        if (type != other.type) return false
        if (id != other.id) return false
        if (value != other.value) return false
        if (rangeStart != other.rangeStart) return false
        if (rangeLength != other.rangeLength) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(type, id, value, rangeStart, rangeLength)
    }
}
