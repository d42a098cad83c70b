/*
 * Sends the user to the collection theater, used when a link has no path.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Intent
import com.news.screens.ui.misc.intent.IntentHelper

class OpenHomepageGenerator(
    private val intentHelper: IntentHelper
) : DeeplinkIntentGenerator {


    override fun generate(): Intent {
        return intentHelper.createTheaterTypeIntent("collection")
    }
}
