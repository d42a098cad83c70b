/*
 * Carries the quote text and an optional divider for a block-quote frame. Copies rebuild both
 * values through constructors that take the source. Equality and hashing extend the superclass
 * result with these two fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class BlockQuoteFrameParams : FrameParams {
    var blockquote: Text? = null
    var divider: Divider? = null

    constructor() : super()

    constructor(from: BlockQuoteFrameParams) : super(from) {
        blockquote = from.blockquote?.let(::Text)
        divider = from.divider?.let(::Divider)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockQuoteFrameParams) return false
        if (!super.equals(other)) return false

        if (blockquote != other.blockquote) return false
        if (divider != other.divider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes the superclass hash into the hash of the two fields with the usual multiplier of
        // 31.
        result = 31 * result + Objects.hash(blockquote, divider)
        return result
    }
}
