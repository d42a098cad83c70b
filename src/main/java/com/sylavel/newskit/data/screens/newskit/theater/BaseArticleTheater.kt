/*
 * An abstract Theater whose screens must be ArticleScreens and whose metadata must be
 * ArticleMetadata, possibly null. Its constructors only forward to Theater.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

abstract class BaseArticleTheater<S : ArticleScreen<*>, M : ArticleMetadata?> : Theater<S, M> {

    companion object {
        /**
         * Returned by ArticleTheater's entry as its type key.
         */
        const val TYPE = "article"
    }

    constructor() : super()

    constructor(id: String, type: String) : super(id, type)

    constructor(from: BaseArticleTheater<S, M>) : super(from)
}
