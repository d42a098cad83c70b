/*
 * Turns stored article metadata into frame params for a PDF bookmark card. It copies only the
 * metadata fields that are non-null and leaves the rest at the params' defaults. Thumbnail, title
 * and date are each wrapped in their own display model with fixed layout values. The title and
 * date styles come from open properties, so a subclass can restyle them without touching map.
 */
package com.sylavel.newskit.pdf.mapper

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.bookmark.MetadataFrameMapper
import com.sylavel.newskit.pdf.params.PdfBookmarkFrameParams
import com.sylavel.newskit.ui.article.StoredArticleMetadata

open class PdfBookmarkMapper : MetadataFrameMapper {

    override fun map(metadata: StoredArticleMetadata): FrameParams {

        val frameParams = PdfBookmarkFrameParams()

        // A null id leaves issueId null, and a null shareUrl keeps downloadUrl at its default.
        metadata.id?.let { frameParams.issueId = it }
        metadata.shareUrl?.let { frameParams.downloadUrl = it }

        metadata.thumbnailUrl?.let {

            val image = Image()
            image.url = it
            image.fillMode = NCImageView.FillMode.COVER
            // The height is fixed at HEIGHT (300) whatever the size of the source image.
            image.height = HEIGHT

            frameParams.thumbnail = image

        }

        metadata.title?.let {
            val title = Text()
            title.text = it
            title.textAlignment = TextAlignment.Left
            title.textStyle = titleTextStyle

            frameParams.title = title
        }

        metadata.updatedAt?.let {

            val date = Text()
            date.text = it
            date.textAlignment = TextAlignment.Left

            val padding = Padding()
            padding.top = 0
            padding.left = 0
            padding.right = 0
            // Only the bottom inset is non-zero (16), which spaces the date from whatever follows
            // it.
            padding.bottom = PADDING_BOTTOM

            date.textInset = padding
            date.textStyle = dateTextStyle


            frameParams.date = date

        }

        // Both values are set on every call, even when every metadata field is null.
        frameParams.type = TYPE
        frameParams.portraitLayoutID = ""

        return frameParams
    }

    companion object {

        const val OBJECT_TYPE = "pdf"
        protected const val TYPE = "pdfbookmark"
        protected const val HEIGHT = 300
        protected const val PADDING_BOTTOM = 16

    }

    protected open val titleTextStyle: TextStyle = TextStyle().apply {
        fontName = "Roboto-Black"
        fontSize = 24
        textColor = "#000000"
    }

    protected open val dateTextStyle: TextStyle = TextStyle().apply {
        fontName = "Roboto-Black"
        fontSize = 17
        textColor = "#0c0c0c"
    }

}
