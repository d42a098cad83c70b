/*
 * Hosts the main screen: a toolbar, a bottom navigation bar and one fragment container, where
 * tabs, the sections menu, search and account screens are added or shown again instead of opening
 * new activities. onCreate injects dependencies, gets the view model, restores the saved tab and
 * back-stack tags, and subscribes to the view model's LiveData. Once the app response succeeds,
 * onAppLoaded builds the bottom bar, selects the default or deep-linked tab and runs the welcome
 * and update checks. The overridden startActivity turns intents aimed at collection, stub or main
 * activities into in-place fragment swaps. The view model's tag list acts as the back stack:
 * replaceFragment adds a tag, and onBackPressed pops one and shows that fragment again.
 */
package com.wellarex.nypost.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.preference.PreferenceFragmentCompat
import br.com.golmobile.nypost.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarView
import com.news.screens.events.EventBus
import com.news.screens.models.base.App
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.fragment.FragmentBuilder
import com.sylavel.newskit.ui.fragment.TheaterFragmentActivity
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.ui.registration.login.delete.LoginDeleteAccountContract
import com.wellarex.nypost.comments.ui.settings.DeleteAccountPreference
import com.wellarex.nypost.comments.ui.settings.DeleteAccountRegisterResult
import com.wellarex.nypost.events.BottomNavEvent
import com.wellarex.nypost.models.BottomNavItem
import com.wellarex.nypost.models.NYPPublicationMetadata
import com.wellarex.nypost.models.Resource
import com.wellarex.nypost.ui.collections.NYPCollectionTheaterFragActivity
import com.wellarex.nypost.ui.collections.fragment.AppearingFragment
import com.wellarex.nypost.ui.collections.fragment.BackHandler
import com.wellarex.nypost.ui.collections.fragment.ScrollTopEvent
import com.wellarex.nypost.ui.collections.fragment.putArguments
import com.wellarex.nypost.ui.collections.fragment.viewmodel.NYPCollectionFragmentParams
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionMainFragment
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPSectionCollectionMainFrag
import com.wellarex.nypost.ui.redesing.fragments.search.ClearSearchEvent
import com.wellarex.nypost.ui.redesing.fragments.search.NYPSearchFragment
import com.wellarex.nypost.ui.redesing.fragments.sections.NYPSectionsFragment
import com.wellarex.nypost.ui.redesing.fragments.settings.NYPAlertsFragment
import com.wellarex.nypost.ui.redesing.fragments.settings.account.AccountContainerFragment
import com.wellarex.nypost.ui.redesing.fragments.settings.account.AccountMainFragment
import com.wellarex.nypost.ui.redesing.viewModel.NYPMainActivityViewModel
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.ui.welcome.FirstTimeActivity
import com.wellarex.nypost.updater.UpdateManager
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.visibleOrGone
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * Acts as the bottom bar's select and reselect listener. It also implements
 * DeleteAccountRegisterResult by supplying the launcher, fragment manager and fragment tag
 * overridden below.
 */
