/*
 * Passes theater, screen, target-screen and color-style arguments unchanged to the simple theater
 * fragment parameters and adds one derived tag string.
 */
package com.wellarex.nypost.ui.collections.fragment.viewmodel

import com.news.screens.models.styles.ColorStyle
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple

/**
 * The target screen defaults to null and the color styles default to an empty map.
 */
class NYPCollectionFragmentParams(
        theaterId: String?,
        screenIds: ArrayList<String>?,
        targetScreenId: String? = null,
        colorStyles: Map<String, ColorStyle> = mapOf()
) : NewskitTheaterFragmentSimple(theaterId, screenIds, targetScreenId, colorStyles) {

    /** Tag built from the theater id and its screen ids */
    val entryTagName = theaterId + screenIds
}
