/*
 * Describes a shareable quote frame made of the required quote text, optional author and title
 * texts, a background colour id and a share URL. The copy constructor builds new Text objects for
 * the quote and for any author or title that is present. Equals and hashCode extend the
 * FrameParams versions with these five fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class ShareQuoteFrameParams : FrameParams {
    constructor()

    constructor(from: ShareQuoteFrameParams) : super(from) {
        // The quote field is lateinit, so copying a source whose quote was never set throws
        // UninitializedPropertyAccessException, and equals and hashCode read it as well.
        this.quote = Text(from.quote)
        this.author = from.author?.let { Text(it) }
        this.title = from.title?.let { Text(it) }
        this.containerBackgroundColorId = from.containerBackgroundColorId
        this.shareUrl = from.shareUrl
    }

    lateinit var quote: Text
    var author: Text? = null
    var title: Text? = null
    var containerBackgroundColorId: String? = null
    var shareUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareQuoteFrameParams) return false
        if (!super.equals(other)) return false

        if (quote != other.quote) return false
        if (author != other.author) return false
        if (title != other.title) return false
        if (containerBackgroundColorId != other.containerBackgroundColorId) return false
        if (shareUrl != other.shareUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(quote, author, title, containerBackgroundColorId, shareUrl)
        return result
    }
}
