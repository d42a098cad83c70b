package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * The fragment arguments of a collection screen: the id of the collection screen to load.
 */
open class CollectionParams(
    screenId: String,
    colorStyles: Map<String, @JvmSuppressWildcards ColorStyle> = emptyMap()
) : ScreenFragmentParams.Simple(screenId, colorStyles)
