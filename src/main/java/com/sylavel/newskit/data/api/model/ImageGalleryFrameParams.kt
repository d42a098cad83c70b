/*
 * Describes an image gallery frame: a thumbnail, a caption and nested GalleryEntry items, each
 * with an image, a caption and accessibility settings. imageUrls lists the thumbnail and entry
 * image addresses in order, and the copy constructors duplicate Image and Text values. equals and
 * hashCode compare all fields, the outer class also through the base FrameParams.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class ImageGalleryFrameParams : FrameParams, ImagesOwner {
    var thumbnail: Image? = null
    var caption: Text? = null
    var entries: List<GalleryEntry>? = null

    constructor()

    /**
     * The entries list is new, but its GalleryEntry items are the same instances as in from.
     */
    constructor(from: ImageGalleryFrameParams) : super(from) {
        thumbnail = from.thumbnail?.let { Image(it) }
        caption = from.caption?.let { Text(it) }
        entries = from.entries?.toList()
    }

    /**
     * The thumbnail url comes first, then the entry image urls; an entry without an image is
     * skipped. For example, a thumbnail plus two entries, one of them without an image, gives two
     * urls.
     */
    override val imageUrls: List<String> get() {
        return (thumbnail?.let { listOf(it.url) } ?: emptyList()) +
                (entries?.mapNotNull { it.image?.url } ?: emptyList())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageGalleryFrameParams) return false
        if (!super.equals(other)) return false

        if (thumbnail != other.thumbnail) return false
        if (caption != other.caption) return false
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + Objects.hash(thumbnail, caption, entries)
    }

    open class GalleryEntry() : Serializable, Verifiable {
        var image: Image? = null
        var caption: String? = null
        var accessibilityConfig: List<AccessibilityItem>? = null

        constructor(from: GalleryEntry) : this() {
            image = from.image?.let { Image(it) }
            caption = from.caption
            // Shares the same accessibility list object with from rather than copying it.
            accessibilityConfig = from.accessibilityConfig
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GalleryEntry) return false

            if (image != other.image) return false
            if (caption != other.caption) return false
            if (accessibilityConfig != other.accessibilityConfig) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(image, caption, accessibilityConfig)
        }
    }
}
