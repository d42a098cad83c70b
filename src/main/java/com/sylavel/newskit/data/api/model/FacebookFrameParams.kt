/*
 * Adds a URL and a display type to the web-embed params, with a copy constructor and equality that
 * extends the parent's.
 */
package com.sylavel.newskit.data.api.model

import java.util.Objects

open class FacebookFrameParams : WebEmbedFrameParams {

    var url: String? = null
    var displayType: String? = null

    constructor() : super() {
    }

    constructor(from: FacebookFrameParams) : super(from) {
        this.url = from.url
        this.displayType = from.displayType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (displayType != other.displayType) return false

        return true
    }

    /**
     * The parent hash is combined with the two fields, matching the parent-then-fields order in
     * equals.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(url, displayType)
    }
}
