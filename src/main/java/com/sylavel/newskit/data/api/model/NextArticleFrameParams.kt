/*
 * Describes a frame that points to another article by its id, with optional styled text, an image
 * and a divider for showing it. The copy constructor builds a new object for each non-null styled
 * part of the source. The article id is exposed as the one screen this frame owns. Equality and
 * hashing combine the superclass result with every field here, so changing any of them changes
 * both.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class NextArticleFrameParams : FrameParams, ScreenOwner {
    /**
     * Lateinit: with the no-arg constructor it must be set before screenIds, equals or hashCode
     * are used, or they throw UninitializedPropertyAccessException.
     */
    lateinit var articleId: String

    var buttonText: Text? = null
    var label: Text? = null
    var title: Text? = null
    var headline: Text? = null
    var byline: Text? = null
    var image: Image? = null
    var divider: Divider? = null

    constructor()

    constructor(articleId: String) : super() {
        this.articleId = articleId
    }

    /**
     * Each non-null part goes through its own copy constructor and null stays null; the source's
     * articleId must already be set or this throws.
     */
    constructor(from: NextArticleFrameParams) : super(from) {
        articleId = from.articleId
        buttonText = from.buttonText?.let { Text(it) }
        label = from.label?.let { Text(it) }
        title = from.title?.let { Text(it) }
        headline = from.headline?.let { Text(it) }
        byline = from.byline?.let { Text(it) }
        image = from.image?.let { Image(it) }
        divider = from.divider?.let { Divider(it) }
    }

    /**
     * Always a one-element set, so this frame owns exactly the screen of its target article.
     */
    override val screenIds: Set<String> get() = setOf(articleId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextArticleFrameParams) return false
        if (!super.equals(other)) return false

        if (articleId != other.articleId) return false
        if (buttonText != other.buttonText) return false
        if (label != other.label) return false
        if (title != other.title) return false
        if (headline != other.headline) return false
        if (byline != other.byline) return false
        if (image != other.image) return false
        if (divider != other.divider) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal objects get equal hashes.
        return super.hashCode() * 31 + Objects.hash(
            articleId,
            buttonText,
            label,
            title,
            headline,
            byline,
            image,
            divider
        )
    }
}
