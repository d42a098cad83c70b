/*
 * Changes only how overlay persisted screens are constrained: the layout-params extension is
 * called with a persisted screen, and OVERLAY mode drops the bottom-to-top link and pins the
 * bottom to the parent.
 */
package com.wellarex.nypost.ui.theater.fragment

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.PersistedScreenManagerImpl
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

class NypPersistedScreenManagerImpl(): PersistedScreenManagerImpl() {

    override fun ConstraintLayout.LayoutParams.setupScreenMode(persistedScreen: TheaterViewModel.PersistedScreen, frameLayout: FrameLayout) {
        // Every other mode leaves the params exactly as given, and the superclass version is not
        // called.
        when (persistedScreen.mode) {
            Theater.PersistedScreenMode.OVERLAY -> {
                // Overlay screens are anchored to the bottom of the parent instead of above the content
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            else -> {}
        }
    }
}
