/*
 * Holds the display metadata stored for one article, built either from a screen's model metadata
 * or from bookmarked-article frame params. The screen constructor copies fields from the model
 * metadata when it is present, and takes the representative frame only from an NYPArticleScreen.
 * The bookmark constructor fixes a bookmark style and uses the frame's date text for both
 * timestamps. The helper members work out comment, podcast and bookmark state from these fields.
 */
package com.wellarex.nypost.ui.article

import com.google.gson.annotations.SerializedName
import com.news.screens.models.ImageData
import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.wellarex.nypost.frames.params.NYPBookmarkedArticleFrameParams
import com.wellarex.nypost.frames.params.SportsPlusPaywallParams
import com.wellarex.nypost.models.CommentsMetadata
import com.wellarex.nypost.models.NYPArticleScreen

class NYPArticleMetadata : StoredArticleMetadata {
    @JvmField
    var bookmarkStyle: String? = null
    var titleInfoPodcast: String? = null
    var infoPodcast: String? = null
    var cursor: String? = null
    var comments: CommentsMetadata? = null
    var paywallFrame: SportsPlusPaywallParams? = null
    var isPremiumArticle = false
    @SerializedName("edition_terms")
    var editionTerms: ArrayList<String>? = null
    var representativeFrame: FrameParams? = null
    @JvmField
    var imageData: ArrayList<ImageData>? = null

    /**
     * Comments count as off when no comments metadata was copied.
     */
    fun areCommentsEnabled(): Boolean = comments?.enabled ?: false

    val commentsTitle: String?
        get() = comments?.prompt
    /**
     * Both podcast fields must be set, so a title without a podcast, or a podcast without a title,
     * counts as absent.
     */
    val isInfoPodcastPresent: Boolean
        get() = infoPodcast != null && titleInfoPodcast != null
    /**
     * Any non-null style enables the bookmark, so objects from the bookmarked-frame constructor
     * always show it.
     */
    fun showBookmark(): Boolean {
        return null != bookmarkStyle
    }

    /**
     * A null model metadata leaves every copied field at its default value.
     */
    constructor(article: ArticleScreen<*>) : super(article) {
        (article.metadata as com.wellarex.nypost.models.NYPArticleMetadata?)?.let { metadata ->
            bookmarkStyle = metadata.bookmarkStyle
            label = metadata.label
            titleInfoPodcast = metadata.titleInfoPodcast
            infoPodcast = metadata.infoPodcast
            cursor = metadata.cursor
            comments = metadata.comments
            paywallFrame = metadata.paywallFrame
            // The model's sportsPlusPremium flag becomes isPremiumArticle here.
            isPremiumArticle = metadata.sportsPlusPremium
            editionTerms = metadata.editionTerms
        }
        // The safe cast leaves representativeFrame null for any other screen type.
        representativeFrame = (article as? NYPArticleScreen)?.representativeFrame
    }

    @Suppress("Unused")
    constructor(articleFrameParams: NYPBookmarkedArticleFrameParams) : super(
        articleFrameParams
    ) {
        bookmarkStyle = "nyp-headline-gallery"
        imageData = articleFrameParams.imageData
        // Without a date, createdAt and updatedAt are not assigned in this constructor.
        articleFrameParams.date?.let { date ->
            createdAt = date.text
            updatedAt = date.text
        }
    }
}
