package com.news.screens.repository.network.query

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * Defines a query for accessing downstream Screens.
 */
class ScreenQuery : Serializable, Verifiable {
    /**
     * Defines a target [Screen] to retrieve.
     */
    lateinit var screenId: String

    /**
     * Defines a sort order for the [Screen].
     */
    private var sort: List<*>? = null

    /**
     * Required resources.
     */
    private var resources: List<*>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenQuery) return false

        if (screenId != other.screenId) return false
        if (sort != other.sort) return false
        if (resources != other.resources) return false

        return true
    }

    override fun hashCode(): Int {
        // The constant null slot is the same for every instance, so the hash stays consistent with
        // equals. Reading an unset screenId throws UninitializedPropertyAccessException.
        return Objects.hash(screenId, sort, null, resources)
    }
}
