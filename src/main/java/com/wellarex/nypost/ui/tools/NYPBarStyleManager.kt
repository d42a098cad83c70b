/*
 * Picks a bar style by screen id, then theater id, falling back to default when neither is given
 * or found.
 */
package com.wellarex.nypost.ui.tools

import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.misc.BarStyleManager

class NYPBarStyleManager(styles: List<BarStyle>) : BarStyleManager(styles) {

    fun getBarStyle(screenId: String?, theaterId: String?): BarStyle? {
        return screenId?.let { barStyles[it] as BarStyle? } ?: theaterId?.let { barStyles[it] as BarStyle? } ?: default
    }
}
