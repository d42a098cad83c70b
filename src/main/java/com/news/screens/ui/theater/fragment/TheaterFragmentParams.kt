/*
 * Serializable fragment launch parameters. Every subtype carries color styles keyed by string, and
 * Simple adds nullable theater, screen-list and target-screen ids.
 */
package com.news.screens.ui.theater.fragment

import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

sealed class TheaterFragmentParams(
    val colorStyles: Map<String, ColorStyle>
) : Serializable {

    abstract class Simple(
        val theaterId: String?,
        val screenIds: ArrayList<String>?,
        val targetScreenId: String?,
        colorStyles: Map<String, ColorStyle>
    ) : TheaterFragmentParams(colorStyles)

}
