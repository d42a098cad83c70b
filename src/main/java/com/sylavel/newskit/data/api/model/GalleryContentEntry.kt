/*
 * Holds a gallery content record: a title, timestamps, a thumbnail, labels and a list of
 * GalleryEntry items, each an image with url, caption and credit. The copy constructors give each
 * copy its own Image and list objects. equals and hashCode compare every field, so two records
 * built from the same data match.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.ContentEntry
import java.io.Serializable
import java.util.Objects

open class GalleryContentEntry : ContentEntry {
    var title: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var thumbnail: Image? = null
    var labels: List<String>? = null
    var entries: List<GalleryEntry>? = null

    constructor()

    /**
     * Copies the base fields through super, then gives the copy its own Image and new lists. The
     * GalleryEntry objects inside entries are the same instances as in from, so changing one
     * changes both.
     */
    constructor(from: GalleryContentEntry) : super(from) {
        title = from.title
        createdAt = from.createdAt
        updatedAt = from.updatedAt
        thumbnail = from.thumbnail?.let { Image(it) }
        labels = from.labels?.toList()
        entries = from.entries?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryContentEntry) return false
        // Base-class fields must match before any field here is compared.
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (thumbnail != other.thumbnail) return false
        if (labels != other.labels) return false
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the base hash with a hash of the same six fields that equals checks, so equal
        // records give equal hashes.
        return 31 * super.hashCode() + Objects.hash(title, createdAt, updatedAt, thumbnail, labels, entries)
    }

    open class GalleryEntry() : Serializable {
        var image: Image? = null
        var url: String? = null
        var caption: String? = null
        var credit: String? = null

        constructor(from: GalleryEntry) : this() {
            image = from.image?.let { Image(it) }
            url = from.url
            caption = from.caption
            credit = from.credit
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GalleryEntry) return false

            if (image != other.image) return false
            if (url != other.url) return false
            if (caption != other.caption) return false
            if (credit != other.credit) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(image, url, caption, credit)
        }
    }
}
