/*
 * Injection target for the presenter's positioner; reading it before assignment throws.
 */
package com.news.screens.ui.theater.persistedscreen

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner

class PersistedScreenPresenterInjected {
    lateinit var persistedScreenPositioner: PersistedScreenPositioner
}
