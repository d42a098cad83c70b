/*
 * Serializable styling for a gallery: normal and selected background colors, each as a color
 * string or an ID, plus an image and four text styles. It defines no equals or hashCode, so
 * instances compare by identity.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class GalleryConfiguration : Serializable, Verifiable {

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @ColorString
    var selectedBackgroundColor: String? = null
    var selectedBackgroundColorID: String? = null
    var image: Image? = null
    var photosBadge: Text? = null
    var headline: Text? = null
    var label: Text? = null
    var date: Text? = null

    constructor() : super()

    /**
     * Every non-null image and text is rebuilt through its copy constructor, and null fields stay
     * null. The color strings and IDs are copied as references.
     */
    constructor(from: GalleryConfiguration) {
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.selectedBackgroundColor = from.selectedBackgroundColor
        this.selectedBackgroundColorID = from.selectedBackgroundColorID
        this.image = from.image?.let { Image(it) }
        this.photosBadge = from.photosBadge?.let { Text(it) }
        this.headline = from.headline?.let { Text(it) }
        this.label = from.label?.let { Text(it) }
        this.date = from.date?.let { Text(it) }
    }
}
