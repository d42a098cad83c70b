package com.news.screens

import com.news.screens.di.app.ScreenKitComponent

/**
 * Interface designed to allow NewContent Screens clients to inject their own dependencies. This
 * interface has just one method for retrieving access to the initialized
 * [com.news.screens.di.app.ScreenKitComponent] from a Dagger graph. By implementing this interface in the Application class
 * and creating the [ScreenKitComponent] from your own ApplicationComponent, you gain the ability to
 * provide objects for the screens dependencies.
 */
interface ScreensApp {
    /**
     * Returns the component from which Screens obtains its dependencies.
     */
    fun screensComponent(): ScreenKitComponent
}
