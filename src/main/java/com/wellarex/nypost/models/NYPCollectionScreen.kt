/*
 * Collection screen model typed to NYPCollectionScreenMetadata with optional redesign styles. It
 * also provides two shared placeholder screens without frames: one with id "empty-screen" and one
 * with id "saved-articles".
 */
package com.wellarex.nypost.models

import com.news.screens.models.base.FrameList
import com.news.screens.models.styles.Style
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

class NYPCollectionScreen : CollectionScreen<NYPCollectionScreenMetadata> {
    var redesignStyles: Style? = null

    constructor() : super()
    constructor(from: NYPCollectionScreen) : super(from)

    companion object {
        val EMPTY = NYPCollectionScreen().apply {
            id = "empty-screen"
            frames = FrameList(ArrayList())
        }

        // NYPCollectionTheater.getSAVED_ARTICLES places this one instance in every theater it
        // builds.
        val SAVED_ARTICLE = NYPCollectionScreen().apply {
            id = "saved-articles"
            frames = FrameList(ArrayList())
        }
    }
}
