/*
 * Default behaviour for a push-alert settings screen, which the implementer wires to its own
 * views, NotificationManager, tag list and EventBus. addTagsToView builds one CheckPreference per
 * tag and keeps them in checks. onResumeFragment then enables or disables those checks depending
 * on whether notifications are allowed. Check toggles go through onButtonCheckedChanged, which
 * adds or removes tags and sets hasChanges. destroy restores the settings title and sends
 * ChangeNotificationEvent only if something changed. The view getters may return null, and every
 * use is null-safe, so an implementer can leave out any of those views.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import br.com.golmobile.nypost.R
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.events.ChangeNotificationNewEvent
import com.wellarex.nypost.pushUA.NYPNotificationProvider
import com.wellarex.nypost.pushUA.NotificationManager
import com.wellarex.nypost.ui.settings.interfaces.TitleChangerListener
import com.wellarex.nypost.ui.settings.views.CheckPreference

interface PushNotificactionPrefInt {

    fun getMContext(): Context

    val eventBus: EventBus?

    fun getTurnOn(): Button?

    fun getHeader(): TextView?

    fun getSeparator(): View?

    fun getScrollingContainer(): NestedScrollView?

    fun getGradientView(): View?

    val notificationManager: NotificationManager

    fun getTags(): List<CheckPreference.PreferenceData>

    var checks: MutableList<CheckPreference>

    val titleChanger: TitleChangerListener?

    var hasChanges: Boolean

    fun isCheckDarkModeEnabled(): Boolean

    fun onClickView(view: View) {
        when(view.id) {
            R.id.notification_settings_button -> {
                // Takes the first entry of getTags(), so the list must not be empty, or next()
                // throws. The enabled flag is written before the system notification settings are
                // opened.
                notificationManager.addTag(getTags().iterator().next().preferenceTag)
                view.context.getSharedPreferences(NYPNotificationProvider.NEWSKIT_PREFERENCES, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(NYPNotificationProvider.PUSH_NOTIFICATIONS_ENABLED, true)
                        .apply()
                notificationManager.sendToNotificationsSettings(view.context)
            }
        }
    }

    fun disabledChecks() {
        checks.forEach {
            it.isEnabled = false
        }
    }

    fun enabledChecks() {
        checks.forEach { check ->
            check.isEnabled = true
            // The checked state is reloaded from notificationManager by each view's tag, because
            // it may have changed while the checks were disabled.
            check.isChecked = notificationManager.getTagStatus(check.tag)
        }
    }

    fun addTagsToView(tagLayout: LinearLayout?, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?, titleFont: Typeface? = null, descFont: Typeface? = null) {
        // checks is replaced rather than cleared, so it only holds the views built by this call.
        checks = mutableListOf()
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val tagViews = getTags().map { preferenceData ->
            CheckPreference(getMContext(), isCheckDarkModeEnabled()).apply {
                this.layoutParams = layoutParams
                this.setValue(preferenceData)
                this.setTypefaces(titleFont, descFont)
                this.isChecked = notificationManager.getPreferenceSelected(preferenceData.preferenceTag)
                // The listener is attached after isChecked is set, so the initial state does not
                // trigger a change callback.
                setOnCheckedChangeListener(onCheckedChangeListener)
            }
        }
        checks.addAll(tagViews)

        tagViews.forEach { tagLayout?.addView(it) }

        // Check if we need to make the drawable gradient visible
        getScrollingContainer()?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val scrolledToBottom = scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)
            // The bottom is reached when scrollY equals the child height minus the container
            // height. For a child of 1200 and a container of 800, that is scrollY 400, where the
            // gradient is hidden; at any other offset it is shown.
            getGradientView()?.visibility = if (scrolledToBottom) View.GONE else View.VISIBLE
        })
    }

    fun onResumeFragment(onClickListener: View.OnClickListener) {
        // When notifications are on, the turn-on button is hidden and the checks are enabled. When
        // they are off, the button is shown with the given click listener and the checks are
        // disabled.
        if (notificationManager.areNotificationsEnable(getMContext())) {
            getTurnOn()?.visibility = View.GONE
            getHeader()?.text = getMContext().getString(R.string.notification_header_on)
            getSeparator()?.visibility = View.VISIBLE
            enabledChecks()

        } else {
            getSeparator()?.visibility = View.GONE
            getTurnOn()?.visibility = View.VISIBLE
            disabledChecks()
            getTurnOn()?.setOnClickListener(onClickListener)
            getHeader()?.text = getMContext().getString(R.string.notification_header_off)
        }
    }

    fun onButtonCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // isShown is false unless the view and all its ancestors are visible and attached.
        // Programmatic changes on hidden views therefore leave tags and hasChanges untouched.
        if (compoundButton.isShown) {
            hasChanges = true
            if (isChecked) {
                notificationManager.addTag(compoundButton.tag.toString())
                eventBus?.send(ChangeNotificationNewEvent.ChangeNotificationUpdatesEvent())
            } else {
                notificationManager.removeTag(compoundButton.tag.toString())
                eventBus?.send(ChangeNotificationNewEvent.ChangeNotificationRemovesEvent())
            }
        }
    }

    fun destroy() {
        titleChanger?.onChangeTitle(getMContext().getString(R.string.settings))
        if (hasChanges) {
            eventBus?.send(ChangeNotificationEvent())
        }
        // Resetting the flag keeps a second destroy call from sending the event again.
        hasChanges = false
    }

    fun screenSend() {
        eventBus?.send(ScreenLoaded("Choose your alerts - post - onboarding", null, -1))
    }


}
