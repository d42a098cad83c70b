/*
 * A full-screen sections menu: it inflates a layout holding a NavigationView and hands that view
 * to a NavigationViewHelper, with this fragment as the helper's listener. When the view is built,
 * it highlights the theater and screen pair stored in the activity-scoped
 * NYPMainActivityViewModel, then applies a one-time destination taken from its arguments. Each
 * drawer selection sends an analytics event and updates the highlight. It then opens Settings,
 * swaps in the bookmarks fragment, or starts NYPStubActivity with the theater id, screen ids and
 * target screen id. Injection must finish before onAttach and buildScreenView, which read lateinit
 * fields.
 */
package com.wellarex.nypost.ui.redesing.fragments.sections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import br.com.golmobile.nypost.R
import com.google.android.material.navigation.NavigationView
import com.news.screens.events.EventBus
import com.news.screens.ui.BaseContainerView
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig
import com.sylavel.newskit.ui.fragment.ContainerScreenFragment
import com.sylavel.newskit.ui.fragment.FragmentBuilder
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.MainMenuScreenLoaded
import com.wellarex.nypost.events.MenuInteractionEvent
import com.wellarex.nypost.models.DrawerItem
import com.wellarex.nypost.ui.NYPMainActivity
import com.wellarex.nypost.ui.NYPStubActivity
import com.wellarex.nypost.ui.fragment.HasTitleFrag
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.ui.redesing.fragments.bookmarks.NYPBookmarksFragment
import com.wellarex.nypost.ui.redesing.viewModel.NYPMainActivityViewModel
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory
import com.wellarex.nypost.ui.settings.SettingsActivity
import com.wellarex.nypost.utils.NavigationViewHelper
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class NYPSectionsContainerFragment : ContainerScreenFragment(), HasTitleFrag, NavigationViewHelper.Listener,
    CrashlyticsLogger, ScreenLoadedEmitter {

    companion object {
        private val SECTION_CONTAINER_FRAG = NYPSectionsContainerFragment::class.java.simpleName!!
        private const val NAV_ID_HASH = 947936814
    }

    @Inject
    lateinit var firebaseRemoteConfig: NewskitFirebaseRemoteConfig

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    private lateinit var nypMainActivityViewModel: NYPMainActivityViewModel

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var appConfig: NKAppConfig

    @Inject
    lateinit var viewModelFactory: NYPViewModelFactory
    /**
     * Assigned only in buildScreenView; the navigationView getter below looks the view up on every
     * access, so using either one before the screen is built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenView: View
    private var navigationViewHelper: NavigationViewHelper? = null
    private val navigationView: NavigationView
        get() = screenView.findViewById(com.sylavel.newskit.R.id.navigation_view)

    /**
     * Analytics events go out on the same injected bus that is handed to NavigationViewHelper.
     */
    override val analyticsEventBus get() = eventBus

    override fun getScreenTitle(): String = "Sections"

    override fun inject() {
        super.inject()
        (requireContext().applicationContext as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is fetched with the host activity, so the stored section selection is
        // shared with other fragments in that activity; viewModelFactory must already be injected
        // here.
        nypMainActivityViewModel = NYPMainActivityViewModel
            .get(requireActivity(), viewModelFactory)
    }

    override fun buildScreenView(savedInstanceState: Bundle?): View {
        screenView = View.inflate(context, R.layout.nyp_sections_fragment, null)
        navigationViewHelper = NavigationViewHelper(
            navigationView = navigationView,
            eventBus = eventBus,
            typefaceUtil = typefaceUtil,
            firebaseRemoteConfig = firebaseRemoteConfig,
            listener = this
        )

        // The highlight is restored only when both halves of the pair are non-null; a pair with
        // one null half selects nothing.
        nypMainActivityViewModel.sectionTheaterScreen?.let {
            val theaterId = it.first
            val screenId = it.second
            if (theaterId != null && screenId != null) {
                navigationViewHelper?.selectedElement(theaterId, screenId)
            }
        }

        // The destination key is removed as soon as it is read, so a later rebuild of the view
        // does not apply it again; a non-String value gives null, and "search" is skipped so no
        // menu id is selected for it.
        val remainingArguments = arguments
        remainingArguments?.let {
            val destination = (it.get("SECTION_DESTINATION_KEY"))?.let { destination ->
                remainingArguments.remove("SECTION_DESTINATION_KEY")
                destination as? String
            }

            destination?.takeIf { destination != "search" }?.let { destination ->
                navigationViewHelper?.selectMenuId(destination)
            }
        }

        // This also runs in onResume. Calling it here sets the back button as soon as the view
        // exists.
        doAfterCollectionScreenLoaded()

        return screenView
    }

    override val containerView: BaseContainerView<*>? = null

    /**
     * Order matters: analytics and the highlight update happen for every item, including Settings
     * and Saved Articles, before the name checks return early.
     */
    override fun onItemSelected(drawerItem: DrawerItem, screenIds: List<String>) {
        analyticsEventBus.send(MenuInteractionEvent.getTopLevelEvent(drawerItem.name))

        val theaterScreen = Pair(drawerItem.theater, drawerItem.screenId)
        if (theaterScreen.first != null && theaterScreen.second != null) {
            navigationViewHelper?.selectedElement(theaterScreen.first!!, theaterScreen.second!!)
        }

        if (drawerItem.name == "Settings") {
            val settingsIntent = Intent(context, SettingsActivity::class.java)
            requireActivity().startActivity(settingsIntent)
            return
        } else if (drawerItem.name == "Saved Articles") {
            showBookmarks()
            return
        }

        val stubIntent = Intent(context, NYPStubActivity::class.java)
        stubIntent.putExtra("TheaterActivity.theaterId", drawerItem.theater)
        stubIntent.putStringArrayListExtra("TheaterActivity.screenIds", ArrayList(screenIds))

        // A String under SECTION_TARGET_SCREEN_ID_KEY overrides drawerItem.screenId once and is
        // then removed. For example, an argument "abc" sends "abc", and the next selection sends
        // drawerItem.screenId. A missing key, a non-String value or null arguments all fall back
        // to drawerItem.screenId.
        val remainingArguments = arguments
        if (remainingArguments != null) {
            (remainingArguments.get("SECTION_TARGET_SCREEN_ID_KEY"))?.let { targetScreenId ->
                remainingArguments.remove("SECTION_TARGET_SCREEN_ID_KEY")
                targetScreenId as? String
            } ?: run {
                drawerItem.screenId
            }
        } else {
            drawerItem.screenId
        }.also {
            stubIntent.putExtra("TheaterActivity.targetScreenId", it)
        }

        requireActivity().startActivity(stubIntent)
    }

    private fun showBookmarks() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val mainActivity = requireActivity() as NYPMainActivity
        mainActivity.replaceFragment(
            section = "bookmarks",
            fragmentBuilder = FragmentBuilder { NYPBookmarksFragment() },
            tag = "bookmarks"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu below is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Safe calls leave the menu untouched when these items are not in it.
        menu.findItem(R.id.settings)?.isVisible = false
        menu.findItem(R.id.account)?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // The check is true when there is no parent fragment or the parent is visible, so
        // screen-loaded and screen-view events are skipped while a parent is hidden.
        if (parentFragment?.isVisible != false) {
            doAfterCollectionScreenLoaded()
            sendScreenLoadedEvent(MainMenuScreenLoaded())
            logScreenViewed(screenId = "sections", screenTitle = getScreenTitle())
        }
    }

    private fun doAfterCollectionScreenLoaded() {
        // This sets showsBackButton on the inherited viewModel's screenMenu and then applies it,
        // under the same parent-visibility rule as onResume.
        if (parentFragment?.isVisible != false) {
            viewModel.screenMenu.apply {
                showsBackButton = true
                this.setBackButtonVisibility()
            }
        }
    }
}
