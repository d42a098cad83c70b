/*
 * Collection theater model with factories for fixed theaters built from a private DEFAULT
 * template. getEMPTY and getSAVED_ARTICLES each pass DEFAULT to the copy constructor, so every
 * call returns a new theater. Each then sets an id, a single screen id and the matching shared
 * screen from NYPCollectionScreen, and the saved-articles theater also gets a frame divider
 * layout.
 */
package com.wellarex.nypost.models

import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater

class NYPCollectionTheater : BaseCollectionTheater<NYPCollectionScreen, NYPCollectionTheaterMetadata> {
    var redesignStyles: Style? = null

    constructor() : super()
    constructor(from: NYPCollectionTheater) : super(from)

    override fun toString() = "${NYPCollectionTheater::class.java.name} - id: $id type: ${type}"

    /**
     * Pairs the label "collection" with this class for TypeRegistry.
     */
    class NACollectionTheaterEntry : TypeRegistry.Entry<NYPCollectionTheater> {
        override fun getLabel(): String = "collection"
        override fun getType(): Class<NYPCollectionTheater> = NYPCollectionTheater::class.java
    }

    companion object {
        /**
         * This object is used as a copy template and is also exposed as SEARCH, so any change made
         * through SEARCH alters DEFAULT itself.
         */
        private val DEFAULT: NYPCollectionTheater = NYPCollectionTheater().apply {
            id = "default-article"
            type = "collection"
            metadata = NYPCollectionTheaterMetadata()
            type = "collection"
        }

        // Search theater: the same instance as the default theater
        @JvmStatic
        val SEARCH: NYPCollectionTheater = DEFAULT

        /**
         * Empty theater holding only the empty screen.
         */
        fun getEMPTY(): NYPCollectionTheater {
            val theater = NYPCollectionTheater(DEFAULT)
            theater.id = "empty"
            // This id must match the "empty-screen" id set on NYPCollectionScreen.EMPTY, which
            // keeps screensIds and screens in step.
            theater.screensIds = listOf("empty-screen")
            theater.screens = listOf(NYPCollectionScreen.EMPTY)
            return theater
        }

        fun getSAVED_ARTICLES(): NYPCollectionTheater {
            val theater = NYPCollectionTheater(DEFAULT)
            theater.id = "saved-articles"
            theater.screensIds = listOf("saved-articles")
            theater.screens = listOf(NYPCollectionScreen.SAVED_ARTICLE)
            val layout = Layouts()
            val divider = FramesDivider()
            divider.colorID = "defaultDivider"
            divider.color = "#ddd"
            divider.enable = true
            divider.strokeSize = 1
            layout.framesDivider = divider
            theater.layouts = layout
            return theater
        }
    }
}
