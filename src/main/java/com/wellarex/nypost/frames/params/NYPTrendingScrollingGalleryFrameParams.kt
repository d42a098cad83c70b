/*
 * Scrolling gallery frame parameters with an optional styled title text added.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams

class NYPTrendingScrollingGalleryFrameParams(
    var title: Text? = null
) : ScrollingGalleryFrameParams()
