/*
 * Maps a collection screen to container params and layers redesign styles over the base style
 * merge. map records the theater and screen when they are the NYP types, then delegates to the
 * base mapper. Each merge override reads those recorded fields, so a merge made outside a map call
 * sees whatever the last map call left behind.
 */
package com.wellarex.nypost.ui.collections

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

class NYPCollectionScreenContainerMapper : CollectionScreenContainerMapper() {

    /**
     * Reset on every map call; a theater or screen of another type leaves null here, so no stale
     * styles carry over.
     */
    private var currentTheater: NYPCollectionTheater? = null
    private var currentScreen: NYPCollectionScreen? = null

    override fun map(screen: CollectionScreen<*>, theater: Theater<*, *>?, app: App<*>?): ContainerParams {
        currentTheater = theater as? NYPCollectionTheater
        currentScreen = screen as? NYPCollectionScreen
        return super.map(screen, theater, app)
    }

    override fun mergeTextStyles(
        screenStyles: List<FrameTextStyle>?,
        theaterStyles: List<FrameTextStyle>?,
        appStyles: List<FrameTextStyle>?
    ): List<FrameTextStyle> {
        // Converted to a map so entries added below replace base entries that share a key. The
        // LinkedHashMap copy keeps the base order, and replaced keys stay in their original
        // position.
        val styles = super.mergeTextStyles(screenStyles, theaterStyles, appStyles).toFrameTextStylesMap()
        return styles.toMutableMap().apply {
            // Theater redesign styles go in first and screen redesign styles last. For a shared
            // key, the screen entry wins over the theater entry, and both win over the base merge.
            putAll(currentTheater?.redesignStyles?.textStyles.toFrameTextStylesMap())
            putAll(currentScreen?.redesignStyles?.textStyles.toFrameTextStylesMap())
        }.values.toList()
    }

    override fun mergeColorStyles(
        screenStyles: List<ColorStyle>?,
        theaterStyles: List<ColorStyle>?,
        appStyles: List<ColorStyle>?
    ): List<ColorStyle> {
        // Colors follow the same layering as text styles: the base merge, then theater redesign
        // colors, then screen redesign colors.
        val styles = super.mergeColorStyles(screenStyles, theaterStyles, appStyles).toColorStylesMap()

        return styles.toMutableMap().apply {
            putAll(currentTheater?.redesignStyles?.colorStyles.toColorStylesMap())
            putAll(currentScreen?.redesignStyles?.colorStyles.toColorStylesMap())
        }.values.toList()
    }

    override fun mergeFrameStyles(
        screenStyles: List<FrameStyle>?,
        theaterStyles: List<FrameStyle>?,
        appStyles: List<FrameStyle>?
    ): List<FrameStyle> {
        // Frame styles use the same order again, with screen redesign entries overriding theater
        // ones.
        val styles = super.mergeFrameStyles(screenStyles, theaterStyles, appStyles).toFrameStylesMap()
        return styles.toMutableMap().apply {
            putAll(currentTheater?.redesignStyles?.frameStyles.toFrameStylesMap())
            putAll(currentScreen?.redesignStyles?.frameStyles.toFrameStylesMap())
        }.values.toList()
    }

}
