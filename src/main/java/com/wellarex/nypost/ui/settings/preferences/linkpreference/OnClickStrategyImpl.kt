/*
 * Opens the preference's url from the settings screen by passing it to SettingsHelper with fixed
 * toolbar colour, background and title resources.
 */
package com.wellarex.nypost.ui.settings.preferences.linkpreference

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import br.com.golmobile.nypost.R

import com.sylavel.newskit.util.Network
import com.wellarex.nypost.ui.settings.SettingsHelper

class OnClickStrategyImpl(url: String, context: Context, network: Network, prefs: SharedPreferences?) : DefaultOnClickStrategy(url, context, network, prefs) {

    override fun onClick() {
        // The context is cast to Activity, so this strategy must be built with an Activity context
        // or the click throws.
        SettingsHelper.launchUrlPreferenceOnActivity(context as Activity, url, network, true,
                R.color.white_no_dark, R.drawable.settings_toolbar_drawable_background, R.string.settings, false)
    }
}
