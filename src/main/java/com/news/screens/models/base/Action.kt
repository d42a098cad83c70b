/*
 * Base model for an action that carries only an identifier. execute does nothing here, so
 * subclasses supply the behaviour. Two actions are equal whenever their identifiers match and
 * neither class overrides equals.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * An action, that is decoded and run by targets.
 */
open class Action : Serializable, Verifiable {

    /**
     * The id of this action.
     */
    lateinit var identifier: String

    constructor()
    constructor(other: Action) : this() {
        identifier = other.identifier
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (identifier != other.identifier) return false

        return true
    }

    override fun hashCode(): Int {
        // Reads identifier, so hashing an action whose identifier was never set throws.
        return identifier.hashCode() * 31
    }

    open fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // no-op
    }
}
