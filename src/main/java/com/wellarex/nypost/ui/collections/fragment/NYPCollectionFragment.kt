/*
 * Hosts a pager of collection screens for one theater and adds a tab strip, an edition picker and
 * a sticky ad on top of the base theater fragment. View-model live data (progress, navigation
 * tabs, selected pager index and edition picker options) drives the view updates wired up in
 * registerObservers. Tab menu clicks and edition picker choices both empty the pager and ask the
 * view model to fetch new data, which comes back through makeAdapter into the one shared adapter.
 * Each screen reports through onScreenLoaded, which shows the sticky ad only for the selected
 * screen. The sticky ad visibility subscription lives from onResume to onPause.
 */
package com.wellarex.nypost.ui.collections.fragment

import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.golmobile.nypost.R
import com.google.android.material.button.MaterialButtonToggleGroup
import com.news.screens.events.EventBus
import com.news.screens.models.base.App
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.MenuInteractionEvent
import com.wellarex.nypost.models.EditionPickerOption
import com.wellarex.nypost.models.NYPNavigation
import com.wellarex.nypost.models.SubNavigation
import com.wellarex.nypost.ui.NYPStickyAdView
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.article.NYPStickyAdListener
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenFragment
import com.wellarex.nypost.ui.collections.fragment.viewmodel.NYPCollectionFragmentParams
import com.wellarex.nypost.ui.collections.fragment.viewmodel.NYPCollectionFragmentViewModel
import com.wellarex.nypost.ui.tools.EditionPickerOptionButton
import com.wellarex.nypost.ui.tools.NYPTabLayout
import com.wellarex.nypost.utils.visibleOrGone
import io.reactivex.disposables.CompositeDisposable

