/*
 * Holds the metadata of an article screen, which Gson fills from JSON: colours, title, share URL,
 * thumbnails, timestamps, author and subscription levels. The copy constructor builds a new
 * instance field by field from an existing one.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.sylavel.newskit.data.api.model.ShareQuoteFrameParams

import java.io.Serializable

open class ArticleMetadata : Serializable, Verifiable {
    var templateShareQuoteFrame: ShareQuoteFrameParams? = null
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    /**
     * Maps the JSON key "object", which is a reserved word in Kotlin and so can't be the property
     * name.
     */
    @SerializedName("object")
    var obj: String? = null
    var vendorExtensions: VendorExtensions? = null
    var title: String? = null
    var shareUrl: String? = null
    var thumbnail: Image? = null
    var smallThumbnail: Image? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    var author: String? = null
    /**
     * Reads never return null: a missing or null value comes back as an empty list.
     */
    var subscriptionLevels: List<Int>? = null
        get() = field ?: emptyList()

    constructor()

    /**
     * vendorExtensions and templateShareQuoteFrame are assigned by reference, so the copy shares
     * them with the source; the thumbnails are rebuilt through Image's constructor.
     */
    constructor(from: ArticleMetadata) {
        templateShareQuoteFrame = from.templateShareQuoteFrame
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        obj = from.obj
        vendorExtensions = from.vendorExtensions
        title = from.title
        shareUrl = from.shareUrl
        thumbnail = from.thumbnail?.let { Image(it) }
        smallThumbnail = from.smallThumbnail?.let { Image(it) }
        updatedAt = from.updatedAt
        createdAt = from.createdAt
        author = from.author
        // The read goes through the getter, so a source holding null gives the copy an empty
        // mutable list, not null.
        subscriptionLevels = from.subscriptionLevels?.toMutableList()
    }
}
