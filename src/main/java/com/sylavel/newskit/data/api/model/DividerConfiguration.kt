package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * The divider of a collection layout: its thickness in pixels (0 keeps the layout's own) and its
 * colour or colour style id.
 */
open class DividerConfiguration : Serializable {
    var width: Int = 0
    var color: String? = null
    var colorID: String? = null

    constructor()

    constructor(from: DividerConfiguration) {
        width = from.width
        color = from.color
        colorID = from.colorID
    }
}
