/*
 * A theater fragment with a single search page. Its pager adapter creates an
 * NYPSearchContainerFragment with fixed "search" params for every page. It has no tab layout and
 * skips restoring persisted screens. It hides the settings and account menu items, which the
 * collection fragments turn back on. willAppear and willDisappear have empty bodies, so the call
 * from onResume does nothing.
 */
package com.wellarex.nypost.ui.redesing.fragments.search

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import br.com.golmobile.nypost.R
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.ui.fragment.ContainerViewScreenPagerAdapter
import com.sylavel.newskit.ui.fragment.TheaterFragment
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.collections.fragment.AppearingFragment
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionParams
import com.wellarex.nypost.ui.redesing.fragments.withEmptyArguments
import com.wellarex.nypost.ui.redesing.viewModel.NYPMainActivityViewModel
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory
import javax.inject.Inject

class NYPSearchFragment : TheaterFragment(), AppearingFragment {

    init {
        // Runs during construction, before any lifecycle callback.
        withEmptyArguments()
    }

    private lateinit var nypMainActivityViewModel: NYPMainActivityViewModel
    @Inject
    lateinit var viewModelFactory: NYPViewModelFactory

    override fun inject() {
        super.inject()
        (context?.applicationContext as? NYPostApp)?.nypSubComponents()?.flavorSubComponent?.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done in onAttach because requireActivity throws before the fragment is attached.
        nypMainActivityViewModel = NYPMainActivityViewModel.get(requireActivity(), viewModelFactory)
    }

    override fun tabLayout(id: Int): TabLayoutStyleableText? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Hidden while searching; NYPCollectionMainFragment makes them visible again.
        menu.findItem(R.id.settings)?.isVisible = false
        menu.findItem(R.id.account)?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun willAppear() {

    }

    override fun willDisappear() {

    }

    override fun onResume() {
        super.onResume()
        willAppear()
    }

    override fun setupPersistedScreen(persistedScreen: TheaterViewModel.PersistedScreen) {
        // NO OP
    }

    override fun getScreenPagerAdapter(): ContainerViewScreenPagerAdapter {
        // Uses childFragmentManager, so the pages are children of this fragment.
        return object : ContainerViewScreenPagerAdapter(childFragmentManager) {
            override fun getScreenFragment(): NYPSearchContainerFragment {
                // Builds a new instance on each call.
                return NYPSearchContainerFragment()
            }

            override fun getParams(screenFragmentIndex: Int): NYPCollectionParams {
                // Every page index gets the same params, with an empty map.
                return NYPCollectionParams("search", mapOf(), true)
            }
        }
    }

    companion object

}
