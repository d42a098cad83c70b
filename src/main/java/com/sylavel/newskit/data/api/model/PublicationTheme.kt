/*
 * Serializable holder for a publication's bar styles.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle

import java.io.Serializable

open class PublicationTheme : Serializable {
    var barStyles: List<BarStyle>? = null

    constructor()

    constructor(barStyles: List<BarStyle>?) {
        // toList gives this object its own list, so changing the caller's list later has no effect
        // here. The BarStyle elements are still shared.
        this.barStyles = barStyles?.toList()
    }

    constructor(from: PublicationTheme) {
        barStyles = from.barStyles?.toList()
    }
}
