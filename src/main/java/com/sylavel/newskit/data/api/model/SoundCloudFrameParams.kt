/*
 * Describes a frame that embeds a SoundCloud item by its url, extending FrameParams equality and
 * hashing with that one field.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class SoundCloudFrameParams : FrameParams {
    constructor() : super() {}

    constructor(url: String) : super() {
        this.url = url
    }

    constructor(from: SoundCloudFrameParams) : super(from) {
        this.url = from.url
    }

    /**
     * Must be set before equals or hashCode runs, because both read it and an unset lateinit
     * throws.
     */
    lateinit var url: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundCloudFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }
}
