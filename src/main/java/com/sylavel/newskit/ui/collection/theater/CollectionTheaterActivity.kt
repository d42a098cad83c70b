/*
 * Shows a theater of collection screens in a view pager, with an optional top tab bar tied to the
 * pager. `inject()` fills the config holder, and `initViews()` finds the tab views and links them
 * to the pager. `loadTheater()` then fills in a missing theater id from the app's home theater and
 * a missing screen list from top navigation or the theater itself. That happens before the base
 * class builds the adapter and tab listener. A swipe-refresh layout is held only between
 * `refreshApplication()` and the app load succeeding or failing. Vendor extensions are recorded
 * per pager position as screens load.
 */
package com.sylavel.newskit.ui.collection.theater

import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.ActionMenuView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.VendorExtensions
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.news.screens.util.Util
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.di.HasNewsKitTheaterComponent
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import timber.log.Timber

open class CollectionTheaterActivity : TheaterActivity(), HasNewsKitTheaterComponent,
        ApplicationHandler, TheaterAdapter.ScreenLoadListener<CollectionScreen<*>> {

    /**
     * Holder that `inject()` fills; reading `nkAppConfig` before `inject()` runs throws a
     * lateinit-uninitialized error.
     */
    private val injected = Injected()
    protected val nkAppConfig get() = injected.nkAppConfig

    /**
     * Kept only while an app reload started by pull-to-refresh is pending, so a failure can stop
     * its animation; both outcomes clear it.
     */
    private var swipeRefresh: SwipeRefreshLayout? = null
    protected open val tabsId: Int = R.id.collection_tab_layout
    protected var tabs: TabLayoutStyleableText? = null
        private set
    protected open val tabsContainerId: Int = R.id.collection_tab_bg
    /**
     * Defaults to the tabs container id, so the colour background and the container are the same
     * view unless a subclass overrides one of them.
     */
    protected open val tabBarColorBackgroundId: Int = tabsContainerId
    protected var tabBarColorBackground: View? = null
        private set
    protected open val tabBarImageBackgroundId: Int = R.id.collection_tab_img_bg
    protected var tabBarImageBackground: ImageView? = null
        private set

    /**
     * A PublishSubject replays nothing, so subscribers only see values emitted after they
     * subscribe; this class only ever emits false.
     */
    private val canDisplayMessageBanner: Subject<Boolean> = PublishSubject.create()

    /**
     * Keyed by pager position; a reload of the same position replaces the entry, and this class
     * never removes entries.
     */
    protected var vendorExtensions = SparseArray<VendorExtensions>()

    /**
     * Throws ClassCastException if the base subcomponent is not a NewsKit one.
     */
    override val theaterSubcomponent: NewsKitTheaterSubcomponent
        get() = super.theaterSubcomponent as NewsKitTheaterSubcomponent

    override fun inject() {
        super.inject()
        // Runs after `super.inject()` so the subcomponent this getter returns is available.
        theaterSubcomponent.inject(injected)
    }

    override val layoutId: Int
        get() = R.layout.activity_theater_collection

    override val rootLayoutId: Int
        get() = R.id.theater_content_root_layout

    override fun initViews() {
        super.initViews()
        // Looked up by overridable ids, so any of these stays null if the layout lacks that view.
        tabs = findViewById(tabsId)
        tabBarColorBackground = findViewById(tabBarColorBackgroundId)
        tabBarImageBackground = findViewById(tabBarImageBackgroundId)
        val currentTabs = tabs
        if (currentTabs != null) {
            // Tabs are wired only when both the tab view and the pager already exist here.
            currentViewPager?.let { vp ->
                currentTabs.setupWithViewPager(vp)
                // On each adapter swap the titles are re-read from the current app; nothing
                // happens while app is null.
                currentViewPager?.addOnAdapterChangeListener { _, _, _ ->
                    app?.let { app ->
                        currentTabs.setupWithTitles(getTitles(app))
                    }
                }
            }
        }
    }

    override val topTabsContainer: ViewGroup?
        // Based on main navigation settings we need to decide if we want to display tabs
        get() = if (shouldDisplayTabs()) findViewById(tabsContainerId) else null

    // We need to hide tabs for navigation drawer.
    protected open fun shouldDisplayTabs(): Boolean {
        // Null when app or its navigations are null, so the drawer setting decides: drawer enabled
        // gives false. With navigations present, the result is whether a TOP navigation exists for
        // this theater.
        var isMainNavSpecified = app?.let { app ->
            app.navigations?.let {
                app.getNavigation(Navigation.NavigationType.TOP, theaterId) != null
            }
        }
        return isMainNavSpecified ?: (!nkAppConfig.navigationDrawerEnabled)
    }

    // Inflate the menu; this adds items to the action bar if it is present.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.collection_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val toolbar = toolbar
        toolbar?.let {
            // Every ActionMenuView child of the toolbar gets a transparent background; other
            // children fail the safe cast and are skipped.
            for (i in 0 until toolbar.childCount) {
                val view = toolbar.getChildAt(i) as? ActionMenuView
                view?.setBackgroundResource(android.R.color.transparent)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.text_scale -> {
                textScaleCycler.call()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun refreshApplication(swipeRefresh: SwipeRefreshLayout) {
        // Stored before loading so `onAppLoaded` or `errorLoadingApp` can release it.
        this.swipeRefresh = swipeRefresh
        loadApp(true)
    }

    /* Message banner */

    override fun canDisplayMessageBanner(): Observable<Boolean> {
        return canDisplayMessageBanner
    }

    override fun showLoadMessage(message: String, actionText: String, action: Runnable) {
        super.showLoadMessage(message, actionText, action)
        // Tells banner subscribers not to show a banner once a load message is on screen.
        canDisplayMessageBanner.onNext(false)
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        swipeRefresh = null
        super.onAppLoaded(app, fromExplicitNetworkRequest)
        // Checked after `super` so the freshly loaded app decides; when tabs are hidden the colour
        // background is hidden too.
        if (!shouldDisplayTabs()) {
            // hide tab bar when tabs are not displayed
            tabBarColorBackground?.let { bgColor ->
                bgColor.visibility = View.GONE
            }
        }
    }

    override fun errorLoadingApp(throwable: Throwable) {
        // Stops the spinner before dropping the reference; on success the reference is simply
        // dropped.
        Util.clearRefreshAnimation(swipeRefresh)
        swipeRefresh = null
        super.errorLoadingApp(throwable)
    }

    override fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        // Must precede `getScreenIds`, because the navigation lookup is keyed on `theaterId`.
        updateTheaterId(app)
        // A non-empty list already set is kept; only a null or empty one is recomputed.
        if (screenIds.isNullOrEmpty()) {
            screenIds = getScreenIds(app)
        }
        super.loadTheater(app, startWithNetwork)
    }

    /**
     * Fills `theaterId` only when it is null; the cast below throws if the app is not a
     * `BaseNewskitApp`.
     */
    protected open fun updateTheaterId(app: App<*>) {
        if (theaterId != null) {
            // we have a theater id already, no need to update
            return
        }
        // If no theaterId is set, use the home theater from the app metadata
        val metadata = (app as BaseNewskitApp<*>).metadata as AppMetadata?
        metadata?.let {
            theaterId = it.homeTheater
        } ?: Timber.w("Null metadata found on app $app, keeping the theaterId $theaterId")
    }

    override fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*> {
        // Throws IllegalStateException if `updateTheaterId` could not set a theater id, e.g. when
        // the metadata was null.
        check(theaterId != null) { "createAdapter called with a null theaterId." }
        check(screenIds != null) { "createAdapter called with a null screenIds." }
        return CollectionTheaterAdapter(
                this,
                theaterId!!,
                screenIds!!,
                app,
                startWithNetwork,
                sourceInitiation,
                this,
                this
        )
    }

    override fun createPagerListener(app: App<*>): TheaterPagerListener {
        checkNotNull(toolbar) { "createPagerListener called with a null toolbar." }
        checkNotNull(barStyleManager) { "createPagerListener called with a null barStyleManager." }
        // Ids and titles come from the same TOP navigation items, so they line up by index. When
        // the ids instead come from the theater's own list, titles is empty.
        val ids = screenIds.orEmpty()
        val titles = getTitles(app)
        return TheaterWithTabsListener(
                this,
                toolbar!!,
                barStyleManager!!,
                ids,
                titles,
                colorStyles,
                imageLoader,
                nkAppConfig,
                colorStyleHelper,
                barStyleApplier,
                { pageSelected -> onPageSelected(pageSelected) },
                tabs,
                tabBarColorBackground,
                tabBarImageBackground
        )
    }

    override fun onCurrentScreenChanged(newScreen: Screen<*>) {
        // no-op
    }

    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        // Sends the screen event only if a container view already exists for that position.
        getContainerViewByPosition(pageSelected)?.let {
            sendScreenEvent(it.containerInfo, currentScreenTriggerEventType)
        }

        subscribeToFramesVisibleChanged(pageSelected)
    }

    /**
     * Flattens every group's items in order; groups [A: x, y] and [B: null items] give ["x", "y"],
     * and no TOP navigation gives an empty list.
     */
    protected open fun getTitles(app: App<*>): List<String> {
        val navigation = app.getNavigation(Navigation.NavigationType.TOP, theaterId)
        return navigation?.groups
                ?.flatMap { it.items ?: emptyList() }
                ?.map { it.name.text }
                ?: emptyList()
    }

    /**
     * Each item gives its screenId, else its theaterId. Without a TOP navigation or its groups,
     * the theater's `screensIds` are used, and with neither the result is empty.
     */
    protected open fun getScreenIds(app: App<*>): List<String> {
        val navigation = app.getNavigation(Navigation.NavigationType.TOP, theaterId)

        return navigation?.groups
                ?.flatMap { it.items ?: emptyList() }
                ?.map { it.screenId ?: it.theaterId }
                ?: app.getTheater(theaterId)?.screensIds
                ?: emptyList()
    }

    override fun onScreenLoaded(position: Int, screen: Screen<*>) {
        Timber.d("Collection loaded: ${screen.id}")
        (screen.metadata as CollectionScreenMetadata?)?.vendorExtensions?.let { vendorExtensions.put(position, it) }
        // Only the visible page triggers frame injection, the screen event, `willAppear` and the
        // visibility subscription; off-screen loads just record extensions.
        if (currentViewPager?.currentItem == position) {
            injectFrames()
            getContainerViewByPosition(position)?.let {
                sendScreenEvent(it.containerInfo, currentScreenTriggerEventType)
                it.willAppear()
            }
            subscribeToFramesVisibleChanged(position)
            onCurrentScreenChanged(screen)
        }
    }

    /**
     * Load failures are ignored here.
     */
    override fun onScreenFailed(position: Int, error: Throwable) {}

    /**
     * Separate field-injection target, filled by the theater subcomponent in `inject()`.
     */
    class Injected {
        @Inject
        lateinit var nkAppConfig: NKAppConfig
    }
}
