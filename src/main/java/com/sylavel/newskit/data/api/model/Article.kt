/*
 * A serializable article record with nullable metadata fields, all left null by the no-argument
 * constructor, and a copy constructor that fills a new instance from another. No equals is
 * overridden, so two articles compare by identity.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import java.io.Serializable

open class Article() : Serializable {

    /**
     * Maps the JSON key object, a Kotlin keyword, onto obj.
     */
    @SerializedName("object")
    var obj: String? = null

    var id: String? =  null
    var title: String? =  null
    var tags: List<String>? =  null
    var authors: List<String>? =  null
    var label: String? =  null
    var labels: List<String>? =  null
    var thumbnailUrl: String? =  null
    var thumbnail: Image? =  null
    var shareUrl: String? =  null
    var createdAt: String? =  null
    var updatedAt: String? =  null
    var container: ContainerParams? =  null
    var vendorExtensions: VendorExtensions? = null
    var offlineMedia: List<String>? = null
    var etag: String? = null
    /**
     * Kept as a nullable Long, so an absent value stays null rather than zero.
     */
    var expirationTime: Long? = null
    var articleMetadata: ArticleMetadata? = null

    /**
     * Lists are copied with toList, and thumbnail, container and articleMetadata are rebuilt
     * through their own constructors; vendorExtensions is assigned as is, so the copy and the
     * source share that object.
     */
    constructor(from: Article) : this() {
        obj = from.obj
        id = from.id
        title = from.title
        tags   = from.tags?.toList()
        authors   = from.authors?.toList()
        label  = from.label
        labels   = from.labels?.toList()
        thumbnailUrl  = from.thumbnailUrl
        thumbnail  = from.thumbnail?.let { Image(it) }
        shareUrl  = from.shareUrl
        createdAt  = from.createdAt
        updatedAt  = from.updatedAt
        container  = from.container?.let { ContainerParams(it) }
        vendorExtensions = from.vendorExtensions
        offlineMedia = from.offlineMedia?.toList()
        etag = from.etag
        expirationTime = from.expirationTime
        articleMetadata = from.articleMetadata?.let { ArticleMetadata(it) }
    }

}
