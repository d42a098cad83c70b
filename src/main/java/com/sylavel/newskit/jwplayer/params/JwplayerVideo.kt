/*
 * One playable video: a required url plus optional metadata and caption tracks. Gson reads
 * imageUrl from the "imageURL" key. equals and hashCode cover all seven fields, so a copy made by
 * the copy constructor compares equal to its source.
 */
package com.sylavel.newskit.jwplayer.params

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

open class JwplayerVideo: Serializable, Verifiable {

    lateinit var url: String
    var title: String? = null
    var description: String? = null
    @SerializedName("imageURL")
    var imageUrl: String? = null
    /**
     * Nullable, so a missing duration stays distinct from zero.
     */
    var duration: Double? = null
    var mediaId: String? = null

    var closeCaptions: List<JwplayerCloseCaption>? = null


    constructor()

    constructor(from: JwplayerVideo) {
        // Throws if the source's url was never set.
        url = from.url
        title = from.title
        description = from.description
        imageUrl = from.imageUrl
        duration = from.duration
        mediaId = from.mediaId
        // The caption list is assigned by reference, so the source and the copy share one list
        // object.
        closeCaptions = from.closeCaptions
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is JwplayerVideo) return false

        if (url != other.url) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (duration != other.duration) return false
        if (mediaId != other.mediaId) return false
        if (closeCaptions != other.closeCaptions) return false

        return true
    }

    override fun hashCode(): Int =
            Objects.hash(url, title, description, imageUrl, duration, mediaId, closeCaptions)

}
