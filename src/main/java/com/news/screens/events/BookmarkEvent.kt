package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Content of the given container was saved (isSave) or removed from the saved list.
 */
open class BookmarkEvent(val containerInfo: ContainerInfo, val isSave: Boolean) : Event() {
    val isAdded: Boolean
        get() = isSave
}
