/*
 * Article screen model typed to NYPArticleMetadata that adds redesign styles and a representative
 * frame. clone goes through the copy constructor, and EMPTY supplies one shared placeholder screen
 * with id "empty-screen" and no frames.
 */
package com.wellarex.nypost.models

import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Style
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

class NYPArticleScreen : ArticleScreen<NYPArticleMetadata> {
    var redesignStyles: Style? = null
    var representativeFrame: FrameParams? = null

    constructor() : super()
    constructor(from: NYPArticleScreen) : super(from) {
        // Assigns references, so the copy and the source share the same Style and FrameParams
        // objects.
        redesignStyles = from.redesignStyles
        representativeFrame = from.representativeFrame
    }

    fun clone(): NYPArticleScreen {
        return NYPArticleScreen(this)
    }

    companion object {
        val EMPTY = NYPArticleScreen().apply {
            id = "empty-screen"
            frames = FrameList(ArrayList())
        }
    }
}
