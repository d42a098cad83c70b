/*
 * Layers redesign styles from an NYP theater and an NYP screen over the parent's merged text,
 * color and frame styles. map stores the current screen and theater in fields and then delegates
 * to the parent. Each merge override reads those fields, so the fields must be set before the
 * parent's mapping runs. Within each merge, a screen redesign entry replaces a theater redesign
 * entry with the same key, and a theater entry replaces the parent's entry with that key.
 */
package com.wellarex.nypost.ui.article

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Style
import com.sylavel.newskit.data.mappers.ArticleScreenContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.wellarex.nypost.models.NYPArticleScreen
import com.wellarex.nypost.models.NYPArticleTheater
import com.wellarex.nypost.utils.toColorStylesMap
import com.wellarex.nypost.utils.toFrameStylesMap
import com.wellarex.nypost.utils.toFrameTextStylesMap

class NYPArticleScreenContainerMapper : ArticleScreenContainerMapper() {
    /**
     * Both fields are overwritten on every map call. A screen or theater that is not an NYP type
     * sets its field to null, so styles from an earlier call are not reused.
     */
    private var currentScreen: NYPArticleScreen? = null
    private var currentTheater: NYPArticleTheater? = null

    override fun map(screen: ArticleScreen<*>, theater: Theater<*, *>?, app: App<*>?): ContainerParams {
        currentTheater = theater as? NYPArticleTheater
        currentScreen = screen as? NYPArticleScreen
        return super.map(screen, theater, app)
    }

    override fun mergeTextStyles(
        screenStyles: List<FrameTextStyle>?,
        theaterStyles: List<FrameTextStyle>?,
        appStyles: List<FrameTextStyle>?
    ): List<FrameTextStyle> {
        val styles = super.mergeTextStyles(screenStyles, theaterStyles, appStyles)
        val map = styles.toFrameTextStylesMap().toMutableMap()
        // An overwritten key keeps its first position in the map, and a new key is appended. For
        // example, a base of a and b, a theater redesign with b, and a screen redesign with b and
        // c give a, then the screen's b, then c.
        map.putAll(currentTheater?.redesignStyles?.textStyles.toFrameTextStylesMap())
        map.putAll(currentScreen?.redesignStyles?.textStyles.toFrameTextStylesMap())
        return map.values.toList()
    }

    override fun mergeColorStyles(
        screenStyles: List<ColorStyle>?,
        theaterStyles: List<ColorStyle>?,
        appStyles: List<ColorStyle>?
    ): List<ColorStyle> {
        val styles = super.mergeColorStyles(screenStyles, theaterStyles, appStyles)
        val map = styles.toColorStylesMap().toMutableMap()
        map.putAll(currentTheater?.redesignStyles?.colorStyles.toColorStylesMap())
        map.putAll(currentScreen?.redesignStyles?.colorStyles.toColorStylesMap())
        return map.values.toList()
    }

    override fun mergeFrameStyles(
        screenStyles: List<FrameStyle>?,
        theaterStyles: List<FrameStyle>?,
        appStyles: List<FrameStyle>?
    ): List<FrameStyle> {
        val styles = super.mergeFrameStyles(screenStyles, theaterStyles, appStyles)
        val map = styles.toFrameStylesMap().toMutableMap()
        map.putAll(currentTheater?.redesignStyles?.frameStyles.toFrameStylesMap())
        map.putAll(currentScreen?.redesignStyles?.frameStyles.toFrameStylesMap())
        return map.values.toList()
    }
}
