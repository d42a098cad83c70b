/*
 * Shows the alerts settings screen, where one check view per notification tag is added to a
 * container in an inflated layout, with this fragment listening for their checks and clicks. The
 * layout is kept in screenView, and every view getter searches it by id, so it must be built
 * first; onResume builds it if the theater has not done so yet. Each resume clears the check views
 * added before, adds the tags again, hides the back button, selects the alerts tab in the
 * activity's view model and logs the screen view. Check, click and destroy events go to the
 * preference interface's methods.
 */
package com.wellarex.nypost.ui.redesing.fragments.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import br.com.golmobile.nypost.R
import com.news.screens.events.EventBus
import com.news.screens.ui.BaseContainerView
import com.news.screens.util.styles.UiModeHelper
import com.sylavel.newskit.ui.fragment.ContainerScreenFragment
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.pushUA.NotificationManager
import com.wellarex.nypost.ui.NYPBottomNavigationView
import com.wellarex.nypost.ui.fragment.HasTitleFrag
import com.wellarex.nypost.ui.redesing.viewModel.NYPMainActivityViewModel
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory
import com.wellarex.nypost.ui.settings.PushNotificactionPrefInt
import com.wellarex.nypost.ui.settings.interfaces.TitleChangerListener
import com.wellarex.nypost.ui.settings.views.CheckPreference
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger

class AlertsPreferencesFragment : ContainerScreenFragment(),
        HasTitleFrag,
        PushNotificactionPrefInt,
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,
        CrashlyticsLogger {

        /**
         * Lateinit and read by getTags, so it must be injected before the tags are read or access
         * throws.
         */
        override lateinit var notificationManager: NotificationManager
        override fun getTurnOn(): Button? =
                screenView.findViewById(R.id.notification_settings_button)

        override var hasChanges: Boolean = false

        override fun getHeader(): TextView? =
                screenView.findViewById(R.id.notification_settings_header)

        override fun getSeparator(): View? =
                screenView.findViewById(R.id.notification_settings_separator)

        /**
         * Keeps only the PreferenceData entries of the manager's tag list, so other kinds of items
         * never become check views; an empty list adds no rows.
         */
        override fun getTags(): List<CheckPreference.PreferenceData> =
                notificationManager.tagsList.filterIsInstance<CheckPreference.PreferenceData>()

        /**
         * Holds the check views now in the container, so onResume can remove each one before the
         * tags are added again and repeated resumes do not stack duplicate rows.
         */
        override var checks: MutableList<CheckPreference> = ArrayList()

        override lateinit var eventBus: EventBus

        override fun getScrollingContainer(): NestedScrollView? = null

        /**
         * Looked up on each access rather than cached, so it always reads the current screenView;
         * it is null if that view lacks the id.
         */
        val tagContainer: LinearLayout?
                get() = screenView.findViewById(R.id.notification_settings_container)
        override var titleChanger: TitleChangerListener? = null

        /**
         * requireContext throws while the fragment is not attached.
         */
        override fun getMContext(): Context = requireContext()

        override fun getScreenTitle(): String {
                return "Alerts"
        }

        lateinit var screenView: View

        override fun getGradientView(): View? = null

        lateinit var viewModelFactory: NYPViewModelFactory

        override fun buildScreenView(savedInstanceState: Bundle?): View {
                // Kept so the view getters above can look up child views by id. The view onResume
                // built before the theater's data arrived, already holding the alerts, is the one shown.
                if (!::screenView.isInitialized || screenView.parent != null) {
                        screenView = View.inflate(context, R.layout.fragment_push_preferences, null)
                }
                return screenView
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                titleChanger?.onChangeTitle(getString(R.string.alerts))


                screenSend()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Without this the framework never calls onCreateOptionsMenu for this fragment.
                setHasOptionsMenu(true)
        }

        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
                // Makes the search action visible while this screen owns the menu.
                menu.findItem(R.id.search).setVisible(true)
                super.onCreateOptionsMenu(menu, inflater)
        }

        override fun onResume() {
                super.onResume()
                // The theater's data, which builds the screen view, can reach this screen after its first resume.
                if (!::screenView.isInitialized) buildScreenView(null)
                for (box in checks) {
                        tagContainer?.removeView(box)
                }
                // Passes this fragment as the listener, so each new check view reports to
                // onCheckedChanged and onClick below.
                addTagsToView(tagContainer, this)
                onResumeFragment(this)
                // The flag is set to false before setBackButtonVisibility is called, so that call
                // sees the new value.
                viewModel.screenMenu.showsBackButton=false
                viewModel.screenMenu.setBackButtonVisibility()

                // Keeps the bottom navigation's selected tab on alerts whenever this screen comes
                // back.
                nypMainActivityViewModel.setSectionSelected(NYPBottomNavigationView.ALERTS_ID)
                logScreenViewed(containerInfo = null, id = "alerts", caller = null, params = getScreenTitle())
        }

        lateinit var uiModeHelper: UiModeHelper

        private lateinit var nypMainActivityViewModel: NYPMainActivityViewModel

        override fun onAttach(context: Context) {
                super.onAttach(context)
                // Scoped to the activity, so it is the same instance the activity's other users
                // get; viewModelFactory must already be injected here or the lateinit access
                // throws.
                nypMainActivityViewModel = NYPMainActivityViewModel.get(requireActivity(), viewModelFactory)
                // Only set when the host activity implements the listener; otherwise it stays null
                // and the title call in onViewCreated does nothing.
                if (context is TitleChangerListener) {
                        titleChanger = context
                }
        }

        override fun inject() {
                super.inject()
                (requireContext().applicationContext as NYPostApp)
                        .nypSubComponents().flavorSubComponent.inject(this)
        }

        override fun onAttach(activity: Activity) {
                super.onAttach(activity)
        }

        /**
         * This screen has no container view, so callers always get null.
         */
        override val containerView: BaseContainerView<*>?
                get() = null


        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                onButtonCheckedChanged(buttonView, isChecked)
        }

        /**
         * Always true, so dark-mode checking is turned on for this screen.
         */
        override fun isCheckDarkModeEnabled(): Boolean {
                return true
        }

        override fun onClick(v: View) {
                onClickView(v)
        }

        override fun onDestroy() {
                // destroy runs before the framework's own teardown in super.onDestroy.
                destroy()
                super.onDestroy()
        }

        companion object
}
