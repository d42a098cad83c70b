/*
 * Opens the collection theater with a flag the theater reads to show its menu.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Intent
import com.wellarex.nypost.ui.router.NYPIntentHelper

class PathMenuGenerator(private val intentHelper: NYPIntentHelper) : DeeplinkIntentGenerator {
    override fun generate(): Intent? {
        return intentHelper.createTheaterTypeIntent("collection").apply {
            putExtra("deeplink_open_menu", true)
        }
    }
}
