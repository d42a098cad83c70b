package com.news.screens.frames

/**
 * Allows client to transmit the screenId to related future.
 */

interface ScreenOwner{
    /**
     * A Set, so each screen id appears at most once.
     */
    val screenIds: Set<String>
}
