/*
 * Contract for building an Intent from a link, where null means no intent.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Intent

interface DeeplinkIntentGenerator {
    fun generate(): Intent?
}
