/*
 * Frame parameters holding a url and an inline flag, with copying, equality and hashing over both
 * plus the base fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class HuluFrameParams : FrameParams {
    var url: String? = null
    var inline: Boolean = false

    constructor()

    constructor(from: HuluFrameParams) : super(from) {
        url = from.url
        inline = from.inline
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HuluFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (inline != other.inline) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier chain in which a null url adds 0, so the result is 31 * (31 * base
        // + 0) + the inline hash.
        var result = super.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + inline.hashCode()
        return result
    }
}
