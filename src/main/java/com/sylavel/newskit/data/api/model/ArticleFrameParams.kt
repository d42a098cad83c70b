/*
 * Frame parameters for an article tile: which article it shows, its image, text styles, label
 * placement and inset, divider and bookmark flag. As a ScreenOwner and ImagesOwner it exposes the
 * article id as a screen id and the image url as an image url, each empty when unset. A copy
 * constructor rebuilds the nested styles. equals and hashCode cover every field on top of the
 * FrameParams ones, so the two stay consistent.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.frames.ImagesOwner
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import com.news.screens.util.readstate.Readable
import java.util.Objects

open class ArticleFrameParams : FrameParams, ScreenOwner, ImagesOwner {

    var articleId: String? = null
    var shareUrl: String? = null
    var style: String? = null
    var image: Image? = null
    var labelInset: Padding? = null
    var labelPlacement: LabelPlacement? = null
    var title: Text? = null
    var label: Text? = null
    var date: Text? = null
    var byline: Text? = null
    var summary: Text? = null
    var dividerConfiguration: DividerConfiguration? = null

    /**
     * Maps JSON showBookmark onto the is-prefixed property. The initializer leaves it false when
     * the key is absent, because Gson builds the object through the no-argument constructor.
     */
    @SerializedName(value = "showBookmark")
    var isShowBookmark: Boolean = false

    constructor() : super()

    constructor(from: ArticleFrameParams) : super(from) {
        articleId = from.articleId
        shareUrl = from.shareUrl
        style = from.style
        image  = from.image?.let { Image(it) }
        labelInset  = from.labelInset?.let { Padding(it) }
        // An enum, so it is shared rather than rebuilt.
        labelPlacement = from.labelPlacement
        title = from.title?.let { Text(it) }
        label  = from.label?.let { Text(it) }
        date = from.date?.let { Text(it) }
        byline = from.byline?.let { Text(it) }
        summary = from.summary?.let { Text(it) }
        dividerConfiguration = from.dividerConfiguration?.let { DividerConfiguration(it) }
        isShowBookmark = from.isShowBookmark
    }

    /**
     * A one-element list with the image url, or empty when there is no image.
     */
    override val imageUrls: List<String> get() = image?.let { listOf(it.url) } ?: listOf()

    /**
     * Like getImageUrls, this returns an empty set when articleId is not set.
     */
    override val screenIds: Set<String> get() = articleId?.let { setOf(it) }
            ?: setOf()

    enum class LabelPlacement {
        // Each constant reads from its camelCase JSON value; with Gson an unrecognized value
        // yields null.
        @SerializedName(value = "topLeft")
        TopLeft,
        @SerializedName(value = "topRight")
        TopRight,
        @SerializedName(value = "bottomLeft")
        BottomLeft,
        @SerializedName(value = "bottomRight")
        BottomRight,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ArticleFrameParams) return false

        // The superclass fields are compared first, so frames that differ only there are unequal.
        if (!super.equals(other)) return false

        return articleId == other.articleId &&
                shareUrl == other.shareUrl &&
                style == other.style &&
                image == other.image &&
                labelInset == other.labelInset &&
                labelPlacement == other.labelPlacement &&
                title == other.title &&
                label == other.label &&
                date == other.date &&
                byline == other.byline &&
                summary == other.summary &&
                dividerConfiguration == other.dividerConfiguration &&
                isShowBookmark == other.isShowBookmark
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, mixed with super.hashCode, so equal frames
        // hash equally.
        return super.hashCode() * 31 + Objects.hash(
            articleId,
            shareUrl,
            style,
            image,
            labelInset,
            labelPlacement,
            title,
            label,
            date,
            byline,
            summary,
            dividerConfiguration,
            isShowBookmark
        )
    }

    // Wraps the article id so its read state can be tracked; null without an id.
    fun asReadable(): Readable? = articleId?.let {
        object : Readable {
            /**
             * Captures the id at the time asReadable is called; later changes to articleId do not
             * change the returned object.
             */
            override val id: String = it
        }
    }
}
