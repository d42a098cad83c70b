/*
 * Holds article metadata read through Gson. It extends the shared ArticleMetadata with bookmark,
 * label, podcast, paywall, comments, live blog, tag and edition fields, and its copy constructor
 * lets the superclass copy its own part first.
 */
package com.wellarex.nypost.models

import com.google.gson.annotations.SerializedName
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.wellarex.nypost.frames.params.SportsPlusPaywallParams

class NYPArticleMetadata : ArticleMetadata {
    var bookmarkStyle: String? = null
    var label: String? = null
    var titleInfoPodcast: String? = null
    var infoPodcast: String? = null
    var paywallFrame: SportsPlusPaywallParams? = null
    var cursor: String? = null
    var comments: CommentsMetadata? = null

    @SerializedName("liveBlog")
    var liveBlog: LiveBlog? = null
    var generatedAt: GeneratedAt? = null

    var tags: List<String>? = null
    @SerializedName("edition_terms")
    var editionTerms: ArrayList<String>? = null

    /**
     * True exactly when paywallFrame is set: any non-null SportsPlusPaywallParams marks the
     * article as premium, while null does not.
     */
    val sportsPlusPremium: Boolean
        get() = paywallFrame != null

    constructor() : super()
    constructor(from: NYPArticleMetadata) : super(from) {
        // These plain assignments share the same object and list references with the source, so
        // changing the tags list of one instance also changes it for the other.
        bookmarkStyle = from.bookmarkStyle
        label = from.label
        titleInfoPodcast = from.titleInfoPodcast
        infoPodcast = from.infoPodcast
        cursor = from.cursor
        comments = from.comments
        liveBlog = from.liveBlog
        generatedAt = from.generatedAt
        tags = from.tags
        editionTerms = from.editionTerms
    }
}
