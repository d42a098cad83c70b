/*
 * Wraps a type string around an inner set of six optional divider, article and gallery
 * configurations, and copies the whole tree through each level's copy constructor.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class LayoutConfiguration : Serializable {
    /**
     * Starts as an empty InnerConfiguration, so it is never null and the copy constructor can pass
     * it on without a null check.
     */
    var configuration = InnerConfiguration()
    var type: String? = null

    constructor()
    constructor(from: LayoutConfiguration) {
        this.type = from.type
        this.configuration = InnerConfiguration(from.configuration)
    }

    open class InnerConfiguration : Serializable {
        var divider: DividerConfiguration? = null
        var articlePriority1: ArticleConfiguration? = null
        var articlePriority2: ArticleConfiguration? = null
        var article: ArticleConfiguration? = null
        var galleryPriority1: GalleryConfiguration? = null
        var gallery: GalleryConfiguration? = null

        constructor()
        /**
         * Each null slot stays null, and each set slot gets a new object from its own class's copy
         * constructor.
         */
        constructor(from: InnerConfiguration) {
            this.divider = from.divider?.let(::DividerConfiguration)
            this.articlePriority1 = from.articlePriority1?.let(::ArticleConfiguration)
            this.articlePriority2 = from.articlePriority2?.let(::ArticleConfiguration)
            this.article = from.article?.let(::ArticleConfiguration)
            this.galleryPriority1 = from.galleryPriority1?.let(::GalleryConfiguration)
            this.gallery = from.gallery?.let(::GalleryConfiguration)
        }
    }
}
