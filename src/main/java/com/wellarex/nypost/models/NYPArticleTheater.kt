/*
 * Article theater model that combines NYPArticleScreen with NYPArticleMetadata. It has a readable
 * toString and a nested entry that pairs the label "article" with this class for TypeRegistry.
 */
package com.wellarex.nypost.models

import com.news.screens.models.styles.Style
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater

class NYPArticleTheater : BaseArticleTheater<NYPArticleScreen, NYPArticleMetadata> {
    var redesignStyles: Style? = null

    constructor() : super()
    constructor(from: NYPArticleTheater) : super(from)

    /**
     * Yields, for example, "com.wellarex.nypost.models.NYPArticleTheater - id: 42 type: null" when
     * type is unset.
     */
    override fun toString() = "${NYPArticleTheater::class.java.name} - id: $id type: ${type}"

    class ArticleTheaterEntry : TypeRegistry.Entry<NYPArticleTheater> {
        override fun getLabel(): String = "article"
        override fun getType(): Class<NYPArticleTheater> = NYPArticleTheater::class.java
    }
}
