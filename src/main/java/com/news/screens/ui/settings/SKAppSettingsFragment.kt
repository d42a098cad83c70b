/*
 * Builds the settings screen and, when the app config allows developer settings, adds a developer
 * category for clearing caches and user data, opening custom HTTP settings, and showing the
 * version. Its dependencies come from the app's component in onCreate, and the screen is built
 * after that. The clear actions are open hooks that end with a restart toast.
 */
package com.news.screens.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.readstate.ReadStateStore
import javax.inject.Inject
import okhttp3.Cache

open class SKAppSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Injection target for the dependencies. The properties below read from it, so they throw on
     * access if injection was skipped because the application does not implement
     * HasScreenKitComponent.
     */
    class Injected {
        @Inject lateinit var appConfig: SKAppConfig
        @Inject lateinit var persistenceManager: PersistenceManager
        @Inject lateinit var httpCache: Cache
        @Inject lateinit var readStateStore: ReadStateStore
    }

    private val injected = Injected()

    protected val appConfig get() = injected.appConfig
    protected val persistenceManager get() = injected.persistenceManager
    protected val httpCache get() = injected.httpCache
    protected val readStateStore get() = injected.readStateStore

    override fun onCreate(savedInstanceState: Bundle?) {
        (context?.applicationContext as? HasScreenKitComponent)?.screenKitComponent?.inject(injected)
        // Injection must come before super.onCreate, because PreferenceFragmentCompat builds the
        // preferences there and onCreatePreferences reads appConfig.
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        // Keeps any screen already attached, so the developer entries are appended to it instead
        // of replacing it.
        val screen = preferenceScreen ?: preferenceManager.createPreferenceScreen(context)
        if(appConfig.showSKDeveloperSettings) {
            screen.addScreenKitSettings()
        }
        preferenceScreen = screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A generated id is needed because the custom HTTP settings entry uses this view's id as
        // the container for its fragment. Without one, the id would be View.NO_ID.
        view.id = View.generateViewId()
    }

    protected fun PreferenceScreen.addScreenKitSettings() {
        val context = preferenceManager.context
        val category = PreferenceCategory(context).apply {
            title = getString(R.string.sk_settings_developer_category_title)
            // The category is added to the screen before its children, so it is already in the
            // hierarchy when they are attached to it.
            this@addScreenKitSettings.addPreference(this)
        }
        Preference(context).apply {
            title = getString(R.string.sk_settings_clear_cache_title)
            summary = getString(R.string.sk_settings_clear_cache_summary)
            isPersistent = false
            setOnPreferenceClickListener {
                onClearCache()
                // Each clear action is followed by a toast suggesting a restart.
                suggestRestart()
                true
            }
            category.addPreference(this)
        }
        Preference(context).apply {
            title = getString(R.string.sk_settings_clear_user_data_title)
            summary = getString(R.string.sk_settings_clear_user_data_summary)
            isPersistent = false
            setOnPreferenceClickListener {
                onClearUserData()
                suggestRestart()
                true
            }
            category.addPreference(this)
        }
        Preference(context).apply {
            title = getString(R.string.sk_settings_custom_http_settings_title)
            summary = getString(R.string.sk_settings_custom_http_settings_summary)
            isPersistent = false
            setOnPreferenceClickListener {
                // Adds the HTTP settings fragment inside this fragment's own view and puts it on
                // the back stack, so pressing back removes it.
                parentFragmentManager.beginTransaction()
                    .add(requireView().id, CustomHttpSettingsFragment())
                    .addToBackStack(null)
                    .commit()
                true
            }
            category.addPreference(this)
        }
        Preference(context).apply {
            title = getString(R.string.sk_settings_sk_version_title)
            // The version shown is a fixed literal, not read at runtime.
            summary = "25.3.9"
            isPersistent = false
            // Display only: the entry cannot be clicked.
            isSelectable = false
            category.addPreference(this)
        }
    }

    /**
     * Evicts the HTTP cache, then deletes persisted content and cached files. Subclasses can
     * override this to clear more.
     */
    protected open fun onClearCache() {
        httpCache.evictAll()
        persistenceManager.removeAllPersistedContent()
        persistenceManager.removeAllCachedFiles()
    }

    protected open fun onClearUserData() {
        readStateStore.clear()
    }

    protected open fun suggestRestart() {
        Toast.makeText(context, R.string.sk_settings_restart_msg, Toast.LENGTH_LONG).show()
    }

}
