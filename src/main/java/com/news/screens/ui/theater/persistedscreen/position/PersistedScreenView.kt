package com.news.screens.ui.theater.persistedscreen.position

import android.view.ViewGroup

/**
 * persistedScreenContainer is nullable, and a null value makes positioning return a Failure
 * instead of placing anything.
 */
interface PersistedScreenView {

    val bottomTabsContainer: ViewGroup?

    val contentViewGroup: ViewGroup

    val topTabsContainer: ViewGroup?

    /**
     * The [ViewGroup] containing the entire theater.
     */
    val rootLayout: ViewGroup

    /**
     * The [ViewGroup] that will contain the Persisted Screen.
     */
    val persistedScreenContainer: ViewGroup?
}
