/*
 * Adds one optional location Text to the inherited frame parameters; copying and equality cover
 * the inherited state and the location.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class LocationFrameParams: FrameParams {
    var location: Text? = null

    constructor()

    constructor(from: LocationFrameParams): super(from) {
        location = from.location?.let(::Text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationFrameParams) return false
        if (!super.equals(other)) return false

        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        // A null location contributes 0, so the result is then the base hash times 31.
        return super.hashCode() * 31 + (location?.hashCode() ?: 0)
    }
}
