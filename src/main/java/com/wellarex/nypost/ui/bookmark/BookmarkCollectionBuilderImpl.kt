/*
 * Gives BookmarkCollectionBuilder a fixed StylesProvider, and builds screens with its default
 * assembly and default parameters.
 */
package com.wellarex.nypost.ui.bookmark

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.wellarex.nypost.models.styles.StylesProvider

internal class BookmarkCollectionBuilderImpl(private val _stylesProvider: StylesProvider): BookmarkCollectionBuilder {
    override fun getStylesProvider(): StylesProvider? {
        return _stylesProvider
    }

    override fun createCollectionScreen(nypBookmarkManager: NYPBookmarkManager): CollectionScreen<*> {
        return createDefaultScreenCreateCollectionScreen(nypBookmarkManager)
    }


}
