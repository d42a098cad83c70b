/*
 * Records where a sticky element attaches. TOP, read from "top" in JSON, is the only location.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class StickyBehavior : Serializable, Verifiable {
    enum class Location {
        @SerializedName("top") TOP
    }

    lateinit var location: Location

    constructor()

    constructor(location: Location) {
        this.location = location
    }

    constructor(from: StickyBehavior) {
        this.location = from.location
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickyBehavior) return false
        return location == other.location
    }

    /**
     * This reads the lateinit location, as equals does for a different instance, so on an object
     * built with the empty constructor either call throws until location is set.
     */
    override fun hashCode(): Int {
        return 31 * location.hashCode()
    }
}
