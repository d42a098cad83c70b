/*
 * Describes a category with a required id and title, plus an optional thumbnail, tracks and nested
 * subcategories that form a tree.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class MediaCategory : Serializable {
    lateinit var id: String
    lateinit var title: String
    var thumbnail: String? = null
    var mediaItems: List<Track>? = null
    var mediaSubcategory: List<MediaCategory>? = null

    constructor()

    constructor(mediaCategory: MediaCategory) {
        id = mediaCategory.id
        title = mediaCategory.title
        thumbnail = mediaCategory.thumbnail
        // The copy shares both lists with the source instead of copying them.
        mediaItems = mediaCategory.mediaItems
        mediaSubcategory = mediaCategory.mediaSubcategory
    }
}
