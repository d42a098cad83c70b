/*
 * Hosts the account screen as a theater whose pager adapter yields AccountContainerFragment pages
 * with screen id "account" and no color styles. inject() fills viewModelFactory from the app's
 * flavor subcomponent, and onAttach then uses that factory to get the activity-scoped
 * NYPMainActivityViewModel. isCurrentlyVisible reads that view model's last back stack entry, and
 * AccountContainerFragment uses the result to decide on its back button.
 */
package com.wellarex.nypost.ui.redesing.fragments.settings.account

import android.content.Context
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.ui.fragment.ContainerViewScreenPagerAdapter
import com.sylavel.newskit.ui.fragment.FragmentBuilder
import com.sylavel.newskit.ui.fragment.TheaterFragment
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.collections.fragment.AppearingFragment
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionParams
import com.wellarex.nypost.ui.redesing.fragments.withEmptyArguments
import com.wellarex.nypost.ui.redesing.viewModel.NYPMainActivityViewModel
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory
import javax.inject.Inject

class AccountMainFragment : TheaterFragment(), AppearingFragment {

    private lateinit var nypMainActivityViewModel: NYPMainActivityViewModel

    @Inject
    lateinit var viewModelFactory: NYPViewModelFactory

    /**
     * This runs in init, so every instance, including those made by Builder, goes through
     * withEmptyArguments without the caller passing anything.
     */
    init {
        withEmptyArguments()
    }

    override fun getScreenPagerAdapter(): ContainerViewScreenPagerAdapter =
        object : ContainerViewScreenPagerAdapter(childFragmentManager) {
            // The position is ignored, so every page gets the same params.
            override fun getParams(position: Int): NYPCollectionParams {
                return NYPCollectionParams(
                    screenId = "account",
                    colorStyles = emptyMap(),
                )

            }

            override fun getScreenFragment(): AccountContainerFragment {
                return AccountContainerFragment()
            }
        }

    companion object {

        /**
         * Each build call creates a fresh AccountMainFragment.
         */
        val Builder: FragmentBuilder =
            FragmentBuilder { AccountMainFragment() }
    }

    override fun inject() {
        super.inject()
        (context?.applicationContext as? NYPostApp)?.nypSubComponents()?.run {
            flavorSubComponent?.inject(this@AccountMainFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the activity, so fragments of the same activity that use
        // this factory share one instance.
        nypMainActivityViewModel = NYPMainActivityViewModel.get(requireActivity(), viewModelFactory)
    }

    override fun onResume() {
        super.onResume()
        willAppear()
    }

    /**
     * Null means the theater shows no tab layout.
     */
    override fun tabLayout(id: Int): TabLayoutStyleableText? {
        return null
    }

    override fun setupPersistedScreen(persistedScreen: TheaterViewModel.PersistedScreen) {
        // intentionally left empty
    }

    override fun willAppear() {

    }

    override fun willDisappear() {
    }

    fun isCurrentlyVisible(): Boolean {
        // This is an exact string match, so the back stack entry must carry this literal name.
        // Calling it before onAttach throws, because the view model is lateinit.
        return nypMainActivityViewModel.lastBackStackEntry() == "AccountMainFragment"
    }
}
