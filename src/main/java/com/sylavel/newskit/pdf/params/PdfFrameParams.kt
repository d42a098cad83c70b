/*
 * Holds the per-issue data a PDF frame shows on top of the base FrameParams, with a copy
 * constructor and with value-based equals and hashCode that cover the base class and each added
 * field.
 */
package com.sylavel.newskit.pdf.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class PdfFrameParams : FrameParams {

    var issueId: String? = null
    var downloadUrl: String = ""
    var title: Text? = null
    var date: Text? = null
    var thumbnail: Image? = null

    var pageCount: Int = 0

    constructor() : super()

    /**
     * Builds new Text and Image objects from the source's objects instead of sharing their
     * references; the strings and the count are assigned directly.
     */
    constructor(from: PdfFrameParams) : super(from) {
        this.issueId = from.issueId
        this.downloadUrl = from.downloadUrl
        this.title = from.title?.let { Text(it) }
        this.date = from.date?.let { Text(it) }
        this.thumbnail = from.thumbnail?.let { Image(it) }
        this.pageCount = from.pageCount
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is PdfFrameParams) return false

        if (!super.equals(other)) return false

        return issueId == other.issueId &&
                downloadUrl == other.downloadUrl &&
                title == other.title &&
                date == other.date &&
                thumbnail == other.thumbnail &&
                pageCount == other.pageCount

    }

    /**
     * Folds the base hash in with the added fields, matching equals, so equal instances hash
     * alike.
     */
    override fun hashCode() = 31 * super.hashCode() + Objects.hash(issueId,
            downloadUrl,
            title,
            date,
            thumbnail,
            pageCount)

}
