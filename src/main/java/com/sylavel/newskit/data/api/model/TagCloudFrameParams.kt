/*
 * Plain FrameParams plus an optional tag list; copy, equality and hashing each run the parent's
 * version first and then add the list.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class TagCloudFrameParams : FrameParams {

    var tags: List<Tag>? = null

    constructor() : super()

    constructor(from: TagCloudFrameParams) : super(from) {
        this.tags = from.tags?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagCloudFrameParams) return false
        if (!super.equals(other)) return false
        if (tags != other.tags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Null tags add 0, so with parent hash h the result is 31*h; an empty list adds 1, giving
        // 31*h + 1.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

}
