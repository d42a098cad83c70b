package com.sylavel.newskit.bookmark

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams
import com.sylavel.newskit.ui.article.StoredArticleMetadata

/**
 * Maps a bookmarked article to a bookmarked-article frame: its title, thumbnail, label (text and
 * style from the text provider) and a date-and-author line.
 */
open class BookmarkArticleMapper(
    protected val appConfig: NKAppConfig,
    protected val textProvider: BookmarkArticleTextProvider
) : MetadataFrameMapper {

    /**
     * Supplies the brand-specific texts of a bookmarked article's frame.
     */
    interface BookmarkArticleTextProvider {
        fun provideDateAndAuthor(metadata: StoredArticleMetadata): String?
        fun provideLabelTextStyle(metadata: StoredArticleMetadata): TextStyle?
        fun provideLabelText(metadata: StoredArticleMetadata): String?
    }

    override fun map(metadata: StoredArticleMetadata): FrameParams = BookmarkedArticleFrameParams().apply {
        type = TYPE
        id = metadata.id
        articleId = metadata.id
        articleTypeKey = metadata.articleTypeKey
        shareUrl = metadata.shareUrl
        isShowBookmark = true
        title = metadata.title?.let { Text(it) }
        image = metadata.thumbnailUrl?.let { Image(it) }
        label = textProvider.provideLabelText(metadata)?.takeIf { it.isNotEmpty() }?.let {
            Text(it).apply { textStyle = textProvider.provideLabelTextStyle(metadata) }
        }
        date = textProvider.provideDateAndAuthor(metadata)?.takeIf { it.isNotEmpty() }?.let { Text(it) }
    }

    companion object {
        /** The type key BookmarkedArticleFrame is registered under. */
        const val TYPE = "bookmarkedarticle"
    }
}
