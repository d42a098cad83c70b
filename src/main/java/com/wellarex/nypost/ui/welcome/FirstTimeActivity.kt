/*
 * Runs the onboarding flow as one activity that swaps screen fragments. Each screen fragment
 * reports back through onContinue with its screen code and action, and the activity either picks
 * the next fragment or leaves for the main screen. The light UI mode is forced while the activity
 * is in front and restored in onPause. The flow starts on the welcome screen or the getting-around
 * screen depending on a stored version number, which the base class writes in goToMainScreen.
 * Injection runs before super.onCreate, so the injected fields are set before the base class
 * builds the first screen.
 */
package com.wellarex.nypost.ui.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment

import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.pushUA.NotificationManager
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference
import com.wellarex.nypost.ui.welcome.fragments.CustomizeNotificationsFragment
import com.wellarex.nypost.ui.welcome.fragments.GettingAroundFragment
import com.wellarex.nypost.ui.welcome.fragments.TurnOnNotificationsFragment
import com.wellarex.nypost.ui.welcome.fragments.WelcomeFragment
import com.wellarex.nypost.utils.styles.NypUiModeHelper

import javax.inject.Inject

class FirstTimeActivity : FirstTimeActivityAbs(), WelcomeListener {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var uiModeHelper: NypUiModeHelper

    @Inject
    lateinit var intentHelper: NYPIntentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as NYPostApp).nypnkComponent().inject(this)
        uiModeHelper.forceMode(UIModeSelectorPreference.UiMode.LIGHT)
        isAppUpdate()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // onCreate forces the mode too, but the mode is restored on every pause, so it has to be
        // forced again on each resume.
        uiModeHelper.forceMode(UIModeSelectorPreference.UiMode.LIGHT)
    }

    override fun onPause() {
        super.onPause()
        uiModeHelper.backBeforeForce()
    }

    override fun getMainScreenActivityIntent(): Intent {
        return intentHelper.createTheaterTypeIntent("collection")
    }

    // screen is the continueScreen code of the fragment that was left
    override fun onContinue(screen: Int, action: Int) {
        // Screen codes map to steps: 0 shows a notifications screen, 1 handles the turn-on prompt,
        // 2 shows getting-around, and 3 to 5 end the flow; any other code is ignored. For example,
        // the customize screen sends screen 2 with action 0, which shows GettingAroundFragment.
        when (screen) {
            0 -> changeScreen(getNotificationsScreenOnFreshInstall())
            1 -> {
                sendNotificationStatus(action)
                // Action 1 falls under the "not now" branch of sendNotificationStatus, and here it
                // ends onboarding at once. Action 0 goes on to customization.
                if (action == 1) {
                    goToMainScreen()
                } else {
                    changeScreen(CustomizeNotificationsFragment.newInstance())
                }
            }
            2 -> changeScreen(GettingAroundFragment())
            3, 4, 5 -> goToMainScreen()
        }
    }

    override fun getInitialFragment(): Fragment? {
        // True once goToMainScreen has stored its version value, so a later run of the flow skips
        // the welcome screen.
        return if (isAppUpdate()) {
            GettingAroundFragment()
        } else {
            WelcomeFragment.newInstance()
        }
    }

    private fun isAppUpdate(): Boolean {
        // A missing key reads as 0, which counts as a fresh install; any stored value above 0
        // counts as an update.
        return this.getSharedPreferences("lastest_version", MODE_PRIVATE)
            .getInt("lastest_version", 0) > 0
    }

    private fun getNotificationsScreenOnFreshInstall(): Fragment {
        // When notifications are already allowed, the turn-on prompt is skipped and the flow goes
        // straight to customization.
        return if (notificationManager.areNotificationsEnable(this)) {
            CustomizeNotificationsFragment.newInstance()
        } else {
            TurnOnNotificationsFragment.newInstance()
        }
    }

    private fun sendNotificationStatus(notificationAction: Int) {
        val analyticEvent = AnalyticEvent().apply {
            category = "notifications prompt"
            action = if (notificationAction == 0) {
                "turn on notifications"
            } else {
                "not now"
            }
            // Custom dimension 24 gets "on" for action 0 and "off" for every other action, which
            // matches the action text above.
            customDims = SparseArray<String>().apply {
                append(24,
                    if (notificationAction == 0) {
                        "on"
                    } else {
                        "off"
                    })
            }
        }
        (applicationContext as NYPostApp).nypnkComponent().eventBus().send(analyticEvent)
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, FirstTimeActivity::class.java)
        }

        /**
         * Stays true until goToMainScreen sets the user_onboarded flag.
         */
        fun shouldShowFirstTime(): Boolean {
            return FirstTimeActivityAbs.shouldShowFirstTime()
        }
    }
}
