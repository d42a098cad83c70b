/*
 * Picks the deeplink strategy that matches the kind of the given deeplink: web view, fragment or
 * preference click.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import com.sylavel.newskit.util.Network
import com.wellarex.nypost.ui.deeplink.ClickPreferenceDeeplink
import com.wellarex.nypost.ui.deeplink.Deeplink
import com.wellarex.nypost.ui.deeplink.FragmentDeeplink
import com.wellarex.nypost.ui.deeplink.WebViewDeeplink

class DeeplinkProcessorImpl(
    private val deeplink: Deeplink,
    private val context: Context,
    private val preferencesFragment: PreferencesFragment,
    private val network: Network
) : DeeplinkProcessor() {

    override fun selectStrategy(): DeeplinkStrategy {

        // The when has no else branch, so as an expression it compiles only while it covers every
        // Deeplink subtype, and a new subtype needs its own branch here. Only the preference
        // strategy uses the fragment, and only the web view strategy uses network.
        return when (deeplink) {
            is WebViewDeeplink -> WebViewDeeplinkStrategy(
                deeplink,
                context,
                network
            )
            is FragmentDeeplink -> FragmentDeepLinkStrategy(
                deeplink,
                context
            )
            is ClickPreferenceDeeplink -> ClickPreferenceDeepLinkStrategy(
                deeplink,
                preferencesFragment
            )
        }
    }
}
