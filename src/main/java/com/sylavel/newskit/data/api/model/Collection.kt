/*
 * Models a collection as returned by the API: id, name and timestamp strings, an etag, container
 * and metadata settings, search cursors, offline media and screen ids. The copy constructor
 * duplicates the lists with toList and rebuilds the nested objects through constructors that take
 * the source. It keeps the same vendorExtensions reference. No equals is defined, so instances
 * compare by identity.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

import java.io.Serializable

open class Collection : Serializable {
    var offlineMedia: List<String>? = null
    /**
     * The JSON key "object" is a Kotlin keyword, so its value is stored in obj instead.
     */
    @SerializedName("object")
    var obj: String? = null
    var id: String? = null
    var name: String? = null
    var updatedAt: String? = null
    var collectionEtag: String? = null
    var container: ContainerParams? = null
    var metadata: CollectionScreenMetadata? = null
    var theaterMetadata: CollectionTheaterMetadata? = null
    var vendorExtensions: VendorExtensions? = null
    var cursors: SearchResultCursors? = null

    /**
     * Maps the snake_case JSON key "screen_ids" onto this property.
     */
    @SerializedName("screen_ids")
    var screenIds: List<String>? = null

    constructor()

    constructor(from: Collection) {
        offlineMedia = from.offlineMedia?.toList()
        obj = from.obj
        id = from.id
        name = from.name
        updatedAt = from.updatedAt
        collectionEtag = from.collectionEtag
        container = from.container?.let(::ContainerParams)
        metadata = from.metadata?.let(::CollectionScreenMetadata)
        theaterMetadata = from.theaterMetadata?.let(::CollectionTheaterMetadata)
        vendorExtensions = from.vendorExtensions
        cursors = from.cursors?.let(::SearchResultCursors)
        screenIds = from.screenIds?.toList()
    }

    companion object {
        const val ARTICLE_TYPE = "article"
    }

}
