/*
 * Extends ArticleFrameParams with an optional list of tags, and chains the copy constructor,
 * equals and hashCode to the parent so the parent's fields count too.
 */
package com.sylavel.newskit.data.api.model

open class TagArticleFrameParams : ArticleFrameParams {

    var tags: List<Tag>? = null

    constructor() : super()

    constructor(from: TagArticleFrameParams) : super(from) {
        // Builds a new list holding the same Tag objects; null stays null.
        this.tags = from.tags?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagArticleFrameParams) return false
        if (!super.equals(other)) return false
        if (tags != other.tags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

}
