/*
 * Describes the width of a wrappable frame as a unit type plus a float value, with value equality
 * over both fields.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * The width that a wrappable frame takes: in columns (cw), in dp, or its own width.
 */
open class WrappableColumnSpan : Serializable, Verifiable {
    enum class Type : Wrappables {
        @SerializedName("cw") Cw,
        @SerializedName("dp") Dp,
        @SerializedName("intrinsic") Intrinsic
    }

    lateinit var type: Type
    var value: Float = 0f

    constructor()

    constructor(type: Type, value: Float) {
        this.type = type
        this.value = value
    }

    /**
     * Reads from.type, so copying a span whose lateinit type was never set throws
     * UninitializedPropertyAccessException.
     */
    constructor(from: WrappableColumnSpan) : this(from.type, from.value)

    /**
     * equals and hashCode both read the lateinit type. A span built with the empty constructor and
     * never given a type throws when it is compared or hashed.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is WrappableColumnSpan && type == other.type && value == other.value
    }

    override fun hashCode(): Int = Objects.hash(type, value)
}
