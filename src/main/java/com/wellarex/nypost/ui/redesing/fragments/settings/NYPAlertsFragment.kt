/*
 * Hosts the alerts settings as a theater screen whose pager adapter builds the alerts preferences
 * fragment with fixed "alerts" params.
 */
package com.wellarex.nypost.ui.redesing.fragments.settings

import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.ui.fragment.ContainerViewScreenPagerAdapter
import com.sylavel.newskit.ui.fragment.TheaterFragment
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionParams
import com.wellarex.nypost.ui.redesing.fragments.withEmptyArguments

class NYPAlertsFragment: TheaterFragment() {
    init {
        withEmptyArguments()
    }

    override fun getScreenPagerAdapter(): ContainerViewScreenPagerAdapter {
        return object: ContainerViewScreenPagerAdapter(childFragmentManager){
            /**
             * Every position gets the same params: the "alerts" id and an empty map.
             */
            override fun getParams(position: Int): NYPCollectionParams {
                return NYPCollectionParams("alerts", emptyMap())
            }
            override fun getScreenFragment(): AlertsPreferencesFragment {
                // Builds a new instance on every call; nothing here caches it.
                return AlertsPreferencesFragment()
            }
        }
    }

    /**
     * Left empty, so a persisted screen is not applied to this theater.
     */
    override fun setupPersistedScreen(persistedScreen: TheaterViewModel.PersistedScreen) {
    }
}
