/*
 * Callback receiving a screen id together with its loaded collection screen.
 */
package com.wellarex.nypost.ui.collections.fragment

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

interface ScreenLoadedListener {
    fun onScreenLoaded(screenId: String, collectionScreen: CollectionScreen<*>)
}
