/*
 * Params for an article shown inline within another screen. The article ID is its only screen ID
 * and the image URL is its only image URL, and both sets are empty when the value is null.
 * analyticIndex stays -1 until it is assigned, and the analytic index type falls back to an empty
 * string when type is null.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.frames.ImagesOwner
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams
import com.wellarex.nypost.frames.AnalyticIndexableType

class InlineArticleParams : FrameParams(), ScreenOwner, ImagesOwner, AnalyticIndexableType {
    override var analyticIndex: Int = -1

    val style: String? = null

    var label: Text? = null

    var title: Text? = null

    var articleId: String? = null

    var image: Image? = null

    var jwplayerVideo: JwplayerFrameParams? = null

    override val screenIds: Set<String> get() {
        // The mutable property is copied to a local so the null check smart-casts.
        val articleId = articleId
        return if (articleId != null) {
            setOf(articleId)
        } else {
            emptySet()
        }
    }

    override val imageUrls: List<String> get() {
        val image = image
        return if (image != null) {
            listOf(image.url)
        } else {
            emptyList()
        }
    }

    override val analyticIndexType: String get() {
        return type ?: ""
    }
}
