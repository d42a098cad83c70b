/*
 * Adds optional body and bullet Text values to the inherited frame parameters, with copying and
 * equality covering both layers.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class ListElementFrameParams : FrameParams {
    var body: Text? = null
    var bullet: Text? = null

    constructor()

    constructor(from: ListElementFrameParams) : super(from) {
        body = from.body?.let(::Text)
        bullet = from.bullet?.let(::Text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListElementFrameParams) return false
        if (!super.equals(other)) return false

        if (body != other.body) return false
        if (bullet != other.bullet) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Objects.hash accepts nulls, so a missing body or bullet still hashes, and the mix keeps
        // hashCode in step with equals.
        result = 31 * result + Objects.hash(body, bullet)
        return result
    }
}
