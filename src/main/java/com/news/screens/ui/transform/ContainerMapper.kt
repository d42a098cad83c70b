/*
 * Builds ContainerParams from a screen plus an optional theater and app. map copies the screen's
 * frames and actions and collects the screen ids of frames that own screens. It then resolves each
 * layout field by taking the first non-null value from the screen, then the theater, then the
 * app's theater. Styles go through mergeStyles, which hands each of the four style kinds to a
 * merge function keyed by identifier. All methods are open, so a subclass can replace any single
 * step.
 */
package com.news.screens.ui.transform

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.models.styles.Style

/**
 * Maps a screen, with its optional theater and app, into container params.
 * Layouts and styles from the screen take precedence over the theater's,
 * which take precedence over the app's.
 */
open class ContainerMapper<S : Screen<*>> {

    /**
     * With theater and app both null, every layout field comes only from the screen, and styles
     * are merged from the screen alone.
     */
    open fun map(
        screen: S,
        theater: Theater<*, *>? = null,
        app: App<*>? = null
    ): ContainerParams {
        val screenLayouts = screen.layouts
        val theaterLayouts = theater?.layouts
        // App layouts are read not from the app itself but from the theater that getTheater
        // returns for the given theater's id, so a null theater passes a null id.
        val appTheaterLayouts = app?.getTheater(theater?.id)?.layouts

        val screenStyles = screen.styles
        val theaterStyles = theater?.styles
        val appStyles = app?.styles

        return ContainerParams().apply {
            frames = screen.frames
            // Only frames that are ScreenOwner contribute, and their id lists are joined in frame
            // order with duplicates kept; frames A owning [1, 2], B not an owner and C owning [2]
            // give [1, 2, 2].
            screenIds = screen.frames.mapNotNull {
                (it as? ScreenOwner)?.screenIds
            }.flatten()
            // Null actions become an empty list, so addActions is always called.
            addActions(screen.actions ?: emptyList())
            style = mergeStyles(
                screenStyle = screenStyles,
                theaterStyle = theaterStyles,
                appStyle = appStyles
            )
            // Each layout field falls back on its own, so a screen can supply frameLayouts while
            // framesDivider still comes from the theater; the field stays null when no level
            // defines it.
            frameLayouts = screenLayouts?.frameLayouts
                ?: theaterLayouts?.frameLayouts
                        ?: appTheaterLayouts?.frameLayouts
            framesDivider = screenLayouts?.framesDivider
                ?: theaterLayouts?.framesDivider
                        ?: appTheaterLayouts?.framesDivider
            portraitLayout = (screenLayouts?.portraitLayout
                ?: theaterLayouts?.portraitLayout
                        ?: appTheaterLayouts?.portraitLayout)
            landscapeLayout = (screenLayouts?.landscapeLayout
                ?: theaterLayouts?.landscapeLayout
                        ?: appTheaterLayouts?.landscapeLayout)
        }
    }

    /**
     * A new Style is always returned; when all three inputs are null, each of its four lists is
     * empty.
     */
    open fun mergeStyles(
        screenStyle: Style? = null,
        theaterStyle: Style? = null,
        appStyle: Style? = null
    ): Style = Style().apply {
        frameStyles = mergeFrameStyles(
            screenStyle?.frameStyles,
            theaterStyle?.frameStyles,
            appStyle?.frameStyles
        )
        textStyles = mergeTextStyles(
            screenStyle?.textStyles,
            theaterStyle?.textStyles,
            appStyle?.textStyles
        )
        colorStyles = mergeColorStyles(
            screenStyle?.colorStyles,
            theaterStyle?.colorStyles,
            appStyle?.colorStyles
        )
        gradientStyles = mergeGradientStyles(
            screenStyle?.gradientStyles,
            theaterStyle?.gradientStyles,
            appStyle?.gradientStyles
        )
    }

    open fun mergeFrameStyles(
        screenStyles: List<FrameStyle>? = null,
        theaterStyles: List<FrameStyle>? = null,
        appStyles: List<FrameStyle>? = null
    ): List<FrameStyle> {
        // associateBy keeps the last element when one list repeats an identifier.
        val screenStylesMap = screenStyles?.associateBy { it.identifier } ?: emptyMap()
        val theaterStylesMap = theaterStyles?.associateBy { it.identifier } ?: emptyMap()
        val appStylesMap = appStyles?.associateBy { it.identifier } ?: emptyMap()

        // Layering starts from a copy of the app map, overwrites it with the theater map, then
        // with the screen map. App {a: A1, b: B1}, theater {b: B2} and screen {a: A3, c: C3} give
        // A3, B2, C3. An overwritten key keeps its first position, so app keys come first, then
        // new theater keys, then new screen keys.
        return (appStylesMap.toMutableMap().also {
            it.putAll(theaterStylesMap)
        }).also {
            it.putAll(screenStylesMap)
        }.values.toList()
    }

    /**
     * Same identifier layering as mergeFrameStyles, applied to text styles.
     */
    open fun mergeTextStyles(
        screenStyles: List<FrameTextStyle>? = null,
        theaterStyles: List<FrameTextStyle>? = null,
        appStyles: List<FrameTextStyle>? = null
    ): List<FrameTextStyle> {

        val screenStylesMap = screenStyles?.associateBy { it.identifier } ?: emptyMap()
        val theaterStylesMap = theaterStyles?.associateBy { it.identifier } ?: emptyMap()
        val appStylesMap = appStyles?.associateBy { it.identifier } ?: emptyMap()

        return (appStylesMap.toMutableMap().also {
            it.putAll(theaterStylesMap)
        }).also {
            it.putAll(screenStylesMap)
        }.values.toList()

    }

    /**
     * Same identifier layering, applied to color styles.
     */
    open fun mergeColorStyles(
        screenStyles: List<ColorStyle>? = null,
        theaterStyles: List<ColorStyle>? = null,
        appStyles: List<ColorStyle>? = null
    ): List<ColorStyle> {
        val screenStylesMap = screenStyles?.associateBy { it.identifier } ?: emptyMap()
        val theaterStylesMap = theaterStyles?.associateBy { it.identifier } ?: emptyMap()
        val appStylesMap = appStyles?.associateBy { it.identifier } ?: emptyMap()

        return (appStylesMap.toMutableMap().also {
            it.putAll(theaterStylesMap)
        }).also {
            it.putAll(screenStylesMap)
        }.values.toList()
    }

    /**
     * Same identifier layering, applied to gradient styles.
     */
    open fun mergeGradientStyles(
        screenStyles: List<GradientStyle>? = null,
        theaterStyles: List<GradientStyle>? = null,
        appStyles: List<GradientStyle>? = null
    ): List<GradientStyle> {
        val screenStylesMap = screenStyles?.associateBy { it.identifier } ?: emptyMap()
        val theaterStylesMap = theaterStyles?.associateBy { it.identifier } ?: emptyMap()
        val appStylesMap = appStyles?.associateBy { it.identifier } ?: emptyMap()

        return (appStylesMap.toMutableMap().also {
            it.putAll(theaterStylesMap)
        }).also {
            it.putAll(screenStylesMap)
        }.values.toList()


    }
}
