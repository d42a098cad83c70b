/*
 * Hosts a theater: a ViewPager of screens fed by a TheaterViewModel, plus an optional persisted
 * screen overlay and a retryable error view. onAttach injects dependencies and builds the view
 * model from the argument params. onViewCreated subscribes to the view model's LiveData, and when
 * data arrives it installs a pager adapter supplied by the subclass. Page selection flows both
 * ways: swipes are reported to the view model, and its selected index moves the pager. The view
 * getters call requireView on every access, so they work only while the view exists.
 */
package com.news.screens.ui.theater.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe

import javax.inject.Inject

abstract class BaseTheaterFragment(
    @LayoutRes val layoutId: Int = R.layout.fragment_theater
) : Fragment(layoutId) {

    /**
     * Holds the injected dependencies in a separate object that inject() fills. The accessors
     * below read from it, so they throw if used before onAttach.
     */
    class Injected {
        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider

        @Inject
        lateinit var persistedScreenManager: PersistedScreenManager

        @Inject
        lateinit var errorHandler: TheaterErrorHandler
    }

    lateinit var viewModel: TheaterViewModel
        private set

    /**
     * Read lazily from arguments set by withArguments. Missing or wrong-typed params throw
     * IllegalArgumentException on first access, which happens in initViewModel during onAttach.
     */
    protected val params: TheaterFragmentParams by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_THEATER_FRAGMENT_PARAMS) as? TheaterFragmentParams
            ?: throw IllegalArgumentException("TheaterFragment arguments must contain valid TheaterFragmentParams")
    }

    private val injected: Injected = Injected()
    protected val skAppConfig: SKAppConfig
        get() = injected.appConfig
    protected val theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider
        get() = injected.theaterViewModelFactoryProvider
    protected val persistedScreenManager: PersistedScreenManager
        get() = injected.persistedScreenManager

    private val progressBar: ProgressBar
        get() = requireView().findViewById(R.id.progressBar)
    private val screenPager: ViewPager
        get() = requireView().findViewById(R.id.screenPager)
    private val root: ViewGroup
        get() = requireView().findViewById(R.id.root)
    private val errorLayout: View
        get() = requireView().findViewById(R.id.error)
    private val errorButton: Button
        get() = errorLayout.findViewById(R.id.retry)

    protected open fun registerObservers() {
        viewModel.progress.observe(viewLifecycleOwner, Observer { show ->
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
        })
        viewModel.data.observe(viewLifecycleOwner, Observer { (app, theater) ->
            onDataLoaded(app, theater)
        })

        // The persisted screen is observed only when the feature is on. A null value is ignored
        // and leaves the current overlay in place.
        if (skAppConfig.persistedScreensEnabled) {
            viewModel.persistedScreen.observe(viewLifecycleOwner, Observer { screen ->
                setupPersistedScreen(screen ?: return@Observer)
            })
        }

        // Skips the move when the pager already shows this index, as when the value came from the
        // user's own swipe through onPageSelected. Passing false disables the scroll animation.
        viewModel.viewPagerIndexSelected.observe(viewLifecycleOwner, Observer { index ->
            if (screenPager.currentItem != index) screenPager.setCurrentItem(index, false)
        })
        viewModel.error.observe(viewLifecycleOwner, Observer { message ->
            showError(message)
        })

        viewModel.tabsTitles.observe(viewLifecycleOwner, Observer {
            setupTabs(it)
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before initViewModel, because the factory provider comes from the injected
        // object.
        inject()
        viewModel = initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base Fragment inflates layoutId here, because the constructor passes that id to
        // Fragment.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // Adds the persisted screen container as soon as the root view is created.
            if (skAppConfig.persistedScreensEnabled) {
                persistedScreenManager.getContainer(findViewById(R.id.root))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the observers and the page listener are tied to the current view, so they are set
        // up again for each recreated view.
        registerObservers()

        configureViewPager()
    }

    override fun onDestroyView() {
        // Removes the overlay fragment while the view still exists, before super tears the view
        // down.
        removePersistedScreen()
        super.onDestroyView()
    }

    protected open fun initViewModel(): TheaterViewModel {
        val factory = theaterViewModelFactoryProvider.get(params)
        // Scoping the view model to this fragment's viewModelStore keeps it alive across view
        // recreation and configuration changes.
        return ViewModelProvider(viewModelStore, factory).get(TheaterViewModel::class.java)
    }

    protected open fun inject() {
        (requireContext().applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    protected open fun setupTabs(tabsTitles: List<String>) {
        val tabLayout = tabLayout()
        // Does nothing when the layout has no tab layout with that id.
        tabLayout?.apply {
            visibility = View.VISIBLE
            setupWithViewPager(screenPager)
            setupWithTitles(tabsTitles)
        }
    }

    @CallSuper
    protected open fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        // Builds a new adapter on every data emission, replacing the previous adapter and its
        // pages.
        screenPager.adapter = makeAdapter(app, theater, params.colorStyles)
    }

    protected open fun configureViewPager() {
        screenPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                viewModel.updateViewPagerIndexSelected(position)
            }
            // Must implement but we don't use these methods here
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    protected open fun showError(message: String) {
        errorLayout.visibility = View.VISIBLE
        // Retry asks the view model to load again and hides the error view. Progress and any new
        // error then arrive through the observers.
        errorButton.setOnClickListener {
            viewModel.load()
            errorLayout.visibility = View.GONE
        }
    }

    protected open fun makeAdapter(
        app: App<*>,
        theater: Theater<*, *>,
        colorStyles: Map<String, ColorStyle>
    ): PagerAdapter {
        return getScreenPagerAdapter().apply {
            this.theater = theater
            this.colorStyles = colorStyles
            // A theater without a screen list yields no pages. screenIds is assigned last because
            // its setter calls notifyDataSetChanged, so theater and colorStyles must already be
            // set.
            this.screenIds = theater.screens?.map { it.id }.orEmpty()
        }
    }

    abstract fun getScreenPagerAdapter(): BaseScreenPagerAdapter

    protected open fun setupPersistedScreen(persistedScreen: TheaterViewModel.PersistedScreen) {
        // Flush pending child transactions before replacing the persisted screen.
        val containerView = persistedScreenManager.getContainer(root, persistedScreen)
        val tag = persistedScreenManager.tag
        // Executing pending transactions lets removePersistedScreen find a fragment that is still
        // being added under the tag.
        childFragmentManager.executePendingTransactions()

        removePersistedScreen()

        val fragment = persistedScreenManager.createChildPersistedScreenFragment()
        val fragmentTransaction =
            childFragmentManager.beginTransaction().replace(containerView.id, fragment, tag)
        // Commits synchronously and still works after state has been saved, but that change is
        // then missing from the saved state.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    protected open fun removePersistedScreen() {
        // Uses the same manager tag as setupPersistedScreen, so at most one persisted fragment is
        // tracked here.
        val existingFragment = childFragmentManager.findFragmentByTag(persistedScreenManager.tag)
        if (existingFragment != null) {
            val fragmentTransaction =
                childFragmentManager.beginTransaction().remove(existingFragment)
            fragmentTransaction.commitNowAllowingStateLoss()
        }
    }

    open fun toolbar(@IdRes id: Int = R.id.toolbar): Toolbar? {
        // Searches the activity's view hierarchy, not this fragment's view, so the toolbar may
        // live outside the fragment.
        return requireActivity().findViewById<Toolbar>(id)
    }

    open fun tabLayout(@IdRes id: Int = R.id.collectionTabLayout): TabLayoutStyleableText? {
        // Returns null before the view exists or after it is destroyed, instead of throwing like
        // the private getters.
        return view?.findViewById<TabLayoutStyleableText>(id)
    }

    companion object {
        const val ARG_THEATER_FRAGMENT_PARAMS = "ARG_THEATER_FRAGMENT_PARAMS"
    }
}
