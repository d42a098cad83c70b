/*
 * A fragment that implements PushNotificactionPrefInt and shows push-alert checkboxes from
 * fragment_push_preferences. Dependencies are injected in onAttach, before onCreateView builds the
 * tag views. Every view getter looks its view up inside screenView, so each returns null until the
 * view is created. With no scrolling container or gradient view, the gradient logic does nothing
 * here. Its own onCheckedChanged adds and removes tags without sending the per-toggle events of
 * onButtonCheckedChanged.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import br.com.golmobile.nypost.R
import com.news.screens.events.EventBus
import com.news.screens.util.styles.UiModeHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.pushUA.NotificationManager
import com.wellarex.nypost.ui.settings.interfaces.TitleChangerListener
import com.wellarex.nypost.ui.settings.views.CheckPreference
import javax.inject.Inject

class PushNotificationsPreferenceFragment : Fragment(), PushNotificactionPrefInt, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var screenView: View? = null

    override var hasChanges: Boolean = false


    @Inject
    lateinit var uiModeHelper: UiModeHelper

    /**
     * Filled by the inject call in onAttach. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var eventBus: EventBus
    @Inject
    override lateinit var notificationManager: NotificationManager

    override var titleChanger: TitleChangerListener? = null

    override fun getTurnOn(): Button? = screenView?.findViewById(R.id.notification_settings_button)

    override fun getHeader(): TextView? = screenView?.findViewById(R.id.notification_settings_header)


    override fun getSeparator(): View? = screenView?.findViewById(R.id.notification_settings_separator)

    fun getTagContainer(): LinearLayout? =
            screenView?.findViewById(R.id.notification_settings_container)

    override var checks: MutableList<CheckPreference> = mutableListOf()

    override fun onClick(view: View?) {
        view?.let { onClickView(it) }
    }

    override fun getMContext(): Context = requireContext()


    /**
     * Keeps only the PreferenceData entries of tagsList, so each one can become a CheckPreference.
     */
    override fun getTags() = notificationManager.tagsList.filterIsInstance<CheckPreference.PreferenceData>()

    override fun isCheckDarkModeEnabled() = true
    override fun getScrollingContainer(): NestedScrollView? = null
    override fun getGradientView(): View? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
                R.layout.fragment_push_preferences, container, false
        )
        screenView = view
        // Must run after screenView is assigned, because getTagContainer searches inside it.
        addTagsToView(getTagContainer(), this)
        titleChanger?.onChangeTitle(getMContext().getString(R.string.alerts))
        screenSend()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        // titleChanger is set only when the host activity implements TitleChangerListener;
        // otherwise title updates are skipped.
        activity?.let {
            (it as? TitleChangerListener)?.let { titleChanger ->
                this.titleChanger = titleChanger
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.getString(R.string.settings)?.let { titleChanger?.onChangeTitle(it) }
        eventBus.apply {
            // hasChanges is not reset here, unlike in destroy.
            if (hasChanges) send(ChangeNotificationEvent())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen shows the current permission state after returning
        // from the system settings opened by onClickView.
        onResumeFragment(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null && !buttonView.isShown) {
            return
        }
        hasChanges = true
        // A null buttonView passes the guard above, and the tag then becomes the string "null".
        val tag = buttonView?.tag.toString()
        if (isChecked) {
            notificationManager.addTag(tag)
            return
        }
        notificationManager.removeTag(tag)
    }

}
