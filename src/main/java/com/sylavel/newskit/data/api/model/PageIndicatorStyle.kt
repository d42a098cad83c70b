package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * The look of a gallery's page indicator bullets: their size in pixels.
 */
open class PageIndicatorStyle : Serializable {
    var size: Int? = null

    constructor()

    constructor(from: PageIndicatorStyle) {
        size = from.size
    }
}
