/*
 * Handles a web view deeplink by opening its target URL through SettingsHelper, which also shows
 * the offline dialog.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context

import com.sylavel.newskit.util.Network
import com.wellarex.nypost.ui.deeplink.WebViewDeeplink
import com.wellarex.nypost.utils.unwrapActivity

class WebViewDeeplinkStrategy(
    val deeplink: WebViewDeeplink,
    private val context: Context,
    private val network: Network
) : DeeplinkStrategy {

    override fun process() {
        // If no underlying activity is found, nothing is launched.
        context.unwrapActivity()?.let {
            SettingsHelper.launchUrlPreferenceOnActivity(it, deeplink.target, network)
        }
    }
}
