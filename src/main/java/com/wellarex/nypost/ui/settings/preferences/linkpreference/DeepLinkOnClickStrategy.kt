package com.wellarex.nypost.ui.settings.preferences.linkpreference

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.wellarex.nypost.NYPDeepLinkActivity

/**
 * Opens the preference's link inside the app, through the deep-link screen.
 */
class DeepLinkOnClickStrategy(val url: String, val context: Context) : LinkOnClickStrategy {

    override fun onClick() {
        context.startActivity(
            Intent(context, NYPDeepLinkActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(url))
        )
    }
}
