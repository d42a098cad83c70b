/*
 * Passes the deeplink target to the preferences fragment as its CLICK_PREFERENCE argument,
 * replacing any arguments bundle the fragment already had.
 */
package com.wellarex.nypost.ui.settings

import android.os.Bundle
import com.wellarex.nypost.ui.deeplink.ClickPreferenceDeeplink

class ClickPreferenceDeepLinkStrategy(
    val deeplink: ClickPreferenceDeeplink,
    private val preferencesFragment: PreferencesFragment
) : DeeplinkStrategy {

    override fun process() {
        preferencesFragment.apply {
            Bundle().apply {
                putString("CLICK_PREFERENCE", deeplink.target)
                arguments = this
            }
        }
    }
}
