/*
 * ContentEntry subtype that carries article display fields and has a copy constructor;
 * ARTICLE_CONTENT_TYPE names the article content type.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.ContentEntry

open class ArticleContentEntry : ContentEntry {

    var title: String? = null
    var thumbnail: Image? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var labels: List<String>? = null

    constructor() : super()

    constructor(from: ArticleContentEntry) : super(from) {
        title = from.title
        // Rebuilt through Image's constructor; null stays null.
        thumbnail  = from.thumbnail?.let { Image(it) }
        shareUrl  = from.shareUrl
        createdAt  = from.createdAt
        updatedAt  = from.updatedAt
        // A new list via toList, so the copy does not share the source's list object.
        labels   = from.labels?.toList()
    }

    companion object {
        const val ARTICLE_CONTENT_TYPE = "article"
    }

}
