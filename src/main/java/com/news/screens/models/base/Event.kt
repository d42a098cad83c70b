package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * A user gesture a frame reacts to, such as the one that expands an expandable frame.
 */
open class Event : Serializable {

    var type: Type? = null

    constructor()

    constructor(from: Event) {
        type = from.type
    }

    enum class Type {
        @SerializedName("tap") TAP,
        @SerializedName("longpress") LONGPRESS
    }

    override fun equals(other: Any?): Boolean = this === other || (other is Event && type == other.type)

    override fun hashCode(): Int = Objects.hash(type)
}
