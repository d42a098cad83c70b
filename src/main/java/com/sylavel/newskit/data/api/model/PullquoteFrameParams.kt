/*
 * Frame parameters for a pull quote: the quote text plus a mark text style ID. Copying rebuilds
 * the Text, and equality and hashing add both fields to the superclass result.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class PullquoteFrameParams : FrameParams {
    var pullquote: Text? = null

    /**
     * The private setter means outside code can only read this value; in the code here, only the
     * copy constructor assigns it.
     */
    var markTextStyleID: String? = null
        private set

    constructor()

    constructor(from: PullquoteFrameParams) : super(from) {
        pullquote = from.pullquote?.let { Text(it) }
        markTextStyleID = from.markTextStyleID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PullquoteFrameParams) return false
        // Superclass fields must match before this class's own fields are compared.
        if (!super.equals(other)) return false

        if (pullquote != other.pullquote) return false
        if (markTextStyleID != other.markTextStyleID) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(pullquote, markTextStyleID)
    }
}
