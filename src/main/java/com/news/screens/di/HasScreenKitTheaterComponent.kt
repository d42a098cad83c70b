package com.news.screens.di

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected

/**
 * Implemented by the activities that host a theater. The screens and the persisted-screen
 * presenter inside them inject from the theater's subcomponent.
 */
interface HasScreenKitTheaterComponent {
    val theaterSubcomponent: ScreenKitTheaterSubcomponent

    /**
     * A presenter's dependencies, injected from this theater's subcomponent.
     */
    fun injectedFrom(presenter: PersistedScreenPresenter): PersistedScreenPresenterInjected =
        PersistedScreenPresenterInjected().also { theaterSubcomponent.inject(it) }
}
