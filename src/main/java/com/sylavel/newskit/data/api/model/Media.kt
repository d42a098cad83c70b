/*
 * Describes one playable media item with its URL, title, timing and presentation fields, and
 * implements Verifiable. The copy constructor, equals and hashCode each cover all fourteen
 * properties, so two items compare equal only when every field matches.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Media : Serializable, Verifiable {

    /**
     * These two are required: reading contentUrl or title before they are set throws, and that
     * applies to the copy constructor, equals and hashCode alike.
     */
    lateinit var contentUrl: String
    lateinit var title: Text
    var id: String? = null
    var contentSource: Text? = null
    var durationFormat: String? = null
    var dateTimeFormat: String? = null
    var description: Text? = null
    var thumbnail: Image? = null
    var duration: Long? = null
    var endDateTimeUTC: Long? = null
    var startDateTimeUTC: Long? = null
    var autoPlay: Boolean = false
    var adRequestUrls: List<String>? = null
    /**
     * Defaults to an empty map, so callers never see null here.
     */
    var extras: Map<String, String> = mapOf()

    constructor()

    constructor(from: Media) {
        this.contentUrl = from.contentUrl
        // Text and Image fields go through their own class's constructor, while null optional ones
        // stay null.
        this.title = Text(from.title)
        this.id = from.id
        this.contentSource = from.contentSource?.let(::Text)
        this.durationFormat = from.durationFormat
        this.dateTimeFormat = from.dateTimeFormat
        this.description = from.description?.let(::Text)
        this.thumbnail = from.thumbnail?.let(::Image)
        this.duration = from.duration
        this.endDateTimeUTC = from.endDateTimeUTC
        this.startDateTimeUTC = from.startDateTimeUTC
        this.autoPlay = from.autoPlay
        // Unlike extras, this list is assigned by reference, so the copy and the source share the
        // same list instance.
        this.adRequestUrls = from.adRequestUrls
        this.extras = from.extras.toMap()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Media) return false

        if (contentUrl != other.contentUrl) return false
        if (title != other.title) return false
        if (id != other.id) return false
        if (contentSource != other.contentSource) return false
        if (durationFormat != other.durationFormat) return false
        if (dateTimeFormat != other.dateTimeFormat) return false
        if (description != other.description) return false
        if (thumbnail != other.thumbnail) return false
        if (duration != other.duration) return false
        if (endDateTimeUTC != other.endDateTimeUTC) return false
        if (startDateTimeUTC != other.startDateTimeUTC) return false
        if (autoPlay != other.autoPlay) return false
        if (adRequestUrls != other.adRequestUrls) return false
        if(extras != other.extras) return false

        return true

    }

    override fun hashCode(): Int {
        // Objects.hash tolerates the nullable fields and hashes the same fields that equals
        // compares.
        return Objects.hash(contentUrl, title, id, contentSource, durationFormat,
                dateTimeFormat, description, thumbnail, duration, endDateTimeUTC, startDateTimeUTC,
                autoPlay, adRequestUrls, extras)
    }
}
