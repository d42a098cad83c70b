package com.news.screens.models.base

import java.io.Serializable
import java.util.Objects

/**
 * A piece of content that a screen refers to; its "type" key picks the subclass.
 */
open class ContentEntry : Serializable {
    var id: String? = null
    var type: String? = null

    constructor()

    constructor(from: ContentEntry) {
        id = from.id
        type = from.type
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ContentEntry && id == other.id && type == other.type
    }

    override fun hashCode(): Int = Objects.hash(id, type)
}
