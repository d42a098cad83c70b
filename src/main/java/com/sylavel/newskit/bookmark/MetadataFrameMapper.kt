package com.sylavel.newskit.bookmark

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.ui.article.StoredArticleMetadata

/**
 * Turns a stored (bookmarked) item into the frame that shows it in the bookmarks screen.
 */
interface MetadataFrameMapper {
    fun map(metadata: StoredArticleMetadata): FrameParams
}
