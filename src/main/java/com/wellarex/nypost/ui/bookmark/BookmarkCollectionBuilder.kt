/*
 * Builds the bookmarks collection screen from the articles stored in NYPBookmarkManager.
 * createDefaultScreenCreateCollectionScreen puts the parts together: the layouts from
 * createLayouts, and the frame-list function from createFrameList, which it applies to the
 * manager. If that yields no frames, it puts in a single empty-bookmarks placeholder frame.
 * Implementers only supply a StylesProvider and the createCollectionScreen entry point. They can
 * pass other layouts or another frame-list function through the default parameters.
 */
package com.wellarex.nypost.ui.bookmark

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Margin
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.wellarex.nypost.frames.params.EmptyBookmarksFrameParams
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.models.styles.StylesProvider
import com.wellarex.nypost.ui.article.NYPArticleMetadata

interface BookmarkCollectionBuilder{

    companion object {
        /**
         * Used as the screen id of every collection built here.
         */
        private val SAVE_ARTICLES: String = DefaultTheaterProviderImpl.bookmarksArticleTheaterID
    }

    fun getStylesProvider(): StylesProvider?

    fun createEmptyBookmarkParams(): EmptyBookmarksFrameParams {
        // A full-height frame that ignores the container margin, so the empty state fills the
        // screen.
        return EmptyBookmarksFrameParams().apply {
            portraitLayoutID = "default"
            landscapeLayoutID = "default"
            height = Height("100ch")
            ignoreContainerMargin = true
            type = "empty_bookmarks"
        }
    }

    /**
     * A one-pixel divider, referenced by colorID with a literal fallback colour.
     */
    fun createDefaultDivider(): FramesDivider {
        return FramesDivider().apply {
            enable = true
            color = "#FFE5E7E9"
            colorID = "defaultDivider"
            strokeSize = 1
        }
    }

    /**
     * Only the landscape layout is set: one column with 100 margins on the left and right; the
     * portrait layout keeps the Layouts defaults.
     */
    fun createLayouts(): Layouts {
        val layouts = Layouts()
        val framesDivider: FramesDivider = createDefaultDivider()

        layouts.framesDivider = framesDivider

        val landscapeLayouts = ContainerLayout()
        landscapeLayouts.columns = 1
        val landscapeMargin = Margin()
        landscapeMargin.left = 100
        landscapeMargin.right = 100
        landscapeLayouts.margins = landscapeMargin
        layouts.landscapeLayout = landscapeLayouts

        return layouts
    }

    /**
     * Returns a function rather than a list, so the frames are read from the manager each time it
     * is applied. A null stored list yields an empty stream. Entries that are not
     * NYPArticleMetadata are dropped.
     */
    fun createFrameList(): (NYPBookmarkManager) -> (List<FrameParams>) {
        return { nypBookmarkManager: NYPBookmarkManager ->
            Stream.ofNullable(nypBookmarkManager.readDataFromList())
                .filter { it is NYPArticleMetadata }
                .map {
                    nypBookmarkManager.createBookmarkedFrameFromMetadata(it as NYPArticleMetadata)
                }.collect(Collectors.toList()) as List<FrameParams>
        }
    }

    /**
     * Calling this with only the manager uses the default layouts and frame source.
     */
    fun createDefaultScreenCreateCollectionScreen(nypBookmarkManager: NYPBookmarkManager, layouts: Layouts = createLayouts(), list: (NYPBookmarkManager) -> (List<FrameParams>) = createFrameList()): CollectionScreen<*> {
        val newCollection : CollectionScreen<*> = CollectionScreen<CollectionScreenMetadata>(SAVE_ARTICLES, list(nypBookmarkManager)).apply {
            this.layouts = layouts
            val metadata = CollectionScreenMetadata()
            metadata.backgroundColorID = "white"
            this.metadata = metadata
        }

        // An empty result becomes one empty-bookmarks frame, so the screen is never blank.
        if(newCollection.frames.isEmpty()){
            val framesList = mutableListOf<FrameParams>()
            framesList.add(createEmptyBookmarkParams())
            newCollection.frames = FrameList(framesList)
        }
        // The styles are left null when the provider returns none.
        newCollection.styles = getStylesProvider()?.styles

        return newCollection
    }

    /**
     * The entry point that implementers override.
     */
    fun createCollectionScreen(nypBookmarkManager: NYPBookmarkManager) : CollectionScreen<*>
}
