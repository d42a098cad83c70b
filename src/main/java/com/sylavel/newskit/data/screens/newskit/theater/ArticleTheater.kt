/*
 * The concrete article theater: it fixes its screen type to article screens carrying
 * ArticleMetadata and its own metadata to nullable ArticleMetadata. Its nested entry links the
 * "article" type key to this class.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.theaters.TheaterEntry
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class ArticleTheater : BaseArticleTheater<ArticleTheater.ArticleScreenMetadata, ArticleMetadata?> {
    constructor() : super()

    constructor(id: String, type: String) : super(id, type)

    constructor(from: ArticleTheater) : super(from)

    /**
     * Fixes the generic metadata type so it can serve as the theater's screen type argument.
     */
    open class ArticleScreenMetadata : ArticleScreen<ArticleMetadata>()

    open class ArticleTheaterEntry : TheaterEntry<ArticleTheater> {
        override fun typeKey(): String {
            // TYPE comes from BaseArticleTheater's companion, so the key is "article".
            return TYPE
        }

        override fun paramClass(): Class<ArticleTheater> {
            return ArticleTheater::class.java
        }
    }
}
