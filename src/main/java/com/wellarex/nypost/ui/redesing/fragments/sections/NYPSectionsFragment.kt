/*
 * A theater fragment whose pager builds an NYPSectionsContainerFragment for the "sections" screen.
 * It moves one-time navigation arguments from its own arguments into that child's arguments. The
 * child's arguments go through the pager adapter and are not passed to it directly. The appearing
 * and persisted-screen hooks are no-ops, and no tab layout is supplied.
 */
package com.wellarex.nypost.ui.redesing.fragments.sections

import android.content.Context
import androidx.fragment.app.Fragment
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

class NYPSectionsFragment : TheaterFragment(), AppearingFragment {

    @Inject
    lateinit var viewModelFactory: NYPViewModelFactory
    private lateinit var nypMainActivityViewModel: NYPMainActivityViewModel

    init {
        withEmptyArguments()
    }

    override fun inject() {
        super.inject()
        (requireContext().applicationContext as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fetched with the host activity, giving the same shared view model instance that
        // NYPSectionsContainerFragment uses.
        nypMainActivityViewModel = NYPMainActivityViewModel
            .get(requireActivity(), viewModelFactory)
    }

    override fun getScreenPagerAdapter() = object : ContainerViewScreenPagerAdapter(childFragmentManager) {
        // The position is ignored, so every page gets screen id "sections" and no colour styles.
        override fun getParams(position: Int) = NYPCollectionParams(
            screenId = "sections",
            colorStyles = emptyMap()
        )

        override fun getScreenFragment() = NYPSectionsContainerFragment()
        // Each key is removed from this fragment's arguments when it is read, so only the first
        // page created after the arguments are set receives it. If the child has no arguments
        // Bundle, putString does nothing and the removed value is dropped. A non-String value is
        // dropped as well.
        override fun getItem(position: Int): Fragment {
            return super.getItem(position).also { fragment ->
                val remainingArguments = this@NYPSectionsFragment.arguments
                if (remainingArguments != null) {
                    (remainingArguments.get("SECTION_DESTINATION_KEY"))?.let { sectionId ->
                        remainingArguments.remove("SECTION_DESTINATION_KEY")
                        sectionId as? String
                    }?.let { sectionId ->
                        fragment.arguments?.putString("SECTION_DESTINATION_KEY", sectionId)
                    }

                    (remainingArguments.get("SECTION_TARGET_SCREEN_ID_KEY"))?.let { targetScreenId ->
                        remainingArguments.remove("SECTION_TARGET_SCREEN_ID_KEY")
                        targetScreenId as? String
                    }?.let { targetScreenId ->
                        fragment.arguments?.putString("SECTION_TARGET_SCREEN_ID_KEY", targetScreenId)
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // willAppear is a no-op here, so this call has no effect unless the method is overridden.
        willAppear()
    }

    override fun willAppear() = Unit

    override fun willDisappear() = Unit

    /**
     * Persisted screens are ignored, so no earlier pager state is restored through this hook.
     */
    override fun setupPersistedScreen(persistedScreen: TheaterViewModel.PersistedScreen) = Unit

    /**
     * Returning null supplies no tab layout for any id.
     */
    override fun tabLayout(id: Int): TabLayoutStyleableText? {
        return null
    }
}