class NYPMainActivity :
        TheaterFragmentActivity(R.layout.nyp_main_activity),
        NavigationBarView.OnItemSelectedListener,
        NavigationBarView.OnItemReselectedListener, DeleteAccountRegisterResult {

    @Inject
    lateinit var intentHelper: NYPIntentHelper

    @Inject
    lateinit var viewModelFactory: NYPViewModelFactory

    @Inject
    lateinit var appConfig: NKAppConfig
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var updateManager: UpdateManager

    private lateinit var nypMainActivityViewModel: NYPMainActivityViewModel
    /**
     * -1 means no tab chosen yet. The value is written to the saved state and read back in
     * onCreate, so the selected tab survives recreation.
     */
    private var currentBottomNavItem: Int = -1
    /**
     * Captured in onPrepareOptionsMenu and null until then, so every visibility change goes
     * through a safe call.
     */
    private var searchIconMenu: MenuItem? = null

    /**
     * Each view is looked up on first access, so none of these may be touched before the layout is
     * inflated.
     */
    private val bottomNavigationView: NYPBottomNavigationView by lazy { findViewById(R.id.bottom_nav_view) }
    private val errorView: View by lazy { findViewById(R.id.error_view) }
    private val loadingView: ProgressBar by lazy { findViewById(R.id.loading) }
    private val appBarLayout: AppBarLayout by lazy { findViewById(R.id.app_bar) }
    private val tryAgainBtn: AppCompatButton by lazy { findViewById(R.id.try_again_btn) }
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    private val menuToolbarBtn: NCImageView by lazy { findViewById(R.id.menu_button) }
    private val searchToolbarBtn: NCImageView by lazy { findViewById(R.id.search_button) }
    private val noInternetConnectionTV: NoInternetConnectionTV by lazy { findViewById(R.id.noInternetConnectionTV) }
    /**
     * Read from the view model on each access, so it is only usable after onCreate has assigned
     * nypMainActivityViewModel.
     */
    private val bottomNavList: List<BottomNavItem>
        get() = nypMainActivityViewModel.bottomNavList

    /**
     * takeIf turns any result other than RESULT_OK into null, which ends the chain. A missing
     * fragment, a fragment that is not a PreferenceFragmentCompat, or a missing "delete_account"
     * preference also ends it silently, so onLoginSuccess runs only when every step resolves.
     */
    override var owLoginDeleteAccountLauncher = registerForActivityResult(
        LoginDeleteAccountContract()
    ) { result ->
        (mSupportFragmentManager.takeIf { result == RESULT_OK }
            ?.findFragmentByTag(deleteAccountFragTag) as? PreferenceFragmentCompat)
            ?.preferenceScreen?.findPreference<DeleteAccountPreference>("delete_account")
            ?.onLoginSuccess()
    }

    /**
     * -1 means no tab was saved, so the first menu item is used; an empty menu selects none.
     */
    private fun getDefaultSelectedItem(menu: Menu): Int {
        return when (currentBottomNavItem.takeIf { it != -1 }) {
            null -> if (menu.size() > 0) menu.getItem(0).itemId else View.NO_ID
            else -> menu.findItem(currentBottomNavItem).itemId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle (first launch) or a bundle without the key both give -1, which later means
        // "use the first menu item".
        currentBottomNavItem = savedInstanceState?.getInt(CURRENT_MENU_ID, -1) ?: -1
        (application as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)
        nypMainActivityViewModel = NYPMainActivityViewModel.get(this, viewModelFactory).apply {
            // restore back stack entry list and store it before assign lifecycle observer
            savedInstanceState?.getStringArray(BACK_STACK_ENTRY_LIST)?.let {
                setBackStackEntryList(it)
            }
            // True after recreation, so onAppLoaded skips default selection and deep-link handling
            // and keeps the restored state.
            appInstantiated= savedInstanceState != null
            lifecycle.addObserver(this)
        }

        // The toolbar becomes the action bar without a title or up arrow; the
        // displayHomeAsUpEnabled observer switches the arrow later.
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.title = null
        }

        setupObservers()

        menuToolbarBtn.onDebouncedClick {
            openMenu()
        }
        searchToolbarBtn.onDebouncedClick {
            openSearch()
        }
        tryAgainBtn.onDebouncedClick {
            // Retries the app fetch; the outcome arrives through the appResponse observer as
            // loading, success or error.
            nypMainActivityViewModel.fetchApp()
        }
    }

    /**
     * Routes by target class name. Collection, stub and main-activity intents become fragment
     * changes inside this activity, and any other intent is started normally.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        when(intent?.component?.className) {
            NYPCollectionTheaterFragActivity::class.java.name -> {
                // don't open fragment when we want to load intent from collection activity
                if (intent?.extras?.getBoolean("EXTRA_HIDES_BOTTOM_BAR") == true) {
                    // With EXTRA_HIDES_BOTTOM_BAR set to true, the collection screen opens as a
                    // real activity, without the bottom bar.
                    startActivityOnSuper(intent, options)
                    return
                }
                val fragArgs = getFragmentArgsFromIntent(intent)
                val tagName = fragArgs.entryTagName
                // The entry tag name serves as both section and tag. The fragment is built only if
                // no fragment with that tag already exists.
                replaceFragment(
                    section = tagName,
                    fragmentBuilder = FragmentBuilder {
                        NYPCollectionMainFragment().putArguments(fragArgs, -1, true)
                    },
                    tag = tagName,
                    addToBackStack = true
                )
            }
            // The stub target always uses the fixed section name. Because
            // NYPSectionCollectionMainFrag is in replaceFragment's always-recreate list, each call
            // builds a fresh one.
            NYPStubActivity::class.java.name -> {
                val fragArgs = getFragmentArgsFromIntent(intent)
                replaceFragment(
                    section = "NYPCollectionMainFragment",
                    fragmentBuilder = FragmentBuilder {
                        NYPSectionCollectionMainFrag().putArguments(fragArgs,
                            NYPCollectionMainFragment.NAV_ID_HASH, true, false, true)
                    },
                    tag = fragArgs.entryTagName,
                    addToBackStack = true
                )
            }
            NYPMainActivity::class.java.name -> {
                // The new intent replaces the current one, so the later takeString and
                // handleDeepLink calls read its extras, not the old ones.
                setIntent(intent)
                bottomNavigationView.also { bottomNavView ->
                    bottomNavView.menu.also { menu ->
                        bottomNavView.selectedItemId = getDefaultSelectedItem(menu)
                    }
                    handleDeepLink(bottomNavView.menu, intent)
                }
            }
            else -> startActivityOnSuper(intent, options)
        }
    }

    /**
     * A null intent is ignored. startActivityForResult with request code -1 starts the activity
     * without expecting a result and does not go back through the startActivity override above.
     */
    private fun startActivityOnSuper(intent: Intent?, options: Bundle?) {
        if (intent == null) return
        options?.let {
            startActivityForResult(intent, -1, options)
        } ?: startActivityForResult(intent, -1)
    }

    /**
     * Reads the four theater extras. An intent without extras throws IllegalArgumentException.
     * Color styles use the typed getSerializable from API 33 and the untyped one below that. A
     * missing value or one of another type becomes an empty map through the as? casts.
     */
    private fun getFragmentArgsFromIntent(intent: Intent?): NYPCollectionFragmentParams {
        val args = intent?.extras?.run {
            val theaterId = getString("TheaterActivity.theaterId")
            val screenIds: ArrayList<String>? = getStringArrayList("TheaterActivity.screenIds")
            val targetScreenId: String? = getString("TheaterActivity.targetScreenId")
            val colorStyles = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable("TheaterActivity.colorStyles", HashMap::class.java)
                    } else {
                        getSerializable("TheaterActivity.colorStyles") as? HashMap<*, *>
                    } as? Map<String, ColorStyle>) ?: emptyMap()
            NYPCollectionFragmentParams(theaterId, screenIds, targetScreenId, colorStyles)
        }
        return args ?: throw IllegalArgumentException()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.nyp_redesign_menu, menu)

        return true
    }

    /**
     * Refreshes the search item reference each time the menu is prepared, so the loading, error
     * and loaded states toggle the current item.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val prepared = super.onPrepareOptionsMenu(menu)
        searchIconMenu = menu?.findItem(R.id.search)
        return prepared
    }

    /**
     * Saves the id so onSaveInstanceState can store it. User selections always ask selectBottomNav
     * to track the tab change.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        currentBottomNavItem = item.itemId
        selectBottomNav(currentBottomNavItem, true)
        return true
    }

    /**
     * Does nothing for ids not in the menu. Collection tabs use the hashCode of a BottomNavItem id
     * as their menu id. A tab with no matching item, or with a null theaterId or screenId, yields
     * null, and the elvis return leaves the screen unchanged.
     */
    private fun selectBottomNav(itemId: Int, trackEvent: Boolean) {
        bottomNavigationView.menu.findItem(itemId)?.let { item ->
            nypMainActivityViewModel.updateCurrentBottomBarItem(itemId)
            val (fragment, tag) = when (itemId) {
                NYPBottomNavigationView.SECTIONS_ID -> {
                    val frag = NYPSectionsFragment().apply {
                        // takeString removes each extra from the intent, so a deep-linked section
                        // or screen is applied once only.
                        intent.extras.takeString("selected_section")?.also {
                            arguments?.putString("SECTION_DESTINATION_KEY", it)
                        }
                        intent.extras.takeString("section_target_screen")?.also {
                            arguments?.putString("SECTION_TARGET_SCREEN_ID_KEY", it)
                        }
                    }
                    frag to "sections"
                }
                NYPBottomNavigationView.ALERTS_ID -> {
                    val frag = NYPAlertsFragment()
                    frag to "alerts"
                }
                else -> bottomNavList.find {
                    (itemId == it.id.hashCode())
                }?.let { collectionItm ->
                    val theaterId = collectionItm.theaterId
                    val targetScreenId = collectionItm.screenId
                    if (theaterId != null && targetScreenId != null) {
                        val fragArgs = NYPCollectionFragmentParams(
                            theaterId = theaterId,
                            screenIds = arrayListOf(targetScreenId),
                            targetScreenId = intent.extras.takeString("section_target_screen")
                        )
                        // The tab counts as home only when it matches the first entry of the
                        // navigation list.
                        val isParentNavBarFirstItem = bottomNavList.firstOrNull()?.id?.hashCode() == itemId
                        val frag = NYPCollectionMainFragment().putArguments(
                            fragArgs,
                            itemId,
                            showsBackButton = false,
                            isHomeTab = isParentNavBarFirstItem,
                            isBottomNavFeed = true
                        )
                        frag to fragArgs.entryTagName
                    } else {
                        null
                    }
                }
            } ?: return
            // The fragment is created above on every call, but replaceFragment uses the builder
            // only when no fragment with this tag exists; otherwise the new instance is discarded.
            replaceFragment(item.title.toString(), FragmentBuilder {
                fragment
            }, tag, true)

            with(nypMainActivityViewModel) {
                // BottomNavEvent is sent only when a previous title exists and differs from the
                // new one. For example, moving from "Home" to "Sports" sends
                // BottomNavEvent("Sports", "Home"), while the very first selection only records
                // "Sports".
                if (trackEvent) {
                    val newTabTitle = item.title.toString()
                    bottomTabTitleSelected?.let {
                        if (it != newTabTitle) {
                            eventBus.send(BottomNavEvent(newTabTitle, it))
                        }
                    }
                    bottomTabTitleSelected = newTabTitle
                }
            }
        }
    }

    // Reads a String extra and removes its key from the activity's intent.
    private fun Bundle?.takeString(key: String): String? {
        if (this == null) return null
        val value = get(key) ?: return null
        intent.removeExtra(key)
        // The key is removed even when its value is not a String, and then null is returned.
        return value as? String
    }

    /**
     * Stores the current tab and the view model's tag list, which onCreate restores before the
     * view model starts observing the lifecycle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_MENU_ID, currentBottomNavItem)
        outState.putStringArray(
            BACK_STACK_ENTRY_LIST, nypMainActivityViewModel.getBackStackEntryList()
        )
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.search -> {
                openSearch()
                return true
            }
            // The account screen is always rebuilt, since replaceFragment discards any existing
            // AccountMainFragment.
            R.id.account -> {
                replaceFragment(
                    "AccountMainFragment",
                    AccountMainFragment.Builder,
                    "AccountMainFragment"
                )
                return true
            }
            R.id.settings -> {
                startActivity(intentHelper.createAppSettingsIntent())
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A reselected item that differs from the view model's selected section, or any reselection
     * while none is recorded, is handled as a normal selection. Reselecting the current section
     * only asks listeners to scroll to the top.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        val currentSectionSelected = nypMainActivityViewModel.sectionSelected.value
        if (currentSectionSelected == null || item.itemId != currentSectionSelected) {
            onNavigationItemSelected(item)
        } else {
            eventBus.send(ScrollTopEvent())
        }
    }

    /**
     * Records the section, then reuses the fragment with this tag by showing it, or adds a new one
     * built from fragmentBuilder. The tag is added to the view model's list either way, and
     * onBackPressed later pops from that list.
     */
    public override fun replaceFragment(
        section: String,
        fragmentBuilder: FragmentBuilder,
        tag: String?,
        addToBackStack: Boolean
    ) {
        if (section != currentSection) {
            currentSection = section
        }
        // Runs pending commits first, so a fragment added or removed just before is visible to the
        // tag lookup below.
        supportFragmentManager.executePendingTransactions()
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        // For these types an existing instance is removed and the builder is used to build a new
        // one.
        if (fragment is NYPSectionsFragment ||
            fragment is NYPSectionCollectionMainFrag ||
            fragment is AccountMainFragment ||
            fragment is AccountContainerFragment
            ) {
            // these fragments are always recreated instead of being shown again
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            fragment = null
        }
        tag?.let {
            nypMainActivityViewModel.addBackStackEntry(it)
        }
        if (fragment != null) {
            showFragment(fragment)
        } else {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(getFragmentContainerViewId(), fragmentBuilder.build(), tag)
            fragmentTransaction.commit()
        }
    }

    /**
     * Builds a sections fragment using the same extras as the sections tab, consuming them, and
     * always uses the tag "sections".
     */
    private fun openMenu() {
        val fragment = NYPSectionsFragment().apply {
            intent.extras.takeString("selected_section")?.also {
                arguments?.putString("SECTION_DESTINATION_KEY", it)
            }
            intent.extras.takeString("section_target_screen")?.also {
                arguments?.putString("SECTION_TARGET_SCREEN_ID_KEY", it)
            }
        }
        replaceFragment(
            "sections",
            FragmentBuilder { fragment },
            "sections",
            true
        )
    }

    /**
     * The search item stays hidden until the app loads; onAppLoaded shows it again.
     */
    private fun showLoadingView() {
        searchIconMenu?.isVisible = false
        errorView.visibleOrGone(false)
        loadingView.visibleOrGone(true)
    }

    private fun showErrorView() {
        loadingView.visibleOrGone(false)
        errorView.visibleOrGone(true)
        searchIconMenu?.isVisible = false
    }

    /**
     * Maps each Resource state to a view state. Success data is cast to App, which onAppLoaded
     * needs for the update check.
     */
    private val onAppResponse = Observer<Resource<*>> {
        when (it) {
            is Resource.Loading -> showLoadingView()
            is Resource.Success -> onAppLoaded(it.data as App<*>)
            is Resource.Error -> showErrorView()
        }
    }

    private fun onAppLoaded(app: App<*>?) {
        errorView.visibleOrGone(false)
        loadingView.visibleOrGone(false)
        appBarLayout.visibleOrGone(true)
        toolbar.visibleOrGone(true)
        searchIconMenu?.isVisible = true

        // The bottom bar is filled and given its selection listener before any item is selected,
        // so the selection below reaches onNavigationItemSelected.
        with(bottomNavigationView) {
            setupNavList(nypMainActivityViewModel.bottomNavList)
            setOnItemSelectedListener(this@NYPMainActivity)
            // Only the first load picks the default tab and handles the deep link. Later loads,
            // and loads after recreation, leave the current tab as it is.
            if (nypMainActivityViewModel.appInstantiated.not()) {
                nypMainActivityViewModel.appInstantiated = true
                menu.also { menu ->
                    selectedItemId = getDefaultSelectedItem(menu)
                }
                handleDeepLink(bottomNavigationView.menu, intent)
            }
            setOnItemReselectedListener(this@NYPMainActivity)
            visibleOrGone(true)
        }
        checkWelcomeScreen()
        checkForceUpdates(app)
    }

    /**
     * The open-menu flag is removed and opens the sections menu. Otherwise selected_section is
     * matched against each item's screenId or id. On a match, the extra is removed and the tab is
     * selected through the listener. With no match, the menu opens instead: for "sports" with no
     * such tab, openMenu takes "sports" and passes it as SECTION_DESTINATION_KEY.
     */
    private fun handleDeepLink(menu: Menu, intent: Intent?) {
        if (intent?.getBooleanExtra("deeplink_open_menu", false) == true) {
            intent.removeExtra("deeplink_open_menu")
            openMenu()
        } else {
            intent?.getStringExtra("selected_section")?.let { selectedSection ->
                bottomNavList.find {
                    it.screenId == selectedSection || it.id == selectedSection
                }?.let {
                    menu.findItem(it.id.hashCode())
                }?.run {
                    intent.removeExtra("selected_section")
                    bottomNavigationView.selectedItemId = itemId
                } ?: openMenu()
            }
        }
    }

    /**
     * Runs only when the app is an NYPBaseNewskitApp with non-null metadata, and passes its
     * version status to the update manager.
     */
    private fun checkForceUpdates(app: App<*>?) {
        (app as? NYPBaseNewskitApp)?.let {
            (it.metadata as NYPPublicationMetadata?)?.let { metadata ->
                updateManager.checkUpdate(this, metadata.versionStatus)
            }
        }
    }

    /**
     * Shown only for the NYP flavor when FirstTimeActivity reports it is due; a null intent skips
     * it.
     */
    private fun checkWelcomeScreen() {
        if (NYPAppUtils.isNYP() && FirstTimeActivity.shouldShowFirstTime()) {
            FirstTimeActivity.getIntent(this)?.let {
                startActivity(it)
            }
        }
    }

    private fun setupObservers() {
        nypMainActivityViewModel.run {
            appResponse.observe(this@NYPMainActivity, onAppResponse)
            // Keeps the bar's checked item in step with the view model's selected section,
            // including changes not made by tapping the bar.
            sectionSelected.observe(this@NYPMainActivity, Observer { sectionId ->
                bottomNavigationView.checkItemById(sectionId)
            })

            // The up arrow and the menu and search buttons are mutually exclusive: when the arrow
            // is enabled, both buttons are hidden.
            displayHomeAsUpEnabled.observe(this@NYPMainActivity, Observer {
                supportActionBar?.setDisplayHomeAsUpEnabled(it)
                val visibleBtns = !it

                menuToolbarBtn.visibleOrGone(visibleBtns)
                searchToolbarBtn.visibleOrGone(visibleBtns)
            })

            connectedToInternetTVVisibility.observe(this@NYPMainActivity, {
                noInternetConnectionTV.visibility = if (it) View.VISIBLE else View.GONE
            })
        }
    }

    /**
     * ClearSearchEvent is sent after the replace, so a reused search fragment is also cleared.
     */
    private fun openSearch() {
        replaceFragment(
            "search",
            FragmentBuilder { NYPSearchFragment() },
            "search",
            true
        )
        eventBus.send(ClearSearchEvent())
    }

    /**
     * The visible fragment first gets the back press if it is a BackHandler and returns true.
     * Otherwise the view model pops a tag and the fragment under that tag is shown. When no
     * fragment is found, the activity finishes. For example, a list of "home" then "search" pops
     * back to the fragment tagged "home".
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(getFragmentContainerViewId())
        val backHandlerFragment = fragment as? BackHandler
        if (backHandlerFragment?.handleBackPressed() == true) return

        supportFragmentManager.findFragmentByTag(nypMainActivityViewModel.popBackStackEntry())
                ?.let {
                    showFragment(it)
                } ?: finish()
    }

    override fun getFragmentContainerViewId(): Int = R.id.section_container

    /**
     * Hides every visible fragment and calls willDisappear on it, then shows the target.
     * willAppear runs right after commit, which may be before the transaction is carried out.
     */
    private fun showFragment(fragment: Fragment): FragmentTransaction {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        supportFragmentManager.fragments
                .filter {
                    it.isVisible
                }.forEach { f ->
                    fragmentTransaction.hide(f)
                    (f as? AppearingFragment)?.willDisappear()
                }

        fragmentTransaction
            .show(fragment)
            .commit()

        (fragment as? AppearingFragment)?.willAppear()

        return fragmentTransaction
    }

    /**
     * These two supply DeleteAccountRegisterResult; the launcher above uses them to find the
     * account preferences fragment.
     */
    override val mSupportFragmentManager: FragmentManager
        get() = supportFragmentManager
    override val deleteAccountFragTag: String
        get() = getString(R.string.account_preferences_fragment_tag)

    companion object {
        // Saved-state keys shared by onSaveInstanceState and onCreate.
        private const val CURRENT_MENU_ID = "CURRENT_MENU_ID"
        private const val BACK_STACK_ENTRY_LIST = "BACK_STACK_ENTRY_LIST"
    }
}
