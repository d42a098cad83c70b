/*
 * Pairs a type with an optional configuration; copying builds a new LayoutConfiguration instead of
 * sharing the source's.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Layout : Serializable {
    var type: String? = null
    var configuration: LayoutConfiguration? = null

    constructor()
    constructor(from: Layout) {
        this.type = from.type
        this.configuration = from.configuration?.let(::LayoutConfiguration)
    }
}
