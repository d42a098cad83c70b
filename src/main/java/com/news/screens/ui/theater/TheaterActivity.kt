/*
 * Base activity for a theater, a paged set of screens built from an App model and a Theater model.
 * onCreate reads the intent extras and any saved state, fills the injected dependencies, and
 * builds the views. It then reuses a saved App or fetches one. setApp leads to loadTheater, and
 * when the theater arrives onTheaterLoaded puts the subclass adapter and a pager listener on the
 * ViewPager. Page changes pass through onPageSelected, which tells container views when they
 * appear or disappear and keeps the drawer's checked item in step. Fetches run on the
 * high-priority scheduler, return on the main thread, and are tracked by the view model until
 * onDestroy clears it.
 */
package com.news.screens.ui.theater

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.ScreenKitApplication
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory
import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.frames.Frame
import com.news.screens.models.base.App
import com.news.screens.models.base.AppReviewPrompt
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.Router
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.misc.BetterViewAnimator
import com.news.screens.ui.misc.PermanentSnackbarLayout
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.misc.frameOwner.ActivityCallback
import com.news.screens.ui.misc.frameOwner.FrameOwner
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.Util
import com.news.screens.util.appreviewprompt.AppReviewPromptManager
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.styles.ColorStyleHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.HashMap
import timber.log.Timber

/**
 * Subclasses must supply the pager adapter (createAdapter) and react to the visible screen
 * (onCurrentScreenChanged). Almost every other step is an open hook with a default body.
 */
