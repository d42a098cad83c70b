/*
 * Builds a preference screen with one entry that stores no value and, when clicked, shows the
 * custom HTTP headers dialog through this fragment's child fragment manager.
 */
package com.news.screens.ui.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.news.screens.R

class CustomHttpSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        preferenceManager.createPreferenceScreen(context).apply {

            addPreference(Preference(context).apply {
                title = getString(R.string.sk_settings_custom_headers_title)
                summary = getString(R.string.sk_settings_custom_headers_summary)
                isPersistent = false
                setOnPreferenceClickListener {
                    CustomHttpHeadersFragment()
                        .show(childFragmentManager, null)
                    // Returning true marks the click as handled, so the preference framework does
                    // nothing further with it.
                    true
                }
            })

            preferenceScreen = this
        }
    }

}
