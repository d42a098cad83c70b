/*
 * Reads a JSON theater from a stream with Gson into the class given by theaterType, then turns its
 * screens into Collection objects. Both parse and parseList reject a theater that has no screens,
 * no styles or no layouts, and then hand each screen to collectionScreenToCollection together with
 * the theater-wide styles, layouts and metadata. That method lets values set on the screen win and
 * falls back to the theater values where the screen leaves them null. parse keeps only the first
 * screen and drops any later ones, while parseList converts every screen in order.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.SearchResultCursors
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * theaterType picks the concrete theater subclass that Gson builds, so the JSON must match its
 * shape.
 */
class CollectionParserImpl(
    gson: Gson,
    val theaterType: Class<out BaseCollectionTheater<*, *>>
) : BaseParser<Collection>(gson), CollectionParser {

    override fun parse(input: InputStream): Collection {
        val theater = gson.fromJson(
            InputStreamReader(input, StandardCharsets.UTF_8),
            theaterType
        )
        // takeIf turns an empty list into null, so one elvis rejects both a missing list and an
        // empty one.
        val screens = theater.screens
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("No screen found, empty.")

        val styles = theater.styles
            ?: throw IllegalStateException("Null styles found.")

        val layouts = theater.layouts
            ?: throw IllegalStateException("Null layouts found.")

        // A null metadata stays null, but non-null metadata of any other type makes this cast
        // throw ClassCastException.
        val theaterMetadata = theater.metadata as CollectionTheaterMetadata?

        return collectionScreenToCollection(
            screens.first() as CollectionScreen<out CollectionScreenMetadata>,
            theaterMetadata,
            styles,
            layouts
        )
    }

    /**
     * Runs the same checks as parse. A screen that is not a CollectionScreen makes its cast throw
     * and fails the whole list.
     */
    override fun parseList(input: InputStream): List<Collection> {
        val theater = gson.fromJson(
            InputStreamReader(input, StandardCharsets.UTF_8),
            theaterType
        )
        val screens = theater.screens
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("No screen found, empty.")

        val styles = theater.styles
            ?: throw IllegalStateException("Null styles found.")

        val layouts = theater.layouts
            ?: throw IllegalStateException("Null layouts found.")

        val theaterMetadata = theater.metadata as CollectionTheaterMetadata?

        return screens.map {
            collectionScreenToCollection(
                it as CollectionScreen<out CollectionScreenMetadata>,
                theaterMetadata,
                styles,
                layouts
            )
        }
    }

    /**
     * Each layout field is chosen on its own: if screen.layouts is null, all four come from the
     * theater. If it is set but its portraitLayout is null, only the portrait layout comes from
     * the theater.
     */
    fun collectionScreenToCollection(
        screen: CollectionScreen<out CollectionScreenMetadata>,
        theaterMetadata: CollectionTheaterMetadata?,
        theaterStyle: Style,
        theaterLayouts: Layouts
    ): Collection {
        val params = ContainerParams().apply {
            screenIds = getContentsFromFrames(screen.frames)
            frameLayouts = screen.layouts?.frameLayouts ?: theaterLayouts.frameLayouts

            style = screen.styles ?: theaterStyle

            // Background colours are read only from screen metadata and have no theater fallback.
            backgroundColor = screen.metadata?.backgroundColor
            backgroundColorID = screen.metadata?.backgroundColorID
            portraitLayout = screen.layouts?.portraitLayout ?: theaterLayouts.portraitLayout
            landscapeLayout = screen.layouts?.landscapeLayout ?: theaterLayouts.landscapeLayout

            frames = screen.frames
            framesDivider = screen.layouts?.framesDivider ?: theaterLayouts.framesDivider
        }

        return Collection().apply {
            id = screen.id
            obj = screen.metadata?.obj
            // Screen vendor extensions win, and the theater's are used only when the screen's are
            // null.
            vendorExtensions = screen.metadata?.vendorExtensions
                ?: theaterMetadata?.vendorExtensions
            name = screen.metadata?.name
            metadata = screen.metadata

            this.theaterMetadata = theaterMetadata

            container = params

            // nextPage becomes the after cursor, which is how the following page is reached.
            cursors = SearchResultCursors().apply {
                after = screen.nextPage
            }
        }
    }

    /**
     * Frames that are not ScreenOwner are skipped. For example, frames [A owning ["x","y"], B, C
     * owning ["z"]] give ["x","y","z"].
     */
    private fun getContentsFromFrames(frames: List<FrameParams>): List<String> {
        return frames.filterIsInstance<ScreenOwner>()
            .flatMap {
                it.screenIds
            }
    }

    override val type: Class<Collection> get() {
        return Collection::class.java
    }
}
