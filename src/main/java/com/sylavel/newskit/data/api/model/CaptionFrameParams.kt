/*
 * Holds a caption frame's single optional text, copied through a constructor that takes the source
 * text.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class CaptionFrameParams : FrameParams {
    var caption: Text? = null

    constructor() : super()

    constructor(from: CaptionFrameParams) : super(from) {
        caption = from.caption?.let(::Text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptionFrameParams) return false
        if (!super.equals(other)) return false

        if (caption != other.caption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null caption adds 0, so with a superclass hash of 5 the result is 155. Two frames with
        // null captions also pass the caption check in equals.
        result = 31 * result + (caption?.hashCode() ?: 0)
        return result
    }
}
