package com.news.screens.util.background

import android.view.ViewGroup
import com.news.screens.models.base.Background
import com.news.screens.ui.container.Container

/**
 * Shows a screen's background (color, gradient, image or video) behind its container.
 */
interface ScreenBackgroundHelper {
    fun setupScreenBackground(background: Background, parent: ViewGroup, container: Container)
    fun willAppear()
    fun willDisappear()
    fun release()
}
