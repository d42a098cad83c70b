/*
 * One caption track for a video. Each field has a default, so a caption that never sets them has
 * the label "English" and is not marked as the default track.
 */
package com.sylavel.newskit.jwplayer.params

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

open class JwplayerCloseCaption: Serializable, Verifiable {

    var captionUrl: String? = null
    var label = "English"
    var isDefault = false

    constructor()

    /**
     * Copies all three fields that equals compares, so the copy equals its source.
     */
    constructor(from: JwplayerCloseCaption) {
        captionUrl = from.captionUrl
        label = from.label
        isDefault = from.isDefault
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JwplayerCloseCaption) return false

        if (captionUrl != other.captionUrl) return false
        if (label != other.label) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(captionUrl, label, isDefault)
    }

}
