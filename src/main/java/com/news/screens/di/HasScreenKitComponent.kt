package com.news.screens.di

import com.news.screens.ScreensApp
import com.news.screens.di.app.ScreenKitComponent

/**
 * A similar interface to [com.news.screens.ScreensApp] which has a default implementation that
 * exposes the ready-made [ScreenKitComponent]. Implement this interface if you do not need to
 * supply your own dependencies to Screens.
 */
interface HasScreenKitComponent : ScreensApp {
    val screenKitComponent: ScreenKitComponent

    /**
     * Delegates to the property, so implementers only need to supply screenKitComponent.
     */
    override fun screensComponent(): ScreenKitComponent {
        return screenKitComponent
    }
}
