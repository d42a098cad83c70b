/*
 * Bookmarked article params that add an optional mutable image data list and article metadata.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.ImageData
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams
import com.wellarex.nypost.ui.article.NYPArticleMetadata

class NYPBookmarkedArticleFrameParams(
    var imageData: ArrayList<ImageData>? = null,
    var nypArticleMetadata: NYPArticleMetadata? = null
) : BookmarkedArticleFrameParams()
