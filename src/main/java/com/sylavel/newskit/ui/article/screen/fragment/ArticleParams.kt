package com.sylavel.newskit.ui.article.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * The fragment arguments of an article screen: the id of the article screen to load.
 */
open class ArticleParams(
    screenId: String,
    colorStyles: Map<String, @JvmSuppressWildcards ColorStyle> = emptyMap()
) : ScreenFragmentParams.Simple(screenId, colorStyles)
