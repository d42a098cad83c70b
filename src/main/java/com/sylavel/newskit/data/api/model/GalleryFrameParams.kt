/*
 * Carries the display data for a gallery frame: styled texts, a thumbnail, labels, entries, a
 * style and divider settings. The copy constructor duplicates the Text, Image and
 * DividerConfiguration values, and imageUrls lists the image addresses the frame holds for
 * ImagesOwner callers.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.GalleryFrame
import java.util.Objects

open class GalleryFrameParams : FrameParams, ImagesOwner {

    var date: Text? = null

    var title: Text? = null

    var photosBadge: Text? = null

    var label: Text? = null

    var thumbnail: Image? = null

    var labels: List<String>? = null

    var entries: List<GalleryContentEntry.GalleryEntry>? = null

    var style: GalleryFrame.GalleryStyle? = null

    var dividerConfiguration: DividerConfiguration? = null

    constructor()

    /**
     * Text and Image fields get new objects. The lists are new but share their GalleryEntry items
     * with from, and style is the same reference.
     */
    constructor(from: GalleryFrameParams) : super(from) {
        date = from.date?.let { Text(it) }
        title = from.title?.let { Text(it) }
        photosBadge = from.photosBadge?.let { Text(it) }
        label = from.label?.let { Text(it) }
        thumbnail = from.thumbnail?.let { Image(it) }
        labels = from.labels?.toList()
        entries = from.entries?.toList()
        style = from.style
        dividerConfiguration = from.dividerConfiguration?.let { DividerConfiguration(it) }
    }

    /**
     * The thumbnail url comes first, then each entry's image url in order, skipping entries whose
     * image url is null. For example, a thumbnail T and entries with images A, none and B give [T,
     * A, B]. A null thumbnail or entries list adds nothing.
     */
    override val imageUrls: List<String> get() {
        return (thumbnail?.let { listOf(it.url) } ?: emptyList()) +
                (entries?.mapNotNull { it.image?.url } ?: emptyList())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryFrameParams) return false
        if (!super.equals(other)) return false

        if (date != other.date) return false
        if (title != other.title) return false
        if (photosBadge != other.photosBadge) return false
        if (label != other.label) return false
        if (thumbnail != other.thumbnail) return false
        if (labels != other.labels) return false
        if (entries != other.entries) return false
        if (style != other.style) return false
        if (dividerConfiguration != other.dividerConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + Objects.hash(date, title, photosBadge, label, thumbnail, labels, entries, style, dividerConfiguration)
    }
}
