/*
 * Holds one key/value pair that can be copied and compared by value. Two filters with equal key
 * and value strings are equal and give the same hash code.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Filter : Serializable, Verifiable {

    /**
     * Both properties are lateinit, so the no-argument constructor leaves them unset. Reading
     * either one before it is assigned throws, and that includes equals, hashCode and the copy
     * constructor.
     */
    lateinit var key : String

    lateinit var value : String

    constructor()

    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    constructor(from: Filter) {
        key = from.key
        value = from.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Filter) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(key, value)
    }
}
