package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * type is lateinit, so an Effect made with the no-arg constructor throws on copy, equals or
 * hashCode until type is assigned.
 */
open class Effect() : Serializable, Verifiable {
    /**
     * The base type of the effect
     */
    lateinit var type: EffectType
    /**
     * Whether or not the animation has a delay
     */
    var delay: Boolean = false

    /**
     *
     * Constructor that sets the effect animation type
     * @param type
     */
    constructor(type: EffectType) : this() {
        this.type = type
    }

    /**
     * Copy Constructor
     */
    constructor(from: Effect) : this() {
        this.type = from.type
        this.delay = from.delay
    }

    fun hasDelay(): Boolean {
        return delay
    }

    /**
     * Only type and delay count toward equality, matching the fields used in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Effect) return false
        if (type != other.type) return false
        return delay == other.delay
    }

    override fun hashCode(): Int {
        return Objects.hash(type, delay)
    }
}
