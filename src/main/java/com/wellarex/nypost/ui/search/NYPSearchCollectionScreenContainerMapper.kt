/*
 * Builds container parameters for search screens by letting the base mapper merge screen, theater
 * and app styles, then layering redesign styles on top. map stores the theater and screen in
 * fields before delegating, but only when they are the NYP types. Each merge override reads those
 * fields, so its result depends on the most recent map call. Within each merge, entries go into a
 * map in the order base, theater redesign, screen redesign, so a later entry replaces an earlier
 * one with the same key.
 */
package com.wellarex.nypost.ui.search

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.sylavel.newskit.data.mappers.CollectionScreenContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.wellarex.nypost.models.NYPCollectionScreen
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.utils.toColorStylesMap
import com.wellarex.nypost.utils.toFrameStylesMap
import com.wellarex.nypost.utils.toFrameTextStylesMap

/**
 * A Search Container Mapper to apply the redesign styles
 */
class NYPSearchCollectionScreenContainerMapper : CollectionScreenContainerMapper() {
    /**
     * Null when the last mapped theater was not an NYPCollectionTheater; no theater redesign
     * styles are then added.
     */
    private var currentTheater: NYPCollectionTheater? = null
    private var currentScreen: NYPCollectionScreen? = null

    override fun map(
        screen: CollectionScreen<*>,
        theater: Theater<*, *>?,
        app: App<*>?
    ): ContainerParams {
        // as? gives null instead of throwing for other types, which also clears any value left
        // over from an earlier map call.
        currentTheater = theater as? NYPCollectionTheater
        currentScreen = screen as? NYPCollectionScreen
        return super.map(screen, theater, app)
    }

    override fun mergeTextStyles(screenStyles: List<FrameTextStyle>?, theaterStyles: List<FrameTextStyle>?, appStyles: List<FrameTextStyle>?): List<FrameTextStyle> {
        // Turning the merged list into a mutable map lets the putAll calls below replace base
        // entries rather than append duplicates.
        val frameTextStyles = super.mergeTextStyles(screenStyles, theaterStyles, appStyles).toFrameTextStylesMap().toMutableMap()
        frameTextStyles.putAll(currentTheater?.redesignStyles?.textStyles.toFrameTextStylesMap())
        // Screen styles are put last so they win over theater styles with the same key; the helper
        // is called on the possibly null list from the safe-call chain.
        frameTextStyles.putAll(currentScreen?.redesignStyles?.textStyles.toFrameTextStylesMap())

        return frameTextStyles.values.toList()
    }

    /**
     * Same layering as mergeTextStyles, applied to color styles.
     */
    override fun mergeColorStyles(screenStyles: List<ColorStyle>?, theaterStyles: List<ColorStyle>?, appStyles: List<ColorStyle>?): List<ColorStyle> {
        val colorStylesMap = super.mergeColorStyles(screenStyles, theaterStyles, appStyles).toColorStylesMap().toMutableMap()
        colorStylesMap.putAll(currentTheater?.redesignStyles?.colorStyles.toColorStylesMap())
        colorStylesMap.putAll(currentScreen?.redesignStyles?.colorStyles.toColorStylesMap())

        return colorStylesMap.values.toList()
    }

    /**
     * Same layering as mergeTextStyles, applied to frame styles.
     */
    override fun mergeFrameStyles(screenStyles: List<FrameStyle>?, theaterStyles: List<FrameStyle>?, appStyles: List<FrameStyle>?): List<FrameStyle> {
        val frameStyles = super.mergeFrameStyles(screenStyles, theaterStyles, appStyles).toFrameStylesMap().toMutableMap()
        frameStyles.putAll(currentTheater?.redesignStyles?.frameStyles.toFrameStylesMap())
        frameStyles.putAll(currentScreen?.redesignStyles?.frameStyles.toFrameStylesMap())

        return frameStyles.values.toList()
    }
}