@Suppress("unused", "UNUSED_PARAMETER")
open class NYPCollectionFragment :
    BaseTheaterFragment(R.layout.nyp_ad_fragment_theater),
    ScreenLoadedListener,
    BackHandler,
    AppearingFragment {

    /**
     * Evaluated once on first access and false when there are no arguments or the key is absent.
     */
    val showsBackButton: Boolean by lazyNotThreadSafe {
        arguments?.getBoolean("ARG_SHOWS_BACK_BUTTON_PARAM") ?: false
    }

    /**
     * Built once per fragment instance, so it outlives view recreation and is emptied in
     * makeAdapter and onDestroyView rather than replaced.
     */
    private val mScreenPagerAdapter by lazy {
        NYPContainerViewScreenPagerAdapter(childFragmentManager, showsBackButton)
    }

    /**
     * Looked up on each access and null whenever the fragment has no view.
     */
    private val stickyAdView: NYPStickyAdView?
        get() = view?.findViewById(R.id.stickyAdView)

    /**
     * Keeps the first ad params seen per screen id, so a later load of the same screen reuses them
     * even if it reports different ones.
     */
    private val screenAdParams = mutableMapOf<String, AdFrameParams>()

    /**
     * Holds the sticky ad subscription, which is cleared in both onPause and onDestroyView.
     */
    private val disposable = CompositeDisposable()

    private val iconCheck by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.editor_pick_check)
    }

    /**
     * Uses requireView, so any access without a view throws.
     */
    private val pager: ViewPager
        get() = requireView().findViewById(com.sylavel.newskit.R.id.screenPager)

    /**
     * Null when the base view model is another type, and every call made through it then does
     * nothing.
     */
    protected val nypViewModel: NYPCollectionFragmentViewModel?
        get() = viewModel as? NYPCollectionFragmentViewModel

    /**
     * Set by inject(), and reading it before that throws.
     */
    lateinit var eventBus: EventBus

    private val progressBar: ProgressBar?
        get() = view?.findViewById(com.sylavel.newskit.R.id.progressBar)

    lateinit var nypStickyAdListener: NYPStickyAdListener

    private fun nypTabLayout(): NYPTabLayout? {
        return view?.findViewById<NYPTabLayout>(com.sylavel.newskit.R.id.collectionTabLayout)
    }

    val isEditionPickerVisible
        get() = editionPickerContainer?.isVisible == true

    private val editionPickerContainer
        get() = view?.findViewById<View>(R.id.editorPickerLayout)

    private val editionPickerToggleGroup
        get() = view?.findViewById<MaterialButtonToggleGroup?>(R.id.toggle_button_group)

    private val errorLayout
        get() = requireView().findViewById<View>(R.id.error)

    /**
     * The getter builds a new listener object on each access.
     */
    private val mNypTabLayoutClickListener: NYPTabLayout.NYPTabLayoutClickListener
        get() = object : NYPTabLayout.NYPTabLayoutClickListener {
            override fun onPinnedTabMenuItemClick(position: Int, item: NYPNavigation) {
                item?.run {
                    eventBus.send(MenuInteractionEvent.getSubLevelEvent(name?.text.orEmpty()))
                    // Hides the error and empties the pager before the fetch, so the old screens
                    // are not shown while the new data loads.
                    errorLayout.isVisible = false
                    pager.run {
                        removeAllViews()
                        adapter?.notifyDataSetChanged()
                    }
                    // Screen state is cleared first, then data is fetched using the clicked item's
                    // theater, screen list and target screen.
                    nypViewModel?.screenState = null
                    nypViewModel?.fetchNewData(
                        theaterId = theaterId,
                        screensIds = screensIds,
                        targetScreenId = screenId
                    )
                }
            }
        }

    override fun makeAdapter(app: App<*>, theater: Theater<*, *>, colorStyles: Map<String, ColorStyle>): PagerAdapter {
        // Reuses the single adapter by clearing it and then assigning theater and styles.
        return getScreenPagerAdapter().apply {
            clear()
            this.theater = theater
            this.colorStyles = colorStyles
            // Prefers the view model's screen ids, then the theater's own screen ids, and falls
            // back to an empty list when both are null.
            screenIds = nypViewModel?.mScreenIds ?: theater.screens?.map { it.id }.orEmpty()
        }
    }

    override fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        // Styles are applied to the tab strip before the base class handles the loaded data.
        nypTabLayout()?.setupStyles(theater.styles)
        super.onDataLoaded(app, theater)
    }

    public override fun getScreenPagerAdapter(): NYPContainerViewScreenPagerAdapter {
        return mScreenPagerAdapter
    }

    override fun setupTabs(tabsTitles: List<String>) {
        // Not used; tabs are handled by NYPTabLayout
    }

    override fun tabLayout(id: Int): TabLayoutStyleableText? {
        return null
    }

    open fun onScreenSelected(theaterId: String?, screenId: String?) {
        // Hook for subclasses
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    override fun registerObservers() {
        super.registerObservers()
        nypViewModel?.run {
            progress.observe(viewLifecycleOwner) { show ->
                progressBar?.visibleOrGone(show)
            }
            navigationTabs.observe(viewLifecycleOwner) { navigation ->
                navigation?.run {
                    setupTabsWithNavigations(this)
                }
                // The tab strip is hidden for null navigation. Setup above also runs only for
                // non-null navigation.
                nypTabLayout()?.visibility = if (navigation == null) View.GONE else View.VISIBLE
            }
            // The index is mapped to a screen id. An out-of-range index skips tab selection, but
            // onScreenSelected is still called with a null screen id.
            viewPagerIndexSelected.observe(viewLifecycleOwner) { index ->
                nypViewModel?.mScreenIds?.getOrNull(index)?.run {
                    nypTabLayout()?.setTabSelected(this)
                }
                onScreenSelected(
                    nypViewModel?.mTheaterId,
                    nypViewModel?.mScreenIds?.getOrNull(index)
                )
            }
            editionPickerOptions.observe(viewLifecycleOwner) { options ->
                options?.let {
                    setupEditionPicker(it)
                }
                // An empty list still rebuilds the picker with no buttons, but the container stays
                // hidden unless there is at least one option.
                editionPickerContainer?.isVisible = options?.isNotEmpty() == true
            }
        }
    }

    /**
     * If the application is not NYPostApp, injection is skipped and the lateinit fields stay
     * unset.
     */
    override fun inject() {
        super.inject()
        (context?.applicationContext as? NYPostApp)
            ?.nypnkComponent()
            ?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Clears the listener before subscribing. Each emitted value is used directly as the view
        // visibility constant.
        nypStickyAdListener.clean()
        disposable.add(
            nypStickyAdListener.subscribe { stickyAdView?.visibility = it }
        )
    }

    /**
     * Example: with screen ids [a, b, c] and selected index 1, loading "b" shows its ad, while
     * loading "c" only caches its params.
     */
    override fun onScreenLoaded(screenId: String, collectionScreen: CollectionScreen<*>) {
        val vendorExtensions = collectionScreen.metadata?.vendorExtensions as? NYPVendorExtensions
        val isScreenSelected = viewModel.viewPagerIndexSelected.value == nypViewModel?.mScreenIds?.indexOf(screenId)

        vendorExtensions?.stickyAdConfiguration?.ad?.run {
            val adFrameParams = screenAdParams.getOrPut(screenId) { this }
            val adFrameParamsOnlyForVisibleScreen = if (isScreenSelected) adFrameParams else null

            adFrameParamsOnlyForVisibleScreen?.run {
                stickyAdView?.setAdFrameParams(this)
                stickyAdView?.visibleOrGone(true)
            }
            // A screen that has an ad configuration but is not selected returns here and leaves
            // the sticky ad view unchanged.
            return
        }

        // Reached only when the loaded screen has no sticky ad configuration.
        stickyAdView?.visibleOrGone(false)
    }

    override fun onPause() {
        super.onPause()
        disposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stickyAdView?.onAdLoadError()
        disposable.clear()
        getScreenPagerAdapter().clear()
    }

    private fun setupTabsWithNavigations(navigations: SubNavigation) {
        nypTabLayout()?.run {
            // The listener is set even if no selected index or matching screen id exists, but
            // setup and tab selection then both skip.
            nypTabLayoutClickListener = mNypTabLayoutClickListener

            viewModel.viewPagerIndexSelected.value
                ?.run {
                    nypViewModel?.mScreenIds?.getOrNull(this)
                }
                ?.run {
                    setup(pager, navigations, this)
                }

            viewModel.viewPagerIndexSelected.value
                ?.run {
                    nypViewModel?.mScreenIds?.getOrNull(this)
                }
                ?.run {
                    setTabSelected(this)
                }
        }
    }

    /**
     * True only when the tab layout exists and consumes the back press.
     */
    override fun handleBackPressed() = nypTabLayout()?.onBackPressed() == true

    /**
     * Unchecked cast that throws if params is any other type.
     */
    val nypCollectionFragmentParams get() = params as NYPCollectionFragmentParams

    /**
     * Null when the adapter has no screen ids or the fragment at the current page is not added.
     */
    private val currentCollectionScreenFragment: NYPCollectionScreenFragment?
        get() = getScreenPagerAdapter()
            .takeIf { !it.screenIds.isNullOrEmpty() }
            ?.getItem(pager.currentItem)
            ?.takeIf { it.isAdded }

    override fun willAppear() {
        currentCollectionScreenFragment?.willAppear()

    }

    override fun willDisappear() {
        currentCollectionScreenFragment?.willDisappear()
    }

    open fun isCurrentlyVisible() = isVisible

    private val editionPickerCheckedListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                group
                    ?.findViewById<View?>(checkedId)
                    ?.run { this as? EditionPickerOptionButton }
                    ?.run {
                        // Hides the tabs, error and old pager pages before fetching the chosen
                        // edition.
                        nypTabLayout()?.isVisible = false
                        errorLayout.isVisible = false
                        pager.run {
                            removeAllViews()
                            adapter?.notifyDataSetChanged()
                            postInvalidate()
                        }
                        // Reading the tag throws if it is not an EditionPickerOption.
                        val editionPickerOption = tag as EditionPickerOption
                        // Fetches the chosen edition's theater with a single-screen list made of
                        // its target screen.
                        nypViewModel?.fetchNewData(
                            theaterId = editionPickerOption.theater,
                            targetScreenId = editionPickerOption.screenId,
                            screensIds = listOf(editionPickerOption.screenId)
                        )
                        eventBus.send(MenuInteractionEvent.getSubLevelEvent(editionPickerOption.title))
                    }

                // Runs for any checked id, even when the view is not an EditionPickerOptionButton.
                group.animateSelection(checkedId, iconCheck)
            }
        }

    private fun setupEditionPicker(editionPickerOptions: List<EditionPickerOption>) {
        editionPickerToggleGroup?.run {
            // The listener is removed before rebuilding, so the check(selectedId) call below does
            // not trigger a fetch. It is added back at the end.
            clearOnButtonCheckedListeners()
            removeAllViews()
            val buttons = editionPickerOptions.map {
                EditionPickerOptionButton(context).apply {
                    setEditionPickerOption(it)
                }
            }
            // Preselects the first option whose theater equals the current theater id, and no
            // match leaves no button checked.
            val selectedId = buttons.firstOrNull { (it.tag as EditionPickerOption).theater == nypViewModel?.mTheaterId }?.id
            buttons.forEach { addView(it) }
            if (selectedId != null) {
                check(selectedId)
                animateSelection(selectedId, iconCheck)
            }
            addOnButtonCheckedListener(editionPickerCheckedListener)
        }
    }

    companion object
}
