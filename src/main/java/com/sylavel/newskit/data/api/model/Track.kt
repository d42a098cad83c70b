/*
 * Describes a playable audio track: a required content URL and title, plus optional catalog
 * details and free-form metadata.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Track : Serializable {
    lateinit var contentUrl: String
    lateinit var title: String
    var id: String? = null
    var album: String? = null
    var artist: String? = null
    var genre: String? = null
    var thumbnail: String? = null
    var metadata: Map<String, Any?>? = null

    constructor()

    /**
     * Copies field by field; metadata is assigned directly, so both tracks share one map instance.
     */
    constructor(track: Track) {
        this.contentUrl = track.contentUrl
        this.title = track.title
        this.id = track.id
        this.album = track.album
        this.artist = track.artist
        this.genre = track.genre
        this.thumbnail = track.thumbnail
        this.metadata = track.metadata
    }
}
