package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.screens.ui.theater.fragment.BaseTheaterFragment

import timber.log.Timber

/**
 * To be used with child theater navigation.
 * This PersistedScreenFragment comes with some assumptions...
 * 1) It lives within a parent BaseTheaterFragment
 *
 * A Fragment which is used to hold and support theater screen-persistence.
 */
class ChildPersistedScreenFragment : BasePersistedScreenFragment() {

    /**
     * Fetches necessary models and returns a configured container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws unless the parent fragment is a BaseTheaterFragment.
        val parent = parentFragment as? BaseTheaterFragment ?: throw IllegalStateException("ChildPersistedScreenFragment must me attached to BaseTheaterFragment")
        // If the data is not set yet, both values are null and the view is not built.
        val (app, theater) = parent.viewModel.data.value ?: Pair(null, null)
        val screen = parent.viewModel.persistedScreen.value?.screen
        return if (app != null && theater != null && screen != null) {
            createScreenView(inflater, app, theater, screen)
        } else {
            Timber.e("Missing values for persisted screen. App: $app, theater: $theater, screen: $screen")
            // With no view, the lifecycle hooks do nothing, because a null view is not a
            // Container.
            null
        }
    }
}
