/*
 * Builds the persisted-screen container for a fragment hosted by TheaterActivity, reading the app,
 * theater and persisted screen from the activity's view model once, when the view is created. If
 * any of the three is null, the error is logged and no view is returned, so the base class's
 * lifecycle hooks find no Container to notify.
 */
package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.screens.ui.theater.TheaterActivity

import timber.log.Timber

/**
 * A Fragment which is used to hold and support theater screen-persistence.
 */
class PersistedScreenFragment : BasePersistedScreenFragment() {

    companion object {
        @JvmField
        val TAG: String = PersistedScreenFragment::class.java.simpleName
    }

    /**
     * Fetches necessary models and returns a configured container.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Any other host activity throws here.
        val activity = activity as? TheaterActivity ?: throw IllegalStateException("PersistedScreenFragment must me attached to TheaterActivity")
        val app = activity.theaterActivityViewModel.app.value
        val theater = activity.theaterActivityViewModel.theater.value
        val screen = activity.theaterActivityViewModel.persistedScreen.value

        return if (app != null && theater != null && screen != null) {
            createScreenView(inflater, app, theater, screen)
        } else {
            Timber.e("Missing values for persisted screen. App: $app, theater: $theater, screen: $screen")
            null
        }
    }


}
