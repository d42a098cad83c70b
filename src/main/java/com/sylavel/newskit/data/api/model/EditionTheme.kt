/*
 * Serializable holder for an edition's list of bar styles, with a copy constructor.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle
import java.io.Serializable

open class EditionTheme : Serializable {

    var barStyles: List<BarStyle>? = null

    constructor() : super() {
    }

    constructor(from: EditionTheme) {
        // The list is new, but the BarStyle elements are shared.
        this.barStyles = from.barStyles?.toList()
    }
}
