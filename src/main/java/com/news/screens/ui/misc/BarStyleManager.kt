package com.news.screens.ui.misc

import com.news.screens.models.styles.BarStyle

/**
 * Holds a list of BarStyle structures and provides methods for retrieving a bar style by
 * collection key.
 */
open class BarStyleManager (val styles: List<BarStyle>) {

    // Map the retrieved styles by their collection key
    protected open val barStyles by lazy { styles.associateBy(BarStyle::collectionKey) }

    // Determine which style to use as the default. Default to the last style in the array marked
    // as default, or the first style in the array if none are marked as default.
    open val default: BarStyle? by lazy { styles.findLast { it.isDefault } ?: styles.firstOrNull() }

    /**
     * Gets the [BarStyle] with the given [id], or the default style if there is none.
     */
    open fun getBarStyle(id: String?): BarStyle? = barStyles[id] ?: default
}
