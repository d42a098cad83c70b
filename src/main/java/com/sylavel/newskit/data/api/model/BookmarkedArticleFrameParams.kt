/*
 * Extends the article frame settings with an article type key and a deleted flag for a bookmarked
 * article. Equality and hashing add both fields to the superclass result.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName

import java.util.Objects

open class BookmarkedArticleFrameParams : ArticleFrameParams {
    var articleTypeKey: String? = null

    /**
     * Gson reads and writes this flag under the JSON key "deleted". A missing key leaves it at the
     * false set during construction.
     */
    @SerializedName("deleted")
    var isDeleted: Boolean = false

    constructor() : super()

    constructor(from: BookmarkedArticleFrameParams) : super(from) {
        this.articleTypeKey = from.articleTypeKey
        isDeleted = from.isDeleted
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkedArticleFrameParams) return false
        if (!super.equals(other)) return false

        if (articleTypeKey != other.articleTypeKey) return false
        if (isDeleted != other.isDeleted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(articleTypeKey, isDeleted)
        return result
    }
}
