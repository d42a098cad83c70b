/*
 * Adds an optional url to the inherited embed parameters; copying and equality cover both the
 * inherited state and the url.
 */
package com.sylavel.newskit.data.api.model

open class InstagramFrameParams : WebEmbedFrameParams {
    var url: String? = null

    constructor()
    constructor(from: InstagramFrameParams) : super(from) {
        this.url = from.url
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is InstagramFrameParams -> return false
            !super.equals(other) -> return false
            url != other.url -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null url adds 0, so a base hash of 2 gives 62.
        return super.hashCode() * 31 + (url?.hashCode() ?: 0)
    }
}