abstract class TheaterActivity : AppCompatActivity(), HasScreenKitTheaterComponent, FrameOwner,
    NavigationView.OnNavigationItemSelectedListener, PersistedScreenView {

    /**
     * Holder for the injected dependencies, filled by the subcomponent in onCreate. Reading any
     * accessor below before then throws, because the holder's fields are lateinit.
     */
    private val injected: Injected = Injected()

    protected val router: Router
        get() = injected.router

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val appConfig: SKAppConfig
        get() = injected.appConfig

    protected val imageLoader: ImageLoader
        get() = injected.imageLoader

    protected val appRepository: AppRepository
        get() = injected.appRepository

    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler

    protected val barStyleApplier: BarStyleApplier
        get() = injected.barStyleApplier

    protected val colorStyleHelper: ColorStyleHelper
        get() = injected.colorStyleHelper

    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository

    protected val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider

    protected val requestParamsBuilder: RequestParamsBuilder
        get() = injected.requestParamsBuilder

    protected val theaterScreensLoadConfig: TheaterScreensLoadConfig
        get() = injected.theaterScreensLoadConfig

    protected val theaterActivityViewModelFactory: TheaterActivityViewModelFactory
        get() = injected.theaterActivityViewModelFactory

    protected val appReviewPromptManager: AppReviewPromptManager
        get() = injected.appReviewPromptManager

    /**
     * Created in onCreate from the injected factory. It holds the Rx disposables and the current
     * app, theater and persisted screen.
     */
    lateinit var theaterActivityViewModel: TheaterActivityViewModel

    private lateinit var _theaterSubcomponent: ScreenKitTheaterSubcomponent

    /**
     * Casts the application context to HasScreenKitComponent, so an Application class without that
     * interface fails here with ClassCastException. The subcomponent is bound to this activity
     * instance.
     */
    open protected fun buildTheaterSubcomponent(): ScreenKitTheaterSubcomponent {
        return (applicationContext as HasScreenKitComponent)
            .screenKitComponent
            .theaterSubcomponentBuilder()
            .activity(this)
            .build()
    }

    override val theaterSubcomponent: ScreenKitTheaterSubcomponent
        get() = _theaterSubcomponent

    /**
     * Hook for subclass injection. It runs after the Injected holder and theaterSubcomponent are
     * set and before super.onCreate.
     */
    open protected fun inject() {
    }

    /**
     * Keys shared by the intent extras and the saved-state bundle. TITLE and TARGET_SCREEN_ID are
     * read only from the intent. CURRENT_SCREEN and APP_STATE are read only from saved state.
     */
    companion object {
        const val TITLE: String = "TheaterActivity.title"
        const val THEATER_ID: String = "TheaterActivity.theaterId"
        const val SCREEN_IDS: String = "TheaterActivity.screenIds"
        const val TARGET_SCREEN_ID: String = "TheaterActivity.targetScreenId"
        const val CURRENT_SCREEN: String = "TheaterActivity.currentScreen"
        const val APP_STATE: String = "TheaterActivity.app"
        const val COLOR_STYLES: String = "TheaterActivity.colorStyles"
    }

    /**
     * Executed when the Theater was just loaded. onCreate does not mean the
     * theater was loaded but restored. You can register the Theater side effects
     * in this function.
     */
    open protected fun onTheaterLoaded(
        app: App<*>,
        theater: Theater<*, *>,
        adapterViewStartsWithNetwork: Boolean
    ) {
        Timber.d("onTheaterLoaded() called with: app = [${app.id}], theater = [${theater.id}], adapterViewStartsWithNetwork = [$adapterViewStartsWithNetwork]")
        // The local copy lets the null check and the id comparison see one value. The switch to
        // the content view happens when the animator shows anything else, such as the progress or
        // error child.
        val animator = animator
        if (animator == null || animator.displayedChildId != contentId) {
            this.animator?.displayedChildId = contentId
        }
        // Does nothing when initViews returned early and no pager was stored.
        currentViewPager?.apply {
            val adapter = createAdapter(app, adapterViewStartsWithNetwork)
            this.adapter = adapter
            this@TheaterActivity.theaterAdapter = adapter
            offscreenPageLimit = offScreenLoadLimit
            // Removes the listener from an earlier load so a reload leaves exactly one listener
            // driving bar styles and page callbacks.
            theaterPagerListener
                ?.also { removeOnPageChangeListener(it) }
            val newPagerListener = createPagerListener(app).also {
                addOnPageChangeListener(it)
                // Colour styles from the intent or saved state take priority. The app's own list
                // is used only when none were passed in.
                if (colorStyles.isEmpty()) {
                    it.setColorStylesList(app.styles?.colorStyles ?: emptyList())
                }
                it.setInitialPage(currentScreenIndex)
            }
            theaterPagerListener = newPagerListener

            // Restores the remembered page first. A valid target screen then overrides it; for
            // example, screenIds [a, b, c] with target "c" moves to index 2, and an unknown target
            // leaves the restored page.
            setCurrentItem(currentScreenIndex)

            targetScreenId?.let { target ->
                screenIds
                    ?.indexOfFirst { id -> TextUtils.equals(id, target) }
                    ?.takeIf { it >= 0 }
                    ?.also { setCurrentItem(it) }
            }

            // The target screen is only applied once.
            targetScreenId = null
            // Also removed from the intent, because initParams reads TARGET_SCREEN_ID from the
            // intent again when the activity is recreated.
            intent.removeExtra(TARGET_SCREEN_ID)
        }

        // The persisted screen is set up only when a theater id is known.
        theaterActivityViewModel.setTheater(theater)
        // Setup persisted screen only when we have theater info.
        theaterId?.also { setupPersistedScreen(app, theater) }
    }

    /**
     * Index of the page treated as visible. It is restored from CURRENT_SCREEN, updated in
     * onPageSelected, and used by onResume and onPause to notify the right container.
     */
    var currentScreenIndex: Int = 0

    /**
     * Set only in onTheaterLoaded, and told to destroy its pages in onDestroy.
     */
    protected var theaterAdapter: TheaterAdapter<*>? = null
        private set

    open protected val layoutId: Int = R.layout.theater_content
    open protected val rootLayoutId: Int = R.id.theater_content_root_layout

    /**
     * Used for the pager's offscreenPageLimit and also sent in the theater request params, so both
     * sides preload the same number of neighbours.
     */
    open protected val offScreenLoadLimit: Int
        get() = theaterScreensLoadConfig.offScreenLoadLimit

    open protected val animatorId: Int = R.id.animator
    open protected val contentId: Int = R.id.content
    open protected val errorId: Int = R.id.error
    open protected val retryId: Int = R.id.retry
    open protected val screenPagerId: Int = R.id.screen_pager
    open protected val snackbarId: Int = R.id.stickybanner
    open protected val persistedScreenContainerId: Int = R.id.persisted_screen_container
    open protected val drawerLayoutId: Int = R.id.drawer_layout
    open protected val navigationViewId: Int = R.id.navigation_view
    open protected val toolbarId: Int = R.id.toolbar
    /**
     * Worked out once, on first read, after setContentView. R.id.loading wins over
     * R.id.progress_bar, and the value is null when the layout has neither.
     */
    open protected val progressId: Int? by lazyNotThreadSafe {
        when {
            findViewById<View>(R.id.loading) != null -> R.id.loading
            findViewById<View>(R.id.progress_bar) != null -> R.id.progress_bar
            else -> null
        }
    }

    /**
     * The theater id, screen ids and target come from the intent or saved state in initParams.
     * screenIds can later be filled from the app in loadTheater.
     */
    protected var theaterId: String? = null
    protected var theaterActivityTitle: String? = null
    protected var screenIds: List<String>? = null
    protected var targetScreenId: String? = null
    protected var isRestoredState: Boolean = false
        private set
    protected var animator: BetterViewAnimator? = null
        private set
    protected var content: FrameLayout? = null
        private set

    protected var currentViewPager: ViewPager? = null
        private set
    protected var theaterPagerListener: TheaterPagerListener? = null
        private set

    protected var snackbarLayout: PermanentSnackbarLayout? = null
        private set
    protected var toolbar: Toolbar? = null
    protected var app: App<*>? = null
        private set
    protected var barStyleManager: BarStyleManager? = null
        private set
    protected var navigationView: NavigationView? = null
        private set
    protected var drawerNavigationItems: HashMap<MenuItem, Navigation.NavigationItem>? = null
        private set
    protected var drawerLayout: DrawerLayout? = null
        private set
    protected var actionBarDrawerToggle: ActionBarDrawerToggle? = null
        private set
    protected var persistedScreenPresenter: PersistedScreenPresenter? = null
        private set

    /**
     * Attached to the pager only through getInitialPageChangeListeners, so it records whether the
     * last page change came from a swipe or a tap.
     */
    private val triggerEventTypeListener = TriggerEventTypeListener()

    // 1 for a swipe, 0 for a tap, -1 otherwise
    protected val currentScreenTriggerEventType: Int
        get() = when (triggerEventTypeListener.lastTriggerEventType) {
            TriggerEventTypeListener.TriggerEventType.SWIPE -> 1
            TriggerEventTypeListener.TriggerEventType.TAP -> 0
            else -> -1
        }

    /**
     * Subclasses that override this should keep triggerEventTypeListener in the list, or
     * currentScreenTriggerEventType will not follow the pager.
     */
    protected open fun getInitialPageChangeListeners(): List<ViewPager.OnPageChangeListener> {
        return listOf(triggerEventTypeListener)
    }

    /**
     * These look the view up with findViewById on every read; nothing is cached.
     */
    override val rootLayout: ViewGroup
        get() = findViewById(rootLayoutId)

    override val persistedScreenContainer: ViewGroup?
        get() = findViewById(persistedScreenContainerId)

    override val contentViewGroup: ViewGroup
        get() = findViewById(animatorId)

    open protected fun createViewPager(): ViewPager {
        return ViewPager(this)
    }

    /**
     * When the content already holds a view with screenPagerId, this returns before the snackbar,
     * drawer, toolbar and currentViewPager are set. The progress view is still shown first.
     */
    open protected fun initViews() {
        animator = findViewById(animatorId)
        content = findViewById(contentId)

        showLoadingProgressBar()

        if (content?.findViewById<View>(screenPagerId) != null) {
            return //do not recreate viewpager, no need
        }
        snackbarLayout = findViewById(snackbarId)

        val viewPager: ViewPager = createViewPager()
        for (listener: ViewPager.OnPageChangeListener in getInitialPageChangeListeners()) {
            viewPager.addOnPageChangeListener(listener)
        }
        viewPager.id = screenPagerId
        // Without persisted screens the pager fills the content. With them, a RelativeLayout
        // stacks the pager above a bottom-aligned container that setupPersistedScreen fills with a
        // fragment.
        if (!appConfig.persistedScreensEnabled) {
            content?.addView(viewPager)
        } else {
            val relativeLayout = RelativeLayout(this)
            content?.addView(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val persistedContainer = FrameLayout(this)
            persistedContainer.id = persistedScreenContainerId
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            relativeLayout.addView(persistedContainer, params)

            val viewPagerParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewPagerParams.addRule(RelativeLayout.ABOVE, R.id.persisted_screen_container)
            relativeLayout.addView(viewPager, viewPagerParams)
        }

        // initDrawer must run before initToolbar, because the drawer toggle is created only when
        // drawerLayout is already set.
        initDrawer()
        initToolbar()

        currentViewPager = viewPager
    }

    /**
     * Does nothing when the layout has no toolbar. The navigation icon and title are cleared so
     * that only the drawer toggle and bar styles decide what shows.
     */
    open protected fun initToolbar() {
        val toolbar: Toolbar? = findViewById(toolbarId)
        if (toolbar != null) {
            this.toolbar = toolbar

            toolbar.navigationIcon = null
            setSupportActionBar(toolbar)
            supportActionBar?.title = null

            drawerLayout?.let {
                actionBarDrawerToggle = ActionBarDrawerToggle(
                    this,
                    it,
                    toolbar,
                    R.string.drawer_open,
                    R.string.drawer_close
                )
                // The toggle must listen to the drawer to animate its indicator, and syncState
                // matches the indicator to the drawer's current open or closed state.
                it.addDrawerListener(actionBarDrawerToggle!!)
                actionBarDrawerToggle!!.syncState()
            }
        }
    }

    /**
     * The lock mode comes from appConfig. LOCKED_CLOSED keeps the drawer shut and stops swipes
     * from opening it.
     */
    open protected fun initDrawer() {
        /* Prevents drawer from sliding out if disabled. */

        navigationView = findViewById(navigationViewId)
        drawerLayout = findViewById(drawerLayoutId)
        drawerLayout?.setDrawerLockMode(
            if (appConfig.navigationDrawerEnabled) {
                DrawerLayout.LOCK_MODE_UNLOCKED
            } else {
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            }
        );

    }

    open protected fun closeDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.START);
    }

    /**
     * Unlike initDrawer, this also hides or shows the toolbar's drawer indicator through the
     * toggle.
     */
    open protected fun setDrawerEnabled(enabled: Boolean) {
        drawerLayout?.setDrawerLockMode(
            if (enabled) {
                DrawerLayout.LOCK_MODE_UNLOCKED
            } else {
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            }
        );
        actionBarDrawerToggle?.setDrawerIndicatorEnabled(enabled)
    }

    /**
     * Does nothing when there is no animator or the layout has neither progress view.
     */
    open protected fun showLoadingProgressBar() {
        animator?.takeIf {
            progressId != null
        }?.run {
            displayedChildId = progressId!!
        }
    }

    /**
     * Shows the snackbar-style banner; tapping its action runs the given Runnable. It is used when
     * content is already on screen and a reload fails.
     */
    open protected fun showLoadMessage(
        message: String,
        actionText: String,
        action: Runnable
    ) {
        snackbarLayout?.run {
            visibility = View.VISIBLE
            setText(message)
            setAction(actionText) { action.run() }
        }
    }


    /**
     * Hides the banner and clears its text and action, so an old retry can no longer fire.
     */
    open protected fun dismissLoadMessage() {
        snackbarLayout?.run {
            visibility = View.GONE
            setText("")
            setAction("", null)
        }
    }

    /**
     * Order matters: the old page is notified through currentScreenIndex before it is overwritten.
     * For example, moving from 1 to 2 calls willDisappear on page 1, then willAppear on page 2.
     */
    open protected fun onPageSelected(pageSelected: Int) {
        // old screen disappearing, new screen appearing
        getContainerViewByPosition(currentScreenIndex)?.willDisappear()
        getContainerViewByPosition(pageSelected)?.willAppear()

        //set new current screen index
        currentScreenIndex = pageSelected

        // By the time this runs, currentScreenIndex already points at the new page, so the frames
        // are injected into the page just selected.
        injectFrames()
        this.screenIds?.getOrNull(pageSelected)?.also {
            updateNavigationViewSelection(it)
        }

        val currentScreen = getCurrentScreen()
        if (currentScreen != null) {
            onCurrentScreenChanged(currentScreen)
        }
    }

    open protected fun injectFrames() {
        if (appConfig.injectFramesOnSwipe) {
            getCurrentBaseContainerView()?.injectFrames()
        }
    }

    /**
     * Finds the pager child whose tag equals the Integer position, so pages must be tagged that
     * way to be found. The result is null when no such child is attached, for example when it lies
     * beyond the offscreen limit.
     */
    open protected fun getContainerViewByPosition(position: Int): BaseContainerView<Screen<*>>? {
        return currentViewPager?.run {
            @Suppress("UNCHECKED_CAST")
            findViewWithTag<View>(position) as BaseContainerView<Screen<*>>?
        }
    }

    open protected fun getCurrentBaseContainerView() =
        currentViewPager?.run { getContainerViewByPosition(currentItem) }

    open protected fun getCurrentScreen(): Screen<*>? =
        getCurrentBaseContainerView()?.screen

    /**
     * The previous frames subscription is disposed before a new one is stored, so only one page's
     * frames are observed at a time. Errors from the stream are ignored.
     */
    open protected fun subscribeToFramesVisibleChanged(position: Int) {
        val containerViewByPosition = getContainerViewByPosition(position)
        if (containerViewByPosition != null) {
            theaterActivityViewModel.framesDisposable.dispose()
            theaterActivityViewModel.framesDisposable =
                containerViewByPosition.getFramesObservable().subscribe(
                    { this.onFramesOfVisibleScreenUpdate(it) }, {})
        }
    }

    open protected fun onFramesOfVisibleScreenUpdate(frames: List<Frame<*>>) {
        Timber.i("Visible Frames updated %d", frames.size)
    }

    open protected fun applyBarStyle(barStyle: BarStyle, title: String) {
        theaterPagerListener?.applyBarStyle(barStyle, title)
    }

    /**
     * Any fragment left from an earlier load is removed synchronously before the new one is added.
     * Without a persisted screen in the theater, the container stays empty.
     */
    open protected fun setupPersistedScreen(app: App<*>, theater: Theater<*, *>) {
        if (!appConfig.persistedScreensEnabled) return

        val supportFragmentManager = supportFragmentManager
        val tag = PersistedScreenFragment.TAG
        val prevInstance = supportFragmentManager.findFragmentByTag(tag)
        if (prevInstance != null) {
            supportFragmentManager.beginTransaction()
                .remove(prevInstance)
                .commitNowAllowingStateLoss()
        }

        val persistedScreen: Screen<*>? = theater.persistedScreen

        if (persistedScreen != null) {
            this.theaterActivityViewModel.setPersistedScreen(persistedScreen)
            setPersistentScreenPosition(theater.persistedScreenMode, theater.persistedScreenPosition)
            supportFragmentManager.beginTransaction()
                .replace(R.id.persisted_screen_container, PersistedScreenFragment(), tag)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * A missing mode or position gives a Failure result without creating a presenter. Otherwise
     * the presenter positions the screen and returns its own result.
     */
    open protected fun setPersistentScreenPosition(mode: Theater.PersistedScreenMode?, position: Theater.PersistedScreenPosition?) {
        val result = if (mode == null || position == null) {
            PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.ConfigurationNotSupportedException(
                "PersistedScreenMode position and mode must not be null")
            )
        } else {
            val presenter = PersistedScreenPresenter(this, this)
            persistedScreenPresenter = presenter
            presenter.movePersistedScreenByConfig(PersistedScreenConfig(mode, position))
        }
        onPositionPersistedScreenResult(result)
    }

    open fun onPositionPersistedScreenResult(result: PersistedScreenPositioner.Result) {
        // Results that carry a throwable are logged at error level; the rest are logged at debug
        // level.
        Timber.log(if (result.throwable == null) Log.DEBUG else Log.ERROR, result.throwable)
    }

    /**
     * Posts a ScreenLoaded event. The trigger type uses the 1 / 0 / -1 coding of
     * currentScreenTriggerEventType.
     */
    protected open fun sendScreenEvent(containerInfo: ContainerInfo?, triggerEventType:Int) {
        if (containerInfo == null) {
            Timber.w("sendScreenEvent called with a null containerInfo, skipping.")
            return
        }

        eventBus.send(ScreenLoaded(containerInfo.type, containerInfo, triggerEventType))
    }

    protected abstract fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*>

    override val bottomTabsContainer: ViewGroup?
        get() = null

    override val topTabsContainer: ViewGroup?
        get() = null

    /**
     * Arguments are read before injection, and injection happens before super.onCreate.
     * super.onCreate restores fragments from savedInstanceState, and by then the subcomponent is
     * already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initParams(intent, savedInstanceState)

        // create subcomponent, inject|initialize Injected values and inject all TheaterActivity values
        val tSubcomponent = buildTheaterSubcomponent()
        tSubcomponent.inject(injected)
        _theaterSubcomponent = tSubcomponent
        inject()

        super.onCreate(savedInstanceState)

        theaterActivityViewModel = theaterActivityViewModelFactory
            .create(TheaterActivityViewModel::class.java)

        setContentView(layoutId)
        Util.filterTouchesWhenObscured(this)
        initViews()

        // isRestoredState stays true only when initParams recovered an App from saved state. That
        // App is reused without a fetch; otherwise the app is loaded and the cache is allowed.
        isRestoredState = true
        app?.apply {
            setApp(this, false)
        } ?: run {
            isRestoredState = false
            loadApp(false)
        }

    }

    /**
     * Matches onPause, so the visible container gets an appear and disappear pair for each resume
     * and pause.
     */
    override fun onResume() {
        super.onResume()
        getContainerViewByPosition(currentScreenIndex)?.willAppear()
    }

    override fun onPause() {
        super.onPause()
        getContainerViewByPosition(currentScreenIndex)?.willDisappear()
    }

    override fun onDestroy() {
        super.onDestroy()
        theaterAdapter?.willDestroy()
        // The view model is made by hand for this activity alone, so no ViewModelStore clears it.
        // Its requests call back into this activity, so they end here, on rotation too.
        theaterActivityViewModel.onCleared()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?, callback: ActivityCallback) {
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Every result is sent on the event bus, so any component can react to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        eventBus.send(ActivityResultEvent(requestCode, resultCode, data))
    }

    protected var sourceInitiation = ContainerInfo.SourceInitiation.USER

    /**
     * Each read returns a new mutable copy, so callers cannot change the stored map through the
     * value they get.
     */
    protected var colorStyles: Map<String, ColorStyle> = emptyMap()
        get() = field.toMutableMap()

    /**
     * Only the pager position, theater id, screen ids, app and colour styles are saved. The title
     * and target screen come back from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        currentViewPager?.run {
            outState.putInt(CURRENT_SCREEN, currentItem)
        }
        outState.putString(THEATER_ID, theaterId)
        outState.putStringArrayList(
            SCREEN_IDS, screenIds?.let { ArrayList(it) }
        )
        outState.putSerializable(APP_STATE, app)
        outState.putSerializable(COLOR_STYLES, HashMap(colorStyles))
        super.onSaveInstanceState(outState)
    }

    /**
     * Intent extras are applied first. Saved state then replaces theaterId and screenIds only when
     * their keys are present, and always replaces colorStyles, falling back to an empty map.
     * Without saved state the page index resets to 0.
     */
    open protected fun initParams(intent: Intent?, savedState: Bundle?) {
        intent?.apply {
            theaterActivityTitle = getStringExtra(TITLE)
            theaterId = getStringExtra(THEATER_ID)
            screenIds = getStringArrayListExtra(SCREEN_IDS)
            targetScreenId = getStringExtra(TARGET_SCREEN_ID)
            colorStyles = getSerializableExtra(COLOR_STYLES) as? HashMap<String, ColorStyle>
                ?: emptyMap()
        }

        savedState?.run {
            app = getSerializable(APP_STATE) as? App<*>
            if (containsKey(THEATER_ID)) {
                theaterId = getString(THEATER_ID)
            }
            if (containsKey(SCREEN_IDS)) {
                screenIds = getStringArrayList(SCREEN_IDS)
            }
            currentScreenIndex = getInt(CURRENT_SCREEN, 0)
            colorStyles = getSerializable(COLOR_STYLES) as? HashMap<String, ColorStyle> ?: emptyMap()
        } ?: run { currentScreenIndex = 0 }
    }

    /**
     * Returns false for items not built by setupNavigationView. For known items it fetches that
     * item's theater and hands over to goToScreen, which closes the drawer on success; a failed
     * fetch is only logged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navigationItem = drawerNavigationItems?.get(item) ?: return false

        val screenId = navigationItem.screenId
        val theaterId = navigationItem.theaterId
        val theaterParams = requestParamsBuilder.buildParams(app?.id ?: "", theaterId, null, null)
        theaterActivityViewModel.addDisposable(
            theaterRepository.get(theaterId, theaterParams)
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { theater -> goToScreen(theater, screenId, navigationItem.name.text) },
                    { throwable -> Timber.e(throwable) }
                )
        )

        return true
    }

    /**
     * Returns true only when the pager exists, the route names this same theater, and the screen
     * is in screenIds. In that case the pager jumps to that index.
     */
    fun handleScreenRoute(screenId: String, theaterId: String): Boolean {
        currentViewPager?.let { pager ->
            screenIds?.let {
                if (this.theaterId == theaterId && it.contains(screenId)) {
                    pager.setCurrentItem(it.indexOf(screenId))
                    return true
                }
            }
        }

        return false
    }

    /**
     * Menu items get sequential ids across all groups; two groups of 2 and 1 items give ids 0, 1,
     * 2. The map from MenuItem to NavigationItem is what onNavigationItemSelected and
     * updateNavigationViewSelection use.
     */
    open protected fun setupNavigationView(navigationView: NavigationView, app: App<*>, currentlySelectedCollection: Int) {
        navigationView.setNavigationItemSelectedListener(this)

        //clear out navigation view, and add new menu items
        val navigationMenu = navigationView.menu
        navigationMenu.clear()

        //derive screenId from currentlySelectedCollection
        val selectedScreenId = screenIds?.getOrNull(currentlySelectedCollection)
        // Without a LEFT navigation for this theater, the menu stays cleared and no listener map
        // is built.
        val navigation = app.getNavigation(Navigation.NavigationType.LEFT, theaterId) ?: return
        navigation.groups?.also {
            val drawerItems = HashMap<MenuItem, Navigation.NavigationItem>()
            var counter = 0
            for (group: Navigation.NavigationGroup in it) {
                val menu = navigationMenu.addSubMenu(group.name?.text)
                group.items?.run {
                    for (navigationItem: Navigation.NavigationItem in this) {
                        val addedMenuItem = menu.add(
                            Menu.NONE,
                            counter,
                            Menu.NONE,
                            navigationItem.name.text
                        )
                        addedMenuItem.isChecked = shouldCheckNavigationItem(
                            navigationItem,
                            selectedScreenId
                        )
                        drawerItems[addedMenuItem] = navigationItem
                        counter++
                    }
                }
            }
            drawerNavigationItems = drawerItems

            //move to the selected screen
            navigateTo(selectedScreenId)
        }

    }

    /**
     * A null screen id never matches. An item with a screenId matches on that id. An item without
     * one matches when the selection equals its theaterId; for example, selection "t1" checks an
     * item with screenId null and theaterId "t1".
     */
    open protected fun shouldCheckNavigationItem(navigationItem: Navigation.NavigationItem, screenId: String?): Boolean {
        val isScreenNavigationItemEqualToSelection = screenId == navigationItem.screenId
        val isTheaterNavigationItemEqualToSelection =
            navigationItem.screenId == null && screenId == navigationItem.theaterId
        return screenId != null && (isScreenNavigationItemEqualToSelection ||
                isTheaterNavigationItemEqualToSelection)
    }

    /**
     * @return true if could move to the specified screen
     */
    open protected fun navigateTo(screenId: String?): Boolean {
        // Returns true whenever the id is in screenIds, even when no pager exists to move.
        val canNavigateTo = screenId != null && screenIds?.contains(screenId) == true
        if (canNavigateTo) {
            currentViewPager?.run {
                screenIds?.indexOf(screenId)
                    ?.takeIf { it >= 0 }
                    ?.also { setCurrentItem(it) }
            }
            return true
        }
        return false
    }

    open protected fun updateNavigationViewSelection(selectedScreenId: String?) {
        drawerNavigationItems?.let { itemsMap ->
            itemsMap.forEach { (menuItem, navigationItem) ->
                menuItem.isChecked = shouldCheckNavigationItem(navigationItem, selectedScreenId) }
            }
    }

    /**
     * A null screenId falls back to the theater's first screen. A theater with no screens is only
     * logged and leaves the drawer open.
     */
    open protected fun goToScreen(theater: Theater<*, *>, screenId: String?, title: String) {
        val resolvedScreenId = screenId ?: theater.screenIds?.firstOrNull()
        if (resolvedScreenId != null) {
            router.goToScreen(this,
                theater.screensIds,
                colorStyles,
                resolvedScreenId,
                theater.id,
                theater.type,
                title,
                null)
            closeDrawer()
            return
        }
        Timber.e("Navigation error: tried to load theater without screens")
    }

    /**
     * networkOnly chooses forceFetch over get. observeOn with delayError true passes on any app
     * values already emitted before an error. The banner is dismissed straight away, while the
     * request is still running.
     */
    open protected fun loadApp(networkOnly: Boolean) {
        val appRepositoryObservable =
                if (networkOnly) {
                    appRepository.forceFetch(appConfig.applicationId, emptyMap())
                } else {
                    appRepository.get(appConfig.applicationId, emptyMap())
                }

        theaterActivityViewModel.addDisposable(
                appRepositoryObservable.subscribeOn(schedulersProvider.highPriorityScheduler())
                        .observeOn(AndroidSchedulers.mainThread(), true)
                        .subscribe(
                                { app -> setApp(app, networkOnly) },
                                { e -> errorLoadingApp(e) }
                        )
        )

        dismissLoadMessage()
    }

    /**
     * Retrying allows cached data. When content is already showing, a banner offers the retry;
     * otherwise the error view replaces the screen and its retry view starts the reload.
     */
    open protected fun errorLoadingApp(throwable: Throwable) {
        Timber.e(throwable, "Error loading App")
        // Reload the app on retry
        val onClickListener = Runnable {
            loadApp(false)
        }

        if (animator?.displayedChildId == contentId) {
            val message = resources.getString(R.string.offline_banner_message)
            showLoadMessage(message, resources.getString(R.string.retry), onClickListener)
        } else {
            animator?.displayedChildId = errorId
            animator?.findViewById<View>(retryId)?.setOnClickListener { onClickListener.run() }
        }
    }

    /**
     * screenIds must be known before setupNavigationView so the drawer can check and navigate to
     * the current screen. The theater load starts from onAppLoaded.
     */
    open protected fun setApp(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        this.app = app
        barStyleManager = createBarStyleManager(app)
        navigationView?.let {
            setupNavigationView(it, app, currentScreenIndex)
        }
        onAppLoaded(app, fromExplicitNetworkRequest)
        theaterActivityViewModel.setApp(app)
    }

    open protected fun createBarStyleManager(app: App<*>): BarStyleManager
            = BarStyleManager(app.theme?.barStyles ?: emptyList())

    open protected fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        Timber.d("onAppLoaded() called with: app = [${app.id}], fromExplicitNetworkRequest = [$fromExplicitNetworkRequest]")
        this@TheaterActivity.app = app
        loadTheater(app, fromExplicitNetworkRequest)
        showReviewPrompt(app)
    }

    /**
     * The launch prompt is checked only while the application's reviewPromptOnLaunch flag is true.
     * The flag is then set false even if the app has no campaign, so later activities skip the
     * check.
     */
    protected fun showReviewPrompt(app: App<*>) {
        (applicationContext as? ScreenKitApplication)?.let {
            if (it.reviewPromptOnLaunch) {
                app.reviewPromptCampaign?.let { reviewPrompt ->
                    appReviewPromptManager.promptCheck(
                            reviewPrompt,
                            AppReviewPrompt.WhenToShowPrompt.APP_LAUNCH,
                            this@TheaterActivity
                    )
                }

                (applicationContext as? ScreenKitApplication)?.reviewPromptOnLaunch = false
            }
        }
    }


    /**
     * Screen ids from the intent or saved state take priority. The app's copy of the theater fills
     * them only when they are null or empty.
     */
    open protected fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        app.getTheater(theaterId)?.also { theater ->
            if (screenIds == null || screenIds!!.isEmpty()) {
                screenIds = theater.screensIds
            }
        }
        executeLoadTheater(app, startWithNetwork)
    }

    /**
     * A missing theaterId goes straight to the error view. A failed fetch shows the app error UI
     * and then calls the errorLoadingTheater hook. Success always passes false as
     * adapterViewStartsWithNetwork, whatever startWithNetwork was.
     */
    open protected fun executeLoadTheater(app: App<*>, startWithNetwork: Boolean) {
        theaterId?.also { tId ->
            val requestParams = requestParamsBuilder.buildParams(tId,
                                                                 screenIds,
                                                                 targetScreenId,
                                                                 offScreenLoadLimit)
            val theaterObservable =
                    if (startWithNetwork) {
                        theaterRepository.forceFetch(tId, requestParams)
                    } else {
                        theaterRepository.get(tId, requestParams)
                    }
            theaterActivityViewModel.addDisposable(
                    theaterObservable.subscribeOn(schedulersProvider.highPriorityScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { theater -> onTheaterLoaded(app, theater, false) },
                                    { throwable -> Timber.e(throwable, "error loading theater :: ${throwable.message}");
                                                        errorLoadingApp(throwable);
                                                        errorLoadingTheater(throwable, app, tId)
                                                    }

                            )
            )
        } ?: run {
            errorLoadingApp(IllegalStateException("Invalid state of the Activity while trying to load the theater: theaterId = $theaterId, screenIds = ${screenIds?.joinToString()}"))
        }
    }

    open protected fun errorLoadingTheater(
        throwable: Throwable?,
        app: App<*>,
        theaterId: String) {
        Timber.w("errorLoadingTheater() called with: app = [$app], theaterId = [$theaterId]")
    }

    /**
     * The toolbar, barStyleManager and screenIds must all be set first, or this throws
     * IllegalStateException. The listener sends each page change back into onPageSelected.
     */
    open protected fun createPagerListener(app: App<*>): TheaterPagerListener =
            TheaterPagerListener(
                    this,
                    toolbar ?: throw IllegalStateException("getPagerListener called with a null toolbar"),
                    barStyleManager ?: throw IllegalStateException("getPagerListener called with a null barStyleManager"),
                    screenIds ?: throw IllegalStateException("getPagerListener called with a null screenIds"),
                    emptyList<String>(),
                    colorStyles,
                    imageLoader,
                    appConfig,
                    colorStyleHelper,
                    barStyleApplier,
                    { onPageSelected(it) }
            )

    protected abstract fun onCurrentScreenChanged(newScreen: Screen<*>)

    /**
     * Fields filled by the theater subcomponent's inject call in onCreate. The activity reads them
     * through its protected accessors.
     */
    class Injected {
        lateinit var eventBus: EventBus
        lateinit var router: Router
        lateinit var schedulersProvider: SchedulersProvider
        lateinit var requestParamsBuilder: RequestParamsBuilder
        lateinit var appConfig: SKAppConfig
        lateinit var theaterScreensLoadConfig: TheaterScreensLoadConfig
        lateinit var appRepository: AppRepository
        lateinit var theaterRepository: TheaterRepository
        lateinit var imageLoader: ImageLoader
        lateinit var textScaleCycler: TextScaleCycler
        lateinit var barStyleApplier: BarStyleApplier
        lateinit var colorStyleHelper: ColorStyleHelper
        lateinit var theaterActivityViewModelFactory: TheaterActivityViewModelFactory
        lateinit var appReviewPromptManager: AppReviewPromptManager
    }
}
