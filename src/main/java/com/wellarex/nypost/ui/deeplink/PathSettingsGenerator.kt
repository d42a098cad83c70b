/*
 * Builds an intent for SettingsActivity from a settings deep link, with a "deeplink" extra telling
 * it what to open. A first path segment of "newsletters" gives a web link to the newsletter page.
 * Other URIs are compared as whole strings against fixed settings links, so an added query or
 * trailing slash matches none and the activity opens with no extra.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.golmobile.nypost.R
import com.wellarex.nypost.ui.settings.PushNotificationsPreferenceFragment
import com.wellarex.nypost.ui.settings.SettingsActivity

class PathSettingsGenerator(
    private val uri: Uri,
    private val context: Context
) : DeeplinkIntentGenerator {

    companion object {
        const val PRIVACY_PATH_FULL = "nypost://settings/privacy"
        const val TERMS_PATH_FULL = "nypost://settings/terms"
        const val ALERTS_PATH_FULL = "nypost://settings/alerts"
        const val SUPPORT_PATH_FULL = "nypost://settings/support"
        const val SETTINGS_PATH_FULL = "nypost://settings"
    }

    override fun generate(): Intent {
        val intent = Intent(context, SettingsActivity::class.java)
        val link = if (uri.pathSegments.size > 0 && uri.pathSegments[0] == "newsletters")
            getNewslettersLink(uri)
        else
            when (uri.toString()) {
                SETTINGS_PATH_FULL -> FragmentDeeplink("")
                SUPPORT_PATH_FULL -> {
                    // Support carries the support email address from resources rather than a path.
                    val toEmail = context.getString(R.string.email_support)
                    ClickPreferenceDeeplink(toEmail)
                }
                TERMS_PATH_FULL -> WebViewDeeplink("http://nypost.com/terms/")
                PRIVACY_PATH_FULL -> WebViewDeeplink("https://nypost.com/privacy")
                ALERTS_PATH_FULL -> {
                    val preferencesFragment = PushNotificationsPreferenceFragment::class.java.name
                    FragmentDeeplink(preferencesFragment)
                }
                else -> null
            }
        // Unmatched URIs still open settings, just without a target.
        if (link != null) {
            intent.putExtra(
                "deeplink",
                link
            )
        }
        return intent
    }

    private fun getNewslettersLink(uri: Uri): WebViewDeeplink {
        return if (uri.pathSegments.size > 1)
            WebViewDeeplink("https://email.nypost.com/?newsletter=" + uri.pathSegments[1])
        else WebViewDeeplink("https://email.nypost.com")
    }
}
