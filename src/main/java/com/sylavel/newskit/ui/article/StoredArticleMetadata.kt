/*
 * Holds the locally stored summary of an article in nullable fields, filled from one of three
 * sources: an Article model, an ArticleScreen, or ArticleFrameParams. Each constructor copies what
 * its source offers and leaves the other fields null. The screen and params constructors fix obj
 * to "article". For Gson, obj is named "object".
 */
package com.sylavel.newskit.ui.article

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.local.metadata.StoredMetadata
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class StoredArticleMetadata : StoredMetadata {

    /**
     * Gson can build instances with this no-arg constructor and then fill the fields.
     */
    @Suppress("unused")
    constructor() : super()

    constructor(id: String?) : super(id)

    constructor(article: Article) {
        id = article.id
        obj = article.obj
        title = article.title
        // An empty labels list also falls back to label.
        label = article.labels?.firstOrNull() ?: article.label
        // Prefers the nested thumbnail's URL and falls back to the flat thumbnailUrl field.
        thumbnailUrl = article.thumbnail?.url ?: article.thumbnailUrl
        shareUrl = article.shareUrl
        createdAt = article.createdAt
        updatedAt = article.updatedAt
    }

    /**
     * Leaves label and articleTypeKey unset.
     */
    constructor(screen: ArticleScreen<*>) {
        id = screen.id
        obj = "article"
        title = screen.metadata?.title
        thumbnailUrl = screen.metadata?.thumbnail?.url
        shareUrl = screen.metadata?.shareUrl
        createdAt = screen.metadata?.createdAt
        updatedAt = screen.metadata?.updatedAt
    }

    constructor(params: ArticleFrameParams) {
        id = params.articleId
        obj = "article"
        title = params.title?.text
        articleTypeKey = params.type
        label = params.label?.text
        thumbnailUrl = params.image?.url
        shareUrl = params.shareUrl
        // Params carry only one date, so it is stored as updatedAt and createdAt stays null.
        updatedAt = params.date?.text
    }

    /**
     * These initializers run before any constructor body, so the null defaults never overwrite the
     * copied values.
     */
    var authors: List<String>? = null

    var excerpt: String? = null

    var theater: String? = null

    @SerializedName("object")
    var obj: String? = null
    var title: String? = null
    var label: String? = null
    var thumbnailUrl: String? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var articleTypeKey: String? = null
}
