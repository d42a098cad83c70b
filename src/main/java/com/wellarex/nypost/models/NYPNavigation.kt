package com.wellarex.nypost.models

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * Navigation entry with an optional list of child navigations.
 */
data class NYPNavigation(
    private val displaySiblings: Boolean = false,
    val screenId: String,
    val theaterId: String,
    val name: Text? = null,
    val image: Image? = null,
    val children: List<NYPNavigationChildren>? = emptyList(),
) : Serializable {
    /**
     * The parent id comes first, then child ids in order. Null or empty children give just the
     * parent, and duplicate ids are kept.
     */
    val screensIds: List<String> get() {
        val list = ArrayList<String>()
        list.add(screenId)
        children?.forEach {
            list.add(it.screenId)
        }
        return list.toList()
    }

    /**
     * Returns if Navigation should display its children or itself in Top Navigation
     */
    val shouldDisplayTopLevel: Boolean get() = children.isNullOrEmpty()
}
