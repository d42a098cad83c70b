/*
 * Hosts the settings screen: it injects dependencies, applies a theme passed in the launching
 * intent if there is one, shows a PreferencesFragment under the tag "prefs", styles the screen,
 * and hands any deeplink in the extras to DeeplinkProcessorImpl. The toolbar's up button walks
 * back through the fragment back stack before it closes the activity, and fragments set the
 * visible title through onChangeTitle. The login launcher, registered when the activity is built,
 * finds that same fragment again by tag, so the tag in the fragment transaction and
 * deleteAccountFragTag must stay equal.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceFragmentCompat

import br.com.golmobile.nypost.R

import com.news.screens.events.EventBus
import com.sylavel.newskit.util.Network
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.ui.registration.login.delete.LoginDeleteAccountContract
import com.wellarex.nypost.comments.ui.settings.DeleteAccountPreference
import com.wellarex.nypost.comments.ui.settings.DeleteAccountRegisterResult
import com.wellarex.nypost.events.SettingsScreenLoaded
import com.wellarex.nypost.ui.deeplink.Deeplink
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.ui.settings.interfaces.TitleChangerListener
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger

class SettingsActivity : AppCompatActivity(),
    TitleChangerListener, CrashlyticsLogger,
    ScreenLoadedEmitter, DeleteAccountRegisterResult {

    lateinit var eventBus: EventBus
    lateinit var network: Network
    lateinit var prefs: SharedPreferences
    private lateinit var toolbar: Toolbar
    /**
     * Lazy because prefs is injected in onCreate, and the first use, at the styling step, comes
     * after injection.
     */
    private val settingsLookAndFeel: SettingsStyle by lazy { SettingActivityStyle(prefs) }

    override val mSupportFragmentManager: FragmentManager
        get() = supportFragmentManager

    /**
     * Must equal the tag used when the fragment is added in onCreate, or the login result finds no
     * fragment to notify.
     */
    override val deleteAccountFragTag = "prefs"

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as NYPostApp).nypnkComponent().inject(this)
        // getInt returns 0 when the key is absent, so 0 means no theme. The theme is set before
        // super.onCreate and before inflation so that the views pick it up.
        intent.extras?.getInt(KEY_THEME_ID)?.takeIf { it != 0 }?.run {
            setTheme(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_settings_layout)
        setUpToolbar()

        val prefsFragment = PreferencesFragment()
        // On recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, prefsFragment, "prefs")
                .commit()
        }
        settingsLookAndFeel.applyStyle(this)
        intent.extras?.let {
            // The typed getSerializable exists only from API 33. Both branches give null for a
            // missing value or one that is not a Deeplink, and null skips processing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_DEEPLINK, Deeplink::class.java) as? Deeplink
            } else {
                @Suppress("DEPRECATION") it.getSerializable(KEY_DEEPLINK) as? Deeplink
            }
                ?.let { deeplink -> processDeeplink(deeplink, prefsFragment) }
        }
    }

    override fun onResume() {
        super.onResume()
        sendScreenLoadedEvent(SettingsScreenLoaded())
        logScreenViewed(screenName = "Settings", screenType = "Settings")
    }

    private fun processDeeplink(deeplink: Deeplink, prefsFragment: PreferencesFragment) {
        DeeplinkProcessorImpl(deeplink, this, prefsFragment, network).process()
    }

    private fun setUpToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }


    override fun onChangeTitle(title: String) {
        findViewById<TextView>(R.id.title).text = title
    }

    override val analyticsEventBus
        get() : EventBus = eventBus

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up pops one nested preference screen if any is on the back stack, and otherwise
                // closes the activity.
                if (supportFragmentManager.backStackEntryCount >= 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createNotificationsIntent(context: Context, themeID: Int?): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            // A null themeID adds no extra, so onCreate reads 0 and keeps the default theme.
            themeID?.let {
                intent.putExtra(KEY_THEME_ID, themeID)
            }
            return intent
        }

        private const val KEY_THEME_ID = "theme_id"

        private const val KEY_DEEPLINK = "deeplink"
    }

    // After a successful login, let the delete-account preference continue its flow
    override var owLoginDeleteAccountLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(LoginDeleteAccountContract()) {
            (if (it == RESULT_OK) mSupportFragmentManager else null)?.findFragmentByTag(
                deleteAccountFragTag
            )?.let { fragment ->
                (fragment as? PreferenceFragmentCompat)?.preferenceScreen?.findPreference<DeleteAccountPreference>(
                    "delete_account"
                )?.onLoginSuccess()
            }
        }
}
