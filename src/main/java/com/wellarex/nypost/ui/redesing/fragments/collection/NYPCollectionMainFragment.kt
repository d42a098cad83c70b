/*
 * A collection fragment that keeps the main activity's bottom bar in step with the section it
 * shows, and turns on the settings and account menu items. On selection, resume and willAppear it
 * reads its own section id from its arguments. It then compares that id with the section id of the
 * fragment tagged by the view model's last back-stack entry. Only when both match and neither is
 * -1 does it ask the shared activity view model to update the bottom bar. The view model is
 * assigned in inject(), so inject() must run before any of those callbacks, or the lateinit access
 * throws.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import br.com.golmobile.nypost.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment
import com.wellarex.nypost.ui.redesing.viewModel.NYPMainActivityViewModel
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory
import javax.inject.Inject

open class NYPCollectionMainFragment : NYPCollectionFragment() {

    private lateinit var nypMainActivityViewModel: NYPMainActivityViewModel
    @Inject
    lateinit var viewModelFactory: NYPViewModelFactory

    override fun onScreenSelected(theaterId: String?, screenId: String?) {
        super.onScreenSelected(theaterId, screenId)
        updateCurrentBottomBarItem()
    }

    override fun inject() {
        super.inject()
        (context?.applicationContext as? NYPostApp)?.nypSubComponents()?.flavorSubComponent?.inject(this)
        // Needs viewModelFactory, which the injection on the line above fills in; it uses
        // requireActivity, so it fails if the fragment is not attached.
        nypMainActivityViewModel = NYPMainActivityViewModel.get(requireActivity(), viewModelFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The search fragment hides these same two items, so a collection screen turns them back
        // on when it builds the menu.
        menu.findItem(R.id.settings)?.isVisible = true
        menu.findItem(R.id.account)?.isVisible = true

        super.onCreateOptionsMenu(menu, inflater)
    }

    // Lifecycle Methods
    override fun onResume() {
        super.onResume()
        updateCurrentBottomBarItem()
    }

    // Navigation Methods
    private val supportFragmentManager: FragmentManager
        get() = parentFragmentManager

    /**
     * A missing bundle and a missing key both give -1, which callers treat as "no section".
     */
    private fun getSectionId(fragment: NYPCollectionMainFragment) = fragment.arguments?.getInt("ARG_SECTION_ID_PARAM", -1) ?: -1

    private fun updateCurrentBottomBarItem() {
        val sectionId = getSectionId(this)

        // Example: own id 3 and top fragment id 3 triggers the update; top fragment id 5, or no
        // matching collection fragment (null), leaves the bottom bar unchanged.
        if (sectionId != -1 && sectionId == getCurrentSectionId()) {
            nypMainActivityViewModel.updateCurrentBottomBarItem(sectionId)
        }
    }

    private fun getCurrentSectionId(): Int? {
        // The back-stack entry name doubles as the fragment tag, looked up in the parent fragment
        // manager.
        val lastFragmentTag = nypMainActivityViewModel.lastBackStackEntry()
        val lastFragment = supportFragmentManager.findFragmentByTag(lastFragmentTag)

        // Also false when no fragment has that tag, since findFragmentByTag then gives null.
        if (lastFragment is NYPCollectionMainFragment) {
            val sectionId = getSectionId(lastFragment)

            if (sectionId != -1) {
                return sectionId
            }
        }

        return null
    }

    override fun isCurrentlyVisible(): Boolean {
        // Counts as visible only while its own entry tag is the newest back-stack entry.
        return nypMainActivityViewModel.lastBackStackEntry() == nypCollectionFragmentParams.entryTagName
    }

    override fun willAppear() {
        super.willAppear()
        updateCurrentBottomBarItem()
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    companion object {
        val NAV_ID_HASH = -1172_030_676
    }

}
